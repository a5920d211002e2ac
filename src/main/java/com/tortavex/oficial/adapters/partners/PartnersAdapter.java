/*
 * Shows partners in a RecyclerView using the plain Holder. Each bind finds the name and logo views
 * by id and fills them from the partner at that position. It also sets a click listener that hands
 * that partner to the PartnersInterface.
 */
package com.tortavex.oficial.adapters.partners;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.signature.ObjectKey;
import com.esportsfeatures.network.maindata.partners.Partner;
import com.tortavex.oficial.R;
import com.tortavex.oficial.adapters.general.Holder;
import com.tortavex.oficial.fragments.partners.PartnersInterface;

import java.util.ArrayList;

/**
 * The partners' rows: logo and name; a tap hands the partner to the listener.
 */
public class PartnersAdapter extends RecyclerView.Adapter<Holder> {
    private final Context context;
    private final ArrayList<Partner> partners;
    private final PartnersInterface partnersInterface;

    public PartnersAdapter(Context context, ArrayList<Partner> partners, PartnersInterface partnersInterface) {
        this.context = context;
        this.partners = partners;
        this.partnersInterface = partnersInterface;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent for its layout params but not attached; RecyclerView
        // attaches it itself.
        return new Holder(LayoutInflater.from(context).inflate(R.layout.partner_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        Partner partner = partners.get(position);
        ((TextView) holder.itemView.findViewById(R.id.tvPartner)).setText(partner.getPartnerName());
        // The icon timestamp is in both the URL and the Glide signature, so a changed timestamp
        // fetches a new logo instead of a cached one.
        Glide.with(context)
                .load(partner.getPartnerIcon() + "?=" + partner.getPartnerIconTs())
                .signature(new ObjectKey(partner.getPartnerIconTs()))
                .into((ImageView) holder.itemView.findViewById(R.id.ivPartner));
        // Set on each bind, so a recycled row reports the partner it now shows.
        holder.itemView.setOnClickListener(v -> partnersInterface.onPartnerClick(partner));
    }

    @Override
    public int getItemCount() {
        return partners.size();
    }
}
