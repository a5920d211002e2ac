/*
 * A DialogFragment whose view is built from its arguments: the event JSON is parsed with Gson, and
 * bet_type chooses which odd string and which label are shown. Typing a stake updates the winnings
 * at once. The place button posts the event id, the bet type and the typed stake to the bets
 * service. On an OK reply the new wallet balance goes into MyApplication, the MainActivity header
 * refreshes, a success notice shows on the activity and the dialog closes. Otherwise an error
 * shows in the dialog's own notification area.
 */
package com.tortavex.oficial.dialogs;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Glide;
import com.esportsfeatures.network.RetrofitClient;
import com.esportsfeatures.network.onrequest.betting.BetsService;
import com.esportsfeatures.network.onrequest.betting.BetsXml;
import com.esportsfeatures.network.schedule.ScheduleEvents;
import com.esportsfeatures.notifications.GFMinimalNotificationStyle;
import com.esportsfeatures.util.Constants;
import com.esportsfeatures.util.DateConvertUtil;
import com.esportsfeatures.util.Util;
import com.google.gson.Gson;
import com.loginmodule.settings.Settings;
import com.tortavex.oficial.R;
import com.tortavex.oficial.activities.MainActivity;
import com.tortavex.oficial.databinding.FragmentPlaceBetDialogBinding;
import com.tortavex.oficial.interfaces.NoBetsInterface;
import com.tortavex.oficial.settings.AppConstants;
import com.tortavex.oficial.settings.AppUtil;
import com.tortavex.oficial.settings.MyApplication;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A bet on a match (args "nextEvent": the event as JSON, "bet_type": "0" home, "2" draw, "1" away):
 * the stake in coins is sent to the server, which debits it; what the stake wins at the odd is
 * shown as it is typed.
 */
public class PlaceBetDialog extends DialogFragment {

    /**
     * Set in onCreateView and cleared in onDestroyView; the network callbacks check it for null to
     * tell whether the view still exists.
     */
    private FragmentPlaceBetDialogBinding binding;

