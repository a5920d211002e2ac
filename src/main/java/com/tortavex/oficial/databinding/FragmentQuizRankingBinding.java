/*
 * Gives typed access to the fourteen views of the quiz ranking layout, all found once under a
 * single RelativeLayout root. Both inflate methods funnel into bind, which checks every view in
 * field order and throws on the first absent one, so an instance exists only when all fields are
 * non-null. Callers then read the public final fields and use getRoot to place the layout.
 */
package com.tortavex.oficial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class FragmentQuizRankingBinding implements ViewBinding {
  /**
   * Private top view of the layout; it is the same object bind received, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every public field here, set once in the constructor and never reassigned, so it always
   * refers to the view found at bind time.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivUserAvatar;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayout llMyPosition;

  @NonNull
  public final LinearLayout llMyPositionDetails;

  @NonNull
  public final LinearLayout llRecycler;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvUserRanking;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvPointsTerm;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView tvUsernameTerm;

  /**
   * Only bind calls this, and only after checking each argument, so no field can hold null.
   */
  private FragmentQuizRankingBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivUserAvatar, @NonNull LinearLayout llHeader,
      @NonNull LinearLayout llMyPosition, @NonNull LinearLayout llMyPositionDetails,
      @NonNull LinearLayout llRecycler, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvUserRanking, @NonNull TextView tvPoints,
      @NonNull TextView tvPointsTerm, @NonNull TextView tvPosition, @NonNull TextView tvTitle,
      @NonNull TextView tvUsername, @NonNull TextView tvUsernameTerm) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivUserAvatar = ivUserAvatar;
    this.llHeader = llHeader;
    this.llMyPosition = llMyPosition;
    this.llMyPositionDetails = llMyPositionDetails;
    this.llRecycler = llRecycler;
    this.progressBar = progressBar;
    this.rvUserRanking = rvUserRanking;
    this.tvPoints = tvPoints;
    this.tvPointsTerm = tvPointsTerm;
    this.tvPosition = tvPosition;
    this.tvTitle = tvTitle;
    this.tvUsername = tvUsername;
    this.tvUsernameTerm = tvUsernameTerm;
  }

  /**
   * Returns the stored root with its RelativeLayout type instead of the plain View that
   * ViewBinding declares.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument inflate with a null parent and no attachment.
   */
  @NonNull
  public static FragmentQuizRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuizRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the returned View is the layout root, not the parent; the
    // optional attach on the next lines needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_quiz_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are searched only under rootView, so an id shared with another layout, such as
   * ivUserAvatar, still resolves to this layout's view.
   */
  @NonNull
  public static FragmentQuizRankingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in declaration order; if, say, llHeader is absent, id holds R.id.llHeader when
      // the block is left, and the eleven views after it are never searched.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivUserAvatar;
      ImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.llHeader;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.llMyPosition;
      LinearLayout llMyPosition = ViewBindings.findChildViewById(rootView, id);
      if (llMyPosition == null) {
        break missingId;
      }

      id = R.id.llMyPositionDetails;
      LinearLayout llMyPositionDetails = ViewBindings.findChildViewById(rootView, id);
      if (llMyPositionDetails == null) {
        break missingId;
      }

      id = R.id.llRecycler;
      LinearLayout llRecycler = ViewBindings.findChildViewById(rootView, id);
      if (llRecycler == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvUserRanking;
      RecyclerView rvUserRanking = ViewBindings.findChildViewById(rootView, id);
      if (rvUserRanking == null) {
        break missingId;
      }

      id = R.id.tvPoints;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tvPointsTerm;
      TextView tvPointsTerm = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsTerm == null) {
        break missingId;
      }

      id = R.id.tvPosition;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUsername;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.tvUsernameTerm;
      TextView tvUsernameTerm = ViewBindings.findChildViewById(rootView, id);
      if (tvUsernameTerm == null) {
        break missingId;
      }

      // Reachable only when no lookup broke out; a root that is not a RelativeLayout fails here
      // with ClassCastException instead.
      return new FragmentQuizRankingBinding((RelativeLayout) rootView, ivBack, ivUserAvatar,
          llHeader, llMyPosition, llMyPositionDetails, llRecycler, progressBar, rvUserRanking,
          tvPoints, tvPointsTerm, tvPosition, tvTitle, tvUsername, tvUsernameTerm);
    }
    // Control reaches here only through a break, so id is always the first missing view's id,
    // reported by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
