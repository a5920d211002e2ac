package com.tortavex.oficial.fragments.gamedirection;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.Fade;

import com.esportsfeatures.network.maindata.gamedirection.GameDetails;
import com.esportsfeatures.network.maindata.polls.GameRefreshInterface;
import com.esportsfeatures.util.Util;
import com.tortavex.oficial.R;
import com.tortavex.oficial.activities.MainActivity;
import com.tortavex.oficial.adapters.gamequiz.GamesHeaderViewHolder;
import com.tortavex.oficial.adapters.general.Holder;
import com.tortavex.oficial.databinding.FragmentQuizEntryBinding;
import com.tortavex.oficial.databinding.GamesHeaderItemBinding;
import com.tortavex.oficial.databinding.GamesItemBinding;
import com.tortavex.oficial.settings.AppUtil;
import com.tortavex.oficial.settings.MyApplication;

import java.util.ArrayList;

/**
 * The direction games ("gameDirection") in an active section and a completed one; a game is
 * completed when it is solved or its id is among the solved ones ("gamesDirectionIds"). An active
 * game opens the game, a completed one nothing. Rebuilt when a game is solved.
 */
public class DirectionGameEntryFragment extends DialogFragment implements GameRefreshInterface {
    private FragmentQuizEntryBinding binding;
    private GameRefreshInterface outerInterface;

    public static DirectionGameEntryFragment newInstance(GameRefreshInterface gameRefreshInterface) {
        DirectionGameEntryFragment fragment = new DirectionGameEntryFragment();
        fragment.outerInterface = gameRefreshInterface;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.WideDialog);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            getDialog().getWindow().setWindowAnimations(R.style.EntryDialogAnimation);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentQuizEntryBinding.inflate(inflater, container, false);
        binding.header.ivBack.setOnClickListener(v -> {
            Util.handleMultipleClicks(v);
            dismiss();
        });
        binding.header.vAvatar.setOnClickListener(v -> {
            Util.handleMultipleClicks(v);
            ((MainActivity) requireActivity()).userProfileClick();
        });
        binding.header.vSponsor.setOnClickListener(v -> {
            Util.handleMultipleClicks(v);
            ((MainActivity) requireActivity()).userAddSponsorClick();
        });
        binding.tvGameTitle.setText(AppUtil.getTerm("direction_choose"));
        binding.rvQuizzes.setLayoutManager(new LinearLayoutManager(getContext()));
        getData();
        return binding.getRoot();
    }

    /** Rows: a section's header (its title, a String) followed by its games. */
    private void getData() {
        ArrayList<GameDetails> games = (ArrayList<GameDetails>) MyApplication.getInstance().get("gameDirection");
        ArrayList<String> solvedIds = (ArrayList<String>) MyApplication.getInstance().get("gamesDirectionIds");
        ArrayList<Object> rows = new ArrayList<>();
        if (games != null) {
            for (GameDetails game : games) {
                if (solvedIds != null && solvedIds.contains(game.getGameSortingId())) {
                    game.setGameSolved(true);
                }
            }
            addSection(rows, games, false, "game_active");
            addSection(rows, games, true, "game_completed");
        }
        binding.tvNoQuizzes.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
        binding.tvNoQuizzes.setText(AppUtil.getTerm("no_direction_games"));
        binding.rvQuizzes.setAdapter(new GamesAdapter(rows));
    }

    private static void addSection(ArrayList<Object> rows, ArrayList<GameDetails> games, boolean solved, String term) {
        int start = rows.size();
        for (GameDetails game : games) {
            if (game.isGameSolved() == solved) {
                rows.add(game);
            }
        }
        if (rows.size() > start) {
            rows.add(start, AppUtil.getTerm(term));
        }
    }

    @Override
    public void onGameSolved(String gameId, int position) {
        if (binding != null) {
            getData();
        }
        if (outerInterface != null) {
            outerInterface.onGameSolved(gameId, position);
        }
    }

    @Override
    public void onAlLGamesSolved(String gameId, String couponCode) {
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
            return new Holder(GamesItemBinding.inflate(inflater, parent, false).getRoot());
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof GamesHeaderViewHolder) {
                ((GamesHeaderViewHolder) holder).onBind(getContext(), (String) rows.get(position));
                return;
            }
            GameDetails game = (GameDetails) rows.get(position);
            GamesItemBinding item = GamesItemBinding.bind(holder.itemView);
            item.tvQuestionGameItems.setText(game.getGameSortingName());
            item.llClock.setVisibility(View.INVISIBLE);
            if (game.isGameSolved()) {
                item.llItem.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rounded_all_corners_white_grey_frame));
                item.tvQuestionGameItems.setTextColor(ContextCompat.getColor(getContext(), R.color.light_gray_color));
                holder.itemView.setOnClickListener(null);
            } else {
                item.llItem.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rounded_all_corners_white_bg));
                item.tvQuestionGameItems.setTextColor(ContextCompat.getColor(getContext(), R.color.blue_main_color));
                holder.itemView.setOnClickListener(v -> {
                    Util.handleMultipleClicks(v);
                    if (AppUtil.checkIfUserIsConfAndLoggedIn()) {
                        MyApplication.getInstance().set("lrGame", game);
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
