/*
 * Shows a menu page, passed in as JSON, as a full-width dialog with no title and the shared
 * header. onCreate sets the dialog style before the view exists. onCreateView wires the header
 * buttons: back closes the dialog, and avatar and sponsor call into MainActivity. It then parses
 * the page and fills a vertical list with one row per cell, in the order of the cell list.
 */
package com.tortavex.oficial.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.esportsfeatures.network.maindata.menu.Cell;
import com.esportsfeatures.network.maindata.menu.Menu;
import com.esportsfeatures.util.Util;
import com.google.gson.Gson;
import com.tortavex.oficial.R;
import com.tortavex.oficial.activities.MainActivity;
import com.tortavex.oficial.adapters.menuadapter.ClassicMenuItem;
import com.tortavex.oficial.adapters.menuadapter.MenuLeftAdapter;
import com.tortavex.oficial.databinding.FragmentSubMenuBinding;

/**
 * A second menu page (argument "object", the page as JSON) under the screens' header: its cells are
 * rows that open their screen or link as the side menu's rows do.
 */
public class SubMenuFragment extends DialogFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run here, before the dialog is built; calling it later would not restyle
        // an existing dialog.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.WideDialog);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentSubMenuBinding binding = FragmentSubMenuBinding.inflate(inflater, container, false);
        binding.header.ivBack.setOnClickListener(v -> {
            // Each header tap first goes through Util.handleMultipleClicks with the tapped view,
            // then runs its action.
            Util.handleMultipleClicks(v);
            dismiss();
        });
        binding.header.vAvatar.setOnClickListener(v -> {
            Util.handleMultipleClicks(v);
            ((MainActivity) requireActivity()).userProfileClick();
        });
        binding.header.vSponsor.setOnClickListener(v -> {
            Util.handleMultipleClicks(v);
            ((MainActivity) requireActivity()).userAddSponsorClick();
        });

        // The page is parsed again each time the view is created, so a recreated view rebuilds the
        // same list; requireArguments throws if the dialog was shown without arguments.
        Menu menu = new Gson().fromJson(requireArguments().getString("object"), Menu.class);
        MenuLeftAdapter adapter = new MenuLeftAdapter(requireContext(), getParentFragmentManager(), true, null, null, null);
        binding.recycler.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.recycler.setAdapter(adapter);
        // Rows are added after the adapter is attached; an empty cell list gives an empty menu,
        // while a null list throws here.
        for (Cell cell : menu.getCellArrayList()) {
            adapter.addItem(new ClassicMenuItem(cell));
        }
        return binding.getRoot();
    }
}
