/*
 * Shows one sticker pack's details in a dialog and lets the user add it to WhatsApp or buy it with
 * coins. The pack arrives as JSON under the "sticker" argument, together with a "screen_key".
 * onCreateView fills in the name, publisher, tray image and size. It then starts a background
 * whitelist check, whose result reaches updateAddUI and decides between three states: "already
 * added", a buy panel, or the add button. A purchase is a Retrofit request, and its outcome is
 * reported both to this fragment and to the parent WhatsappStickersInterface given to the
 * constructor. The whitelist task is cancelled in onPause and started again in onResume.
 */
package com.tortavex.oficial.stickers;

import android.app.Dialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.tortavex.oficial.R;
import com.tortavex.oficial.activities.MainActivity;
import com.tortavex.oficial.databinding.FragmentStickerPackDetailsBinding;
import com.tortavex.oficial.settings.AppUtil;
import com.tortavex.oficial.settings.MyApplication;
import com.esportsfeatures.network.RetrofitClient;
import com.esportsfeatures.network.onrequest.whatsappstickers.WhatsappStickersService;
import com.esportsfeatures.network.onrequest.whatsappstickers.WhatsappStickersXml;
import com.esportsfeatures.notifications.GFMinimalNotificationStyle;
import com.esportsfeatures.util.Constants;
import com.esportsfeatures.util.Util;
import com.google.gson.Gson;
import com.loginmodule.settings.Settings;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The constructor keeps the caller's WhatsappStickersInterface so that purchase results can also
 * be passed up to it. The class is shown through show(fragmentManager, ...) and controls its
 * window through getDialog and setStyle.
 */
public class StickerPackDetailsFragment extends AddStickerPackActivity implements WhatsappStickersInterface{
    public static final String EXTRA_STICKER_PACK_TRAY_ICON = "sticker_pack_tray_icon";
    public static final String EXTRA_STICKER_PACK_NAME = "sticker_pack_name";
    public static final String EXTRA_STICKER_PACK_WEBSITE = "sticker_pack_website";
    public static final String EXTRA_STICKER_PACK_EMAIL = "sticker_pack_email";
    public static final String EXTRA_STICKER_PACK_PRIVACY_POLICY = "sticker_pack_privacy_policy";
    public static final String EXTRA_STICKER_PACK_AUTHORITY = "sticker_pack_authority";
    public static final String EXTRA_STICKER_PACK_ID = "sticker_pack_id";
    public static final String EXTRA_STICKER_PACK_DATA = "sticker_pack";
    public static final String EXTRA_SHOW_UP_BUTTON = "show_up_button";
    public static final String EXTRA_STICKER_PACK_LICENSE_AGREEMENT = "sticker_pack_license_agreement";

