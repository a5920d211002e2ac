/*
 * Shows a paged list of galleries fetched for the user id stored in Settings (gallery_type_id 2),
 * with an optional button for creating a lineup for the next scheduled event. When the view is
 * created, getData reads the cached home page and event lineup from the MyApplication store,
 * decides whether the button is shown, then requests the first page. The Retrofit callback in
 * downloadGalleries sends the result to onDownloadComplete while dateTime is empty, and to
 * onMorePagesDownloadComplete once onNextButtonClick has set it. Later pages are triggered by the
 * scroll listener, which appends a NEXT placeholder and uses the start date of the last real
 * gallery as the cursor. The loadingImages flag, dateTime, adapterPosition and userGalleries carry
 * state between these steps, and onDestroyView resets them so a recreated view starts again from
 * the first page.
 */
package com.tortavex.oficial.fragments.imagegallery;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.tortavex.oficial.R;
import com.tortavex.oficial.activities.MainActivity;
import com.tortavex.oficial.adapters.imagegallery.GalleryLineupAdapter;
import com.tortavex.oficial.databinding.FragmentGalleryLineupDialogBinding;
import com.tortavex.oficial.databinding.UserInfoLayoutBinding;
import com.tortavex.oficial.fragments.lineup_new.LineupCreationFragment;
import com.tortavex.oficial.interfaces.DownloadUserGalleryPicturesInterface;
import com.tortavex.oficial.settings.AppUtil;
import com.tortavex.oficial.settings.MyApplication;
import com.esportsfeatures.network.RetrofitClient;
import com.esportsfeatures.network.maindata.homepage.HomeXml;
import com.esportsfeatures.network.onrequest.eventlineup.LineUpInterface;
import com.esportsfeatures.network.onrequest.eventlineup.LineUpXml;
import com.esportsfeatures.network.onrequest.galleriesbypageid.GalleryDetail;
import com.esportsfeatures.network.onrequest.usergallerypictures.UserGalleryPicturesXml;
import com.esportsfeatures.network.onrequest.usergallerypictures.UserGalleryPicturesXmlService;
import com.esportsfeatures.network.schedule.ScheduleEvents;
import com.esportsfeatures.notifications.GFMinimalNotificationStyle;
import com.esportsfeatures.util.Constants;
import com.esportsfeatures.util.DateConvertUtil;
import com.esportsfeatures.util.Util;
import com.google.gson.Gson;
import com.loginmodule.network.pojo.EventLineup;
import com.loginmodule.network.pojo.SportEventId;
import com.loginmodule.settings.Settings;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Serves as its own gallery callback and lineup callback, so both the adapter and the lineup
 * creation dialog report back here.
 */
public class GalleryLineupDialogFragment extends DialogFragment implements DownloadUserGalleryPicturesInterface, LineUpInterface {
    private Context context;
    private GalleryLineupAdapter galleryLineupAdapter;
    private FragmentGalleryLineupDialogBinding
            binding;
    private UserInfoLayoutBinding
            headerBinding;
    private DownloadUserGalleryPicturesInterface downloadUserGalleryPicturesInterface;
    private HashMap<String, String> data;
    private HomeXml homeXml;
    /**
     * Holds every loaded page in order, plus a trailing NEXT placeholder item while a further page
     * is being fetched.
     */
    private ArrayList<GalleryDetail> userGalleries = new ArrayList<>();
    private String page = "0";
    private int adapterPosition = 0;
    private int galleriesCount = 0;
    /**
     * Empty means the pending request is for the first page; otherwise it holds the start date
     * used as the paging cursor.
     */
    private String dateTime = "";
    /**
     * Blocks the scroll listener from starting a second request. It is set when paging starts,
     * cleared on failure or when more pages remain, and left true after the last page so paging
     * stops.
     */
    private boolean loadingImages = false;
    private ArrayList<ScheduleEvents> homeEvents;
    private ScheduleEvents nextEvent;
    private EventLineup eventLineup;
    private ArrayList<SportEventId> sportEventIdArrayList = new ArrayList<>();
    private boolean showLineupBtn = false;
    private LineUpInterface lineUpInterface;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = FragmentGalleryLineupDialogBinding
                .inflate(inflater, container, false);
        View root = binding.getRoot();
        headerBinding = binding.header;
        context = getContext();
        // Stored as interface references so they can be passed to the adapter and to
        // LineupCreationFragment.
        downloadUserGalleryPicturesInterface = this;
        lineUpInterface = this;
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        // Must run after the binding is inflated, because it writes to the title, the button and
        // the list views.
        getData();
        clickListeners();

