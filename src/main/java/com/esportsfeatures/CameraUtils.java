package com.esportsfeatures;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Scales a picture down to a maximum side and saves it as a JPEG for upload.
 */
public class CameraUtils {

    /**
     * Saves the bitmap, scaled so that its longer side is at most maxSide, as fileName.jpg in the
     * app's cache folder and returns the file's absolute path, or null if the file could not be written.
     */
    public static String getResizedImagePath(Bitmap bitmap, String fileName, int maxSide, Context context) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        float scale = Math.min(1f, (float) maxSide / Math.max(width, height));
        Bitmap resized = scale < 1f
                ? Bitmap.createScaledBitmap(bitmap, Math.round(width * scale), Math.round(height * scale), true)
                : bitmap;
        File file = new File(context.getCacheDir(), fileName + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A failed write (a full disk, say) makes compress return false rather than throw.
            if (!resized.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                throw new IOException("compress failed");
            }
        } catch (IOException e) {
            e.printStackTrace();
            file.delete();
            return null;
        }
        return file.getAbsolutePath();
    }
}
