/*
 * Shows the user's WhatsApp sticker packs on a screen that may appear as a dialog or as a
 * back-stack page. When the view is created, it asks the server through Retrofit for the ids of
 * the packs the user bought. An "OK" reply stores those ids in the application-wide store under
 * the user, then starts LoadListAsyncTask and initialises SoLoader and Fresco. A non-empty list
 * passed to showStickerPack fills the RecyclerView and starts a background whitelist check that
 * marks each pack and refreshes the adapter. The fragment implements WhatsappStickersInterface
 * itself, so server replies and failures come back through its own callbacks, and onDestroy
 * cancels both background tasks.
 */
package com.tortavex.oficial.stickers;

import android.app.Dialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tortavex.oficial.R;
import com.tortavex.oficial.activities.MainActivity;
import com.tortavex.oficial.databinding.FragmentStickersBinding;
import com.tortavex.oficial.settings.AppConstants;
import com.tortavex.oficial.settings.AppUtil;
import com.tortavex.oficial.settings.MyApplication;
import com.esportsfeatures.network.RetrofitClient;
import com.esportsfeatures.network.onrequest.whatsappstickers.WhatsappStickersService;
import com.esportsfeatures.network.onrequest.whatsappstickers.WhatsappStickersXml;
import com.esportsfeatures.util.Constants;
import com.esportsfeatures.util.Util;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.soloader.SoLoader;
import com.loginmodule.settings.Settings;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StickersFragment extends AddStickerPackActivity implements WhatsappStickersInterface {

    private FragmentStickersBinding binding;
    private Context context;
    private View view;
    /**
     * Stays empty unless the arguments carry "screen_key"; the value "menu" makes the adapter use
     * the parent fragment manager.
     */
    private String key = "";
    private LinearLayoutManager packLayoutManager;
    private LoadListAsyncTask loadListAsyncTask;
    private WhiteListCheckAsyncTask whiteListCheckAsyncTask;
    private StickerPackListAdapter.OnAddButtonClickedListener onAddButtonClickedListener;
    private StickerPackListAdapter allStickerPacksListAdapter;
    private WhatsappStickersInterface whatsappStickersInterface;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentStickersBinding.inflate(inflater, container, false);
        view = binding.getRoot();
        context = view.getContext();

        // Back presses pop the activity's back stack; because the callback is tied to the view
        // lifecycle owner, it is removed when the view is destroyed.
        OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                requireActivity().getSupportFragmentManager().popBackStack();
            }
        };
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), onBackPressedCallback);

        if(getArguments() != null){
            key = getArguments().getString("screen_key");
        }

        // Passes the pack's identifier and name to the inherited addStickerPackToWhatsApp.
        onAddButtonClickedListener = pack -> addStickerPackToWhatsApp(context, pack.identifier, pack.name);
        // Must be set before prepareData, because the Retrofit callback calls every outcome
        // through this field.
        whatsappStickersInterface = this;
        prepareData();

        binding.header.ivBack.setOnClickListener(view -> {
            Util.handleMultipleClicks(view);
            // When shown as a dialog, the back icon dismisses it; otherwise it pops the parent
            // manager's back stack.
            Dialog dialog = getDialog();
            if(dialog != null){
                dialog.dismiss();
            } else getParentFragmentManager().popBackStack();
        });

        binding.header.vAvatar.setOnClickListener(view -> {
            Util.handleMultipleClicks(view);
            // Assumes the host activity is a MainActivity.
            if(getActivity() != null) ((MainActivity)getActivity()).userProfileClick();
        });

        binding.header.vSponsor.setOnClickListener(view -> {
            Util.handleMultipleClicks(view);
            if(getActivity() != null) ((MainActivity)getActivity()).userAddSponsorClick();
        });

        return view;
    }

    /**
     * Does the same reload as purchasedStickersDownloaded but keeps the stored ids, after a 500 ms
     * delay on the calling thread's looper.
     */
    public void refreshStickers(){
        new Handler().postDelayed(() -> {
            loadListAsyncTask = new LoadListAsyncTask(this);
            loadListAsyncTask.execute();
            SoLoader.init(context, false);
            Fresco.initialize(context);
        }, 500);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The entry animation applies only when the fragment is shown as a dialog.
        Dialog dialog = getDialog();
        if(dialog != null)
            dialog.getWindow().setWindowAnimations(R.style.EntryDialogAnimation);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (context != null) Util.collectUserStats(context, "200");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set in onCreate, before the dialog is built.
        setStyle(STYLE_NO_TITLE, R.style.WideDialog);
    }

    private void prepareData(){

        binding.tvStickersTitle.setText(AppUtil.getTerm("sticker_packs"));

        // Action "0" asks for the list of purchased sticker ids for the current user.
        HashMap<String, String> data = new HashMap<>();
        data.put("key", "YOUR_API_KEY");
        data.put("app_id", "1");
        data.put("action", "0");
        data.put("user_id", Settings.getUserR(context));

        Call<WhatsappStickersXml> call = RetrofitClient.getXmlClient().create(WhatsappStickersService.class)
                .listPurchasedStickers(data, String.valueOf(System.currentTimeMillis()));

        call.enqueue(new Callback<WhatsappStickersXml>() {
            @Override
            public void onResponse(Call<WhatsappStickersXml> call, Response<WhatsappStickersXml> response) {
                if (response.isSuccessful()) {
                    if(response.body() != null){
                        String status = response.body().getStatus();

                        // Because action is fixed to "0" above, an "OK" reply goes to
                        // purchasedStickersDownloaded, while a "NOK" reply or a null body calls no
                        // callback.
                        if(status.equals("OK")){
                            // get purchased stickers
                            if(data.get("action").equals("0"))
                                whatsappStickersInterface.purchasedStickersDownloaded(response.body().getStickers().getStickerIdsList());
                            else
                                whatsappStickersInterface.stickerPackPurchaseSuccessful(response.body().getPurchasedPack(), response.body().getWallet());
                        }
                        else if(status.equals("NOK") && data.get("action").equals("1")){
                            whatsappStickersInterface.stickerPackPurchaseFailed(response.body().getTerm());
                        }
                    }
                }
                else{
                    // A non-success HTTP reply is reported with the generic error text, which ends
                    // up in showErrorMessage.
                    whatsappStickersInterface.stickerPackPurchaseFailed(Constants.basicErrorTxt);
                }
            }

            @Override
            public void onFailure(Call<WhatsappStickersXml> call, Throwable t) {
                // Network or parsing failures take the same path as a non-success reply.
                whatsappStickersInterface.stickerPackPurchaseFailed(Constants.basicErrorTxt);
            }
        });
    }

    /**
     * The progress bar is hidden in both branches. The adapter is built before the whitelist task
     * starts, because the task's onPostExecute uses it.
     */
    public void showStickerPack(ArrayList<StickerPack> stickerPackList) {
        binding.progressBar.setVisibility(View.GONE);
        if(stickerPackList.size() > 0) {
            showStickerPackList(stickerPackList);
            whiteListCheckAsyncTask = new WhiteListCheckAsyncTask(this);
            whiteListCheckAsyncTask.execute(stickerPackList.toArray(new StickerPack[0]));
        }
        else{
            binding.stickerPackList.setVisibility(View.GONE);
            binding.noData.setVisibility(View.VISIBLE);
            binding.tvNoBets.setText(AppUtil.getTerm(AppConstants.no_data));
        }
    }

    /**
     * Does nothing once the fragment is detached. The error is formatted into
     * R.string.error_message.
     */
    public void showErrorMessage(String error){
        if(getActivity() != null) {
            binding.progressBar.setVisibility(View.GONE);
            binding.errorMessage.setText(getString(R.string.error_message, error));
            binding.noData.setVisibility(View.VISIBLE);
            binding.tvNoBets.setText(AppUtil.getTerm(AppConstants.no_data));
        }
    }

    /**
     * cancel(true) may interrupt running tasks so that they do not deliver results after the
     * fragment is gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if(loadListAsyncTask != null && !loadListAsyncTask.isCancelled())
            loadListAsyncTask.cancel(true);
        if(whiteListCheckAsyncTask != null && !whiteListCheckAsyncTask.isCancelled())
            whiteListCheckAsyncTask.cancel(true);
    }

    /**
     * Static, and holds the fragment only weakly, so a pending task does not keep the fragment
     * alive. If the fragment has been collected, the packs come back unchanged.
     */
    static class WhiteListCheckAsyncTask extends AsyncTask<StickerPack, Void, List<StickerPack>> {
        private final WeakReference<StickersFragment> stickerPackListActivityWeakReference;

        WhiteListCheckAsyncTask(StickersFragment stickerPackListActivity) {
            this.stickerPackListActivityWeakReference = new WeakReference<>(stickerPackListActivity);
        }

        @Override
        protected final List<StickerPack> doInBackground(StickerPack... stickerPackArray) {
            final StickersFragment stickerPackListActivity = stickerPackListActivityWeakReference.get();
            if (stickerPackListActivity == null) {
                return Arrays.asList(stickerPackArray);
            }
            // Sets the flag on the same pack objects the adapter already shows, so the list only
            // needs a refresh afterwards.
            for (StickerPack stickerPack : stickerPackArray) {
                stickerPack.setIsWhitelisted(WhitelistCheck.isWhitelisted(stickerPackListActivity.context, stickerPack.identifier));
            }
            return Arrays.asList(stickerPackArray);
        }

        /**
         * Runs on the main thread, hands the checked list to the adapter and redraws all rows.
         */
        @Override
        protected void onPostExecute(List<StickerPack> stickerPackList) {
            final StickersFragment stickerPackListActivity = stickerPackListActivityWeakReference.get();
            if (stickerPackListActivity != null) {
                stickerPackListActivity.allStickerPacksListAdapter.setStickerPackList(stickerPackList);
                stickerPackListActivity.allStickerPacksListAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Replaces the stored map with a single entry, current user id to ids, before the list loads,
     * so the loader sees the new ids.
     */
    @Override
    public void purchasedStickersDownloaded(ArrayList<String> stickerIds) {
        HashMap<String, ArrayList<String>> stickers = new HashMap<>();
        stickers.put(Settings.getUserR(context), stickerIds);
        MyApplication.getInstance().set("purchasedWhatsappStickers", stickers);
        loadListAsyncTask = new LoadListAsyncTask(this);
        loadListAsyncTask.execute();
        SoLoader.init(context, false);
        Fresco.initialize(context);
    }

    /**
     * The term is translated with AppUtil.getTerm before it is shown.
     */
    @Override
    public void stickerPackPurchaseFailed(String term) {
        showErrorMessage(AppUtil.getTerm(term));
    }

    /**
     * Ignores the pack id and wallet and only reloads the list after a delay.
     */
    @Override
    public void stickerPackPurchaseSuccessful(String packId, String wallet) {
        refreshStickers();
    }

    private void showStickerPackList(ArrayList<StickerPack> stickerPackList) {
        // A "menu" screen uses the parent fragment manager; any other key uses the activity's
        // support fragment manager, provided the fragment is attached.
        if(key.equals("menu"))
            allStickerPacksListAdapter = new StickerPackListAdapter(stickerPackList, onAddButtonClickedListener, getParentFragmentManager(), key, context, whatsappStickersInterface);
        else if(getActivity() != null)
            allStickerPacksListAdapter = new StickerPackListAdapter(stickerPackList, onAddButtonClickedListener, getActivity().getSupportFragmentManager(), key, context, whatsappStickersInterface);
        binding.stickerPackList.setAdapter(allStickerPacksListAdapter);
        packLayoutManager = new GridLayoutManager(context, 1);
        // Packs appear in a vertical linear list.
        binding.stickerPackList.setLayoutManager(new LinearLayoutManager(context));
    }
}
