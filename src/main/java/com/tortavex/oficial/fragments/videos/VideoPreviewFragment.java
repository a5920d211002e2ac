/*
 * Shows a wide, title-less dialog that loops the video at the "videoPath" argument with ExoPlayer,
 * reading it through the app-wide cache data source. Tapping the next button pauses the loop and
 * opens AddVideoFragment with the same "videoPath" and "thumbnailPath". This fragment passes
 * itself to AddVideoFragment as the VideoGalleryInterface, so that fragment can restart the loop
 * through resumeVideoPlayback. onPause releases the player and closes the dialog, so the preview
 * never outlives leaving the foreground.
 */
package com.tortavex.oficial.fragments.videos;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.tortavex.oficial.R;
import com.tortavex.oficial.databinding.FragmentVideoPreviewBinding;
import com.tortavex.oficial.interfaces.VideoGalleryInterface;
import com.tortavex.oficial.settings.AppUtil;
import com.tortavex.oficial.settings.CacheDataSourceFactory;
import com.tortavex.oficial.settings.MyApplication;
import com.esportsfeatures.network.onrequest.usergalleryvideo.UserGalleryVideoInterface;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;

public class VideoPreviewFragment extends DialogFragment implements VideoGalleryInterface {

    private FragmentVideoPreviewBinding binding;
    private View view;
    private Context context;
    private ExoPlayer videoPlayer;
    private PlayerView playerView;

    private String videoPath, thumbnailPath;
    private CacheDataSourceFactory cacheDataSource;

    private VideoGalleryInterface thisVideoGalleryInterface;
    private VideoGalleryInterface videoGalleryInterface;

    private UserGalleryVideoInterface userGalleryVideoInterface;

    /**
     * Both callbacks are only stored; the click handler forwards userGalleryVideoInterface to
     * AddVideoFragment.
     */
    public VideoPreviewFragment(VideoGalleryInterface videoGalleryInterface, UserGalleryVideoInterface userGalleryVideoInterface){
        this.videoGalleryInterface = videoGalleryInterface;
        this.userGalleryVideoInterface = userGalleryVideoInterface;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentVideoPreviewBinding.inflate(inflater, container, false);
        view = binding.getRoot();

        context = view.getContext();
        // Kept in a field so the click lambda can hand this fragment, not the lambda, to
        // AddVideoFragment.
        thisVideoGalleryInterface = this;

        clickListeners();
        startVideoPlayback();

        binding.btDone.setText(AppUtil.getTerm("uploadNext"));

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Aplicar la animación de entrada al diálogo
            Window window = dialog.getWindow();
            window.setWindowAnimations(R.style.EntryDialogAnimation);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run in onCreate, before the dialog is built, for the no-title style and WideDialog
        // theme to take effect.
        setStyle(STYLE_NO_TITLE, R.style.WideDialog);
    }

    private void startVideoPlayback() {
        Bundle args = getArguments();
        // newInstance only supplies an empty Bundle, so the caller must add these keys to the
        // arguments before the view is created.
        videoPath = args.getString("videoPath");
        thumbnailPath = args.getString("thumbnailPath");

        videoPlayer = new ExoPlayer.Builder(context).build();

        binding.playerView.requestFocus();
        binding.playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM);
        binding.playerView.setPlayer(videoPlayer);
        binding.playerView.setShutterBackgroundColor(Color.TRANSPARENT);

        // The progressive source reads through the cache factory that MyApplication hands out.
        cacheDataSource = MyApplication.getInstance().getCacheDataSource();

        MediaItem mediaItem = MediaItem.fromUri(Uri.parse(videoPath));
        MediaSource mediaSource = new ProgressiveMediaSource.Factory(cacheDataSource).createMediaSource(mediaItem);

        videoPlayer.setMediaSource(mediaSource);
        // REPEAT_MODE_ONE replays the single item each time it ends, until playback is paused or
        // the player is released.
        videoPlayer.setRepeatMode(Player.REPEAT_MODE_ONE);
        videoPlayer.prepare();
        // With playWhenReady set, playback begins as soon as prepare has buffered enough, with no
        // separate play call.
        videoPlayer.setPlayWhenReady(true);
    }

    private void clickListeners(){
        // The paths are passed on unchanged, so AddVideoFragment receives the same keys this
        // dialog was given.
        binding.btDone.setOnClickListener(v -> {
            Bundle args = new Bundle();
            args.putString("videoPath", videoPath);
            args.putString("thumbnailPath", thumbnailPath);

            AddVideoFragment addVideoFragment = AddVideoFragment.newInstance(userGalleryVideoInterface, thisVideoGalleryInterface);
            addVideoFragment.setArguments(args);
            addVideoFragment.show(getParentFragmentManager(), "add_video_fragment");

            // The player is paused, not released, so AddVideoFragment can resume it later through
            // resumeVideoPlayback.
            if(videoPlayer != null) videoPlayer.setPlayWhenReady(false);
        });

        binding.ivClose.setOnClickListener(v -> dismiss());
    }

    @Override
    public void onPause() {
        super.onPause();

        // After release the field is set to null, so onResume and resumeVideoPlayback skip it;
        // dismissing means a fresh preview must be shown to play again.
        videoPlayer.setPlayWhenReady(false);
        videoPlayer.release();
        videoPlayer = null;

        dismiss();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Acts only while a player exists, which holds from onCreateView until the first onPause.
        if(videoPlayer != null) videoPlayer.setPlayWhenReady(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public static VideoPreviewFragment newInstance(VideoGalleryInterface videoGalleryInterface, UserGalleryVideoInterface userGalleryVideoInterface) {
        Bundle args = new Bundle();

        VideoPreviewFragment fragment = new VideoPreviewFragment(videoGalleryInterface, userGalleryVideoInterface);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void pauseVideoPlayback() {
    }

    @Override
    public void resumeVideoPlayback() {
        // The null check skips the call once onPause has released the player.
        if(videoPlayer != null) videoPlayer.setPlayWhenReady(true);
    }
}
