/*
 * Shows a two-column grid of wallpapers in a wide dialog, marks the ones the user already owns,
 * and lets the user open a preview or save an image to the device. Each resume reloads the list
 * from the application-wide store under "wallpaper". When Settings.getUserR is not "0", the
 * purchased ids are first fetched over Retrofit, and onListComplete merges them into the list
 * before the adapter is built. The fragment passes itself as the WallpapersInterface to the
 * adapter and to the preview, so clicks, purchases and errors come back through its callbacks.
 */
package com.tortavex.oficial.fragments.wallpapers;

import android.Manifest;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.tortavex.oficial.R;
import com.tortavex.oficial.activities.MainActivity;
import com.tortavex.oficial.adapters.wallpapers.WallpapersAdapter;
import com.tortavex.oficial.databinding.FragmentWallpapersBinding;
import com.tortavex.oficial.settings.AppConstants;
import com.tortavex.oficial.settings.AppUtil;
import com.tortavex.oficial.settings.MyApplication;
import com.esportsfeatures.network.maindata.wallpaper.WallpaperDetails;
import com.esportsfeatures.network.maindata.wallpaper.Wallpapers;
import com.esportsfeatures.network.onrequest.wallpapers.PurchasedWallpapers;
import com.esportsfeatures.network.onrequest.wallpapers.WallpaperIds;
import com.esportsfeatures.network.onrequest.wallpapers.WallpapersInterface;
import com.esportsfeatures.network.onrequest.wallpapers.WallpapersService;
import com.esportsfeatures.notifications.GFMinimalNotificationStyle;
import com.esportsfeatures.util.Constants;
import com.esportsfeatures.util.ImageDataUtil;
import com.esportsfeatures.util.Util;
import com.google.gson.Gson;
import com.loginmodule.retrofit.RetrofitClient;
import com.loginmodule.settings.Settings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WallpapersFragment extends DialogFragment implements WallpapersInterface,
        EasyPermissions.PermissionCallbacks {
    private FragmentWallpapersBinding binding;
    /**
     * Starts empty so that setData never meets null before the first load; getData replaces it
     * with the list from the stored Wallpapers object when one exists.
     */
    private ArrayList<WallpaperDetails> wallpaperDetails = new ArrayList<>();
    /**
     * Ids the user has bought, as last returned by the server. It is replaced only when a
     * non-empty list arrives, so an empty answer keeps the earlier ids. It is also serialised into
     * the preview's arguments.
     */
    private ArrayList<WallpaperIds> wallpaperIds = new ArrayList<>();
    private WallpapersAdapter wallpapersAdapter;
    private View view;
    private Context context;
    /**
     * Set to this in onCreateView and handed to the adapter and the preview, so their events reach
     * this fragment.
     */
    private WallpapersInterface wallpapersInterface;
    private MainActivity mainActivity = null;
    /**
     * Request code given to EasyPermissions.requestPermissions. onPermissionsGranted does not
     * check it.
     */
    private static final int WRITE_EXTERNAL_STORAGE = 1;
    /**
     * The item from the last onDownloadClick, kept so the permission callbacks can save it after
     * the user answers the prompt.
     */
    private WallpaperDetails wallpaper;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.WideDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentWallpapersBinding.inflate(inflater, container, false);
        view = binding.getRoot();

        context = view.getContext();
        wallpapersInterface = this;
        // The cast throws if the host activity is not a MainActivity.
        mainActivity = (MainActivity) getActivity();

        // Registered with the view lifecycle owner, so the callback is removed when the view is
        // destroyed. Back pops the activity's back stack, while the header arrow below dismisses
        // the dialog.
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                requireActivity().getSupportFragmentManager().popBackStack();
            }
        };

        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(),
                callback);

        binding.header.ivBack.setOnClickListener(v -> {
            Util.handleMultipleClicks(v);
            Dialog dialogw = getDialog();
            if (dialogw != null) {
                dialogw.dismiss();
            }
        });

        binding.header.vAvatar.setOnClickListener(v -> {
            Util.handleMultipleClicks(v);

            if (getActivity() != null) {
                ((MainActivity) getActivity()).userProfileClick();
            }
        });

        binding.header.vSponsor.setOnClickListener(v -> {
            Util.handleMultipleClicks(v);

            if (getActivity() != null) {
                ((MainActivity) getActivity()).userAddSponsorClick();
            }
        });

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding is cleared here, which is why onPause, onStop and onDestroy check it for
        // null before stopping the shimmer.
        binding.shimmerFrameLayout.stopShimmer();
        binding = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (context != null) {
            // Records the visit through Util.collectUserStats on every resume, not only the first.
            Util.collectUserStats(context, "210");
        }

        // The shimmer runs until a list or the placeholder is shown. For a logged-in user it stops
        // in onListComplete, not in getData.
        binding.shimmerFrameLayout.startShimmer();
        getData();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Set in onStart because by then the dialog and its window exist.
            dialog.getWindow().setWindowAnimations(R.style.EntryDialogAnimation);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
    }

    public void onPause() {
        super.onPause();

        if (binding != null) {
            binding.shimmerFrameLayout.stopShimmer();
        }
    }

    public void onDestroy() {
        if (binding != null) {
            binding.shimmerFrameLayout.stopShimmer();
        }

        super.onDestroy();
    }

    public void onStop() {
        if (binding != null) {
            binding.shimmerFrameLayout.stopShimmer();
        }

        super.onStop();
    }

    /**
     * Chooses among three screens. A null or empty stored list shows the "no wallpapers"
     * placeholder. A user id of "0" builds the grid at once from the current wallpaperIds. Any
     * other id starts the purchased-ids request and shows the grid area while the shimmer keeps
     * running. For example, 5 stored items and user "0" call setData with whatever ids are already
     * held, possibly none.
     */
    private void getData() {
        Wallpapers wallpapers = (Wallpapers) MyApplication.getInstance().get("wallpaper");

        if (wallpapers != null) {
            wallpaperDetails = wallpapers.getWallpaperDetails();
        }

        if (wallpaperDetails != null) {
            if (wallpaperDetails.size() > 0) {
                if (!Settings.getUserR(context).equals("0")) {
                    downloadPurchasedWallpapers();
                    // The list becomes visible before the response arrives; its adapter is only
                    // set once onListComplete calls setData.
                    binding.rlPlaceholder.setVisibility(View.GONE);
                    binding.rvWallpapers.setVisibility(View.VISIBLE);
                } else {
                    setData();
                    binding.shimmerFrameLayout.stopShimmer();
                    binding.shimmerFrameLayout.setVisibility(View.GONE);
                }
            } else {
                binding.rlPlaceholder.setVisibility(View.VISIBLE);
                binding.rvWallpapers.setVisibility(View.GONE);
                binding.shimmerFrameLayout.stopShimmer();
                binding.shimmerFrameLayout.setVisibility(View.GONE);
                binding.tvNoImagesTitle.setText(AppUtil.getTerm(AppConstants.wallpapers_no_available));
            }
        } else {
            binding.rlPlaceholder.setVisibility(View.VISIBLE);
            binding.rvWallpapers.setVisibility(View.GONE);
            binding.shimmerFrameLayout.stopShimmer();
            binding.shimmerFrameLayout.setVisibility(View.GONE);
            binding.tvNoImagesTitle.setText(AppUtil.getTerm(AppConstants.wallpapers_no_available));
        }

        // The title is set on every path, including the placeholder ones.
        binding.tvWallpapersTitle.setText(AppUtil.getTerm(AppConstants.wallpapers_title));
    }

    /**
     * Flags each item whose id appears in wallpaperIds by comparing every pair, so the cost is ids
     * times items. For example, ids [A, C] and items [A, B, C] flag A and C. Flags are only ever
     * set to true, never cleared, so marks from an earlier pass stay.
     */
    private void setData() {
        if (wallpaperIds != null) {
            if (wallpaperIds.size() > 0) {
                for (int i = 0; i < wallpaperIds.size(); i++) {
                    for (int j = 0; j < wallpaperDetails.size(); j++) {
                        if (wallpaperIds.get(i).getWallpaperId().equals(wallpaperDetails.get(j).getWallpaperId())) {
                            wallpaperDetails.get(j).setWallpaperPurchased(true);
                        }
                    }
                }
            }
        }

        createAdapter(wallpaperDetails);
    }

    /**
     * Builds a new adapter and a new two-column GridLayoutManager on every call, so each reload
     * rebuilds the grid rather than updating it.
     */
    private void createAdapter(ArrayList<WallpaperDetails> wallpaperDetails) {
        binding.rvWallpapers.setVisibility(View.VISIBLE);

        wallpapersAdapter = new WallpapersAdapter(wallpaperDetails, context, wallpapersInterface);
        binding.rvWallpapers.setLayoutManager(new GridLayoutManager(context, 2));
        binding.rvWallpapers.setAdapter(wallpapersAdapter);
    }

    /**
     * Treats an item as owned when its price string is exactly "0". A value such as "0.00" does
     * not match, and a null price would throw.
     */
    private void getFreeWallpapers() {
        for (int j = 0; j < wallpaperDetails.size(); j++) {
            if (wallpaperDetails.get(j).getWallpaper_price().equals("0")) {
                wallpaperDetails.get(j).setWallpaperPurchased(true);
            }
        }
    }

    /**
     * Sends the key, app id, action "0" and the user id as a map, plus the current time in
     * milliseconds as a second argument, so each call carries a different value.
     */
    private void downloadPurchasedWallpapers() {
        HashMap<String, String> data = new HashMap<>();
        data.put("key", "YOUR_API_KEY");
        data.put("app_id", "1");
        data.put("action", "0");
        data.put("user_id", Settings.getUserR(context));

        WallpapersService service = RetrofitClient.getXmlClient().create(WallpapersService.class);
        Call<PurchasedWallpapers> wallpapersCall = service.listPurchasedWallpapers(data,
                String.valueOf(System.currentTimeMillis()));
        wallpapersCall.enqueue(new Callback<PurchasedWallpapers>() {
            @Override
            public void onResponse(@NonNull Call<PurchasedWallpapers> call,
                                   @NonNull Response<PurchasedWallpapers> response) {
                if (response.isSuccessful()) {
                    String status = response.body().getStatus();
                    // Only "OK" and "NOK" are handled; any other status leaves the screen as it is
                    // with no message.
                    if (status.equals("OK")) {
                        onListComplete(response.body().getPurchased().getWallpaperIds());
                    } else if (status.equals("NOK")) {
                        // On "NOK" the server's own term is shown as the error text.
                        Util.makeNotification(GFMinimalNotificationStyle.ERROR, context,
                                response.body().getTerm(),
                                binding.rlNotification, 2000, 500);
                    }
                } else {
                    // An HTTP error response and a transport failure both show the generic error
                    // term.
                    Util.makeNotification(GFMinimalNotificationStyle.ERROR, context,
                            AppUtil.getTerm(Constants.basicErrorTxt),
                            binding.rlNotification, 2000, 500);
                }
            }

            @Override
            public void onFailure(@NonNull Call<PurchasedWallpapers> call, @NonNull Throwable t) {
                Util.makeNotification(GFMinimalNotificationStyle.ERROR, context,
                        AppUtil.getTerm(Constants.basicErrorTxt),
                        binding.rlNotification, 2000, 500);
            }
        });
    }

    @Override
    public void onListComplete(ArrayList<WallpaperIds> wallpaperIds) {
        // The response can arrive after the fragment is detached or the activity is finishing;
        // returning here avoids touching the views.
        if (!isAdded()) return;

        if (getActivity() == null || getActivity().isFinishing()) return;

        binding.shimmerFrameLayout.stopShimmer();
        binding.shimmerFrameLayout.setVisibility(View.GONE);

        if (wallpaperIds != null) {
            if (wallpaperIds.size() > 0) {
                // The items are copied into a new list rather than keeping the caller's list
                // object.
                this.wallpaperIds = new ArrayList<>();
                this.wallpaperIds.addAll(wallpaperIds);
            }
        }

        setData();
    }

    @Override
    public void onWallpaperClick(WallpaperDetails wallpaper, int position) {
        // The preview opens only for a user who is configured and logged in; otherwise the tap
        // does nothing.
        if (AppUtil.checkIfUserIsConfAndLoggedIn()) {
            WallpaperPreviewFragment wallpaperFragment =
                    WallpaperPreviewFragment.newInstance(wallpapersInterface);
            Bundle bundle = new Bundle();
            Gson gson = new Gson();
            // The owned ids and the tapped item travel as Gson JSON strings under the keys
            // "wallpaperIds" and "wallpaperDetails".
            String wallpaperIdsJson = gson.toJson(wallpaperIds);
            String wallpaperJson = gson.toJson(wallpaper);
            bundle.putString("wallpaperIds", wallpaperIdsJson);
            bundle.putString("wallpaperDetails", wallpaperJson);
            wallpaperFragment.setArguments(bundle);
            // Shown as another dialog through the parent fragment manager. Because it gets this
            // fragment's interface, a purchase made there calls onBuyingComplete here.
            wallpaperFragment.show(getParentFragmentManager(), "fragment_wallpapers");
        }
    }

    @Override
    public void onBuyingComplete(String price) {
        if (mainActivity != null && !mainActivity.isFinishing()) {
            // The header coins are refreshed even if this fragment is no longer added. Only the
            // reload below is skipped in that case.
            mainActivity.updateHeaderCoinsAndIcon("survey_questions_answer_fragment");

            if (!isAdded()) return;

            // Reloading fetches the purchased ids again, so the newly bought item is flagged on
            // the rebuilt grid.
            getData();
        }
    }

    @Override
    public void onFailure() {
        Util.makeNotification(GFMinimalNotificationStyle.SUCCESS, context,
                AppUtil.getTerm(AppConstants.wallpapers_error),
                binding.rlNotification, 2000, 500);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // When a result arrives with this request code and the permission is now held, the
        // remembered wallpaper is saved. Unlike onDownloadClick, no "saved" message is shown on
        // this path.
        if (requestCode == 16061) {
            if (EasyPermissions.hasPermissions(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                ImageDataUtil.downloadImage(
                        wallpaper.getPicUrl(),
                        context,
                        wallpaper.getName(),
                        AppUtil.getTerm("wallpapers_folder_name"),
                        AppUtil.getTerm(AppConstants.wallpapers_error)
                );
            }
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Checks the write permission itself instead of the granted list or the request code, then
        // saves the remembered wallpaper.
        if (EasyPermissions.hasPermissions(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            ImageDataUtil.downloadImage(
                    wallpaper.getPicUrl(),
                    context,
                    wallpaper.getName(),
                    AppUtil.getTerm("wallpapers_folder_name"),
                    AppUtil.getTerm(AppConstants.wallpapers_error)
            );
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // The settings dialog appears only for a permanent denial. A plain denial does nothing, so
        // the user can tap download again and be asked again.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this)
                    .setTitle(AppUtil.getTerm(AppConstants.photoLibDenied))
                    .build()
                    .show();
        }
    }

    @Override
    public void onDownloadClick(WallpaperDetails wallpaper) {
        // Stored before the login check so that a later permission callback can find the item.
        this.wallpaper = wallpaper;

        if (AppUtil.checkIfUserIsConfAndLoggedIn()) {
            // S_V2 is API 32. Up to that level the write permission is checked or requested first;
            // on newer versions the image is saved without asking.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
                if (EasyPermissions.hasPermissions(context,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    ImageDataUtil.downloadImage(
                            wallpaper.getPicUrl(),
                            context,
                            wallpaper.getName(),
                            AppUtil.getTerm("wallpapers_folder_name"),
                            AppUtil.getTerm(AppConstants.wallpapers_error)
                    );
                    // The "saved" message is shown as soon as downloadImage returns.
                    Util.makeNotification(GFMinimalNotificationStyle.SUCCESS, context,
                            AppUtil.getTerm(AppConstants.wallpapers_saved),
                            binding.rlNotification, 2000, 500);
                } else {
                    EasyPermissions.requestPermissions(
                            this,
                            AppUtil.getTerm(AppConstants.enablePhoto),
                            WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }
            } else {
                ImageDataUtil.downloadImage(
                        wallpaper.getPicUrl(),
                        context,
                        wallpaper.getName(),
                        AppUtil.getTerm("wallpapers_folder_name"),
                        AppUtil.getTerm(AppConstants.wallpapers_error)
                );
                Util.makeNotification(GFMinimalNotificationStyle.SUCCESS, context,
                        AppUtil.getTerm(AppConstants.wallpapers_saved),
                        binding.rlNotification, 2000, 500);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passing the results on lets EasyPermissions call onPermissionsGranted or
        // onPermissionsDenied on this fragment.
        EasyPermissions.onRequestPermissionsResult(
                requestCode,
                permissions,
                grantResults,
                this
        );
    }

    /**
     * Compares the download id in the broadcast with ImageDataUtil.getDownloadId() and shows the
     * "saved" message only on a match. A broadcast without an id reads as -1.
     */
    private BroadcastReceiver onDownloadComplete = new BroadcastReceiver() {
        @Override
        public void onReceive(Context ctxt, Intent intent) {
            long referenceId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);

            if (ImageDataUtil.getDownloadId() == referenceId) {
                Util.makeNotification(GFMinimalNotificationStyle.SUCCESS, ctxt,
                        AppUtil.getTerm(AppConstants.wallpapers_saved),
                        binding.rlNotification, 2000, 500);
            }
        }
    };
}
