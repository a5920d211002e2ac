/*
 * Fills the like, comment, view and date widgets of several news-item layouts and wires each
 * layout's like button. The preview methods show raw count strings, using "0" for empty ones, and
 * pick the liked or unliked icon from a like-id string whose positive value means liked. The
 * reactionsFunctionality methods set a click listener that, for a logged-in user, updates the
 * count and icon at once and then reports "1" or "0" to a gallery or news callback. The
 * setNewsUserLiked pair reads the NewsIds list that MyApplication keeps under "newsIds" to fill an
 * item's like id. setNewsLikeIds keeps such a list current after a like changes.
 */
package com.tortavex.oficial.settings;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import com.tortavex.oficial.R;
import com.tortavex.oficial.databinding.SmallVideoNewsLayoutBinding;
import com.tortavex.oficial.databinding.UserInteractionLayoutBinding;
import com.tortavex.oficial.databinding.UserInteractionNewsLayoutBinding;
import com.tortavex.oficial.databinding.UserInteractionSmallNewsLayoutBinding;
import com.tortavex.oficial.fragments.news.NewsActionsInterface;
import com.tortavex.oficial.interfaces.ReactionsInterface;
import com.esportsfeatures.network.maindata.homepage.HighLightNews;
import com.esportsfeatures.network.maindata.news.HomeNews;
import com.esportsfeatures.network.onrequest.galleriesbypageid.GalleryActionsInterface;
import com.esportsfeatures.util.Constants;
import com.esportsfeatures.util.DateConvertUtil;
import com.esportsfeatures.util.Util;
import com.loginmodule.network.userAdd.NewsIds;

import java.util.ArrayList;
import java.util.List;

/**
 * Has no fields; its methods act on the bindings, models and lists passed in, plus values read
 * from MyApplication.getInstance().
 */
public class UserInteraction {

