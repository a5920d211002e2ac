/*
 * Shows one wallpaper in a dialog and, depending on whether it is free or already owned, offers
 * either a download button or a coin purchase. onCreateView reads the wallpaper and the owned-id
 * list from JSON arguments, loads the image and picks one of the two button sets. A purchase goes
 * to the server through Retrofit. A success swaps in the download button and tells the
 * WallpapersInterface; a refusal shows the server's term as an error; a failure tells the
 * interface and closes the dialog. The shared binding field is nulled in onDestroyView, and late
 * callbacks check it.
 */
package com.tortavex.oficial.fragments.wallpapers;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.signature.ObjectKey;
import com.esportsfeatures.network.maindata.wallpaper.WallpaperDetails;
import com.esportsfeatures.network.onrequest.wallpapers.PurchasedWallpapers;
import com.esportsfeatures.network.onrequest.wallpapers.WallpaperIds;
import com.esportsfeatures.network.onrequest.wallpapers.WallpapersInterface;
import com.esportsfeatures.network.onrequest.wallpapers.WallpapersService;
import com.esportsfeatures.notifications.GFMinimalNotificationStyle;
import com.esportsfeatures.util.Util;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.loginmodule.retrofit.RetrofitClient;
import com.loginmodule.settings.Settings;
import com.tortavex.oficial.R;
import com.tortavex.oficial.databinding.FragmentWallpaperPreviewBinding;
import com.tortavex.oficial.settings.AppUtil;
import com.tortavex.oficial.settings.MyApplication;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One wallpaper seen large (args "wallpaperIds" and "wallpaperDetails", JSON). A paid one the user
 * has not bought can be bought with coins; a free or bought one can be downloaded. Results go back
 * through the WallpapersInterface.
 */
public class WallpaperPreviewFragment extends DialogFragment {
    private FragmentWallpaperPreviewBinding binding;
    private WallpapersInterface wallpapersInterface;
    private WallpaperDetails wallpaper;

    /**
     * The callback lives only in this field, not in the arguments, so a fragment built any other
     * way has no interface to report to.
     */
    public static WallpaperPreviewFragment newInstance(WallpapersInterface wallpapersInterface) {
        WallpaperPreviewFragment fragment = new WallpaperPreviewFragment();
        fragment.wallpapersInterface = wallpapersInterface;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.WideDialog);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentWallpaperPreviewBinding.inflate(inflater, container, false);
        Gson gson = new Gson();
        // Arguments are parsed again on every view creation; requireArguments throws when the
        // fragment was given none.
        wallpaper = gson.fromJson(requireArguments().getString("wallpaperDetails"), WallpaperDetails.class);
        ArrayList<WallpaperIds> wallpaperIds = gson.fromJson(requireArguments().getString("wallpaperIds"),
                new TypeToken<ArrayList<WallpaperIds>>() { }.getType());

        // Keying the cached image on picChangeTime makes Glide load it again when the picture
        // changes under the same URL.
        Glide.with(this).load(wallpaper.getPicUrl()).signature(new ObjectKey(wallpaper.getPicChangeTime()))
                .placeholder(R.drawable.wallpaper_placeholder).error(R.drawable.wallpaper_placeholder)
                .into(binding.ivWallpaper);
        binding.tvName.setText(wallpaper.getName());
        binding.btCancel.setText(AppUtil.getTerm("cancel_text"));
        binding.btCancel.setOnClickListener(v -> dismiss());
        // The download itself is left to the interface; the dialog only hands over the wallpaper
        // and closes.
        binding.btDownload.setOnClickListener(v -> {
            wallpapersInterface.onDownloadClick(wallpaper);
            dismiss();
        });

