/*
 * Shows fans' uploaded videos in a pager and lets a signed-in user upload one. Pages come from the
 * view model and are keyed by a date cursor. reloadVideoGallery clears the cursor and
 * downloadVideos sends it. onVideoStream then either replaces the list (cursor empty) or appends
 * to it, and moves the cursor to the last video's date_time. A picked video is copied into the
 * cache with a JPEG of one frame and handed to VideoPreviewFragment; when the upload reports back,
 * the preview is dismissed and the gallery reloads from the first page.
 */
package com.tortavex.oficial.fragments;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.esportsfeatures.network.onrequest.usergalleryvideo.UserGalleryVideoInterface;
import com.esportsfeatures.network.onrequest.usergalleryvideo.UserGalleryVideoXml;
import com.esportsfeatures.network.onrequest.usergalleryvideo.Video;
import com.esportsfeatures.notifications.GFMinimalNotificationStyle;
import com.esportsfeatures.util.Constants;
import com.esportsfeatures.util.Util;
import com.loginmodule.settings.Settings;
import com.tortavex.oficial.activities.MainActivity;
import com.tortavex.oficial.adapters.videos.VideoPagerAdapter;
import com.tortavex.oficial.databinding.FragmentGalleryVideoBinding;
import com.tortavex.oficial.download.MainActivityViewModel;
import com.tortavex.oficial.fragments.videos.VideoPreviewFragment;
import com.tortavex.oficial.interfaces.VideoGalleryInterface;
import com.tortavex.oficial.settings.AppConstants;
import com.tortavex.oficial.settings.AppUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * The videos tab: the fans' videos, newest first, one page each, the next page of them fetched when the
 * last one is reached. A signed-in user picks a video of the device to upload: it is previewed, then
 * described and sent, and the gallery is loaded again with it.
 */
public class GalleryVideoFragment extends Fragment implements VideoGalleryInterface, UserGalleryVideoInterface {
    /**
     * Set in onCreateView and nulled in onDestroyView; replies can arrive after the view is gone,
     * so callbacks that touch views check it for null first.
     */
    private FragmentGalleryVideoBinding binding;
    private MainActivityViewModel viewModel;
    /**
     * All videos loaded so far, in pager order: replaced by a first page, appended to by later
     * pages, and indexed by pager position in the like and comment callbacks.
     */
    private ArrayList<Video> videos = new ArrayList<>();
    private VideoPagerAdapter adapter;
    /** date_time of the last video shown, "" = the first page is asked for */
    private String cursor = "";
    /**
     * The preview dialog that is open, kept so onVideoUploaded can dismiss it; null when none is
     * open.
     */
    private VideoPreviewFragment videoPreviewFragment;

