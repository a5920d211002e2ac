/*
 * Loads one user's profile with a single profile-service request (action "0") and fills the
 * header, counts and lists from the reply. The picture and video lists kept here are the ones the
 * PhotoAndVideoUserFragment children read and prune before calling showCounts. Those children and
 * the avatar builder are added over the profile in R.id.fragment_profile, with a back stack. The
 * dialog's back key goes through back(), so nested screens close one level at a time. onCreate
 * registers the instance in MyApplication, and onDestroy removes it only if it is still the one
 * registered.
 */
package com.tortavex.oficial.fragments.profile;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.esportsfeatures.network.RetrofitClient;
import com.esportsfeatures.network.onrequest.usergallerypictures.Picture;
import com.esportsfeatures.network.onrequest.usergalleryvideo.Video;
import com.esportsfeatures.network.profile.ProfileService;
import com.esportsfeatures.network.profile.ProfileXml;
import com.esportsfeatures.notifications.GFMinimalNotificationStyle;
import com.esportsfeatures.util.Constants;
import com.esportsfeatures.util.Util;
import com.loginmodule.settings.Settings;
import com.tortavex.oficial.R;
import com.tortavex.oficial.activities.MainActivity;
import com.tortavex.oficial.adapters.profile.LastPushesAdapter;
import com.tortavex.oficial.adapters.profile.PointsInfoAdapter;
import com.tortavex.oficial.databinding.FragmentProfileHolderBinding;
import com.tortavex.oficial.fragments.avatars.AvatarHolderFragment;
import com.tortavex.oficial.fragments.profile.accountdelete.AccountSettingsDialogFragment;
import com.tortavex.oficial.settings.AppConstants;
import com.tortavex.oficial.settings.AppUtil;
import com.tortavex.oficial.settings.MyApplication;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A user's profile from the server: avatar, nick, coins and points, how points are earned, the user's
 * pictures and videos and, on one's own, the pushes received, the avatar builder and the account
 * settings. Kept in MyApplication under AppConstants.profileHolder while it is open, so that a new
 * avatar shows here at once.
 */
public class ProfileHolderFragment extends DialogFragment {
    private FragmentProfileHolderBinding binding;
    /**
     * The profile being shown; it is compared with the signed-in user to decide own.
     */
    private String userId;
    /**
     * Set in onCreateView; it controls the own-profile panel, the header avatar click and
     * refreshIcons.
     */
    private boolean own;
    /**
     * Both lists start empty, so counts drawn before the reply read (0); the reply replaces them
     * with its own lists rather than filling these.
     */
    private ArrayList<Picture> pictures = new ArrayList<>();
    private ArrayList<Video> videos = new ArrayList<>();

    public static ProfileHolderFragment newInstance(String userId) {
        ProfileHolderFragment fragment = new ProfileHolderFragment();
        Bundle args = new Bundle();
        args.putString("userId", userId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.WideDialog);
        userId = requireArguments().getString("userId");
        // Registered in onCreate, before any view exists, and cleared in onDestroy, so the entry
        // lasts for the fragment's whole life and not only its view.
        MyApplication.getInstance().set(AppConstants.profileHolder, this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentProfileHolderBinding.inflate(inflater, container, false);
        // Worked out again each time the view is created, from the stored signed-in id.
        own = userId.equals(Settings.getUserR(requireContext()));
        binding.header.ivBack.setOnClickListener(v -> dismiss());
        binding.header.vSponsor.setOnClickListener(v -> ((MainActivity) requireActivity()).userAddSponsorClick());
        if (!own) {
            binding.header.vAvatar.setOnClickListener(v -> ((MainActivity) requireActivity()).userProfileClick());
        }
        binding.llOwn.setVisibility(own ? View.VISIBLE : View.GONE);
        binding.btnAvatar.setText(AppUtil.getTerm("profile_change_avatar"));
        binding.btnAccountSettings.setText(AppUtil.getTerm(AppConstants.acc_settings));
        binding.tvPointsTitle.setText(AppUtil.getTerm("profile_points_info"));
        binding.tvPushesTitle.setText(AppUtil.getTerm("profile_pushes"));
        binding.rvPoints.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.rvPushes.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.btnAvatar.setOnClickListener(v -> open(new AvatarHolderFragment()));
        binding.btnAccountSettings.setOnClickListener(v ->
                AccountSettingsDialogFragment.newInstance(null, null).show(getChildFragmentManager(), "account_settings"));
        // own is passed on so the media screen shows Select only on one's own profile.
        binding.btnPictures.setOnClickListener(v -> open(PhotoAndVideoUserFragment.newInstance(PhotoAndVideoUserFragment.PICTURES, own)));
        binding.btnVideos.setOnClickListener(v -> open(PhotoAndVideoUserFragment.newInstance(PhotoAndVideoUserFragment.VIDEOS, own)));
        // Counts are drawn first from the empty lists, as (0), until the reply replaces them.
        showCounts();
        load();
        // getDialog is not null here, because a DialogFragment builds its dialog before
        // onCreateView.
        getDialog().setOnKeyListener((dialog, keyCode, event) -> {
            // Only the press of the back key is handled; the release and other keys pass through,
            // so one back press acts only once.
            if (keyCode != KeyEvent.KEYCODE_BACK || event.getAction() != KeyEvent.ACTION_DOWN) {
                return false;
            }
            back();
            return true;
        });
        return binding.getRoot();
    }

    /** Back closes the screen in front: the last one opened in the screen over the profile, that screen, or the profile. */
    private void back() {
        Fragment screen = getChildFragmentManager().findFragmentById(R.id.fragment_profile);
        // The innermost level is checked first. Example: with the avatar builder open and one
        // inner screen pushed, that inner screen is popped; with none pushed the builder itself is
        // popped; with nothing over the profile, the dialog closes.
        if (screen != null && screen.getChildFragmentManager().getBackStackEntryCount() > 0) {
            screen.getChildFragmentManager().popBackStack();
        } else if (getChildFragmentManager().getBackStackEntryCount() > 0) {
            getChildFragmentManager().popBackStack();
        } else {
            dismiss();
        }
    }

    /** Opens a screen over the profile; back returns to it. */
    private void open(Fragment fragment) {
        // The screen is added rather than replacing anything, so the profile stays underneath; the
        // fade animations also run when it is popped.
        getChildFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.fade_in_activity, R.anim.fade_out_activity, R.anim.fade_in_activity, R.anim.fade_out_activity)
                .add(R.id.fragment_profile, fragment)
                .addToBackStack(null)
                .commit();
    }

