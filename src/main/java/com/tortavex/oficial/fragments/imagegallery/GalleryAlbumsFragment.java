/*
 * Shows a paged list of gallery albums from the XML gallery service, filtered by the galleryType
 * argument. onCreateView sets up the list and asks for the first page with an empty date. Reaching
 * the bottom while morePages is positive and no request is running appends a loading row and asks
 * for the next page. Replies go to onDownloadComplete for the first page and to
 * onMorePagesDownloadComplete for later ones, which removes the loading row first; failures remove
 * it and show an error banner. Tapping an album opens GalleryImagesDialogFragment for it.
 */
package com.tortavex.oficial.fragments.imagegallery;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.esportsfeatures.network.RetrofitClient;
import com.esportsfeatures.network.onrequest.galleriesbypageid.GalleryDetail;
import com.esportsfeatures.network.onrequest.usergallerypictures.UserGalleryPicturesXml;
import com.esportsfeatures.network.onrequest.usergallerypictures.UserGalleryPicturesXmlService;
import com.esportsfeatures.notifications.GFMinimalNotificationStyle;
import com.esportsfeatures.util.Constants;
import com.esportsfeatures.util.Util;
import com.loginmodule.settings.Settings;
import com.tortavex.oficial.adapters.imagegallery.GalleryAlbumsAdapter;
import com.tortavex.oficial.databinding.FragmentGalleryListBinding;
import com.tortavex.oficial.interfaces.DownloadUserGalleryPicturesInterface;
import com.tortavex.oficial.settings.AppUtil;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The albums of the gallery type in the argument galleryType ("3", the club's), newest first, the next
 * page loaded at the end of the list; an album opens its pictures.
 */
public class GalleryAlbumsFragment extends Fragment implements DownloadUserGalleryPicturesInterface {
    /**
     * Set to null in onDestroyView; the network callbacks check it and do nothing once the view is
     * gone.
     */
    private FragmentGalleryListBinding binding;
    private Context context;
    /**
     * Backing list shared with the adapter: each add or remove here is followed by the matching
     * notify call, which keeps the two in step.
     */
    private ArrayList<GalleryDetail> albums;
    private GalleryAlbumsAdapter adapter;
    /**
     * Number of further pages the server reported, as text. It is "0" until the first reply, so no
     * paging can start before then; an empty or non-positive value means there are no more pages.
     */
    private String morePages = "0";
    /**
     * True from the start of a request until its reply or failure is handled, so repeated scroll
     * events at the bottom do not fire duplicate requests.
     */
    private boolean loading = false;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentGalleryListBinding.inflate(inflater, container, false);
        context = getContext();
        albums = new ArrayList<>();
        adapter = new GalleryAlbumsAdapter(albums, context, this);
        binding.tvNoImages.setText(AppUtil.getTerm("gallery_no_images"));
        binding.rvGallery.setLayoutManager(new LinearLayoutManager(context));
        binding.rvGallery.setAdapter(adapter);
        binding.rvGallery.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // canScrollVertically(1) turns false at the list's bottom. The isEmpty check keeps
                // parseInt from being given an empty string.
                if (!recyclerView.canScrollVertically(1) && !loading && !morePages.isEmpty() && Integer.parseInt(morePages) > 0) {
                    // a loading row until the page is there; the cursor is the last album's start date
                    GalleryDetail next = new GalleryDetail();
                    next.setView_type(GalleryDetail.VIEW_TYPE.NEXT);
                    albums.add(next);
                    adapter.notifyItemInserted(albums.size() - 1);
                    // Example: with 10 albums, the loading row lands at index 10 and the cursor is
                    // the start date of albums.get(9).
                    onNextButtonClick(albums.get(albums.size() - 2).getStart_date(), albums.size() - 1);
                }
            }
        });
        // An empty date asks for the first page; onResponse uses the same empty check to choose
        // how the reply is added.
        downloadAlbums("");
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onNextButtonClick(String startDate, int position) {
        // Only the date is used; the position is ignored.
        downloadAlbums(startDate);
    }

    private void downloadAlbums(String startDate) {
        // Set before the request is enqueued, so a scroll event that arrives in the meantime sees
        // a request running.
        loading = true;
        HashMap<String, String> data = new HashMap<>();
        data.put("key", "YOUR_API_KEY");
        data.put("app_id", "1");
        data.put("action", "0");
        data.put("user_id", Settings.getUserR(context));
        // requireArguments throws when no arguments were set, so galleryType must always be
        // supplied.
        data.put("gallery_type_id", requireArguments().getString("galleryType"));
        data.put("datetime", startDate);
        // The current time is passed as an extra call argument, giving each request a distinct
        // value.
        RetrofitClient.getXmlClient().create(UserGalleryPicturesXmlService.class)
                .downloadUserGalleryPictures(data, String.valueOf(System.currentTimeMillis()))
                .enqueue(new Callback<UserGalleryPicturesXml>() {
                    @Override
                    public void onResponse(Call<UserGalleryPicturesXml> call, Response<UserGalleryPicturesXml> response) {
                        UserGalleryPicturesXml reply = response.body();
                        // A reply that arrives after the view is destroyed finds binding null and
                        // is dropped.
                        if (binding == null) {
                            return;
                        }
                        // Any status other than OK counts as a failure; the reply's own term is
                        // shown when there is a reply, a generic error text otherwise.
                        if (reply == null || !reply.getStatus().equals("OK")) {
                            onFailed(reply != null ? reply.getTerm() : Constants.basicErrorTxt);
                        } else if (startDate.isEmpty()) {
                            onDownloadComplete(reply.getUserGalleries().getMore_pages(), reply.getUserGalleries().getGalleryDetailArrayList());
                        } else {
                            onMorePagesDownloadComplete(reply.getUserGalleries().getMore_pages(), reply.getUserGalleries().getGalleryDetailArrayList());
                        }
                    }

                    @Override
                    public void onFailure(Call<UserGalleryPicturesXml> call, Throwable t) {
                        if (binding != null) {
                            onFailed(Constants.basicErrorTxt);
                        }
                    }
                });
    }

    /**
     * Clearing loading lets the next scroll to the bottom retry the same page.
     */
    private void onFailed(String term) {
        loading = false;
        removeLoadingRow();
        Util.makeNotification(GFMinimalNotificationStyle.ERROR, context, AppUtil.getTerm(term), binding.rlNotification, 2000, 500);
    }

    private void removeLoadingRow() {
        // The last row is removed only when it is a NEXT row, so a call with no loading row
        // present, as after a first-page failure, leaves the list untouched.
        if (!albums.isEmpty() && albums.get(albums.size() - 1).getView_type() == GalleryDetail.VIEW_TYPE.NEXT) {
            albums.remove(albums.size() - 1);
            // After the removal, the new size equals the index the row had.
            adapter.notifyItemRemoved(albums.size());
        }
    }

    @Override
    public void onDownloadComplete(String morePages, ArrayList<GalleryDetail> galleryDetails) {
        loading = false;
        // Replaced rather than combined: the latest reply alone decides whether more pages exist.
        this.morePages = morePages;
        int start = albums.size();
        albums.addAll(galleryDetails);
        // Only the appended range is announced, so existing rows keep their state. Example: 10
        // albums plus a page of 5 gives an insert of 5 at index 10.
        adapter.notifyItemRangeInserted(start, galleryDetails.size());
        // The empty text appears only when no album has arrived at all.
        binding.tvNoImages.setVisibility(albums.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onMorePagesDownloadComplete(String morePages, ArrayList<GalleryDetail> galleryDetails) {
        // The loading row has to go first; otherwise it would stay between the old albums and the
        // new ones.
        removeLoadingRow();
        onDownloadComplete(morePages, galleryDetails);
    }

    @Override
    public void onGalleryClick(GalleryDetail galleryDetail, int position, String morePages) {
        // setArguments below replaces the bundle that newInstance set, and it repeats galleryType,
        // so the dialog receives all four values.
        GalleryImagesDialogFragment galleryImagesDialogFragment = GalleryImagesDialogFragment.newInstance(galleryDetail.getGalleryType());
        Bundle bundle = new Bundle();
        bundle.putString("galleryId", galleryDetail.getId());
        bundle.putString("galleryName", galleryDetail.getGalleryName());
        bundle.putString("galleryDesc", galleryDetail.getGallery_description());
        bundle.putString("galleryType", galleryDetail.getGalleryType());
        galleryImagesDialogFragment.setArguments(bundle);
        galleryImagesDialogFragment.show(getParentFragmentManager(), null);
    }
}
