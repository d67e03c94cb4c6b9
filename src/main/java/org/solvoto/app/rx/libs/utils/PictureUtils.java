/*
 * Launches system pickers for pictures or videos and turns the returned Intent into local File
 * objects, capping a result at 10 files. A caller first starts a picker with a request code, then
 * passes the result Intent to one of the gallery or camera readers. Those readers use
 * getPictureURIListFromIntent to collect URIs, filter them by MIME type through CompanionUtils,
 * and copy each into a File through getFileFromUri. For pictures, compressedFile rewrites the
 * image upright when its EXIF orientation is rotated. Separately, sendAccessToImagesMetric reports
 * consent changes and stores the last value in shared preferences.
 */
package org.solvoto.app.rx.libs.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.widget.Toast;

import androidx.exifinterface.media.ExifInterface;
import androidx.fragment.app.Fragment;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.solvoto.app.R;
import org.solvoto.app.exception.log.CrashlyticsLogException;
import org.solvoto.app.rx.data.key.GwRequestCode;
import org.solvoto.app.rx.metrics.constant.value.SegmentContext;
import org.solvoto.app.rx.metrics.segment.SegmentEventLogger;
import org.solvoto.app.tools.dagger.Injector;
import org.solvoto.app.tools.sharedprefs.SharedUserPreferencesHelper;
import org.solvoto.app.utils.CrashlyticsLog;
import org.solvoto.camera.utils.CompanionUtils;

import timber.log.Timber;

public abstract class PictureUtils {
    public static final String MIME_TYPE_JPEG = "image/jpeg";

    /**
     * Throws FileNotFoundException when the content resolver cannot open the URI; the caller owns
     * and must close the returned stream.
     */
    public static InputStream getStreamFromUri(Uri data, Activity activity) throws FileNotFoundException {
        return activity.getContentResolver().openInputStream(data);
    }

