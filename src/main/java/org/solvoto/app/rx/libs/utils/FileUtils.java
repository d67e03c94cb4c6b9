package org.solvoto.app.rx.libs.utils;

import android.Manifest;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.OpenableColumns;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import org.solvoto.app.rx.model.entity.GwResume;
import org.solvoto.app.tools.dagger.Injector;

/**
 * Files the app makes from pictures, picked documents and downloads. Temporary files go to the
 * app's cache directory; downloads go to the shared Pictures and Movies directories.
 */
public final class FileUtils {

  /**
   * Document types accepted as a resume: PDF and Word.
   */
  private static final List<String> RESUME_MIME_TYPES = Arrays.asList(
    "application/pdf",
    "application/msword",
    "application/vnd.openxmlformats-officedocument.wordprocessingml.document");

  private static final String UNKNOWN_SIZE = "_unknown";
  private static final int STORAGE_PERMISSION_REQUEST = 4242;

  private FileUtils() {
  }

  /**
   * Changes whenever the file is rewritten, so an image cache does not serve an older picture
   * saved under the same path.
   */
  public static String getPossiblyUniqueImageID(File file) {
    if (file == null) {
      return "";
    }
    return file.getAbsolutePath() + "_" + file.lastModified() + "_" + file.length();
  }

  /**
   * Writes the bitmap as a JPEG into a new cache file.
   */
  public static File fromBitmap(Bitmap bitmap) throws IOException {
    final File file = newCacheFile(".jpg");
    try (OutputStream out = new FileOutputStream(file)) {
      if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
        throw new IOException("Bitmap could not be written to " + file);
      }
    }
    return file;
  }

  public static File fromByteArray(byte[] bytes) throws IOException {
    final File file = newCacheFile(".jpg");
    try (OutputStream out = new FileOutputStream(file)) {
      out.write(bytes);
    }
    return file;
  }

  /**
   * Copies the content behind the uri (a file or a content provider's document) into a new cache
   * file that keeps the original file name's extension.
   */
  public static File fromUri(Context context, Uri uri) throws IOException {
    final ContentResolver resolver = context.getContentResolver();
    final String name = displayName(context, uri);
    String extension = name == null ? null : MimeTypeMap.getFileExtensionFromUrl(name.replace(' ', '_'));
    if (TextUtils.isEmpty(extension)) {
      extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(resolver.getType(uri));
    }
    final File file = newCacheFile(TextUtils.isEmpty(extension) ? "" : "." + extension);
    try (InputStream in = resolver.openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
      if (in == null) {
        throw new IOException("Cannot read " + uri);
      }
      copy(in, out);
    }
    return file;
  }

  /**
   * A resume made from the picked document: its name, type, size in bytes ("_unknown" when the
   * provider does not tell) and a local copy.
   */
  public static GwResume dumpFileMetaData(Uri uri, Context context) throws IOException {
    String fileName = null;
    String fileSize = UNKNOWN_SIZE;
    try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
      if (cursor != null && cursor.moveToFirst()) {
        final int nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
        if (nameIndex >= 0) {
          fileName = cursor.getString(nameIndex);
        }
        final int sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE);
        if (sizeIndex >= 0 && !cursor.isNull(sizeIndex)) {
          fileSize = cursor.getString(sizeIndex);
        }
      }
    }
    final String mimeType = context.getContentResolver().getType(uri);
    return new GwResume(fileName, mimeType, fileSize, fromUri(context, uri), uri);
  }

  public static boolean isValidMimeTypeForResumeUpload(String mimeType) {
    return mimeType != null && RESUME_MIME_TYPES.contains(mimeType);
  }

  /**
   * Downloads the picture into the shared Pictures directory and reports its path, or the error.
   * Without the storage permission (needed before Android 10) it is asked for and nothing is
   * downloaded; the user saves again once it is granted.
   */
  public static void saveImageFromUrlWithPermissions(Activity activity, String url,
                                                     Consumer<Throwable> onError,
                                                     Consumer<String> onSuccess) {
    if (!hasStoragePermission(activity)) {
      requestStoragePermission(activity);
      return;
    }
    final Context context = activity.getApplicationContext();
    Observable.fromCallable(() -> {
      final File downloaded = Glide.with(context).asFile().load(url).submit().get();
      final File directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
      if (!directory.exists() && !directory.mkdirs()) {
        throw new IOException("Cannot create " + directory);
      }
      final File target = new File(directory, "solvoto_" + System.currentTimeMillis() + ".jpg");
      try (InputStream in = new FileInputStream(downloaded); OutputStream out = new FileOutputStream(target)) {
        copy(in, out);
      }
      MediaScannerConnection.scanFile(context, new String[] { target.getAbsolutePath() }, null, null);
      return target.getAbsolutePath();
    })
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(onSuccess, onError);
  }

  /**
   * Hands the video to the system download manager, which saves it into the shared Movies
   * directory and shows the progress. Asks for the storage permission first where needed.
   */
  public static void saveVideoFromUrlWithPermissions(Activity activity, String url) {
    if (TextUtils.isEmpty(url)) {
      return;
    }
    if (!hasStoragePermission(activity)) {
      requestStoragePermission(activity);
      return;
    }
    final Uri uri = Uri.parse(url);
    String name = uri.getLastPathSegment();
    if (TextUtils.isEmpty(name)) {
      name = "solvoto_" + System.currentTimeMillis() + ".mp4";
    }
    final DownloadManager.Request request = new DownloadManager.Request(uri)
      .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
      .setDestinationInExternalPublicDir(Environment.DIRECTORY_MOVIES, name);
    final DownloadManager manager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
    if (manager != null) {
      manager.enqueue(request);
    }
  }

  private static boolean hasStoragePermission(Activity activity) {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
      || ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
      == PackageManager.PERMISSION_GRANTED;
  }

  private static void requestStoragePermission(Activity activity) {
    ActivityCompat.requestPermissions(activity,
      new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE }, STORAGE_PERMISSION_REQUEST);
  }

  private static String displayName(Context context, Uri uri) {
    if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
      return uri.getLastPathSegment();
    }
    try (Cursor cursor = context.getContentResolver()
      .query(uri, new String[] { OpenableColumns.DISPLAY_NAME }, null, null, null)) {
      if (cursor != null && cursor.moveToFirst()) {
        return cursor.getString(0);
      }
    }
    return null;
  }

  private static File newCacheFile(String suffix) {
    final Context context = Injector.getAppComponent().appContext();
    return new File(context.getCacheDir(), UUID.randomUUID().toString() + suffix);
  }

  private static void copy(InputStream in, OutputStream out) throws IOException {
    final byte[] buffer = new byte[8192];
    int read;
    while ((read = in.read(buffer)) != -1) {
      out.write(buffer, 0, read);
    }
  }
}
