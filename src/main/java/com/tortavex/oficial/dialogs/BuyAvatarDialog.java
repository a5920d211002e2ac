/*
 * Shows a dialog with an item's picture and price and, on buy, posts a purchase request with the
 * user and item ids through the Retrofit XML client. A reply with status OK marks the FaceItem
 * purchased and stores the new coin balance in MyApplication. It then refreshes the builder
 * fragment and adapter while that fragment still has a view, and then the MainActivity header. Any
 * other reply, or a failed call, shows an error notification in rlNotification.
 */
package com.tortavex.oficial.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.Window;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.esportsfeatures.network.RetrofitClient;
import com.esportsfeatures.network.avatars.AvatarMeritum;
import com.esportsfeatures.network.avatars.AvatarsService;
import com.esportsfeatures.network.maindata.avatars.FaceItem;
import com.esportsfeatures.notifications.GFMinimalNotificationStyle;
import com.esportsfeatures.util.Constants;
import com.esportsfeatures.util.Util;
import com.loginmodule.settings.Settings;
import com.tortavex.oficial.activities.MainActivity;
import com.tortavex.oficial.adapters.avatars.FaceCollectionAdapter;
import com.tortavex.oficial.databinding.DialogBuyAvatarBinding;
import com.tortavex.oficial.fragments.avatars.MaleFemaleFragment;
import com.tortavex.oficial.settings.AppUtil;
import com.tortavex.oficial.settings.MyApplication;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Offers an item of the face builder for its price. Bought on the server with the user's coins: the
 * item is then the user's and the avatar wears it; a refusal (too few coins) shows its term.
 */
public class BuyAvatarDialog {
    private final Context context;
    private final FaceCollectionAdapter adapter;
    private final MaleFemaleFragment maleFemaleFragment;
    private final FaceItem faceItem;
    private final String collectionId;
    private final String header;
    private final RelativeLayout rlNotification;

    public BuyAvatarDialog(Context context, FaceCollectionAdapter adapter, MaleFemaleFragment maleFemaleFragment,
                           FaceItem faceItem, String collectionId, String header, RelativeLayout rlNotification) {
        this.context = context;
        this.adapter = adapter;
        this.maleFemaleFragment = maleFemaleFragment;
        this.faceItem = faceItem;
        this.collectionId = collectionId;
        this.header = header;
        this.rlNotification = rlNotification;
    }

    /**
     * Unlike the update dialogs this one is cancelable; both buttons dismiss it before doing
     * anything else.
     */
    public void shoDialog() {
        DialogBuyAvatarBinding binding = DialogBuyAvatarBinding.inflate(LayoutInflater.from(context), null, false);
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(binding.getRoot());
        // A transparent window background lets only the layout's own shape show around the
        // content.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        binding.tvTitle.setText(header);
        binding.tvPrice.setText(AppUtil.getTerm("price_text") + ": " + faceItem.getPrice());
        binding.btnCancel.setText(AppUtil.getTerm("cancel_text"));
        binding.btnBuy.setText(AppUtil.getTerm("buy_text"));
        // The timestamp makes the query string, so a changed picture gets a new URL that Glide has
        // not cached; for example, url ".../hat.png" with timestamp 42 loads ".../hat.png?=42".
        Glide.with(context).load(faceItem.getItemUrl() + "?=" + faceItem.getItemUrlTimeStamp()).into(binding.ivItem);
        binding.btnCancel.setOnClickListener(v -> dialog.dismiss());
        binding.btnBuy.setOnClickListener(v -> {
            // The dialog is gone before the request starts, so the outcome is reported only
            // through the notification area.
            dialog.dismiss();
            buy();
        });
        dialog.show();
    }

    private void buy() {
        HashMap<String, String> data = new HashMap<>();
        data.put("key", "YOUR_API_KEY");
        data.put("app_id", "1");
        data.put("user_id", Settings.getUserR(context));
        data.put("action", "1");
        data.put("item_id", faceItem.getIdemId());
        // The current time in milliseconds goes as the second argument, giving each request a
        // fresh value.
        RetrofitClient.getXmlClient().create(AvatarsService.class).buy(data, String.valueOf(System.currentTimeMillis()))
                .enqueue(new Callback<AvatarMeritum>() {
                    @Override
                    public void onResponse(Call<AvatarMeritum> call, Response<AvatarMeritum> response) {
                        AvatarMeritum reply = response.body();
                        // The status is read only after the null check; a body with any other
                        // status shows its term id, and no body at all shows the basic error text.
                        if (reply != null && reply.getStatus().equals("OK")) {
                            bought(reply);
                        } else {
                            showError(reply != null ? reply.getTermId() : Constants.basicErrorTxt);
                        }
                    }

                    @Override
                    public void onFailure(Call<AvatarMeritum> call, Throwable t) {
                        showError(Constants.basicErrorTxt);
                    }
                });
    }

    /** The item shows as the user's and the avatar wears it; the coins left show in the builder and the header. */
    private void bought(AvatarMeritum reply) {
        faceItem.setItemPurchased(true);
        MyApplication.getInstance().set("walletCoins", reply.getUserInfo().getWalletCoins().getWalletCoins());
        // The fragment may have left the screen while the request ran, so its view is touched only
        // when present; the item flag and the balance are set either way.
        if (maleFemaleFragment.getView() != null) {
            maleFemaleFragment.addImage(faceItem, collectionId);
            maleFemaleFragment.showCoins();
            adapter.notifyDataSetChanged();
        }
        // Only a MainActivity host has the coins header; other contexts skip this step.
        if (context instanceof MainActivity) {
            ((MainActivity) context).updateHeaderCoinsAndIcon("buy_avatar");
        }
    }

    private void showError(String term) {
        // term is a key, turned into display text by AppUtil.getTerm when the error is shown.
        Util.makeNotification(GFMinimalNotificationStyle.ERROR, context, AppUtil.getTerm(term), rlNotification, 2000, 500);
    }
}
