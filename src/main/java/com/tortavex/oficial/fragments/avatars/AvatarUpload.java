/*
 * The shared upload step for avatar pictures. It resizes and saves the bitmap with CameraUtils,
 * sends the file with Retrofit as a multipart request, and reports the result as a notification
 * inside the given layout. The progress view is shown at the start and hidden on every path that
 * ends the call. On success, the new image URL is stored in Settings, and the MainActivity header
 * and any registered ProfileHolderFragment are told to refresh their icons.
 */
package com.tortavex.oficial.fragments.avatars;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.esportsfeatures.CameraUtils;
import com.esportsfeatures.network.RetrofitUtil;
import com.esportsfeatures.network.avatars.AvatarMeritum;
import com.esportsfeatures.notifications.GFMinimalNotificationStyle;
import com.esportsfeatures.util.Constants;
import com.esportsfeatures.util.Util;
import com.loginmodule.settings.Settings;
import com.tortavex.oficial.activities.MainActivity;
import com.tortavex.oficial.fragments.profile.ProfileHolderFragment;
import com.tortavex.oficial.settings.AppConstants;
import com.tortavex.oficial.settings.AppUtil;
import com.tortavex.oficial.settings.MyApplication;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Makes a picture the user's avatar, as the photo avatar does: uploaded (type "1" face builder, "3"
 * jersey, "4" AR), then shown in the header and the profile.
 */
final class AvatarUpload {
    /**
     * No instances are made; only the static upload method is used.
     */
    private AvatarUpload() {
    }

    /**
     * type is the avatar kind sent to the server, such as "4" from ArAvatarFragment. progress and
     * notice are touched again inside the network callback, after the request completes.
     */
    static void upload(Fragment fragment, Bitmap picture, String type, View progress, RelativeLayout notice) {
        Context context = fragment.requireContext();
        progress.setVisibility(View.VISIBLE);
        // The saved file is named from the current time to the second, and 800 is passed to
        // CameraUtils as the size argument.
        String name = CameraUtils.getResizedImagePath(picture,
                new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date()), 800, context);
        // A null name means no file was written, so an error is shown and no request is sent.
        if (name == null) {
            progress.setVisibility(View.GONE);
            Util.makeNotification(GFMinimalNotificationStyle.ERROR, context, AppUtil.getTerm(Constants.basicErrorTxt), notice, 2000, 500);
            return;
        }
        File file = new File(name);
        // The multipart field "image" carries the file under its own name, with a generic image
        // media type.
        MultipartBody.Part image = MultipartBody.Part.createFormData("image", file.getName(),
                RequestBody.create(file, MediaType.parse("image/*")));
        // The other form fields are plain-text parts built by text(); the last argument is the
        // current time in milliseconds, as a string.
        RetrofitUtil.uploadAvatarImage().sendImage(text("YOUR_GROUP_TOKEN"), text("1"), text(Settings.getUserR(context)),
                text(type), text(""), image, String.valueOf(System.currentTimeMillis())).enqueue(new Callback<AvatarMeritum>() {
            @Override
            public void onResponse(Call<AvatarMeritum> call, Response<AvatarMeritum> response) {
                progress.setVisibility(View.GONE);
                // Retrofit gives a null body for non-success HTTP responses, which is shown as the
                // generic error.
                AvatarMeritum reply = response.body();
                if (reply == null) {
                    Util.makeNotification(GFMinimalNotificationStyle.ERROR, context, AppUtil.getTerm(Constants.basicErrorTxt), notice, 2000, 500);
                } else if (!reply.getStatus().equals("OK")) {
                    // A reply whose status is not "OK" shows the server's term id, translated
                    // through AppUtil.getTerm.
                    Util.makeNotification(GFMinimalNotificationStyle.ERROR, context, AppUtil.getTerm(reply.getTermId()), notice, 2000, 500);
                } else {
                    // Appending "?=" and the avatar's timestamp gives each upload a distinct URL,
                    // so an image cached under the old URL is not shown again.
                    Settings.setUserAvatarImageUrl(context, reply.getAvatar().getImageUrl() + "?=" + reply.getAvatar().getTimeStamp());
                    // The activity is checked because the fragment may already be detached when
                    // the reply arrives.
                    if (fragment.getActivity() != null) {
                        ((MainActivity) fragment.getActivity()).updateHeaderCoinsAndIcon("avatar_upload");
                    }
                    // The profile screen is looked up in the application's registry under
                    // AppConstants.profileHolder, and is skipped when nothing is registered there.
                    if (MyApplication.getInstance().get(AppConstants.profileHolder) != null) {
                        ((ProfileHolderFragment) MyApplication.getInstance().get(AppConstants.profileHolder)).refreshIcons("avatar_upload");
                    }
                    Util.makeNotification(GFMinimalNotificationStyle.SUCCESS, context, AppUtil.getTerm("avatar_saved"), notice, 2000, 500);
                }
            }

            @Override
            public void onFailure(Call<AvatarMeritum> call, Throwable t) {
                progress.setVisibility(View.GONE);
                Util.makeNotification(GFMinimalNotificationStyle.ERROR, context, AppUtil.getTerm(Constants.basicErrorTxt), notice, 2000, 500);
            }
        });
    }

    /**
     * Wraps a string as a text/plain request body for one multipart form field.
     */
    private static RequestBody text(String value) {
        return RequestBody.create(value, MediaType.parse("text/plain"));
    }
}
