/*
 * Exposes the seven required children of the home_poll_layout tree as typed fields under a
 * CardView root: two linear layouts, a background image, three text views and a relative layout.
 * Both inflate overloads end in bind, which is also the entry point for an already-inflated tree.
 * bind walks the ids in a fixed order, so the first missing one stops the search. Either all
 * fields are set or an exception is thrown.
 */
package com.tortavex.oficial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavex.oficial.R;

public final class HomePollLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout anwserHolder;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final LinearLayout llNewLayout;

  @NonNull
  public final TextView newTxt;

  @NonNull
  public final TextView pollHeader;

  @NonNull
  public final TextView pollTitle;

  @NonNull
  public final RelativeLayout rlContent;

  private HomePollLayoutBinding(@NonNull CardView rootView, @NonNull LinearLayout anwserHolder,
      @NonNull ImageView imgBackground, @NonNull LinearLayout llNewLayout,
      @NonNull TextView newTxt, @NonNull TextView pollHeader, @NonNull TextView pollTitle,
      @NonNull RelativeLayout rlContent) {
    this.rootView = rootView;
    this.anwserHolder = anwserHolder;
    this.imgBackground = imgBackground;
    this.llNewLayout = llNewLayout;
    this.newTxt = newTxt;
    this.pollHeader = pollHeader;
    this.pollTitle = pollTitle;
    this.rlContent = rlContent;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomePollLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes are not turned into layout parameters. Use
    // the three-argument form when the view will sit in a known container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomePollLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout parameters only. Attaching happens below, and passing true
    // with a null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.home_poll_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomePollLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.anwser_holder;
      LinearLayout anwserHolder = ViewBindings.findChildViewById(rootView, id);
      if (anwserHolder == null) {
        break missingId;
      }

      id = R.id.img_background;
      ImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.ll_new_layout;
      LinearLayout llNewLayout = ViewBindings.findChildViewById(rootView, id);
      if (llNewLayout == null) {
        break missingId;
      }

      id = R.id.new_txt;
      TextView newTxt = ViewBindings.findChildViewById(rootView, id);
      if (newTxt == null) {
        break missingId;
      }

      id = R.id.poll_header;
      TextView pollHeader = ViewBindings.findChildViewById(rootView, id);
      if (pollHeader == null) {
        break missingId;
      }

      id = R.id.poll_title;
      TextView pollTitle = ViewBindings.findChildViewById(rootView, id);
      if (pollTitle == null) {
        break missingId;
      }

      id = R.id.rlContent;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      // The layout root must be a CardView for this cast to succeed. Otherwise ClassCastException
      // is thrown after all seven lookups have passed.
      return new HomePollLayoutBinding((CardView) rootView, anwserHolder, imgBackground,
          llNewLayout, newTxt, pollHeader, pollTitle, rlContent);
    }
    // Example: if anwser_holder and img_background exist but ll_new_layout does not, id holds
    // R.id.ll_new_layout. getResourceName then turns it into the full resource name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
