/*
 * Reads a JSON file bundled in the app's assets into a UTF-8 string and returns null if the asset
 * cannot be opened or read.
 */
package org.solvoto.app.tools.json;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class LoadJsonUtils {

    /**
     * The text of assets/&lt;name&gt;.json, or null when it cannot be read.
     */
    public static String loadJSONFromAsset(Context context, String name) {
        // try-with-resources closes the stream on both paths; a missing asset throws IOException
        // into the catch.
        try (InputStream is = context.getAssets().open(name + ".json")) {
            // available() sizes the buffer; the loop fills it because one read may return fewer
            // bytes.
            byte[] buffer = new byte[is.available()];
            int read = 0;
            while (read < buffer.length) {
                int n = is.read(buffer, read, buffer.length - read);
                // A negative count marks the end of the stream, so only the bytes actually read
                // are decoded.
                if (n < 0) break;
                read += n;
            }
            return new String(buffer, 0, read, StandardCharsets.UTF_8);
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
    }
}
