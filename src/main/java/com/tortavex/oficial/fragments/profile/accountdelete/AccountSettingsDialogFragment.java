/*
 * Hosts the account-deletion flow as a wide, untitled dialog whose frame is filled by a chain of
 * step fragments through the child fragment manager. On a fresh start onCreateView pushes the
 * first step onto the back stack under a tag. Each step then replaces the frame and passes this
 * dialog along, so a staying button on any step can close the whole flow. The back key and the
 * back arrow share one rule: pop a step while more than one is stacked, otherwise dismiss.
 */
package com.tortavex.oficial.fragments.profile.accountdelete;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.tortavex.oficial.R;
import com.tortavex.oficial.databinding.FragmentAccountSettingsDialogBinding;
import com.tortavex.oficial.settings.AppConstants;
import com.tortavex.oficial.settings.AppUtil;

public class AccountSettingsDialogFragment extends DialogFragment {
    private static final String DELETE_ACCOUNT_TAG = "delete_account_step";
    private Context context;
    private FragmentManager fragmentManager;
    private FragmentAccountSettingsDialogBinding binding;

    public static AccountSettingsDialogFragment newInstance(String param1, String param2) {
        return new AccountSettingsDialogFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAccountSettingsDialogBinding.inflate(inflater,container,false);
        this.context = binding.getRoot().getContext();
        // The child manager scopes the steps to this dialog, so its back stack counts only the
        // flow's own steps.
        fragmentManager = getChildFragmentManager();
        binding.tvTitle.setText(AppUtil.getTerm(AppConstants.acc_settings));
        // getDialog() already returns the dialog here because a DialogFragment builds its dialog
        // before inflating the view; prepareClicks depends on that and on binding being assigned
        // above.
        prepareClicks();
        if (savedInstanceState == null) {
            DeleteAccountFragment deleteAccountFragment = new DeleteAccountFragment();
            deleteAccountFragment.setAccountSettingsDialogFragment(this);// using this to diss when clicking staying button on multiple fragment
            // Putting the first step on the back stack makes the count 1 while it shows, which is
            // why the back handlers dismiss instead of popping at a count of 1 and never leave the
            // frame empty.
            fragmentManager.beginTransaction().replace(R.id.account_delete_frame,deleteAccountFragment,DELETE_ACCOUNT_TAG).addToBackStack(null).commit();
        } else {
            // The child manager restores the steps and back stack; only the dialog reference is re-set.
            Fragment restored = fragmentManager.findFragmentByTag(DELETE_ACCOUNT_TAG);
            if (restored instanceof DeleteAccountFragment) {
                ((DeleteAccountFragment) restored).setAccountSettingsDialogFragment(this);
            }
        }
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view references once the view is destroyed; binding must not be used after
        // this point.
        binding = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set here, before the dialog is built, for the no-title wide style to
        // take effect.
        setStyle(DialogFragment.STYLE_NO_TITLE,R.style.WideDialog);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Set in onStart, when the dialog and its window exist; a missing dialog is skipped.
            dialog.getWindow().setWindowAnimations(R.style.EntryAnimation);
        }
    }

    private void prepareClicks(){
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {

                // Only the key-down of a back press acts, so one press pops or dismisses once;
                // returning true marks the event as handled, and other keys are left to the
                // dialog.
                if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_BACK)){
                    if (fragmentManager.getBackStackEntryCount() > 1){
                        fragmentManager.popBackStack();
                    }else{
                        dismiss();
                    }
                    return true;
                }else
                    return false;
            }
        });
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same rule as the back key: with the first step and the first survey page
                // stacked, the count is 2 and the arrow returns to the first step; on the first
                // step alone it closes the dialog.
                if (fragmentManager.getBackStackEntryCount()>1){
                    fragmentManager.popBackStack();
                }else{
                    dismiss();
                }
            }
        });
    }
}
