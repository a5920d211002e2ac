/*
 * Shows a non-cancelable confirmation dialog for deleting a media item. Pressing delete passes the
 * media type given at construction to VideoPictureDeleteInterface, then closes the dialog.
 * showDialog must build the dialog before setTerms, because setTerms is what shows it. The
 * listeners are attached after the dialog is shown.
 */
package com.tortavex.oficial.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.Window;

import com.tortavex.oficial.databinding.DialogDeleteMediaBinding;
import com.tortavex.oficial.fragments.profile.VideoPictureDeleteInterface;
import com.tortavex.oficial.settings.AppUtil;

public class DeleteMediaDialog {
    private Dialog dialog = null;
    private Context context;
    private DialogDeleteMediaBinding binding;
    private String mediaType;
    private VideoPictureDeleteInterface videoPictureDeleteInterface;

    public DeleteMediaDialog(Context context,VideoPictureDeleteInterface videoPictureDeleteInterface,String mediaType){
        this.context = context;
        this.videoPictureDeleteInterface = videoPictureDeleteInterface;
        this.mediaType = mediaType;
    }

    /**
     * Order matters: the dialog must exist before setTerms, which calls show; the listeners are
     * attached once it is visible.
     */
    public void showDialog(){
        binding = DialogDeleteMediaBinding.inflate(LayoutInflater.from(context),null,false);
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(binding.getRoot());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        setTerms();
        clickListeners();

    }

    private void clickListeners(){
        binding.btnCancel.setOnClickListener(view -> {
            if(dialog != null){
                dialog.dismiss();
            }
        });

        binding.btnDelete.setOnClickListener(view -> {
            // The caller is notified first, then the dialog closes; the dialog itself deletes
            // nothing.
            videoPictureDeleteInterface.onDeleteClick(mediaType);
            if(dialog != null){
                dialog.dismiss();
            }
        });
    }

    private void setTerms(){
        binding.tvDeleteInfo.setText(AppUtil.getTerm("photo_deletealert"));
        binding.btnCancel.setText(AppUtil.getTerm("cancel_text"));
        binding.btnDelete.setText(AppUtil.getTerm("prof_delete_btn"));
        // Showing happens here rather than in showDialog, so the texts are set before the dialog
        // appears.
        dialog.show();
    }
}
