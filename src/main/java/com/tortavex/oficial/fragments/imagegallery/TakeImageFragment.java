/*
 * Dialog for adding a picture to the fans' gallery. A photo comes from the camera app, once the
 * CAMERA permission is granted, into a new file in the app's external pictures directory, or from
 * the system photo picker. Either way showPhoto records its Uri and reveals the preview,
 * description field and send button. upload reads the whole image into memory and posts it, with
 * the description, as a multipart request. On success the first returned picture goes to the
 * listener and the dialog closes; on failure the send button comes back and an error banner
 * appears.
 */
package com.tortavex.oficial.fragments.imagegallery;

import android.Manifest;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Glide;
import com.esportsfeatures.network.RetrofitClient;
import com.esportsfeatures.network.onrequest.galleriesbypageid.GalleryActionsInterface;
import com.esportsfeatures.network.onrequest.usergallerypictures.GalleryPicturesService;
import com.esportsfeatures.network.onrequest.usergallerypictures.GalleryPicturesXml;
import com.esportsfeatures.notifications.GFMinimalNotificationStyle;
import com.esportsfeatures.util.Constants;
import com.esportsfeatures.util.Util;
import com.loginmodule.settings.Settings;
import com.tortavex.oficial.R;
import com.tortavex.oficial.activities.MainActivity;
import com.tortavex.oficial.databinding.FragmentTakeImageBinding;
import com.tortavex.oficial.settings.AppUtil;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okio.Okio;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A picture for the fans' gallery: taken with the camera app (into a file of the app's, handed over
 * through the FileProvider) or chosen with the photo picker, shown, described and uploaded. The
 * uploaded picture, waiting for approval, goes to the listener with the reward.
 */
public class TakeImageFragment extends DialogFragment {
    private FragmentTakeImageBinding binding;
    /**
     * Set only through newInstance; a dialog created any other way has none.
     */
    private GalleryActionsInterface galleryActionsInterface;
    /**
     * Target file for the camera app; its path is kept in the saved state, so the camera result
     * can still be read after the dialog is recreated.
     */
    private File photoFile;
    /**
     * The chosen photo, either a file Uri from the camera or the picker's content Uri; upload
     * reads from it.
     */
    private Uri photo;
    /** The AR model picked in the AR strip; the AR camera runs on a device only. */
    private int arModel;

    /**
     * The launchers are registered as field initialisers, during construction, because the
     * Activity Result API requires registration before the fragment is created.
     */
    private final ActivityResultLauncher<String> cameraPermission = registerForActivityResult(
            new ActivityResultContracts.RequestPermission(), granted -> {
                // After a grant, takePhoto runs again and now passes the permission check; a
                // denial does nothing.
                if (granted) takePhoto();
            });
    private final ActivityResultLauncher<Uri> camera = registerForActivityResult(
            new ActivityResultContracts.TakePicture(), taken -> {
                // TakePicture reports true once the camera app has saved to the given Uri; the
                // preview then loads from the file itself.
                if (taken) showPhoto(Uri.fromFile(photoFile));
            });
    private final ActivityResultLauncher<PickVisualMediaRequest> picker = registerForActivityResult(
            new ActivityResultContracts.PickVisualMedia(), uri -> {
                // A null Uri means the picker was closed without a choice.
                if (uri != null) showPhoto(uri);
            });

    public static TakeImageFragment newInstance(GalleryActionsInterface galleryActionsInterface) {
        TakeImageFragment fragment = new TakeImageFragment();
        fragment.galleryActionsInterface = galleryActionsInterface;
        return fragment;
    }

