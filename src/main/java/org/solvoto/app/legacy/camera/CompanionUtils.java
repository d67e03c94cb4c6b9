/*
 * Static helpers for camera and gallery media. They pick an output folder, name new files by
 * timestamp, and classify files, URL strings and Uris as picture or video by extension or MIME
 * type. They also list and delete media in that folder, copy a Uri's content to a temp file, and
 * request storage permissions. getMediaList scans getOutputDirectory, and the deletion helpers act
 * on its result. Extension checks take the text after the last dot and upper-case it before
 * matching a whitelist.
 */
package org.solvoto.app.legacy.camera;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;

import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.solvoto.app.rx.libs.utils.FileUtils;

import timber.log.Timber;

public class CompanionUtils {
    /**
     * SimpleDateFormat pattern for createFile, precise to the millisecond; two calls in the same
     * millisecond yield the same name.
     */
    public static final String FILENAME = "yyyy-MM-dd-HH-mm-ss-SSS";
    public static final String PHOTO_EXTENSION = ".jpg";
    public static final String VIDEO_EXTENSION = ".mp4";

    public static final String CAMERA_EXTRA_OUTPUT = "camera.extra.output";
    public static final String TRIMMER_EXTRA_OUTPUT = "trimmer.extra.output";
    public static final String GALLERY_EXTRA_OUTPUT = "gallery.extra.output";

    public static final Integer GALLERY_RESULT_CODE = 9974;
    public static final Integer TRIMMER_RESULT_CODE = 9975;
    public static final Integer CAMERA_RESULT_CODE = 9976;
    public static final Integer GALLERY_PHOTOS_RESULT_CODE = 9977;

    public static final Integer MAX_VIDEO_DURATION = 30000;

    private static final String TAG = "solvoto";
    /**
     * Chunk size in bytes for each read in copy.
     */
    private static final int DEFAULT_BUFFER_SIZE = 1024 * 4;
    public static final String UNKNOWN = "_unknown";

    /**
     * The value InputStream.read returns at end of stream.
     */
    private static final int EOF = -1;
    public static final Long ANIMATION_FAST_MILLIS = 50L;
    public static final Long ANIMATION_SLOW_MILLIS = 100L;

    public static File getOutputDirectory(Context context) {
        Context appContext = context.getApplicationContext();
        File mediaDir = appContext.getExternalFilesDir(null);
        // fall back to internal storage when external storage is unavailable
        return mediaDir == null || !mediaDir.exists() ? appContext.getFilesDir() : mediaDir;
    }

