/*
 * Fills pager pages from AvatarViewPagerItem entries and turns a tap on a page into navigation.
 * Each page shows the item's image, header and sub text. A tap looks the item up again by position
 * and picks an action from its key. Three keys swap a new fragment into the fragment_avatar
 * container through fragmentManager with a back stack entry. The AR key shows a dialog fragment
 * through supportFragmentManager once camera permission is granted, and otherwise asks for that
 * permission on behalf of the holder fragment.
 */
package com.tortavex.oficial.adapters.avatars;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tortavex.oficial.R;
import com.tortavex.oficial.adapters.general.Holder;
import com.tortavex.oficial.databinding.ViewpagerLayoutBinding;
import com.tortavex.oficial.fragments.avatars.ArAvatarFragment;
import com.tortavex.oficial.fragments.avatars.AvatarHolderFragment;
import com.tortavex.oficial.fragments.avatars.FaceAvatarFragment;
import com.tortavex.oficial.fragments.avatars.JerseyAvatarFragment;
import com.tortavex.oficial.fragments.avatars.PhotoAvatarFragment;
import com.tortavex.oficial.settings.AppConstants;
import com.tortavex.oficial.settings.AppUtil;
import com.esportsfeatures.network.maindata.avatars.AvatarViewPagerItem;

import java.util.ArrayList;

import pub.devrel.easypermissions.EasyPermissions;

public class AvatarsPagerAdapter extends RecyclerView.Adapter<Holder> {

    /**
     * Request code handed to EasyPermissions; the permission result comes back to
     * avatarHolderFragment tagged with 123.
     */
    private final int CAM_STORAGE_PERM_CODE = 123;

    private Context context;
    /**
     * The only permission checked and requested before the AR view opens.
     */
    private String permissions[] = {Manifest.permission.CAMERA};
    private ArrayList<AvatarViewPagerItem> avatarViewPagerItems;
    private FragmentManager fragmentManager;
    private FragmentManager supportFragmentManager;
    private AvatarHolderFragment avatarHolderFragment;

    public AvatarsPagerAdapter(AvatarHolderFragment avatarHolderFragment, ArrayList<AvatarViewPagerItem> avatarViewPagerItems, FragmentManager fragmentManager, FragmentManager supportFragmentManager) {

        // The context is read once here, so the holder fragment must already be attached when the
        // adapter is built, or the stored context is null.
        this.context = avatarHolderFragment.getContext();
        this.avatarHolderFragment = avatarHolderFragment;
        this.avatarViewPagerItems = avatarViewPagerItems;
        this.fragmentManager = fragmentManager;
        this.supportFragmentManager = supportFragmentManager;

    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewpager_layout,parent,false);
        return new Holder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, @SuppressLint("RecyclerView") final int position) {

        // bind() wraps the already inflated viewpager_layout view instead of inflating again, so a
        // recycled holder is simply re-filled.
        ViewpagerLayoutBinding itemBinding = ViewpagerLayoutBinding.bind(holder.itemView);

        itemBinding.image.setImageResource(avatarViewPagerItems.get(position).getImage());
        itemBinding.headerTxt.setText(avatarViewPagerItems.get(position).getHeaderTxt());
        itemBinding.subTxt.setText(avatarViewPagerItems.get(position).getSubText());

        itemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Uses the position captured when this page was bound.
                selectOpenFragment(position);
            }
        });

    }

    @Override
    public int getItemCount() {

        return avatarViewPagerItems.size();
    }

    private void selectOpenFragment(final int position){

        if(avatarViewPagerItems != null) {
            AvatarViewPagerItem avatarViewPagerItem = avatarViewPagerItems.get(position);

            if (avatarViewPagerItem != null) {
                // Keys are compared exactly and case-sensitively; a key that matches none of the
                // four branches makes the tap do nothing.
                if (avatarViewPagerItem.getKey().equals("avatar_face_builder")) {

                    FaceAvatarFragment faceAvatarFragment = new FaceAvatarFragment();

                    // The four animations cover enter, exit, pop-enter and pop-exit, so going back
                    // fades the same way; addToBackStack(null) lets Back restore the previous
                    // content of fragment_avatar.
                    fragmentManager.beginTransaction()
                            .setCustomAnimations(R.anim.fade_in_activity, R.anim.fade_out_activity, R.anim.fade_in_activity, R.anim.fade_out_activity)
                            .replace(R.id.fragment_avatar, faceAvatarFragment)
                            .addToBackStack(null)
                            .commit();

                } else if(avatarViewPagerItem.getKey().equals("avatar_jersey")){

                    JerseyAvatarFragment jerseyAvatarFragment = new JerseyAvatarFragment();

                    fragmentManager.beginTransaction()
                            .setCustomAnimations(R.anim.fade_in_activity, R.anim.fade_out_activity, R.anim.fade_in_activity, R.anim.fade_out_activity)
                            .replace(R.id.fragment_avatar, jerseyAvatarFragment)
                            .addToBackStack(null)
                            .commit();

                } else if(avatarViewPagerItem.getKey().equals("avatar_selfie")){

                    PhotoAvatarFragment photoAvatarFragment = new PhotoAvatarFragment();

                    fragmentManager.beginTransaction()
                            .setCustomAnimations(R.anim.fade_in_activity, R.anim.fade_out_activity, R.anim.fade_in_activity, R.anim.fade_out_activity)
                            .replace(R.id.fragment_avatar, photoAvatarFragment)
                            .addToBackStack(null)
                            .commit();

                } else if (avatarViewPagerItem.getKey().equals("avatar_AR")) {

                    // With camera access already granted, the AR fragment opens at once, shown as
                    // a dialog on the support manager rather than swapped into the container.
                    if(EasyPermissions.hasPermissions(context,permissions)) {

                        ArAvatarFragment arAvatarFragment = new ArAvatarFragment();
                        arAvatarFragment.show(supportFragmentManager,"");

                    }else{

                        // Nothing opens on this tap; EasyPermissions may first show the rationale
                        // text looked up through AppUtil.getTerm, and the outcome is delivered to
                        // avatarHolderFragment.
                        EasyPermissions.requestPermissions(avatarHolderFragment, AppUtil.getTerm(AppConstants.enableCamera), CAM_STORAGE_PERM_CODE, permissions);
                    }
                }
            }
        }
    }

}
