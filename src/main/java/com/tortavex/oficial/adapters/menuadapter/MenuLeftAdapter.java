/*
 * Renders a side menu whose rows wrap menu Cells, choosing among four row kinds by view types 50
 * to 53. Each bind loads the cell's icon with Glide, keyed on the cell's icon timestamp, and
 * attaches a click action. Depending on the row kind and cell, a click opens a web link, shows a
 * SubMenuFragment with the second menu passed as JSON, toggles an expandable group that hosts a
 * nested MenuLeftAdapter, or sends the cell index to openFragment. openFragment either dismisses
 * the menu dialog and selects a bottom-navigation tab, or shows a dialog fragment, or replaces
 * frame_layout. The NavController's destination label is captured when views are created, so a tab
 * click can skip reselecting the tab already shown.
 */
package com.tortavex.oficial.adapters.menuadapter;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.signature.ObjectKey;
import com.tortavex.oficial.R;
import com.tortavex.oficial.adapters.general.Item;
import com.tortavex.oficial.dialogs.MenuDialogFragment;
import com.tortavex.oficial.fragments.SubMenuFragment;
import com.tortavex.oficial.fragments.clubteams.TeamsDialogFragment;
import com.tortavex.oficial.fragments.imagegallery.GalleryLineupDialogFragment;
import com.tortavex.oficial.fragments.partners.PartnersFragment;
import com.tortavex.oficial.fragments.tournaments.BetsFragment;
import com.tortavex.oficial.fragments.tournaments.TournamentsFragment;
import com.tortavex.oficial.settings.AppConstants;
import com.tortavex.oficial.settings.AppUtil;
import com.tortavex.oficial.settings.MyApplication;
import com.tortavex.oficial.sponsors.WebViewFragment;
import com.esportsfeatures.network.maindata.menu.Cell;
import com.esportsfeatures.network.maindata.menu.Header;
import com.esportsfeatures.util.Holder;
import com.esportsfeatures.util.Util;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;

import java.util.ArrayList;

public class MenuLeftAdapter extends RecyclerView.Adapter<Holder> {

    private Context context;
    private ArrayList<Item> mItems = new ArrayList<>();
    private FragmentManager parentFragmentManager;
    /**
     * Starts empty and is refreshed in onCreateViewHolder whenever the controller, its current
     * destination and that destination's label are all present; otherwise it keeps its previous
     * value. openFragment compares it against destination labels.
     */
    private String currentDestinationLabel = "";
    /**
     * For type 50 rows it selects the second_menu_item layout, and bindClassicMenu then leaves the
     * divider line untouched.
     */
    private boolean secondMenu;
    /**
     * May be null; openFragment checks it before dismissing.
     */
    private MenuDialogFragment menuDialogFragment;
    private NavController navController;
    /**
     * May be null; openFragment checks it before selecting a tab.
     */
    private BottomNavigationView mainNavigationBar;