    private void load() {
        binding.progressBar.setVisibility(View.VISIBLE);
        HashMap<String, String> data = new HashMap<>();
        data.put("key", "YOUR_API_KEY");
        data.put("app_id", "1");
        // user_id is the viewer and profile_id the profile asked for; the two differ when viewing
        // someone else.
        data.put("user_id", Settings.getUserR(requireContext()));
        data.put("action", "0");
        data.put("profile_id", userId);
        RetrofitClient.getXmlClient().create(ProfileService.class).profile(data, String.valueOf(System.currentTimeMillis()))
                .enqueue(new Callback<ProfileXml>() {
                    @Override
                    public void onResponse(Call<ProfileXml> call, Response<ProfileXml> response) {
                        // The reply is read before the binding check but is used only if the view
                        // still exists.
                        ProfileXml reply = response.body();
                        if (binding == null) {
                            return;
                        }
                        binding.progressBar.setVisibility(View.GONE);
                        if (reply != null && reply.getStatus().equals("OK")) {
                            show(reply);
                        } else {
                            // If there is a reply, the server's own term is shown; with no body,
                            // the basic error term is used.
                            showError(reply != null ? reply.getTerm() : Constants.basicErrorTxt);
                        }
                    }

                    @Override
                    public void onFailure(Call<ProfileXml> call, Throwable t) {
                        if (binding != null) {
                            binding.progressBar.setVisibility(View.GONE);
                            showError(Constants.basicErrorTxt);
                        }
                    }
                });
    }

    private void show(ProfileXml reply) {
        // The avatar timestamp is added as a query string, so a changed avatar gets a new URL and
        // is not taken from the cache.
        Glide.with(this).load(reply.getProfile().getAvatarUrl() + "?=" + reply.getProfile().getAvatarTs())
                .circleCrop()
                .placeholder(R.drawable.avatar_placeholder)
                .error(R.drawable.avatar_placeholder)
                .into(binding.ivAvatar);
        binding.tvNick.setText(reply.getProfile().getUserNick());
        binding.tvCoins.setText(reply.getProfile().getWalletCoins());
        binding.tvPoints.setText(reply.getProfile().getVirtualPoints());
        binding.rvPoints.setAdapter(new PointsInfoAdapter(requireContext(), reply.getPointsDescs()));
        // The pushes title hides when there are no pushes, but the list still gets its adapter.
        binding.tvPushesTitle.setVisibility(reply.getPushes().isEmpty() ? View.GONE : View.VISIBLE);
        binding.rvPushes.setAdapter(new LastPushesAdapter(reply.getPushes(), requireContext()));
        // The lists are replaced by the reply's own objects, and media screens opened afterwards
        // read these.
        pictures = reply.getPictures();
        videos = reply.getVideos();
        showCounts();
    }

    /** The picture and video buttons tell how many there are. */
    void showCounts() {
        // Example: with 3 pictures the button shows the profile_pictures term followed by " (3)".
        binding.btnPictures.setText(AppUtil.getTerm("profile_pictures") + " (" + pictures.size() + ")");
        binding.btnVideos.setText(AppUtil.getTerm("profile_videos") + " (" + videos.size() + ")");
    }

    private void showError(String term) {
        Util.makeNotification(GFMinimalNotificationStyle.ERROR, requireContext(), AppUtil.getTerm(term), binding.rlNotification, 2000, 500);
    }

    /** Shows one's own avatar as stored after a change. */
    public void refreshIcons(String source) {
        // Does nothing once the view is gone or on another user's profile.
        if (binding != null && own) {
            // The disk cache is turned off so the new avatar at the stored URL is fetched again
            // rather than shown from an older cached copy.
            Glide.with(this).load(Settings.getUserAvatarImageUrl(requireContext()))
                    .circleCrop()
                    .placeholder(R.drawable.avatar_placeholder)
                    .error(R.drawable.avatar_placeholder)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(binding.ivAvatar);
        }
    }

    ArrayList<Picture> getPictures() {
        return pictures;
    }

    ArrayList<Video> getVideos() {
        return videos;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared only while the stored entry is still this instance, so a newer profile screen
        // registered since then is kept.
        if (MyApplication.getInstance().get(AppConstants.profileHolder) == this) {
            MyApplication.getInstance().set(AppConstants.profileHolder, null);
        }
    }
}
