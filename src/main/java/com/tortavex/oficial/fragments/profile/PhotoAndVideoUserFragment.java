/*
 * Shows one media type of the enclosing ProfileHolderFragment in a two-column grid, reading its
 * lists through holder(), so it must be a child of that fragment. Each picture or video is wrapped
 * in a PicturesItem or VideosItem and added to DeletePhotoOrVideoAdapter, which gets this fragment
 * as its callback. The Select text switches delete mode on and off, and the delete button opens
 * DeleteMediaDialog. onDeleteClick posts the chosen ids to the profile service; on an OK status
 * they are removed from the adapter and from the holder's lists, and the holder's counts are
 * redrawn. Replies that arrive after the view is gone do nothing, because binding is then null.
 */
package com.tortavex.oficial.fragments.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.esportsfeatures.network.RetrofitClient;
import com.esportsfeatures.network.onrequest.usergallerypictures.Picture;
import com.esportsfeatures.network.onrequest.usergalleryvideo.Video;
import com.esportsfeatures.network.profile.ProfileService;
import com.esportsfeatures.network.profile.ProfileXml;
import com.esportsfeatures.notifications.GFMinimalNotificationStyle;
import com.esportsfeatures.util.Constants;
import com.esportsfeatures.util.Util;
import com.loginmodule.settings.Settings;
import com.tortavex.oficial.R;
import com.tortavex.oficial.adapters.general.Item;
import com.tortavex.oficial.adapters.profile.DeletePhotoOrVideoAdapter;
import com.tortavex.oficial.databinding.FragmentPhotoAndVideoUserBinding;
import com.tortavex.oficial.dialogs.DeleteMediaDialog;
import com.tortavex.oficial.settings.AppConstants;
import com.tortavex.oficial.settings.AppUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The pictures or the videos of the profile's user. On one's own profile some can be chosen and, once
 * the dialog confirms it, deleted on the server.
 */
public class PhotoAndVideoUserFragment extends Fragment implements VideoPictureDeleteInterface {
    /** Media types, also the profile service's delete actions. */
    static final String PICTURES = "1";
    static final String VIDEOS = "2";
    private FragmentPhotoAndVideoUserBinding binding;
    private DeletePhotoOrVideoAdapter adapter;
    /**
     * Read from the arguments in onCreateView; it decides which holder list is shown and which
     * chosen ids are sent for deleting.
     */
    private String mediaType;
    /**
     * True while delete mode is on; the Select text flips it.
     */
    private boolean deleting;

