/*
 * Collects the fourteen views of the radio screen layout behind one RelativeLayout root, among
 * them a WebView, an EditText with its post button, and two RecyclerViews. inflate builds the
 * layout and hands its root to bind, which may also be called directly on a view inflated
 * elsewhere. bind looks up each view in a fixed order and either returns a fully populated
 * instance or throws a NullPointerException naming the first id it could not find.
 */
package com.tortavex.oficial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavex.oficial.R;

public final class FragmentRadioBinding implements ViewBinding {
  /**
   * Private root of the layout, reachable only through getRoot and cast from the view passed to
   * bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The public fields are final and assigned only in the constructor, so each keeps pointing at
   * the view bind found for as long as the object lives.
   */
  @NonNull
  public final Button btnPostComment;

  @NonNull
  public final LinearLayout commentsLayout;

  @NonNull
  public final CardView cvUsersStream;

  @NonNull
  public final EditText etUserComment;

  @NonNull
  public final ImageView ivUserAvatar;

  @NonNull
  public final LinearLayout llAddComment;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final ProgressBar radioProgressBar;

  @NonNull
  public final RelativeLayout rlNotification;

  @NonNull
  public final RecyclerView rvComments;

  @NonNull
  public final RecyclerView rvEmoticons;

  @NonNull
  public final TextView tvCommentsTitle;

  @NonNull
  public final TextView tvUsersCount;

  @NonNull
  public final WebView webView;

  /**
   * Private, leaving bind as the only path to an instance, and bind calls it only after every one
   * of the fourteen views was found.
   */
  private FragmentRadioBinding(@NonNull RelativeLayout rootView, @NonNull Button btnPostComment,
      @NonNull LinearLayout commentsLayout, @NonNull CardView cvUsersStream,
      @NonNull EditText etUserComment, @NonNull ImageView ivUserAvatar,
      @NonNull LinearLayout llAddComment, @NonNull LinearLayout llRoot,
      @NonNull ProgressBar radioProgressBar, @NonNull RelativeLayout rlNotification,
      @NonNull RecyclerView rvComments, @NonNull RecyclerView rvEmoticons,
      @NonNull TextView tvCommentsTitle, @NonNull TextView tvUsersCount, @NonNull WebView webView) {
    this.rootView = rootView;
    this.btnPostComment = btnPostComment;
    this.commentsLayout = commentsLayout;
    this.cvUsersStream = cvUsersStream;
    this.etUserComment = etUserComment;
    this.ivUserAvatar = ivUserAvatar;
    this.llAddComment = llAddComment;
    this.llRoot = llRoot;
    this.radioProgressBar = radioProgressBar;
    this.rlNotification = rlNotification;
    this.rvComments = rvComments;
    this.rvEmoticons = rvEmoticons;
    this.tvCommentsTitle = tvCommentsTitle;
    this.tvUsersCount = tvUsersCount;
    this.webView = webView;
  }

  /**
   * Overrides ViewBinding's View-returning method with the narrower RelativeLayout type.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and attachToParent false, so the root is
   * left detached.
   */
  @NonNull
  public static FragmentRadioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true with a null parent is not allowed: addView would then be called on
   * null and throw a NullPointerException.
   */
  @NonNull
  public static FragmentRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root pointing at the layout's own top view; attaching to
    // parent, if requested, happens in the next step.
    View root = inflater.inflate(R.layout.fragment_radio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can bind a root inflated anywhere, as long as it is this layout's top view and contains every
   * required id beneath it.
   */
  @NonNull
  public static FragmentRadioBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The first lookup: if btnPostComment is missing, id is R.id.btnPostComment at the break,
      // and none of the other thirteen views is looked up.
      id = R.id.btnPostComment;
      Button btnPostComment = ViewBindings.findChildViewById(rootView, id);
      if (btnPostComment == null) {
        break missingId;
      }

      id = R.id.comments_layout;
      LinearLayout commentsLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentsLayout == null) {
        break missingId;
      }

      id = R.id.cv_users_stream;
      CardView cvUsersStream = ViewBindings.findChildViewById(rootView, id);
      if (cvUsersStream == null) {
        break missingId;
      }

      id = R.id.etUserComment;
      EditText etUserComment = ViewBindings.findChildViewById(rootView, id);
      if (etUserComment == null) {
        break missingId;
      }

      // Uses the same id as the avatar in the ranking layout; because the search is confined to
      // this rootView, it finds only this layout's avatar.
      id = R.id.ivUserAvatar;
      ImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.llAddComment;
      LinearLayout llAddComment = ViewBindings.findChildViewById(rootView, id);
      if (llAddComment == null) {
        break missingId;
      }

      id = R.id.llRoot;
      LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.radioProgressBar;
      ProgressBar radioProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (radioProgressBar == null) {
        break missingId;
      }

      id = R.id.rlNotification;
      RelativeLayout rlNotification = ViewBindings.findChildViewById(rootView, id);
      if (rlNotification == null) {
        break missingId;
      }

      id = R.id.rvComments;
      RecyclerView rvComments = ViewBindings.findChildViewById(rootView, id);
      if (rvComments == null) {
        break missingId;
      }

      id = R.id.rvEmoticons;
      RecyclerView rvEmoticons = ViewBindings.findChildViewById(rootView, id);
      if (rvEmoticons == null) {
        break missingId;
      }

      id = R.id.tvCommentsTitle;
      TextView tvCommentsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentsTitle == null) {
        break missingId;
      }

      id = R.id.tv_users_count;
      TextView tvUsersCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUsersCount == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Only reached when every lookup found its view; the cast fails with ClassCastException if
      // rootView is not a RelativeLayout.
      return new FragmentRadioBinding((RelativeLayout) rootView, btnPostComment, commentsLayout,
          cvUsersStream, etUserComment, ivUserAvatar, llAddComment, llRoot, radioProgressBar,
          rlNotification, rvComments, rvEmoticons, tvCommentsTitle, tvUsersCount, webView);
    }
    // Entered only after a break, so id names the first missing view; getResourceName turns it
    // into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
