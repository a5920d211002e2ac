/*
 * Hosts a ViewPager2 and a TabLayout whose tabs at positions 0 and 1 use custom views. Swiping is
 * disabled, so the page changes only through the tabs. The last page index is stored in Settings,
 * restored when the view is created, and saved again from the page-change callback, which also
 * restyles the tabs so only the current one is highlighted.
 */
package com.tortavex.oficial.fragments.imagegallery;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.tortavex.oficial.R;
import com.tortavex.oficial.adapters.imagegallery.GalleryPagerAdapter;
import com.tortavex.oficial.databinding.FragmentGalleryMainBinding;
import com.tortavex.oficial.settings.AppUtil;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.loginmodule.settings.Settings;

public class GalleryMainFragment extends Fragment
{
    private FragmentGalleryMainBinding binding;
    private Context context;
    private View tabClubGallery ;
    private View tabUserGallery ;
    public GalleryMainFragment() {
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentGalleryMainBinding.inflate(inflater, container, false);
        View root = binding.getRoot();
        context = root.getContext();
        GalleryPagerAdapter galleryPagerAdapter = new GalleryPagerAdapter(this);
        // With user input off, the page only changes when the mediator responds to a tab tap.
        binding.viewPager.setUserInputEnabled(false);
        binding.viewPager.setPageTransformer(new CompositePageTransformer());
        binding.viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        binding.viewPager.setAdapter(galleryPagerAdapter);

        // The stored tab is a string, and it must parse as an integer or this throws.
        binding.viewPager.setCurrentItem(Integer.parseInt(Settings.getGalleryTab(context))); //last tab

        // Both tabs use the same layout. The first is styled as selected here, and the callback
        // below then restyles whichever page is current.
        tabUserGallery = LayoutInflater.from(context).inflate(R.layout.tab_view_for_all, container, false);
        tabClubGallery= LayoutInflater.from(context).inflate(R.layout.tab_view_for_all, container, false);

        TextView tabOne = (TextView) tabUserGallery.findViewById(R.id.tvTab);
        TextView tabTwo = (TextView) tabClubGallery.findViewById(R.id.tvTab);
        tabOne.setText(AppUtil.getTerm("gallery_tab_fan_gallery"));
        tabOne.setTextColor(Color.parseColor("#ffffff"));
        tabOne.setBackgroundResource(R.drawable.rounded_collection_item_blue);
        tabTwo.setText(AppUtil.getTerm("gallery_tab_club_gallery"));
        tabTwo.setTextColor(Color.parseColor("#3d3d3d"));

        // The arguments after the pager are autoRefresh false and smoothScroll true. Positions
        // other than 0 and 1 get no custom view.
        TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(binding.tabLayout, binding.viewPager, false, true, (tab, position) -> {
            if (position == 0) {
                tab.setCustomView(tabUserGallery);
            } else if (position == 1) {
                tab.setCustomView(tabClubGallery);
            }
        });
        tabLayoutMediator.attach();

        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // This runs on every scroll frame, so the saved tab and the tab styling are
                // refreshed repeatedly while a page change animates.
                Settings.setGalleryTab(context, String.valueOf(position)); //save tab
                for(int i = 0; i<binding.tabLayout.getTabCount(); i++){ //set all tabs to default bkg (not selected)
                    TabLayout.Tab tab = binding.tabLayout.getTabAt(i);
                    View view = tab.getCustomView();
                    TextView tv = view.findViewById(R.id.tvTab);
                    tv.setTextColor(Color.parseColor("#3d3d3d"));
                    tv.setBackgroundResource(0);
                    tv.setTypeface(null, Typeface.NORMAL);
                }

                // The highlight follows the pager's current item rather than the scroll position,
                // which during a scroll can be the page to its left.
                int selectedTabPosition = binding.viewPager.getCurrentItem(); //set background for selected tab only
                TabLayout.Tab tab = binding.tabLayout.getTabAt(selectedTabPosition);
                View view = tab.getCustomView();
                TextView tv = view.findViewById(R.id.tvTab);
                tv.setBackgroundResource(R.drawable.rounded_collection_item_blue); //default selected bkg
                tv.setTextColor(Color.parseColor("#ffffff"));
                tv.setTypeface(null, Typeface.BOLD);
            }
        });

        return root;
    }
}
