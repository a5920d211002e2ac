/*
 * One page of the squad screen: builds a vertical list from a TeamCategories object and a key,
 * with each position's header followed by its members. The keys "kind1design1" and "kind1design2"
 * list players as 321 or 322 rows, and "kind2design3" lists managers as 323 rows. Any other key,
 * or a null TeamCategories, leaves the list empty. Items are added in onCreateView after the
 * adapter is attached, so the list is filled while the view is being built.
 */
package com.tortavex.oficial.adapters.squadadapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tortavex.oficial.databinding.FragmentSquadBinding;
import com.esportsfeatures.network.maindata.clubteams.Manager;
import com.esportsfeatures.network.maindata.clubteams.Player;
import com.esportsfeatures.network.maindata.clubteams.Positions;
import com.esportsfeatures.network.maindata.clubteams.TeamCategories;

public class SquadFragment extends Fragment {

    private TeamCategories teamCategories;

    private Context context;

    private String key;
    private FragmentSquadBinding binding;
    private SquadAdapter squadAdapter;
    private View view;



    public SquadFragment() {
    }

    /**
     * Both values are held only in fields and are set through newInstance.
     */
    public SquadFragment(String key, TeamCategories teamCategories) {
        this.key = key;
        this.teamCategories = teamCategories;
    }


    public static SquadFragment newInstance(String key, TeamCategories teamCategories) {

        return new SquadFragment(key, teamCategories);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentSquadBinding.inflate(inflater, container, false);
        view = binding.getRoot();

        context = view.getContext();

        // The child FragmentManager makes the detail dialogs opened from rows belong to this
        // fragment.
        squadAdapter = new SquadAdapter(getChildFragmentManager());
        binding.recycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        binding.recycler.setItemAnimator(new DefaultItemAnimator());
        binding.recycler.setAdapter(squadAdapter);

        if (teamCategories != null) {
            // key is dereferenced here, so it must be non-null whenever teamCategories is.
            if (key.equals("kind1design1") || key.equals("kind1design2"))
            {
                // For each position: a header with its term, then one row for each player in list
                // order.
                for (Positions e : teamCategories.getPlayers().getPositions()) {
                    squadAdapter.addItem(new HeaderItem(e.getTerm()));
                    for (Player p : e.getPlayers()) {
                        // kind1design1 produces men rows (321), and kind1design2 produces women
                        // rows (322).
                        if (key.equals("kind1design1"))
                            squadAdapter.addItem(new PlayerItem(p, 321));
                        else squadAdapter.addItem(new PlayerItem(p, 322));
                    }
                }
            }
            else if (key.equals("kind2design3"))
            {
                // Staff are grouped by position the same way, reading from getManagers instead of
                // getPlayers.
                for (Positions e : teamCategories.getManagers().getPositions()) {
                    squadAdapter.addItem(new HeaderItem(e.getTerm()));
                    for (Manager m : e.getManagers()) {
                        squadAdapter.addItem(new ManagerItem(m, 323));
                    }
                }
            }
        }

        return view;
    }

}
