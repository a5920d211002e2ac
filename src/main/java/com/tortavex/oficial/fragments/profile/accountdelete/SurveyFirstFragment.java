/*
 * First survey page: fills its texts from localized terms, greeting the user by nickname, and
 * renders the list of things that deletion removes as a bulleted, partly styled block. Continue
 * pushes the second survey page into the shared frame and hands on the dialog reference. The
 * staying button closes the whole dialog. onCreateView inflates the binding before prepareTexts
 * and prepreClicks, which both use it.
 */
package com.tortavex.oficial.fragments.profile.accountdelete;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.tortavex.oficial.R;
import com.tortavex.oficial.databinding.FragmentSurveyFirstBinding;
import com.tortavex.oficial.settings.AppConstants;
import com.tortavex.oficial.settings.AppUtil;
import com.loginmodule.settings.Settings;

public class SurveyFirstFragment extends Fragment {
    private FragmentSurveyFirstBinding binding;
    private AccountSettingsDialogFragment accountSettingsDialogFragment;

    public SurveyFirstFragment() {
        // Required empty public constructor
    }

    public void setAccountSettingsDialogFragment(AccountSettingsDialogFragment accountSettingsDialogFragment){
        this.accountSettingsDialogFragment = accountSettingsDialogFragment;
    }

    public static SurveyFirstFragment newInstance(String param1, String param2) {
        return new SurveyFirstFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentSurveyFirstBinding.inflate(inflater,container,false);

        prepareTexts();
        prepreClicks();

        return binding.getRoot();
    }

    private void prepreClicks(){
        // Replaces this page within the same frame and back stack, so back returns here.
        binding.continueBtn.setOnClickListener(v -> {
            SurveySecondFragment surveySecondFragment = new SurveySecondFragment();
            surveySecondFragment.setAccountSettingsDialogFragment(accountSettingsDialogFragment);// using this to diss when clicking staying button on multiple fragment
            getParentFragmentManager().beginTransaction().setCustomAnimations(R.anim.slide_in, R.anim.slide_out, R.anim.slide_in, R.anim.slide_out).
                    replace(R.id.account_delete_frame,surveySecondFragment)
                    .addToBackStack(null)
                    .commit();
        });
        binding.stayingBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no reference from the host the button does nothing;
                // dismissAllowingStateLoss closes the dialog even if its state has already been
                // saved.
                if (accountSettingsDialogFragment != null){
                    accountSettingsDialogFragment.dismissAllowingStateLoss();
                }
            }
        });
    }

    private void prepareTexts(){
        // The nickname is prefixed directly to the term with no separator added.
        binding.firstTxt.setText(Settings.getUserNick(getContext())+AppUtil.getTerm(AppConstants.delete_acc_sorry));
        binding.secondTxt.setText(AppUtil.getTerm(AppConstants.delete_acc_prize_quest));
        binding.thirdTxt.setText(AppUtil.getTerm(AppConstants.delete_acc_leaving));
        binding.fourthTxt.setText(AppUtil.getTerm(AppConstants.delete_acc_permamently));

        // Any exception while building the list is swallowed, leaving fifthTxt with the text it
        // held from the layout, and the remaining texts are still set.
        try {
            setFifthTxt();
        }catch (Exception e){}
        binding.sixthTxt.setText(AppUtil.getTerm(AppConstants.delete_acc_stay_quest));
        binding.stayingBtn.setText(AppUtil.getTerm(AppConstants.delete_acc_stay_btn));
        binding.continueBtn.setText(AppUtil.getTerm(AppConstants.delete_acc_continue_btn));
    }

    /**
     * Turns a dash-separated term into a bulleted list and styles its start. Example:
     * Stats-Friends-Coins splits into three pieces and becomes the lines "- Stats", "- Friends"
     * and "- Coins", each ending in a newline. length is 5+1=6, so the color and normal style
     * cover characters 0 to 6.
     */
    private void setFifthTxt(){
        String[] arrOfStr;
        int length = 0;
        String fifthTxt = AppUtil.getTerm(AppConstants.delete_acc_deletedItems);
        if (fifthTxt.length() > 0){
            // split drops trailing empty pieces but keeps leading and inner ones, so -A--B gives
            // the pieces "", "A", "" and "B".
            arrOfStr = fifthTxt.split("-");
            if (arrOfStr != null && arrOfStr.length > 0){
                // When the term starts with a dash the first piece is empty and the length comes
                // from the second piece instead; if both are empty, length stays 0 and the spans
                // cover nothing.
                if (arrOfStr[0].length() > 0){
                    length = arrOfStr[0].length()+1;
                }else if (arrOfStr[1].length() > 0){
                    length = arrOfStr[1].length()+1;
                }

                String modifiedContext = "";
                // Empty pieces are skipped, and each kept piece gets its own "- " bullet and
                // trailing newline, so the built text always ends with a newline.
                for (String str : arrOfStr) {
                    if (str.length() > 0)
                        modifiedContext += "- "+str+"\n";
                }

                SpannableString spannableString = new SpannableString(modifiedContext);
                // Set the color and normal style for the start of the first item
                spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(),R.color.dark_gray_color)), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new StyleSpan(Typeface.NORMAL), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


                binding.fifthTxt.setText(spannableString);
            }
        }
    }
}
