/*
 * Fills the screen provided by GameEntryFragment with the direction games held in MyApplication,
 * as header rows and game rows in one RecyclerView. getData flags the games whose ids are in the
 * solved list, builds the rows with addSection and sets a fresh GamesAdapter. The adapter tells
 * headers from games by their class. Tapping an active game stores it under "lrGame" and shows
 * DirectionGameDialogFragment, with this fragment as its GameRefreshInterface and the row's
 * adapter position.
 */
package com.tortavex.oficial.fragments.gamedirection;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.Fade;

import com.esportsfeatures.network.maindata.gamedirection.GameDetails;
import com.esportsfeatures.network.maindata.polls.GameRefreshInterface;
import com.esportsfeatures.util.Util;
import com.tortavex.oficial.R;
import com.tortavex.oficial.adapters.gamequiz.GamesHeaderViewHolder;
import com.tortavex.oficial.adapters.general.Holder;
import com.tortavex.oficial.databinding.GamesHeaderItemBinding;
import com.tortavex.oficial.databinding.GamesItemBinding;
import com.tortavex.oficial.fragments.GameEntryFragment;
import com.tortavex.oficial.settings.AppUtil;
import com.tortavex.oficial.settings.MyApplication;

import java.util.ArrayList;

/**
 * The direction games ("gameDirection") in an active section and a completed one; a game is
 * completed when it is solved or its id is among the solved ones ("gamesDirectionIds"). An active
 * game opens the game, a completed one nothing. Rebuilt when a game is solved.
 */
public class DirectionGameEntryFragment extends GameEntryFragment {
    public static DirectionGameEntryFragment newInstance(GameRefreshInterface gameRefreshInterface) {
        DirectionGameEntryFragment fragment = new DirectionGameEntryFragment();
        // outerInterface is a field of GameEntryFragment.
        fragment.outerInterface = gameRefreshInterface;
        return fragment;
    }

    @Override
    protected String titleTerm() {
        return "direction_choose";
    }

    /** Rows: a section's header (its title, a String) followed by its games. */
    @Override
    protected void getData() {
        ArrayList<GameDetails> games = (ArrayList<GameDetails>) MyApplication.getInstance().get("gameDirection");
        ArrayList<String> solvedIds = (ArrayList<String>) MyApplication.getInstance().get("gamesDirectionIds");
        ArrayList<Object> rows = new ArrayList<>();
        // With no game list, no rows are added and the no-games text shows.
        if (games != null) {
            for (GameDetails game : games) {
                // Ids added by DirectionGameDialogFragment.markSolved flag their game before the
                // sections are split.
                if (solvedIds != null && solvedIds.contains(game.getGameSortingId())) {
                    game.setGameSolved(true);
                }
            }
            // The first call gets false with the active header, the second gets true with the
            // completed header, so the active section comes first.
            addSection(rows, games, false, GameDetails::isGameSolved, header("game_active"));
            addSection(rows, games, true, GameDetails::isGameSolved, header("game_completed"));
        }
        binding.tvNoQuizzes.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
        binding.tvNoQuizzes.setText(AppUtil.getTerm("no_direction_games"));
        // Each run of getData sets a new adapter over the new rows.
        binding.rvQuizzes.setAdapter(new GamesAdapter(rows));
    }

    /** A section's header row: its title. */
    private static Object header(String term) {
        // Returning the title as a plain String makes it a header row: getItemViewType gives 0 for
        // String rows.
        return AppUtil.getTerm(term);
    }

    /** Header rows (GamesHeaderViewHolder) and game rows (games_item). */
    private class GamesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final ArrayList<Object> rows;

        GamesAdapter(ArrayList<Object> rows) {
            this.rows = rows;
        }

        @Override
        public int getItemViewType(int position) {
            return rows.get(position) instanceof String ? 0 : 1;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            if (viewType == 0) {
                return new GamesHeaderViewHolder(GamesHeaderItemBinding.inflate(inflater, parent, false));
            }
            // A generic Holder; onBindViewHolder reaches its views through GamesItemBinding.bind.
            return new Holder(GamesItemBinding.inflate(inflater, parent, false).getRoot());
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof GamesHeaderViewHolder) {
                ((GamesHeaderViewHolder) holder).onBind(getContext(), (String) rows.get(position));
                return;
            }
            GameDetails game = (GameDetails) rows.get(position);
            // bind looks up the views again in the reused item view on every bind.
            GamesItemBinding item = GamesItemBinding.bind(holder.itemView);
            item.tvQuestionGameItems.setText(game.getGameSortingName());
            // INVISIBLE hides the clock but keeps its space in the layout.
            item.llClock.setVisibility(View.INVISIBLE);
            if (game.isGameSolved()) {
                item.llItem.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rounded_all_corners_white_grey_frame));
                item.tvQuestionGameItems.setTextColor(ContextCompat.getColor(getContext(), R.color.light_gray_color));
                // Holders are reused, so without this a holder last bound to an active game would
                // still open that game.
                holder.itemView.setOnClickListener(null);
            } else {
                item.llItem.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rounded_all_corners_white_bg));
                item.tvQuestionGameItems.setTextColor(ContextCompat.getColor(getContext(), R.color.blue_main_color));
                holder.itemView.setOnClickListener(v -> {
                    Util.handleMultipleClicks(v);
                    // The game opens only when AppUtil.checkIfUserIsConfAndLoggedIn returns true.
                    if (AppUtil.checkIfUserIsConfAndLoggedIn()) {
                        // This must come before show, because the dialog reads "lrGame" in its
                        // onCreateView.
                        MyApplication.getInstance().set("lrGame", game);
                        // The position is read at tap time and comes back through onGameSolved.
                        DirectionGameDialogFragment dialog = DirectionGameDialogFragment.newInstance(DirectionGameEntryFragment.this, holder.getAdapterPosition());
                        dialog.setEnterTransition(new Fade());
                        dialog.show(getParentFragmentManager(), null);
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }
    }
}
