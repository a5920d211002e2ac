/*
 * Shows one gallery picture in a dialog with its author, description, like and comment counts, an
 * emoji strip and a child CommentsFragment below it. Picture data arrives as JSON in the
 * arguments, either as a Picture or as a MediaInfo that is converted to one, and displayData draws
 * from that single pictureObj. The fragment passes itself as the GalleryActionsInterface to the
 * comments child, UserInteraction and the like view model. Results then come back through
 * onLikeSent, onCommentSent and the notification callbacks, which update pictureObj, redraw, and
 * forward like and comment changes to the listener given to newInstance.
 */
package com.tortavex.oficial.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.bumptech.glide.signature.ObjectKey;
import com.tortavex.oficial.R;
import com.tortavex.oficial.activities.MainActivity;
import com.tortavex.oficial.adapters.comments.EmoticonsAdapter;
import com.tortavex.oficial.databinding.FragmentImagePreviewDialogBinding;
import com.tortavex.oficial.databinding.UserInfoLayoutBinding;
import com.tortavex.oficial.databinding.UserInteractionLayoutBinding;
import com.tortavex.oficial.download.MainActivityViewModel;
import com.tortavex.oficial.fragments.comments.CommentsFragment;
import com.tortavex.oficial.settings.AppConstants;
import com.tortavex.oficial.settings.AppUtil;
import com.tortavex.oficial.settings.GalleryAndNewsUtil;
import com.tortavex.oficial.settings.MyApplication;
import com.tortavex.oficial.settings.UserInteraction;
import com.esportsfeatures.network.maindata.homepage.MediaInfo;
import com.esportsfeatures.network.maindata.news.HomeNews;
import com.esportsfeatures.network.onrequest.UserInfo;
import com.esportsfeatures.network.onrequest.galleriesbypageid.GalleryActionsInterface;
import com.esportsfeatures.network.onrequest.galleriesbypageid.GalleryDetail;
import com.esportsfeatures.network.onrequest.usergallerypictures.Picture;
import com.esportsfeatures.notifications.GFMinimalNotificationStyle;
import com.esportsfeatures.util.Constants;
import com.esportsfeatures.util.DateConvertUtil;
import com.esportsfeatures.util.Util;
import com.google.gson.Gson;
import com.loginmodule.network.userAdd.NewsIds;
import com.loginmodule.settings.Settings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ImagePreviewDialogFragment extends DialogFragment implements GalleryActionsInterface{

    private FragmentImagePreviewDialogBinding binding;
    private UserInteractionLayoutBinding interactionBinding;
    private UserInfoLayoutBinding headerBinding;
    private Picture pictureObj;
    private MediaInfo homePictureObj;
    private HomeNews news;
    private int newsLikes = 0;
    private String galleryId;
    private int adapterPosition;
    private Context context;
    private boolean showComments = false;
    /**
     * Outside listener that receives like and comment updates; it stays null when the no-argument
     * constructor is used, and every forward checks for that.
     */
    private GalleryActionsInterface usersGalleryActionsInterface;
    /**
     * Set to this in onCreateView, so every callback handed out by this class returns to this
     * fragment's own overrides.
     */
    private GalleryActionsInterface galleryActionsInterface;
    private ArrayList<NewsIds> newsIdsArrayList = new ArrayList<>();
    private boolean fullScreen = false;
    /**
     * True only during the 500 ms after a first tap on the picture; the double-tap detector in
     * clickListeners reads and resets it.
     */
    private boolean isDoubleClicked = false;
    /**
     * Left true by the no-argument constructor, so an instance built that way dismisses itself as
     * soon as it is attached.
     */
    private boolean close = true;


    public ImagePreviewDialogFragment() {

    }

    /**
     * Used by newInstance; clearing close is what lets the dialog stay open after onAttach.
     */
    public ImagePreviewDialogFragment(GalleryActionsInterface usersGalleryActionsInterface) {
        close = false;
        this.usersGalleryActionsInterface = usersGalleryActionsInterface;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Dismisses right after attach when close is still true, so only instances built with a
        // listener are ever shown.
        if (close)
            dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentImagePreviewDialogBinding.inflate(inflater, container, false);
        View root = binding.getRoot();
        interactionBinding = binding.userInteraction;
        context = getContext();
        galleryActionsInterface = this;
        // The views-count row is hidden for every picture, whatever the arguments hold.
        binding.userInteraction.llViews.setVisibility(View.GONE);

        if(getArguments() != null){
            // The flag arrives as the string "1", not a boolean; in full-screen mode the header is
            // replaced by llBack, which only dismisses.
            if (getArguments().getString("fullScreen") != null && getArguments().getString("fullScreen").equals("1")){
                binding.header.getRoot().setVisibility(View.GONE);
                binding.llBack.setVisibility(View.VISIBLE);
                binding.llBack.setOnClickListener(view -> {
                    Util.handleMultipleClicks(view);
                    dismiss();
                });
                fullScreen = true;
            }
            Gson gson = new Gson();
            pictureObj = gson.fromJson(getArguments().getString("picJson"), Picture.class);
            homePictureObj = gson.fromJson(getArguments().getString("homePicJson"), MediaInfo.class);
            // When homePicJson is present it overrides picJson, and its fields are copied into a
            // fresh Picture so the rest of the class reads a single object type.
            if (homePictureObj != null) {
                pictureObj = new Picture();
                pictureObj.setId(homePictureObj.getMediaId());
                pictureObj.setUrl(homePictureObj.getPicUrl());
                pictureObj.setTs(homePictureObj.getTs());
                pictureObj.setCountComments(homePictureObj.getCountComments());
                pictureObj.setCountLikes(homePictureObj.getCountLikes());
                pictureObj.setUserLiked(homePictureObj.getUserLiked());
                pictureObj.setDescription(homePictureObj.getDesc());
                pictureObj.setCountLikes(homePictureObj.getCountLikes());
                pictureObj.setAvatarUrl(homePictureObj.getAvatarUrl());
                pictureObj.setAvatarTs(homePictureObj.getAvatarTs());
                pictureObj.setUserNick(homePictureObj.getUserNick());
                pictureObj.setDateTime(homePictureObj.getDateTime());
                pictureObj.setUserId(homePictureObj.getUserId());
            }
            // Missing keys fall back to false, 0 and null, and displayData needs galleryId to be
            // non-null.
            showComments = getArguments().getBoolean("showComments");
            adapterPosition = getArguments().getInt("adapterPosition");
            galleryId = getArguments().getString("galleryId");
        }

        if (pictureObj != null)
            displayData();

        clickListeners();


        addEmoticons();
        // The comments child gets this fragment as its callback, so posted comments and failures
        // arrive in onCommentSent, onEmptyCommentSend and onCommentPostFailed.
        CommentsFragment commentsFragment = CommentsFragment.newInstance(galleryActionsInterface, null);
        Bundle newBundle = new Bundle();
        newBundle.putString("pictureId", pictureObj.getId());
        newBundle.putString("dateTime", "");
        commentsFragment.setArguments(newBundle);

        // The child fragment manager ties the comments child to this dialog's lifecycle and puts
        // it inside flComments.
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.flComments, commentsFragment);
        fragmentTransaction.commit();

        // load more comments once the scroll view reaches its bottom
        binding.svRoot.getViewTreeObserver().addOnScrollChangedListener(
                () -> {
                    View view = binding.svRoot.getChildAt(0);
                    int scrollY = binding.svRoot.getScrollY();
                    // Matches only when the scroll position lands exactly on the end; for example,
                    // a child bottom of 2400 with a height of 1600 needs scrollY to be exactly
                    // 800.
                    if (view.getBottom() == binding.svRoot.getHeight() + scrollY) {
                        commentsFragment.fetchMoreComments();
                    }
                });

        binding.header.ivBack.setOnClickListener(view -> {
            Util.handleMultipleClicks(view);
            dismiss();
        });

        binding.header.vAvatar.setOnClickListener(view -> {
            Util.handleMultipleClicks(view);
            if (getActivity() != null)
                ((MainActivity)getActivity()).userProfileClick();
        });

        binding.header.vSponsor.setOnClickListener(view -> {
            Util.handleMultipleClicks(view);
            if (getActivity() != null)
                ((MainActivity)getActivity()).userAddSponsorClick();
        });

        binding.bottomCommentSection.btnPostComment.setOnClickListener(v ->{
            // The text is read before the field is cleared; in the other order an empty string
            // would be handed to the comments child.
            commentsFragment.performClickPostComment(binding.bottomCommentSection.etUserComment.getText().toString());
            binding.bottomCommentSection.etUserComment.setText("");
        });

        // Button label and hint come from AppUtil.getTerm rather than from resources.
        binding.bottomCommentSection.btnPostComment.setText(AppUtil.getTerm("comment_send"));
        binding.bottomCommentSection.etUserComment.setHint(AppUtil.getTerm("comment_placeholder"));
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // context is only set in onCreateView, so the null check skips the stats call if the view
        // was never created.
        if (context != null)
            Util.collectUserStats(context, "403");
    }

    private void addEmoticons() {
        List<String> imageList = new ArrayList<>();
        // Builds 79 consecutive Unicode code points, from 0x1F601 to 0x1F64F. Each lies above
        // 0xFFFF, so Character.toChars returns a surrogate pair and every entry is a two-char
        // String.
        int base = 0x1F601;
        for (int i = 0; i <= 0x4E; i++) {
            int emojiCode = base + i;
            String emojiString = new String(Character.toChars(emojiCode));
            imageList.add(emojiString);
        }

        EmoticonsAdapter emoticonsAdapter = new EmoticonsAdapter(imageList, context, binding.bottomCommentSection.etUserComment);
        binding.bottomCommentSection.rvEmoticons.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        binding.bottomCommentSection.rvEmoticons.setAdapter(emoticonsAdapter);
    }

    private void clickListeners() {

        // Hands the reaction bar the current like count, id and liked state together with this
        // fragment as its callback; because displayData calls clickListeners again, the bar is
        // rebound with fresh values after every redraw.
        UserInteraction.reactionsFunctionalitySV(pictureObj.getCountLikes(), pictureObj.getId(), pictureObj.getUserLiked(),
                context, interactionBinding, binding.svRoot, null, galleryActionsInterface, null, adapterPosition, binding.flyingCoin);

        interactionBinding.llComments.setOnClickListener(v -> {
            Util.handleMultipleClicks(v);
            binding.svRoot.smoothScrollTo(0, binding.flComments.getTop());
        });

        // The handler runs on the thread that builds the listeners, and the runnable ends the
        // double-tap window by clearing the flag.
        Handler handler = new Handler();
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                isDoubleClicked = false;
            }
        };

        // a second tap within 500 ms counts as a double tap and triggers a like
        binding.ivGalleryPicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // First tap: the flag is set and a reset is posted for 500 ms later. A second tap
                // inside that window clicks the likes row and cancels the pending reset. A tap
                // after the reset starts a new window.
                if (isDoubleClicked) {
                    isDoubleClicked = false;
                    binding.userInteraction.llLikes.callOnClick();
                    handler.removeCallbacks(runnable);
                } else {
                    isDoubleClicked = true;
                    handler.postDelayed(runnable, 500);
                }
            }
        });

    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // The animation and the transparent background are applied on every start, once the
            // dialog window exists.
            dialog.getWindow().setWindowAnimations(R.style.EntryDialogAnimation);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style has to be set in onCreate, before the dialog is built, for it to take effect.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.WideDialog);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // flComments.getTop() is read when the delayed task runs one second later, not now, so it
        // reflects the layout at that time.
        if (showComments)
            new Handler().postDelayed(() -> binding.svRoot.smoothScrollTo(0, binding.flComments.getTop()), 1000);
    }

    private void displayData() {
        // For galleryId "3" both the avatar and the user row are hidden; for any other id the
        // avatar shows, and the user row shows only when a nickname is set.
        if (galleryId.equals("3")) {
            binding.llAvatar.setVisibility(View.GONE);
            binding.llUser.setVisibility(View.GONE);
        } else {
            if (pictureObj.getUserNick().equals("")) {
                binding.llUser.setVisibility(View.GONE);
            } else {
                binding.llUser.setVisibility(View.VISIBLE);
                binding.tvNickname.setText(pictureObj.getUserNick());
            }
            binding.llAvatar.setVisibility(View.VISIBLE);
        }

        // An empty URL shows the placeholder and skips both the remote load and the report dialog
        // setup.
        if (pictureObj.getUrl().equals(""))
            binding.ivGalleryPicture.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.gallery_placeholder));
        else {
            // The timestamp goes into both the query string and the cache signature, so a changed
            // ts forces a fresh load instead of a cached bitmap; RESOURCE keeps only the decoded
            // result on disk.
            Glide.with(context).load(pictureObj.getUrl() + "?" + "ts=" + pictureObj.getTs())
                    .placeholder(R.drawable.gallery_placeholder)
                    .signature(new ObjectKey(pictureObj.getTs()))
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(binding.ivGalleryPicture);

            // The report option is attached only when the activity is still alive and the viewer
            // is not the picture's author.
            if (getActivity() != null && !getActivity().isFinishing() && !pictureObj.getUserId().equals(Settings.getUserR(context))) {
                AppUtil.openReportDialog(binding.ivGalleryPicture, getParentFragmentManager(), AppConstants.stImageVideo, pictureObj.getId(), pictureObj.getUserId(), pictureObj.getUserNick());
            }

        }

        // With no avatar URL the bundled placeholder is drawn at 150x150; otherwise the remote
        // avatar is cropped to a circle and cross-faded in.
        if (pictureObj.getAvatarUrl().equals(""))
            Glide.with(context).load(R.drawable.avatar_placeholder)
                    .error(R.drawable.avatar_placeholder)
                    .centerCrop()
                    .override(150, 150)
                    .into(binding.ivAvatar);
        else
            Glide.with(context).load(pictureObj.getAvatarUrl() + "?ts=" + pictureObj.getAvatarTs())
                    .error(R.drawable.avatar_placeholder)
                    .transition(DrawableTransitionOptions.withCrossFade(new DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true)))
                    .apply(new RequestOptions().placeholder(R.drawable.avatar_placeholder).circleCrop())
                    .circleCrop()
                    .signature(new ObjectKey(pictureObj.getTs()))
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .override(150, 150)
                    .into(binding.ivAvatar);


        // Fills the reaction bar's like, comment and view counts and its date from the current
        // pictureObj.
        UserInteraction.previewReactions(pictureObj.getCountLikes(), pictureObj.getUserLiked(),pictureObj.getCountComments(), pictureObj.getCountViews(), pictureObj.getDateTime(), context, interactionBinding);

        binding.llUser.setOnClickListener(view -> {
            Util.handleMultipleClicks(view);
            AppUtil.showSelectedUserProfile(pictureObj.getUserId(), getParentFragmentManager());
        });

        // An empty description hides both the text and its divider line; hashtag colouring runs
        // only while the fragment is added, because it needs the child fragment manager.
        if (pictureObj.getDescription().equals("")){
            binding.tvDescription.setVisibility(View.GONE);
            binding.line.setVisibility(View.GONE);
        } else {
            binding.tvDescription.setVisibility(View.VISIBLE);
            if (isAdded()) {
                GalleryAndNewsUtil.colorHashTags(pictureObj.getDescription(), binding.tvDescription, context, getChildFragmentManager());
            }
        }

        // Converts the stored UTC value from the "yyyy-MM-dd HH:mm:ss" pattern to a local "dd MMM
        // yyyy" display string.
        String dateTime = DateConvertUtil.uTCToLocal("yyyy-MM-dd HH:mm:ss", "dd MMM yyyy", pictureObj.getDateTime());
        binding.userInteraction.tvDate.setText(dateTime);
        interactionBinding.tvCommentsCount.setText(Util.formaCounts(pictureObj.getCountComments()));
        clickListeners();

        // The viewer's own avatar beside the comment box is never cached on disk, so each redraw
        // fetches it again.
        Glide.with(context).load(Settings.getUserAvatarImageUrl(context))
                .transition(DrawableTransitionOptions.withCrossFade(new DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true)))
                .circleCrop()
                .placeholder(R.drawable.avatar_placeholder)
                .error(R.drawable.avatar_placeholder)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .override(150, 150)
                .into(binding.bottomCommentSection.ivUserAvatar);
    }

    @Override
    public void onLikeSent(String countLikes, String isLiked, int position) {
        // The new like state is stored first so that the full redraw and the rebound reaction bar
        // both use it before the outside listener is told.
        pictureObj.setUserLiked(isLiked);
        pictureObj.setCountLikes(countLikes);
        displayData();
        if (usersGalleryActionsInterface != null)
            usersGalleryActionsInterface.onLikeSent(countLikes, isLiked, position);
    }

    @Override
    public void onLikeFailure() {
        // Redraws from the unchanged pictureObj, so the displayed like state returns to what was
        // last stored.
        displayData();
    }

    @Override
    public void onCommentSent(String count, String id, int adapterPosition) {
        pictureObj.setCountComments(count);
        interactionBinding.tvCommentsCount.setText(Util.formaCounts(count));
        if (usersGalleryActionsInterface != null)
            usersGalleryActionsInterface.onCommentSent(count, pictureObj.getId(), this.adapterPosition);
        // A count of "1" means the first comment, so the view scrolls to the comments half a
        // second later.
        if (count.equals("1")) {
            new Handler().postDelayed(() -> binding.svRoot.smoothScrollTo(0, binding.flComments.getTop()), 500);
        }
    }

    @Override
    public void onReceivedReward(UserInfo userInfo) {
        if (userInfo != null && getActivity() != null) {
            ((MainActivity)getActivity()).showDailyReward(userInfo);
        }
    }

    @Override
    public void onImageUploadComplete(Picture picObj, UserInfo info) {

    }

    @Override
    public void onLikeAction(String like, String pictureId, int adapterPos) {
        HashMap<String, String> data = new HashMap<>();
        data.put("key", "YOUR_API_KEY");
        data.put("app_id", "1");
        data.put("action", "4");
        data.put("user_id", Settings.getUserR(context));
        data.put("gallery_picture_id", pictureId);
        data.put("like_id", like);
        // The view model is scoped to this fragment, and the like result returns through
        // galleryActionsInterface, that is, to onLikeSent or onLikeFailure here.
        MainActivityViewModel mainActivityViewModel = new ViewModelProvider(this).get(MainActivityViewModel.class);
        mainActivityViewModel.likeAction(data, galleryActionsInterface, null, adapterPos);
    }

    /**
     * The arguments bundle starts empty; every key read in onCreateView must be put into it before
     * the view is created, or the defaults apply.
     */
    public static ImagePreviewDialogFragment newInstance(GalleryActionsInterface galleryActionsInterface) {
        Bundle args = new Bundle();
        ImagePreviewDialogFragment fragment = new ImagePreviewDialogFragment(galleryActionsInterface);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onGalleryClick(GalleryDetail gallery) {

    }

    @Override
    public void onLikeButtonClick(String like, String pictureId, String gallery, int adapterPosition) {

    }

    @Override
    public void onCommentButtonClick(String pictureId, int adapterPosition, String galleryId, String newsId) {

    }

    @Override
    public void onNextButtonClick(String pictureId, int adapterPosition, String galleryId) {

    }

    @Override
    public void onItemShare(String galleryId, String id) {

    }

    @Override
    public void onDownloadComplete(String s, ArrayList<GalleryDetail> arrayList) {

    }

    @Override
    public void onMoreImagesDownloadComplete(ArrayList<Picture> arrayList, String s) {

    }

    @Override
    public void onEmptyCommentSend() {
        // Shows the empty-comment term as an error notification inside rlNotification.
        Util.makeNotification(GFMinimalNotificationStyle.ERROR, context, AppUtil.getTerm("comment_empty_value")
                , binding.rlNotification, 2000, 500);
    }

    @Override
    public void onCommentPostFailed(String message) {
        Util.makeNotification(GFMinimalNotificationStyle.ERROR, context, AppUtil.getTerm(message)
                , binding.rlNotification, 2000, 500);
    }

    @Override
    public void onResumeVideo() {

    }

    @Override
    public void onCoinAnimate() {
        // The start point is an int[] read from the application's shared map under
        // Constants.avatarLocation, and the coin flies toward vCommentPlaceholder.
        Util.startCoinPointAnimation(binding.flyingCoin, (int[]) MyApplication.getInstance().get(Constants.avatarLocation), binding.vCommentPlaceholder);
    }
}
