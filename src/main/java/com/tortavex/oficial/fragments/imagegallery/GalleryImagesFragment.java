/*
 * Shows a paged picture list from the XML gallery service, keyed by gallery id, which stays empty
 * when there are no arguments. downloadPictures runs once on creation and again from the scroll
 * listener when the bottom is reached, morePages is positive and no request is running. Each page
 * is filtered against the blocked users, appended, and moves the date cursor to the page's last
 * picture. This fragment is handed to GalleryImagesAdapter and TakeImageFragment as their
 * listener. Likes go through MainActivityViewModel and come back in onLikeSent or onLikeFailure;
 * several interface methods have empty bodies.
 */
package com.tortavex.oficial.fragments.imagegallery;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.signature.ObjectKey;
import com.esportsfeatures.network.RetrofitClient;
import com.esportsfeatures.network.onrequest.UserInfo;
import com.esportsfeatures.network.onrequest.galleriesbypageid.GalleryActionsInterface;
import com.esportsfeatures.network.onrequest.galleriesbypageid.GalleryDetail;
import com.esportsfeatures.network.onrequest.usergallerypictures.GalleryPicturesService;
import com.esportsfeatures.network.onrequest.usergallerypictures.GalleryPicturesXml;
import com.esportsfeatures.network.onrequest.usergallerypictures.Picture;
import com.esportsfeatures.notifications.GFMinimalNotificationStyle;
import com.esportsfeatures.util.Constants;
import com.esportsfeatures.util.SharedSettings;
import com.esportsfeatures.util.Util;
import com.loginmodule.settings.Settings;
import com.tortavex.oficial.activities.MainActivity;
import com.tortavex.oficial.adapters.imagegallery.GalleryImagesAdapter;
import com.tortavex.oficial.databinding.FragmentGalleryListBinding;
import com.tortavex.oficial.download.MainActivityViewModel;
import com.tortavex.oficial.interfaces.ZoomImageInterface;
import com.tortavex.oficial.settings.AppUtil;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A gallery's pictures, newest first, the next page loaded at the end of the list. Without arguments it
 * is the fans' gallery, with the button that uploads a picture; with the arguments galleryId,
 * galleryType, galleryName and galleryDesc it is that album, headed by its name and description.
 * Pictures of blocked users are left out. It hears the likes, comments and uploads of its pictures, and
 * two-finger touches on them show the picture large for as long as it is pinched.
 */
