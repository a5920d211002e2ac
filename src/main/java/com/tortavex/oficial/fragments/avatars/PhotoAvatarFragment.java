/*
 * Lets the user pick an avatar image either from the camera or from the system photo picker,
 * previews it, and uploads it as a multipart request. Both sources end the same way: they decode a
 * Bitmap, rotate it by its EXIF orientation, swap the option row for the preview card and set the
 * preview ImageView. Save reads the preview's drawing cache rather than the bitmap field, writes a
 * resized copy to a file and sends it with Retrofit. A successful reply updates the stored avatar
 * URL and the app-wide coin and point values, then asks the hosting activity and profile fragment
 * to refresh.
 */
package com.tortavex.oficial.fragments.avatars;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.tortavex.oficial.activities.MainActivity;
import com.tortavex.oficial.databinding.FragmentPhotoAvatarBinding;
import com.tortavex.oficial.fragments.profile.ProfileHolderFragment;
import com.tortavex.oficial.settings.AppConstants;
import com.tortavex.oficial.settings.AppUtil;
import com.tortavex.oficial.settings.MyApplication;
import com.esportsfeatures.CameraUtils;
import com.esportsfeatures.network.RetrofitUtil;
import com.esportsfeatures.network.avatars.AvatarMeritum;
import com.esportsfeatures.network.avatars.UploadAvatarImage;
import com.esportsfeatures.notifications.GFMinimalNotificationStyle;
import com.esportsfeatures.util.Constants;
import com.esportsfeatures.util.Util;
import com.loginmodule.settings.Settings;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PhotoAvatarFragment extends Fragment implements EasyPermissions.PermissionCallbacks {
    /**
     * Only the camera permission is requested; the storage checks in onPermissionsDenied compare
     * against this list as it is passed back by EasyPermissions.
     */
    private String[] permissions = new String[]{
            Manifest.permission.CAMERA,
    };

    private View view;
    private Context context;
    private FragmentPhotoAvatarBinding binding;
    /**
     * Registered in onCreateView; uploadPhotoCode launches it, so it must not run before the view
     * has been created.
     */
    ActivityResultLauncher<PickVisualMediaRequest> pickMedia;
    private Bitmap bitmap;
    /**
     * Request code shared by every EasyPermissions request here; onRequestPermissionsResult
     * resumes pending actions only for this code.
     */
    private final int CAM_STORAGE_PERM_CODE = 123;
    /**
     * Set when the camera button is pressed without permission, so the capture can resume once
     * permission is granted; cleared after it runs.
     */
    private boolean takePhotoClicked;
    private boolean uploadPhotoClicked = false;
    private boolean isSelfie = false;
    /**
     * Absolute path of the temp file handed to the camera app; createImageFile sets it and the
     * camera callback reads the photo back from it.
     */
    private String currentPhotoPath;
    /**
     * Last successfully captured photo, used to decide whether the preview stays visible when a
     * later capture decodes to null.
     */
    private Bitmap previousSelfieBitmap;
    /**
     * Registered as a field initializer so registration happens while the fragment is created,
     * before any launch.
     */
    private ActivityResultLauncher<Intent> cameraResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode() == Activity.RESULT_OK) {
                // The returned Intent is not used: with EXTRA_OUTPUT the camera writes the full
                // image to currentPhotoPath instead of returning data.
                result.getData();
                try {
                    // Depends on takePhotoCode having called createImageFile before launch; a null
                    // path throws here and is swallowed by the catch below.
                    File f = new File(currentPhotoPath);
                    bitmap = MediaStore.Images.Media.getBitmap(context.getContentResolver(), Uri.fromFile(f));
                    if (bitmap != null) {
                        bitmap = rotateImageIfRequired(context, bitmap, Uri.fromFile(f));
                        binding.linearPhotos.setVisibility(View.INVISIBLE);
                        binding.imageHolder.setVisibility(View.VISIBLE);
                        binding.ivBack.setVisibility(View.VISIBLE);
                        binding.imageShow.setImageBitmap(bitmap);
                        previousSelfieBitmap = bitmap;
                    } else {
                        // Decoding gave nothing: with no earlier selfie the option row comes back,
                        // otherwise the preview stays open showing the previous image.
                        if (previousSelfieBitmap == null) {
                            binding.imageHolder.setVisibility(View.GONE);
                            binding.ivBack.setVisibility(View.INVISIBLE);
                            binding.linearPhotos.setVisibility(View.VISIBLE);
                        } else {
                            binding.imageHolder.setVisibility(View.VISIBLE);
                            binding.ivBack.setVisibility(View.VISIBLE);
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

    });

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentPhotoAvatarBinding.inflate(inflater, container, false);
        view = binding.getRoot();
        context = view.getContext();
        setTerms();
        clickListeners();

        // A null uri means the picker was closed without a choice; the UI then stays unchanged and
        // only a log line is written.
        pickMedia = registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), uri -> {
            // Callback is invoked after the user selects a media item or closes the
            // photo picker.
            if (uri != null) {
                try {
                    bitmap = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), uri);
                    bitmap = rotateImageIfRequired(context, bitmap, uri);
                    binding.linearPhotos.setVisibility(View.INVISIBLE);
                    binding.imageHolder.setVisibility(View.VISIBLE);
                    binding.ivBack.setVisibility(View.VISIBLE);
                    binding.imageShow.setImageBitmap(bitmap);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Log.d("PhotoPicker", "Selected URI: " + uri);
            } else {
                Log.d("PhotoPicker", "No media selected");
            }
        });

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // context is assigned in onCreateView, so this guard skips the stats call if the view has
        // not been created yet.
        if (context != null) {
            Util.collectUserStats(context, "110");
        }
    }

    private void setTerms() {
        binding.headerTxt.setText(AppUtil.getTerm("avatar_photo_title"));
        binding.subTxt.setText(AppUtil.getTerm("avatar_photo_desc"));
        binding.takePhotoTxt.setText(AppUtil.getTerm("avatar_photo_takePic"));
        binding.uploadPhotoTxt.setText(AppUtil.getTerm("avatar_photo_uploadPic"));
        binding.tvOrText.setText(AppUtil.getTerm("avatar_photo_or"));
        binding.cancel.setText(AppUtil.getTerm("avatar_photo_cancel"));
        binding.save.setText(AppUtil.getTerm("avatar_photo_save"));

        // Turns on the drawing cache that prepareImageAndSendToServer reads, so the upload uses
        // the image exactly as rendered in this view.
        binding.imageShow.setDrawingCacheEnabled(true);
        binding.imageShow.buildDrawingCache(true);
        RelativeLayout.LayoutParams cardViewParams = (RelativeLayout.LayoutParams) binding.cardImage.getLayoutParams();
        // Makes the preview card square and 40 px narrower than the screen, for example 1080 gives
        // 1040 by 1040. The stored screen width must be an Integer for the int cast to unbox.
        cardViewParams.width = (int) MyApplication.getInstance().get(Constants.screenWidth) - 40;
        cardViewParams.height = (int) MyApplication.getInstance().get(Constants.screenWidth) - 40;
        binding.cardImage.setLayoutParams(cardViewParams);
    }

    private void clickListeners() {
        binding.takePhotoLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without permission, the flag is recorded before asking, so the grant callbacks
                // can start the capture afterwards.
                if (AppUtil.hasPermissions(context, permissions)) {
                    takePhotoCode();
                } else {
                    takePhotoClicked = true;
                    EasyPermissions.requestPermissions(
                            PhotoAvatarFragment.this, AppUtil.getTerm(AppConstants.enableCamera), CAM_STORAGE_PERM_CODE, permissions);

                }
            }
        });

        binding.uploadPhotoLinear.setOnClickListener((v) -> {
            uploadPhotoCode();
        });

        // Only switches the layout back; the bitmap field and the preview image are left as they
        // were.
        binding.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.linearPhotos.setVisibility(View.VISIBLE);
                binding.imageHolder.setVisibility(View.GONE);
            }
        });
        binding.save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prepareImageAndSendToServer();
            }
        });

        // Pops this fragment immediately rather than scheduling the pop.
        binding.ivBack.setOnClickListener((view) -> {
            Util.handleMultipleClicks(view);
            getParentFragmentManager().popBackStackImmediate();
        });

        binding.ivEditPhoto.setOnClickListener((view) -> {
            Util.handleMultipleClicks(view);
            // Re-runs whichever source produced the current image, tracked by isSelfie.
            if (isSelfie) {
                takePhotoCode();
            } else {
                uploadPhotoCode();
            }
        });
    }

    private void uploadPhotoCode() {
        // Sets the shared openedWebView flag before leaving for the picker; the camera path sets
        // it too.
        MyApplication.getInstance().set("openedWebView", true);
        // Launch the photo picker and let the user choose only images.
        pickMedia.launch(new PickVisualMediaRequest.Builder()
                .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE)
                .build());
        // Marks the image as coming from the gallery, so the edit button reopens the picker.
        isSelfie = false;
    }

    private void takePhotoCode() {
        // Set before the permission check, so the edit button targets the camera even if this call
        // only requests permission.
        isSelfie = true;
        if (!AppUtil.hasPermissions(context, permissions)) {
            EasyPermissions.requestPermissions(
                    this, AppUtil.getTerm(AppConstants.enableCamera), CAM_STORAGE_PERM_CODE, permissions);
        } else {
            // Nothing happens if no installed app handles ACTION_IMAGE_CAPTURE.
            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            if (takePictureIntent.resolveActivity(context.getPackageManager()) != null) {
                Util.collectUserStats(context, "111");
                // Create the File where the photo should go
                File photoFile = null;
                try {
                    // If the file cannot be created, photoFile stays null and the camera is not
                    // launched.
                    photoFile = createImageFile();
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
                if (photoFile != null) {
                    // The authority string must match a FileProvider declared for the app; the
                    // content URI lets the camera app write into this app's private directory.
                    Uri photoURI = FileProvider.getUriForFile(context,
                            "com.tortavex.oficial.fileprovider",
                            photoFile);
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                    // Front-camera hints are extras that the camera app may ignore; the newer
                    // branch adds two more keys beyond the older one.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                        takePictureIntent.putExtra("android.intent.extras.CAMERA_FACING", 1);
                        takePictureIntent.putExtra("android.intent.extras.LENS_FACING_FRONT", 1);
                        takePictureIntent.putExtra("android.intent.extra.USE_FRONT_CAMERA", true);
                    } else {
                        takePictureIntent.putExtra("android.intent.extras.CAMERA_FACING", 1);
                    }
                    MyApplication.getInstance().set("openedWebView", true);
                    cameraResultLauncher.launch(takePictureIntent);
                }
            }
        }
    }

    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        // Example prefix: a capture at 14:05:09 on a given day yields IMG_yyyyMMdd_140509_
        // followed by random digits that createTempFile adds before .jpg.
        String imageFileName = "IMG_" + timeStamp + "_";
        File storageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // Files go to the app-specific Pictures directory on external storage, which needs no
        // storage permission.
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );
        // Must be stored before the camera launches, since the result callback has only this path
        // to find the photo.
        currentPhotoPath = image.getAbsolutePath();
        return image;
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Re-checks the full permission list, because EasyPermissions may report a partial grant.
        if (AppUtil.hasPermissions(context, permissions)) {
            if (uploadPhotoClicked) {
                uploadPhotoCode();
                uploadPhotoClicked = false;
            }
            if (takePhotoClicked) {
                takePhotoCode();
                takePhotoClicked = false;
            }
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // A settings dialog is shown only when the user chose not to be asked again; a plain
        // denial does nothing.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
                int count = 0;
                // A storage permission counts toward a photo-library dialog shown on the second
                // storage entry; each other permission shows the camera dialog. For perms [CAMERA]
                // the camera dialog appears once.
                for (int i = 0; i < perms.size(); i++) {
                    if (perms.get(i).equals(Manifest.permission.WRITE_EXTERNAL_STORAGE) || perms.get(i).equals(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                        count++;
                        if (count == 2) {
                            new AppSettingsDialog.Builder(this).setTitle(AppUtil.getTerm(AppConstants.photoLibDenied)).build().show();

                        }
                    } else {
                        new AppSettingsDialog.Builder(this).setTitle(AppUtil.getTerm(AppConstants.cameraLibDenied)).build().show();
                    }

                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
        // EasyPermissions calls onPermissionsGranted from within the call above, which already
        // runs the pending action and clears its flag, so this block finds the flag false and does
        // not launch twice.
        if (requestCode == CAM_STORAGE_PERM_CODE && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (uploadPhotoClicked) {
                uploadPhotoCode();
                uploadPhotoClicked = false;
            }
            if (takePhotoClicked) {
                takePhotoCode();
                takePhotoClicked = false;
            }
        }
    }

    /**
     * Returns a rotated copy for the three pure-rotation EXIF values; normal, missing and mirrored
     * orientations return the input bitmap unchanged.
     */
    private static Bitmap rotateImageIfRequired(Context context, Bitmap img, Uri selectedImage) throws IOException {

        ExifInterface ei;
        // Above API 23 the EXIF data is read through a content stream, which works for both file
        // and content URIs; the stream closes after parsing.
        if (Build.VERSION.SDK_INT > 23) {
            try (InputStream input = context.getContentResolver().openInputStream(selectedImage)) {
                ei = new ExifInterface(input);
            }
        } else
            ei = new ExifInterface(selectedImage.getPath());

        // A missing orientation tag defaults to ORIENTATION_NORMAL and so to no rotation.
        int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                return TransformationUtils.rotateImage(img, 90);
            case ExifInterface.ORIENTATION_ROTATE_180:
                return TransformationUtils.rotateImage(img, 180);
            case ExifInterface.ORIENTATION_ROTATE_270:
                return TransformationUtils.rotateImage(img, 270);
            default:
                return img;
        }
    }

    /**
     * The progress bar is hidden again on every exit path: null file, HTTP error, failure, or
     * success.
     */
    private void prepareImageAndSendToServer() {
        binding.progressBar.setVisibility(View.VISIBLE);
        String fileName = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        // Resizes the rendered drawing cache, passing 800 as the size limit, and saves it to a
        // file named by the timestamp; a null result means saving failed.
        String name = CameraUtils.getResizedImagePath(binding.imageShow.getDrawingCache(true), fileName, 800, context);
        if (name == null) {
            binding.progressBar.setVisibility(View.GONE);
            Util.makeNotification(GFMinimalNotificationStyle.ERROR, context, AppUtil.getTerm(Constants.basicErrorTxt), binding.rlNotification, 2000, 500);
            return;
        }
        String groupToken = "YOUR_GROUP_TOKEN";
        File file = new File(name);
        // The file becomes the multipart part named image with its original file name.
        RequestBody requestFile = RequestBody.create(file, MediaType.parse("image/*"));
        MultipartBody.Part body = MultipartBody.Part.createFormData("image", file.getName(), requestFile);
        UploadAvatarImage uploadAvatarImage = RetrofitUtil.uploadAvatarImage();
        String timeStampForSecurity = String.valueOf(System.currentTimeMillis());
        // Text fields are passed positionally, so their order must match the sendImage parameters;
        // the current time in milliseconds goes in as the last argument.
        Call<AvatarMeritum> call = uploadAvatarImage.sendImage(
                RequestBody.create(groupToken, MediaType.parse("text/plain")),
                RequestBody.create("1", MediaType.parse("text/plain")),
                RequestBody.create(Settings.getUserR(context), MediaType.parse("text/plain")),
                RequestBody.create("2", MediaType.parse("text/plain")),
                RequestBody.create("", MediaType.parse("text/plain")),
                body,
                timeStampForSecurity
        );

        // Callbacks arrive on the main thread under Retrofit's Android default, so they update
        // views directly.
        call.enqueue(new Callback<AvatarMeritum>() {
            @Override
            public void onResponse(Call<AvatarMeritum> call, Response<AvatarMeritum> response) {
                if (response.isSuccessful()) {
                    binding.progressBar.setVisibility(View.GONE);
                    AvatarMeritum avatarMeritum = response.body();
                    handleResponse(avatarMeritum);
                } else {
                    binding.progressBar.setVisibility(View.GONE);
                    Util.makeNotification(GFMinimalNotificationStyle.ERROR, context, AppUtil.getTerm(Constants.basicErrorTxt), binding.rlNotification, 2000, 500);
                }
            }

            @Override
            public void onFailure(Call<AvatarMeritum> call, Throwable t) {
                binding.progressBar.setVisibility(View.GONE);
                t.printStackTrace();
                Util.makeNotification(GFMinimalNotificationStyle.ERROR, context, AppUtil.getTerm(Constants.basicErrorTxt), binding.rlNotification, 2000, 500);
            }
        });
    }

    private void handleResponse(AvatarMeritum avatarMeritum) {
        // Any status other than OK shows an error whose text is looked up from the term id in the
        // reply.
        if (avatarMeritum.getStatus().equals("OK")) {
            // Appending the avatar timestamp after ?= makes the stored URL change with every new
            // upload, even when the base image URL stays the same.
            Settings.setUserAvatarImageUrl(context, avatarMeritum.getAvatar().getImageUrl() + "?=" + avatarMeritum.getAvatar().getTimeStamp());
            // Stores the balances from the reply in the app-wide map so other screens read the new
            // values.
            MyApplication.getInstance().set("walletCoins", avatarMeritum.getUserInfo().getWalletCoins().getWalletCoins());
            MyApplication.getInstance().set("virtualPoints", avatarMeritum.getUserInfo().getVirtualPoints().getVirtualPoints());
            MyApplication.getInstance().set(AppConstants.rewardCoins, avatarMeritum.getUserInfo().getRewardCoins().getReward());
            MyApplication.getInstance().set(AppConstants.rewardPoints, avatarMeritum.getUserInfo().getRewardPoints().getReward());
            MyApplication.getInstance().set(AppConstants.shareCoins, avatarMeritum.getShareInfo().getShareCoins().getShareCoins());
            MyApplication.getInstance().set(AppConstants.sharePoints, avatarMeritum.getShareInfo().getSharePoints().getSharePoints());
            // Both refreshes are skipped when the fragment is detached or no profile holder is
            // registered.
            if (getActivity() != null)
                ((MainActivity) getActivity()).updateHeaderCoinsAndIcon("photo_fragment");
            if (MyApplication.getInstance().get(AppConstants.profileHolder) != null)
                ((ProfileHolderFragment) MyApplication.getInstance().get(AppConstants.profileHolder)).refreshIcons("photo_avatar_fragment");
        } else {
            Util.makeNotification(GFMinimalNotificationStyle.ERROR, context, AppUtil.getTerm(avatarMeritum.getTermId()), binding.rlNotification, 2000, 500);
        }
    }
}