        // An empty or "0" price counts as free. Otherwise any owned id equal to this wallpaper's
        // id marks it bought. For example, price "50" with owned ids "3" and "7" and wallpaper id
        // "7" gives true, so the download button shows.
        boolean bought = wallpaper.getWallpaper_price().equals("") || wallpaper.getWallpaper_price().equals("0");
        for (WallpaperIds id : wallpaperIds) {
            bought |= id.getWallpaperId().equals(wallpaper.getWallpaperId());
        }
        if (bought) {
            showDownload();
        } else {
            // The wallet total comes from the shared MyApplication store, as last written there,
            // for instance by a successful purchase below.
            binding.tvWallet.setText(AppUtil.getTerm("wallet_text") + ": " + MyApplication.getInstance().get("walletCoins"));
            binding.tvPrice.setText(AppUtil.getTerm("price_text") + ": " + wallpaper.getWallpaper_price());
            binding.btBuy.setText(AppUtil.getTerm("buy_text"));
            binding.btBuy.setOnClickListener(v -> buy());
            binding.llBuy.setVisibility(View.VISIBLE);
            binding.btBuy.setVisibility(View.VISIBLE);
        }
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /**
     * Hides the whole buy row and shows the download button; used both at start and after a
     * successful purchase.
     */
    private void showDownload() {
        binding.llBuy.setVisibility(View.GONE);
        binding.btBuy.setVisibility(View.GONE);
        binding.btDownload.setVisibility(View.VISIBLE);
    }

    /** Buys the wallpaper with coins (action 1); the server debits the price or refuses with a term. */
    private void buy() {
        // Blocks a second tap while the request is pending. onResponse enables the button again;
        // the failure path closes the dialog instead.
        binding.btBuy.setEnabled(false);
        binding.progressBar.setVisibility(View.VISIBLE);
        HashMap<String, String> data = new HashMap<>();
        data.put("key", "YOUR_API_KEY");
        data.put("app_id", "1");
        data.put("action", "1");
        data.put("user_id", Settings.getUserR(requireContext()));
        data.put("wallpaper_id", wallpaper.getWallpaperId());
        data.put("price", wallpaper.getWallpaper_price());

        // The current time in milliseconds goes along as a second argument, so each request
        // carries a different value.
        RetrofitClient.getXmlClient().create(WallpapersService.class)
                .listPurchasedWallpapers(data, String.valueOf(System.currentTimeMillis()))
                .enqueue(new Callback<PurchasedWallpapers>() {
                    @Override
                    public void onResponse(@NonNull Call<PurchasedWallpapers> call,
                                           @NonNull Response<PurchasedWallpapers> response) {
                        // A response that arrives after onDestroyView finds binding null and is
                        // dropped, so no view is touched.
                        if (binding == null) return;
                        binding.progressBar.setVisibility(View.GONE);
                        binding.btBuy.setEnabled(true);
                        if (!response.isSuccessful() || response.body() == null) {
                            // A non-2xx code or an empty body takes the same path as a network
                            // error: the interface is told and the dialog closes.
                            onFailure(call, new IllegalStateException("HTTP " + response.code()));
                        } else if (response.body().getStatus().equals("OK")) {
                            // The wallet value the server returns replaces the stored coin total
                            // for every screen that reads it later.
                            MyApplication.getInstance().set("walletCoins", response.body().getWallet());
                            showDownload();
                            wallpapersInterface.onBuyingComplete(wallpaper.getWallpaper_price());
                        } else {
                            // Any status other than "OK" is a refusal. Its term is resolved
                            // through getTerm and shown for 2000 ms, and the re-enabled button
                            // lets the user try again.
                            Util.makeNotification(GFMinimalNotificationStyle.ERROR, requireContext(),
                                    AppUtil.getTerm(response.body().getTerm()), binding.rlNotification, 2000, 500);
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<PurchasedWallpapers> call, @NonNull Throwable t) {
                        // Guarded like onResponse, since this also runs for late network errors
                        // after the view is gone.
                        if (binding == null) return;
                        wallpapersInterface.onFailure();
                        dismiss();
                    }
                });
    }
}