    /**
     * Fills the full interaction row, date included. Every string argument must be non-null, since
     * each one is compared with equals. isLiked must be empty or an integer string, or parseInt
     * throws a NumberFormatException. For example, reactionsNumber "" shows "0", isLiked "57"
     * shows icon_liked, and isLiked "0" shows icon_like.
     */
    public static void previewReactions(String reactionsNumber, String isLiked, String commentsCount,
                                        String newsViews, String date, Context context,
                                        UserInteractionLayoutBinding interactionBinding) {
        // The date string is handed to DateConvertUtil.uTCToLocal with the pattern strings
        // yyyy-MM-dd and dd, MMM yyyy, and whatever it returns is shown as is.
        interactionBinding.tvDate.setText(DateConvertUtil
                .uTCToLocal("yyyy-MM-dd", "dd, MMM yyyy", date));
        // An empty count shows a plain "0" without going through Util.formaCounts; any other value
        // is passed to it unchanged, so the caller is the one that has to supply a count string
        // formaCounts accepts.
        if (!commentsCount.equals("")) {
            interactionBinding.tvCommentsCount.setText(Util.formaCounts(commentsCount));
        }else {
            interactionBinding.tvCommentsCount.setText("0");
        }
        if (!newsViews.equals("")) {
            interactionBinding.tvNewsViews.setText(Util.formaCounts(newsViews));
        }else {
            interactionBinding.tvNewsViews.setText("0");
        }
        if (reactionsNumber.equals("")) {
            interactionBinding.tvReactionCount.setText("0");
        }else {
            interactionBinding.tvReactionCount.setText(Util.formaCounts(reactionsNumber));
        }
        // The empty check runs first so parseInt never sees an empty string. A positive value is a
        // like id, so both zero and a negative number count as not liked.
        if (!isLiked.equals("") && Integer.parseInt(isLiked) > 0) {
            interactionBinding.ivReaction.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_liked));
        }else {
            interactionBinding.ivReaction.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_like));
        }
    }

    /**
     * Shows the counts as previewReactions does, but on the news layout binding and without
     * setting a date; the date argument is not read here. This variant also styles the reaction
     * count to match the icon.
     */
    public static void previewReactionsWithoutDate(String reactionsNumber, String isLiked, String commentsCount,
                                                   String newsViews, String date, Context context,
                                                   UserInteractionNewsLayoutBinding interactionBinding) {
        if (!commentsCount.equals("")) {
            interactionBinding.tvCommentsCount.setText(Util.formaCounts(commentsCount));
        }else {
            interactionBinding.tvCommentsCount.setText("0");
        }
        if (!newsViews.equals("")) {
            interactionBinding.tvNewsViews.setText(Util.formaCounts(newsViews));
        }else {
            interactionBinding.tvNewsViews.setText("0");
        }
        if (reactionsNumber.equals("")) {
            interactionBinding.tvReactionCount.setText("0");
        }else {
            interactionBinding.tvReactionCount.setText(Util.formaCounts(reactionsNumber));
        }
        // Liked means main_blue_color and bold, and not liked means light_gray_interactions and
        // normal weight. Both branches set the color and the typeface, so a view reused for
        // another item never keeps the style of the item it showed before.
        if (!isLiked.equals("") && Integer.parseInt(isLiked) > 0) {
            interactionBinding.ivReaction.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_liked));
            interactionBinding.tvReactionCount.setTextColor(context.getResources().getColor(R.color.main_blue_color));
            interactionBinding.tvReactionCount.setTypeface(null, Typeface.BOLD);
        }else {
            interactionBinding.ivReaction.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_like));
            interactionBinding.tvReactionCount.setTextColor(context.getResources().getColor(R.color.light_gray_interactions));
            interactionBinding.tvReactionCount.setTypeface(null, Typeface.NORMAL);
        }
    }

    /**
     * Same body as previewReactionsWithoutDate, applied to the small-news binding, so the two
     * should change together when the liked styling changes.
     */
    public static void previewReactionsWithoutDateSmallNews(String reactionsNumber, String isLiked, String commentsCount,
                                                   String newsViews, String date, Context context,
                                                   UserInteractionSmallNewsLayoutBinding interactionBinding) {
        if (!commentsCount.equals("")) {
            interactionBinding.tvCommentsCount.setText(Util.formaCounts(commentsCount));
        }else {
            interactionBinding.tvCommentsCount.setText("0");
        }
        if (!newsViews.equals("")) {
            interactionBinding.tvNewsViews.setText(Util.formaCounts(newsViews));
        }else {
            interactionBinding.tvNewsViews.setText("0");
        }
        if (reactionsNumber.equals("")) {
            interactionBinding.tvReactionCount.setText("0");
        }else {
            interactionBinding.tvReactionCount.setText(Util.formaCounts(reactionsNumber));
        }
        if (!isLiked.equals("") && Integer.parseInt(isLiked) > 0) {
            interactionBinding.ivReaction.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_liked));
            interactionBinding.tvReactionCount.setTextColor(context.getResources().getColor(R.color.main_blue_color));
            interactionBinding.tvReactionCount.setTypeface(null, Typeface.BOLD);
        }else {
            interactionBinding.ivReaction.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_like));
            interactionBinding.tvReactionCount.setTextColor(context.getResources().getColor(R.color.light_gray_interactions));
            interactionBinding.tvReactionCount.setTypeface(null, Typeface.NORMAL);
        }
    }

    /**
     * Wires the like button of the full interaction row for list items. The lambda captures
     * reactionCount and isLiked as given, so every click reads those same values until this method
     * is called again with new ones. position goes to the callback unchanged so the caller can
     * find the item it belongs to.
     */
    public static void reactionsFunctionalityRV(String reactionCount, String newsId, String isLiked, Context context,
                                                UserInteractionLayoutBinding interactionBinding, GalleryActionsInterface galleryActionsInterface,
                                                NewsActionsInterface newsActionsInterface, int position, ReactionsInterface reactionsInterface,
                                                ReactionsInterface secondReactionsInterface, ImageView animationImageView) {
        interactionBinding.llLikes.setOnClickListener(v -> {
            // When AppUtil.checkIfUserIsConfAndLoggedIn returns false, this listener changes
            // nothing and fires no callback.
            if (AppUtil.checkIfUserIsConfAndLoggedIn()) {
                // An empty or non-positive isLiked takes the like path. The empty check comes
                // first so parseInt is never given an empty string.
                if (isLiked.equals("") || Integer.parseInt(isLiked) <= 0) {
                    // An empty reactionCount counts as zero, as the preview shows it. For example,
                    // "12" becomes 13 on screen before the callback runs.
                    int reactionNum = (reactionCount.equals("") ? 0 : Integer.parseInt(reactionCount)) + 1;
                    interactionBinding.tvReactionCount.setText(Util.formaCounts(String.valueOf(reactionNum)));
                    interactionBinding.ivReaction.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_liked));
                    // The gallery callback wins when both are given. With a null
                    // galleryActionsInterface, newsActionsInterface must be non-null, or the click
                    // throws a NullPointerException. "1" is sent on the like path and "0" on the
                    // unlike path.
                    if (galleryActionsInterface != null) {
                        galleryActionsInterface.onLikeAction("1", newsId, position);
                    } else {
                        newsActionsInterface.onLikeAction("1", newsId, position);
                    }
                    // The coin animation plays only on a like and only when a target view was
                    // given. It reads the int[] stored in MyApplication under
                    // Constants.avatarLocation and also passes the clicked view v.
                    if (animationImageView != null) {
                        Util.startCoinPointAnimation(animationImageView,
                                (int[]) MyApplication.getInstance()
                                        .get(Constants.avatarLocation), v);
                    }
                } else {
                    // An unlike lowers the count for any positive isLiked (see
                    // setReactionsCount), and changes the icon and fires the callback.
                    setReactionsCount(reactionCount, interactionBinding, isLiked);
                    interactionBinding.ivReaction.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_like));
                    if (galleryActionsInterface != null) {
                        galleryActionsInterface.onLikeAction("0", newsId, position);
                    } else {
                        newsActionsInterface.onLikeAction("0", newsId, position);
                    }
                }
            }
        });
    }

    /**
     * Lowers the shown count by one when isLiked is a positive like id. For example, "12" shows
     * 11. Any other value leaves the text as it was.
     */
    private static void setReactionsCount(String reactionCount, UserInteractionLayoutBinding interactionBinding, String isLiked) {
        if (!isLiked.equals("") && Integer.parseInt(isLiked) > 0) {
            int reactionCountInt = Integer.parseInt(reactionCount) - 1;
            interactionBinding.tvReactionCount.setText(Util.formaCounts(String.valueOf(reactionCountInt)));
        }
    }

    /**
     * Same rule as setReactionsCount, for the news layout binding. reactionCount is parsed here
     * without the empty check that the like path has, so it must be an integer string; with
     * isLiked "57" and reactionCount "5", the count shows 4.
     */
    private static void setReactionsCountWithoutDate(String reactionCount, UserInteractionNewsLayoutBinding interactionBinding, String isLiked) {
        if (!isLiked.equals("") && Integer.parseInt(isLiked) > 0) {
            int reactionCountInt = Integer.parseInt(reactionCount) - 1;
            interactionBinding.tvReactionCount.setText(Util.formaCounts(String.valueOf(reactionCountInt)));
        }
    }

    /**
     * Same rule again, but the count view sits inside the nested userInteraction binding of the
     * small video layout.
     */
    private static void setReactionsCountSmallVideoNews(String reactionCount, SmallVideoNewsLayoutBinding interactionBinding, String isLiked) {
        if (!isLiked.equals("") && Integer.parseInt(isLiked) > 0) {
            int reactionCountInt = Integer.parseInt(reactionCount) - 1;
            // The lowered count goes through Util.formaCounts just as the preview does, so both
            // paths format the number the same way.
            interactionBinding.userInteraction.tvReactionCount.setText(Util.formaCounts(String.valueOf(reactionCountInt)));
        }
    }

    /**
     * Small-news counterpart of setReactionsCount. Each layout has its own copy because each one
     * takes a different binding type.
     */
    private static void setReactionsCountSmallNews(String reactionCount, UserInteractionSmallNewsLayoutBinding interactionBinding, String isLiked) {
        if (!isLiked.equals("") && Integer.parseInt(isLiked) > 0) {
            int reactionCountInt = Integer.parseInt(reactionCount) - 1;
            interactionBinding.tvReactionCount.setText(Util.formaCounts(String.valueOf(reactionCountInt)));
        }
    }

    /**
     * Same like and unlike flow as reactionsFunctionalityRV, on the same binding type, but without
     * the two extra reaction callbacks.
     */
    public static void reactionsFunctionalitySV(String reactionCount, String newsId, String isLiked, Context context,
                                                UserInteractionLayoutBinding interactionBinding, ScrollView scrollView,
                                                NestedScrollView nestedScrollView,
                                                GalleryActionsInterface galleryActionsInterface,
                                                NewsActionsInterface newsActionsInterface,
                                                int position,
                                                ImageView animationImageView) {
        interactionBinding.llLikes.setOnClickListener(v -> {
            if (AppUtil.checkIfUserIsConfAndLoggedIn()) {
                if (isLiked.equals("") || Integer.parseInt(isLiked) <= 0) {
                    int reactionNum = (reactionCount.equals("") ? 0 : Integer.parseInt(reactionCount)) + 1;
                    interactionBinding.tvReactionCount.setText(Util.formaCounts(String.valueOf(reactionNum)));
                    interactionBinding.ivReaction.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_liked));
                    if (galleryActionsInterface != null) {
                        galleryActionsInterface.onLikeAction("1", newsId, position);
                    } else {
                        newsActionsInterface.onLikeAction("1", newsId, position);
                    }
                    if (animationImageView != null) {
                        Util.startCoinPointAnimation(animationImageView,
                                (int[]) MyApplication.getInstance()
                                        .get(Constants.avatarLocation), v);
                    }
                } else {
                    setReactionsCount(reactionCount, interactionBinding, isLiked);
                    interactionBinding.ivReaction.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_like));
                    if (galleryActionsInterface != null) {
                        galleryActionsInterface.onLikeAction("0", newsId, position);
                    } else {
                        newsActionsInterface.onLikeAction("0", newsId, position);
                    }
                }
            }
        });
    }

    /**
     * Like flow for the small-news binding. The unlike path lowers the count through
     * setReactionsCountSmallNews, which takes this binding type.
     */
    public static void reactionsFunctionalitySmallNews(String reactionCount, String newsId, String isLiked, Context context,
                                                UserInteractionSmallNewsLayoutBinding interactionBinding, ScrollView scrollView,
                                                NestedScrollView nestedScrollView,
                                                GalleryActionsInterface galleryActionsInterface,
                                                NewsActionsInterface newsActionsInterface,
                                                int position,
                                                ImageView animationImageView) {
        interactionBinding.llLikes.setOnClickListener(v -> {
            if (AppUtil.checkIfUserIsConfAndLoggedIn()) {
                if (isLiked.equals("") || Integer.parseInt(isLiked) <= 0) {
                    int reactionNum = (reactionCount.equals("") ? 0 : Integer.parseInt(reactionCount)) + 1;
                    interactionBinding.tvReactionCount.setText(Util.formaCounts(String.valueOf(reactionNum)));
                    interactionBinding.ivReaction.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_liked));
                    if (galleryActionsInterface != null) {
                        galleryActionsInterface.onLikeAction("1", newsId, position);
                    } else {
                        newsActionsInterface.onLikeAction("1", newsId, position);
                    }
                    if (animationImageView != null) {
                        Util.startCoinPointAnimation(animationImageView,
                                (int[]) MyApplication.getInstance()
                                        .get(Constants.avatarLocation), v);
                    }
                } else {
                    setReactionsCountSmallNews(reactionCount, interactionBinding, isLiked);
                    interactionBinding.ivReaction.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_like));
                    if (galleryActionsInterface != null) {
                        galleryActionsInterface.onLikeAction("0", newsId, position);
                    } else {
                        newsActionsInterface.onLikeAction("0", newsId, position);
                    }
                }
            }
        });
    }

    /**
     * Like flow for the small video layout, whose icon, count and click target all live in its
     * userInteraction sub-binding.
     */
    public static void reactionsFunctionalitySmallVideoNews(String reactionCount, String newsId, String isLiked, Context context,
                                                SmallVideoNewsLayoutBinding interactionBinding,
                                                GalleryActionsInterface galleryActionsInterface,
                                                NewsActionsInterface newsActionsInterface,
                                                int position,ImageView animationImageView) {
        // The listener is set on the nested llLikes, so every view this lambda touches is also
        // reached through userInteraction.
        interactionBinding.userInteraction.llLikes.setOnClickListener(v -> {
            if (AppUtil.checkIfUserIsConfAndLoggedIn()) {
                if (isLiked.equals("") || Integer.parseInt(isLiked) <= 0) {
                    int reactionNum = (reactionCount.equals("") ? 0 : Integer.parseInt(reactionCount)) + 1;
                    interactionBinding.userInteraction.tvReactionCount.setText(Util.formaCounts(String.valueOf(reactionNum)));
                    interactionBinding.userInteraction.ivReaction.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_liked));
                    if (galleryActionsInterface != null) {
                        galleryActionsInterface.onLikeAction("1", newsId, position);
                    } else {
                        newsActionsInterface.onLikeAction("1", newsId, position);
                    }
                    if (animationImageView != null) {
                        Util.startCoinPointAnimation(animationImageView,
                                (int[]) MyApplication.getInstance()
                                        .get(Constants.avatarLocation), v);
                    }
                } else {
                    setReactionsCountSmallVideoNews(reactionCount, interactionBinding, isLiked);
                    interactionBinding.userInteraction.ivReaction.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_like));
                    if (galleryActionsInterface != null) {
                        galleryActionsInterface.onLikeAction("0", newsId, position);
                    } else {
                        newsActionsInterface.onLikeAction("0", newsId, position);
                    }
                }
            }
        });
    }

    /**
     * Like flow for the news layout binding that previewReactionsWithoutDate fills. The unlike
     * path uses setReactionsCountWithoutDate for the same binding type.
     */
    public static void reactionsFunctionalitySVWithoutDate(String reactionCount, String newsId, String isLiked, Context context,
                                                UserInteractionNewsLayoutBinding interactionBinding,
                                                ScrollView scrollView,
                                                NestedScrollView nestedScrollView,
                                                GalleryActionsInterface galleryActionsInterface,
                                                NewsActionsInterface newsActionsInterface,
                                                int position,ImageView animationImageView) {
        interactionBinding.llLikes.setOnClickListener(v -> {
            if (AppUtil.checkIfUserIsConfAndLoggedIn()) {
                if (isLiked.equals("") || Integer.parseInt(isLiked) <= 0) {
                    // For example, reactionCount "0" with isLiked "" shows 1, switches to
                    // icon_liked and sends "1" with newsId and position.
                    int reactionNum = (reactionCount.equals("") ? 0 : Integer.parseInt(reactionCount)) + 1;
                    interactionBinding.tvReactionCount.setText(Util.formaCounts(String.valueOf(reactionNum)));
                    interactionBinding.ivReaction.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_liked));
                    if (galleryActionsInterface != null) {
                        galleryActionsInterface.onLikeAction("1", newsId, position);
                    } else {
                        newsActionsInterface.onLikeAction("1", newsId, position);
                    }
                    if (animationImageView != null) {
                        Util.startCoinPointAnimation(animationImageView,
                                (int[]) MyApplication.getInstance()
                                        .get(Constants.avatarLocation), v);
                    }
                } else {
                    setReactionsCountWithoutDate(reactionCount, interactionBinding, isLiked);
                    interactionBinding.ivReaction.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_like));
                    if (galleryActionsInterface != null) {
                        galleryActionsInterface.onLikeAction("0", newsId, position);
                    } else {
                        newsActionsInterface.onLikeAction("0", newsId, position);
                    }
                }
            }
        });
    }

    /**
     * Copies the user's like id for one news item from the shared "newsIds" list into the model
     * through setUserLiked. News ids are matched by exact string equality, and only the first
     * match is used.
     */
    public static void setNewsUserLiked(HomeNews news) {
        // The cast expects whatever was stored under "newsIds" to be a List of NewsIds. A value
        // that is not a List makes this cast throw a ClassCastException.
        List<NewsIds> newsIds = (List<NewsIds>) MyApplication.getInstance().get("newsIds");
        // A null or empty list sets "0", the value the preview methods show as icon_like. A
        // non-empty list with no matching entry leaves userLiked unchanged.
        if (newsIds != null && newsIds.size() > 0) {
            for (int i = 0; i < newsIds.size(); i++) {
                // getNewsId is called on each stored entry, so an entry with a null news id throws
                // here. A null news.getNewsID() never matches and leaves the model unchanged.
                if (newsIds.get(i).getNewsId().equals(news.getNewsID())) {
                    news.setUserLiked(newsIds.get(i).getLikeId());
                    break;
                }
            }
        } else {
            news.setUserLiked("0");
        }
    }

    /**
     * Same lookup as setNewsUserLiked, for the highlighted news model. Keep both methods on the
     * same rules so the two kinds of item show the same liked state for one news id.
     */
    public static void setHighlightedNewsUserLiked(HighLightNews news) {
        List<NewsIds> newsIds = (List<NewsIds>) MyApplication.getInstance().get("newsIds");
        if (newsIds != null && newsIds.size() > 0) {
            for (int i = 0; i < newsIds.size(); i++) {
                if (newsIds.get(i).getNewsId().equals(news.getNewsID())) {
                    news.setUserLiked(newsIds.get(i).getLikeId());
                    break;
                }
            }
        } else {
            news.setUserLiked("0");
        }
    }

    /**
     * Updates the given list in place, so the caller sees the change in its own list with nothing
     * returned. Only the first entry with a matching news id is touched, and any later duplicates
     * stay as they are.
     */
    public static void setNewsLikeIds(ArrayList<NewsIds> newsIds, String likeId, String newsId) {
        // A like id of "0" means the like was removed
        if (likeId.equals("0")) {
            for (int i = 0; i < newsIds.size(); i++) {
                if (newsIds.get(i).getNewsId().equals(newsId)) {
                    // The break right after remove ends the loop, so the index shift that remove
                    // causes never reaches another step. For example, with entries for news "7"
                    // and "9", likeId "0" and newsId "7" leave only "9". With no match, the list
                    // stays as it was.
                    newsIds.remove(i);
                    break;
                }
            }
        } else {
            // Any like id other than "0" either updates an existing entry or appends a new one.
            // For example, with one entry for news "7", likeId "57" and newsId "9" add a NewsIds
            // for "9" with like id "57" at the end.
            boolean newsIdFound = false;
            for (int i = 0; i < newsIds.size(); i++) {
                if (newsIds.get(i).getNewsId().equals(newsId)) {
                    newsIdFound = true;
                    newsIds.get(i).setLikeId(likeId);
                    break;
                }
            }
            // A new entry is appended only when no entry matched. A list that starts with at most
            // one entry per news id therefore keeps that property after every call.
            if (!newsIdFound) {
                NewsIds newsIds1 = new NewsIds();
                newsIds1.setNewsId(newsId);
                newsIds1.setLikeId(likeId);
                newsIds.add(newsIds1);
            }
        }
    }
}
