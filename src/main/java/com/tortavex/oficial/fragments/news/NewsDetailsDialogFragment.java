/*
 * Shows one news item full-screen as a dialog. It decodes the item from its arguments, then
 * renders the picture, title, date and body web page. By news type, it also shows an inline
 * YouTube player, a video launcher or a description, and it hosts a CommentsFragment below. It
 * implements NewsActionsInterface itself and hands itself to the view model, the comments fragment
 * and UserInteraction, so their results land here. Like, comment and view results are applied to
 * the stored news and then forwarded to the outer callback given at construction, with the list
 * position the dialog was opened for. Viewing time runs from onResume to onStop or onDestroy and
 * is reported once per session.
 */
package com.tortavex.oficial.fragments.news;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.bumptech.glide.signature.ObjectKey;
import com.tortavex.oficial.R;
import com.tortavex.oficial.activities.MainActivity;
import com.tortavex.oficial.activities.VideoActivity;
import com.tortavex.oficial.activities.YoutubeActivity;
import com.tortavex.oficial.adapters.comments.EmoticonsAdapter;
import com.tortavex.oficial.databinding.FragmentNewsDetailsDialogBinding;
import com.tortavex.oficial.databinding.UserInteractionNewsLayoutBinding;
import com.tortavex.oficial.download.MainActivityViewModel;
import com.tortavex.oficial.fragments.comments.CommentsFragment;
import com.tortavex.oficial.settings.AppConstants;
import com.tortavex.oficial.settings.AppUtil;
import com.tortavex.oficial.settings.MyApplication;
import com.tortavex.oficial.settings.UserInteraction;
import com.esportsfeatures.network.maindata.news.HomeNews;
import com.esportsfeatures.network.onrequest.UserInfo;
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
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import org.apache.commons.text.StringEscapeUtils;

public class NewsDetailsDialogFragment extends DialogFragment implements NewsActionsInterface {
    private FragmentNewsDetailsDialogBinding binding;
    private MainActivityViewModel mainActivityViewModel;
    private HomeNews news;
    private String liked;
    private int newsLikes = 0;
    private Context context;
    /**
     * Outer callback from the constructor; like, comment and view results are forwarded to it. It
     * stays null when the no-argument constructor is used.
     */
    private NewsActionsInterface newsInterface;
    private boolean showComments;
    /**
     * Set to this fragment in onCreateView and handed to collaborators, so their callbacks return
     * here rather than to the outer callback.
     */
    private NewsActionsInterface newsActionsInterface;
    private ArrayList<NewsIds> newsIdsArrayList = new ArrayList<>();
    /**
     * Row of the item in the caller's list, read from the arguments. When forwarding, it is used
     * in place of the position a callback reports.
     */
    private int adapterPosition;
    private UserInteractionNewsLayoutBinding interactionBinding;
    /**
     * Wall-clock start of the current viewing session; 0 means no session is open, so a later
     * duration report is skipped.
     */
    private long startTime = 0L;
    private long endTime = 0;
    /**
     * Set once the iframe is loaded, so redraws by displayData don't reload and restart the
     * player.
     */
    private boolean isYouTubeRunning = false;
    /**
     * Stays true unless the callback constructor ran; onAttach checks it.
     */
    private boolean close = true;

    public NewsDetailsDialogFragment() {
    }

