/*
 * Holds typed references to 25 views of the fragment_sticker_pack_details layout, so callers use
 * fields instead of repeated id lookups. Instances come only from inflate or bind. inflate builds
 * the view tree and passes its root to bind, which looks up each child by id and hands them to the
 * private constructor. bind throws a NullPointerException naming the first id it cannot find, so a
 * finished instance never holds a null view. Every field points into the single tree whose
 * RelativeLayout root getRoot returns.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavex.oficial.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class FragmentStickerPackDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a RelativeLayout rather
   * than the plain View the ViewBinding interface declares.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout addToWhatsappButton;

  @NonNull
  public final TextView alreadyAddedText;

  @NonNull
  public final TextView author;

  @NonNull
  public final Button btBuy;

  @NonNull
  public final Button btCancel;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llButtons;

  /**
   * Typed as RelativeLayout, and bind assigns the looked-up view to this type. If the layout puts
   * any other view class under this id, that assignment throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout llBuyStickers;

  @NonNull
  public final LinearLayout llCoinsDataLayout;

  @NonNull
  public final LinearLayout llWallet;

  @NonNull
  public final TextView packName;

  @NonNull
  public final TextView packSize;

  /**
   * bind assigns the lookup result to a ShapeableImageView, so the layout must declare that
   * Material class or a subclass under profile_image.
   */
  @NonNull
  public final ShapeableImageView profileImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlNotification;

  @NonNull
  public final FrameLayout secondFrame;

  @NonNull
  public final RecyclerView stickerList;

  @NonNull
  public final ImageView trayImage;

  @NonNull
  public final TextView tvAddTerm;

  @NonNull
  public final TextView tvCoinsPrice;

  @NonNull
  public final TextView tvCoinsUser;

  @NonNull
  public final TextView tvItemCostTerm;

  @NonNull
  public final TextView tvWalletTerm;

  @NonNull
  public final TextView userNickName;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument; the
   * constructor only stores the references.
   */
  private FragmentStickerPackDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout addToWhatsappButton, @NonNull TextView alreadyAddedText,
      @NonNull TextView author, @NonNull Button btBuy, @NonNull Button btCancel,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView ivBack,
      @NonNull LinearLayout llButtons, @NonNull RelativeLayout llBuyStickers,
      @NonNull LinearLayout llCoinsDataLayout, @NonNull LinearLayout llWallet,
      @NonNull TextView packName, @NonNull TextView packSize,
      @NonNull ShapeableImageView profileImage, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout rlNotification, @NonNull FrameLayout secondFrame,
      @NonNull RecyclerView stickerList, @NonNull ImageView trayImage, @NonNull TextView tvAddTerm,
      @NonNull TextView tvCoinsPrice, @NonNull TextView tvCoinsUser,
      @NonNull TextView tvItemCostTerm, @NonNull TextView tvWalletTerm,
      @NonNull TextView userNickName) {
    this.rootView = rootView;
    this.addToWhatsappButton = addToWhatsappButton;
    this.alreadyAddedText = alreadyAddedText;
    this.author = author;
    this.btBuy = btBuy;
    this.btCancel = btCancel;
    this.constraintLayout = constraintLayout;
    this.ivBack = ivBack;
    this.llButtons = llButtons;
    this.llBuyStickers = llBuyStickers;
    this.llCoinsDataLayout = llCoinsDataLayout;
    this.llWallet = llWallet;
    this.packName = packName;
    this.packSize = packSize;
    this.profileImage = profileImage;
    this.progressBar = progressBar;
    this.rlNotification = rlNotification;
    this.secondFrame = secondFrame;
    this.stickerList = stickerList;
    this.trayImage = trayImage;
    this.tvAddTerm = tvAddTerm;
    this.tvCoinsPrice = tvCoinsPrice;
    this.tvCoinsUser = tvCoinsUser;
    this.tvItemCostTerm = tvItemCostTerm;
    this.tvWalletTerm = tvWalletTerm;
    this.userNickName = userNickName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root that bind received. All public fields are descendants of it.
    return rootView;
  }

  @NonNull
  public static FragmentStickerPackDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters from the XML are not resolved
    // against any container, and nothing is attached; the caller must add the root to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStickerPackDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // Attachment stays false here because with true the inflater would return the parent, and bind
    // needs the layout's own root.
    View root = inflater.inflate(R.layout.fragment_sticker_pack_details, parent, false);
    // addView is called on parent directly, so a true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the ids in a fixed order and stores each in id before its lookup, so a null result
   * leaves id naming the view that was missing. For example, if already_added_text were absent,
   * the second lookup would break out and the exception would name that id, even if later views
   * were also absent.
   */
  @NonNull
  public static FragmentStickerPackDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any break jumps past the return to the error path after this block. Only a pass in which all
    // 25 checks succeed reaches the constructor.
    missingId: {
      id = R.id.add_to_whatsapp_button;
      // findChildViewById searches the root's descendants, not the root itself. Its generic result
      // is cast to the declared type on assignment, so a type mismatch fails here with
      // ClassCastException rather than later.
      FrameLayout addToWhatsappButton = ViewBindings.findChildViewById(rootView, id);
      if (addToWhatsappButton == null) {
        break missingId;
      }

      id = R.id.already_added_text;
      TextView alreadyAddedText = ViewBindings.findChildViewById(rootView, id);
      if (alreadyAddedText == null) {
        break missingId;
      }

      id = R.id.author;
      TextView author = ViewBindings.findChildViewById(rootView, id);
      if (author == null) {
        break missingId;
      }

      id = R.id.btBuy;
      Button btBuy = ViewBindings.findChildViewById(rootView, id);
      if (btBuy == null) {
        break missingId;
      }

      id = R.id.btCancel;
      Button btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_buttons;
      LinearLayout llButtons = ViewBindings.findChildViewById(rootView, id);
      if (llButtons == null) {
        break missingId;
      }

      id = R.id.llBuyStickers;
      RelativeLayout llBuyStickers = ViewBindings.findChildViewById(rootView, id);
      if (llBuyStickers == null) {
        break missingId;
      }

      id = R.id.llCoinsDataLayout;
      LinearLayout llCoinsDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (llCoinsDataLayout == null) {
        break missingId;
      }

      id = R.id.llWallet;
      LinearLayout llWallet = ViewBindings.findChildViewById(rootView, id);
      if (llWallet == null) {
        break missingId;
      }

      id = R.id.pack_name;
      TextView packName = ViewBindings.findChildViewById(rootView, id);
      if (packName == null) {
        break missingId;
      }

      id = R.id.pack_size;
      TextView packSize = ViewBindings.findChildViewById(rootView, id);
      if (packSize == null) {
        break missingId;
      }

      id = R.id.profile_image;
      ShapeableImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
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

      id = R.id.second_frame;
      FrameLayout secondFrame = ViewBindings.findChildViewById(rootView, id);
      if (secondFrame == null) {
        break missingId;
      }

      id = R.id.sticker_list;
      RecyclerView stickerList = ViewBindings.findChildViewById(rootView, id);
      if (stickerList == null) {
        break missingId;
      }

      id = R.id.tray_image;
      ImageView trayImage = ViewBindings.findChildViewById(rootView, id);
      if (trayImage == null) {
        break missingId;
      }

      id = R.id.tvAddTerm;
      TextView tvAddTerm = ViewBindings.findChildViewById(rootView, id);
      if (tvAddTerm == null) {
        break missingId;
      }

      id = R.id.tvCoinsPrice;
      TextView tvCoinsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinsPrice == null) {
        break missingId;
      }

      id = R.id.tvCoinsUser;
      TextView tvCoinsUser = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinsUser == null) {
        break missingId;
      }

      id = R.id.tvItemCostTerm;
      TextView tvItemCostTerm = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCostTerm == null) {
        break missingId;
      }

      id = R.id.tvWalletTerm;
      TextView tvWalletTerm = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletTerm == null) {
        break missingId;
      }

      id = R.id.user_nick_name;
      TextView userNickName = ViewBindings.findChildViewById(rootView, id);
      if (userNickName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout. Any other root type throws
      // ClassCastException, and only after every lookup has succeeded.
      return new FragmentStickerPackDetailsBinding((RelativeLayout) rootView, addToWhatsappButton,
          alreadyAddedText, author, btBuy, btCancel, constraintLayout, ivBack, llButtons,
          llBuyStickers, llCoinsDataLayout, llWallet, packName, packSize, profileImage, progressBar,
          rlNotification, secondFrame, stickerList, trayImage, tvAddTerm, tvCoinsPrice,
          tvCoinsUser, tvItemCostTerm, tvWalletTerm, userNickName);
    }
    // Reached only through a break, so id always holds the failed lookup. getResourceName turns
    // that number into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
