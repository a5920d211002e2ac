/*
 * Collects a description for a video already chosen and sends it through MainActivityViewModel,
 * with this fragment itself as the upload callback. A tap locks the button and shows the spinner
 * until an answer comes: onVideoUploaded closes the dialog and passes the message on, while
 * onError unlocks the button and shows a notification. The two callbacks live in fields set by
 * newInstance, and the file paths live in arguments that the opener must set separately, since
 * requireArguments throws without them.
 */
package com.tortavex.oficial.fragments.videos;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.esportsfeatures.network.onrequest.usergalleryvideo.UserGalleryVideoInterface;
import com.esportsfeatures.network.onrequest.usergalleryvideo.UserGalleryVideoXml;
import com.esportsfeatures.notifications.GFMinimalNotificationStyle;
import com.esportsfeatures.util.Util;
import com.loginmodule.settings.Settings;
import com.tortavex.oficial.R;
import com.tortavex.oficial.databinding.FragmentAddVideoBinding;
import com.tortavex.oficial.download.MainActivityViewModel;
import com.tortavex.oficial.interfaces.VideoGalleryInterface;
import com.tortavex.oficial.settings.AppUtil;

import java.util.HashMap;

/**
 * The last step of a video upload (arguments "videoPath", "thumbnailPath"): the user describes the video
 * and sends it. Once it is taken the gallery is told; closing goes back to the preview, which plays again.
 */
public class AddVideoFragment extends DialogFragment implements UserGalleryVideoInterface {
    private FragmentAddVideoBinding binding;
    /**
     * Receives the success message after this dialog closes.
     */
    private UserGalleryVideoInterface userGalleryVideoInterface;
    /**
     * Resumed when the user closes the dialog without uploading.
     */
    private VideoGalleryInterface videoGalleryInterface;

    public static AddVideoFragment newInstance(UserGalleryVideoInterface userGalleryVideoInterface,
                                               VideoGalleryInterface videoGalleryInterface) {
        AddVideoFragment fragment = new AddVideoFragment();
        // The callbacks are plain field assignments, not arguments, so they are set only on an
        // instance made here.
        fragment.userGalleryVideoInterface = userGalleryVideoInterface;
        fragment.videoGalleryInterface = videoGalleryInterface;
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.WideDialog);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAddVideoBinding.inflate(inflater, container, false);
        Bundle args = requireArguments();
        // The thumbnail path is both the preview shown here and the thumbnail sent with the video;
        // a failed load falls back to the placeholder.
        Glide.with(this).load(args.getString("thumbnailPath"))
                .placeholder(R.drawable.video_story_placeholder).error(R.drawable.video_story_placeholder)
                .into(binding.ivThumbnail);
        binding.etDescription.setHint(AppUtil.getTerm("video_description"));
        binding.btnUpload.setText(AppUtil.getTerm("upload_video"));
        binding.btnUpload.setOnClickListener(v -> {
            // When the check fails, the tap does nothing more here.
            if (!AppUtil.checkIfUserIsConfAndLoggedIn()) {
                return;
            }
            // Disabling before the request keeps a second tap from sending the video twice;
            // onError is what re-enables it.
            binding.btnUpload.setEnabled(false);
            binding.progressBar.setVisibility(View.VISIBLE);
            HashMap<String, String> data = new HashMap<>();
            data.put("key", "YOUR_API_KEY");
            data.put("app_id", "1");
            data.put("user_id", Settings.getUserR(requireContext()));
            data.put("action", "2");
            // Surrounding whitespace is trimmed; an empty description is still sent.
            data.put("description", binding.etDescription.getText().toString().trim());
            // ViewModelProvider(this) scopes the view model to this fragment, so each dialog
            // instance gets its own.
            new ViewModelProvider(this).get(MainActivityViewModel.class).uploadVideo(data,
                    args.getString("videoPath"), args.getString("thumbnailPath"), this);
        });
        binding.ivClose.setOnClickListener(v -> {
            dismiss();
            videoGalleryInterface.resumeVideoPlayback();
        });
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onVideoUploaded(String message) {
        dismiss();
        // The dialog closes before the gallery callback runs with the message.
        userGalleryVideoInterface.onVideoUploaded(message);
    }

    @Override
    public void onError(String message) {
        // The answer can arrive after the view is destroyed; binding is null then and the error is
        // dropped.
        if (binding != null) {
            binding.btnUpload.setEnabled(true);
            binding.progressBar.setVisibility(View.GONE);
            // The message is a term key, resolved through AppUtil.getTerm before display.
            Util.makeNotification(GFMinimalNotificationStyle.ERROR, requireContext(), AppUtil.getTerm(message),
                    binding.rlNotification, 2000, 500);
        }
    }

    @Override
    public void reloadVideoGallery() {
    }

    @Override
    public void onVideoLikeSent(String countLikes, String userLiked, int position) {
    }

    @Override
    public void onVideoCommentSent(String count, int position) {
    }

    @Override
    public void onVideoStream(UserGalleryVideoXml userGalleryVideoXml) {
    }

    @Override
    public void onVideoEnd() {
    }

    @Override
    public void fetchMoreVideos(int page) {
    }
}
