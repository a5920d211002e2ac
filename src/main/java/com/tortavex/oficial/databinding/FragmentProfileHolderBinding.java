/*
 * Binds the fragment_profile_holder layout to an object with seventeen views. These include four
 * buttons, two RecyclerViews, five text views, an avatar image, a progress bar and a nested header
 * binding. Either inflate overload passes the new root straight to bind. bind searches the ids one
 * after another, wraps the header view in UserInfoLayoutBinding before continuing, and builds the
 * object only when every id was found. The first id not found ends the search and is reported in a
 * NullPointerException. The fields are final, so a bound instance always refers to the same views.
 */
package com.tortavex.oficial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavex.oficial.R;

/**
 * Holds the views of R.layout.fragment_profile_holder; bind resolves each of them once.
 */
public final class FragmentProfileHolderBinding implements ViewBinding {
  /**
   * The layout root as cast in bind; getRoot is its only accessor.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAccountSettings;

  @NonNull
  public final Button btnAvatar;

  @NonNull
  public final Button btnPictures;

  @NonNull
  public final Button btnVideos;

  /**
   * Bound from R.id.fragment_profile, the only id in this class whose spelling differs from its
   * field name, so the error message would show fragment_profile.
   */
  @NonNull
  public final FrameLayout fragmentProfile;

  /**
   * Stores the UserInfoLayoutBinding built from the header view, so the header's own views are
   * reached through this object rather than through a View field.
   */
  @NonNull
  public final UserInfoLayoutBinding header;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LinearLayout llOwn;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlNotification;

  /**
   * rvPoints and rvPushes share a type and are found only by id. Swapping the two ids in the
   * layout would still bind, but each field would point at the other list.
   */
  @NonNull
  public final RecyclerView rvPoints;

  @NonNull
  public final RecyclerView rvPushes;

  @NonNull
  public final TextView tvCoins;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvPointsTitle;

  @NonNull
  public final TextView tvPushesTitle;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found. The constructor itself checks nothing.
   */
  private FragmentProfileHolderBinding(@NonNull RelativeLayout rootView, @NonNull Button btnAccountSettings, @NonNull Button btnAvatar, @NonNull Button btnPictures, @NonNull Button btnVideos, @NonNull FrameLayout fragmentProfile, @NonNull UserInfoLayoutBinding header, @NonNull ImageView ivAvatar, @NonNull LinearLayout llOwn, @NonNull ProgressBar progressBar, @NonNull RelativeLayout rlNotification, @NonNull RecyclerView rvPoints, @NonNull RecyclerView rvPushes, @NonNull TextView tvCoins, @NonNull TextView tvNick, @NonNull TextView tvPoints, @NonNull TextView tvPointsTitle, @NonNull TextView tvPushesTitle) {
    this.rootView = rootView;
    this.btnAccountSettings = btnAccountSettings;
    this.btnAvatar = btnAvatar;
    this.btnPictures = btnPictures;
    this.btnVideos = btnVideos;
    this.fragmentProfile = fragmentProfile;
    this.header = header;
    this.ivAvatar = ivAvatar;
    this.llOwn = llOwn;
    this.progressBar = progressBar;
    this.rlNotification = rlNotification;
    this.rvPoints = rvPoints;
    this.rvPushes = rvPushes;
    this.tvCoins = tvCoins;
    this.tvNick = tvNick;
    this.tvPoints = tvPoints;
    this.tvPointsTitle = tvPointsTitle;
    this.tvPushesTitle = tvPushesTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the XML root's layout parameters are not applied until the caller
    // attaches the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root that bind expects.
    // Attaching, when requested, is done by addView and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_profile_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileHolderBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that the error path knows which id was being searched when the
    // block was left.
    int id;
    missingId: {
      id = R.id.btnAccountSettings;
      Button btnAccountSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnAccountSettings == null) {
        break missingId;
      }

      id = R.id.btnAvatar;
      Button btnAvatar = ViewBindings.findChildViewById(rootView, id);
      if (btnAvatar == null) {
        break missingId;
      }

      id = R.id.btnPictures;
      Button btnPictures = ViewBindings.findChildViewById(rootView, id);
      if (btnPictures == null) {
        break missingId;
      }

      id = R.id.btnVideos;
      Button btnVideos = ViewBindings.findChildViewById(rootView, id);
      if (btnVideos == null) {
        break missingId;
      }

      id = R.id.fragment_profile;
      FrameLayout fragmentProfile = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProfile == null) {
        break missingId;
      }

      id = R.id.header;
      // Fetched as a plain View because only the wrapper built from it is kept.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Wrapped immediately, and the wrapper, not the raw view, goes to the constructor.
      UserInfoLayoutBinding binding_header = UserInfoLayoutBinding.bind(header);

      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.llOwn;
      LinearLayout llOwn = ViewBindings.findChildViewById(rootView, id);
      if (llOwn == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rlNotification;
      RelativeLayout rlNotification = ViewBindings.findChildViewById(rootView, id);
      if (rlNotification == null) {
        break missingId;
      }

      id = R.id.rvPoints;
      RecyclerView rvPoints = ViewBindings.findChildViewById(rootView, id);
      if (rvPoints == null) {
        break missingId;
      }

      id = R.id.rvPushes;
      RecyclerView rvPushes = ViewBindings.findChildViewById(rootView, id);
      if (rvPushes == null) {
        break missingId;
      }

      id = R.id.tvCoins;
      TextView tvCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvCoins == null) {
        break missingId;
      }

      id = R.id.tvNick;
      TextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.tvPoints;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tvPointsTitle;
      TextView tvPointsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsTitle == null) {
        break missingId;
      }

      id = R.id.tvPushesTitle;
      TextView tvPushesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPushesTitle == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. Adjacent parameters share
      // types, with four Buttons, two RecyclerViews and five TextViews, so a swap would still
      // compile and would bind the wrong views.
      return new FragmentProfileHolderBinding((RelativeLayout) rootView, btnAccountSettings, btnAvatar, btnPictures, btnVideos, fragmentProfile, binding_header, ivAvatar, llOwn, progressBar, rlNotification, rvPoints, rvPushes, tvCoins, tvNick, tvPoints, tvPointsTitle, tvPushesTitle);
    }
    // Reached only by break. For example, if every view through llOwn was found but progressBar
    // was not, id is R.id.progressBar, and that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
