/*
 * Final survey page: shows closing texts and either opens the confirmation dialog for deleting the
 * account or closes the whole flow. It carries the reason chosen and the feedback written on the
 * previous page, which that page passes in through setReason before committing this fragment.
 */
package com.tortavex.oficial.fragments.profile.accountdelete;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.tortavex.oficial.databinding.FragmentSurveyThirdBinding;
import com.tortavex.oficial.dialogs.DeleteMyAccountDialog;
import com.tortavex.oficial.settings.AppConstants;
import com.tortavex.oficial.settings.AppUtil;

public class SurveyThirdFragment extends Fragment {
    private FragmentSurveyThirdBinding binding;
    private AccountSettingsDialogFragment accountSettingsDialogFragment;
    /**
     * Filled only by setReason; each stays null if it was not called before continue is tapped.
     */
    private String termsId,optionType,otherTxt,improveReason;

    public SurveyThirdFragment() {
        // Required empty public constructor
    }

    public void setAccountSettingsDialogFragment(AccountSettingsDialogFragment accountSettingsDialogFragment){
        this.accountSettingsDialogFragment = accountSettingsDialogFragment;
    }

    public static SurveyThirdFragment newInstance(String param1, String param2) {
        return new SurveyThirdFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentSurveyThirdBinding.inflate(inflater,container,false);

        prepareTxt();
        prepareClicks();

        return binding.getRoot();
    }

    private void prepareClicks(){
        binding.continueBtn.setOnClickListener(v -> {
            // Each tap builds a new DeleteMyAccountDialog, passing the host dialog together with
            // the stored reason values and feedback.
            DeleteMyAccountDialog myAccountDialog = new DeleteMyAccountDialog(getContext(),accountSettingsDialogFragment,termsId,optionType,otherTxt,improveReason);
            myAccountDialog.showDialog();
        });

        binding.stayingBtn.setOnClickListener(v -> {
            // With no reference from the host the button does nothing; otherwise the whole dialog
            // closes even after its state has been saved.
            if (accountSettingsDialogFragment != null){
                accountSettingsDialogFragment.dismissAllowingStateLoss();
            }
        });
    }

    private void prepareTxt(){
        binding.firstTxt.setText(AppUtil.getTerm(AppConstants.delete_acc_sadTxt));
        binding.secondTxt.setText(AppUtil.getTerm(AppConstants.delete_acc_sendEmailTxt));
        binding.thirdTxt.setText(AppUtil.getTerm(AppConstants.delete_acc_thankYou));
        binding.fourthTxt.setText(AppUtil.getTerm(AppConstants.delete_acc_seeyouAgain));

        binding.sixthTxt.setText(AppUtil.getTerm(AppConstants.delete_acc_question));
        binding.stayingBtn.setText(AppUtil.getTerm(AppConstants.delete_acc_backInGame));
        binding.continueBtn.setText(AppUtil.getTerm(AppConstants.delete_acc_endBtn));
    }

    /**
     * Stores the four values as given, in the order term id, option type, other-reason text and
     * free-text feedback, matching the call on the previous page.
     */
    public void setReason(String termsId,String optionType,String otherTxt,String improveReason){
        this.termsId = termsId;
        this.optionType = optionType;
        this.otherTxt = otherTxt;
        this.improveReason = improveReason;
    }
}
