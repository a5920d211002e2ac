/*
 * Shows a full-width menu dialog that hosts a MenuFragment in its child frame. When the user is
 * logged in, a header shows the avatar, the coin and point totals and an optional sponsor icon.
 * The three-argument constructor supplies the navigation controller, bottom bar and video callback
 * that are passed on to the menu fragment. The no-argument constructor, which the fragment manager
 * uses when it recreates a fragment, marks the instance to dismiss itself as soon as it is
 * attached. showDailyReward animates reward amounts and then writes the new totals to the app-wide
 * MyApplication store and the header. onDestroy resumes video playback when the current navigation
 * destination is the video gallery.
 */
package com.tortavex.oficial.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.bumptech.glide.signature.ObjectKey;
import com.tortavex.oficial.R;
import com.tortavex.oficial.activities.MainActivity;
import com.tortavex.oficial.databinding.FragmentMenuDialogBinding;
import com.tortavex.oficial.fragments.menu.MenuFragment;
import com.tortavex.oficial.interfaces.VideoGalleryInterface;
import com.tortavex.oficial.settings.AppConstants;
import com.tortavex.oficial.settings.AppUtil;
import com.tortavex.oficial.settings.MyApplication;
import com.esportsfeatures.network.onrequest.UserInfo;
import com.esportsfeatures.util.Util;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.loginmodule.network.userAdd.SponsorUserAdd;
import com.loginmodule.settings.Settings;

public class MenuDialogFragment extends DialogFragment {
    private View view;
    private Context context;
    private VideoGalleryInterface videoGalleryInterface;
    private NavController navController;
    private BottomNavigationView mainNavigationBar;
    public FragmentMenuDialogBinding binding;
    /**
     * Set only by the no-argument constructor; onAttach then dismisses the dialog, so a recreated
     * instance without its navigation controller and bar is never left open.
     */
    private boolean close = false;
    /**
     * Starts empty, so the gallery check in onDestroy fails when there is no current destination
     * or it has no label.
     */
    private String currentDestinationLabel = "";

    public MenuDialogFragment(VideoGalleryInterface videoGalleryInterface, NavController navController, BottomNavigationView mainNavigationBar) {
        this.videoGalleryInterface = videoGalleryInterface;
        this.navController = navController;
        this.mainNavigationBar = mainNavigationBar;
    }

