/*
 * Feeds a ViewPager one page per drawable resource id, each page inflated from
 * images_view_pager_item_layout with the drawable loaded into its image view by Glide. The
 * inflated root view is itself the page key, so isViewFromObject compares identity and destroyItem
 * removes that same view.
 */
package com.tortavex.oficial.fragments.lineup_new;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.tortavex.oficial.R;

import java.util.List;

public class ViewPagerImagesAdapter extends PagerAdapter {
    List<Integer> resourceIds;
    Context context;
    LayoutInflater layoutInflater;
    public ViewPagerImagesAdapter(Context context, List<Integer> resourceIds){
        this.context=context;
        this.resourceIds=resourceIds;
        layoutInflater=(LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return resourceIds.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // This cast and the one in destroyItem assume the item layout's root is a RelativeLayout;
        // any other root throws ClassCastException.
        return view==((RelativeLayout)o);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View v = layoutInflater.inflate( R.layout.images_view_pager_item_layout, container, false);
        AppCompatImageView appCompatImageView=v.findViewById(R.id.image);
        Glide.with(context).load(ContextCompat.getDrawable(context,resourceIds.get(position))).into(appCompatImageView);
        container.addView(v);
        return v;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((RelativeLayout)object);
    }
}
