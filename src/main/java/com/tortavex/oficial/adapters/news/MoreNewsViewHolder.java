/*
 * Wraps a row view for the news list, passing it straight to RecyclerView.ViewHolder, and exposes
 * an onBind that receives the full news list, the actions callback and the row position.
 */
package com.tortavex.oficial.adapters.news;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.tortavex.oficial.fragments.news.NewsActionsInterface;
import com.esportsfeatures.network.maindata.news.HomeNews;

import java.util.ArrayList;

public class MoreNewsViewHolder extends RecyclerView.ViewHolder {

    private Button btMore;

    public MoreNewsViewHolder(View itemView) {
        super(itemView);
    }

    public void onBind(ArrayList<HomeNews> newsList, NewsActionsInterface newsActionsInterface, int position) {
    }
}
