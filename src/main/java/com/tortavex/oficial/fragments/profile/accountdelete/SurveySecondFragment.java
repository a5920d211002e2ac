/*
 * Second survey page: the user picks one reason from a single-column radio list and writes
 * free-text feedback. The reasons come from a DeleteAccountReason object kept in the application
 * instance under a shared key. The adapter reports the chosen term id, its option type and any
 * extra other text through a listener into this fragment's public fields. Continue validates those
 * fields in order and, when they pass, carries them to the third page. The staying button closes
 * the whole dialog.
 */
package com.tortavex.oficial.fragments.profile.accountdelete;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import com.tortavex.oficial.R;
import com.tortavex.oficial.adapters.profile.deleteaccountreasons.ItemClickListener;
import com.tortavex.oficial.adapters.profile.deleteaccountreasons.RadioBtnAdapter;
import com.tortavex.oficial.databinding.FragmentSurveySecondBinding;
import com.tortavex.oficial.settings.AppConstants;
import com.tortavex.oficial.settings.AppUtil;
import com.tortavex.oficial.settings.MyApplication;
import com.esportsfeatures.network.maindata.DeleteAccountReason;
import com.esportsfeatures.network.maindata.DeleteAccountReasonTerm;
import com.esportsfeatures.notifications.GFMinimalNotificationStyle;
import com.esportsfeatures.util.Util;

public class SurveySecondFragment extends Fragment {
    private FragmentSurveySecondBinding binding;
    private AccountSettingsDialogFragment accountSettingsDialogFragment;
    private RadioBtnAdapter radioBtnAdapter;
    private ItemClickListener itemClickListener;
    /**
     * Empty until the adapter reports a choice; continue treats an empty id as nothing selected.
     */
    public String termsId = "";
    /**
     * Extra text for an option of type 1, delivered through updateReasonTxt and overwritten only
     * there.
     */
    public String otherTxt = "";
    public String optionType = "";
    /**
     * Read again from the application store each time the view is created; when null the radio
     * list stays empty.
     */
    public DeleteAccountReason deleteAccountReason;

    public SurveySecondFragment() {
        // Required empty public constructor
    }

    public void setAccountSettingsDialogFragment(AccountSettingsDialogFragment accountSettingsDialogFragment){
        this.accountSettingsDialogFragment = accountSettingsDialogFragment;
    }

    public static SurveySecondFragment newInstance(String param1, String param2) {
        return new SurveySecondFragment();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentSurveySecondBinding.inflate(inflater,container,false);
        // The value must be read before addItems runs; the cast expects the stored object to be a
        // DeleteAccountReason.
        deleteAccountReason = (DeleteAccountReason) MyApplication.getInstance().get(AppConstants.deleteAccountReason);
        prepareTxt();
        prepareClicks();
        // prepareAdapter must come before addItems, which adds rows to radioBtnAdapter.
        prepareAdapter();
        addItems();

        return binding.getRoot();
    }


    private void addItems(){
        // Terms of option type 2 are not listed as rows; their reason becomes the feedback field's
        // hint, and with several such terms the last one wins. Every other term becomes a radio
        // row, in list order.
        if (deleteAccountReason != null && deleteAccountReason.getDeleteAccountReasonTerms().size() > 0){
            for (DeleteAccountReasonTerm item: deleteAccountReason.getDeleteAccountReasonTerms()){
                if (!item.getOptionType().equals("2")){
                    radioBtnAdapter.addItem(item);
                }else{
                    binding.editext.setHint(item.getReason());
                }
            }
        }
    }