    private final RecyclerView.OnScrollListener dividerScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            updateDivider(recyclerView);
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            updateDivider(recyclerView);
        }

        private void updateDivider(RecyclerView recyclerView) {
            recyclerView.computeVerticalScrollOffset();
        }
    };

    private Context context;
    private FragmentStickerPackDetailsBinding binding;
    private View view;
    /**
     * Set to this fragment in onCreateView; the Retrofit callbacks below call the success and
     * failure handlers through it.
     */
    private WhatsappStickersInterface whatsappStickersInterface;
    private StickerPack stickerPack;
    /**
     * The pending whitelist check. It is kept so that onPause can cancel it and onResume can
     * replace a cancelled one.
     */
    private WhiteListCheckAsyncTask whiteListCheckAsyncTask;
    /**
     * The current user's purchased pack ids. updateAddUI fills it from stickersAllUsers, and a
     * successful purchase appends to it.
     */
    private ArrayList<String> purchasedIds;
    /**
     * Replaced by the "screen_key" argument, which is null if the caller did not supply one.
     */
    private String key = "";
    /**
     * Maps a user id from Settings.getUserR to that user's purchased pack ids. It is read from the
     * application-wide store each time the view is created.
     */
    private HashMap<String, ArrayList<String>> stickersAllUsers;
    private GridLayoutManager layoutManager;
    private int numColumns;
    private StickerPreviewAdapter stickerPreviewAdapter;
    /**
     * May be null; each call through it in the purchase callback is guarded.
     */
    private WhatsappStickersInterface parentStickersInterface;

    public StickerPackDetailsFragment(WhatsappStickersInterface whatStickersInterface){
        parentStickersInterface = whatStickersInterface;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentStickerPackDetailsBinding.inflate(inflater, container, false);
        view = binding.getRoot();
        context = view.getContext();
        layoutManager = new GridLayoutManager(context, 4);
        // Unchecked cast of the shared store entry. The value is null when nothing has been stored
        // yet, and updateAddUI then treats the pack as not purchased.
        stickersAllUsers = (HashMap<String, ArrayList<String>>) MyApplication.getInstance().get("purchasedWhatsappStickers");

        final Bundle arguments = getArguments();
        if (arguments != null) {
            boolean showUpButton = arguments.getBoolean(EXTRA_SHOW_UP_BUTTON, false);
            // getString returns null when the key is absent, so key can lose its "" default here.
            key = arguments.getString("screen_key");
            String stickersString = arguments.getString("sticker");
            Gson gson = new Gson();
            // Gson returns null for a null JSON string. In that case none of the pack UI is set up
            // and no whitelist check is started; only the avatar and nickname below are filled in.
            stickerPack = gson.fromJson(stickersString, StickerPack.class);
            if(stickerPack!=null){
                // Routes the network callbacks in setBuyStickersData to this fragment's own UI
                // handlers.
                whatsappStickersInterface = this;

                binding.stickerList.setLayoutManager(layoutManager);
                // The adapter is created only once per fragment instance, so a recreated view
                // reuses it.
                if(stickerPreviewAdapter==null) {
                    stickerPreviewAdapter = new StickerPreviewAdapter(getLayoutInflater(), R.drawable.sticker_error, stickerPack, null, key, parentStickersInterface);
                    binding.stickerList.setAdapter(stickerPreviewAdapter);
                }

                binding.packName.setText(stickerPack.name);
                binding.author.setText(stickerPack.publisher);
                binding.trayImage.setImageURI(StickerPackLoader.getStickerAssetUri(stickerPack.identifier, stickerPack.trayImageFile));
                binding.packSize.setText(Formatter.formatShortFileSize(context, stickerPack.getTotalSize()));
                // The lambda captures context and the pack, so the button always adds the pack
                // that was parsed above.
                binding.addToWhatsappButton.setOnClickListener(v -> addStickerPackToWhatsApp(context, stickerPack.identifier, stickerPack.name));

                // The result arrives later on the main thread through onPostExecute, and then
                // calls updateAddUI. Until then, the add and buy controls keep their layout
                // defaults.
                whiteListCheckAsyncTask = new WhiteListCheckAsyncTask(this);
                whiteListCheckAsyncTask.execute(stickerPack);
            }
        }

        // With DiskCacheStrategy.NONE, Glide does not write the avatar to its disk cache. The
        // placeholder is shown both while loading and on error.
        Glide.with(context)
                .load(Settings.getUserAvatarImageUrl(context))
                .transition(DrawableTransitionOptions.withCrossFade(new DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()))
                .circleCrop()
                .placeholder(R.drawable.avatar_placeholder)
                .error(R.drawable.avatar_placeholder)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(binding.profileImage);
        binding.userNickName.setText(Settings.getUserNick(context));

        // Back presses pop the host activity's fragment back stack. Registering with the view
        // lifecycle owner removes the callback when the view is destroyed.
        OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                requireActivity().getSupportFragmentManager().popBackStack();
            }
        };
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), onBackPressedCallback);

        // The back icon closes the dialog itself. getDialog is null when the fragment is not shown
        // as a dialog, so the call is guarded.
        binding.ivBack.setOnClickListener(v -> {
            Util.handleMultipleClicks(v);
            Dialog dialog = getDialog();
            if(dialog!=null){
                dialog.dismiss();
            }

        });

        return view;
    }

    @Override
    public void onStart(){
        super.onStart();
        // The dialog and its window exist by onStart, so the entry animation style is applied
        // here.
        Dialog dialog = getDialog();
        if(dialog!=null) {
            dialog.getWindow().setWindowAnimations(R.style.EntryDialogAnimation);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // DialogFragment reads the style when it builds the dialog, so setStyle has to run in
        // onCreate, before that happens.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.WideDialog);
    }

    @Override
    public void onDestroyView(){
        super.onDestroyView();
        // Drops the view binding so it is not held after the view is gone.
        binding = null;
    }

    @Override
    public void onResume(){
        super.onResume();
        // A check cancelled in onPause is started again so the controls are set up.
        if(whiteListCheckAsyncTask!=null && whiteListCheckAsyncTask.isCancelled() && stickerPack!=null){
            whiteListCheckAsyncTask = new WhiteListCheckAsyncTask(this);
            whiteListCheckAsyncTask.execute(stickerPack);
        }
    }

    @Override
    public void onPause(){
        super.onPause();
        // A cancelled AsyncTask skips onPostExecute, so updateAddUI does not run while the
        // fragment is paused.
        if(whiteListCheckAsyncTask!=null && !whiteListCheckAsyncTask.isCancelled()){
            whiteListCheckAsyncTask.cancel(true);
        }
    }

    /**
     * The task is static and holds only a WeakReference, so a running check does not keep a
     * finished fragment alive.
     */
    static class WhiteListCheckAsyncTask extends AsyncTask<StickerPack, Void, Boolean> {
        private final WeakReference<StickerPackDetailsFragment> stickerPackDetailsActivityWeakReference;

        WhiteListCheckAsyncTask(StickerPackDetailsFragment stickerPackListActivity) {
            this.stickerPackDetailsActivityWeakReference = new WeakReference<>(stickerPackListActivity);
        }

        @Override
        protected final Boolean doInBackground(StickerPack... stickerPacks) {
            // Only the first pack passed to execute is checked.
            final StickerPack stickerPack = stickerPacks[0];
            StickerPackDetailsFragment stickerPackDetailsActivity = stickerPackDetailsActivityWeakReference.get();
            if (stickerPackDetailsActivity == null) {
                // If the fragment has already been collected, the task reports the pack as not
                // whitelisted.
                return false;
            }
            return WhitelistCheck.isWhitelisted(stickerPackDetailsActivity.context, stickerPack.identifier);
        }

        @Override
        protected void onPostExecute(Boolean isWhitelisted) {
            // Runs on the main thread. The fragment may be gone by now, so it is fetched from the
            // weak reference again.
            StickerPackDetailsFragment stickerPackDetailsActivity = stickerPackDetailsActivityWeakReference.get();
            if (stickerPackDetailsActivity != null) {
                stickerPackDetailsActivity.updateAddUI(isWhitelisted);
            }
        }
    }

    /**
     * Picks one of three states, checked in this order: whitelisted, then paid but not purchased,
     * then plain add. First it looks up the current user's ids and sets isPurchased if one equals
     * the pack id. For example, an unpurchased pack priced "25" that is not whitelisted shows the
     * buy panel. Priced "0" or "", it falls through to the add button. A non-empty price must
     * parse as a double.
     */
    private void updateAddUI(Boolean isWhitelisted) {
        boolean isPurchased = false;
        if(stickersAllUsers!=null){
            purchasedIds = stickersAllUsers.get(Settings.getUserR(context));
            if(purchasedIds!=null && purchasedIds.size()>0){
                for(int i=0;i<purchasedIds.size();i++){
                    if(stickerPack.getStickersPackId().equals(purchasedIds.get(i))){
                        isPurchased = true;
                        break;
                    }
                }
            }
        }
        // A pack already in WhatsApp wins over every purchase state.
        if (isWhitelisted) {
            binding.addToWhatsappButton.setVisibility(View.GONE);
            binding.alreadyAddedText.setText(AppUtil.getTerm("sticker_added"));
            binding.alreadyAddedText.setVisibility(View.VISIBLE);
            binding.secondFrame.setVisibility(View.INVISIBLE);
        }else if(!isPurchased && !stickerPack.getStickersCoinsPrice().equals("") && Double.parseDouble(stickerPack.getStickersCoinsPrice())!=0){
            setBuyStickersData();
            binding.addToWhatsappButton.setVisibility(View.GONE);
            binding.alreadyAddedText.setVisibility(View.GONE);
            binding.llBuyStickers.setVisibility(View.VISIBLE);
        }else {
            binding.tvAddTerm.setText(AppUtil.getTerm("sticker_add_btn"));
            binding.addToWhatsappButton.setVisibility(View.VISIBLE);
            binding.llBuyStickers.setVisibility(View.GONE);
            binding.llButtons.setVisibility(View.GONE);
            binding.alreadyAddedText.setVisibility(View.GONE);
        }
    }

    /**
     * Fills in the buy panel's labels, the wallet balance kept in the application store under
     * "walletCoins", and the rounded price. It then wires Cancel to close the dialog and Buy to
     * send the purchase request.
     */
    private void setBuyStickersData() {
        binding.btCancel.setText(AppUtil.getTerm("cancel_text"));
        binding.btBuy.setText(AppUtil.getTerm("buy_text"));
        binding.tvWalletTerm.setText(AppUtil.getTerm("wallet_text")+":");
        binding.tvItemCostTerm.setText(AppUtil.getTerm("price_text")+":");
        binding.tvCoinsUser.setText((String) MyApplication.getInstance().get("walletCoins"));
        if(!stickerPack.getStickersCoinsPrice().equals("")) {
            // Math.round turns, for example, "12.6" into 13, so the price is shown as "13".
            binding.tvCoinsPrice.setText(String.valueOf(Math.round(Double.parseDouble(stickerPack.getStickersCoinsPrice()))));
        }
        binding.btCancel.setOnClickListener(v -> {
            Dialog dialog = getDialog();
            if(dialog!=null) {
                dialog.dismiss();
            }
        });
        binding.btBuy.setOnClickListener(v -> {
            // The panel is hidden while the request runs; the failure handler shows it again so
            // the user can retry.
            binding.llBuyStickers.setVisibility(View.GONE);
            binding.progressBar.setVisibility(View.VISIBLE);

            HashMap<String, String> data = new HashMap<>();
            data.put("key", "YOUR_API_KEY");
            data.put("app_id", "1");
            // Action "1" sends the response handling below down the purchase branch.
            data.put("action", "1");
            data.put("user_id", Settings.getUserR(context));
            data.put("sticker_id",  stickerPack.getStickersPackId());
            data.put("price",  stickerPack.getStickersCoinsPrice());

            WhatsappStickersService service = RetrofitClient.getXmlClient().create(WhatsappStickersService.class);
            // The second argument is the current time in milliseconds, so each request carries a
            // different value.
            Call<WhatsappStickersXml> call = service.listPurchasedStickers(data, String.valueOf(System.currentTimeMillis()));

            // The request runs asynchronously, and Retrofit on Android delivers onResponse and
            // onFailure on the main thread.
            call.enqueue(new Callback<WhatsappStickersXml>() {
                @Override
                public void onResponse(@NonNull Call<WhatsappStickersXml> call, @NonNull Response<WhatsappStickersXml> response) {
                    if (response.isSuccessful()) {
                        String status = response.body().getStatus();
                        if (status.equals("OK")) {
                            if(data.get("action").equals("0")){//action 0: list of the user's purchased stickers
                                whatsappStickersInterface.purchasedStickersDownloaded(response.body().getStickers().getStickerIdsList());
                                if(parentStickersInterface!=null){
                                    parentStickersInterface.purchasedStickersDownloaded(response.body().getStickers().getStickerIdsList());
                                }
                            }else{
                                // On a successful purchase, the parent is told before this
                                // fragment updates its own controls.
                                if(parentStickersInterface!=null){
                                    parentStickersInterface.stickerPackPurchaseSuccessful(response.body().getPurchasedPack(), response.body().getWallet());
                                }
                                whatsappStickersInterface.stickerPackPurchaseSuccessful(response.body().getPurchasedPack(), response.body().getWallet());
                                // The success notification is shown only while the fragment is
                                // attached to an activity.
                                if (getActivity()!=null){
                                    Util.makeNotification(GFMinimalNotificationStyle.SUCCESS, context, AppUtil.getTerm("sticker_buy_success"), binding.rlNotification, 2000, 500);
                                }
                            }
                        }else if(status.equals("NOK")){
                            // For a rejected purchase, the server's term key is passed on; the
                            // failure handler looks up its text.
                            if(data.get("action").equals("1")) {
                                whatsappStickersInterface.stickerPackPurchaseFailed(response.body().getTerm());
                            }
                        }
                    } else {
                        // A non-2xx HTTP response gets the generic error text.
                        whatsappStickersInterface.stickerPackPurchaseFailed(Constants.basicErrorTxt);
                    }
                }

                @Override
                public void onFailure(@NonNull Call<WhatsappStickersXml> call, @NonNull Throwable t) {
                    // Network or conversion failures show the same generic error as an
                    // unsuccessful HTTP status.
                    whatsappStickersInterface.stickerPackPurchaseFailed(Constants.basicErrorTxt);
                }
            });
        });
    }
    @Override
    public void stickerPackPurchaseSuccessful(String stickerId, String newWallet){
        MyApplication.getInstance().set("walletCoins", newWallet);
        if(getActivity()!= null) {
            ((MainActivity) getActivity()).updateHeaderCoinsAndIcon("sticker_pack_details_activity");
        }
        binding.progressBar.setVisibility(View.GONE);
        binding.tvAddTerm.setText(AppUtil.getTerm("sticker_add_btn"));
        binding.addToWhatsappButton.setVisibility(View.VISIBLE);
        if (purchasedIds == null) {
            purchasedIds = new ArrayList<>();
        }
        purchasedIds.add(stickerId);
        // The new map holds only the current user's entry. It replaces the shared
        // "purchasedWhatsappStickers" value that StickerPackListAdapter reads in its constructor.
        HashMap<String, ArrayList<String>> stickersAllUsersHashMap = new HashMap<String, ArrayList<String>>();
        stickersAllUsersHashMap.put(Settings.getUserR(context), purchasedIds);
        MyApplication.getInstance().set("purchasedWhatsappStickers", stickersAllUsersHashMap);
    }

    @Override
    public void stickerPackPurchaseFailed(String term){
        binding.progressBar.setVisibility(View.GONE);
        // Shows the buy panel again so the purchase can be retried.
        binding.llBuyStickers.setVisibility(View.VISIBLE);
        if(getActivity()!= null) {
            // The term is a key looked up through AppUtil.getTerm. As for success, this uses the
            // fragment's own notification container.
            Util.makeNotification(GFMinimalNotificationStyle.ERROR, context, AppUtil.getTerm(term), binding.rlNotification, 2000, 500);
        }
    }

    @Override
    public void purchasedStickersDownloaded(ArrayList<String> stickerIds){}
}