    public MenuLeftAdapter(Context context, FragmentManager parentFragmentManager, boolean secondMenu, MenuDialogFragment menuDialogFragment, NavController navController, BottomNavigationView mainNavigationBar) {
        this.context = context;
        this.parentFragmentManager = parentFragmentManager;
        this.secondMenu = secondMenu;
        this.menuDialogFragment = menuDialogFragment;
        this.navController = navController;
        this.mainNavigationBar = mainNavigationBar;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The label is read when a view is created, not when a row is clicked, so it reflects the
        // destination at the most recent view creation.
        if (navController != null) {
            NavDestination currentDestination = navController.getCurrentDestination();
            if (currentDestination != null) {
                CharSequence labelCharSeq = currentDestination.getLabel();
                if (labelCharSeq != null) {
                    this.currentDestinationLabel = labelCharSeq.toString();
                }
            }
        }

        View v = null;

        // Type 52 always inflates menu_item, while type 50 uses it only when secondMenu is false;
        // 51 inflates the expandable layout and 53 the sub-row layout.
        if (viewType == 50) {
            if (secondMenu) {
                v = LayoutInflater.from(context).inflate(R.layout.second_menu_item, parent, false);
            } else {
                v = LayoutInflater.from(context).inflate(R.layout.menu_item, parent, false);
            }
        } else if (viewType == 51) {
            v = LayoutInflater.from(context).inflate(R.layout.menu_item_with_expand, parent, false);
        } else if (viewType == 52) {
            v = LayoutInflater.from(context).inflate(R.layout.menu_item, parent, false);
        } else if (viewType == 53) {
            v = LayoutInflater.from(context).inflate(R.layout.sub_menu_item, parent, false);
        }
        return new Holder(v);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // Each bind method casts the item to one class: 50 to ClassicMenuItem, 51 to SubMenuItem,
        // 52 to SecondMenuItem and 53 to SubMenuRowItem. An item's type must therefore match its
        // class, and any other type binds nothing.
        switch (getItemViewType(position)) {
            case 50:
                bindClassicMenu(holder, position);
                break;
            case 51:
                bindExpandableMenu(holder, position);
                break;
            case 52:
                bindOpenNewMenuScreen(holder, position);
                break;
            case 53:
                bindSubMenu(holder, position);
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Passes the item's own type through only for 50 to 53; any other value becomes -1.
        int type = -1;
        if (mItems.get(position).getTypeItem() == 50)
            type = 50;
        else if (mItems.get(position).getTypeItem() == 51)
            type = 51;
        else if (mItems.get(position).getTypeItem() == 52)
            type = 52;
        else if (mItems.get(position).getTypeItem() == 53)
            type = 53;

        return type;
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    /**
     * Used to hide the divider under the final row. With four items, only position 3 returns true.
     */
    public boolean isLastChild(int position) {
        return position == mItems.size() - 1;
    }

    /**
     * Rebinds every row; bindExpandableMenu fills nested adapters through this one item at a time.
     */
    public void addItem(Item item) {
        mItems.add(item);
        notifyDataSetChanged();
    }

    /**
     * Binds a row inside an expanded group. The click action follows a fixed priority: a non-empty
     * web URL opens the link and records stats, otherwise a non-null second menu opens
     * SubMenuFragment, and otherwise the cell index goes to openFragment.
     */
    private void bindSubMenu(Holder holder, int position) {
        View itemView = holder.itemView;
        ImageView ivIcon = itemView.findViewById(R.id.icon);
        TextView tvTerm = itemView.findViewById(R.id.term);

        itemView.findViewById(R.id.line).setVisibility(isLastChild(position) ? View.GONE : View.VISIBLE);
        final SubMenuRowItem row = (SubMenuRowItem) mItems.get(position);
        tvTerm.setText(row.getCell().getTerm());
        // The icon timestamp is appended to the URL and also used as the Glide signature, so a new
        // timestamp gives a new cache key and a fresh download. A timestamp of 17 loads the icon
        // URL followed by "?=17".
        Glide.with(context).load(row.getCell().getIconUrl() + "?=" + row.getCell().getIconTs())
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .signature(new ObjectKey(row.getCell().getIconTs()))
                .into(ivIcon);
        // getWebUrl is called with equals and must not be null; an empty string means the cell has
        // no link.
        if (!row.getCell().getWebUrl().equals("")) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openWebLink(row.getCell().getWebUrl(), row.getCell().getOpenInWeb());
                    Util.collectUserStats(context, row.getCell().getIndex());
                }
            });
        } else {
            if (row.getCell().getSecondMenu() != null) {
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The second menu is serialized with Gson and handed to SubMenuFragment as
                        // the "object" string argument.
                        Gson gsonMenu = new Gson();
                        String menuAsString = gsonMenu.toJson(row.getCell().getSecondMenu());

                        Bundle bundle = new Bundle();
                        bundle.putString("object", menuAsString);

                        SubMenuFragment subMenuFragment = new SubMenuFragment();
                        subMenuFragment.setArguments(bundle);

                        // Shown as a dialog on the parent manager with no tag.
                        subMenuFragment.show(parentFragmentManager, null);
                    }
                });
            } else {
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openFragment(row.getCell().getIndex());
                    }
                });
            }
        }
    }

    /**
     * Binds a row that always opens its cell's second menu in SubMenuFragment, whatever web URL or
     * index the cell has.
     */
    private void bindOpenNewMenuScreen(Holder holder, int position) {
        View itemView = holder.itemView;
        ImageView ivIcon = itemView.findViewById(R.id.icon);
        TextView tvTerm = itemView.findViewById(R.id.term);

        itemView.findViewById(R.id.line).setVisibility(isLastChild(position) ? View.GONE : View.VISIBLE);
        final SecondMenuItem secondMenuItem = (SecondMenuItem) mItems.get(position);
        tvTerm.setText(secondMenuItem.getCell().getTerm());
        Glide.with(context).load(secondMenuItem.getCell().getIconUrl() + "?=" + secondMenuItem.getCell().getIconTs())
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .signature(new ObjectKey(secondMenuItem.getCell().getIconTs()))
                .into(ivIcon);

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Gson gsonMenu = new Gson();
                String menuAsString = gsonMenu.toJson(secondMenuItem.getCell().getSecondMenu());

                Bundle bundle = new Bundle();
                bundle.putString("object", menuAsString);

                SubMenuFragment subMenuFragment = new SubMenuFragment();
                subMenuFragment.setArguments(bundle);

                subMenuFragment.show(parentFragmentManager, null);
            }
        });
    }

    /**
     * Binds a collapsible group whose children are listed in a nested RecyclerView inside the row.
     */
    private void bindExpandableMenu(Holder holder, int position) {
        View itemView = holder.itemView;
        ImageView ivIcon = itemView.findViewById(R.id.icon);
        TextView tvTerm = itemView.findViewById(R.id.term);

        itemView.findViewById(R.id.line).setVisibility(isLastChild(position) ? View.GONE : View.VISIBLE);
        final SubMenuItem subMenuItem = (SubMenuItem) mItems.get(position);
        tvTerm.setText(subMenuItem.getCell().getTerm());
        Glide.with(context).load(subMenuItem.getCell().getIconUrl() + "?=" + subMenuItem.getCell().getIconTs())
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .signature(new ObjectKey(subMenuItem.getCell().getIconTs()))
                .into(ivIcon);

        RecyclerView rvSubMenu = itemView.findViewById(R.id.sub_menu_holder);
        // A new nested adapter is built on every bind with secondMenu false and this adapter's
        // dialog, NavController and navigation bar, so openFragment can dismiss and switch tabs
        // for its rows.
        MenuLeftAdapter menuAdapter = new MenuLeftAdapter(context, parentFragmentManager, false, menuDialogFragment, navController, mainNavigationBar);
        // A one-column grid gives a single vertical column of sub-rows.
        rvSubMenu.setLayoutManager(new GridLayoutManager(context, 1));
        rvSubMenu.setItemAnimator(new DefaultItemAnimator());
        rvSubMenu.setAdapter(menuAdapter);

        // A collapsed group adds no rows, so the nested list stays empty and hidden. An expanded
        // group adds one SubMenuRowItem per entry of the sub-menu array, in order, casting each
        // entry to Cell.
        boolean expanded = subMenuItem.isExpanded();
        if (expanded) {
            for (int i = 0; i < subMenuItem.getCell().getSubMenuCellsArray().size(); i++) {
                menuAdapter.addItem(new SubMenuRowItem((Cell) subMenuItem.getCell().getSubMenuCellsArray().get(i)));
            }
        }
        rvSubMenu.setVisibility(expanded ? View.VISIBLE : View.GONE);

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The expanded flag lives on the SubMenuItem, so it survives view recycling.
                // Rebinding the whole outer list rebuilds this row's nested adapter with the new
                // state.
                subMenuItem.setExpanded(!subMenuItem.isExpanded());
                notifyDataSetChanged();
            }
        });
    }

    /**
     * Binds a plain menu row. The divider is set only outside a second menu. Index "6000" goes to
     * the sponsor handler before any web URL is considered; otherwise a non-empty web URL opens
     * the link, and an empty one sends the index to openFragment.
     */
    private void bindClassicMenu(Holder holder, int position) {
        View itemView = holder.itemView;
        ImageView ivIcon = itemView.findViewById(R.id.icon);
        TextView tvTerm = itemView.findViewById(R.id.term);

        final ClassicMenuItem classicMenuItem = (ClassicMenuItem) mItems.get(position);
        tvTerm.setText(classicMenuItem.getCell().getTerm());
        if (!secondMenu)
            itemView.findViewById(R.id.line).setVisibility(isLastChild(position) ? View.GONE : View.VISIBLE);

        Glide.with(context).load(classicMenuItem.getCell().getIconUrl() + "?=" + classicMenuItem.getCell().getIconTs())
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .signature(new ObjectKey(classicMenuItem.getCell().getIconTs()))
                .into(ivIcon);

        // getIndex must not be null here, and the same holds for getWebUrl on the next branch.
        if (classicMenuItem.getCell().getIndex().equals("6000")) {
            itemView.setOnClickListener(v -> AppUtil.handleUserAddSponsorClick(context, parentFragmentManager, null));
        } else {

            if (!classicMenuItem.getCell().getWebUrl().equals("")) {
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWebLink(classicMenuItem.getCell().getWebUrl(), classicMenuItem.getCell().getOpenInWeb());
                        // Stats are recorded after the link is opened, using the cell index.
                        Util.collectUserStats(context, classicMenuItem.getCell().getIndex());
                    }
                });
            } else {
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openFragment(classicMenuItem.getCell().getIndex());
                    }
                });
            }
        }
    }

    /**
     * On API 24 and above a Custom Tab is always launched and openInWeb is not read. Below that,
     * "1" launches a Custom Tab and any other value shows WebViewFragment in frame_layout. Every
     * Custom Tab launch sets the application's "openedWebView" flag to true.
     */
    private void openWebLink(String link, String openInWeb) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
            builder.setToolbarColor(ContextCompat.getColor(context, R.color.games_item_blue));
            builder.setStartAnimations(context, R.anim.enter_from_right_animation, R.anim.exit_to_left_animation);
            builder.setExitAnimations(context, android.R.anim.slide_in_left, android.R.anim.slide_out_right);
            CustomTabsIntent customTabsIntent = builder.build();
            customTabsIntent.launchUrl(context, Uri.parse(link));
            MyApplication.getInstance().set("openedWebView", true);
        } else {
            // openInWeb must not be null on this path.
            if (openInWeb.equals("1")) {
                CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                builder.setToolbarColor(ContextCompat.getColor(context, R.color.games_item_blue));
                builder.setStartAnimations(context, R.anim.enter_from_right_animation, R.anim.exit_to_left_animation);
                builder.setExitAnimations(context, android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                CustomTabsIntent customTabsIntent = builder.build();
                customTabsIntent.launchUrl(context, Uri.parse(link));
                MyApplication.getInstance().set("openedWebView", true);
            } else {
                // The link reaches WebViewFragment as its "link" argument.
                Bundle bundle = new Bundle();
                Fragment webViewFragment = new WebViewFragment();
                bundle.putString("link", link);
                webViewFragment.setArguments(bundle);

                // replace plus addToBackStack lets Back return to the screen that was in
                // frame_layout before, with fade animations both ways.
                parentFragmentManager.beginTransaction().setCustomAnimations(R.anim.fade_in_activity,
                                R.anim.fade_out_activity,
                                R.anim.fade_in_activity,
                                R.anim.fade_out_activity)
                        .replace(R.id.frame_layout, webViewFragment)
                        .addToBackStack(null)
                        .commit();
            }
        }
    }

    /**
     * An index not listed here does nothing. Tab cases dismiss the menu dialog when one exists,
     * then select a bottom-navigation item unless currentDestinationLabel already names that
     * destination. For example, index "20" while the label is "fragment_news" only dismisses the
     * dialog.
     */
    private void openFragment(String index) {
        switch (index) {
            case "10":
                if (menuDialogFragment != null)
                    menuDialogFragment.dismiss();
                if (currentDestinationLabel != null && !currentDestinationLabel.equals("fragment_home")) {
                    if (mainNavigationBar != null)
                        mainNavigationBar.setSelectedItemId(R.id.home);
                }
                break;
            case "20":
                if (menuDialogFragment != null)
                    menuDialogFragment.dismiss();
                if (currentDestinationLabel != null && !currentDestinationLabel.equals("fragment_news")) {
                    if (mainNavigationBar != null)
                        mainNavigationBar.setSelectedItemId(R.id.news);
                }
                break;
            case "40":
                // Shown as a dialog with no tag; the menu dialog stays open.
                TournamentsFragment.newInstance(false, true).show(parentFragmentManager, null);
                break;
            case "50":
                // Unlike the tab cases, this replaces frame_layout on the back stack without
                // dismissing the menu dialog.
                Fragment betsFragment = BetsFragment.newInstance(true);
                parentFragmentManager.beginTransaction().setCustomAnimations(R.anim.fade_in_activity,
                                R.anim.fade_out_activity,
                                R.anim.fade_in_activity,
                                R.anim.fade_out_activity)
                        .replace(R.id.frame_layout, betsFragment)
                        .addToBackStack(null)
                        .commit();
                break;
            case "60":
                PartnersFragment.newInstance().show(parentFragmentManager, null);
                break;
            case "305":
                if (menuDialogFragment != null)
                    menuDialogFragment.dismiss();
                if (currentDestinationLabel != null && !currentDestinationLabel.equals("fragment_gallery_video")) {
                    if (mainNavigationBar != null)
                        mainNavigationBar.setSelectedItemId(R.id.videos);
                }
                break;
            case "351":
                if (menuDialogFragment != null)
                    menuDialogFragment.dismiss();
                if (currentDestinationLabel != null && !currentDestinationLabel.equals("fragment_more")) {
                    if (mainNavigationBar != null)
                        mainNavigationBar.setSelectedItemId(R.id.more);
                }
                break;
            case "400":
                if (menuDialogFragment != null)
                    menuDialogFragment.dismiss();
                if (currentDestinationLabel != null && !currentDestinationLabel.equals("fragment_gallery_main")) {
                    if (mainNavigationBar != null)
                        mainNavigationBar.setSelectedItemId(R.id.gallery);
                }
                break;
            case "420":
                // The lineup gallery opens only when this check passes; otherwise the click has no
                // effect.
                if (AppUtil.checkIfUserIsConfAndLoggedIn()) {
                    GalleryLineupDialogFragment galleryLineupFragment = GalleryLineupDialogFragment.newInstance();
                    galleryLineupFragment.show(parentFragmentManager, "gallery_lineup_fragment");
                }
                break;
            case "650":
                TeamsDialogFragment fragment = new TeamsDialogFragment();
                fragment.show(parentFragmentManager, "players");
                break;
            case "900":
                // The header comes from the application's shared object store under "mainHeader";
                // a missing header or missing fields leave empty strings.
                Header mHeader = (Header) MyApplication.getInstance().get("mainHeader");

                String email = "";
                String emailCC = "";

                if (mHeader != null) {
                    email = mHeader.getContactEmail() != null ? mHeader.getContactEmail() : "";
                    emailCC = mHeader.getContactCC() != null ? mHeader.getContactCC() : "";
                }

                // The terms and addresses are concatenated into the URI as they are. With no
                // header the result ends in "&to=&cc=".
                String mailUri = "mailto:?subject=" +
                        AppUtil.getTerm(AppConstants.contact_email_subject) +
                        "&body=" + AppUtil.getTerm(AppConstants.contact_email_body_msg) +
                        "&to=" + email +
                        "&cc=" + emailCC;

                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(mailUri));

                try {
                    // The flag is set before startActivity and cleared again when no activity
                    // handles the intent.
                    MyApplication.getInstance().set("openedWebView", true);
                    context.startActivity(intent);
                    // Stats for index "900" are recorded only when startActivity returns without
                    // throwing.
                    if (context != null) {
                        Util.collectUserStats(context, "900");
                    }
                } catch (ActivityNotFoundException exclusion) {
                    MyApplication.getInstance().set("openedWebView", false);
                }

                break;
        }
    }
}
