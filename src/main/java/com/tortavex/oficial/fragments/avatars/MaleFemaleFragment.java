/*
 * Builds a layered face avatar for the gender given to newInstance. load fetches the collections
 * and their items from the server. show turns them into tabs in the horizontal list, dresses the
 * avatar in each collection's first free item and fills the three-column grid with the first
 * collection. addImage records a choice in selected and, once Glide delivers the picture, stores
 * it in layers and redraws. drawAvatar stacks the layers in the collections' order, and save
 * uploads a snapshot of the result. The fragment passes itself to both adapters, and its public
 * methods switch tabs, read or change the selection and refresh the coin count.
 */
package com.tortavex.oficial.fragments.avatars;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.signature.ObjectKey;
import com.esportsfeatures.network.RetrofitClient;
import com.esportsfeatures.network.avatars.AvatarItemsXml;
import com.esportsfeatures.network.avatars.AvatarsService;
import com.esportsfeatures.network.avatars.FaceCollection;
import com.esportsfeatures.network.maindata.avatars.FaceItem;
import com.esportsfeatures.notifications.GFMinimalNotificationStyle;
import com.esportsfeatures.util.Constants;
import com.esportsfeatures.util.Util;
import com.loginmodule.settings.Settings;
import com.tortavex.oficial.adapters.avatars.CollectionRow;
import com.tortavex.oficial.adapters.avatars.FaceCollectionAdapter;
import com.tortavex.oficial.adapters.avatars.FaceDefaultRow;
import com.tortavex.oficial.adapters.avatars.FaceItemRow;
import com.tortavex.oficial.databinding.FragmentMaleFemaleBinding;
import com.tortavex.oficial.settings.AppUtil;
import com.tortavex.oficial.settings.MyApplication;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The face builder of a gender: the collections (faces, hair...) from the server, their items (free
 * ones, bought ones, the others for sale with coins) and the avatar put together from the item chosen in
 * each collection, which save makes the user's avatar.
 */
public class MaleFemaleFragment extends Fragment {
    /**
     * Null from onDestroyView until the next onCreateView; the network callback and drawAvatar
     * check it before touching views.
     */
    private FragmentMaleFemaleBinding binding;
    private FaceCollectionAdapter collectionsAdapter;
    private FaceCollectionAdapter itemsAdapter;
    /**
     * Replaced as a whole by show. Its order fixes both the tab order and the stacking order of
     * the avatar's layers.
     */
    private ArrayList<FaceCollection> collections = new ArrayList<>();
    /** collection id -> id of the item chosen in it */
    private final HashMap<String, String> selected = new HashMap<>();
    /** collection id -> picture of the item chosen in it */
    private final HashMap<String, Drawable> layers = new HashMap<>();

    /**
     * The gender is kept in the arguments so it survives recreation of the fragment; load reads it
     * back with requireArguments.
     */
    static MaleFemaleFragment newInstance(String gender) {
        MaleFemaleFragment fragment = new MaleFemaleFragment();
        Bundle args = new Bundle();
        args.putString("gender", gender);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMaleFemaleBinding.inflate(inflater, container, false);
        binding.headerTxt.setText(AppUtil.getTerm("avatar_face_title"));
        binding.subTxt.setText(AppUtil.getTerm("avatar_face_desc"));
        binding.tvYouHave.setText(AppUtil.getTerm("wallet_text"));
        binding.save.setText(AppUtil.getTerm("avatar_photo_save"));
        showCoins();
        binding.ivBack.setOnClickListener(v -> getParentFragmentManager().popBackStack());
        // Both lists use the same adapter class, one holding the collection tabs and one the
        // items, and both report messages in the same notification layout.
        collectionsAdapter = new FaceCollectionAdapter(requireContext(), this, binding.rlSplashScreenMessageNotification);
        binding.collections.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.collections.setAdapter(collectionsAdapter);
        itemsAdapter = new FaceCollectionAdapter(requireContext(), this, binding.rlSplashScreenMessageNotification);
        binding.items.setLayoutManager(new GridLayoutManager(requireContext(), 3));
        binding.items.setAdapter(itemsAdapter);
        binding.save.setOnClickListener(v -> save());
        load();
        return binding.getRoot();
    }

    private void load() {
        binding.progressBar.setVisibility(View.VISIBLE);
        HashMap<String, String> data = new HashMap<>();
        data.put("key", "YOUR_API_KEY");
        data.put("app_id", "1");
        data.put("user_id", Settings.getUserR(requireContext()));
        data.put("action", "0");
        data.put("gender", requireArguments().getString("gender"));
        // The current time in milliseconds goes as the second argument, so each request carries a
        // different value.
        RetrofitClient.getXmlClient().create(AvatarsService.class).items(data, String.valueOf(System.currentTimeMillis()))
                .enqueue(new Callback<AvatarItemsXml>() {
                    @Override
                    public void onResponse(Call<AvatarItemsXml> call, Response<AvatarItemsXml> response) {
                        // The reply can arrive after the view is gone; returning then keeps the
                        // callback away from a released binding.
                        if (binding == null) {
                            return;
                        }
                        binding.progressBar.setVisibility(View.GONE);
                        // Only a body with status "OK" is shown. A missing body or any other
                        // status gives the generic error notice instead.
                        if (response.body() != null && response.body().getStatus().equals("OK")) {
                            show(response.body().getCollections());
                        } else {
                            showError();
                        }
                    }

                    @Override
                    public void onFailure(Call<AvatarItemsXml> call, Throwable t) {
                        // On a failed call the spinner is hidden and the error shown, but only
                        // while the view still exists.
                        if (binding != null) {
                            binding.progressBar.setVisibility(View.GONE);
                            showError();
                        }
                    }
                });
    }

