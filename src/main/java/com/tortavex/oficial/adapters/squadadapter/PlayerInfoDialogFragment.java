/*
 * Shows one player's details in a dialog with no title: a photo loaded through Glide, the number
 * and names from fixed entries of the player's data list, and one inflated detail row for each
 * further entry. The player and a key ("men" or "women", as SquadAdapter passes them) arrive
 * through the constructor, and the key picks the placeholder image. onCreate sets the style before
 * the dialog exists, onCreateView builds the content, and onStart adds the window animation once
 * the dialog is showing. The header buttons either dismiss the dialog or hand off to the hosting
 * MainActivity.
 */
package com.tortavex.oficial.adapters.squadadapter;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.signature.ObjectKey;
import com.tortavex.oficial.R;
import com.tortavex.oficial.activities.MainActivity;
import com.tortavex.oficial.databinding.FragmentPlayerInfoDialogBinding;
import com.esportsfeatures.network.maindata.clubteams.Player;
import com.esportsfeatures.util.Util;

public class PlayerInfoDialogFragment extends DialogFragment
{
    /**
     * Set only by the two-argument constructor; when it is null, onCreateView leaves the photo and
     * the detail fields unset.
     */
    private Player player;

    private Context context;
    /**
     * Compared with "men" and "women" in getImage; any other value falls back to the men
     * placeholder.
     */
    private String key;

    private View view;
    private FragmentPlayerInfoDialogBinding binding;

    public PlayerInfoDialogFragment() {
    }

    public PlayerInfoDialogFragment(Player player, String key) {
        this.player = player;
        this.key = key;
    }

    public static PlayerInfoDialogFragment newInstance(Player player, String key) {
        return new PlayerInfoDialogFragment(player, key);
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog can return null, so the animation is only applied when a dialog exists.
        Dialog dialog = getDialog();

        if (dialog != null)
        {
            dialog.getWindow().setWindowAnimations(R.style.EntryDialogAnimation);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // setStyle has to run before the dialog is created, which is why it sits in onCreate and
        // not in onCreateView.
        int style = DialogFragment.STYLE_NO_TITLE;
        int theme = R.style.WideDialog;
        setStyle(style, theme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentPlayerInfoDialogBinding.inflate(inflater, container, false);
        view = binding.getRoot();

        // Kept so the detail rows below can be inflated.
        context = view.getContext();

        // A transparent window background means only the inflated layout's own background is
        // visible, not the default dialog frame.
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        binding.header.ivBack.setOnClickListener(v -> {
            Util.handleMultipleClicks(v);

            dismiss();
        });

        binding.header.vAvatar.setOnClickListener(v -> {
            Util.handleMultipleClicks(v);

            // This guards against clicks that arrive after the fragment is detached; the cast
            // assumes the host activity is MainActivity.
            if (getActivity() != null)
                ((MainActivity)getActivity()).userProfileClick();
        });

        binding.header.vSponsor.setOnClickListener(v -> {
            Util.handleMultipleClicks(v);

            if (getActivity() != null)
                ((MainActivity)getActivity()).userAddSponsorClick();
        });

        if (player != null)
        {
            // Appending ts to the URL and using it as the signature makes Glide fetch and cache a
            // new image whenever ts changes; the key image serves as both placeholder and error
            // image.
            Glide.with(view.getContext())
                    .load(player.getPicture() + "?=" + player.getTs())
                    .signature(new ObjectKey(player.getTs()))
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .placeholder(getImage()).error(getImage())
                    .into(binding.image);

            if (key.equals("men")) {

            } else if (key.equals("women")) {

            }

            // Entries 3, 4 and 5 hold the number, first name and last name
            if (player.getPlayerData().size() >= 8)
            {
                // An empty value is shown as "-"; the detail rows below follow the same rule for
                // both term and value.
                binding.number.setText(!player.getPlayerData().get(3).getValue().equals("") ?
                        player.getPlayerData().get(3).getValue() : "-");

                binding.playerName.setText(!player.getPlayerData().get(4).getValue().equals("") ?
                                player.getPlayerData().get(4).getValue() : "-");

                binding.lastName.setText(!player.getPlayerData().get(5).getValue().equals("") ?
                                player.getPlayerData().get(5).getValue() : "-");

                for (int i = 0; i < player.getPlayerData().size(); i++) {
                }
            }

            // Remaining entries, except the last, are shown as detail rows
            if (player.getPlayerData().size() > 8)
            {
                // Index 6 up to size-2: with 10 entries, rows are built for 6, 7 and 8. Because of
                // the size > 8 guard, there are always at least two rows, and a list of exactly 8
                // entries fills only the header fields.
                for (int i = 6; i < player.getPlayerData().size() - 1; i++) {
                    // The container supplies the layout params, but attachToRoot is false; the row
                    // is added to detailsHolder at the end of each iteration.
                    View v = LayoutInflater.from(context).inflate(R.layout.player_details_row, container, false);

                    TextView description = v.findViewById(R.id.description);
                    TextView descValue = v.findViewById(R.id.desc_value);
                    View line = v.findViewById(R.id.line);
                    ImageView icon = v.findViewById(R.id.imageIcon);

                    description.setText(!player.getPlayerData().get(i).getTerm().equals("") ?
                            player.getPlayerData().get(i).getTerm() : "-");

                    descValue.setText(!player.getPlayerData().get(i).getValue().equals("") ?
                                    player.getPlayerData().get(i).getValue() : "-");

                    // Icons get the same timestamp-based cache busting as the photo, but without a
                    // placeholder.
                    Glide.with(view.getContext())
                            .load(player.getPlayerData().get(i).getFieldIco() + "?=" + player.getPlayerData().get(i).getTs())
                            .signature(new ObjectKey(player.getPlayerData().get(i).getTs()))
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                            .into(icon);

                    // The last row built (index size-2) hides its divider; INVISIBLE keeps the
                    // row's height the same as the others.
                    if (i == player.getPlayerData().size() - 2)
                        line.setVisibility(View.INVISIBLE);
                    else line.setVisibility(View.VISIBLE);

                    binding.detailsHolder.addView(v);
                }
            }
        }

        return view;
    }

    /**
     * Returns the drawable used as placeholder and error image for the photo. It is called while
     * the Glide request is built, so key must be non-null whenever player is set.
     */
    private int getImage() {
        int imageRes;
        if (key.equals("men"))
            imageRes = R.drawable.men_placeholder;
        else if (key.equals("women"))
            imageRes = R.drawable.woman_placeholder;
        else imageRes = R.drawable.men_placeholder;

        return imageRes;
    }


}
