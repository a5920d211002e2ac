/*
 * Lets the user build a lineup for the match in the "next_event" argument and send it as a
 * picture. squad() lists the first team's players. A long press on a row calls
 * onPlayerItemLongPressed, which adds the player to onPitch and places a marker on flPlayers at
 * SPOTS[index]. onPitch holds the placed players in order; both the markers and the dimming of
 * squad rows depend on it. postLineup draws flPitch into a JPEG in the cache and hands its path,
 * the event id and lineUpInterface to LineupPostImageFragment.
 */
package com.tortavex.oficial.fragments.lineup_new;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.signature.ObjectKey;
import com.esportsfeatures.network.maindata.clubteams.ClubTeams;
import com.esportsfeatures.network.maindata.clubteams.DataField;
import com.esportsfeatures.network.maindata.clubteams.Positions;
import com.esportsfeatures.network.maindata.clubteams.TeamCategories;
import com.esportsfeatures.network.maindata.playerinfo.Player;
import com.esportsfeatures.network.onrequest.eventlineup.LineUpInterface;
import com.esportsfeatures.network.schedule.ScheduleEvents;
import com.esportsfeatures.util.Constants;
import com.esportsfeatures.util.Util;
import com.google.gson.Gson;
import com.tortavex.oficial.R;
import com.tortavex.oficial.activities.MainActivity;
import com.tortavex.oficial.adapters.general.Holder;
import com.tortavex.oficial.databinding.FragmentLineupCreationBinding;
import com.tortavex.oficial.databinding.LineupPlayerItemBinding;
import com.tortavex.oficial.settings.AppUtil;
import com.tortavex.oficial.settings.MyApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Creating a lineup for the match of the argument next_event (JSON): a long press on a player of the
 * club's first team places them on the next free spot of the pitch, whose look is chosen by swiping.
 * Next renders the pitch into a picture and opens LineupPostImageFragment to send it; the result goes
 * to the callback this was built with.
 */
public class LineupCreationFragment extends DialogFragment implements OnPlayerItemLongPressed {
    /** The spots of the pitch in the order they are filled (x, y as parts of the pitch): goalkeeper, 4-4-2. */
    private static final float[][] SPOTS = {{.5f, .88f}, {.14f, .68f}, {.38f, .7f}, {.62f, .7f}, {.86f, .68f},
            {.14f, .44f}, {.38f, .46f}, {.62f, .46f}, {.86f, .44f}, {.36f, .18f}, {.64f, .18f}};
    private FragmentLineupCreationBinding binding;
    /**
     * Set only by newInstance; it is handed on unchanged to the posting screen.
     */
    private LineUpInterface lineUpInterface;
    /**
     * Filled from the arguments in onCreateView. postLineup also uses it for the file name and the
     * event id.
     */
    private ScheduleEvents nextEvent;
    /**
     * The players on the pitch in placing order: the player at index i stands on SPOTS[i], so the
     * list's size is the index of the next free spot.
     */
    private final List<Player> onPitch = new ArrayList<>();

