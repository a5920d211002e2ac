package com.tortavex.oficial.interfaces;

import com.esportsfeatures.network.onrequest.galleriesbypageid.GalleryDetail;

import java.util.ArrayList;

/**
 * A list of galleries: a gallery tapped, the next page asked for (from the start date of the last one
 * shown) and the pages that arrive.
 */
public interface DownloadUserGalleryPicturesInterface {
    void onGalleryClick(GalleryDetail galleryDetail, int position, String morePages);

    void onNextButtonClick(String startDate, int position);

    void onDownloadComplete(String morePages, ArrayList<GalleryDetail> galleryDetails);

    void onMorePagesDownloadComplete(String morePages, ArrayList<GalleryDetail> galleryDetails);
}
