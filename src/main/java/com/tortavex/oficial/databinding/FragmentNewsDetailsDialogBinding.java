/*
 * Binds the fragment_news_details_dialog layout. It mixes plain views (images, text, two WebViews,
 * a ScrollView and a CardView) with three included sub-layouts that get their own binding objects.
 * bind walks the required IDs in a fixed order. For each included layout, it first finds the
 * include's root View and then immediately hands that view to the sub-layout's bind, so header,
 * bottomCommentSection and userInteraction arrive as fully bound nested bindings. Any absent ID
 * stops the walk and raises a NullPointerException naming that ID. Both inflate overloads end in
 * bind, and the result exposes the RelativeLayout root through getRoot.
 */
package com.tortavex.oficial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavex.oficial.R;
import com.esportsfeatures.fonts.AutoResizeLatoTextView;

public final class FragmentNewsDetailsDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding rather than a View. The included layout's root is reachable through its
   * getRoot.
   */
  @NonNull
  public final BottomAddCommentSectionBinding bottomCommentSection;

  @NonNull
  public final CardView cvNews;

  @NonNull
  public final FrameLayout flComments;

  @NonNull
  public final ImageView flyingCoin;

  /**
   * Also a nested binding. It is built from the view found under R.id.header, and only the binding
   * is kept, not the raw view.
   */
  @NonNull
  public final UserInfoLayoutBinding header;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivFullScreen;

  @NonNull
  public final ImageView ivNews;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivShareNews;

  @NonNull
  public final ImageView ivShout;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final RelativeLayout rlDateLayout;

  @NonNull
  public final RelativeLayout rlNotification;

  @NonNull
  public final ScrollView svRoot;

  /**
   * A custom TextView subclass. The generic lookup result is cast to this type on assignment, so a
   * view with this ID of a different class makes bind throw ClassCastException.
   */
  @NonNull
  public final AutoResizeLatoTextView tvDate;

  @NonNull
  public final TextView tvNewsDescription;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final UserInteractionNewsLayoutBinding userInteraction;

  /**
   * Typed as a plain View, so bind requires only that it exists and checks no subtype.
   */
  @NonNull
  public final View vCommentPlaceholder;

  @NonNull
  public final WebView webViewNews;

  @NonNull
  public final WebView webViewYoutube;

  private FragmentNewsDetailsDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomAddCommentSectionBinding bottomCommentSection, @NonNull CardView cvNews,
      @NonNull FrameLayout flComments, @NonNull ImageView flyingCoin,
      @NonNull UserInfoLayoutBinding header, @NonNull ImageView ivBackground,
      @NonNull ImageView ivFullScreen, @NonNull ImageView ivNews, @NonNull ImageView ivPlay,
      @NonNull ImageView ivShareNews, @NonNull ImageView ivShout, @NonNull LinearLayout llShare,
      @NonNull RelativeLayout rlDateLayout, @NonNull RelativeLayout rlNotification,
      @NonNull ScrollView svRoot, @NonNull AutoResizeLatoTextView tvDate,
      @NonNull TextView tvNewsDescription, @NonNull TextView tvTitle,
      @NonNull UserInteractionNewsLayoutBinding userInteraction,
      @NonNull View vCommentPlaceholder, @NonNull WebView webViewNews,
      @NonNull WebView webViewYoutube) {
    this.rootView = rootView;
    this.bottomCommentSection = bottomCommentSection;
    this.cvNews = cvNews;
    this.flComments = flComments;
    this.flyingCoin = flyingCoin;
    this.header = header;
    this.ivBackground = ivBackground;
    this.ivFullScreen = ivFullScreen;
    this.ivNews = ivNews;
    this.ivPlay = ivPlay;
    this.ivShareNews = ivShareNews;
    this.ivShout = ivShout;
    this.llShare = llShare;
    this.rlDateLayout = rlDateLayout;
    this.rlNotification = rlNotification;
    this.svRoot = svRoot;
    this.tvDate = tvDate;
    this.tvNewsDescription = tvNewsDescription;
    this.tvTitle = tvTitle;
    this.userInteraction = userInteraction;
    this.vCommentPlaceholder = vCommentPlaceholder;
    this.webViewNews = webViewNews;
    this.webViewYoutube = webViewYoutube;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsDetailsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsDetailsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params, and the root is attached by hand so that bind receives
    // the layout root. Passing attachToParent as true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_news_details_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsDetailsDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bottom_comment_section;
      // Include roots are looked up as plain View, because only the nested binding needs their
      // concrete type.
      View bottomCommentSection = ViewBindings.findChildViewById(rootView, id);
      if (bottomCommentSection == null) {
        break missingId;
      }
      // The nested bind runs right away, so any exception from it leaves this method here, before
      // cvNews and the later IDs are checked.
      BottomAddCommentSectionBinding binding_bottomCommentSection = BottomAddCommentSectionBinding.bind(bottomCommentSection);

      id = R.id.cvNews;
      CardView cvNews = ViewBindings.findChildViewById(rootView, id);
      if (cvNews == null) {
        break missingId;
      }

      id = R.id.flComments;
      FrameLayout flComments = ViewBindings.findChildViewById(rootView, id);
      if (flComments == null) {
        break missingId;
      }

      id = R.id.flying_coin;
      ImageView flyingCoin = ViewBindings.findChildViewById(rootView, id);
      if (flyingCoin == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Same pattern as the bottom section: the found view goes to UserInfoLayoutBinding.bind, and
      // a failure there stops this method before ivBackground is looked up.
      UserInfoLayoutBinding binding_header = UserInfoLayoutBinding.bind(header);

      id = R.id.ivBackground;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.ivFullScreen;
      ImageView ivFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivFullScreen == null) {
        break missingId;
      }

      id = R.id.ivNews;
      ImageView ivNews = ViewBindings.findChildViewById(rootView, id);
      if (ivNews == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.ivShareNews;
      ImageView ivShareNews = ViewBindings.findChildViewById(rootView, id);
      if (ivShareNews == null) {
        break missingId;
      }

      id = R.id.ivShout;
      ImageView ivShout = ViewBindings.findChildViewById(rootView, id);
      if (ivShout == null) {
        break missingId;
      }

      id = R.id.llShare;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.rlDateLayout;
      RelativeLayout rlDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlDateLayout == null) {
        break missingId;
      }

      id = R.id.rlNotification;
      RelativeLayout rlNotification = ViewBindings.findChildViewById(rootView, id);
      if (rlNotification == null) {
        break missingId;
      }

      id = R.id.svRoot;
      ScrollView svRoot = ViewBindings.findChildViewById(rootView, id);
      if (svRoot == null) {
        break missingId;
      }

      id = R.id.tvDate;
      AutoResizeLatoTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvNewsDescription;
      TextView tvNewsDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.userInteraction;
      View userInteraction = ViewBindings.findChildViewById(rootView, id);
      if (userInteraction == null) {
        break missingId;
      }
      // Built before vCommentPlaceholder and both WebViews are checked, so an exception from this
      // nested bind hides any of those that are also missing.
      UserInteractionNewsLayoutBinding binding_userInteraction = UserInteractionNewsLayoutBinding.bind(userInteraction);

      id = R.id.vCommentPlaceholder;
      View vCommentPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (vCommentPlaceholder == null) {
        break missingId;
      }

      id = R.id.webViewNews;
      WebView webViewNews = ViewBindings.findChildViewById(rootView, id);
      if (webViewNews == null) {
        break missingId;
      }

      id = R.id.webViewYoutube;
      WebView webViewYoutube = ViewBindings.findChildViewById(rootView, id);
      if (webViewYoutube == null) {
        break missingId;
      }

      // The binding_* locals are passed here, not the raw include roots. The cast of rootView
      // throws ClassCastException if the root is not a RelativeLayout.
      return new FragmentNewsDetailsDialogBinding((RelativeLayout) rootView,
          binding_bottomCommentSection, cvNews, flComments, flyingCoin, binding_header, ivBackground,
          ivFullScreen, ivNews, ivPlay, ivShareNews, ivShout, llShare, rlDateLayout, rlNotification,
          svRoot, tvDate, tvNewsDescription, tvTitle, binding_userInteraction, vCommentPlaceholder,
          webViewNews, webViewYoutube);
    }
    // When an include root itself was absent, id still holds the include's ID, so the message
    // names the include rather than a view inside it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
