package com.esportsfeatures.util;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Plain view holder for list rows that are bound through their item view.
 */
public class Holder extends RecyclerView.ViewHolder {

    public Holder(@NonNull View itemView) {
        super(itemView);
    }
}
