/*
 * Shows the first step of account deletion: a localized explanation and a tappable row that moves
 * the flow on to the first survey page. The host dialog reference is held only so it can be handed
 * to the next step.
 */
package com.tortavex.oficial.fragments.profile.accountdelete;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.tortavex.oficial.R;
import com.tortavex.oficial.databinding.FragmentDeleteAccountBinding;
import com.tortavex.oficial.settings.AppConstants;
import com.tortavex.oficial.settings.AppUtil;

public class DeleteAccountFragment extends Fragment {
    private FragmentDeleteAccountBinding binding;
    /**
     * Set by the host dialog before commit and passed forward so later steps can close the whole
     * dialog; it stays null if never set, and is then passed on as null.
     */
    private AccountSettingsDialogFragment accountSettingsDialogFragment;

    public DeleteAccountFragment() {
        // Required empty public constructor
    }

    public void setAccountSettingsDialogFragment(AccountSettingsDialogFragment accountSettingsDialogFragment){
        this.accountSettingsDialogFragment = accountSettingsDialogFragment;
    }

    public static DeleteAccountFragment newInstance(String param1, String param2) {
        return new DeleteAccountFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentDeleteAccountBinding.inflate(inflater,container,false);
        binding.tvDeleteAccount.setText(AppUtil.getTerm(AppConstants.delete_acc_text));
        binding.rlDeleteAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SurveyFirstFragment firstFragment = new SurveyFirstFragment();
                firstFragment.setAccountSettingsDialogFragment(accountSettingsDialogFragment);// using this to diss when clicking staying button on multiple fragment
                // The parent manager here is the dialog's child manager, because this step was
                // added there, so the replace swaps the shared frame. The four animations cover
                // entering, leaving and both again in reverse on pop. The back stack entry lets
                // back return to this step.
                getParentFragmentManager().beginTransaction().setCustomAnimations(R.anim.slide_in, R.anim.slide_out, R.anim.slide_in, R.anim.slide_out)
                        .replace(R.id.account_delete_frame,firstFragment)
                        .addToBackStack(null)
                        .commit();
            }
        });
        return binding.getRoot();
    }
}
