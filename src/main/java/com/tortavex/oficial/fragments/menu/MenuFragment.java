/*
 * Builds the left menu list from the Menus object kept in the application-wide store under
 * "appMenus". The menu whose page index is "1" supplies the top-level cells. Each cell, and each
 * of its sub-menu cells, is then linked to the menu whose page index equals the cell's index.
 * Linked cells become SecondMenuItem rows, unlinked cells with sub-menu cells become SubMenuItem
 * rows, and the rest become ClassicMenuItem rows in MenuLeftAdapter. setMenuDialogFragment must be
 * called before the view is created, or the adapter receives nulls.
 */
package com.tortavex.oficial.fragments.menu;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tortavex.oficial.adapters.menuadapter.ClassicMenuItem;
import com.tortavex.oficial.adapters.menuadapter.MenuLeftAdapter;
import com.tortavex.oficial.adapters.menuadapter.SecondMenuItem;
import com.tortavex.oficial.adapters.menuadapter.SubMenuItem;
import com.tortavex.oficial.databinding.FragmentMenuBinding;
import com.tortavex.oficial.dialogs.MenuDialogFragment;
import com.tortavex.oficial.settings.MyApplication;
import com.esportsfeatures.network.maindata.menu.Cell;
import com.esportsfeatures.network.maindata.menu.Menus;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.ArrayList;

public class MenuFragment extends Fragment {
    private FragmentMenuBinding binding;
    private View view;
    private Context context;
    private Menus menus;
    private ArrayList<Cell> cellArrayList;
    private MenuLeftAdapter menuAdapter;
    private MenuDialogFragment menuDialogFragment;
    private NavController navController;
    private BottomNavigationView mainNavigationBar;
    public MenuFragment(){}
    public void setMenuDialogFragment(MenuDialogFragment menuDialogFragment, NavController navController, BottomNavigationView mainNavigationBar) {
        this.menuDialogFragment = menuDialogFragment;
        this.navController = navController;
        this.mainNavigationBar = mainNavigationBar;
    }

    public static MenuFragment newInstance() {
        return new MenuFragment();
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentMenuBinding.inflate(inflater,container,false);
        view = binding.getRoot();
        context=view.getContext();

        // If nothing is stored here, or the root menu has no cells, cellArrayList stays null or
        // empty and no adapter is set, leaving the list blank.
        menus=(Menus) MyApplication.getInstance().get("appMenus");
        if(menus!=null){
            // The first menu with page index "1" is taken; later ones with the same index are
            // ignored.
            for(int i=0;i<menus.getMenuArrayList().size();i++){
                if(menus.getMenuArrayList().get(i).getPageIndex().equals("1")){
                    cellArrayList=menus.getMenuArrayList().get(i).getCellArrayList();
                    break;
                }
            }
        }

        if(cellArrayList!=null&&cellArrayList.size()>0){
            for(int i=0;i<cellArrayList.size();i++){
                // There is no break here, so if several menus share the cell's index the last one
                // wins. Example: a cell with index "4" and a menu with page index "4" gets that
                // menu, which later makes it a SecondMenuItem. The cells belong to the shared
                // Menus object, so the links persist when the view is rebuilt, and relinking gives
                // the same result.
                for(int j = 0; j<menus.getMenuArrayList().size(); j++){
                    if(cellArrayList.get(i).getIndex().equals(menus.getMenuArrayList().get(j).getPageIndex())){
                        cellArrayList.get(i).setSecondMenu(menus.getMenuArrayList().get(j));
                    }
                }
                // Sub-menu cells are linked the same way, one level deep only; their own sub-menu
                // cells are not visited.
                if(cellArrayList.get(i).getSubMenuCellsArray()!=null){
                    for(int k = 0; k< cellArrayList.get(i).getSubMenuCellsArray().size(); k++){
                        for(int j = 0;j<menus.getMenuArrayList().size(); j++){
                            if(cellArrayList.get(i).getSubMenuCellsArray().get(k).getIndex().equals(menus.getMenuArrayList().get(j).getPageIndex())){
                                cellArrayList.get(i).getSubMenuCellsArray().get(k).setSecondMenu(menus.getMenuArrayList().get(j));
                            }
                        }
                    }
                }
            }

            prepareAdapterAndAddData();
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding so the destroyed view tree is not kept alive by this fragment.
        binding = null;
    }
    private void prepareAdapterAndAddData(){
        menuAdapter=new MenuLeftAdapter(context, getParentFragmentManager(), false, menuDialogFragment, navController, mainNavigationBar);
        binding.recycler.setLayoutManager(new LinearLayoutManager(context));
        binding.recycler.setAdapter(menuAdapter);
        for (int i=0;i<cellArrayList.size();i++){
            // A linked second menu takes priority, so a cell with both a second menu and sub-menu
            // cells becomes a SecondMenuItem. The innermost branch only sees cells with sub-menu
            // cells and no second menu, so its null check always passes.
            if (cellArrayList.get(i).getSecondMenu()==null&&cellArrayList.get(i).getSubMenuCellsArray()==null){
                menuAdapter.addItem(new ClassicMenuItem(cellArrayList.get(i)));
            } else {
                if (cellArrayList.get(i).getSecondMenu()!=null){
                    menuAdapter.addItem(new SecondMenuItem(cellArrayList.get(i)));
                } else {
                    if (cellArrayList.get(i).getSubMenuCellsArray()!=null){
                        menuAdapter.addItem(new SubMenuItem(cellArrayList.get(i)));
                    }
                }
            }
        }
    }
}
