/*
 * Shows a mixed news feed in one RecyclerView, choosing a row layout for each HomeNews item.
 * getItemViewType derives a code from two flags or the item's numeric newsType string.
 * onCreateViewHolder maps that code to a holder class, and onBindViewHolder works out the same
 * code again to cast the holder and bind it. The list is held by reference, so the caller changes
 * it and then calls addMoreNews to notify the view.
 */
package com.tortavex.oficial.adapters.news;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tortavex.oficial.databinding.HeaderNewsItemBinding;
import com.tortavex.oficial.databinding.NewsTitleItemBinding;
import com.tortavex.oficial.databinding.NewsYoutubeItemBinding;
import com.tortavex.oficial.databinding.SmallNewsLayoutBinding;
import com.tortavex.oficial.databinding.SmallVideoNewsLayoutBinding;
import com.tortavex.oficial.databinding.VideoStoriesItemBinding;
import com.tortavex.oficial.dialogs.MenuDialogFragment;
import com.tortavex.oficial.fragments.news.NewsActionsInterface;
import com.tortavex.oficial.interfaces.ReactionsInterface;
import com.esportsfeatures.network.maindata.news.HomeNews;

import java.util.ArrayList;

public class NewsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Type codes match the numbers parsed from newsType. HEADER_NEWS and BIG_VIDEO_NEWS can also
     * come from the bigNews and bigVideoNews flags.
     */
    private static final int RSS_NEWS = 1;
    private static final int FACEBOOK_NEWS = 2;
    private static final int YOUTUBE_NEWS = 3;
    private static final int WEB_ADMIN_NEWS = 4;
    private static final int APP_ADMIN_NEWS = 6;
    private static final int VIDEO_NEWS = 7;
    private static final int BIG_VIDEO_NEWS = 8;
    private static final int VIDEO_STORIES_NEWS = 20;
    private static final int NEWS_TITLE = 100;
    private static final int HEADER_NEWS = 1000;
    private static final int MORE_NEWS = 10;

    private LayoutInflater layoutInflater;
    private NewsActionsInterface newsActionsInterface;
    private FragmentManager fragmentManager;
    private ArrayList<HomeNews> newsList;
    private Context context;
    private ReactionsInterface reactionsInterface;
    private MenuDialogFragment menuDialogFragment;

    public NewsAdapter(ArrayList<HomeNews> newsArrayList, Context context, NewsActionsInterface newsActionsInterface, FragmentManager fragmentManager, ReactionsInterface reactionsInterface, MenuDialogFragment menuDialogFragment) {
        this.layoutInflater = LayoutInflater.from(context);
        this.newsList = newsArrayList;
        this.context = context;
        this.newsActionsInterface = newsActionsInterface;
        this.fragmentManager = fragmentManager;
        this.reactionsInterface = reactionsInterface;
        this.menuDialogFragment = menuDialogFragment;
    }

    /**
     * Passes each known code through unchanged. Any other code, MORE_NEWS (10) included, becomes
     * -1. For example, newsType "5" gives -1: onCreateViewHolder then builds a
     * HeaderNewsViewHolder, but onBindViewHolder has no case for -1, so that row is not bound.
     */
    @Override
    public int getItemViewType(int position) {
        switch (changeBigOrSmallNews(position)) {
            case RSS_NEWS:
                return RSS_NEWS;
            case WEB_ADMIN_NEWS:
                return WEB_ADMIN_NEWS;
            case APP_ADMIN_NEWS:
                return APP_ADMIN_NEWS;
            case FACEBOOK_NEWS:
                return FACEBOOK_NEWS;
            case YOUTUBE_NEWS:
                return YOUTUBE_NEWS;
            case VIDEO_NEWS:
                return VIDEO_NEWS;
            case BIG_VIDEO_NEWS:
                return BIG_VIDEO_NEWS;
            case VIDEO_STORIES_NEWS:
                return VIDEO_STORIES_NEWS;
            case NEWS_TITLE:
                return NEWS_TITLE;
            case HEADER_NEWS:
                return HEADER_NEWS;
            default:
                return -1;
        }
    }


    /**
     * The flags are checked in order: bigNews==1 wins even when bigVideoNews is also 1. With both
     * flags at 0 and newsType "3", the result is YOUTUBE_NEWS. A non-numeric newsType makes
     * parseInt throw NumberFormatException.
     */
    private int changeBigOrSmallNews(int position) {

        if (newsList.get(position).getBigNews() == 1)
            return HEADER_NEWS;

        else if (newsList.get(position).getBigVideoNews() == 1)
            return BIG_VIDEO_NEWS;

        else
            return Integer.parseInt(newsList.get(position).getNewsType());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The switch has a default branch, so every code, including -1, ends with a non-null
        // holder.
        RecyclerView.ViewHolder holder = null;

        switch (viewType) {
            case NEWS_TITLE:
                holder = new NewsTitleViewHolder(NewsTitleItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
                break;

            // The default branch shares this case, so any unrecognised code gets the header
            // layout.
            case HEADER_NEWS:
            default:
                holder = new HeaderNewsViewHolder(HeaderNewsItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), newsActionsInterface, fragmentManager, reactionsInterface);
                break;

            case RSS_NEWS:
            case WEB_ADMIN_NEWS:
            case APP_ADMIN_NEWS:
                holder = new RssNewsViewHolder(SmallNewsLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), newsActionsInterface, fragmentManager, reactionsInterface);
                break;

            // Facebook items reuse the header layout, which is why the bind switch casts them to
            // HeaderNewsViewHolder.
            case FACEBOOK_NEWS:
                holder = new HeaderNewsViewHolder(HeaderNewsItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), newsActionsInterface, fragmentManager, reactionsInterface);
                break;
            case YOUTUBE_NEWS:
            case VIDEO_NEWS:
                holder = new SmallVideoNewsViewHolder(SmallVideoNewsLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), newsActionsInterface, fragmentManager, reactionsInterface);
                break;

            case BIG_VIDEO_NEWS:
                holder = new YoutubeNewsViewHolder(NewsYoutubeItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), newsActionsInterface, fragmentManager, reactionsInterface);
                break;

            // The stories holder gets only the fragment manager. It does not receive the news
            // callbacks or any item, and its onBind takes just the context.
            case VIDEO_STORIES_NEWS:
                holder = new VideoStoriesViewHolder(VideoStoriesItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), fragmentManager);
                break;

        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The type is worked out again from the current list item, not taken from the holder. Each
        // cast below holds only while the item at this position still maps to the code the holder
        // was created for.
        int viewType = getItemViewType(position);

        switch (viewType) {
            case RSS_NEWS:
            case WEB_ADMIN_NEWS:
            case APP_ADMIN_NEWS:
                ((RssNewsViewHolder) holder).onBind(newsList.get(position), context);
                break;

            case VIDEO_NEWS:
            case YOUTUBE_NEWS:
                ((SmallVideoNewsViewHolder) holder).onBind(newsList.get(position), context);
                break;

            case VIDEO_STORIES_NEWS:
                ((VideoStoriesViewHolder) holder).onBind(context);
                break;

            case NEWS_TITLE:
                ((NewsTitleViewHolder) holder).onBind(context, newsList.get(position));
                break;

            case HEADER_NEWS:
            case FACEBOOK_NEWS:
                ((HeaderNewsViewHolder) holder).onBind(newsList.get(position), context);
                break;

            case BIG_VIDEO_NEWS:
                ((YoutubeNewsViewHolder) holder).onBind(newsList.get(position), context);
                break;
        }
    }

    @Override
    public int getItemCount() {
        return newsList.size();
    }

    /**
     * When previousStatus is "0", a removal and an insertion are both reported at the same
     * position, so RecyclerView treats that row as replaced. Otherwise only the insertion is
     * reported. newsList must already hold the change before this is called.
     */
    public void addMoreNews(int position, int lastPage, String previousStatus) {

        if (previousStatus.equals("0"))
            notifyItemRemoved(position);

        notifyItemInserted(position);

    }
}
