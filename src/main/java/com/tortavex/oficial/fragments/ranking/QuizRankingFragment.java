/*
 * Shows one quiz's ranking as a dialog. onCreateView reads the quiz id and an optional selected
 * user from the arguments, sets the labels, asks a fragment-scoped MainActivityViewModel to fetch
 * the ranking with this fragment as the DownloadQuizPoints callback, and loads the avatar.
 * onRankingDownloaded then fills or refreshes the list and decides whether a separate "my
 * position" row is shown. The close flag, set by whichever constructor ran, is checked once in
 * onAttach.
 */
package com.tortavex.oficial.fragments.ranking;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.tortavex.oficial.R;
import com.tortavex.oficial.activities.MainActivity;
import com.tortavex.oficial.adapters.gamequiz.QuizRankingAdapter;
import com.tortavex.oficial.databinding.FragmentQuizRankingBinding;
import com.tortavex.oficial.download.MainActivityViewModel;
import com.tortavex.oficial.settings.AppUtil;
import com.esportsfeatures.network.DownloadQuizPoints;
import com.esportsfeatures.network.maindata.quiz.QuizDetails;
import com.esportsfeatures.network.maindata.quizranking.User;
import com.esportsfeatures.network.maindata.quizranklist.QuizResultsXml;
import com.esportsfeatures.network.onrequest.UserInfo;
import com.esportsfeatures.util.Util;
import com.loginmodule.settings.Settings;

import java.util.ArrayList;
import java.util.HashMap;

public class QuizRankingFragment extends DialogFragment implements DownloadQuizPoints
{

    private QuizRankingAdapter     quizRankingAdapter;
    private Context                context;
    private FragmentQuizRankingBinding binding;
    private DownloadQuizPoints downloadQuizPoints;
    private QuizDetails quizDetails;
    private String     quizId;
    private String selectedUserId;
    /**
     * True only for instances built with the no-argument constructor; read once in onAttach.
     */
    private boolean close;

    // Instances not created through newInstance (e.g. restored by the system) close themselves
    public QuizRankingFragment()
    {
        close = true;
    }


    /**
     * Clears close so onAttach keeps this dialog; the argument is not stored.
     */
    public QuizRankingFragment(Object quizDetails)
    {
        close = false;
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        // Only instances made through the no-argument constructor reach this pop.
        if(close)
        {
            getActivity().getSupportFragmentManager().popBackStack();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState)
    {
        binding = FragmentQuizRankingBinding.inflate(inflater, container, false);

        RelativeLayout view = binding.getRoot();
        context = getContext();
        // Must be set before getData, which hands this reference to the view model as the result
        // callback.
        downloadQuizPoints = this;

        // Without arguments both fields stay null, and a null selectedUserId makes getData and
        // onRankingDownloaded fall back to the logged-in user.
        Bundle bundle = getArguments();
        if (bundle != null)
        {
            quizId = bundle.getString("quiz_id");
            selectedUserId = bundle.getString("selected_user_id");
        }

        // Both calls need binding and context, so they run only after those are assigned above.
        setTerms();
        getData();

        binding.ivBack.setOnClickListener(v ->
        {
            Util.handleMultipleClicks(v);
            dismiss();
        });

        return view;
    }

    @Override
    public void onResume()
    {
        super.onResume();

        if (context != null)
        {
            // Records a stats hit with this screen's fixed code on every resume; context is null
            // until onCreateView has run.
            Util.collectUserStats(context, "223");
        }
    }

    @Override
    public void onStart()
    {
        super.onStart();

        Dialog Quoted = getDialog();
        if (Quoted != null)
        {
            // Done in onStart because the dialog window exists by then.
            Quoted.getWindow().setWindowAnimations(R.style.EntryDialogAnimation);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Set in onCreate so the style applies before the dialog is built.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.WideDialog);
    }

    private void setTerms()
    {
        binding.tvUsernameTerm.setText(AppUtil.getTerm("quiz_rank_username"));
        binding.tvPointsTerm.setText(AppUtil.getTerm("quiz_rank_score"));
        binding.tvTitle.setText(AppUtil.getTerm("quiz_rank_title"));

    }

    private void getData()
    {
        HashMap<String,String> params = new HashMap<>();
        params.put("quiz_id", quizId);
        params.put("key", "YOUR_API_KEY");
        params.put("app_id", "1");
        params.put("action","0");
        // The ranking is requested for the selected user if one was passed, otherwise for the
        // stored logged-in user.
        if(selectedUserId != null)
            params.put("user_id",selectedUserId);
        else
            params.put("user_id", Settings.getUserR(context));

        // Scoped to this fragment, so each dialog instance gets its own view model.
        MainActivityViewModel mainActivityViewModel = new ViewModelProvider(this).get(MainActivityViewModel.class);
        mainActivityViewModel.quizInteraction(params, context, downloadQuizPoints);


        // Loads the logged-in user's avatar even when a different user is selected, cropped to a
        // circle at 150 by 150 and cached on disk only in its transformed form.
        Glide
                .with(this.context)
                .load(Settings.getUserAvatarImageUrl(this.context))
                .transition(DrawableTransitionOptions.withCrossFade(new DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true)))
                .circleCrop()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .placeholder(R.drawable.avatar_placeholder)
                .override(150, 150)
                .into(binding.ivUserAvatar);
    }

