/*
 * Binds the games_header_item layout, whose root is a RelativeLayout rather than a LinearLayout.
 * bind looks up the icon, a nested RelativeLayout and a text view in that order, and throws
 * NullPointerException naming the first ID missing. getRoot returns the root typed as
 * RelativeLayout.
 */
package com.tortavex.oficial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavex.oficial.R;

@SuppressWarnings({"RedundantSuppression", "ConstantConditions", "ClassEscapesDefinedScope"})
public final class GamesHeaderItemBinding implements ViewBinding {

    // Returned by getRoot. bind casts it to RelativeLayout, so any other root type throws
    // ClassCastException.
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatImageView ivIcon;

    // Found under the snake-case ID rl_active_toolbar_layout, so renaming that ID in the layout
    // must be matched in bind.
    @NonNull
    public final RelativeLayout rlActiveToolbarLayout;

    @NonNull
    public final TextView tvTerm;

    private GamesHeaderItemBinding(
            @NonNull RelativeLayout rootView,
            @NonNull AppCompatImageView ivIcon,
            @NonNull RelativeLayout rlActiveToolbarLayout,
            @NonNull TextView tvTerm
    ) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.rlActiveToolbarLayout = rlActiveToolbarLayout;
        this.tvTerm = tvTerm;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GamesHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
        // The parent is null, so the root's layout_ attributes are not applied until it is added
        // to a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GamesHeaderItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflates without attaching; when attachToParent is true, a non-null parent is needed for
        // the addView below.
        final View root = inflater.inflate(R.layout.games_header_item, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static GamesHeaderItemBinding bind(@NonNull View rootView) {
        int id = R.id.ivIcon;
        final AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
        if (ivIcon == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        // The field name and this ID differ in style, so a missing view is reported as the
        // rl_active_toolbar_layout resource.
        id = R.id.rl_active_toolbar_layout;
        final RelativeLayout rlActiveToolbarLayout = ViewBindings.findChildViewById(rootView, id);
        if (rlActiveToolbarLayout == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        id = R.id.tvTerm;
        final TextView tvTerm = ViewBindings.findChildViewById(rootView, id);
        if (tvTerm == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        return new GamesHeaderItemBinding((RelativeLayout) rootView, ivIcon, rlActiveToolbarLayout, tvTerm);
    }
}
