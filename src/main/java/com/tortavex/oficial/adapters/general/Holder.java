package com.tortavex.oficial.adapters.general;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A row view with nothing more to it: the adapter binds its views itself.
 */
public class Holder extends RecyclerView.ViewHolder {

    public Holder(@NonNull View itemView) {
        super(itemView);
    }
}
