/*
 * Shows the partner list held in the application's shared store inside an untitled, wide-styled
 * dialog, and opens a partner's link when its row is tapped. onCreateView inflates the layout and
 * loads the data through getData, which either builds the list adapter or shows the no-data view.
 * It also wires the header buttons to the host MainActivity. The fragment hands itself to the
 * adapter as the click callback, so row taps return through onPartnerClick to openPartnersUrl.
 * That method picks the external browser, a Custom Tab or an in-app WebViewFragment.
 */
package com.tortavex.oficial.fragments.partners;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;

import androidx.activity.OnBackPressedCallback;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tortavex.oficial.R;
import com.tortavex.oficial.activities.MainActivity;
import com.tortavex.oficial.adapters.partners.PartnersAdapter;
import com.tortavex.oficial.databinding.FragmentPartnersBinding;
import com.tortavex.oficial.settings.AppConstants;
import com.tortavex.oficial.settings.AppUtil;
import com.tortavex.oficial.settings.MyApplication;
import com.tortavex.oficial.sponsors.WebViewFragment;
import com.esportsfeatures.network.maindata.partners.Partner;
import com.esportsfeatures.network.maindata.partners.Partners;
import com.esportsfeatures.util.Util;

import java.util.ArrayList;

public class PartnersFragment extends DialogFragment implements PartnersInterface {
    private FragmentPartnersBinding binding;
    private Context context;
    private Partners partners;
    private ArrayList<Partner> partnersArrayList;
    private PartnersAdapter partnersAdapter;
    /**
     * Holds this fragment itself, so the adapter reports row taps back here through
     * onPartnerClick.
     */
    private PartnersInterface partnersInterface;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentPartnersBinding.inflate(inflater, container, false);
        View view = binding.getRoot();
        context = getContext();
        partnersInterface = this;

        // A transparent window background lets the layout's own background and shape show instead
        // of the default dialog frame.
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        binding.tvTitle.setText(AppUtil.getTerm(AppConstants.partners_title));

        // Must run after the binding is inflated, because getData writes to its views.
        getData();
        // The callback is registered with the view lifecycle owner, so it is removed when this
        // view is destroyed; while active, system back pops the activity's back stack rather than
        // dismissing the dialog.
        final OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                requireActivity().getSupportFragmentManager().popBackStack();
            }
        };
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), callback);
        binding.header.ivBack.setOnClickListener(v -> {
            Util.handleMultipleClicks(v);
            // The header back arrow dismisses the dialog directly, unlike the system back callback
            // above.
            Dialog dialog = getDialog(); if (dialog != null) dialog.dismiss();
        });

        binding.header.vAvatar.setOnClickListener(v -> {
            Util.handleMultipleClicks(v);
            // The cast assumes the host activity is a MainActivity.
            if (getActivity()!=null)((MainActivity)getActivity()).userProfileClick();
        });

        binding.header.vSponsor.setOnClickListener(v -> {
            Util.handleMultipleClicks(v);
            if (getActivity()!=null)((MainActivity)getActivity()).userAddSponsorClick();
        });

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, so the stats call is repeated each time the screen returns to the
        // foreground.
        if (context!=null) Util.collectUserStats(context, "60");
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();

        if (null != dialog) {
            // Set in onStart because the dialog's window exists by then.
            dialog.getWindow().setWindowAnimations(R.style.EntryDialogAnimation);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle must be called before the dialog is created, which is why it runs in onCreate.
        int style = STYLE_NO_TITLE, theme = R.style.WideDialog;
        setStyle(style, theme);
    }

    private void getData() {
        // A missing entry, a null list or an empty list all lead to the same no-data state; the
        // adapter is built only when at least one partner exists.
        partners = (Partners) MyApplication.getInstance().get("partners");
        partnersArrayList = new ArrayList<>();

        if (partners != null && partners.getPartners()!=null) {
            if (partners.getPartners().size() > 0) {
                partnersArrayList = partners.getPartners();

                createAdapter();
            }
            else {
                binding.rvPartners.setVisibility(View.GONE);
                binding.noData.setVisibility(View.VISIBLE);
                binding.tvNoBets.setText(AppUtil.getTerm(AppConstants.no_data));

            }
        }
        else {
            binding.rvPartners.setVisibility(View.GONE);
            binding.noData.setVisibility(View.VISIBLE);
            binding.tvNoBets.setText(AppUtil.getTerm(AppConstants.no_data));
        }
    }

    private void createAdapter() {
         partnersAdapter = new PartnersAdapter(context, partnersArrayList, partnersInterface);
        binding.rvPartners.setAdapter(partnersAdapter);
        // The vertical linear layout shows partners in the order the list holds them.
        binding.rvPartners.setLayoutManager(new LinearLayoutManager(context));
    }

    /**
     * The arguments bundle is empty; nothing is read from it.
     */
    public static PartnersFragment newInstance() {
        PartnersFragment fragment = new PartnersFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onPartnerClick(Partner partner) {
        openPartnersUrl(partner);
    }

    private void openPartnersUrl(Partner partner) {
        CustomTabsIntent.Builder builder;
        Fragment fragment;
        String url = "";

        // An empty or invalid URL makes the tap do nothing.
        if (!partner.getPartnerUrl().equals("") && URLUtil.isValidUrl(partner.getPartnerUrl())) {

            // Only the value "1" sends the link to an external app via ACTION_VIEW; any other
            // value keeps it inside the app.
            if (partner.getOpenInBrowser().equals("1")) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(partner.getPartnerUrl())));
            }
            else {
                // On API 24 and above the link opens in a Custom Tab with the app's toolbar colour
                // and slide animations.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

                    builder = new CustomTabsIntent.Builder();
                    builder.setToolbarColor(ContextCompat.getColor(context, R.color.games_item_blue));
                    builder.setStartAnimations(context, R.anim.enter_from_right_animation, R.anim.exit_to_left_animation);
                    builder.setExitAnimations(context, android.R.anim.slide_in_left, android.R.anim.slide_out_right);

                    CustomTabsIntent customTabsIntent = builder.build();
                    customTabsIntent.launchUrl(context, Uri.parse(partner.getPartnerUrl()));
                    // Records in the shared store that a web view was opened.
                    MyApplication.getInstance().set("openedWebView", true);
                }
                else {
                    // Below API 24 a WebViewFragment is added over R.id.fragment_main with the
                    // link under the key "link", and put on the back stack so back removes it.
                    Bundle data = new Bundle();
                    fragment = new WebViewFragment();
                    url = partner.getPartnerUrl();
                    data.putString("link", url);
                    fragment.setArguments(data);

                    getParentFragmentManager().beginTransaction().setCustomAnimations(R.anim.enter_from_right_animation, R.anim.exit_to_left_animation).add(R.id.fragment_main, fragment).addToBackStack(null).commit();
                }
            }
        }
    }
}