    /**
     * Returns null instead of throwing when the copy fails, so callers must check for null.
     */
    public static File getFileFromUri(Context context, Uri uri) {
        try {
            return FileUtils.fromUri(context, uri);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Reads a picker result of pictures and videos, keeping URI order and stopping after a video
     * or at 10 files.
     */
    public static List<File> getFileFromGalleryResult(Intent galleryIntent, Context context) {
        List<Uri> uris = getPictureURIListFromIntent(galleryIntent);
        List<File> files = new ArrayList<>();
        for (Uri uri : uris) {
            // A URI is skipped when it is neither a supported picture nor a supported video, or
            // when it is not a picture and more than one file is already collected. For example,
            // after two pictures a third URI that is a video is skipped.
            if (files.size() > 1 && !CompanionUtils.isPictureMimeTypeSupported(uri, context)
                    || (!CompanionUtils.isPictureMimeTypeSupported(uri, context)
                    && !CompanionUtils.isVideoMimeTypeSupported(uri, context))) {
                continue;
            }
            File file = getFileFromUri(context, uri);
            files.add(file);
            // A video ends the walk, so one video is the last file returned.
            if (CompanionUtils.isVideoFile(file)) {
                break;
            }
            if (files.size() == 10) {
                break;
            }
        }
        return files;
    }

    public static File getFileFromByte(byte[] bytesCameraResult) throws IOException {
        return FileUtils.fromByteArray(bytesCameraResult);
    }
    /**
     * Note: This method should be called only from a background thread!
     */
    public static File compressedFile(Context context, File file) throws IOException {
        ExifInterface exif = new ExifInterface(file.getAbsolutePath());
        int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        int orientationDegree;

        // ROTATE_90, ROTATE_180 and ROTATE_270 map to their angles and ORIENTATION_TRANSVERSE to
        // -90 degrees. Every other value leaves orientationDegree at 0, so nothing is rewritten.
        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                orientationDegree = 90;
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                orientationDegree = 180;
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                orientationDegree = 270;
                break;
            case ExifInterface.ORIENTATION_TRANSVERSE:
                orientationDegree = -90;
                break;
            default:
                orientationDegree = 0;
        }
        // The rewrite runs only when the angle is non-zero.
        if (orientationDegree != 0) {
            // The full-size image is decoded into memory, which is why this must run off the main
            // thread.
            Bitmap bmpOriginal = BitmapFactory.decodeFile(file.getAbsolutePath());

            Matrix matrix = new Matrix();

            // For ROTATE_90, a 4000x3000 image becomes a 3000x4000 bitmap, so the pixels
            // themselves are upright.
            matrix.preRotate(orientationDegree);
            Bitmap mutableBitmap = Bitmap.createBitmap(bmpOriginal, 0, 0, bmpOriginal.getWidth(), bmpOriginal.getHeight(), matrix, true);

            // Opening the stream truncates the original file before the rotated JPEG is written at
            // quality 100.
            FileOutputStream fOut = new FileOutputStream(file);
            mutableBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
        }

        return file;
    }

    @Deprecated
    public static void openCameraWithFragment(Fragment fragment, Consumer<Throwable> onErrorAction, Consumer<Boolean> onPermissionChangedAction, SegmentContext.SegmentContextCameraAccess segmentContext) {
    }

    public static void openPictureGalleryWithActivity(Activity activity, int imageLimit, Consumer<Throwable> onErrorAction, Consumer<Boolean> onPermissionChangedAction) {
        openPictureGalleryWithActivity(activity, imageLimit, onErrorAction, onPermissionChangedAction, GwRequestCode.GALLERY_RQ);
    }

    /**
     * EXTRA_ALLOW_MULTIPLE is set only for a limit above 1; the exact limit is not passed to the
     * picker and is enforced later when the result is read.
     */
    public static void openPictureGalleryWithActivity(Activity activity, int imageLimit, Consumer<Throwable> onErrorAction, Consumer<Boolean> onPermissionChangedAction, int requestCode) {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/jpeg", "image/png"});
        if(imageLimit > 1) {
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        intent.setAction(Intent.ACTION_GET_CONTENT);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void openPictureGalleryWithFragment(Fragment fragment, int imageLimit, Consumer<Throwable> onErrorAction, Consumer<Boolean> onPermissionChangedAction) {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/jpeg", "image/png"});
        if(imageLimit > 1) {
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        intent.setAction(Intent.ACTION_GET_CONTENT);
        fragment.startActivityForResult(intent, GwRequestCode.GALLERY_RQ);
    }

    public static void openCameraForSinglePhoto(Fragment fragment, SegmentContext.SegmentContextCameraAccess context) {
    }

    /**
     * A single pick fills getData, which takes precedence; a multi-pick fills ClipData, read item
     * by item. If neither is present the list is empty, and a null intent throws
     * NullPointerException.
     */
    public static List<Uri> getPictureURIListFromIntent(Intent intent) {
        List<Uri> uris = new ArrayList<>();
        if (intent.getData() != null) {
            uris.add(intent.getData());
        } else if (intent.getClipData() != null) {
            for (int i = 0; i < intent.getClipData().getItemCount(); i++) {
                uris.add(intent.getClipData().getItemAt(i).getUri());
            }
        }
        return uris;
    }

    public static void openGalleryAnyTypeWithActivity(Activity activity, int increasedPictureLimit, Consumer<Throwable> onErrorAction, Consumer<Boolean> onPermissionChangedAction, int requestCode) {
        Intent storageIntent = new Intent();
        storageIntent.setAction(Intent.ACTION_GET_CONTENT);
        storageIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        storageIntent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
        storageIntent.setType("*/*");
        storageIntent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/jpeg", "image/jpg", "image/png", "video/*"});
        activity.startActivityForResult(storageIntent, requestCode);
    }

    @Deprecated
    public static void openVideoGalleryWithActivity(Activity activity, Consumer<Throwable> onErrorAction, Consumer<Boolean> onPermissionChangedAction, int requestCode) {
        Intent intent = new Intent();
        intent.setType("video/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void openGalleryWithFragment(Fragment fragment, int imageLimit, Consumer<Throwable> onErrorAction, Consumer<Boolean> onPermissionChangedAction) {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/jpeg", "image/png"});
        if(imageLimit > 1) {
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        intent.setAction(Intent.ACTION_GET_CONTENT);
        fragment.startActivityForResult(intent, GwRequestCode.GALLERY_RQ);
    }

    /**
     * Picture-only reader: each URI is copied, rotated upright via compressedFile, and collected.
     * It inherits compressedFile's background-thread requirement.
     */
    public static List<File> obtainFileFromGalleryResult(Context context, Intent data) {
        List<File> files = new ArrayList<>();
        List<Uri> uris = PictureUtils.getPictureURIListFromIntent(data);
        for (Uri uri : uris) {
            if(!CompanionUtils.isPictureMimeTypeSupported(uri, context)) continue;
            try {
                File file = PictureUtils.getFileFromUri(context, uri);
                // A failed copy yields null and is skipped rather than added.
                if (file == null) continue;
                files.add(compressedFile(context, file));
                if (files.size() == 10) {
                    // On the 10th file the user is told the maximum is reached and remaining URIs
                    // are ignored.
                    Toast.makeText(context, R.string.channel_attachment_max, Toast.LENGTH_LONG).show();
                    break;
                }
            } catch (IOException e) {
                // A failing URI is logged and skipped; the rest are still processed.
                CrashlyticsLog.log(new CrashlyticsLogException("Error converting picture from gallery" + e.getMessage()));
            }
        }
        return files;
    }

    /**
     * The camera extra wins when present; otherwise the first file of the gallery list is
     * returned. It returns null when neither extra yields a file.
     */
    public static File obtainFileFromCameraResult(Context context, Intent data) {
        File file = null;
        if(data.hasExtra("camera.extra.output")) {
            file = (File) data.getSerializableExtra("camera.extra.output");
        } else {
            if(data.hasExtra("gallery.extra.output")) {
                List<File> files = (ArrayList) data.getSerializableExtra("gallery.extra.output");
                if(files != null && !files.isEmpty()) {
                    return files.get(0);
                }
            }
        }
        return file;
    }

    /**
     * Sends the "Access to Images" event only when the consent value differs from the one stored
     * for that type, then stores the new value. Unknown consent types return without logging or
     * storing.
     */
    public static void sendAccessToImagesMetric(String accessToImagesPath, boolean isAccess, String consentType) {
        Context context = org.solvoto.app.tools.dagger.Injector.getAppComponent().appContext();
        Boolean accessToImagesPreferences = null;
        switch (consentType){
            case "camera": {
                accessToImagesPreferences = SharedUserPreferencesHelper.getAccessToImagesCamera(context);
                break;
            }
            case "library": {
                accessToImagesPreferences = SharedUserPreferencesHelper.getAccessToImagesLibrary(context);
                break;
            }
            default: {
                return;
            }
        }
        Timber.d("consentType = " + consentType + ", accessToImages = " + accessToImagesPreferences + ", isGranted = " + isAccess);
        // The null check comes first, so unboxing never sees null. Example: stored true and
        // isAccess true sends nothing; stored null or false with isAccess true sends and stores
        // true.
        if ( accessToImagesPreferences == null || accessToImagesPreferences != isAccess) {
            Timber.d("sending metric");
            org.solvoto.app.tools.dagger.Injector.getAppComponent().provideSegmentManager()
                    .trackEvent(org.solvoto.app.tools.dagger.Injector.getAppComponent().appContext(), "Access to Images", SegmentEventLogger.accessToImages(accessToImagesPath, isAccess, consentType));
            switch (consentType){
                case "camera": {
                    SharedUserPreferencesHelper.setAccessToImagesCamera(context, isAccess);
                    break;
                }
                case "library": {
                    SharedUserPreferencesHelper.setAccessToImagesLibrary(context, isAccess);
                    break;
                }
            }
        }
    }
}
