/*
 * Feeds a RecyclerView of game icons, each drawn from a GameItem with an optional count badge and
 * a click action picked by the item's game type. Callers fill the list with addItem and then call
 * sortList, which orders by gameSortId and is the only method here that notifies the adapter;
 * addItem and clearList alone do not refresh the view. Each click handler debounces through
 * Util.handleMultipleClicks and shows a dialog fragment on the FragmentManager given to the
 * constructor, most of them only when the AppUtil user check passes. The quiz, poll, survey,
 * linking and direction entry screens also receive the GameRefreshInterface passed in at
 * construction.
 */
package com.tortavex.oficial.adapters.games;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tortavex.oficial.R;
import com.tortavex.oficial.adapters.general.Holder;
import com.tortavex.oficial.adapters.general.Item;
import com.tortavex.oficial.fragments.flashlight.FlashLightFragment;
import com.tortavex.oficial.fragments.gamedirection.DirectionGameEntryFragment;
import com.tortavex.oficial.fragments.gamelink.LinkGameEntryFragment;
import com.tortavex.oficial.fragments.gamequiz.QuizEntryFragment;
import com.tortavex.oficial.fragments.imagegallery.GalleryLineupDialogFragment;
import com.tortavex.oficial.fragments.podcast.PodcastListFragment;
import com.tortavex.oficial.fragments.poll.PollEntryFragment;
import com.tortavex.oficial.fragments.ranking.TopRankingFragment;
import com.tortavex.oficial.fragments.survey.SurveyEntryFragment;
import com.tortavex.oficial.fragments.tournaments.BetsFragment;
import com.tortavex.oficial.fragments.wallpapers.WallpapersFragment;
import com.tortavex.oficial.settings.AppUtil;
import com.tortavex.oficial.stickers.StickersFragment;
import com.esportsfeatures.network.maindata.polls.GameRefreshInterface;
import com.esportsfeatures.util.Util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class GamesTopAdapter extends RecyclerView.Adapter<Holder> implements GameRefreshInterface {

    private FragmentManager fragmentManager;
    /**
     * The outside listener handed to the game entry fragments; those fragments get this object
     * rather than the adapter, even though the adapter implements the same interface.
     */
    private GameRefreshInterface gameRefreshInterface;

    /**
     * Declared as Item, but every entry must be a GameItem, because binding and sorting cast each
     * element.
     */
    private ArrayList<Item> mItems = new ArrayList<>();

    public GamesTopAdapter(FragmentManager fragmentManager,GameRefreshInterface gameRefreshInterface) {
        this.fragmentManager = fragmentManager;
        this.gameRefreshInterface = gameRefreshInterface;
    }


    /**
     * One layout serves every row, and viewType is ignored because all items are drawn as icons.
     */
    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.top_icon_layout, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        View itemView = holder.itemView;
        GameItem gameItem = (GameItem) mItems.get(position);
        ImageView imageView = itemView.findViewById(R.id.image);
        TextView badgeView = itemView.findViewById(R.id.badge);
        // Zero or negative counts hide the badge. INVISIBLE rather than GONE keeps the badge's
        // space in the layout, so icons stay aligned.
        if (gameItem.getBadgeNumber() > 0) {
            badgeView.setVisibility(View.VISIBLE);
            badgeView.setText(String.valueOf(gameItem.getBadgeNumber()));
        }
        else {
            badgeView.setVisibility(View.INVISIBLE);
        }
        // getIcon must return a valid drawable resource id; ContextCompat.getDrawable throws
        // Resources.NotFoundException otherwise, including for the unset default of 0.
        imageView.setImageDrawable(ContextCompat.getDrawable(itemView.getContext(),gameItem.getIcon()));
        // The listener is reassigned on every bind, and unknown types clear it, so a recycled icon
        // never keeps the previous item's action.
        setupClickListener(gameItem,imageView);
    }

    // The game type code decides which screen the icon opens
    private void setupClickListener(GameItem gameItem,ImageView imageView) {
        switch (gameItem.getGameType()) {
            case 303 : {
                bindQuiz(imageView);
                break;
            }
            case 305 : {
                bindSurvey(imageView);
                break;
            }
            case 304 : {
                bindPool(imageView);
                break;
            }
            case 306 : {
                bindLinkingGame(imageView);
                break;
            }
            case 307 : {
                bindDirectionGame(imageView);
                break;
            }
            case 2000 : {
                bindGlobalRanking(imageView);
                break;
            }
            case 2001 : {
                bindBetting(imageView);
                break;
            }
            case 2002 : {
                bindPodcast(imageView);
                break;
            }
            case 2003 : {
                bindWallpapers(imageView);
                break;
            }
            case 2004 : {
                bindStickers(imageView);
                break;
            }
            case 2005 : {
                bindFlashlight(imageView);
                break;
            }
            case 201 : {
                bindLineUp(imageView,gameItem);
                break;
            }
            // Any type without a case, including the unset -1 from GameItem, ends with no click
            // action.
            default : {
                imageView.setOnClickListener(null);
                break;
            }
        }
    }

    private void bindFlashlight(ImageView icon) {
        icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Util.handleMultipleClicks(v);
                // If the login check fails, the tap does nothing beyond the debounce.
                if(AppUtil.checkIfUserIsConfAndLoggedIn()) {
                    FlashLightFragment.newInstance().show(fragmentManager,null);
                }
            }
        });
    }

    /**
     * Stickers open without the login check.
     */
    private void bindStickers(ImageView icon) {
        icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Util.handleMultipleClicks(v);
                // The stickers dialog receives "menu" under the "screen_key" argument.
                StickersFragment fragment = new StickersFragment();
                Bundle bundle = new Bundle();
                bundle.putString("screen_key","menu");
                fragment.setArguments(bundle);
                fragment.show(fragmentManager,null);
            }
        });
    }

    private void bindWallpapers(ImageView icon) {
        icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Util.handleMultipleClicks(v);
                // Wallpapers open without the login check.
                new WallpapersFragment().show(fragmentManager,null);
            }
        });
    }

    private void bindPodcast(ImageView icon) {
        icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Util.handleMultipleClicks(v);
                // Podcasts need the login check; otherwise the tap is ignored after the debounce.
                if (AppUtil.checkIfUserIsConfAndLoggedIn()) {
                    new PodcastListFragment().show(fragmentManager,null);
                }
            }
        });
    }

    private void bindBetting(ImageView icon) {
        icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Util.handleMultipleClicks(v);
                // Betting opens through newInstance(false), with no login check.
                BetsFragment.newInstance(false).show(fragmentManager,null);
            }
        });
    }

    private void bindGlobalRanking(ImageView icon) {
        icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Util.handleMultipleClicks(v);
                // The ranking dialog receives "global_rank_menu" under the "screen" key; no login
                // check guards this screen.
                Bundle bundle = new Bundle();
                bundle.putString("screen","global_rank_menu");
                TopRankingFragment topRankingFragment = new TopRankingFragment();
                topRankingFragment.setArguments(bundle);
                topRankingFragment.show(fragmentManager,null);
            }
        });
    }

    private void bindDirectionGame(ImageView icon) {
        icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Here the debounce runs only after the login check passes, while most other
                // handlers debounce first.
                if(AppUtil.checkIfUserIsConfAndLoggedIn()) {
                    Util.handleMultipleClicks(v);
                    // Entry screens receive the outside gameRefreshInterface, not this adapter, as
                    // their listener.
                    DirectionGameEntryFragment.newInstance(gameRefreshInterface).show(fragmentManager,null);
                }
            }
        });
    }

    private void bindLinkingGame(ImageView icon) {
        icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Util.handleMultipleClicks(v);
                if(AppUtil.checkIfUserIsConfAndLoggedIn()) {
                    LinkGameEntryFragment.newInstance(gameRefreshInterface).show(fragmentManager,null);
                }
            }
        });
    }

    private void bindSurvey(ImageView icon) {
        icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Util.handleMultipleClicks(v);
                if(AppUtil.checkIfUserIsConfAndLoggedIn()) {
                    SurveyEntryFragment.newInstance(gameRefreshInterface).show(fragmentManager,null);
                }
            }
        });
    }

    private void bindPool(ImageView icon) {
        icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Util.handleMultipleClicks(v);
                if(AppUtil.checkIfUserIsConfAndLoggedIn()) {
                    PollEntryFragment.newInstance(gameRefreshInterface).show(fragmentManager,null);
                }
            }
        });
    }

    private void bindQuiz(ImageView icon) {
        icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Util.handleMultipleClicks(v);
                if(AppUtil.checkIfUserIsConfAndLoggedIn()) {
                    QuizEntryFragment.newInstance(gameRefreshInterface).show(fragmentManager, null);
                }
            }
        });
    }

    private void bindLineUp(ImageView icon, GameItem gameItem) {
        icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Debounces the captured icon, which is the same view as v because this listener
                // is attached to it.
                Util.handleMultipleClicks(icon);
                if(AppUtil.checkIfUserIsConfAndLoggedIn()) {
                    // This is the only dialog here shown with a tag, "gallery_lineup_fragment", so
                    // it can be found later with findFragmentByTag.
                    GalleryLineupDialogFragment.newInstance().show(fragmentManager, "gallery_lineup_fragment");
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    /**
     * Adds without notifying; call sortList afterwards to order and display new items.
     */
    public void addItem(Item item) {
        mItems.add(item);
    }

    /**
     * Orders ascending by gameSortId, so ids 3, 1, 2 become 1, 2, 3. Collections.sort is stable,
     * so equal ids keep insertion order. The whole list is then redrawn.
     */
    public void sortList() {
        Collections.sort(mItems, new Comparator<Item>() {
            @Override
            public int compare(Item o1, Item o2) {
                int sort1 = ((GameItem)o1).getGameSortId();
                int sort2 = ((GameItem)o2).getGameSortId();
                return sort1 - sort2;
            }
        });
        notifyDataSetChanged();
    }

    /**
     * Empties the list without notifying, so the RecyclerView keeps its old rows until sortList
     * runs.
     */
    public void clearList() {
        mItems.clear();
    }

    @Override
    public void onAlLGamesSolved(String userId, String gameType) {

    }

    @Override
    public void onGameSolved(String userId, int gameType) {

    }
}
