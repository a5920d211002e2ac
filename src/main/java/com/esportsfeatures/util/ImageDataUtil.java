package com.esportsfeatures.util;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import java.io.File;

/**
 * Saves pictures into the device's Pictures folder through the system download manager.
 */
public class ImageDataUtil {

    private static long downloadId;

    /**
     * Enqueues the download of url into Pictures/folderName/fileName (with the url's extension)
     * and remembers its id; shows errorText if it cannot be enqueued.
     */
    public static void downloadImage(String url, Context context, String fileName, String folderName, String errorText) {
        try {
            String extension = MimeTypeMap.getFileExtensionFromUrl(url);
            String name = extension.isEmpty() ? fileName : fileName + "." + extension;
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url))
                    .setTitle(fileName)
                    .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                    .setDestinationInExternalPublicDir(Environment.DIRECTORY_PICTURES,
                            folderName + File.separator + name);
            DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            downloadId = manager.enqueue(request);
        } catch (RuntimeException e) {
            Toast.makeText(context, errorText, Toast.LENGTH_SHORT).show();
        }
    }

    public static long getDownloadId() {
        return downloadId;
    }
}
