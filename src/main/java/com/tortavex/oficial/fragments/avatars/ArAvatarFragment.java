/*
 * Lets the user pick a mask, takes a photo with the system camera into a file of the app's own,
 * draws the mask over the top half of the photo and uploads the result as avatar type "4". The
 * mask list is built in onCreateView. ArAdapter calls setModel when a mask is tapped, which
 * creates the file and launches the TakePicture contract. The launcher's result then calls upload
 * if the photo was saved. The chosen mask and the photo path go into the saved state, because the
 * fragment can be recreated while the camera app is in front.
 */
package com.tortavex.oficial.fragments.avatars;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tortavex.oficial.R;
import com.tortavex.oficial.adapters.avatars.ArAdapter;
import com.tortavex.oficial.adapters.avatars.ArItem;
import com.tortavex.oficial.databinding.FragmentArAvatarBinding;
import com.tortavex.oficial.settings.AppUtil;

import java.io.File;
import java.util.ArrayList;

/**
 * The AR avatar: a mask is chosen, the camera app takes the photo (into a file of the app's, handed
 * over through the FileProvider) and the photo with the mask on it becomes the user's avatar.
 */
public class ArAvatarFragment extends DialogFragment {
    /**
     * Null between onDestroyView and the next onCreateView; the camera callback checks it before
     * uploading, since upload uses the progress bar and the notice layout.
     */
    private FragmentArAvatarBinding binding;
    /**
     * The file the camera writes into; its path survives recreation through onSaveInstanceState.
     */
    private File photoFile;
    /**
     * Drawable resource id of the chosen mask; 0 means no mask has been chosen, and upload returns
     * early in that case.
     */
    private int model;

    /**
     * Registered as a field initializer, so registration happens before the fragment is created,
     * as the activity result API requires.
     */
    private final ActivityResultLauncher<Uri> camera = registerForActivityResult(
            new ActivityResultContracts.TakePicture(), taken -> {
                // taken is true only when the camera app reports that it saved the photo to the
                // given URI.
                if (taken && binding != null) upload();
            });

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.WideDialog);
        if (savedInstanceState != null) {
            model = savedInstanceState.getInt("ar_model");
            String path = savedInstanceState.getString("ar_photo");
            if (path != null) photoFile = new File(path);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("ar_model", model);
        if (photoFile != null) outState.putString("ar_photo", photoFile.getAbsolutePath());
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentArAvatarBinding.inflate(inflater, container, false);
        binding.headerTxt.setText(AppUtil.getTerm("avatar_ar_title"));
        binding.subTxt.setText(AppUtil.getTerm("avatar_ar_desc"));
        binding.ivBack.setOnClickListener(v -> dismiss());
        ArrayList<ArItem> masks = new ArrayList<>();
        masks.add(new ArItem(R.drawable.ar_cap, R.drawable.ar_cap));
        masks.add(new ArItem(R.drawable.ar_glasses, R.drawable.ar_glasses));
        binding.rvModels.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.rvModels.setAdapter(new ArAdapter(masks, requireContext(), this));
        return binding.getRoot();
    }

    /** The mask chosen; the camera takes the photo it goes on. */
    public void setModel(int model) {
        this.model = model;
        // Each launch uses a new file name built from the current milliseconds in the app's
        // external Pictures directory, so earlier shots are not overwritten.
        photoFile = new File(requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES), "AR_" + System.currentTimeMillis() + ".jpg");
        // The camera app writes through a content URI that FileProvider grants for this file under
        // the given authority.
        camera.launch(FileProvider.getUriForFile(requireContext(), "com.tortavex.oficial.fileprovider", photoFile));
    }

    /** The photo with the mask over its upper half goes up as the avatar. */
    private void upload() {
        if (photoFile == null || model == 0) {
            return;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first decode reads only the photo's size into options and allocates no pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(photoFile.getAbsolutePath(), options);
        int max = Math.max(getResources().getDisplayMetrics().widthPixels, getResources().getDisplayMetrics().heightPixels);
        int sample = 1;
        while (Math.max(options.outWidth, options.outHeight) / (sample * 2) >= max) sample *= 2;
        options.inSampleSize = sample;
        options.inJustDecodeBounds = false;
        Bitmap photo = BitmapFactory.decodeFile(photoFile.getAbsolutePath(), options);
        if (photo == null) {
            return;
        }
        // A decoded bitmap is not necessarily mutable, so a mutable ARGB_8888 copy is made for the
        // Canvas to draw on, and the original is recycled to free its memory.
        Bitmap picture = photo.copy(Bitmap.Config.ARGB_8888, true);
        photo.recycle();
        Drawable mask = ContextCompat.getDrawable(requireContext(), model);
        // The mask is stretched across the full width and the top half of the height: a 2000×1500
        // picture gets a 2000×750 mask at its top.
        mask.setBounds(0, 0, picture.getWidth(), picture.getHeight() / 2);
        mask.draw(new Canvas(picture));
        // "4" is the avatar type sent for AR pictures.
        AvatarUpload.upload(this, picture, "4", binding.progressBar, binding.rlNotification);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