    public MenuDialogFragment() {
        close = true;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // dismiss() runs before any view is created, so onCreateView's references to navController
        // and mainNavigationBar are null for such an instance.
        if (close) {
            dismiss();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // The window animation is applied here because the dialog and its window exist only
            // after onCreateDialog, which runs before onStart.
            dialog.getWindow().setWindowAnimations(R.style.EntryDialogAnimation);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle must run in onCreate because the style is read when the dialog is built;
        // calling it later would have no effect.
        setStyle(STYLE_NO_TITLE, R.style.WideDialog);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentMenuDialogBinding.inflate(inflater, container, false);
        view = binding.getRoot();
        context = view.getContext();

        // For a logged-out user the avatar and coin/point block are hidden and setupHeader is
        // skipped, so the sponsor icon keeps whatever visibility the layout gives it.
        if (!AppUtil.checkIfUserIsConfAndLoggedInWithoutPopup()) {
            binding.ivUserAvatar.setVisibility(View.GONE);
            binding.rlPointsCoins.setVisibility(View.GONE);
        } else {
            setupHeader();
        }

        MenuFragment menuFragment = new MenuFragment();
        // The menu fragment receives this dialog plus the controller and bar from the constructor;
        // all three are null-safe only as far as MenuFragment handles them.
        menuFragment.setMenuDialogFragment(this, navController, mainNavigationBar);

        // The replace is not added to the back stack, so the back-key handler starts with a child
        // back stack count of zero.
        getChildFragmentManager().beginTransaction()
                .replace(R.id.frame_layout, menuFragment)
                .commit();

        binding.exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        binding.ivUserAvatar.setOnClickListener(v -> {
            Util.handleMultipleClicks(v);
            // The cast assumes the host activity is MainActivity; the null check covers a tap that
            // arrives after the fragment is detached.
            if (getActivity() != null) {
                ((MainActivity) getActivity()).userProfileClick();
            }
        });

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // The listener is installed on every resume and replaces the previous one. Back on
        // ACTION_DOWN pops a child fragment and consumes the event. With an empty child stack it
        // dismisses and still returns false. ACTION_UP and every other key also return false.
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if ((keyCode == android.view.KeyEvent.KEYCODE_BACK)) {
                    if (event.getAction() == KeyEvent.ACTION_DOWN) {
                        if (getChildFragmentManager().getBackStackEntryCount() > 0) {
                            getChildFragmentManager().popBackStack();
                            return true;
                        } else {
                            dismiss();
                        }
                    }
                }
                return false;
            }
        });
    }

    public void setupHeader() {
        // Totals are shown only when the stored user id is not "0". They are read from the
        // MyApplication store as Strings under "walletCoins" and "virtualPoints".
        if (!Settings.getUserR(context).equals("0")) {
            binding.tvCoins.setText((String) MyApplication.getInstance().get("walletCoins"));
            binding.tvPoints.setText((String) MyApplication.getInstance().get("virtualPoints"));
        }

        // The avatar is circle-cropped at 150x150 with a cross-fade, and the placeholder is used
        // while loading and on error. DiskCacheStrategy.NONE skips the disk cache, so each opening
        // fetches the image again.
        Glide.with(context).load(Settings.getUserAvatarImageUrl(context))
                .transition(new DrawableTransitionOptions().crossFade(new DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true)))
                .circleCrop()
                .placeholder(R.drawable.avatar_placeholder)
                .error(R.drawable.avatar_placeholder)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .override(150, 150)
                .into(binding.ivUserAvatar);

        handleToolbarUserAddSponsor();
    }

    private void handleToolbarUserAddSponsor() {
        // The sponsor object is read from the app-wide store; a null value takes the else branch
        // and hides the icon.
        SponsorUserAdd sponsorUserAdd = (SponsorUserAdd) MyApplication.getInstance().get(AppConstants.userAddSponsor);
        if (showToolbarAddUserSponsor(sponsorUserAdd)) {
            binding.ivToolbarSponsor.setVisibility(View.VISIBLE);

            // The icon timestamp is appended to the URL after "?=" and is also the Glide
            // signature, so the cached resource is replaced when the timestamp changes: a
            // timestamp of "5" and one of "6" give different cache keys.
            Glide.with(context).load(sponsorUserAdd.getSponsorIcon() + "?=" + sponsorUserAdd.getSponsorIconTs())
                    .signature(new ObjectKey(sponsorUserAdd.getSponsorIconTs()))
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(binding.ivToolbarSponsor);

            binding.ivToolbarSponsor.setOnClickListener(v -> AppUtil.handleUserAddSponsorClick(context, getParentFragmentManager(), null));

        } else {
            binding.ivToolbarSponsor.setVisibility(View.GONE);
        }
    }

    private boolean showToolbarAddUserSponsor(SponsorUserAdd sponsorUserAdd) {
        if (sponsorUserAdd != null) {
            // Only the exact value "1" shows the icon; any other value, such as "0" or "", hides
            // it.
            return sponsorUserAdd.getPlacementNavigation().equals("1") ? true : false;
        }
        return false;
    }

    /**
     * Runs only if at least one reward differs from "0"; for coins "10" and points "0" both labels
     * still appear, as "+10" and "+0". A single 500 ms fade-in animation is shared by both labels.
     */
    public void showDailyReward(UserInfo info) {
        if (!info.getRewardCoins().getReward().equals("0") || !info.getRewardPoints().getReward().equals("0")) {
            AlphaAnimation fade = new AlphaAnimation(0.0f, 1.0f);
            fade.setDuration(500);

            binding.newCoins.setText("+" + info.getRewardCoins().getReward());
            binding.newPoints.setText("+" + info.getRewardPoints().getReward());

            binding.newCoins.startAnimation(fade);
            binding.newPoints.startAnimation(fade);

            // The listener is attached after startAnimation, but the animation only starts on the
            // view's next drawn frame, so onAnimationStart still fires and makes the labels
            // visible.
            fade.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    binding.newCoins.setVisibility(View.VISIBLE);
                    binding.newPoints.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // After the fade-in ends, the labels stay for 3000 ms and then fade out over
                    // 500 ms, about four seconds in all. The Handler posts to the looper of the
                    // thread that ends the animation.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            AlphaAnimation fadeOut = new AlphaAnimation(1.0f, 0.0f);
                            fadeOut.setDuration(500);
                            fadeOut.setAnimationListener(new Animation.AnimationListener() {
                                @Override
                                public void onAnimationStart(Animation animation) {
                                }

                                @Override
                                public void onAnimationEnd(Animation animation) {
                                    binding.newCoins.setVisibility(View.INVISIBLE);
                                    binding.newPoints.setVisibility(View.INVISIBLE);

                                    binding.newCoins.setText("");
                                    binding.newPoints.setText("");

                                    // An empty total is not stored, so the store keeps its
                                    // previous value and the header shows the old number.
                                    if (!info.getWalletCoins().getWalletCoins().equals("")) {
                                        MyApplication.getInstance().set("walletCoins", info.getWalletCoins().getWalletCoins());
                                    }

                                    if (!info.getVirtualPoints().getVirtualPoints().equals("")) {
                                        MyApplication.getInstance().set("virtualPoints", info.getVirtualPoints().getVirtualPoints());
                                    }

                                    // The header is refreshed from the store under the same
                                    // user-id rule as setupHeader, so stored totals reach the
                                    // screen only for a non-"0" user.
                                    if (!Settings.getUserR(context).equals("0")) {
                                        binding.tvCoins.setText((String) MyApplication.getInstance().get("walletCoins"));
                                        binding.tvPoints.setText((String) MyApplication.getInstance().get("virtualPoints"));
                                    }
                                }

                                @Override
                                public void onAnimationRepeat(Animation animation) {

                                }
                            });

                            binding.newCoins.startAnimation(fadeOut);
                            binding.newPoints.startAnimation(fadeOut);
                        }
                    }, 3000);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // navController is null for an instance built with the no-argument constructor, so the
        // video is never resumed in that case.
        if (navController != null) {
            NavDestination navDestination = navController.getCurrentDestination();
            if (navDestination != null) {
                CharSequence navigationLabel = navDestination.getLabel();
                if (navigationLabel != null) {
                    currentDestinationLabel = navigationLabel.toString();
                }
            }

            // Playback resumes only when the current destination's label is exactly
            // "fragment_gallery_video" and a callback was supplied.
            if (currentDestinationLabel.equals("fragment_gallery_video")) {
                if (videoGalleryInterface != null) {
                    videoGalleryInterface.resumeVideoPlayback();
                }
            }
        }
    }

    /**
     * Returns the dialog's notification container; binding is set in onCreateView, so this is
     * usable only after the view has been created.
     */
    public RelativeLayout getRlNotification() {
        return binding.rlNotification;
    }
}
