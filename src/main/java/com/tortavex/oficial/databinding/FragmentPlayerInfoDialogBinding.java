/*
 * Binds the player-info dialog layout, whose root is a LinearLayout, to eight typed child
 * references, including a nested UserInfoLayoutBinding for the header. inflate builds the tree
 * from R.layout.fragment_player_info_dialog and calls bind, which checks each id in turn and
 * throws naming the first one absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavex.oficial.R;

public final class FragmentPlayerInfoDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout detailsHolder;

    @NonNull
    public final UserInfoLayoutBinding header;

    @NonNull
    public final ImageView image;

    @NonNull
    public final ImageView imageBackground;

    @NonNull
    public final TextView lastName;

    @NonNull
    public final TextView number;

    @NonNull
    public final TextView playerName;

    @NonNull
    public final RelativeLayout rlNameNumberLayout;

    /**
     * Only stores references; several parameters share a type (three TextViews, two ImageViews),
     * so the call in bind must keep this exact order or fields silently swap.
     */
    private FragmentPlayerInfoDialogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout detailsHolder,
            @NonNull UserInfoLayoutBinding header, @NonNull ImageView image, @NonNull ImageView imageBackground,
            @NonNull TextView lastName, @NonNull TextView number, @NonNull TextView playerName,
            @NonNull RelativeLayout rlNameNumberLayout) {
        this.rootView = rootView;
        this.detailsHolder = detailsHolder;
        this.header = header;
        this.image = image;
        this.imageBackground = imageBackground;
        this.lastName = lastName;
        this.number = number;
        this.playerName = playerName;
        this.rlNameNumberLayout = rlNameNumberLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPlayerInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPlayerInfoDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent only supplies LayoutParams here; attachment happens below, so the binding's root
        // is always the layout's own root. A true attachToParent with a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.fragment_player_info_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPlayerInfoDialogBinding bind(@NonNull View rootView) {
        // Any missing child breaks out with its id, which is reported below.
        int id;
        missingId: {
            // Lookups stop at the first null, so when several children are missing only the
            // earliest in this order is named; fixing it may reveal the next.
            id = R.id.details_holder;
            LinearLayout detailsHolder = ViewBindings.findChildViewById(rootView, id);
            if (detailsHolder == null) {
                break missingId;
            }

            id = R.id.header;
            View header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }
            // UserInfoLayoutBinding.bind validates the included layout's own children and can
            // throw before image and the later ids are checked.
            UserInfoLayoutBinding binding_header = UserInfoLayoutBinding.bind(header);

            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.imageBackground;
            ImageView imageBackground = ViewBindings.findChildViewById(rootView, id);
            if (imageBackground == null) {
                break missingId;
            }

            id = R.id.lastName;
            TextView lastName = ViewBindings.findChildViewById(rootView, id);
            if (lastName == null) {
                break missingId;
            }

            id = R.id.number;
            TextView number = ViewBindings.findChildViewById(rootView, id);
            if (number == null) {
                break missingId;
            }

            // The id player_name and the field playerName differ in form; the layout uses the id
            // form.
            id = R.id.player_name;
            TextView playerName = ViewBindings.findChildViewById(rootView, id);
            if (playerName == null) {
                break missingId;
            }

            id = R.id.rlNameNumberLayout;
            RelativeLayout rlNameNumberLayout = ViewBindings.findChildViewById(rootView, id);
            if (rlNameNumberLayout == null) {
                break missingId;
            }

            // Casts the root to LinearLayout, so binding a view whose root is another type throws
            // ClassCastException here, after all lookups succeeded.
            return new FragmentPlayerInfoDialogBinding((LinearLayout) rootView, detailsHolder, binding_header, image,
                    imageBackground, lastName, number, playerName, rlNameNumberLayout);
        }
        // The message carries the full resource name, for example one ending in ":id/lastName"
        // when that child is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