    /**
     * Only builds a path from the current time plus suffix; nothing is created on disk. For
     * example, FILENAME with ".jpg" gives "<timestamp>.jpg" inside baseFolder.
     */
    public static File createFile(File baseFolder, String format, String suffix) {
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.getDefault());
        String filename = sdf.format(System.currentTimeMillis())+suffix;
        return new File(baseFolder,filename);
    }

    public static boolean isPictureFile(File pictureFile) {
        String filepath = pictureFile.getAbsolutePath();
        // With no dot, lastIndexOf gives -1, so +1 is 0 and the whole path is treated as the
        // extension. For example "/data/IMG.jpg" gives "jpg", upper-cased to "JPG", which matches.
        String extension = filepath.substring(filepath.lastIndexOf(".")+1,filepath.length());
        return EXTENSION_PICTURE_WHITELIST.contains(extension.toUpperCase());
    }

    public static boolean isVideoFile(File pictureFile) {
        String filepath = pictureFile.getAbsolutePath();
        String extension = filepath.substring(filepath.lastIndexOf(".")+1,filepath.length());
        return EXTENSION_VIDEO_WHITELIST.contains(extension.toUpperCase());
    }

    /**
     * Filter used by getMediaList. Since the extension is upper-cased first, only the upper-case
     * entries of these lists can match.
     */
    public static final List<String> EXTENSION_WHITELIST = new ArrayList<String>(Arrays.asList("JPG","jpg","jpeg","JPEG","PNG","png","MP4","mp4","AVC","avc"));
    public static final List<String> EXTENSION_PICTURE_WHITELIST = new ArrayList<String>(Arrays.asList("JPG","jpg","jpeg","JPEG","png","PNG"));
    public static final List<String> EXTENSION_VIDEO_WHITELIST = new ArrayList<String>(Arrays.asList("MP4","mp4","AVC","avc","3gp","3GP"));

    /**
     * Compared with exact string matching against getMimeType's result, without case folding, so a
     * null type never matches.
     */
    public static final List<String> MIME_TYPE_PICTURE_WHITELIST = new ArrayList<String>(Arrays.asList("IMAGE/JPG","image/jpg","image/jpeg","IMAGE/JPEG","image/png","IMAGE/PNG"));
    public static final List<String> MIME_TYPE_VIDEO_WHITELIST = new ArrayList<String>(Arrays.asList("VIDEO/MP4","video/mp4","video/avc","VIDEO/AVC"));

    public static boolean isPictureUrl(String url) {

        // The raw string is cut after the last dot, so a query stays attached: "a.jpg?x=1" gives
        // "jpg?x=1" and is not a picture.
        String extension = url.substring(url.lastIndexOf(".")+1,url.length());
        return EXTENSION_PICTURE_WHITELIST.contains(extension.toUpperCase());
    }

    /**
     * This function supports both urls (http , https , file:// , content://) . The filepath is used to find the extension of a file, and get the mimetype automatically,
     * @param filePath String
     * @param context Context
     * @return the MIME type (e.g. "image/jpeg"), or null if unknown
     */
    public static String getMimeType(Uri filePath, Context context) {
        String type = null;
        // For content Uris the ContentResolver reports the type, which may be null.
        if (ContentResolver.SCHEME_CONTENT.equals(filePath.getScheme())) {
            ContentResolver cr = context.getContentResolver();
            type = cr.getType(filePath);
        } else {
            // Other schemes derive the type from the extension. It is lower-cased so "JPG"
            // resolves like "jpg"; an unknown extension yields null.
            String extension = MimeTypeMap.getFileExtensionFromUrl(filePath.toString());
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase());
        }
        return type;
    }

    /**
     * The type comes from getMimeType and must appear exactly in the picture list; a null type
     * gives false.
     */
    public static boolean isPictureMimeTypeSupported(Uri url, Context context) {
        String filePath = getMimeType(url,context);
        return MIME_TYPE_PICTURE_WHITELIST.contains(filePath);
    }

    public static boolean isVideoMimeTypeSupported(Uri url, Context context) {
        String filePath = getMimeType(url,context);
        return MIME_TYPE_VIDEO_WHITELIST.contains(filePath);
    }

    public static boolean isVideoUrl(String url) {
        String extension = url.substring(url.lastIndexOf(".")+1,url.length());
        return EXTENSION_VIDEO_WHITELIST.contains(extension.toUpperCase());
    }

    /**
     * Picture is checked before video; anything else, including a missing dot, gives "unknown".
     */
    public static String getUrlType(String url) {
        String extension = url.substring(url.lastIndexOf(".")+1,url.length());
        if (EXTENSION_PICTURE_WHITELIST.contains(extension.toUpperCase()))
            return "picture";
        else if (EXTENSION_VIDEO_WHITELIST.contains(extension.toUpperCase()))
            return "video";
        return "unknown";
    }



    /**
     * Each file is deleted and its path rescanned so the media index drops it. Delete results are
     * ignored and the method returns true.
     */
    public static Boolean deleteAllMedia(List<File> safeFiles, Context context) {
        for (File mediaFile :safeFiles) {
            mediaFile.delete();
            MediaScannerConnection.scanFile(context, new String[]{mediaFile.getAbsolutePath()}, null, null);
        }
        return true;
    }

    /**
     * Stops at the first file with a video extension; an empty list gives false.
     */
    public static Boolean mediaListContainVideo(List<File> mediaList) {
        for (File media:mediaList) {
            String filepath = media.getAbsolutePath();
            String extension = filepath.substring(filepath.lastIndexOf(".")+1,filepath.length());
            if (EXTENSION_VIDEO_WHITELIST.contains(extension.toUpperCase()))
                return true;
        }
        return false;
    }

    public static List<File> getMediaList(Context context) {
        File baseFolder = getOutputDirectory(context);

        // Arrays.asList returns a fixed-size list, so callers cannot add or remove entries.
        return Arrays.asList(baseFolder.listFiles(file -> {
            String filepath = file.getAbsolutePath();
            String extension = filepath.substring(filepath.lastIndexOf(".")+1,filepath.length());
            if (EXTENSION_WHITELIST.contains(extension.toUpperCase()))
                return true;
            return false;
        }));


    }

    /**
     * Deletes every listed media file whose absolute path differs, ignoring case, from the
     * excluded one. Every path, the kept one included, is rescanned.
     */
    public static void deleteAllExcept1(Context context,File fileExcluded) {
        List<File> mediaFiles = getMediaList(context);
        for (File mediaFile : mediaFiles) {
            Timber.d("filepath +"+mediaFile.getAbsolutePath()+"    "+fileExcluded.getAbsolutePath());
            if (!mediaFile.getAbsolutePath().equalsIgnoreCase(fileExcluded.getAbsolutePath())) {
                mediaFile.delete();
            }
            MediaScannerConnection.scanFile(context, new String[]{mediaFile.getAbsolutePath()}, null, null);
        }
    }

    public static void deleteAllPicture(Context context) {
        List<File> mediaFiles = getMediaList(context);
        if (mediaFiles == null)
            return;
        for (File media:mediaFiles) {
            String filepath = media.getAbsolutePath();
            String extension = filepath.substring(filepath.lastIndexOf(".")+1,filepath.length());
            // Only picture extensions are deleted, so videos in the folder stay.
            if (EXTENSION_PICTURE_WHITELIST.contains(extension.toUpperCase()))
                media.delete();
        }
    }

    /**
     * Function to get a File object out of a Uri received from another application using Intent
     * @param context the current {@link Context}, we obtain the {@link ContentResolver} from it
     * @param uri the {@link Uri} that was received from the intent
     * @return File object
     * @throws IOException if the extra failed to read resource, store to cache or write to destination file
     */
    public static File fromUri(Context context, Uri uri) throws IOException {

        // Copies the Uri's content into a temp file named after the source's display name, then
        // returns that file.
        InputStream inputStream = context.getContentResolver().openInputStream(uri);
        String fileName = new File(getFileName(context, uri)).getName();
        String[] splitName = splitFileName(fileName);
        // The "gw_" prefix guarantees the at-least-three-character prefix createTempFile requires,
        // even for short names. The suffix keeps the extension with its dot.
        File tempFile = File.createTempFile("gw_" + splitName[0], splitName[1]);
        File tempDir = tempFile.getCanonicalFile().getParentFile();
        File target = new File(tempFile.getParentFile(), fileName).getCanonicalFile();
        // Renames only when the original name resolves to the temp file's own canonical directory.
        // For example, "photo.jpg" yields a temp "gw_photo<random>.jpg", which becomes "photo.jpg"
        // in the same directory.
        if (tempDir != null && tempDir.equals(target.getParentFile())) {
            tempFile = rename(tempFile, fileName);
        }
        // Marks the file for removal when the VM exits.
        tempFile.deleteOnExit();
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(tempFile);
            // If openInputStream returned null, the file is left empty.
            if (inputStream != null) {
                copy(inputStream, out);
            }
        } catch (IOException e) {
            // Removes the partial file before rethrowing.
            tempFile.delete();
            throw e;
        } finally {
            // The nested finally closes the output stream even if closing the input throws.
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
            } finally {
                if (out != null) {
                    out.close();
                }
            }
        }
        return tempFile;
    }

    /**
     * Splits at the last dot, keeping the dot with the extension: "clip.tar.mp4" gives
     * ["clip.tar", ".mp4"], and a name without a dot gives [name, ""].
     */
    private static String[] splitFileName(String fileName) {
        String name = fileName;
        String extension = "";
        int i = fileName.lastIndexOf(".");
        if (i != -1) {
            name = fileName.substring(0, i);
            extension = fileName.substring(i);
        }

        return new String[]{name, extension};
    }

    private static String getFileName(Context context, Uri uri) {
        String result = null;
        // For content Uris, DISPLAY_NAME is read from the first row. Exceptions are printed and
        // swallowed, leaving result null for the fallback.
        if (uri.getScheme().equals("content")) {
            Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
            try {
                if (cursor != null && cursor.moveToFirst()) {
                    result = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
                }
            } catch (Exception e){
                e.printStackTrace();
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        // Fallback takes the path after its last separator, for example "/storage/x/a.jpg" gives
        // "a.jpg".
        if (result == null) {
            result = uri.getPath();
            int cut = result.lastIndexOf(File.separator);
            if (cut != -1) {
                result = result.substring(cut + 1);
            }
        }
        return result;
    }

    private static File rename(File file, String newName) {
        File newFile = new File(file.getParent(), newName);
        // An existing file under the new name is deleted first. newFile is returned whether or not
        // renameTo succeeded.
        if (!newFile.equals(file)) {
            if (newFile.exists()) {
                newFile.delete();
            }
            file.renameTo(newFile);
        }
        return newFile;
    }

    /**
     * Reads chunks until read returns -1 and writes each one out, returning the byte total.
     * Neither stream is closed here; the caller closes them.
     */
    private static long copy(InputStream input, OutputStream output) throws IOException {
        byte[] buffer = new byte[DEFAULT_BUFFER_SIZE];

        long count = 0L;

        int n;
        while (EOF != (n = input.read(buffer))) {
            output.write(buffer, 0, n);
            count += n;
        }

        return count;
    }

    public static File getFileFromUri(Context context, Uri uri) {
        File file = null;
        try {
            // Delegates to FileUtils.fromUri from another class, not this class's fromUri. On
            // IOException the trace is printed and null is returned.
            file = FileUtils.fromUri(context, uri);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file;
    }


    public static String getPossiblyUniqueImageID(File imageFile ) {
        // Joins modification time and size, for example 1000 and 2048 give "1000_2048". Files with
        // equal time and size collide, and a missing file gives "0_0".
        String identifier = imageFile.lastModified()+"_"+imageFile.length();
        Timber.d("identifier = "+identifier);
        return identifier;
    }

    public static Observable<Boolean> getStoragePermissionsObservable(Activity invoker) {
        RxPermissions rxPermissions = new RxPermissions(invoker);
        // RxPermissions emits true only when both storage permissions are granted.
        return rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    public static final int MB5 = 5000000;

    /**
     * A single selection comes through getData, which takes precedence; several come through
     * ClipData. With neither, the list is empty.
     */
    public static List<Uri> getPictureURIListFromIntent(Intent data) {

        List<Uri> uris = new ArrayList<>();
        if (data.getData() != null) {
            uris.add(data.getData());
        } else if (data.getClipData() != null) {
             for (int i=0; i< data.getClipData().getItemCount(); i++) {
                 Uri c = data.getClipData().getItemAt(i).getUri();
                 uris.add(c);
             }
        }

        return uris;
    }
}