    public void setModel(int model) {
        arModel = model;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.WideDialog);
        // Restores the camera target's path, so the camera result callback after recreation finds
        // photoFile set.
        if (savedInstanceState != null && savedInstanceState.getString("photoFile") != null) {
            photoFile = new File(savedInstanceState.getString("photoFile"));
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (photoFile != null) outState.putString("photoFile", photoFile.getAbsolutePath());
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentTakeImageBinding.inflate(inflater, container, false);
        binding.tvTitle.setText(AppUtil.getTerm("gallery_upload_title"));
        binding.btnTakePhoto.setText(AppUtil.getTerm("gallery_take_photo"));
        binding.btnPickPhoto.setText(AppUtil.getTerm("gallery_pick_photo"));
        binding.etDescription.setHint(AppUtil.getTerm("gallery_photo_description"));
        binding.btnSend.setText(AppUtil.getTerm("gallery_send_photo"));
        binding.header.ivBack.setOnClickListener(v -> dismiss());
        binding.header.vAvatar.setOnClickListener(v -> ((MainActivity) requireActivity()).userProfileClick());
        binding.header.vSponsor.setOnClickListener(v -> ((MainActivity) requireActivity()).userAddSponsorClick());
        binding.btnTakePhoto.setOnClickListener(v -> takePhoto());
        binding.btnPickPhoto.setOnClickListener(v -> picker.launch(new PickVisualMediaRequest.Builder()
                .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE).build()));
        binding.btnSend.setOnClickListener(v -> upload());
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /** Hands over to the camera app, once the camera may be used. */
    private void takePhoto() {
        Context context = requireContext();
        if (!AppUtil.hasPermissions(context, new String[]{Manifest.permission.CAMERA})) {
            cameraPermission.launch(Manifest.permission.CAMERA);
            return;
        }
        // A new timestamped file for each shot keeps an earlier photo from being overwritten;
        // getExternalFilesDir is app-specific storage.
        photoFile = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "IMG_" + System.currentTimeMillis() + ".jpg");
        // The camera app gets a content Uri from FileProvider rather than a file path; the
        // authority string must match the provider the app declares.
        camera.launch(FileProvider.getUriForFile(context, "com.tortavex.oficial.fileprovider", photoFile));
    }

    private void showPhoto(Uri uri) {
        photo = uri;
        Glide.with(this).load(uri).into(binding.ivPreview);
        binding.ivPreview.setVisibility(View.VISIBLE);
        binding.etDescription.setVisibility(View.VISIBLE);
        binding.btnSend.setVisibility(View.VISIBLE);
    }

    private void upload() {
        Context context = requireContext();
        byte[] image;
        // openInputStream handles both file and content Uris, and try-with-resources closes the
        // stream whether or not reading fails.
        try (InputStream in = context.getContentResolver().openInputStream(photo)) {
            // The whole image is held as one byte array in memory.
            image = Okio.buffer(Okio.source(in)).readByteArray();
        } catch (IOException e) {
            onFailed(Constants.basicErrorTxt);
            return;
        }
        // Disabled while the request runs so that a second tap cannot send it twice; onFailed
        // enables it again.
        binding.btnSend.setEnabled(false);
        binding.progressBar.setVisibility(View.VISIBLE);
        HashMap<String, RequestBody> parts = new HashMap<>();
        parts.put("key", text("YOUR_API_KEY"));
        parts.put("app_id", text("1"));
        parts.put("user_id", text(Settings.getUserR(context)));
        parts.put("action", text("1"));
        parts.put("description", text(binding.etDescription.getText().toString()));
        // Sent as the part named image, under a fresh timestamped file name and declared as
        // image/jpeg.
        MultipartBody.Part file = MultipartBody.Part.createFormData("image", "IMG_" + System.currentTimeMillis() + ".jpg",
                RequestBody.create(image, MediaType.parse("image/jpeg")));
        // The current time is passed as an extra call argument, giving each upload a distinct
        // value.
        RetrofitClient.getXmlClient().create(GalleryPicturesService.class)
                .uploadPicture(parts, file, String.valueOf(System.currentTimeMillis()))
                .enqueue(new Callback<GalleryPicturesXml>() {
                    @Override
                    public void onResponse(Call<GalleryPicturesXml> call, Response<GalleryPicturesXml> response) {
                        GalleryPicturesXml reply = response.body();
                        // Success also needs at least one picture in the reply, because the first
                        // one is passed on.
                        if (reply != null && reply.getStatus().equals("OK") && !reply.getPictures().isEmpty()) {
                            if (galleryActionsInterface != null) {
                                galleryActionsInterface.onImageUploadComplete(reply.getPictures().get(0), reply.getUserInfo());
                            } else if (getActivity() != null && reply.getUserInfo() != null) {
                                // restored by the system, the dialog knows no opener: the activity shows the reward
                                ((MainActivity) getActivity()).showDailyReward(reply.getUserInfo());
                            }
                            dismiss();
                        } else {
                            onFailed(reply != null ? reply.getTerm() : Constants.basicErrorTxt);
                        }
                    }

                    @Override
                    public void onFailure(Call<GalleryPicturesXml> call, Throwable t) {
                        // Network or conversion errors show the generic error text.
                        onFailed(Constants.basicErrorTxt);
                    }
                });
    }

    private void onFailed(String term) {
        // Without a view there is nothing to reset or show, so the failure is dropped.
        if (binding != null) {
            binding.btnSend.setEnabled(true);
            binding.progressBar.setVisibility(View.GONE);
            Util.makeNotification(GFMinimalNotificationStyle.ERROR, requireContext(), AppUtil.getTerm(term), binding.rlNotification, 2000, 500);
        }
    }

    /**
     * Each form field is sent as a plain-text part.
     */
    private static RequestBody text(String value) {
        return RequestBody.create(value, MediaType.parse("text/plain"));
    }
}