        return root;
    }

    private void clickListeners() {
        headerBinding.vAvatar.setOnClickListener(view -> {
            Util.handleMultipleClicks(view);
            // The host activity is cast to MainActivity, so this dialog expects to be shown from
            // that activity.
            if (getActivity() != null)
                ((MainActivity) getActivity()).userProfileClick();

        });

        binding.header.vSponsor.setOnClickListener(view -> {
            Util.handleMultipleClicks(view);
            if (getActivity() != null)
                ((MainActivity) getActivity()).userAddSponsorClick();
        });

        headerBinding.ivBack.setOnClickListener(view -> {
            Util.handleMultipleClicks(view);
                dismiss();

        });
    }

    @Override
    public void onResume() {
        super.onResume();
        Util.collectUserStats(context, "420");
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();

        if (dialog != null) {
            // Set here instead of in onCreateView because the dialog window is in place by
            // onStart.
            dialog.getWindow().setWindowAnimations(R.style.EntryDialogAnimation);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be called before the dialog is created, which is why it sits in onCreate.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.WideDialog);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // The adapter is dropped and the paging state is reset, so the next view builds a new
        // adapter from the first page.
        galleryLineupAdapter = null;
        page = "0";
        dateTime = "";
        loadingImages = false;
        userGalleries = new ArrayList<>();
        super.onDestroyView();
    }

    private void getData() {

        binding.titleTV.setText(AppUtil.getTerm("lineup_title_lineup"));
        homeXml =
                (HomeXml) MyApplication.getInstance().get("homePage");

        // homeEvents is only assigned when the cached list of next events is non-empty; otherwise
        // it stays null and no next event is picked.
        if(homeXml != null)
            if(homeXml.getHomeEvents().getNext().getHomeEvents() != null)
            if (homeXml.getHomeEvents().getNext().getHomeEvents().size() > 0) {
                this.homeEvents = homeXml.getHomeEvents().getNext().getHomeEvents();
            }
        if (homeEvents != null && homeEvents.size() > 0) {
            nextEvent = homeEvents.get(0);
        }
        // The lineup button is only considered when the next event has not started and the live
        // list is empty; the non-null nextEvent also means homeXml was loaded.
        if (nextEvent != null && nextEvent.getStatus().equals("not_started") && homeXml.getHomeEvents().getLive().getHomeEvents().size() == 0) {
            checkIfLineupSolved(nextEvent);
        }
        else{
            showLineupBtn = false;
        }

        if (showLineupBtn) {
            binding.buttonCreateLineup.setText(AppUtil.getTerm("gallery_pic_lineup_btn"));
            binding.buttonCreateLineup.setVisibility(View.VISIBLE);
            if (DateFormat.is24HourFormat(context)) {
                String startDate = DateConvertUtil.uTCToLocal("yyyy-MM-dd hh:mm:ss", "dd.MM.yy. hh:mm", nextEvent.getStartTime());
            }
            else {
                String startDate = DateConvertUtil.uTCToLocal("yyyy-MM-dd hh:mm:ss", "dd.MM.yy. hh:mm a", nextEvent.getStartTime());
            }
        }
        else{
            binding.buttonCreateLineup.setVisibility(View.GONE);
        }
        // The listener is attached even when the button is hidden, and it does nothing unless the
        // user is configured and logged in.
        binding.buttonCreateLineup.setOnClickListener(view -> {
            if(AppUtil.checkIfUserIsConfAndLoggedIn()) {
                Bundle bundle = new Bundle();
                Gson gson = new Gson();
                // The next event is sent as JSON in the arguments, so the creation dialog can
                // rebuild it from the Bundle.
                bundle.putString("next_event", gson.toJson(nextEvent));

                // Passing this fragment's lineup callback lets a successful or duplicate send hide
                // the button here.
                LineupCreationFragment NewNoteFragment = LineupCreationFragment.newInstance(lineUpInterface);
                NewNoteFragment.setArguments(bundle);
                NewNoteFragment.show(getParentFragmentManager(), "lineup_creation_fragment");
            }
        });

        // The first request has no datetime entry, so dateTime stays empty and the response goes
        // to onDownloadComplete.
        data = new HashMap<>();
        data.put("key", "YOUR_API_KEY");
        data.put("app_id", "1");
        data.put("action", "0");
        data.put("user_id", Settings.getUserR(context));
        data.put("gallery_type_id", "2");
        downloadGalleries();

    }

    /**
     * Collects the sport event ids that already have a lineup in the cached EventLineup. The
     * button is shown only when the next event's id is not among them, and in that case the
     * shared-upload flag is reset. For example, with cached ids a and b and a next event c,
     * showLineupBtn becomes true.
     */
    private void checkIfLineupSolved(ScheduleEvents nextEvent) {
        eventLineup = (EventLineup) MyApplication.getInstance().get("eventLineUp");
        sportEventIdArrayList = new ArrayList<>();
        if(eventLineup != null && eventLineup.getSportEventIdArrayList() != null && eventLineup.getSportEventIdArrayList().size() > 0) {
                sportEventIdArrayList = eventLineup.getSportEventIdArrayList();
        }

        ArrayList<String> stringArrayList = new ArrayList<>();
        if(sportEventIdArrayList != null && sportEventIdArrayList.size() > 0){
            for(int i=0; i<sportEventIdArrayList.size(); i++){
                stringArrayList.add(sportEventIdArrayList.get(i).getSportEventId());
            }
        }

        if(stringArrayList.size() > 0) {
            if (stringArrayList.contains(nextEvent.getSportEventId()))
                showLineupBtn = false;
            else {
                Settings.setLineupUploadShared(context, false);
                showLineupBtn = true;
            }
        }
        else {
            Settings.setLineupUploadShared(context, false);
            showLineupBtn = true;
        }
    }

    /**
     * On the first call, creates the adapter and the paging scroll listener. Later calls only pass
     * more_pages, the position and the latest page size to updateGalleryDetailsList. The listener
     * keeps the more_pages from the call that created it, so later stops depend on loadingImages.
     */
    private void createAdapter(ArrayList<GalleryDetail> userGalleries, String more_pages, int position, int galleriesCount) {

        if (galleryLineupAdapter == null) {
            galleryLineupAdapter = new GalleryLineupAdapter(userGalleries, context, downloadUserGalleryPicturesInterface);
            binding.rvUserGalleryItems.setAdapter(galleryLineupAdapter);
            binding.rvUserGalleryItems.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                    // canScrollVertically(1) is false once the list cannot scroll further down.
                    // An empty more_pages means no further pages.
                    if (!binding.rvUserGalleryItems.canScrollVertically(1) &&
                            !loadingImages &&
                            !more_pages.equals("") &&
                            Integer.parseInt(more_pages) > 0) {
                        // Set before the request is made, so the scroll events that keep arriving
                        // at the bottom do not start it again.
                        loadingImages = true;

                        // The placeholder is appended only if the last item is not already a NEXT
                        // item, and the adapter is then notified at its index.
                        if(!userGalleries.get(userGalleries.size() - 1).getView_type().equals(String.valueOf(GalleryDetail.VIEW_TYPE.NEXT))) {
                            adapterPosition = userGalleries.size();
                            addMoreImages();
                            // The adapter already exists at this point, so this call takes the
                            // update branch.
                            createAdapter(userGalleries, more_pages, adapterPosition, galleriesCount);
                        }
                        adapterPosition = userGalleries.size() - 1;
                        binding.rvUserGalleryItems.smoothScrollToPosition(userGalleries.size() - 1);

                        // The placeholder is the last item, so the last real gallery is at size
                        // minus 2. For example, 10 galleries plus the placeholder give a size of
                        // 11: the cursor comes from index 9, and position 10 is passed on.
                        GalleryDetail galleryDetail = userGalleries.get(userGalleries.size() - 2);
                        onNextButtonClick(galleryDetail.getStart_date(), userGalleries.size() - 1);
                    }
                }
            });
        } else {
            // Only notifies the existing adapter; the list itself has already been changed by the
            // caller.
            galleryLineupAdapter.updateGalleryDetailsList(more_pages, adapterPosition, galleriesCount);
        }
    }

    /**
     * Appends an empty GalleryDetail marked NEXT, which stands for the row of the page that is
     * still loading.
     */
    private void addMoreImages() {
        GalleryDetail galleryDetail = new GalleryDetail();
        galleryDetail.setView_type(GalleryDetail.VIEW_TYPE.NEXT);
        userGalleries.add(galleryDetail);
    }


    @Override
    public void onGalleryClick(GalleryDetail
                                       galleryDetail, int position, String more_pages) {

        // Opens the images dialog for the tapped gallery, passing its id, name, description and
        // type as arguments.
        GalleryImagesDialogFragment galleryImagesDialogFragment = GalleryImagesDialogFragment.newInstance(galleryDetail.getGalleryType());
        Bundle bundle = new Bundle();
        bundle.putString("galleryId", galleryDetail.getId());
        bundle.putString("galleryName", galleryDetail.getGalleryName());
        bundle.putString("galleryDesc", galleryDetail.getGallery_description());
        bundle.putString("galleryType", galleryDetail.getGalleryType());
        galleryImagesDialogFragment.setArguments(bundle);
        galleryImagesDialogFragment.show(getParentFragmentManager(), null);
    }


    /**
     * Rebuilds the request parameters with the given start date as datetime. The non-empty
     * dateTime then routes the response to onMorePagesDownloadComplete.
     */
    @Override
    public void onNextButtonClick(String start_date, int adapterPosition) {
        this.adapterPosition = adapterPosition;
        dateTime = start_date;
        data = new HashMap<>();
        data.put("key", "YOUR_API_KEY");
        data.put("app_id", "1");
        data.put("action", "0");
        data.put("datetime", start_date);
        data.put("gallery_type_id", "2");
        data.put("user_id", Settings.getUserR(context));
        downloadGalleries();
    }

    private void downloadGalleries() {
        UserGalleryPicturesXmlService service = RetrofitClient.getXmlClient()
                .create(UserGalleryPicturesXmlService.class);
        // A new timestamp is taken for each call, so every request passes a different value.
        String cacheFolder =
                String.valueOf(System.currentTimeMillis());
        Call<UserGalleryPicturesXml> call = service.downloadUserGalleryPictures(data, cacheFolder);
        call.enqueue(new Callback<UserGalleryPicturesXml>() {
            @Override
            public void onResponse
                    (Call<UserGalleryPicturesXml> call, Response<UserGalleryPicturesXml> response) {

                if (response.isSuccessful()) {
                    // The body is read without a null check once the response is successful.
                    String status = response.body().getStatus();
                    String message = response.body().getTerm();

                    // A status other than OK or NOK is ignored, and no message is shown for it.
                    if (status.equals("OK")) {
                        if (dateTime.equals("")) {
                            onDownloadComplete(response.body().getUserGalleries().getMore_pages(),
                                    response.body().getUserGalleries().getGalleryDetailArrayList());
                        } else {
                            onMorePagesDownloadComplete(response.body().getUserGalleries().getMore_pages(),
                                    response.body().getUserGalleries().getGalleryDetailArrayList());
                        }
                    } else if (status.equals("NOK")) {
                        onError(message);
                    }
                } else {
                    onError(
                            AppUtil.getTerm(Constants.basicErrorTxt));
                }
            }

            @Override
            public void onFailure(Call<UserGalleryPicturesXml> call, Throwable t) {
                // Clears the flag so that scrolling can retry. It also removes a trailing
                // placeholder and reports the removal at its old index, which equals the size
                // after removal.
                loadingImages = false;
                if (galleryLineupAdapter != null && userGalleries.get(userGalleries.size() - 1).getView_type() == GalleryDetail.VIEW_TYPE.NEXT) {
                    userGalleries.remove(userGalleries.size() - 1);
                    galleryLineupAdapter.notifyItemRemoved(userGalleries.size());
                }
                onError(
                        AppUtil.getTerm(Constants.basicErrorTxt));
            }
        });
    }

    /**
     * Shows an error notification in MainActivity's notification area; nothing is shown when the
     * fragment is detached.
     */
    private void onError(String message) {
        if (getActivity() != null)
            Util.makeNotification(GFMinimalNotificationStyle.ERROR, context, AppUtil.getTerm(message),
                    ((MainActivity) getActivity()).getRlNotification(), 2000, 500);
    }

    @Override
    public void onDownloadComplete(String more_pages, ArrayList<GalleryDetail> galleryDetails) {
        // galleriesCount holds only the size of the latest page, not the total.
        galleriesCount = galleryDetails.size();
        userGalleries.addAll(galleryDetails);
        // An empty first page shows the empty-state layout instead of creating the adapter; the
        // list view is made visible either way.
        if (userGalleries != null && userGalleries.size() > 0) {
            binding.llNoImages.setVisibility(View.GONE);
            createAdapter(userGalleries, more_pages, adapterPosition, galleriesCount);
        } else {
            binding.llNoImages.setVisibility(View.VISIBLE);
        }
        binding.rvUserGalleryItems.setVisibility(View.VISIBLE);
    }

    @Override
    public void onMorePagesDownloadComplete(String more_pages, ArrayList<GalleryDetail> galleryDetails) {
        galleriesCount = galleryDetails.size();
        if (userGalleries != null && userGalleries.size() > 0) {

            // An empty or "0" more_pages leaves the flag true, which stops any further paging; any
            // other value clears it so the next page can load.
            if (more_pages.equals("") || more_pages.equals("0"))
                loadingImages = true;
            else
                loadingImages = false;
            // Drops the last item, which the scroll listener made the NEXT placeholder, before
            // appending the new page.
            userGalleries.remove(userGalleries.size() - 1);
            userGalleries.addAll(galleryDetails);

            // Skipped when the fragment has lost its context, so no adapter is built without one.
            if (context != null)
                createAdapter(userGalleries, more_pages, adapterPosition, galleriesCount);
        }
    }

    public static GalleryLineupDialogFragment newInstance() {
        Bundle args = new Bundle();
        GalleryLineupDialogFragment fragment = new GalleryLineupDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onLineUpSendSuccess(LineUpXml lineUpXml) {
        // Once a lineup is sent, the button is hidden, so it cannot be sent twice from this
        // dialog.
        binding.buttonCreateLineup.setVisibility(View.GONE);
    }

    @Override
    public void onLineupShared(LineUpXml lineUpXml) {

    }

    @Override
    public void lineUpAlreadySent(String message) {
        // The server reports a lineup already exists, so the button is hidden just as after a
        // successful send.
        binding.buttonCreateLineup.setVisibility(View.GONE);
    }
}
