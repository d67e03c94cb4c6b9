/*
 * Static helpers for camera media: choosing a storage folder, naming captures by timestamp,
 * classifying files and URIs as picture or video by extension or MIME type, listing and deleting
 * media in that folder, and copying content URIs to local temp files. getMediaList reads the
 * folder from getOutputDirectory and the bulk deletes work from its list, while fromUri chains
 * getFileName, splitFileName, rename and copy, and getFileFromUri turns its I/O failures into
 * null.
 */
package org.solvoto.camera.utils;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.provider.MediaStore;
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
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import timber.log.Timber;

public class CompanionUtils {


    /**
     * A SimpleDateFormat pattern, not a name: createFile formats the current time with it, so two
     * files made in the same millisecond in one folder get the same name.
     */
    public static final String FILENAME = "yyyy-MM-dd-HH-mm-ss-SSS";
    public static final String PHOTO_EXTENSION = ".jpg";
    public static final String VIDEO_EXTENSION = ".mp4";
    public static final   String UNKNOWN="_unknown";

    private static final String TAG = "solvoto";

    public static final Integer GALLERY_RESULT_CODE = 9974;
    public static final Integer CAMERA_RESULT_CODE = 9976;
    public static final Integer TRIMMER_RESULT_CODE = 9975;
    public static final Integer GALLERY_PHOTOS_RESULT_CODE = 9977;
    public static final Integer MAX_VIDEO_DURATION = 30000;
    public static final Long ANIMATION_FAST_MILLIS = 50L;
    public static final Long ANIMATION_SLOW_MILLIS = 100L;
    /**
     * Decimal: 5,000,000, not 5 × 1024 × 1024 = 5,242,880.
     */
    public static final int MB5 = 5 * 1000 * 1000;
    public static final String CAMERA_EXTRA_OUTPUT = "camera.extra.output";
    public static final String GALLERY_EXTRA_OUTPUT = "gallery.extra.output";
    public static final String TRIMMER_EXTRA_OUTPUT = "trimmer.extra.output";
    /**
     * The extension checks upper-case the extension first, so only the upper-case entries ever
     * match. getMediaList filters with this list, which lacks 3GP, so .3gp files count as video in
     * isVideoFile but are not listed or bulk-deleted.
     */
    public static final List<String> EXTENSION_WHITELIST = new ArrayList<>(Arrays.asList("JPG", "jpg", "jpeg", "JPEG", "PNG", "png", "MP4", "mp4", "AVC", "avc"));
    public static final List<String> EXTENSION_PICTURE_WHITELIST = new ArrayList<>(Arrays.asList("JPG", "jpg", "jpeg", "JPEG", "png", "PNG"));
    public static final List<String> EXTENSION_VIDEO_WHITELIST = new ArrayList<>(Arrays.asList("MP4", "mp4", "AVC", "avc", "3gp", "3GP"));
    /**
     * MIME lists are matched against the type string unchanged, so a type such as image/jpeg
     * matches its lower-case entry.
     */
    public static final List<String> MIME_TYPE_PICTURE_WHITELIST = new ArrayList<>(Arrays.asList("IMAGE/JPG", "image/jpg", "image/jpeg", "IMAGE/JPEG", "image/png", "IMAGE/PNG"));
    public static final List<String> MIME_TYPE_VIDEO_WHITELIST = new ArrayList<>(Arrays.asList("VIDEO/MP4", "video/mp4", "video/avc", "VIDEO/AVC"));

    public static File getOutputDirectory(Context context) {
        // getExternalFilesDir gives null when shared storage is unavailable; then, or if the
        // folder doesn't exist, internal app storage is used.
        Context appContext = context.getApplicationContext();
        File mediaDir = appContext.getExternalFilesDir(null);
        return ((mediaDir != null) && (mediaDir.exists())) ? mediaDir : appContext.getFilesDir();
    }

    public static File createFile(File baseFolder, String format, String extension) {

        // Only builds the File object; nothing is created on disk.
        return new File(baseFolder, new SimpleDateFormat(format, Locale.getDefault())
                .format(System.currentTimeMillis()) + extension);
    }

    public static boolean isPictureFile(File f) {
        String filepath = f.getAbsolutePath();
        // The extension is the text after the last dot of the whole path: /x/a.jpeg gives JPEG, a
        // match. With no dot the substring starts at 0, so the whole path is compared and fails.
        String extension = filepath.substring(filepath.lastIndexOf(".") + 1);
        return (EXTENSION_PICTURE_WHITELIST.contains(extension.toUpperCase()));
    }

    public static boolean isVideoFile(File f) {
        String filepath = f.getAbsolutePath();
        String extension = filepath.substring(filepath.lastIndexOf(".") + 1);
        return (EXTENSION_VIDEO_WHITELIST.contains(extension.toUpperCase()));
    }