    /**
     * Package-private; own decides only whether the Select text may appear.
     */
    static PhotoAndVideoUserFragment newInstance(String mediaType, boolean own) {
        PhotoAndVideoUserFragment fragment = new PhotoAndVideoUserFragment();
        Bundle args = new Bundle();
        args.putString("mediaType", mediaType);
        args.putBoolean("own", own);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentPhotoAndVideoUserBinding.inflate(inflater, container, false);
        mediaType = requireArguments().getString("mediaType");
        binding.ivBack.setOnClickListener(v -> getParentFragmentManager().popBackStack());
        binding.deleteBtn.setText(AppUtil.getTerm("prof_delete_btn"));
        // The dialog receives this fragment as its VideoPictureDeleteInterface, together with the
        // media type.
        binding.deleteBtn.setOnClickListener(v -> new DeleteMediaDialog(requireContext(), this, mediaType).showDialog());
        binding.tvDelete.setText(AppUtil.getTerm("prof_select"));
        binding.tvDelete.setOnClickListener(v -> setDeleting(!deleting));
        adapter = new DeletePhotoOrVideoAdapter(binding.llDelete, binding.rlNoData, binding.ivNoData, binding.tvNoData,
                this, getChildFragmentManager());
        binding.recycler.setLayoutManager(new GridLayoutManager(requireContext(), 2));
        binding.recycler.setAdapter(adapter);
        // This is the holder's own list object, so the removeIf calls in onDeleted change what the
        // holder counts.
        ArrayList<?> media = mediaType.equals(PICTURES) ? holder().getPictures() : holder().getVideos();
        for (Object item : media) {
            // The type check is repeated for each item to pick the wrapper; in a PICTURES screen
            // every element is cast to Picture.
            adapter.addItem(mediaType.equals(PICTURES) ? new PicturesItem((Picture) item) : new VideosItem((Video) item));
        }
        // With no media the empty state is filled in; otherwise Select is made visible only on
        // one's own profile.
        if (media.isEmpty()) {
            binding.rlNoData.setVisibility(View.VISIBLE);
            binding.ivNoData.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.no_game_available));
            binding.tvNoData.setText(AppUtil.getTerm(AppConstants.no_data));
        } else if (requireArguments().getBoolean("own")) {
            binding.tvDelete.setVisibility(View.VISIBLE);
        }
        return binding.getRoot();
    }

    private ProfileHolderFragment holder() {
        // Casts the parent, so opening this screen under any other parent throws a
        // ClassCastException.
        return (ProfileHolderFragment) requireParentFragment();
    }

    /** The videos of the list, in its order: the video screen pages through them. */
    ArrayList<Video> getVideos() {
        // Hands over the holder's list, so ProfileVideosFragment pages through the same list that
        // deletions shrink.
        return holder().getVideos();
    }

    /** Delete mode: items are chosen instead of opened; leaving it lets the choice go. */
    private void setDeleting(boolean on) {
        deleting = on;
        binding.tvDelete.setText(AppUtil.getTerm(on ? "cancel_text" : "prof_select"));
        if (on) {
            adapter.activateDeleteActions();
        } else {
            // Items are unmarked before the delete actions end, so no choice carries over into the
            // next delete mode.
            adapter.resetAllItems();
            adapter.disableDeleteActions();
        }
    }

    @Override
    public void onMediaSelected(String mediaId, boolean selected) {
    }

    /** A like given in the picture's or the video's own screen shows on its card. */
    @Override
    public void onReactionClicked(String countLikes, String userLiked, int position) {
        // position must still be a valid index into mItems; the item is changed in place and only
        // its card is redrawn.
        Item item = adapter.mItems.get(position);
        // Any item that is not a PicturesItem is treated as a VideosItem.
        if (item instanceof PicturesItem) {
            ((PicturesItem) item).getPicture().setCountLikes(countLikes);
            ((PicturesItem) item).getPicture().setUserLiked(userLiked);
        } else {
            ((VideosItem) item).getVideo().setCountLikes(countLikes);
            ((VideosItem) item).getVideo().setUser_liked(userLiked);
        }
        adapter.notifyItemChanged(position);
    }

    @Override
    public void onDeleteClick(String mediaType) {
        // The adapter gives the chosen ids as one string, which onDeleted later splits on "|".
        // Example: "12|15" gives two ids.
        String ids = mediaType.equals(PICTURES) ? adapter.getPhotoForDelete() : adapter.getVideoForDelete();
        HashMap<String, String> data = new HashMap<>();
        data.put("key", "YOUR_API_KEY");
        data.put("app_id", "1");
        data.put("user_id", Settings.getUserR(requireContext()));
        data.put("action", mediaType);
        data.put("ids", ids);
        RetrofitClient.getXmlClient().create(ProfileService.class).profile(data, String.valueOf(System.currentTimeMillis()))
                .enqueue(new Callback<ProfileXml>() {
                    @Override
                    public void onResponse(Call<ProfileXml> call, Response<ProfileXml> response) {
                        // The view may be gone by the time the reply arrives, and then nothing is
                        // touched.
                        if (binding == null) {
                            return;
                        }
                        // A reply with no body or without an OK status is reported as the basic
                        // error, and nothing is removed.
                        if (response.body() != null && response.body().getStatus().equals("OK")) {
                            // split takes a regular expression, so the pipe is escaped; "12|15"
                            // gives ["12", "15"].
                            onDeleted(ids.split("\\|"));
                        } else {
                            showError();
                        }
                    }

                    @Override
                    public void onFailure(Call<ProfileXml> call, Throwable t) {
                        if (binding != null) {
                            showError();
                        }
                    }
                });
    }

    /** Gone from the list and from the profile's counts. */
    private void onDeleted(String[] ids) {
        // The adapter rows and the holder's list are both pruned, since the grid was built from
        // that list.
        if (mediaType.equals(PICTURES)) {
            adapter.deletePhotos(ids);
            // Ids are matched as exact strings against the split ids.
            holder().getPictures().removeIf(picture -> Arrays.asList(ids).contains(picture.getId()));
        } else {
            adapter.deleteVideos(ids);
            holder().getVideos().removeIf(video -> Arrays.asList(ids).contains(video.getId()));
        }
        // Counts are redrawn from the pruned lists. Example: 5 pictures with 2 deleted now shows
        // 3.
        holder().showCounts();
        // Leaving delete mode lets the remaining items open normally again.
        setDeleting(false);
        // Select is hidden once the last item has been deleted.
        binding.tvDelete.setVisibility(adapter.getItemCount() > 0 ? View.VISIBLE : View.GONE);
    }

    private void showError() {
        Util.makeNotification(GFMinimalNotificationStyle.ERROR, requireContext(), AppUtil.getTerm(Constants.basicErrorTxt),
                binding.rlNotification, 2000, 500);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so that late network replies can tell the view is gone.
        binding = null;
    }
}
