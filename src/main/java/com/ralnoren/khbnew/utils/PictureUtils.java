/*
 * Saves a bitmap as a PNG file into the shared pictures folder.
 */
package com.ralnoren.khbnew.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class PictureUtils {
    /** Writes the bitmap as a PNG file into the pictures folder and tells the media scanner of it. */
    public static void saveImageToGallery(Context context, Bitmap bitmap) {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // Creates the folder and any missing parents.
        dir.mkdirs();
        // The file is named by the current time in milliseconds.
        File file = new File(dir, System.currentTimeMillis() + ".png");
        try (OutputStream out = new FileOutputStream(file)) {
            // The quality of 100 has no effect for PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            // Write failures are rethrown unchecked, so the scan below runs only after a complete
            // write.
            throw new IllegalStateException(e);
        }
        // The scan makes the new file visible to gallery apps; it runs asynchronously.
        MediaScannerConnection.scanFile(context, new String[]{file.getPath()}, null, null);
    }
}
