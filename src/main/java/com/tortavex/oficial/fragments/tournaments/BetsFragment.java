/*
 * Runs the bets screen. onCreateView builds the header, the push button and two tabs, then
 * requests action "0" and fills both the bets list and the fantasy ranking from one reply. The
 * push dialog calls back onSettingsBtnClick, which sends action "2" with the choice. Each server
 * callback checks for a null binding before touching views, because the reply can arrive after
 * onDestroyView. close pops the back stack or dismisses, depending on the "fromMenu" argument set
 * by newInstance.
 */
package com.tortavex.oficial.fragments.tournaments;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.esportsfeatures.network.RetrofitClient;
import com.esportsfeatures.network.onrequest.betting.BetsService;
import com.esportsfeatures.network.onrequest.betting.BetsXml;
import com.esportsfeatures.notifications.GFMinimalNotificationStyle;
import com.esportsfeatures.util.Constants;
import com.esportsfeatures.util.Util;
import com.loginmodule.settings.Settings;
import com.tortavex.oficial.R;
import com.tortavex.oficial.activities.MainActivity;
import com.tortavex.oficial.adapters.ranking.FantasyRankingAdapter;
import com.tortavex.oficial.adapters.tournaments.BetsAdapter;
import com.tortavex.oficial.databinding.FragmentBetsBinding;
import com.tortavex.oficial.dialogs.FantasyPushNotificationDialog;
import com.tortavex.oficial.interfaces.NoBetsInterface;
import com.tortavex.oficial.settings.AppConstants;
import com.tortavex.oficial.settings.AppUtil;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The bets game: the user's bets (settled by the server once their match has a final score) and
 * the fantasy ranking, in two tabs, and the choice about the fantasy game's push notifications,
 * kept on the server. From the menu it sits in the menu's frame and its back button pops it;
 * otherwise it is a dialog of its own.
 */
public class BetsFragment extends DialogFragment implements NoBetsInterface {

    /**
     * This is non-null only between onCreateView and onDestroyView; the network callbacks test it
     * before using views.
     */
    private FragmentBetsBinding binding;

