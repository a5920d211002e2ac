/*
 * Shows a numbered list of point rules. Each row has a rank number, a points value and an action
 * text; the text is looked up by the entry's term id through AppUtil.getTerm.
 */
package com.tortavex.oficial.adapters.profile;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tortavex.oficial.R;
import com.tortavex.oficial.settings.AppUtil;
import com.esportsfeatures.network.PointsDesc;
import com.esportsfeatures.util.Holder;

import java.util.ArrayList;

public class PointsInfoAdapter extends RecyclerView.Adapter<Holder> {

    private Context context;
    private ArrayList<PointsDesc> pointsDescs;

    /**
     * The list is kept by reference, and its size sets the number of rows.
     */
    public PointsInfoAdapter(Context context, ArrayList<PointsDesc> pointsDescs) {
        this.context = context;
        this.pointsDescs = pointsDescs;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.points_row, viewGroup, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder notificationViewHolder, int position) {
        final View itemView = notificationViewHolder.itemView;

        TextView tvNumber = itemView.findViewById(R.id.number);
        TextView tvResultPoints = itemView.findViewById(R.id.points_txt);
        TextView tvResult = itemView.findViewById(R.id.action_txt);

        tvResultPoints.setText(pointsDescs.get(position).getPointsValue());
        // The text comes from the term lookup, not from the entry itself.
        tvResult.setText(AppUtil.getTerm(pointsDescs.get(position).getTermId()));

        // Ranks start at 1, and single-digit ranks get a leading space. Position 0 shows " 1." and
        // position 9 shows "10.".
        int rankValue = position + 1;
        if (rankValue < 10)
            tvNumber.setText(" " + String.valueOf(rankValue) + ".");
        else
            tvNumber.setText(String.valueOf(rankValue) + ".");

    }

    @Override
    public int getItemCount() {
        return pointsDescs.size();
    }
}