    public static LineupCreationFragment newInstance(LineUpInterface lineUpInterface) {
        LineupCreationFragment fragment = new LineupCreationFragment();
        fragment.lineUpInterface = lineUpInterface;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.WideDialog);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentLineupCreationBinding.inflate(inflater, container, false);
        // requireArguments throws when no arguments were set, so the caller must supply
        // "next_event" as a JSON string.
        nextEvent = new Gson().fromJson(requireArguments().getString("next_event"), ScheduleEvents.class);
        binding.tvTitle.setText(AppUtil.getTerm("lineup_create_title") + " " + nextEvent.getHomeAbbr() + " - "
                + nextEvent.getAwayAbbr());
        binding.tvHint.setText(AppUtil.getTerm("lineup_hint"));
        binding.btnCancel.setText(AppUtil.getTerm("lineup_cancel"));
        binding.btnNext.setText(AppUtil.getTerm("lineup_next"));
        // The pager offers two pitch drawables. Since it sits inside flPitch, the page shown when
        // Next is pressed is the look that gets rendered.
        binding.vpPitch.setAdapter(new ViewPagerImagesAdapter(requireContext(),
                Arrays.asList(R.drawable.lineup_pitch_1, R.drawable.lineup_pitch_2)));
        binding.rvSquad.setAdapter(new SquadAdapter(squad()));
        binding.btnCancel.setOnClickListener(v -> dismiss());
        binding.btnNext.setOnClickListener(v -> {
            Util.handleMultipleClicks(v);
            postLineup();
        });
        return binding.getRoot();
    }

    /** The players of the first team (kind 1, design 1): number, first and last name are its first data rows. */
    private List<Player> squad() {
        List<Player> players = new ArrayList<>();
        for (TeamCategories team : ((ClubTeams) MyApplication.getInstance().get("clubTeams")).getTeamCategories()) {
            // Kind and design are compared as the strings "1". Players of every category that
            // matches are added.
            if (team.getKind().equals("1") && team.getDesignIndex().equals("1")) {
                for (Positions position : team.getPlayers().getPositions()) {
                    for (com.esportsfeatures.network.maindata.clubteams.Player p : position.getPlayers()) {
                        List<DataField> data = p.getPlayerData();
                        // The name is the third data row, or the second when the third is empty.
                        // For example, rows "9", "Ana", "" give the name "Ana".
                        String name = data.get(2).getValue().equals("") ? data.get(1).getValue() : data.get(2).getValue();
                        players.add(new Player(data.get(0).getValue(), name, p.getThumbnail(), p.getTs()));
                    }
                }
            }
        }
        return players;
    }

    /** Places the player on the next free spot, once; the pressed row is dimmed. */
    @Override
    public void onPlayerItemLongPressed(Player player, View clickedView) {
        // A press is ignored for a player already in onPitch, as judged by the list's contains,
        // and for every press once all 11 spots are taken.
        if (onPitch.contains(player) || onPitch.size() == SPOTS.length) {
            return;
        }
        // The spot is read before the add, because onPitch's size before the add is the index of
        // the free spot.
        float[] spot = SPOTS[onPitch.size()];
        onPitch.add(player);
        // This dims only the pressed row now. onBindViewHolder dims it again from onPitch when the
        // row is rebound.
        clickedView.setAlpha(0.4f);
        LineupPlayerItemBinding marker = LineupPlayerItemBinding.inflate(getLayoutInflater(), binding.flPlayers, false);
        show(player, marker);
        View view = marker.getRoot();
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();
        // The layout width is measured as exact so the height can be known before the marker is
        // added; the top margin needs that height.
        view.measure(View.MeasureSpec.makeMeasureSpec(params.width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // The marker is centred on the spot. For example, with flPlayers 1000 wide, spot x .14 and
        // a marker width of 200, leftMargin is 140 - 100 = 40.
        params.leftMargin = Math.round(spot[0] * binding.flPlayers.getWidth() - params.width / 2f);
        params.topMargin = Math.round(spot[1] * binding.flPlayers.getHeight() - view.getMeasuredHeight() / 2f);
        binding.flPlayers.addView(view);
    }

    /** Renders the pitch with its players into a picture and opens the screen that sends it. */
    private void postLineup() {
        // The bitmap has flPitch's current size, so the view must already be laid out. Drawing it
        // captures the shown pitch page and every marker.
        Bitmap bitmap = Bitmap.createBitmap(binding.flPitch.getWidth(), binding.flPitch.getHeight(), Bitmap.Config.ARGB_8888);
        binding.flPitch.draw(new Canvas(bitmap));
        // The name depends only on the event id, so pressing Next again for the same match writes
        // over the earlier picture.
        File file = new File(requireContext().getCacheDir(), "lineup_" + nextEvent.getSportEventId() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            ((MainActivity) requireActivity()).showErrorMessage(Constants.basicErrorTxt);
            return;
        }
        // The next screen gets the same file as an absolute path, and as a file URI under "uri".
        Bundle bundle = new Bundle();
        bundle.putString("imagePath", file.getAbsolutePath());
        bundle.putString("sportEventId", nextEvent.getSportEventId());
        bundle.putString("uri", Uri.fromFile(file).toString());
        LineupPostImageFragment postImageFragment = LineupPostImageFragment.newInstance(lineUpInterface);
        postImageFragment.setArguments(bundle);
        postImageFragment.show(getParentFragmentManager(), "lineup_post_image_fragment");
    }

    private void show(Player player, LineupPlayerItemBinding item) {
        item.tvPlayerName.setText(player.getNumber() + " " + player.getName());
        // The thumbnail's ts is the cache signature, so Glide loads the picture again only when ts
        // changes.
        Glide.with(this).load(player.getThumbnail()).signature(new ObjectKey(player.getTs()))
                .placeholder(R.drawable.men_placeholder).into(item.ivPlayer);
    }

    /** The squad to pick from; a long press reports the player and the pressed row. */
    private class SquadAdapter extends RecyclerView.Adapter<Holder> {
        private final List<Player> players;

        SquadAdapter(List<Player> players) {
            this.players = players;
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(LineupPlayerItemBinding.inflate(getLayoutInflater(), parent, false).getRoot());
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            Player player = players.get(position);
            show(player, LineupPlayerItemBinding.bind(holder.itemView));
            // Dimming is set on every bind because rows are recycled; this keeps the dimming
            // matched to onPitch.
            holder.itemView.setAlpha(onPitch.contains(player) ? 0.4f : 1f);
            holder.itemView.setOnLongClickListener(v -> {
                onPlayerItemLongPressed(player, v);
                // Returning true consumes the long press.
                return true;
            });
        }

        @Override
        public int getItemCount() {
            return players.size();
        }
    }
}
