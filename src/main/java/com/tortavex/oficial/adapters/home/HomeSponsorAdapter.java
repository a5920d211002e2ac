/*
 * Backs a ViewPager of ad banners with one Glide-loaded ImageView per page and rotates it with a
 * main-thread Handler. The constructor schedules the first turn, and each turn moves one page on
 * and schedules the next until stopAutomaticScroll removes it. startAutomaticScroll can restart
 * the loop later.
 */
package com.tortavex.oficial.adapters.home;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.signature.ObjectKey;
import com.esportsfeatures.network.maindata.homepage.AdvertisingBanner;
import com.esportsfeatures.network.maindata.homepage.CampaignPosition;
import com.tortavex.oficial.settings.AppConstants;
import com.tortavex.oficial.settings.MyApplication;

import java.util.ArrayList;

/**
 * The pages of the home ad carousel, one picture per banner. It turns to the next banner every
 * rotationDelay seconds, from its creation on, and keeps the app-wide advertisingTimerRunning flag
 * at "1" while it turns and "0" once stopped.
 */
public class HomeSponsorAdapter extends PagerAdapter {

    private final ArrayList<AdvertisingBanner> banners;
    private final ViewPager viewPager;
    private final long delayMs;
    /**
     * Main looper, so page turns run on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Wraps at the end: with three banners, page 2 goes to (2 + 1) % 3 = 0. Reposting itself keeps
     * the loop alive.
     */
    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % banners.size());
            handler.postDelayed(this, delayMs);
        }
    };

    public HomeSponsorAdapter(FragmentManager fragmentManager, ArrayList<AdvertisingBanner> banners, ViewPager viewPager,
                              int rotationDelay, CampaignPosition campaignPosition, String positionId,
                              RecyclerView recyclerView) {
        this.banners = banners;
        this.viewPager = viewPager;
        // Seconds become milliseconds as a long, so 5 gives 5000.
        this.delayMs = rotationDelay * 1000L;
        startAutomaticScroll();
    }

    public void startAutomaticScroll() {
        // Clearing any pending turn first keeps a second call from starting a second loop.
        handler.removeCallbacks(turn);
        handler.postDelayed(turn, delayMs);
        MyApplication.getInstance().set(AppConstants.advertisingTimerRunning, "1");
    }

    public void stopAutomaticScroll() {
        handler.removeCallbacks(turn);
        MyApplication.getInstance().set(AppConstants.advertisingTimerRunning, "0");
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView image = new ImageView(container.getContext());
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        AdvertisingBanner banner = banners.get(position);
        // The timestamp goes into both the URL and the cache signature, so a new timestamp loads a
        // fresh picture while an unchanged one can come from the disk cache.
        Glide.with(image)
                .load(banner.getBannerUrl() + "?=" + banner.getBannerTs())
                .signature(new ObjectKey(banner.getBannerTs()))
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(image);
        container.addView(image);
        return image;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The object is the ImageView itself, as instantiateItem returns it, and isViewFromObject
        // checks it by identity.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return banners.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