    /**
     * This is the only constructor that supplies the outer callback, and so the only one that
     * keeps the dialog open.
     */
    public NewsDetailsDialogFragment(NewsActionsInterface newsInterface) {
        close = false;
        this.newsInterface = newsInterface;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Created without a callback (e.g. recreated by the system): nothing to show
        if (close) {
            dismiss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentNewsDetailsDialogBinding.inflate(inflater, container, false);
        interactionBinding = binding.userInteraction;
        View rootView = binding.getRoot();

        context = getContext();
        newsActionsInterface = this;
        // Scoped to this fragment, so the later lookup in onLikeAction returns this same instance.
        mainActivityViewModel = new ViewModelProvider(this).get(MainActivityViewModel.class);
        if (getArguments() != null) {
            // The item arrives as Gson JSON under the homeNews key. It must decode to a non-null
            // value, because the comments setup below reads its id unconditionally.
            news = (new Gson()).fromJson(getArguments().getString("homeNews"), HomeNews.class);
            showComments = getArguments().getBoolean("showComments");
            adapterPosition = getArguments().getInt("adapterPosition");
            // The read is reported only when AppUtil's login check passes.
            if (AppUtil.checkIfUserIsConfAndLoggedInWithoutPopup()) {
                onNewsRead(news.getNewsID(), adapterPosition);
            }
        }
        if (news != null) {
            displayData(news, false);
        }
        // Comments are loaded by a child fragment bound to this news id. It receives an empty
        // dateTime and this fragment as its callback.
        CommentsFragment commentsFragment = CommentsFragment.newInstance(null, newsActionsInterface);
        Bundle extras = new Bundle();
        extras.putString("newsId", news.getNewsID());
        extras.putString("dateTime", "");
        commentsFragment.setArguments(extras);

        // The child fragment manager ties the comments fragment's lifecycle to this dialog.
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(R.id.flComments, commentsFragment);
        transaction.commit();

        countUserViews();

        updateUserInfo();
        addEmoticons();

        // Load more comments once the scroll view reaches its bottom
        binding.svRoot.getViewTreeObserver().addOnScrollChangedListener(() -> {
            // The test needs exact equality: with a child bottom of 2400 and a height of 800, a
            // scrollY of 1600 fetches more, while 1599 does not.
            if (binding.svRoot.getChildAt(0).getBottom() == (binding.svRoot.getHeight() + binding.svRoot.getScrollY())) {
                commentsFragment.fetchMoreComments();
            }
        });

        binding.header.ivBack.setOnClickListener(view -> {
            Util.handleMultipleClicks(view);
            dismiss();
        });

        binding.header.vAvatar.setOnClickListener(view -> {
            Util.handleMultipleClicks(view);
            if (getActivity() != null) {
                ((MainActivity) getActivity()).userProfileClick();
            }
        });
        binding.header.vSponsor.setOnClickListener(view -> {
            Util.handleMultipleClicks(view);
            if (getActivity() != null) {
                ((MainActivity) getActivity()).userAddSponsorClick();
            }
        });
        binding.bottomCommentSection.btnPostComment.setOnClickListener(v -> {
            // The text is passed on as typed, and the field is cleared right away, whatever the
            // later outcome of the post.
            commentsFragment.performClickPostComment(binding.bottomCommentSection.etUserComment.getText().toString());
            binding.bottomCommentSection.etUserComment.setText("");
        });

        binding.bottomCommentSection.btnPostComment.setText(AppUtil.getTerm("comment_send"));
        binding.bottomCommentSection.etUserComment.setHint(AppUtil.getTerm("comment_placeholder"));
        return rootView;
    }


    @Override
    public void onResume() {
        super.onResume();
        if (news != null) {
            // Stats code 31 is sent for types 3, 5 and 7, and 21 for every other type; both are
            // sent only when a context exists.
            if (news.getNewsType().equals("3") || (news.getNewsType().equals("5")) || (news.getNewsType().equals("7"))) {
                if (context != null) {
                    Util.collectUserStats(context, "31");
                }
            } else {
                if (context != null) {

                    Util.collectUserStats(context, "21");
                }
            }
        }
        // Opens the viewing session that collectMediaDuration closes.
        startTime = System.currentTimeMillis();
    }

    @Override
    public void onStop() {
        super.onStop();
        // onStop closes the session. If onDestroy follows, startTime is already 0, so nothing is
        // sent twice.
        collectMediaDuration();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        collectMediaDuration();
        if (binding != null) {
            // Only type 3 news makes this web view visible, so only a loaded player is destroyed.
            if (binding.webViewYoutube.getVisibility() == View.VISIBLE) {
                binding.webViewYoutube.destroy();
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null)
            dialog.getWindow().setWindowAnimations(R.style.EntryDialogAnimation);
    }

    /**
     * Reports the seconds between startTime and now, for types 1, 2, 3, 4 and 6 only. The
     * conversion truncates: 65,500 ms gives 65 s, while 900 ms gives 0 and is not sent. startTime
     * is reset in both cases, so the session ends either way.
     */
    private void collectMediaDuration() {
        if (news != null && (news.getNewsType().equals("1") || news.getNewsType().equals("2") || news.getNewsType().equals("4") || news.getNewsType().equals("6") || news.getNewsType().equals("3"))) {
            endTime = System.currentTimeMillis();
            if (startTime != 0L) {
                long mediaDuration = TimeUnit.MILLISECONDS.toSeconds(endTime - startTime);
                if (mediaDuration != 0L) {
                    Util.collectMediaDurationStats(context, news.getNewsID(), "2", "0", String.valueOf(mediaDuration));
                }
                startTime = 0L;
            }
        }
    }

    private void addEmoticons() {
        List<String> emoticons = new ArrayList<>();
        // Code points 0x1F601 to 0x1F64F inclusive give 79 entries. Each lies above the Basic
        // Multilingual Plane, so toChars returns a surrogate pair and each string has length 2.
        for (int codePoint = 0x1F601; codePoint <= 0x1F64F; codePoint++) {
            emoticons.add(new String(Character.toChars(codePoint)));
        }

        // The adapter is given the comment field it inserts into.
        EmoticonsAdapter emoticonsAdapter = new EmoticonsAdapter(emoticons, context, binding.bottomCommentSection.etUserComment);
        binding.bottomCommentSection.rvEmoticons.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        binding.bottomCommentSection.rvEmoticons.setAdapter(emoticonsAdapter);

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set here, before the dialog is created.
        setStyle(STYLE_NO_TITLE, R.style.WideDialog);
    }

    private void updateUserInfo() {
        // The avatar skips Glide's disk cache, so a changed avatar behind the same URL shows up.
        // It is decoded at 150x150 and cropped to a circle.
        Glide.with(context)
                .load(Settings.getUserAvatarImageUrl(context))
                .transition(DrawableTransitionOptions.withCrossFade(new DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true)))
                .circleCrop()
                .placeholder(R.drawable.avatar_placeholder)
                .error(R.drawable.avatar_placeholder)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .override(150, 150)
                .into(binding.bottomCommentSection.ivUserAvatar);

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (showComments) {
            // getTop is read when the runnable runs one second later, not at posting time.
            new Handler().postDelayed(() -> binding.svRoot.smoothScrollTo(0, binding.flComments.getTop()), 1000);
        }
    }

    /**
     * refreshed is false on the first display and true on redraws after a like result. This keeps
     * type 7 from launching the video again.
     */
    private void displayData(HomeNews homeNews, Boolean refreshed) {
        if (homeNews.getHomePictures().getPictures().size() > 0) {
            // The picture's change time is appended as ts and also used as Glide's signature, so a
            // replaced picture gets a new cache key. For example, change time 42 loads URL?ts=42
            // under key 42.
            Glide.with(context).load(homeNews.getHomePictures().getPictures().get(0).getPicURL() + "?ts=" + homeNews.getHomePictures().getPictures().get(0).getPicChangeTime())
                    .placeholder(R.drawable.news_placeholder)
                    .error(R.drawable.news_placeholder)
                    .signature(new ObjectKey(homeNews.getHomePictures().getPictures().get(0).getPicChangeTime()))
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(binding.ivNews);
        } else {
            binding.ivNews.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.news_placeholder));
        }