    /**
     * fromMenu is stored in the arguments, not a field, so close can still read it after the
     * fragment is recreated.
     */
    public static BetsFragment newInstance(boolean fromMenu) {
        BetsFragment fragment = new BetsFragment();
        Bundle args = new Bundle();
        args.putBoolean("fromMenu", fromMenu);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.WideDialog);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentBetsBinding.inflate(inflater, container, false);
        binding.header.ivBack.setOnClickListener(v -> close());
        binding.header.vAvatar.setOnClickListener(v -> ((MainActivity) requireActivity()).userProfileClick());
        binding.header.vSponsor.setOnClickListener(v -> ((MainActivity) requireActivity()).userAddSponsorClick());
        binding.tvTitle.setText(AppUtil.getTerm(AppConstants.fantasy_title));
        binding.tvPush.setText(AppUtil.getTerm("fantasy_push_btn"));
        binding.tvPush.setOnClickListener(v -> {
            // Only a configured, logged-in user gets the push dialog; for anyone else the tap does
            // nothing here.
            if (AppUtil.checkIfUserIsConfAndLoggedIn()) {
                new FantasyPushNotificationDialog(requireContext(), this).createFantasyPushNotificationDialog();
            }
        });
        binding.tvBetsTab.setText(AppUtil.getTerm("bets_my_bets"));
        binding.tvRankingTab.setText(AppUtil.getTerm("bets_ranking"));
        binding.tvBetsTab.setOnClickListener(v -> showTab(binding.tvBetsTab));
        binding.tvRankingTab.setOnClickListener(v -> showTab(binding.tvRankingTab));
        binding.bets.tvNoBets.setText(AppUtil.getTerm("bets_empty"));
        binding.bets.rlNoBets.setOnClickListener(v -> onEmptyBetClick());
        binding.bets.rvLiveEvents.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.rvRanking.setLayoutManager(new LinearLayoutManager(requireContext()));
        // The bets tab shows first, before any data arrives.
        showTab(binding.tvBetsTab);
        HashMap<String, String> data = params("0");
        // The current time in milliseconds is sent as ts, so each request carries a different
        // value.
        RetrofitClient.getXmlClient().create(BetsService.class).bets(data, String.valueOf(System.currentTimeMillis()))
                .enqueue(new Callback<BetsXml>() {
                    @Override
                    public void onResponse(@NonNull Call<BetsXml> call, @NonNull Response<BetsXml> response) {
                        BetsXml reply = response.body();
                        if (binding == null) {
                            return;
                        }
                        // A missing body shows the generic error text. A body with a status other
                        // than "OK" shows the term the server returned, which notification then
                        // passes through AppUtil.getTerm.
                        if (reply == null || !reply.getStatus().equals("OK")) {
                            notification(GFMinimalNotificationStyle.ERROR, reply == null ? Constants.basicErrorTxt : reply.getTerm());
                            return;
                        }
                        binding.bets.rvLiveEvents.setAdapter(new BetsAdapter(reply.getBets()));
                        // The empty-bets panel is visible only for an empty list, and a tap on it
                        // closes the screen.
                        binding.bets.rlNoBets.setVisibility(reply.getBets().isEmpty() ? View.VISIBLE : View.GONE);
                        // The ranking adapter gets the current user's id and the ranking's size,
                        // both read when the reply arrives.
                        binding.rvRanking.setAdapter(new FantasyRankingAdapter(requireContext(), reply.getFantasyRanking(),
                                getParentFragmentManager(), Settings.getUserR(requireContext()), reply.getFantasyRanking().size()));
                    }

                    @Override
                    public void onFailure(@NonNull Call<BetsXml> call, @NonNull Throwable t) {
                        if (binding != null) {
                            notification(GFMinimalNotificationStyle.ERROR, Constants.basicErrorTxt);
                        }
                    }
                });
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.getWindow().setWindowAnimations(R.style.EntryDialogAnimation);
        }
    }

    /**
     * The tabs are compared by identity, so any TextView other than the bets tab selects the
     * ranking. Both panels and both tab colours are set together, leaving exactly one tab
     * highlighted.
     */
    private void showTab(TextView tab) {
        boolean bets = tab == binding.tvBetsTab;
        binding.bets.getRoot().setVisibility(bets ? View.VISIBLE : View.GONE);
        binding.rvRanking.setVisibility(bets ? View.GONE : View.VISIBLE);
        binding.tvBetsTab.setTextColor(ContextCompat.getColor(requireContext(), bets ? R.color.main_blue_color : R.color.medium_grey));
        binding.tvRankingTab.setTextColor(ContextCompat.getColor(requireContext(), bets ? R.color.medium_grey : R.color.main_blue_color));
    }

    /**
     * These are the common fields of every bets request. The action selects the operation: "0"
     * loads the screen and "2" saves the push choice.
     */
    private HashMap<String, String> params(String action) {
        HashMap<String, String> data = new HashMap<>();
        data.put("key", "YOUR_API_KEY");
        data.put("app_id", "1");
        data.put("user_id", Settings.getUserR(requireContext()));
        data.put("action", action);
        return data;
    }

    /** The fantasy push choice ("1" allow, "0" not) goes to the server; its dialog closes once kept. */
    @Override
    public void onSettingsBtnClick(String choice, Dialog dialog) {
        HashMap<String, String> data = params("2");
        data.put("fantasy_push", choice);
        RetrofitClient.getXmlClient().create(BetsService.class).bets(data, String.valueOf(System.currentTimeMillis()))
                .enqueue(new Callback<BetsXml>() {
                    @Override
                    public void onResponse(@NonNull Call<BetsXml> call, @NonNull Response<BetsXml> response) {
                        // The status must be exactly "OK"; a null body counts as a failure.
                        boolean ok = response.body() != null && response.body().getStatus().equals("OK");
                        if (ok) {
                            // The dismiss runs before the binding check, so the push dialog closes
                            // even if this screen's view is already gone.
                            dialog.dismiss();
                        }
                        if (binding != null) {
                            notification(ok ? GFMinimalNotificationStyle.SUCCESS : GFMinimalNotificationStyle.ERROR,
                                    ok ? "fantasy_push_saved" : Constants.basicErrorTxt);
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<BetsXml> call, @NonNull Throwable t) {
                        if (binding != null) {
                            notification(GFMinimalNotificationStyle.ERROR, Constants.basicErrorTxt);
                        }
                    }
                });
    }

    /** With no bets, a tap on the empty list closes the screen: bets are placed on the matches. */
    @Override
    public void onEmptyBetClick() {
        close();
    }

    private void close() {
        // When opened from the menu, the fragment sits in the menu's container on the back stack,
        // so popping removes it. Otherwise it is a dialog and is dismissed.
        if (requireArguments().getBoolean("fromMenu")) {
            getParentFragmentManager().popBackStack();
        } else {
            dismiss();
        }
    }

    private void notification(GFMinimalNotificationStyle style, String term) {
        // This reads binding.rlNotification without a check, so callers test binding first.
        Util.makeNotification(style, requireContext(), AppUtil.getTerm(term), binding.rlNotification, 2000, 500);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding makes late network callbacks stop, and the destroyed view hierarchy
        // is no longer held.
        binding = null;
    }
}
