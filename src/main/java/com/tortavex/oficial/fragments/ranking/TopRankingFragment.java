/*
 * Shows the global user ranking in a dialog. onCreateView sets the labels, wires the header
 * clicks, reads the selected user and a "screen" value from the arguments, chooses the user id and
 * starts a Retrofit request. A successful response goes to updateRankLists, which fills the list
 * and decides whether a separate row for the ranked user appears; failures and empty lists show
 * the placeholder through displayNoData. The "screen" value changes back handling:
 * "global_rank_menu" pops the activity back stack on back press, while "global_rank" hides the
 * header and shows a back row that dismisses the dialog.
 */
package com.tortavex.oficial.fragments.ranking;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.tortavex.oficial.R;
import com.tortavex.oficial.activities.MainActivity;
import com.tortavex.oficial.adapters.ranking.UsersRankingsAdapter;
import com.tortavex.oficial.databinding.FragmentTopRankingBinding;
import com.tortavex.oficial.settings.AppUtil;
import com.tortavex.oficial.settings.MyApplication;
import com.esportsfeatures.network.RetrofitUtil;
import com.esportsfeatures.network.profile.UserRankings;
import com.esportsfeatures.util.Util;
import com.loginmodule.settings.Settings;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TopRankingFragment extends DialogFragment
{

    /**
     * When non-null, replaces the logged-in user as the one whose ranking is requested.
     */
    private String selectedUserId;
    private FragmentTopRankingBinding binding;
    private View                      view;
    private Context                   context;
    /**
     * Decided in onCreateView before the request starts and sent as user_id.
     */
    private String                    userId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState)
    {
        binding = FragmentTopRankingBinding.inflate(inflater, container, false);

        view = binding.getRoot();
        context = view.getContext();

        setTerms();

        clickListeners();

        Bundle bundle = getArguments();
        // Cleared first so a missing bundle leaves it null and userId falls back to the logged-in
        // user.
        selectedUserId = null;
        if (bundle != null)
        {
            selectedUserId = bundle.getString("selected_user_id");
            if(bundle.getString("screen") != null)
            {
                if (bundle.getString("screen").equals("global_rank_menu"))
                {
                    // Registered with the view lifecycle owner, so the callback is removed when
                    // this view is destroyed.
                    OnBackPressedCallback callback = new OnBackPressedCallback(true /* enabled by default */)
                    {
                        @Override
                        public void handleOnBackPressed()
                        {
                            requireActivity().getSupportFragmentManager().popBackStack();
                        }
                    };
                    requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), callback);
                }
                if (bundle.getString("screen").equals("global_rank"))
                {
                    // Swaps the header for a simple back row, so the avatar and sponsor header
                    // clicks are unreachable on this screen.
                    binding.header.getRoot().setVisibility(View.GONE);
                    binding.llBack.setVisibility(View.VISIBLE);
                    binding.llBack.setOnClickListener(v ->
                    {
                        Util.handleMultipleClicks(v);
                        dismiss();
                    });

                }
            }
        }

        if (selectedUserId != null)
            userId = selectedUserId;
        else
            userId = Settings.getUserR(context);


        // Both branches start a fresh request; the value cached under globalAndFantasyRanking is
        // only handed on as the argument.
        if (MyApplication.getInstance().get("globalAndFantasyRanking") != null)
            downloadGlobalandFantasyRanking((UserRankings) MyApplication.getInstance().get("globalAndFantasyRanking"));
        else
            downloadGlobalandFantasyRanking(null);

        return view;
    }

    @Override
    public void onStart()
    {
        super.onStart();
        Dialog Quoted = getDialog();
        if (Quoted != null)
        {
            Quoted.getWindow().setWindowAnimations(R.style.EntryDialogAnimation);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.WideDialog);
    }

    private void setTerms()
    {
        // The nickname is written again later, after the ranking result arrives.
        binding.changeAvatarTxt.setText(Settings.getUserNick(context));
        binding.actionTxt.setText(AppUtil.getTerm("rank_user"));
        binding.pointsInfoDesc.setText(AppUtil.getTerm("rank_desc"));
        binding.pointsTxt.setText(AppUtil.getTerm("rank_points"));
        binding.tvTitle.setText(AppUtil.getTerm("rank_title"));


    }

    private void clickListeners()
    {
        binding.header.ivBack.setOnClickListener(v ->
        {
            Util.handleMultipleClicks(v);
            dismiss();
        });

        // Avatar and sponsor taps are handled by the host activity, which must be a MainActivity.
        binding.header.vAvatar.setOnClickListener(v ->
        {
            Util.handleMultipleClicks(v);
            if (getActivity() != null)
                ((MainActivity) getActivity()).userProfileClick();
        });

        binding.header.vSponsor.setOnClickListener(v ->
        {
            Util.handleMultipleClicks(v);
            if (getActivity() != null)
                ((MainActivity) getActivity()).userAddSponsorClick();
        });
    }

    private void downloadGlobalandFantasyRanking(UserRankings userRankings)
    {

        // Clears any earlier placeholder and shows progress until the callback runs.
        binding.rlPlaceholder.setVisibility(View.GONE);
        binding.progressGlobal.setVisibility(View.VISIBLE);
        HashMap<String, String> params = new HashMap<>();
        params.put("key", "YOUR_API_KEY");
        params.put("action", "2");
        params.put("app_id", "1");
        params.put("user_id", userId);

        // The second argument is the current time in milliseconds, so each request carries a
        // different value.
        Call<UserRankings> call = RetrofitUtil.getUserInfoService().getRankings(params, String.valueOf(System.currentTimeMillis()));
        call.enqueue(new Callback<UserRankings>()
        {
            @Override
            public void onResponse(Call<UserRankings> call, Response<UserRankings> response)
            {

                // Retrofit delivers callbacks on the Android main thread, so the views can be
                // changed here directly.
                binding.progressGlobal.setVisibility(View.GONE);
                if (response.isSuccessful())
                {
                    updateRankLists(response.body());
                }
                else
                {
                    displayNoData();
                }

            }

            @Override
            public void onFailure(Call<UserRankings> call, Throwable t)
            {
                t.printStackTrace();
                binding.progressGlobal.setVisibility(View.GONE);
                displayNoData();
            }
        });

    }

    private void updateRankLists(UserRankings userRankings)
    {

        // A null ranking list and an empty one both end in the placeholder plus the nickname; only
        // a non-empty list builds the adapter.
        if (userRankings.getUserGlobalRankList() != null)
        {
            if (userRankings.getUserGlobalRankList().getRankListUser().getRankUserArrayList().size() > 0)
            {
                if(getActivity() != null)
                {
                    // The adapter gets the visible entries, the ranked user's own entry, the
                    // parent fragment manager and the server-sent limit.
                    UsersRankingsAdapter usersRankingsAdapter = new UsersRankingsAdapter(context,
                            userRankings.getUserGlobalRankList().getRankListUser().getRankUserArrayList(), userRankings.getUserGlobalRankList().getRankUser(),getParentFragmentManager(),userRankings.getUserGlobalRankList().getRankListUser().getLimit());
                    binding.recycler.setLayoutManager(new GridLayoutManager(context, 1));
                    binding.recycler.setItemAnimator(new DefaultItemAnimator());
                    binding.recycler.setAdapter(usersRankingsAdapter);


                    // Looks for the ranked user inside the visible list by comparing rank numbers;
                    // a match means the list already shows them.
                    boolean found = false;
                    for (int i = 0; i < userRankings.getUserGlobalRankList().getRankListUser().getRankUserArrayList().size(); i++)
                    {
                        if (userRankings.getUserGlobalRankList().getRankListUser().getRankUserArrayList().get(i).getRn().equals(userRankings.getUserGlobalRankList().getRankUser().getRn()))
                        {
                            found = true;
                            break;
                        }
                    }

                    // The separate row appears only when the user is not in the list and has a
                    // real rank, neither "" nor "0". With entries ranked 1 to 50 and a rank of
                    // "73", the row is shown with 73.
                    if (!found && !userRankings.getUserGlobalRankList().getRankUser().getRn().equals("") && !userRankings.getUserGlobalRankList().getRankUser().getRn().equals("0"))
                    {
                        Glide.with(this.context)
                                .load(Settings.getUserAvatarImageUrl(this.context))
                                .transition(DrawableTransitionOptions.withCrossFade(new DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true)))
                                .circleCrop()
                                .placeholder(R.drawable.avatar_placeholder)
                                .error(R.drawable.avatar_placeholder)
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .into(binding.avatarPlaceholder);

                        binding.userLayout.setVisibility(View.VISIBLE);
                        if (userRankings.getUserGlobalRankList().getRankUser().getRn().equals("0"))
                            binding.numberPos.setText("-");
                        else
                            binding.numberPos.setText(userRankings.getUserGlobalRankList().getRankUser().getRn());

                        // Zero points hides the row again even after the steps above showed it, so
                        // a ranked user without points gets no separate row.
                        if (userRankings.getUserGlobalRankList().getRankUser().getPoints().equals("0"))
                        {
                            binding.points.setText("-");
                            binding.userLayout.setVisibility(View.GONE);
                        }
                        else
                            binding.points.setText(userRankings.getUserGlobalRankList().getRankUser().getPoints());

                        binding.changeAvatarTxt.setText(Settings.getUserNick(context));
                    }
                    else
                    {
                        // Hidden when the user already appears in the list or has no rank.
                        binding.userLayout.setVisibility(View.GONE);
                    }
                }
            }
            else
            {
                displayNoData();
                binding.changeAvatarTxt.setText(Settings.getUserNick(context));
            }
        }
        else
        {
            displayNoData();
            binding.changeAvatarTxt.setText(Settings.getUserNick(context));
        }

    }

    /**
     * Shows the placeholder with the no-game image over the content; the progress indicator is
     * hidden by the callers beforehand.
     */
    private void displayNoData()
    {
        binding.ivPlaceholder.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.no_game_available));
        binding.rlPlaceholder.setVisibility(View.VISIBLE);
    }


    @Override
    public void onResume()
    {
        super.onResume();

        if (context != null)
        {
            // Records a stats hit with this screen's fixed code on every resume, once onCreateView
            // has set context.
            Util.collectUserStats(context, "90");
        }
    }

}