    /** The callbacks of the bets screens are not used by this dialog. */
    public static PlaceBetDialog newInstance(NoBetsInterface noBetsInterface) {
        return new PlaceBetDialog();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set in onCreate, before DialogFragment creates its dialog, which is when
        // the style takes effect.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.WideDialog);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentPlaceBetDialogBinding.inflate(inflater, container, false);
        // requireArguments throws when no arguments were set, and newInstance sets none, so the
        // caller must supply nextEvent and bet_type.
        ScheduleEvents event = new Gson().fromJson(requireArguments().getString("nextEvent"), ScheduleEvents.class);
        String betType = requireArguments().getString("bet_type");
        // Any bet_type other than "0" or "2" falls through to the away odd, so "1" picks
        // getProbabilityAway; the odd stays a string and is parsed on each keystroke.
        String odd = betType.equals("0") ? event.getProbabilityHome()
                : betType.equals("2") ? event.getProbabilityDraw() : event.getProbabilityAway();
        binding.header.ivBack.setOnClickListener(v -> dismiss());
        // These casts require the host activity to be a MainActivity.
        binding.header.vAvatar.setOnClickListener(v -> ((MainActivity) requireActivity()).userProfileClick());
        binding.header.vSponsor.setOnClickListener(v -> ((MainActivity) requireActivity()).userAddSponsorClick());
        binding.tvFantasyBettingTitle.setText(AppUtil.getTerm(AppConstants.fantasy_title));
        binding.tvLeagueName.setText(event.getGroupName());
        binding.tvLiveRoundName.setText(event.getRoundTerm());
        binding.tvHomeClubName.setText(event.getHomeAbbr());
        binding.tvAwayClubName.setText(event.getAwayAbbr());
        // Each icon URL carries its timestamp as the query, so a changed icon gets a new URL; the
        // placeholder shows until the load ends.
        icon(event.getTournamentIcon() + "?=" + event.getTournamentIconTs(), binding.ivLeagueIcon, R.drawable.league_placeholder);
        icon(event.getHomeIcon() + "?=" + event.getHomeIconTs(), binding.ivHomeClubLogo, R.drawable.club_placeholder);
        icon(event.getAwayIcon() + "?=" + event.getAwayIconTs(), binding.ivAwayClubLogo, R.drawable.club_placeholder);
        // The start time is read as UTC in yyyy-MM-dd HH:mm:ss and shown as a local dd/MM/yyyy
        // date; the next line shows its time through DateConvertUtil.
        binding.tvNextEventDate.setText(DateConvertUtil.uTCToLocal("yyyy-MM-dd HH:mm:ss", "dd/MM/yyyy", event.getStartTime()));
        binding.tvNextEventTime.setText(DateConvertUtil.conDateWithTimeZoneTotime(requireContext(), event.getStartTime()));
        binding.tvBet.setText(AppUtil.getTerm("bet_your_bet"));
        binding.tvBetType.setText(betType.equals("0") ? event.getHomeAbbr()
                : betType.equals("2") ? AppUtil.getTerm("bet_draw") : event.getAwayAbbr());
        binding.tvProbability.setText(odd);
        binding.tvRiskTitle.setText(AppUtil.getTerm("bet_risk"));
        binding.tvToWinTitle.setText(AppUtil.getTerm("bet_to_win"));
        // Starts at 0 to match the empty stake field.
        binding.tvToWinValue.setText("0");
        binding.etRiskValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field counts as a stake of 0. For example, a stake of 50 at odd "1.85"
                // gives 92.5, which Math.round turns into 93.
                long stake = s.length() == 0 ? 0 : Long.parseLong(s.toString());
                binding.tvToWinValue.setText(String.valueOf(Math.round(stake * Double.parseDouble(odd))));
            }
        });
        binding.btCancel.setText(AppUtil.getTerm("bet_cancel"));
        binding.btCancel.setOnClickListener(v -> dismiss());
        binding.btPlaceBet.setText(AppUtil.getTerm("bet_place"));
        binding.btPlaceBet.setOnClickListener(v -> {
            Util.handleMultipleClicks(v);
            // The stake is sent as the field's raw text, the same text the watcher above turned
            // into the shown winnings.
            placeBet(event.getSportEventId(), betType, binding.etRiskValue.getText().toString());
        });
        return binding.getRoot();
    }

    private void placeBet(String sportEventId, String betType, String stake) {
        HashMap<String, String> data = new HashMap<>();
        data.put("key", "YOUR_API_KEY");
        data.put("app_id", "1");
        data.put("user_id", Settings.getUserR(requireContext()));
        data.put("action", "1");
        data.put("sport_event_id", sportEventId);
        data.put("bet_type", betType);
        data.put("risk", stake);
        RetrofitClient.getXmlClient().create(BetsService.class).bets(data, String.valueOf(System.currentTimeMillis()))
                .enqueue(new Callback<BetsXml>() {
                    @Override
                    public void onResponse(@NonNull Call<BetsXml> call, @NonNull Response<BetsXml> response) {
                        // The reply can arrive after the view was destroyed; then nothing is shown
                        // or stored, not even the balance.
                        if (binding == null) {
                            return;
                        }
                        BetsXml reply = response.body();
                        // A missing body shows the basic error, and a body with any status other
                        // than OK shows the term the server sent.
                        if (reply == null || !reply.getStatus().equals("OK")) {
                            error(reply == null ? Constants.basicErrorTxt : reply.getTerm());
                            return;
                        }
                        // The success notice goes to the activity's notification area because this
                        // dialog is dismissed right after.
                        MainActivity main = (MainActivity) requireActivity();
                        MyApplication.getInstance().set("walletCoins", reply.getUserInfo().getWalletCoins().getWalletCoins());
                        main.updateHeaderCoinsAndIcon("bet");
                        Util.makeNotification(GFMinimalNotificationStyle.SUCCESS, main, AppUtil.getTerm("bet_placed"),
                                main.getRlNotification(), 2000, 500);
                        dismiss();
                    }

                    @Override
                    public void onFailure(@NonNull Call<BetsXml> call, @NonNull Throwable t) {
                        if (binding != null) {
                            error(Constants.basicErrorTxt);
                        }
                    }
                });
    }

    private void error(String term) {
        // Reads binding, so it is only called after the callbacks have checked that binding is not
        // null.
        Util.makeNotification(GFMinimalNotificationStyle.ERROR, requireContext(), AppUtil.getTerm(term), binding.rlNotification, 2000, 500);
    }

    private void icon(String url, ImageView view, int placeholder) {
        // Glide is bound to this fragment, so its loads follow the fragment's lifecycle.
        Glide.with(this).load(url).placeholder(placeholder).into(view);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding frees the view and signals to pending callbacks that it is gone.
        binding = null;
    }
}