        if (getActivity() != null && !getActivity().isFinishing()) {
            // This is wired only while the host activity exists and is not finishing.
            AppUtil.openReportDialog(binding.ivNews, getParentFragmentManager(), AppConstants.stNews, homeNews.getNewsID(), "", "");
        }
        // An empty count string leaves the current text in place.
        if (!homeNews.getNewsComments().equals("")) {
            interactionBinding.tvCommentsCount.setText(Util.formaCounts(homeNews.getNewsComments()));
        }

        // Date and time are joined and read as UTC in yyyy-MM-dd HH:mm:ss. They are then shown in
        // local time as dd.MM.yyyy., with a trailing dot.
        String dateTime = DateConvertUtil.uTCToLocal("yyyy-MM-dd HH:mm:ss",
                "dd.MM.yyyy.", homeNews.getNewsDate() + " " + homeNews.getNewsTime());
        binding.tvDate.setText(dateTime);

        binding.tvTitle.setText(StringEscapeUtils.unescapeJava(homeNews.getNewsTitle()));

        // An empty article URL hides sharing. Taps go to the outer callback, not to this
        // fragment's own onItemShare.
        if (homeNews.getNewsArticleURL().equals("")) {
            binding.llShare.setVisibility(View.GONE);
        }
        binding.llShare.setOnClickListener(v -> newsInterface.onItemShare(homeNews.getNewsID(), homeNews.getNewsArticleURL()));
        // Type 3 gets the inline YouTube player. The image becomes INVISIBLE, so it keeps its
        // space, and the full-screen button opens YoutubeActivity with the extracted id.
        if (homeNews.getNewsType().equals("3")) {
            binding.webViewYoutube.setVisibility(View.VISIBLE);
            binding.tvNewsDescription.setVisibility(View.GONE);
            binding.ivNews.setVisibility(View.INVISIBLE);
            binding.ivFullScreen.setVisibility(View.VISIBLE);
            String videoUrl = homeNews.getNewsYoutubeURL();

            String videoId = AppUtil.youtubeVideoId(videoUrl);
            youtubeIFrame(videoId);
            binding.ivFullScreen.setOnClickListener(view -> {
                Intent intent = new Intent(context, YoutubeActivity.class);
                intent.putExtra("KEY_VIDEO_ID", videoId);
                intent.putExtra("mediaId", homeNews.getNewsID());
                context.startActivity(intent);
            });

        } else if (homeNews.getNewsType().equals("7")) {
            // Type 7 plays in VideoActivity, with the raw URL passed as KEY_VIDEO_ID. It opens
            // automatically 800 ms after the first display, and again on each tap of the image.
            binding.rlDateLayout.setBackgroundColor(context.getResources().getColor(R.color.red_games_color));
            binding.ivPlay.setVisibility(View.VISIBLE);
            binding.tvNewsDescription.setVisibility(View.GONE);
            if (!refreshed) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Gson gson = new Gson();
                        ArrayList<HomeNews> newsArrayList = new ArrayList<>();
                        newsArrayList.add(homeNews);
                        String myJson = gson.toJson(newsArrayList);
                        Bundle extras = new Bundle();
                        extras.putString("object", myJson);

                        Intent intent = new Intent(context, VideoActivity.class);
                        intent.putExtra("KEY_VIDEO_ID", homeNews.getNewsYoutubeURL());
                        intent.putExtra("mediaId", homeNews.getNewsID());
                        context.startActivity(intent);
                    }
                }, 800);
            }
            binding.ivNews.setOnClickListener(view -> {
                Gson gson = new Gson();
                ArrayList<HomeNews> newsArrayList = new ArrayList<>();
                newsArrayList.add(homeNews);
                String myJson = gson.toJson(newsArrayList);
                Bundle extras = new Bundle();
                extras.putString("object", myJson);
                Intent intent = new Intent(context, VideoActivity.class);
                intent.putExtra("KEY_VIDEO_ID", homeNews.getNewsYoutubeURL());
                intent.putExtra("mediaId", homeNews.getNewsID());
                context.startActivity(intent);
            });
        } else if (homeNews.getNewsType().equals("6")) {

            // Type 6 shows its Java-unescaped description unless it is empty; every other type
            // hides the description.
            if (homeNews.getNewsDescription().equals("")) {
                binding.tvNewsDescription.setVisibility(View.GONE);
            } else {
                binding.tvNewsDescription.setVisibility(View.VISIBLE);
                binding.tvNewsDescription.setText(StringEscapeUtils.unescapeJava(homeNews.getNewsDescription()));
            }
        } else {
            binding.tvNewsDescription.setVisibility(View.GONE);
        }

        // The body page loads, with JavaScript on, only when a body URL is present; otherwise the
        // web view's visibility is left as it is.
        if (!homeNews.getNewsBodyURL().equals("")) {
            binding.webViewNews.setWebChromeClient(new WebChromeClient());
            binding.webViewNews.setWebViewClient(new WebViewClient());
            binding.webViewNews.getSettings().setJavaScriptEnabled(true);
            binding.webViewNews.loadUrl(homeNews.getNewsBodyURL());
            if (getActivity() != null) {
                binding.webViewNews.setBackgroundColor(context.getResources().getColor(R.color.dark_white));
            }
            binding.webViewNews.setVisibility(View.VISIBLE);
        }
        // Reaction views are drawn from the stored news and wired with this fragment as their
        // callback, along with the flying coin view.
        UserInteraction.previewReactionsWithoutDate(news.getNewsLikes(), news.getUserLiked(), news.getNewsComments(), news.getNewsViews(), news.getNewsDate(), context, interactionBinding);
        UserInteraction.reactionsFunctionalitySVWithoutDate(news.getNewsLikes(), news.getNewsID(), news.getUserLiked(), context, interactionBinding, binding.svRoot, null, null, newsActionsInterface, adapterPosition, binding.flyingCoin);

        interactionBinding.llComments.setOnClickListener(view -> {
            Util.handleMultipleClicks(view);
            binding.svRoot.smoothScrollTo(0, binding.flComments.getTop());
        });
        interactionBinding.llComments.setOnClickListener(view -> {
            Util.handleMultipleClicks(view);
            binding.svRoot.smoothScrollTo(0, binding.flComments.getTop());
        });

    }


    private void youtubeIFrame(String id) {
        // The pattern is checked against an embed link built from the id, not against the news
        // item's original URL.
        Pattern pattern = Pattern.compile("^(http(s)?://)?((w){3}.)?youtu(be|.be)?(\\.com)?/.+");
        String link = "https://www.youtube.com/embed/" + id;
        // The id is HTML-escaped, so quotes in it stay inside the src attribute. Autoplay can
        // start without a tap because mute=1 is set and the settings below don't require a user
        // gesture.
        String dataChromeCast = "<iframe class=\"youtube-player\" style=\"border: 0; " +
                "width: 100%; " +
                "height: 100%; background-color: black;padding:0px; margin:0px\" id=\"ytplayer\" type=\"text/html\" " +
                "src=\"http://www.youtube.com/embed/" + StringEscapeUtils.escapeHtml4(id) +
                "?&theme=dark&autohide=2" +
                "&modestbranding=1" +
                "&showinfo=0" +
                "&autoplay=1" +
                "&mute=1" +
                "&fs=0" +
                "\" frameborder=\"0\" autobuffer controls onclick=\"this.play()\">\n" +
                "</iframe>\n";
        if (pattern.matcher(link).matches()) {
            binding.webViewYoutube.setWebViewClient(new WebViewClient());
            binding.webViewYoutube.setWebChromeClient(new WebChromeClient());
            WebSettings webSetting = binding.webViewYoutube.getSettings();
            webSetting.setMediaPlaybackRequiresUserGesture(false);
            webSetting.setUseWideViewPort(true);
            webSetting.setLoadWithOverviewMode(true);
            webSetting.setJavaScriptEnabled(true);
            webSetting.setDomStorageEnabled(true);
            if (!isYouTubeRunning) {
                binding.webViewYoutube.loadData(dataChromeCast, "text/html", "utf-8");
                isYouTubeRunning = true;
            }
        } else {
            Util.makeNotification(GFMinimalNotificationStyle.ERROR,context, AppUtil.getTerm(Constants.basicErrorTxt), binding.rlNotification, 2000, 500);
        }
    }


    /**
     * Arguments start empty. Before the dialog is shown, the caller must add homeNews, and may add
     * showComments and adapterPosition, since onCreateView reads them.
     */
    public static NewsDetailsDialogFragment newInstance(NewsActionsInterface nai) {


        Bundle extras = new Bundle();
        NewsDetailsDialogFragment fragment = new NewsDetailsDialogFragment(nai);
        fragment.setArguments(extras);

        return fragment;
    }

    private void countUserViews() {
    }

    @Override
    public void onItemShare(String idNews, String linkToShare) {

    }

    @Override
    public void getMoreNews(int newsOffset, String sectionTitle, String date) {

    }

    @Override
    public void onNextButtonClick(String newsTwitterCounts, int adapterPosition) {

    }

    @Override
    public void onLikeButtonClick(String newsId, String newsType, String likeId, int adapterPosition) {
    }

    @Override
    public void onCommentButtonClick(String commentsCount, int adapterPosition, String newsId, String newsDate) {
    }

    @Override
    public void moreNewsDownloaded(ArrayList<HomeNews> moreNews, String sectionTitle) {

    }

    @Override
    public void onLikeSent(String newsLikes, String userLiked, int adapterPosition) {
        // The second value is stored as the liked state. The dialog then redraws with refreshed
        // true and forwards the values unchanged.
        this.news.setUserLiked(userLiked);
        this.news.setNewsLikes(newsLikes);
        displayData(news,true);
        newsInterface.onLikeSent(newsLikes, userLiked, adapterPosition);
    }

    @Override
    public void onLikeFailure() {
        // Redraws from the unchanged stored news, so the reaction views return to the last
        // confirmed counts.
        displayData(news,true);
    }

    @Override
    public void onCommentSent(String commentsCount, String idNews, int adapterPosition) {
        interactionBinding.tvCommentsCount.setText(Util.formaCounts(commentsCount));
        // Forwards the stored news id and the dialog's own adapterPosition, not the values passed
        // in.
        newsInterface.onCommentSent(commentsCount, news.getNewsID(), this.adapterPosition);

        // A count of 1 means this was the first comment; the view scrolls to the comments after
        // 500 ms.
        if (commentsCount.equals("1")) {
            new Handler().postDelayed(() -> binding.svRoot.smoothScrollTo(0, binding.flComments.getTop()), 500);
        }
    }

    @Override
    public void onNewsRead(String newsId, int adapterPosition) {
        // The read request uses action 3 and passes this fragment as the callback for its result.
        HashMap<String, String> newsAction = new HashMap<>();
        newsAction.put("key", "YOUR_API_KEY");
        newsAction.put("app_id", "1");
        newsAction.put("user_id", Settings.getUserR(context));
        newsAction.put("news_id", newsId);
        newsAction.put("action", "3");

        mainActivityViewModel.readNews(newsAction, newsActionsInterface, context);

    }

    @Override
    public void onImageUploadComplete(com.esportsfeatures.network.onrequest.usergallerypictures.Picture picture, UserInfo userInfo) {

    }

    @Override
    public void onImageDeleted() {

    }

    @Override
    public void onResumeVideo() {

    }

    @Override
    public void onCoinAnimate() {
        // The coin flies from the avatar location stored in MyApplication, read as an int[],
        // toward the comment placeholder.
        Util.startCoinPointAnimation(binding.flyingCoin, (int[]) MyApplication.getInstance().get(Constants.avatarLocation), binding.vCommentPlaceholder);
    }

    @Override
    public void onLikeAction(String likeId, String newsId, int adapterPosition) {
        HashMap<String, String> newsAction = new HashMap<>();
        newsAction.put("key", "YOUR_API_KEY");
        newsAction.put("app_id", "1");
        newsAction.put("user_id", Settings.getUserR(context));
        newsAction.put("news_id", newsId);
        // The like request uses action 0 and also carries the news type and like id.
        newsAction.put("action", "0");
        newsAction.put("news_type", news.getNewsType());
        newsAction.put("like_id", likeId);

        // Same owner as in onCreateView, so ViewModelProvider returns the instance already created
        // there.
        mainActivityViewModel = new ViewModelProvider(this).get(MainActivityViewModel.class);

        mainActivityViewModel.likeAction(newsAction, null, newsActionsInterface, adapterPosition);
    }

    @Override
    public void onNewsReadSuccess(String newsCounts, String idNews, int adapterPosition) {
        // With no outer callback, the dialog closes instead of updating the view count.
        if (newsInterface != null) {
            interactionBinding.tvNewsViews.setText(Util.formaCounts(newsCounts));
            news.setNewsViews(newsCounts);
            // this.adapterPosition is forwarded in place of the position passed in.
            newsInterface.onNewsReadSuccess(newsCounts, news.getNewsID(), this.adapterPosition);
        }else {
            dismiss();
        }
    }

    @Override
    public void onDeleteButtonClick(String myComment, String newsId, int adapterPosition) {

    }

    @Override
    public void onReceivedReward(UserInfo rewardsInfo) {
        if (getActivity() != null) {
            ((MainActivity) getActivity()).showDailyReward(rewardsInfo);
        }
    }

    @Override
    public void onEmptyCommentSend() {
        Util.makeNotification(GFMinimalNotificationStyle.ERROR,context, AppUtil.getTerm("comment_empty_value"), binding.rlNotification, 2000, 500);
    }

    @Override
    public void onCommentPostFailed(String reason) {
        // reason is used as a term key, so the message shown is AppUtil's text for that key.
        Util.makeNotification(GFMinimalNotificationStyle.ERROR,context, AppUtil.getTerm(reason), binding.rlNotification, 2000, 500);
    }

}
