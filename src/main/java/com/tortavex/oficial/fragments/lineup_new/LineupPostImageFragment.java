/*
 * Shows a dialog previewing a lineup screenshot and, once the user confirms, uploads it with the
 * sport event id through MainActivityViewModel.sendEventLineUp, with this fragment as the reply
 * callback. The image path, sport event id and uri come from the fragment arguments. On success
 * the event is recorded in the application-wide store and the reply is forwarded to the
 * constructor's callback. The host MainActivity then shows the daily reward, and the related
 * lineup dialogs are dismissed before this one. A rejected repeat upload only shows an error
 * banner and leaves the dialog open.
 */
package com.tortavex.oficial.fragments.lineup_new;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.tortavex.oficial.R;
import com.tortavex.oficial.activities.MainActivity;
import com.tortavex.oficial.databinding.FragmentLineupPostImageBinding;
import com.tortavex.oficial.download.MainActivityViewModel;
import com.tortavex.oficial.settings.AppConstants;
import com.tortavex.oficial.settings.AppUtil;
import com.tortavex.oficial.settings.MyApplication;
import com.esportsfeatures.network.onrequest.eventlineup.LineUpInterface;
import com.esportsfeatures.network.onrequest.eventlineup.LineUpXml;
import com.esportsfeatures.notifications.GFMinimalNotificationStyle;
import com.esportsfeatures.util.Util;
import com.loginmodule.network.pojo.EventLineup;
import com.loginmodule.network.pojo.SportEventId;
import com.loginmodule.settings.Settings;

import java.util.ArrayList;
import java.util.HashMap;

public class LineupPostImageFragment extends DialogFragment implements LineUpInterface {
    private FragmentLineupPostImageBinding binding;
    private String imagePath;
    private Context context;
    private ArrayList<String> playerIds=new ArrayList<>();
    private HashMap<String, String> data;
    private MainActivityViewModel mainActivityViewModel;
    /**
     * lineUpInterface is this fragment, handed to the view model so replies arrive here;
     * zonaLineupInterface is the caller's callback that a successful reply is forwarded to.
     */
    private LineUpInterface lineUpInterface,zonaLineupInterface;
    /**
     * Stays true only for the no-argument constructor, which makes onAttach dismiss the dialog at
     * once.
     */
    private boolean close = true;
    /**
     * These start empty, but getData overwrites them with whatever the arguments hold, which is
     * null for any key that was not put in.
     */
    private String sportEventId="", uri ="";

    public LineupPostImageFragment(){}

    public LineupPostImageFragment(LineUpInterface lineUpInterface){
        close = false;
        this.zonaLineupInterface=lineUpInterface;
    }

    @Override
    public void onAttach(@NonNull Context c) {
        super.onAttach(c);
        // Instances created without a callback (e.g. recreated by the system) close themselves
        if (close){
            dismiss();
        }
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentLineupPostImageBinding.inflate(inflater,container,false);
        View root = binding.getRoot();
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getDialog().getWindow().requestFeature(STYLE_NO_TITLE);
        getDialog().getWindow().setDimAmount(0.0f);
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.WideDialog);

        context = getContext();
        mainActivityViewModel=new ViewModelProvider(this).get(MainActivityViewModel.class);
        lineUpInterface=this;

        // getData needs context and binding set above, because it loads the preview with Glide and
        // fills the button texts.
        getData();