    /** The collections as tabs, the first one's items, and the avatar wearing each collection's first free item. */
    private void show(ArrayList<FaceCollection> list) {
        // The list is kept so later tab switches and redraws can look up collections by id.
        collections = list;
        for (FaceCollection collection : collections) {
            // Each collection becomes a tab, labelled with its term from the term table and tagged
            // with its id.
            collectionsAdapter.addItem(new CollectionRow(AppUtil.getTerm(collection.getTerm()), collection.getCollectionId()));
            for (FaceItem item : collection.getFaceItems()) {
                // Price "0" marks a free item, and break keeps only the first one, so a collection
                // without a free item starts with no layer. Example: prices "50", "0", "0" dress
                // the avatar in the second item.
                if (item.getPrice().equals("0")) {
                    addImage(item, collection.getCollectionId());
                    break;
                }
            }
        }
        // With no collections, the grid stays empty and nothing is drawn.
        if (!collections.isEmpty()) {
            updateItemsAdapter(collections.get(0).getCollectionId());
        }
    }

    /** The items of that collection: free ones as default rows, the others with their price. */
    public void updateItemsAdapter(String collectionId) {
        // Clearing first keeps a tab switch from appending to the previous collection's items.
        itemsAdapter.clearList();
        for (FaceCollection collection : collections) {
            // Every collection with a matching id contributes rows, so two collections sharing an
            // id would show their items together.
            if (collection.getCollectionId().equals(collectionId)) {
                for (FaceItem item : collection.getFaceItems()) {
                    String header = AppUtil.getTerm(collection.getTerm());
                    // Free items become FaceDefaultRow and priced ones FaceItemRow; each row gets
                    // the collection id and the header text.
                    itemsAdapter.addItem(item.getPrice().equals("0") ? new FaceDefaultRow(item, collectionId, header)
                            : new FaceItemRow(item, collectionId, header));
                }
            }
        }
        // The whole list was rebuilt, so the whole grid is refreshed.
        itemsAdapter.notifyDataSetChanged();
    }

    /** The id of the item chosen in that collection, "0" for none. */
    public String getSelectedFace(String collectionId) {
        // No entry means nothing has been chosen yet in that collection.
        String id = selected.get(collectionId);
        return id != null ? id : "0";
    }

    /** The avatar wears that item in place of the collection's former one. */
    public void addImage(FaceItem faceItem, String collectionId) {
        // The choice is recorded before the picture loads. A later choice in the same collection
        // therefore wins, because the callback below drops any picture whose item is no longer the
        // selected one.
        selected.put(collectionId, faceItem.getIdemId());
        // The timestamp is both appended to the URL and used as Glide's cache signature. A new
        // timestamp therefore fetches afresh, while an unchanged one can come from the cache.
        Glide.with(this).load(faceItem.getItemUrl() + "?=" + faceItem.getItemUrlTimeStamp())
                .signature(new ObjectKey(faceItem.getItemUrlTimeStamp()))
                .into(new CustomTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        // Example: the user picks hair A, then hair B. If A's picture arrives
                        // last, selected already holds B, so A is dropped and the avatar keeps B.
                        if (!Objects.equals(selected.get(collectionId), faceItem.getIdemId())) {
                            return;
                        }
                        layers.put(collectionId, resource);
                        drawAvatar();
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }
                });
    }

    /** The chosen items' pictures one over the other, in the order of the collections. */
    private void drawAvatar() {
        // Glide may deliver a picture after the view has been destroyed.
        if (binding == null) {
            return;
        }
        ArrayList<Drawable> shown = new ArrayList<>();
        // Walking collections rather than layers fixes the stacking: the first collection lies at
        // the bottom and later ones are drawn over it, whatever order the pictures arrived in.
        for (FaceCollection collection : collections) {
            if (layers.containsKey(collection.getCollectionId())) {
                shown.add(layers.get(collection.getCollectionId()));
            }
        }
        // A new LayerDrawable is built on each redraw. Before any picture arrives it has no layers
        // and draws nothing.
        binding.avatarPlaceholder.setImageDrawable(new LayerDrawable(shown.toArray(new Drawable[0])));
    }

    /** The user's coins, as after a purchase. */
    public void showCoins() {
        // Reads the amount the application keeps under "walletCoins"; the stored value must be a
        // String, or the cast throws.
        binding.tvCoinsAmount.setText((String) MyApplication.getInstance().get("walletCoins"));
    }

    /** The avatar as shown becomes the user's. */
    private void save() {
        View avatar = binding.avatarPlaceholder;
        // The snapshot has the placeholder's current size and holds exactly what it shows, with
        // the layers scaled as drawn.
        Bitmap picture = Bitmap.createBitmap(avatar.getWidth(), avatar.getHeight(), Bitmap.Config.ARGB_8888);
        avatar.draw(new Canvas(picture));
        // Uploaded as type "1"; the jersey screen uploads its picture as "3".
        AvatarUpload.upload(this, picture, "1", binding.progressBar, binding.rlSplashScreenMessageNotification);
    }

    private void showError() {
        Util.makeNotification(GFMinimalNotificationStyle.ERROR, requireContext(), AppUtil.getTerm(Constants.basicErrorTxt),
                binding.rlSplashScreenMessageNotification, 2000, 500);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // With the binding released, callbacks that arrive later see null and stop.
        binding = null;
    }
}
