/*
 * Supplies the pages of a classic ViewPager from a list of tutorial items, one inflated view per
 * position showing an image, a header and a sub text. The pager calls instantiateItem to build and
 * attach a page, destroyItem to detach it, and isViewFromObject to match a page to its key; the
 * key object returned for each page is the page view itself.
 */
package com.tortavex.oficial.adapters.tutorial;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.tortavex.oficial.R;

import java.util.ArrayList;

public class TutorialPagerAdapter extends PagerAdapter {

    /**
     * Read by index in instantiateItem and sized by getCount; the adapter keeps the caller's list
     * reference, so the pager must be notified if its size changes.
     */
    private ArrayList<TutorialViewPagerItem> tutorialItemList;
    private Context context;

    public TutorialPagerAdapter(Context context, ArrayList<TutorialViewPagerItem> tutorialItemList) {
        this.context = context;
        this.tutorialItemList = tutorialItemList;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Inflated with attachToRoot false so the page is attached exactly once, by the explicit
        // addView below.
        View view = LayoutInflater.from(context).inflate(R.layout.viewpager_tutorial_layout, container, false);
        ImageView imageView = view.findViewById(R.id.image);
        TextView headerTextView = view.findViewById(R.id.headerTxt);
        TextView subTextView = view.findViewById(R.id.subTxt);

        imageView.setImageResource(tutorialItemList.get(position).getImage());
        headerTextView.setText(tutorialItemList.get(position).getHeaderTxt() );
        subTextView.setText(tutorialItemList.get(position).getSubText());
        // A PagerAdapter must add the page to the container itself; the same view is then returned
        // as the page's key.
        container.addView(view);
        return view;
    }

    @Override
    public int getCount() {
        return tutorialItemList.size();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The key from instantiateItem is the page view, so the cast holds and removing it
        // detaches that page.
        container.removeView((View) object);
    }
    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // An identity check is enough because each page's key is its own view.
        return view == object;
    }
}