        clickListeners();

        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null){
            Window window = dialog.getWindow();
            window.setWindowAnimations(R.style.EntryDialogAnimation);
        }
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.WideDialog);
    }


    private void clickListeners(){
        // The progress bar is shown after the request is dispatched; each of the two reply
        // callbacks hides it again.
        binding.btnPostLineup.setOnClickListener(l->{
            Util.handleMultipleClicks(binding.btnPostLineup);
            postImageIntoLineupGallery();
            binding.progressBar.setVisibility(View.VISIBLE);
        });

        binding.buttonCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    private void postImageIntoLineupGallery(){
        prepareData();
    }

    /**
     * user_id comes from the stored user setting and sport_event_id from the arguments, so it may
     * be empty or null. The image travels separately as imagePath.
     */
    private void prepareData() {
        data = new HashMap<>();
        data.put("key", "YOUR_API_KEY");
        data.put("app_id","1");
        data.put("action","0");
        data.put("user_id", Settings.getUserR(context));
        data.put("p","event_lineup");
        data.put("sport_event_id",sportEventId);
        mainActivityViewModel.sendEventLineUp(data,lineUpInterface,imagePath,context);
    }

    private void getData() {
        // newInstance always attaches a Bundle, so this branch runs for fragments built there.
        if (getArguments() != null){
            imagePath = getArguments().getString("imagePath");
            sportEventId = getArguments().getString("sportEventId");
            uri = getArguments().getString("uri");
        }
        // No preview is loaded for a null or empty path, yet the upload still passes that same
        // path on.
        if (imagePath != null && !imagePath.equals("")){
            Glide.with(context)
                    .load(imagePath)
                    .into(binding.ivLineupScreenshot);
        }

        setTerms();
    }

    private void setTerms(){
        binding.btnPostLineup.setText(AppUtil.getTerm("lineup_post_btn"));
        binding.buttonCancel.setText(AppUtil.getTerm("lineup_cancel"));

        String incentiveDescription =AppUtil.getTerm("lineup_prize");
        binding.tvUploadType.setText(incentiveDescription);
    }

    /**
     * getData reads imagePath, sportEventId and uri from this Bundle, so they must be put into it
     * before the view is created.
     */
    public static LineupPostImageFragment newInstance(LineUpInterface lineUpInterface) {
        Bundle args = new Bundle();
        LineupPostImageFragment fragment = new LineupPostImageFragment(lineUpInterface);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onLineUpSendSuccess(LineUpXml lineUpXml) {
        binding.progressBar.setVisibility(View.GONE);
        // Stores a one-element EventLineup holding only this sport event id under "eventLineUp" in
        // the application-wide store.
        SportEventId sportEventIdA=new SportEventId();
        sportEventIdA.setSportEventId(sportEventId);
        ArrayList<SportEventId> sportEventIds=new ArrayList<>();
        sportEventIds.add(sportEventIdA);;
        EventLineup eventLineup = new EventLineup();
        eventLineup.setSportEventIdArrayList(sportEventIds);
        MyApplication.getInstance().set("eventLineUp",eventLineup);
        zonaLineupInterface.onLineUpSendSuccess(lineUpXml);
        // The reply can arrive after detach, so the activity is checked for null; a detached
        // fragment has no dialogs left to close either. The cast assumes a MainActivity host.
        if (getActivity() != null){
        ((MainActivity)getActivity()).showDailyReward(lineUpXml.getUserInfoLineUp());
        closeAllDialogs();
        }
    }
    /**
     * Looks up three lineup dialogs by tag in the parent fragment manager and skips any that are
     * absent; each found one must be a DialogFragment or the cast throws. This dialog closes 500
     * ms later.
     */
    private void closeAllDialogs(){
        Fragment fragment = getParentFragmentManager().findFragmentByTag("lineup_creation_select_players_fragment");
        if (fragment != null){
            ((DialogFragment)fragment).dismiss();
        }
        Fragment fragment1 = getParentFragmentManager().findFragmentByTag("lineup_creation_fragment");
        if (fragment1 != null){
            ((DialogFragment)fragment1).dismiss();
        }

        Fragment fragment2 = getParentFragmentManager().findFragmentByTag("gallery_lineup_fragment");
        if (fragment2 != null){
            ((DialogFragment)fragment2).dismiss();
        }
        // new Handler() binds to the calling thread's looper, so this must run on a thread that
        // has one, such as the UI thread.
        new Handler().postDelayed(()->{
            dismiss();
        },500);
    }

    @Override
    public void lineUpAlreadySent(String notAllowedMessage) {
        // The dialog stays open after the error banner, so the user can still cancel.
        binding.progressBar.setVisibility(View.GONE);
        Util.makeNotification(GFMinimalNotificationStyle.ERROR,
                context,
                AppUtil.getTerm(AppConstants.lineup_already_sent),
                binding.rlNotification,
                2000,
                500);

    }

    @Override
    public void onLineupShared(LineUpXml lineupResponse) {

    }
}
