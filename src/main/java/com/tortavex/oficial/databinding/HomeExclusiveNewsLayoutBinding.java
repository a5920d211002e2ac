/*
 * Binds home_exclusive_news_layout, a CardView holding an exclusive label, main image, title, date
 * and a nested user-interaction section. bind looks up the four plain children, then finds the
 * userInteraction subtree and passes it to UserInteractionNewsLayoutBinding.bind, storing the
 * returned binding. The constructor runs only after all five steps. The inflate methods create the
 * card and delegate to bind.
 */
package com.tortavex.oficial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavex.oficial.R;

/**
 * Holds the views of R.layout.home_exclusive_news_layout; bind resolves each of them once.
 */
public final class HomeExclusiveNewsLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView exclusiveTxt;

  @NonNull
  public final ImageView mainImage;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvDate;

  /**
   * Stores a binding for the subtree under R.id.userInteraction rather than the view itself.
   */
  @NonNull
  public final UserInteractionNewsLayoutBinding userInteraction;

  private HomeExclusiveNewsLayoutBinding(@NonNull CardView rootView, @NonNull TextView exclusiveTxt, @NonNull ImageView mainImage, @NonNull TextView title, @NonNull TextView tvDate, @NonNull UserInteractionNewsLayoutBinding userInteraction) {
    this.rootView = rootView;
    this.exclusiveTxt = exclusiveTxt;
    this.mainImage = mainImage;
    this.title = title;
    this.tvDate = tvDate;
    this.userInteraction = userInteraction;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeExclusiveNewsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeExclusiveNewsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root receives parent's layout parameters but is added to parent only by the addView
    // below. That call requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.home_exclusive_news_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeExclusiveNewsLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.exclusive_txt;
      TextView exclusiveTxt = ViewBindings.findChildViewById(rootView, id);
      if (exclusiveTxt == null) {
        break missingId;
      }

      id = R.id.main_image;
      ImageView mainImage = ViewBindings.findChildViewById(rootView, id);
      if (mainImage == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // Checked last, so a missing userInteraction view is reported only when the four views
      // before it were all found.
      id = R.id.userInteraction;
      View userInteraction = ViewBindings.findChildViewById(rootView, id);
      if (userInteraction == null) {
        break missingId;
      }
      // Called only after the null check above, so the nested bind always receives a non-null
      // view. Whatever it throws is not converted into this method's missing-id message.
      UserInteractionNewsLayoutBinding binding_userInteraction = UserInteractionNewsLayoutBinding.bind(userInteraction);

      return new HomeExclusiveNewsLayoutBinding((CardView) rootView, exclusiveTxt, mainImage, title, tvDate, binding_userInteraction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