    public static boolean isPictureUrl(String filepath) {

        // Anything after the extension stays in it: a.jpg?x=1 gives jpg?x=1 and fails.
        String extension =
                filepath.substring(filepath.lastIndexOf(".") + 1);
        return (EXTENSION_PICTURE_WHITELIST.contains(extension.toUpperCase()));

    }

    public static String getMimeType(Uri uri, Context context) {

        String mimeType;

        // Content URIs get their type from the provider; other schemes use the URL extension
        // through MimeTypeMap. Either way the result can be null when no type is known.
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            ContentResolver cr = context.getContentResolver();
            mimeType = cr.getType(uri);
        } else {
            String fileExtension = MimeTypeMap.getFileExtensionFromUrl(uri
                    .toString());
            mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                    fileExtension.toLowerCase());
        }
        return mimeType;
    }

    public static boolean isPictureMimeTypeSupported(Uri uri, Context context) {

        String mimeType;

        mimeType = getMimeType(uri, context);

        // A null MIME type is not in the list, so it gives false.
        return (MIME_TYPE_PICTURE_WHITELIST.contains(mimeType));

    }

    public static boolean isVideoMimeTypeSupported(Uri uri, Context context) {
        String mimeType;
        mimeType = getMimeType(uri, context);
        // Only MP4 and AVC types pass, unlike isVideoFile, which also accepts 3gp.
        return (MIME_TYPE_VIDEO_WHITELIST.contains(mimeType));

    }

    public static boolean isVideoUrl(String filepath) {

        String extension =
                filepath.substring(filepath.lastIndexOf(".") + 1);
        return (EXTENSION_VIDEO_WHITELIST.contains(extension.toUpperCase()));

    }

    public static String getUrlType(String filepath) {
        String type ;
        String extension =
                filepath.substring(filepath.lastIndexOf(".") + 1);
        // Pictures are checked first; the fallback is the literal "unknown", not the UNKNOWN
        // constant.
        if (EXTENSION_PICTURE_WHITELIST.contains(extension.toUpperCase())){
            type = "picture";
        }else if (EXTENSION_VIDEO_WHITELIST.contains(extension.toUpperCase())){
            type = "video";
        }else{
            type= "unknown";
        }
        return type;
    }

    public static Boolean deleteAllMedia(List<File> filesList, Context context) {

        // Delete results are ignored and true is always returned; each path is still rescanned so
        // the media store re-checks it.
        for (File file : filesList) {
            file.delete();
            MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, null);
        }
        return true;
    }

    public static Boolean mediaListContainVideo(List<File> filesList) {

        // Stops at the first video extension; an empty list gives false.
        for (File file : filesList) {
            String filepath = file.getAbsolutePath();
            String extension = filepath.substring(filepath.lastIndexOf(".") + 1);
            if ((EXTENSION_VIDEO_WHITELIST.contains(extension.toUpperCase()))) {
                return true;
            }
        }
        return false;
    }


    public static List<File> getMediaList(Context context) {

        File baseFolder = getOutputDirectory(context);
        // Lists only direct children of the output folder with a whitelisted extension; the
        // Arrays.asList result is fixed-size, so callers can't add or remove entries.
        return Arrays.asList(baseFolder.listFiles(file -> {
                    String filepath = file.getAbsolutePath();
                    String extension = filepath.substring(filepath.lastIndexOf(".") + 1);
                    return (EXTENSION_WHITELIST.contains(extension.toUpperCase()));
                })
        );

    }

    public static void deleteAllExcept1(Context context, File file) {
        List<File> files = getMediaList(context);
        for (File mediaFile : files) {
            Timber.d("filepath +" + mediaFile.getAbsolutePath() + "    " + file.getAbsolutePath());
            // Paths compare ignoring case; every other media file is deleted, and every file, kept
            // or not, is rescanned.
            if (!(mediaFile.getAbsolutePath().equalsIgnoreCase(file.getAbsolutePath()))) {
                mediaFile.delete();

            }
            MediaScannerConnection.scanFile(context, new String[]{mediaFile.getAbsolutePath()}, null, null);

        }
    }

    public static void deleteAllPicture(Context context) {

        // Removes only picture files and, unlike the other bulk deletes, calls no scanFile.
        List<File> files = getMediaList(context);

        if (files != null) {
            Iterator<File> iterator = files.iterator();

            while (iterator.hasNext()) {

                File f = iterator.next();
                String filepath = f.getAbsolutePath();
                String extension = filepath.substring(filepath.lastIndexOf(".") + 1);
                if (EXTENSION_PICTURE_WHITELIST.contains(extension.toUpperCase())) {
                    f.delete();
                }
            }
        }
    }


    //get file from URI
    public static File fromUri(Context context, Uri uri) throws IOException {

        // The stream is opened first, so a URI that can't be opened throws before any file is
        // created.
        InputStream is = context.getContentResolver().openInputStream(uri);

        String fileName = getFileName(context, uri);
        String[] splitName = splitFileName(fileName);

        // The gw_ prefix meets createTempFile's three-character minimum even for short names. The
        // temp file, gw_photo plus random digits plus .jpg, is then renamed in the same folder to
        // photo.jpg.
        File tempFile = rename(File.createTempFile("gw_" + splitName[0], splitName[1]), fileName);

        tempFile.deleteOnExit();
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(tempFile);
            // A null stream is skipped, leaving an empty file.
            if (is != null) {
                copy(is, out);
            }
        } catch (IOException e) {
            // A failed copy removes the partial file before rethrowing.
            tempFile.delete();
            throw e;
        } finally {
            try {
                if (is != null) {
                    is.close();
                }
            } finally {
                if (out != null) {
                    out.close();
                }
            }
        }
        return tempFile;
    }

    private static String[] splitFileName(String fileName) {
        String name = fileName;
        String extension = "";
        // Splits at the last dot, keeping the dot with the extension: a.tar.gz gives a.tar and
        // .gz; a name without a dot gives an empty extension.
        int i = fileName.lastIndexOf(".");
        if (i != -1) {
            name = fileName.substring(0, i);
            extension = fileName.substring(i);
        }

        return new String[]{name, extension};
    }

    private static String getFileName(Context context, Uri uri) {
        String result = null;
        // Only content URIs are queried, for the first row's display name; errors are printed and
        // fall through to the URI path.
        if (uri.getScheme().equals("content")) {
            Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
            try {
                if (cursor != null && cursor.moveToFirst()) {
                    result = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME));
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        if (result == null) {
            result = uri.getPath();
        }
        // Keeps the part after the last separator: /storage/x/clip.mp4 becomes clip.mp4.
        int cut = result.lastIndexOf(File.separator);
        if (cut != -1) {
            result = result.substring(cut + 1);
        }
        return result;
    }


    private static File rename(File file, String newName) {
        // Empty, dot, dot-dot or separator-containing names don't name a plain file in this
        // folder, so the temp file keeps its generated name.
        if (newName.isEmpty() || newName.equals(".") || newName.equals("..")
                || newName.contains(File.separator)) {
            return file;
        }
        File newFile = new File(file.getParent(), newName);
        if (!newFile.equals(file)) {
            // A file already holding the target name is deleted first.
            if (newFile.exists()) {
                newFile.delete();
            }
            if (file.renameTo(newFile)) {
                return newFile;
            }
        }
        return newFile;
    }

    /**
     * Value returned by read() at the end of the stream.
     */
    private static final int EOF = -1;
    /**
     * The buffer size used by copy().
     */
    private static final int DEFAULT_BUFFER_SIZE = 1024 * 4;

    /**
     * Copies bytes from an InputStream to an OutputStream.
     *
     * @param input  the <code>InputStream</code> to read from
     * @param output the <code>OutputStream</code> to write to
     * @return the number of bytes copied
     * @throws IOException In case of an I/O problem
     */
    private static long copy(InputStream input, OutputStream output) throws IOException {

        byte[] buffer = new byte[DEFAULT_BUFFER_SIZE];
        long count = 0;
        int n;

        // Only the n bytes actually read are written: a 10,000-byte stream reads 4096, 4096 and
        // 1808, then -1, returning 10,000. The long count handles streams over 2 GB.
        while (EOF != (n = input.read(buffer))) {
            output.write(buffer, 0, n);
            count += n;
        }
        return count;
    }

    public static String getPossiblyUniqueImageID(File f) {
        StringBuilder identifier = new StringBuilder(50);
        // The ID is last-modified time, underscore, length: 1000 ms and 2048 bytes give 1000_2048.
        // Files with equal time and size share an ID, and a missing file gives 0_0.
        long heapSize = f.lastModified();
        identifier.append(String.valueOf(heapSize)).append('_').append(String.valueOf(f.length()));
        Timber.d("identifier = " + identifier.toString());
        return identifier.toString();
    }

    public static Observable<Boolean> getStoragePermissionsObservable
            (Activity activity) {
        // The request runs when the Observable is subscribed and emits true only if both
        // permissions are granted.
        final RxPermissions rxPermissions = new RxPermissions(activity);
        return rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    public static List<Uri> getPictureURIListFromIntent(Intent intent) {
        List<Uri> imagesUri = new ArrayList<>();

        // A single data URI wins; clip data, used for multiple selections, is read only without
        // it, and an intent with neither gives an empty list.
        if (intent.getData() != null) {
            imagesUri.add(intent.getData());
        } else {
            if (intent.getClipData() != null) {
                for (int i = 0;
                     i < intent.getClipData().getItemCount(); i++) {
                    imagesUri.add(intent.getClipData().getItemAt(i).getUri());

                }
            }
        }
        return imagesUri;
    }

    public static File getFileFromUri(Context context, Uri uri) {
        File file;
        try {
            // Any IOException, including a URI that can't be opened, is printed and becomes null,
            // so callers must check for null.
            file = fromUri(context, uri);
        } catch (IOException e) {
            e.printStackTrace();
            file = null;
        }

        return file;
    }


}
