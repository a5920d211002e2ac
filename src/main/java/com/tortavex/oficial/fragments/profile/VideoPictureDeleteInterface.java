package com.tortavex.oficial.fragments.profile;

/**
 * The screen of a user's pictures or videos, told what its list and the delete dialog do.
 */
public interface VideoPictureDeleteInterface {

    /** An item was chosen for deleting (selected true) or let go. */
    void onMediaSelected(String mediaId, boolean selected);

    /** A video's likes changed in the video's own screen; position is its place in the list. */
    void onReactionClicked(String countLikes, String userLiked, int position);

    /** The deletion of the chosen items of that media type was confirmed. */
    void onDeleteClick(String mediaType);
}