    @Override
    public void onRankingDownloaded(QuizResultsXml xml)
    {

        // The list also drives the loop below, so the position row is updated even when the
        // adapter step is skipped.
        ArrayList<User> list = xml.getQuizRank().getUsersList();

        // Skips touching the RecyclerView when the fragment is no longer attached.
        if(getActivity() != null)
        {
            createAdapter(list);
        }

        // Once a match sets foundPosition it stays true; each earlier entry shows the row if the
        // server position is not "0". With users A, B, me and position "5", the row is shown at A
        // and B and hidden at me.
        boolean foundPosition = false;
        for(int i =0 ;i<list.size();i++)
        {
            if(selectedUserId != null)
            {
                if (list.get(i).getUserId().equals(selectedUserId))
                {
                    binding.llMyPosition.setVisibility(View.GONE);
                    foundPosition = true;
                }
            }
            else
            {
                if (list.get(i).getUserId().equals(Settings.getUserR(context)))
                {
                    binding.llMyPosition.setVisibility(View.GONE);
                    foundPosition = true;
                }
            }
            if(!foundPosition && !xml.getUserRank().getUserRankPosition().equals("0"))
            {
                binding.llMyPosition.setVisibility(View.VISIBLE);
                binding.tvPosition.setText(xml.getUserRank().getUserRankPosition());
                binding.tvUsername.setText(Settings.getUserNick(context));
                binding.tvPoints.setText(xml.getUserRank().getPoints());
            }
        }
        // Also runs for an empty list, where the loop body never executes.
        binding.progressBar.setVisibility(View.GONE);

    }

    /**
     * Required by DownloadQuizPoints; this dialog takes no action on it.
     */
    @Override
    public void onDownloadCompleted(QuizResultsXml quizResultsXml)
    {

    }


    /**
     * Hands a non-null reward to the hosting activity, which must be a MainActivity for the cast
     * to succeed.
     */
    @Override
    public void onReceivedReward(UserInfo userInfo)
    {
        if(userInfo != null)
        {
            if(getActivity() != null)
            {
                ((MainActivity) getActivity()).showDailyReward(userInfo);
            }
        }
    }


    private void createAdapter(ArrayList<User> list)
    {
        // The first result creates the adapter and layout manager; later results only swap the
        // users through updateUsers.
        if (quizRankingAdapter == null)
        {
            quizRankingAdapter = new QuizRankingAdapter(context, list,selectedUserId,getParentFragmentManager());
            binding.rvUserRanking.setAdapter(quizRankingAdapter);
            binding.rvUserRanking.setLayoutManager(new LinearLayoutManager(context));
        }
        else
        {
            quizRankingAdapter.updateUsers(list);
        }
    }

    /**
     * Goes through the one-argument constructor so close stays false, and attaches an empty
     * Bundle, so getArguments is non-null but quiz_id and selected_user_id read back as null
     * unless arguments are set later.
     */
    public static QuizRankingFragment newInstance(Object quizDetails)
    {
        Bundle args = new Bundle();
        QuizRankingFragment fragment = new QuizRankingFragment(null);
        fragment.setArguments(args);
        return fragment;
    }
}