    private void prepareAdapter(){
        // Selections reach this fragment only through these two callbacks, and each call
        // overwrites the earlier value.
        itemClickListener = new ItemClickListener() {
            @Override
            public void onClick(String termsid, String optionType) {
                termsId = termsid;
                SurveySecondFragment.this.optionType  = optionType;
            }

            @Override
            public void updateReasonTxt(String other) {
                otherTxt = other;
            }
        };
        radioBtnAdapter = new RadioBtnAdapter(getContext(),itemClickListener);
        // A span count of 1 lays the grid out as a single column.
        binding.recycler.setLayoutManager(new GridLayoutManager(getContext(),1));
        binding.recycler.setItemAnimator(new DefaultItemAnimator());
        binding.recycler.setAdapter(radioBtnAdapter);
    }

    private void prepareClicks(){
        binding.stayingBtn.setOnClickListener(v -> {
            if (accountSettingsDialogFragment != null){
                accountSettingsDialogFragment.dismissAllowingStateLoss();
            }
        });

        binding.continueBtn.setOnClickListener(v -> {
            // Checks run in order: a reason chosen, then non-blank feedback, then for type 1
            // non-empty other text. Example: with type 1 chosen, feedback filled in and the other
            // text empty, the other-reason error is shown and the page stays put.
            if (!termsId.equals("")){
                // The blank test trims, but the untrimmed feedback text is what gets passed on.
                if (binding.editext.getText().toString().trim().equals("")){
                    Util.makeNotification(GFMinimalNotificationStyle.ERROR,getContext(),AppUtil.getTerm(AppConstants.delete_acc_mandatory_feedback),binding.rlNotification,2000,500);
                }else{
                    if (optionType.equals("1")){
                        if (otherTxt.length() > 0){
                            // Type 1 moves on only once other text exists, carrying it to the
                            // third page with the feedback.
                            SurveyThirdFragment fragment = new SurveyThirdFragment();
                            fragment.setAccountSettingsDialogFragment(accountSettingsDialogFragment);
                            fragment.setReason(termsId,optionType,otherTxt,binding.editext.getText().toString());
                            getParentFragmentManager().beginTransaction()
                                    .setCustomAnimations(R.anim.slide_in, R.anim.slide_out, R.anim.slide_in, R.anim.slide_out)
                                    .replace(R.id.account_delete_frame,fragment)
                                    .addToBackStack(null)
                                    .commit();
                        }else{
                            Util.makeNotification(GFMinimalNotificationStyle.ERROR,getContext(),AppUtil.getTerm(AppConstants.delete_acc_other_reason),binding.rlNotification,2000,500);
                        }
                    }else{
                        // Any type other than 1 moves on without requiring other text; otherTxt is
                        // passed as it stands.
                        SurveyThirdFragment fragment = new SurveyThirdFragment();
                        fragment.setAccountSettingsDialogFragment(accountSettingsDialogFragment);// using this to diss when clicking staying button on multiple fragment
                        fragment.setReason(termsId,optionType,otherTxt,binding.editext.getText().toString());
                        getParentFragmentManager().beginTransaction()
                                .setCustomAnimations(R.anim.slide_in, R.anim.slide_out, R.anim.slide_in, R.anim.slide_out)
                                .replace(R.id.account_delete_frame,fragment)
                                .addToBackStack(null)
                                .commit();
                    }
                }
            }else{
                Util.makeNotification(GFMinimalNotificationStyle.ERROR,getContext(),AppUtil.getTerm(AppConstants.delete_acc_chooseOption),binding.rlNotification,2000,500);
            }
        });
    }

    private void prepareTxt(){
        binding.firstTxt.setText(AppUtil.getTerm(AppConstants.delete_acc_reason));
        binding.secondTxt.setText(AppUtil.getTerm(AppConstants.delete_acc_opinion));
        binding.thirdTxt.setText(AppUtil.getTerm(AppConstants.delete_acc_selectReason));
        binding.sixthTxt.setText(AppUtil.getTerm(AppConstants.delete_acc_proceed));
        binding.continueBtn.setText(AppUtil.getTerm(AppConstants.delete_acc_proceed_btn));
        binding.stayingBtn.setText(AppUtil.getTerm(AppConstants.delete_acc_backToApp));
    }

}
