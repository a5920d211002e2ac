/*
 * Binds the place-bet dialog layout to typed view references, so callers reach each child without
 * repeated id lookups. Either inflate method builds the tree from
 * R.layout.fragment_place_bet_dialog and hands its root to bind. bind resolves every required
 * child in a fixed order, wraps the included header in its own UserInfoLayoutBinding, and passes
 * everything to the private constructor. If any child is absent, bind throws instead of returning
 * a partial binding. After construction the references never change, and the object keeps no other
 * state.
 */
package com.tortavex.oficial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavex.oficial.R;

/**
 * The constructor is private and only bind calls it, after every lookup has returned non-null, so
 * a caller holding an instance can use each public field without a null check.
 */
public final class FragmentPlaceBetDialogBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot; it is the same view object that was passed to
     * bind, cast to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btCancel;

    @NonNull
    public final Button btPlaceBet;

    @NonNull
    public final ImageView coinRisk;

    @NonNull
    public final ImageView coinWin;

    @NonNull
    public final CardView cvProbabilityHome;

    @NonNull
    public final CardView cvSponsor;

    @NonNull
    public final EditText etRiskValue;

    /**
     * A nested binding rather than a view: the header's own children are reached through its
     * fields, and its root is the view found under R.id.header.
     */
    @NonNull
    public final UserInfoLayoutBinding header;

    @NonNull
    public final View horizontalLine;

    @NonNull
    public final ImageView ivAwayClubLogo;

    @NonNull
    public final ImageView ivHomeClubLogo;

    @NonNull
    public final ImageView ivLeagueIcon;

    @NonNull
    public final ImageView ivSponsor;

    @NonNull
    public final RelativeLayout llBetData;

    @NonNull
    public final LinearLayout llRisk;

    @NonNull
    public final LinearLayout llWin;

    @NonNull
    public final LinearLayout rlAway;

    @NonNull
    public final LinearLayout rlHome;

    @NonNull
    public final RelativeLayout rlNotification;

    @NonNull
    public final LinearLayout rlRound;

    @NonNull
    public final TextView tvAwayClubName;

    @NonNull
    public final TextView tvBet;

    @NonNull
    public final TextView tvBetType;

    @NonNull
    public final TextView tvFantasyBettingTitle;

    @NonNull
    public final TextView tvHomeClubName;

    @NonNull
    public final TextView tvLeagueName;

    @NonNull
    public final TextView tvLiveRoundName;

    @NonNull
    public final TextView tvNextEventDate;

    @NonNull
    public final TextView tvNextEventTime;

    @NonNull
    public final TextView tvProbability;

    @NonNull
    public final TextView tvRiskTitle;

    @NonNull
    public final TextView tvSponsorName;

    @NonNull
    public final TextView tvToWinTitle;

    @NonNull
    public final TextView tvToWinValue;

    /**
     * Only stores references. Many parameters share a type (several ImageView, LinearLayout and
     * TextView), so a swapped argument in the bind call would still compile; keep the order here
     * and there identical.
     */
    private FragmentPlaceBetDialogBinding(@NonNull RelativeLayout rootView, @NonNull Button btCancel,
            @NonNull Button btPlaceBet, @NonNull ImageView coinRisk, @NonNull ImageView coinWin,
            @NonNull CardView cvProbabilityHome, @NonNull CardView cvSponsor, @NonNull EditText etRiskValue,
            @NonNull UserInfoLayoutBinding header, @NonNull View horizontalLine, @NonNull ImageView ivAwayClubLogo,
            @NonNull ImageView ivHomeClubLogo, @NonNull ImageView ivLeagueIcon, @NonNull ImageView ivSponsor,
            @NonNull RelativeLayout llBetData, @NonNull LinearLayout llRisk, @NonNull LinearLayout llWin,
            @NonNull LinearLayout rlAway, @NonNull LinearLayout rlHome, @NonNull RelativeLayout rlNotification,
            @NonNull LinearLayout rlRound, @NonNull TextView tvAwayClubName, @NonNull TextView tvBet,
            @NonNull TextView tvBetType, @NonNull TextView tvFantasyBettingTitle, @NonNull TextView tvHomeClubName,
            @NonNull TextView tvLeagueName, @NonNull TextView tvLiveRoundName, @NonNull TextView tvNextEventDate,
            @NonNull TextView tvNextEventTime, @NonNull TextView tvProbability, @NonNull TextView tvRiskTitle,
            @NonNull TextView tvSponsorName, @NonNull TextView tvToWinTitle, @NonNull TextView tvToWinValue) {
        this.rootView = rootView;
        this.btCancel = btCancel;
        this.btPlaceBet = btPlaceBet;
        this.coinRisk = coinRisk;
        this.coinWin = coinWin;
        this.cvProbabilityHome = cvProbabilityHome;
        this.cvSponsor = cvSponsor;
        this.etRiskValue = etRiskValue;
        this.header = header;
        this.horizontalLine = horizontalLine;
        this.ivAwayClubLogo = ivAwayClubLogo;
        this.ivHomeClubLogo = ivHomeClubLogo;
        this.ivLeagueIcon = ivLeagueIcon;
        this.ivSponsor = ivSponsor;
        this.llBetData = llBetData;
        this.llRisk = llRisk;
        this.llWin = llWin;
        this.rlAway = rlAway;
        this.rlHome = rlHome;
        this.rlNotification = rlNotification;
        this.rlRound = rlRound;
        this.tvAwayClubName = tvAwayClubName;
        this.tvBet = tvBet;
        this.tvBetType = tvBetType;
        this.tvFantasyBettingTitle = tvFantasyBettingTitle;
        this.tvHomeClubName = tvHomeClubName;
        this.tvLeagueName = tvLeagueName;
        this.tvLiveRoundName = tvLiveRoundName;
        this.tvNextEventDate = tvNextEventDate;
        this.tvNextEventTime = tvNextEventTime;
        this.tvProbability = tvProbability;
        this.tvRiskTitle = tvRiskTitle;
        this.tvSponsorName = tvSponsorName;
        this.tvToWinTitle = tvToWinTitle;
        this.tvToWinValue = tvToWinValue;
    }

    /**
     * Returns the view that bind received, which is the top of the whole tree the public fields
     * point into.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating with no parent and no attachment; with a null parent, LayoutInflater
     * does not turn the root's layout_ attributes into LayoutParams, so the caller must supply
     * them when adding the root.
     */
    @NonNull
    public static FragmentPlaceBetDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPlaceBetDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates with attachToRoot false; passing parent still lets LayoutInflater build
        // LayoutParams of the parent's type, and attaching is done by hand below so the returned
        // root is the layout's own root rather than the parent.
        View root = inflater.inflate(R.layout.fragment_place_bet_dialog, parent, false);
        if (attachToParent) {
            // Throws NullPointerException when attachToParent is true and parent is null, because
            // addView is called on it directly.
            parent.addView(root);
        }
        // Binding after addView gives the same result as before it, because the lookups search
        // only below root, so attaching does not change which children are found.
        return bind(root);
    }

    /**
     * Accepts a root from any source, such as a view inflated elsewhere; it must contain every id
     * below, and the root itself must be a RelativeLayout or the final cast throws
     * ClassCastException.
     */
    @NonNull
    public static FragmentPlaceBetDialogBinding bind(@NonNull View rootView) {
        // Any missing child breaks out with its id, which is reported below.
        int id;
        missingId: {
            // id is set before each lookup, so after a break it names exactly the child that
            // failed; for example, with btCancel and btPlaceBet found but coinRisk absent, control
            // jumps past the return still holding R.id.coinRisk.
            id = R.id.btCancel;
            Button btCancel = ViewBindings.findChildViewById(rootView, id);
            if (btCancel == null) {
                break missingId;
            }

            id = R.id.btPlaceBet;
            Button btPlaceBet = ViewBindings.findChildViewById(rootView, id);
            if (btPlaceBet == null) {
                break missingId;
            }

            id = R.id.coinRisk;
            ImageView coinRisk = ViewBindings.findChildViewById(rootView, id);
            if (coinRisk == null) {
                break missingId;
            }

            id = R.id.coinWin;
            ImageView coinWin = ViewBindings.findChildViewById(rootView, id);
            if (coinWin == null) {
                break missingId;
            }

            id = R.id.cvProbabilityHome;
            CardView cvProbabilityHome = ViewBindings.findChildViewById(rootView, id);
            if (cvProbabilityHome == null) {
                break missingId;
            }

            // The resource id is cv_sponsor while the field is cvSponsor; search the layout XML by
            // the id form when this lookup fails.
            id = R.id.cv_sponsor;
            CardView cvSponsor = ViewBindings.findChildViewById(rootView, id);
            if (cvSponsor == null) {
                break missingId;
            }

            id = R.id.etRiskValue;
            EditText etRiskValue = ViewBindings.findChildViewById(rootView, id);
            if (etRiskValue == null) {
                break missingId;
            }

            id = R.id.header;
            View header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }
            // The nested bind runs its own checks on the included layout and may throw for a child
            // missing there before any later id in this method is tried.
            UserInfoLayoutBinding binding_header = UserInfoLayoutBinding.bind(header);

            id = R.id.horizontal_line;
            // Declared as View, so any view class under this id is accepted.
            View horizontalLine = ViewBindings.findChildViewById(rootView, id);
            if (horizontalLine == null) {
                break missingId;
            }

            id = R.id.ivAwayClubLogo;
            ImageView ivAwayClubLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivAwayClubLogo == null) {
                break missingId;
            }

            id = R.id.ivHomeClubLogo;
            ImageView ivHomeClubLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivHomeClubLogo == null) {
                break missingId;
            }

            id = R.id.ivLeagueIcon;
            ImageView ivLeagueIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivLeagueIcon == null) {
                break missingId;
            }

            id = R.id.iv_sponsor;
            ImageView ivSponsor = ViewBindings.findChildViewById(rootView, id);
            if (ivSponsor == null) {
                break missingId;
            }

            id = R.id.llBetData;
            // findChildViewById is generic, so the declared type decides the cast: llBetData must
            // be a RelativeLayout (or subclass), and rlAway, rlHome and rlRound must be
            // LinearLayouts. A view of another type fails with ClassCastException, not with the
            // missing-view message.
            RelativeLayout llBetData = ViewBindings.findChildViewById(rootView, id);
            if (llBetData == null) {
                break missingId;
            }

            id = R.id.llRisk;
            LinearLayout llRisk = ViewBindings.findChildViewById(rootView, id);
            if (llRisk == null) {
                break missingId;
            }

            id = R.id.llWin;
            LinearLayout llWin = ViewBindings.findChildViewById(rootView, id);
            if (llWin == null) {
                break missingId;
            }

            id = R.id.rlAway;
            LinearLayout rlAway = ViewBindings.findChildViewById(rootView, id);
            if (rlAway == null) {
                break missingId;
            }

            id = R.id.rlHome;
            LinearLayout rlHome = ViewBindings.findChildViewById(rootView, id);
            if (rlHome == null) {
                break missingId;
            }

            id = R.id.rlNotification;
            RelativeLayout rlNotification = ViewBindings.findChildViewById(rootView, id);
            if (rlNotification == null) {
                break missingId;
            }

            id = R.id.rlRound;
            LinearLayout rlRound = ViewBindings.findChildViewById(rootView, id);
            if (rlRound == null) {
                break missingId;
            }

            id = R.id.tvAwayClubName;
            TextView tvAwayClubName = ViewBindings.findChildViewById(rootView, id);
            if (tvAwayClubName == null) {
                break missingId;
            }

            id = R.id.tvBet;
            TextView tvBet = ViewBindings.findChildViewById(rootView, id);
            if (tvBet == null) {
                break missingId;
            }

            id = R.id.tv_bet_type;
            TextView tvBetType = ViewBindings.findChildViewById(rootView, id);
            if (tvBetType == null) {
                break missingId;
            }

            id = R.id.tvFantasyBettingTitle;
            TextView tvFantasyBettingTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvFantasyBettingTitle == null) {
                break missingId;
            }

            id = R.id.tvHomeClubName;
            TextView tvHomeClubName = ViewBindings.findChildViewById(rootView, id);
            if (tvHomeClubName == null) {
                break missingId;
            }

            id = R.id.tvLeagueName;
            TextView tvLeagueName = ViewBindings.findChildViewById(rootView, id);
            if (tvLeagueName == null) {
                break missingId;
            }

            id = R.id.tvLiveRoundName;
            TextView tvLiveRoundName = ViewBindings.findChildViewById(rootView, id);
            if (tvLiveRoundName == null) {
                break missingId;
            }

            id = R.id.tvNextEventDate;
            TextView tvNextEventDate = ViewBindings.findChildViewById(rootView, id);
            if (tvNextEventDate == null) {
                break missingId;
            }

            id = R.id.tvNextEventTime;
            TextView tvNextEventTime = ViewBindings.findChildViewById(rootView, id);
            if (tvNextEventTime == null) {
                break missingId;
            }

            id = R.id.tvProbability;
            TextView tvProbability = ViewBindings.findChildViewById(rootView, id);
            if (tvProbability == null) {
                break missingId;
            }

            id = R.id.tvRiskTitle;
            TextView tvRiskTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvRiskTitle == null) {
                break missingId;
            }

            id = R.id.tv_sponsor_name;
            TextView tvSponsorName = ViewBindings.findChildViewById(rootView, id);
            if (tvSponsorName == null) {
                break missingId;
            }

            id = R.id.tvToWinTitle;
            TextView tvToWinTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvToWinTitle == null) {
                break missingId;
            }

            id = R.id.tvToWinValue;
            TextView tvToWinValue = ViewBindings.findChildViewById(rootView, id);
            if (tvToWinValue == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded; binding_header, not the raw header view,
            // is what the header field receives.
            return new FragmentPlaceBetDialogBinding((RelativeLayout) rootView, btCancel, btPlaceBet, coinRisk,
                    coinWin, cvProbabilityHome, cvSponsor, etRiskValue, binding_header, horizontalLine, ivAwayClubLogo,
                    ivHomeClubLogo, ivLeagueIcon, ivSponsor, llBetData, llRisk, llWin, rlAway, rlHome, rlNotification,
                    rlRound, tvAwayClubName, tvBet, tvBetType, tvFantasyBettingTitle, tvHomeClubName, tvLeagueName,
                    tvLiveRoundName, tvNextEventDate, tvNextEventTime, tvProbability, tvRiskTitle, tvSponsorName,
                    tvToWinTitle, tvToWinValue);
        }
        // getResourceName gives the package:type/entry form, so a missing cv_sponsor yields a
        // message whose resource name ends in ":id/cv_sponsor" after the package part.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here rather than returning null makes a layout that is out of step with this
        // class fail at bind time instead of at first field use.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