    /**
     * Registered as a field initializer so it exists before the fragment is started, as the
     * Activity Result API requires; the picker's result, null when nothing is chosen, goes to
     * onVideoPicked.
     */
    private final ActivityResultLauncher<PickVisualMediaRequest> pickVideo = registerForActivityResult(
            new ActivityResultContracts.PickVisualMedia(), this::onVideoPicked);

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentGalleryVideoBinding.inflate(inflater, container, false);
        // Scoped to this fragment rather than the activity, so it is a separate instance from the
        // activity-scoped one.
        viewModel = new ViewModelProvider(this).get(MainActivityViewModel.class);
        binding.tvNoData.setText(AppUtil.getTerm(AppConstants.no_data));
        binding.btnUploadVideo.setText(AppUtil.getTerm("upload_video"));
        binding.btnUploadVideo.setOnClickListener(v -> {
            // When this check fails, no picker opens and the click does nothing here.
            if (AppUtil.checkIfUserIsConfAndLoggedIn()) {
                pickVideo.launch(new PickVisualMediaRequest.Builder()
                        .setMediaType(ActivityResultContracts.PickVisualMedia.VideoOnly.INSTANCE).build());
            }
        });
        // Each new view starts over from the first page, whatever videos are left in the list from
        // an earlier view.
        reloadVideoGallery();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
        adapter = null;
    }

    private void downloadVideos() {
        HashMap<String, String> data = new HashMap<>();
        data.put("key", "YOUR_API_KEY");
        data.put("app_id", "1");
        data.put("user_id", Settings.getUserR(requireContext()));
        data.put("action", "0");
        data.put("datetime", cursor);
        viewModel.videoGallery(data, this);
    }

    /** The first page starts the pages anew; a later one is added after the videos shown. */
    @Override
    public void onVideoStream(UserGalleryVideoXml reply) {
        if (binding == null) {
            return;
        }
        // An empty cursor means this reply answers a reload. Example: a first page of 10 videos
        // replaces the list and sets the cursor to video 10's date_time; the next fetch appends,
        // say, 5 more and moves the cursor to video 15's. An empty first page leaves the cursor
        // empty, so the next reply is treated as a first page again.
        if (cursor.isEmpty()) {
            videos = reply.getVideos();
            adapter = new VideoPagerAdapter(getLifecycle(), getChildFragmentManager(), videos, this, null,
                    reply.getMorePages(), false);
            binding.viewPager.setAdapter(adapter);
        } else {
            videos.addAll(reply.getVideos());
            adapter.updateVideo(videos, reply.getMorePages());
        }
        if (!videos.isEmpty()) {
            cursor = videos.get(videos.size() - 1).getDateTime();
        }
        binding.tvNoData.setVisibility(videos.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void fetchMoreVideos(int page) {
        // The page number is not sent; the cursor already marks where the next page starts.
        downloadVideos();
    }

    @Override
    public void reloadVideoGallery() {
        // Clearing first makes downloadVideos ask for the first page and makes onVideoStream
        // replace the list instead of appending to it.
        cursor = "";
        downloadVideos();
    }

    /** The picked video is copied to the app's cache with a picture of its first frame, then previewed. */
    private void onVideoPicked(Uri uri) {
        if (uri == null) {
            return;
        }
        // names of their own: the player's cache and Glide know a file by its path
        String name = "upload_" + System.currentTimeMillis();
        File video = new File(requireContext().getCacheDir(), name + ".mp4");
        File thumbnail = new File(requireContext().getCacheDir(), name + ".jpg");
        String thumbnailPath = "";
        try {
            try (InputStream in = requireContext().getContentResolver().openInputStream(uri);
                 OutputStream out = new FileOutputStream(video)) {
                byte[] buffer = new byte[8192];
                // read returns -1 at the end of the stream, which ends the loop; the copy is
                // closed before the retriever opens the file.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            }
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            Bitmap frame;
            try {
                retriever.setDataSource(video.getPath());
                // With no time given, the retriever picks a representative frame; it may return
                // null, and then no thumbnail is written and thumbnailPath stays empty.
                frame = retriever.getFrameAtTime();
            } finally {
                // Released in finally, so the retriever is freed even when setDataSource or
                // getFrameAtTime throws.
                retriever.release();
            }
            if (frame != null) {
                try (OutputStream out = new FileOutputStream(thumbnail)) {
                    frame.compress(Bitmap.CompressFormat.JPEG, 80, out);
                }
                thumbnailPath = thumbnail.getPath();
            }
        } catch (IOException | RuntimeException e) {
            // a video the retriever cannot read throws a RuntimeException
            onError(Constants.basicErrorTxt);
            return;
        }
        videoPreviewFragment = VideoPreviewFragment.newInstance(this, this);
        // Both paths go into the arguments Bundle before show, so the preview finds them when it
        // is created.
        videoPreviewFragment.getArguments().putString("videoPath", video.getPath());
        videoPreviewFragment.getArguments().putString("thumbnailPath", thumbnailPath);
        videoPreviewFragment.show(getChildFragmentManager(), "video_preview_fragment");
    }

    /** The upload is done: its message is shown, the preview closed and the gallery loaded again. */
    @Override
    public void onVideoUploaded(String message) {
        if (getActivity() != null) {
            Util.makeNotification(GFMinimalNotificationStyle.SUCCESS, getActivity(), AppUtil.getTerm(message),
                    ((MainActivity) getActivity()).getRlNotification(), 2000, 500);
        }
        if (videoPreviewFragment != null) {
            videoPreviewFragment.dismiss();
            videoPreviewFragment = null;
        }
        // Resets the cursor, so the list is rebuilt from the first page.
        reloadVideoGallery();
    }

    @Override
    public void onError(String message) {
        if (getActivity() != null) {
            ((MainActivity) getActivity()).showErrorMessage(message);
        }
    }

    @Override
    public void onVideoLikeSent(String countLikes, String userLiked, int position) {
        // Changes the Video at that pager position in videos; the adapter is not notified here.
        videos.get(position).setCountLikes(countLikes);
        videos.get(position).setUser_liked(userLiked);
    }

    @Override
    public void onVideoCommentSent(String count, int position) {
        // count must be a decimal integer string, or Integer.parseInt throws
        // NumberFormatException.
        videos.get(position).setCount_comments(Integer.parseInt(count));
    }

    @Override
    public void onVideoEnd() {
    }

    /** The video shown stops while something covers the tab (the side menu) and goes on after it. */
    @Override
    public void pauseVideoPlayback() {
        VideoGalleryInterface current = currentVideo();
        // Null when the view is gone or the current page is not a VideoGalleryInterface fragment,
        // and then the request is dropped.
        if (current != null) current.pauseVideoPlayback();
    }

    @Override
    public void resumeVideoPlayback() {
        VideoGalleryInterface current = currentVideo();
        if (current != null) current.resumeVideoPlayback();
    }

    /** The page shown: the pager's fragments are tagged "f" and their position. */
    private VideoGalleryInterface currentVideo() {
        if (binding == null) {
            return null;
        }
        FragmentManager fragments = getChildFragmentManager();
        Fragment page = fragments.findFragmentByTag("f" + binding.viewPager.getCurrentItem());
        return page instanceof VideoGalleryInterface ? (VideoGalleryInterface) page : null;
    }
}