public class GalleryImagesFragment extends Fragment implements GalleryActionsInterface, ZoomImageInterface {
    /** The gallery type of the fans' pictures (the uploader is shown). */
    private static final String FANS_GALLERY = "4";
    /**
     * Null while no view exists; request callbacks compare against it to drop replies that arrive
     * late.
     */
    private FragmentGalleryListBinding binding;
    private Context context;
    /**
     * Row list shared with the adapter: it may hold a header row (view type 3) at index 0, then
     * the pictures, then a loading row (view type 1) at the end.
     */
    private ArrayList<Picture> pictures;
    private GalleryImagesAdapter adapter;
    private String galleryId = "";
    /**
     * Page count from the last reply, as text; it is "0" until then, so the scroll listener does
     * nothing before the first page.
     */
    private String morePages = "0";
    /** date_time of the last picture received: the next page is older than it */
    private String cursor = "";
    private boolean loading = false;
    /**
     * Distance between the two fingers when the second one went down; each later scale is measured
     * against it.
     */
    private float zoomStartSpacing;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentGalleryListBinding.inflate(inflater, container, false);
        context = getContext();
        pictures = new ArrayList<>();
        // Reset for each new view, so a recreated view starts again from the first page without a
        // loading row.
        cursor = "";
        String galleryType = FANS_GALLERY;
        Bundle args = getArguments();
        if (args != null) {
            galleryId = args.getString("galleryId", "");
            // With arguments, a missing galleryType becomes an empty string rather than the fans'
            // type.
            galleryType = args.getString("galleryType", "");
            Picture header = new Picture();
            // View type 3 marks the header row that carries the album's name and description,
            // ahead of all pictures.
            header.setView_type(3);
            header.setPictureName(args.getString("galleryName", ""));
            header.setDescription(args.getString("galleryDesc", ""));
            pictures.add(header);
        } else {
            binding.btnUploadPhoto.setVisibility(View.VISIBLE);
            binding.btnUploadPhoto.setText(AppUtil.getTerm("gallery_upload_photo"));
            binding.btnUploadPhoto.setOnClickListener(v -> {
                Util.handleMultipleClicks(v);
                // The upload dialog opens only for a configured, logged-in user; otherwise the tap
                // has no effect here.
                if (AppUtil.checkIfUserIsConfAndLoggedIn()) {
                    // The fragment passes itself, so the dialog can report the uploaded picture to
                    // onImageUploadComplete.
                    TakeImageFragment.newInstance(this).show(getParentFragmentManager(), "takePhotoScreen");
                }
            });
        }
        binding.tvNoImages.setText(AppUtil.getTerm("gallery_no_images"));
        // The host activity is cast to MainActivity to get its flying coin, so this fragment must
        // live inside MainActivity.
        adapter = new GalleryImagesAdapter(pictures, this, getParentFragmentManager(), galleryType, null, null,
                ((MainActivity) requireActivity()).getFlyingCoin(), "0", this);
        binding.rvGallery.setLayoutManager(new LinearLayoutManager(context));
        binding.rvGallery.setAdapter(adapter);
        binding.rvGallery.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Fires at the list's bottom. The isEmpty check keeps parseInt away from an empty
                // value, and loading blocks a second request while one is running.
                if (!recyclerView.canScrollVertically(1) && !loading && !morePages.isEmpty() && Integer.parseInt(morePages) > 0) {
                    downloadPictures();
                }
            }
        });
        downloadPictures();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /** Asks for the next page; after the first one a loading row stands at the end until it arrives. */
    private void downloadPictures() {
        // Set before anything else, so scroll events during the request see it.
        loading = true;
        if (!cursor.isEmpty()) {
            Picture loadingRow = new Picture();
            loadingRow.setView_type(1);
            pictures.add(loadingRow);
            adapter.notifyItemInserted(pictures.size() - 1);
        }
        HashMap<String, String> data = new HashMap<>();
        data.put("key", "YOUR_API_KEY");
        data.put("app_id", "1");
        data.put("action", "0");
        data.put("user_id", Settings.getUserR(context));
        data.put("gallery_id", galleryId);
        // An empty datetime asks for the first page.
        data.put("datetime", cursor);
        // The binding at request time is remembered. If the view was destroyed or recreated before
        // the reply arrives, binding differs and the reply is dropped, so a page never lands in a
        // newer list. Example: a rotation creates a new binding, and the old request's reply then
        // returns early.
        final FragmentGalleryListBinding requestBinding = binding;
        RetrofitClient.getXmlClient().create(GalleryPicturesService.class)
                .downloadPictures(data, String.valueOf(System.currentTimeMillis()))
                .enqueue(new Callback<GalleryPicturesXml>() {
                    @Override
                    public void onResponse(Call<GalleryPicturesXml> call, Response<GalleryPicturesXml> response) {
                        if (binding != requestBinding) {
                            return;
                        }
                        GalleryPicturesXml reply = response.body();
                        if (reply == null || !reply.getStatus().equals("OK")) {
                            onFailed(reply != null ? reply.getTerm() : Constants.basicErrorTxt);
                        } else if (binding != null) {
                            onMoreImagesDownloadComplete(reply.getPictures(), reply.getMorePages());
                        }
                    }

                    @Override
                    public void onFailure(Call<GalleryPicturesXml> call, Throwable t) {
                        if (binding != requestBinding) {
                            return;
                        }
                        onFailed(Constants.basicErrorTxt);
                    }
                });
    }

    /**
     * Does nothing without a view; otherwise it clears the loading row and shows the error banner
     * through onCommentPostFailed.
     */
    private void onFailed(String term) {
        if (binding != null) {
            removeLoadingRow();
            onCommentPostFailed(term);
        }
    }

    private void removeLoadingRow() {
        // Both the success and the failure handler end a request through here, which is where
        // loading is cleared.
        loading = false;
        if (!pictures.isEmpty() && pictures.get(pictures.size() - 1).getView_type() == 1) {
            pictures.remove(pictures.size() - 1);
            // After the removal, the new size equals the removed row's index.
            adapter.notifyItemRemoved(pictures.size());
        }
    }

    @Override
    public void onMoreImagesDownloadComplete(ArrayList<Picture> page, String morePages) {
        removeLoadingRow();
        this.morePages = morePages;
        // The blocked ids are read once per page, so a user blocked later is filtered only from
        // pages that arrive after that.
        HashMap<String, String> blocked = SharedSettings.getBlockedUsersIds(context);
        int start = pictures.size();
        for (Picture picture : page) {
            // The cursor moves for every picture, blocked ones included, so after the loop it
            // holds the page's last date_time even when that picture is hidden. An empty page
            // leaves the cursor unchanged.
            cursor = picture.getDateTime();
            if (!AppUtil.checkInBlockedIds(blocked, picture.getUserId())) {
                pictures.add(picture);
            }
        }
        // Only the pictures kept are announced. Example: with 11 rows and a page of 10 pictures of
        // which 2 are blocked, 8 rows are inserted at index 11.
        adapter.notifyItemRangeInserted(start, pictures.size() - start);
        // An album whose pictures are all hidden, or that has none, shows the empty text under its
        // header.
        boolean onlyHeader = pictures.size() == 1 && pictures.get(0).getView_type() == 3;
        binding.tvNoImages.setVisibility(pictures.isEmpty() || onlyHeader ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onLikeAction(String likeId, String pictureId, int position) {
        HashMap<String, String> data = new HashMap<>();
        data.put("key", "YOUR_API_KEY");
        data.put("app_id", "1");
        data.put("action", "4");
        data.put("user_id", Settings.getUserR(context));
        data.put("gallery_picture_id", pictureId);
        data.put("like_id", likeId);
        // ViewModelProvider(this) scopes the view model to this fragment, so repeated likes get
        // the same instance.
        new ViewModelProvider(this).get(MainActivityViewModel.class).likeAction(data, this, null, position);
    }

    @Override
    public void onLikeSent(String countLikes, String userLiked, int position) {
        // The reply is ignored when there is no view or when its position lies outside the current
        // list.
        if (binding != null && position >= 0 && position < pictures.size()) {
            pictures.get(position).setCountLikes(countLikes);
            pictures.get(position).setUserLiked(userLiked);
            adapter.notifyItemChanged(position);
        }
    }

    @Override
    public void onLikeFailure() {
        if (binding != null) {
            // the rows show the likes they had before the tap
            adapter.notifyDataSetChanged();
            onCommentPostFailed(Constants.basicErrorTxt);
        }
    }

    @Override
    public void onCommentSent(String count, String id, int position) {
        // Same guard as for likes; only the comment count of the row changes.
        if (binding != null && position >= 0 && position < pictures.size()) {
            pictures.get(position).setCountComments(count);
            adapter.notifyItemChanged(position);
        }
    }

    @Override
    public void onReceivedReward(UserInfo userInfo) {
        // getActivity is null once the fragment is detached; the reward is then not shown.
        if (userInfo != null && getActivity() != null) {
            ((MainActivity) getActivity()).showDailyReward(userInfo);
        }
    }

    /** A picture just uploaded comes first, waiting for approval. */
    @Override
    public void onImageUploadComplete(Picture picture, UserInfo userInfo) {
        if (binding != null) {
            // The upload button exists only without arguments, where there is no header row, so
            // index 0 is the top of the list.
            pictures.add(0, picture);
            adapter.notifyItemInserted(0);
            binding.rvGallery.scrollToPosition(0);
            binding.tvNoImages.setVisibility(View.GONE);
        }
        // Runs even without a view, so the reward still reaches the activity.
        onReceivedReward(userInfo);
    }

    @Override
    public void onCommentPostFailed(String message) {
        // message is a term key that AppUtil.getTerm turns into text; the banner appears in
        // rlNotification.
        Util.makeNotification(GFMinimalNotificationStyle.ERROR, context, AppUtil.getTerm(message), binding.rlNotification, 2000, 500);
    }

    @Override
    public void onZoomStarted(Picture picture, MotionEvent event, int x, int y) {
        // Receives the raw touch events of a picture row; only pinch-related actions are handled.
        switch (event.getActionMasked()) {
            // ACTION_POINTER_DOWN fires when a finger goes down while another is already down; the
            // zoom starts only when exactly two are down.
            case MotionEvent.ACTION_POINTER_DOWN:
                if (event.getPointerCount() == 2) {
                    zoomStartSpacing = spacing(event);
                    // ts goes both into the URL and into Glide's cache signature, so a new ts
                    // loads a fresh image instead of a cached one.
                    Glide.with(this).load(picture.getUrl() + "?ts=" + picture.getTs())
                            .signature(new ObjectKey(picture.getTs())).into(binding.ivZoom);
                    binding.ivZoom.setVisibility(View.VISIBLE);
                    // Keeps the RecyclerView from taking over the gesture as a scroll while the
                    // picture is pinched.
                    binding.rvGallery.requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (binding.ivZoom.getVisibility() == View.VISIBLE && event.getPointerCount() == 2) {
                    // Scale is the current finger distance over the starting distance, never below
                    // 1. Example: from 200 px apart to 300 px gives 1.5; moving in to 150 px gives
                    // 0.75, which is clamped to 1.
                    float scale = Math.max(1f, spacing(event) / zoomStartSpacing);
                    binding.ivZoom.setScaleX(scale);
                    binding.ivZoom.setScaleY(scale);
                }
                break;
            // Lifting any finger, or a cancel, hides the large view and resets its scale, so the
            // next pinch starts at 1.
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                binding.ivZoom.setVisibility(View.GONE);
                binding.ivZoom.setScaleX(1f);
                binding.ivZoom.setScaleY(1f);
                break;
        }
    }

    private static float spacing(MotionEvent event) {
        // Straight-line distance between pointers 0 and 1; callers check that two pointers are
        // down. Example: (0,0) and (3,4) give 5.
        return (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
    }

    /**
     * From here to the end the methods have empty bodies: calling them does nothing on this
     * screen.
     */
    @Override
    public void onGalleryClick(GalleryDetail galleryDetail) {
    }

    @Override
    public void onLikeButtonClick(String likeId, String itemId, String galleryId, int position) {
    }

    @Override
    public void onCommentButtonClick(String itemId, int position, String galleryId, String newsId) {
    }

    @Override
    public void onNextButtonClick(String itemId, int position, String galleryId) {
    }

    @Override
    public void onItemShare(String galleryId, String itemId) {
    }

    @Override
    public void onDownloadComplete(String morePages, ArrayList<GalleryDetail> galleryDetails) {
    }

    @Override
    public void onEmptyCommentSend() {
    }

    @Override
    public void onResumeVideo() {
    }

    @Override
    public void onCoinAnimate() {
    }
}
