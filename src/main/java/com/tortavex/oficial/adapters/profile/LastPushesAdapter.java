/*
 * Shows past push notifications in a RecyclerView, one row per PushInfo entry in the list given to
 * the constructor. Each bind reads the entry at that position, converts its stored time for
 * display and sets it together with the push text.
 */
package com.tortavex.oficial.adapters.profile;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tortavex.oficial.R;
import com.tortavex.oficial.adapters.ViewHolder;
import com.esportsfeatures.network.maindata.lastpushes.PushInfo;
import com.esportsfeatures.util.DateConvertUtil;

import java.util.ArrayList;

public class LastPushesAdapter extends RecyclerView.Adapter<ViewHolder> {

    private ArrayList<PushInfo> pushInfos;
    private Context context;

    /**
     * The list is kept as passed, so rows added to it appear after the adapter is notified.
     */
    public LastPushesAdapter(ArrayList<PushInfo> pushInfos, Context context) {
        this.pushInfos = pushInfos;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        // Inflates with the constructor's context rather than the parent's, and does not attach
        // the row; RecyclerView attaches it itself.
        View view = LayoutInflater.from(context).inflate(R.layout.push_info_row,viewGroup,false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder notificationViewHolder, int position) {

        final View itemView = notificationViewHolder.itemView;

        TextView tvDate = itemView.findViewById(R.id.date_txt);
        TextView tvDescription = itemView.findViewById(R.id.tvDescription);

        // The stored push time is read as UTC in "yyyy-MM-dd HH:mm:ss" form. It is shown in the
        // device's local time as "dd.MM.yyyy. HH:mm:ss".
        String localizedDateTime = DateConvertUtil.uTCToLocal("yyyy-MM-dd HH:mm:ss", "dd.MM.yyyy. HH:mm:ss", pushInfos.get(position).getPushTime());
        tvDate.setText(localizedDateTime);
        tvDescription.setText(pushInfos.get(position).getPushText());

    }

    @Override
    public int getItemCount() {
        // The row count follows the list size; an empty list shows no rows.
        return pushInfos.size();
    }


}
