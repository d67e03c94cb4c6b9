/*
 * Saves bitmaps as JPEG files in the app's private files directory, deletes files by path, and
 * copies one file to another with streams. Each method runs on its own, with no shared state.
 */
package org.solvoto.app.tools;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Utils to delete, save and copy files.
 */
public class FileUtils {
    private static final String TAG = "FileUtils";

    public static File saveFileOnDisk(Context context, Bitmap bitmapImage) {

        File fileCreated = null;
        // The name comes from the current millisecond, so two saves in the same millisecond write
        // to the same file, and the second replaces the first.
        String fileName = System.currentTimeMillis() + ".jpg";

        if (bitmapImage != null) {
            FileOutputStream fos = null;
            try {
                fos = context.openFileOutput(fileName, Context.MODE_PRIVATE);
                // The JPEG quality is 90 on a 0 to 100 scale.
                bitmapImage.compress(Bitmap.CompressFormat.JPEG, 90, fos);

                // file written into the app's internal files directory
                File directory = context.getFilesDir();
                // openFileOutput writes into getFilesDir, so this File points at the file just
                // written.
                fileCreated = new File(directory, fileName);

            } catch (IOException e) {
                Log.e(TAG, "", e);
            } finally {
                try {
                    if (fos != null) {
                        fos.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        // Null when the bitmap is null or opening the output fails.
        return fileCreated;
    }

    public static void deleteOldFile(String fileToDelete) {
        // A path that doesn't exist is a no-op.
        File file = new File(fileToDelete);
        if (file.exists()) {
            file.delete();
        }
    }

    /**
     * The nested finally blocks close the output first, then the input, even when a read or write
     * throws. dst is created or truncated. The loop copies through a 1024-byte buffer until read
     * returns -1.
     */
    public static void copyFile(File src, File dst) throws IOException {
        InputStream in = new FileInputStream(src);
        try {
            OutputStream out = new FileOutputStream(dst);
            try {
                // Transfer bytes from in to out
                byte[] buf = new byte[1024];
                int len;
                while ((len = in.read(buf)) > 0) {
                    out.write(buf, 0, len);
                }
            } finally {
                out.close();
            }
        } finally {
            in.close();
        }
    }
}
