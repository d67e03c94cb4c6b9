/*
 * Turns a photo from an intent result into a saved image File. getFileImage decodes the intent's
 * URI, or a fixed temp file when there is none, shrinks it to a pixel budget, rotates or mirrors
 * it by its EXIF orientation tag and saves it through FileUtils. The public
 * getFileImageFromRessource instead saves only the Bitmap in the intent's "data" extra inside a
 * MemoryIntensiveOperation and passes the File, or null, to an ImageUtilsCallback. A missing
 * bitmap is reported to CrashlyticsLog.
 */
package org.solvoto.app.tools.picture;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.util.Log;

import com.drew.imaging.ImageMetadataReader;
import com.drew.imaging.ImageProcessingException;
import com.drew.metadata.Directory;
import com.drew.metadata.Metadata;
import com.drew.metadata.MetadataException;
import com.drew.metadata.exif.ExifIFD0Directory;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import org.solvoto.app.GwLog;
import org.solvoto.app.exception.log.TakePhotoException;
import org.solvoto.app.tools.FileUtils;
import org.solvoto.app.ui.helper.MemoryIntensiveOperation;
import org.solvoto.app.utils.CrashlyticsLog;

@Deprecated
public class ImageUtils {

  private static final String TAG = "ImageUtils";
  private static final String IMAGE_NAME = "temp_image.jpg";
  private static final String IMAGES_FOLDER = "captured/images";

  public static final int PROFILE_IMAGE_MAX_SIZE = 1200000;
  public static final int BANNER_IMAGE_MAX_SIZE = 2000000;
  public static final int CONTENT_IMAGE_MAX_SIZE = 2000000;

  public interface ImageUtilsCallback<T> {
    void onImageReturned(T image);
  }


  //region ROTATING
  private static Bitmap rotateImage(Bitmap bitmap, final Metadata metadata) {
    // The input bitmap comes back unchanged for null metadata, no IFD0 directory, no orientation
    // tag, a normal or unknown orientation, or a tag that cannot be read as an int.
    try {
      if (metadata != null) {
        ExifIFD0Directory directory = metadata.getFirstDirectoryOfType(ExifIFD0Directory.class);
        if (directory == null) {
          logDirectories(metadata);
          return bitmap;

        } else if (directory.containsTag(ExifIFD0Directory.TAG_ORIENTATION)) {
          int orientation = directory.getInt(ExifIFD0Directory.TAG_ORIENTATION);
          Matrix matrix = new Matrix();

          // Each case builds the transform that undoes the stored orientation; postScale(-1, 1)
          // runs after the rotation, so TRANSPOSE turns the image 90 degrees and then mirrors it
          // left to right.
          switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
              matrix.postRotate(90);
              break;

            case ExifInterface.ORIENTATION_ROTATE_180:
              matrix.postRotate(180);
              break;

            case ExifInterface.ORIENTATION_FLIP_HORIZONTAL:
              matrix.postScale(-1, 1);
              break;

            case ExifInterface.ORIENTATION_FLIP_VERTICAL:
              matrix.postRotate(180);
              matrix.postScale(-1, 1);
              break;

            case ExifInterface.ORIENTATION_TRANSPOSE:
              matrix.postRotate(90);
              matrix.postScale(-1, 1);
              break;

            case ExifInterface.ORIENTATION_ROTATE_270:
              matrix.postRotate(270);
              break;

            case ExifInterface.ORIENTATION_TRANSVERSE:
              matrix.postRotate(270);
              matrix.postScale(-1, 1);
              break;

            case ExifInterface.ORIENTATION_NORMAL:
            default:
              return bitmap;
          }
          // The result is a new bitmap whose width and height swap for the 90 and 270 cases;
          // filter false skips bilinear smoothing.
          return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
        }
      }
    } catch (MetadataException e) {
      Log.e(TAG, "rotateImage-Metadata: ", e);
    }

    return bitmap;
  }

  private static void logDirectories(Metadata metadata) {
    String dirs = "";
    if (metadata.getDirectories() != null) {
      for (Directory directory : metadata.getDirectories()) {
        dirs += " " + directory.getName();
      }
    }
    String logMessage = "metadata.getFirstDirectoryOfType is null " +
        " dirs: " + dirs +
        " has errors: " + metadata.hasErrors();
    Log.w(TAG, logMessage);
  }

  /**
   * With a URI, metadata is read from the source stream and its own EXIF tags; without one, the
   * bitmap is re-encoded as JPEG at quality 100 and those bytes are parsed. Errors are logged and
   * give null, which rotateImage treats as no rotation.
   */
  private static Metadata getBitmapMetadata(Bitmap bitmap, Uri photoUri, Context context) {
    ContentResolver contentResolver = context.getContentResolver();
    Metadata metadata = null;
    try {
      if (photoUri != null) {
        InputStream inputStream = contentResolver.openInputStream(photoUri);
        try {
          metadata = ImageMetadataReader.readMetadata(inputStream);
        } finally {
          inputStream.close();
        }
      } else {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        byte[] imageArray = baos.toByteArray();
        metadata = ImageMetadataReader.readMetadata(new BufferedInputStream(new ByteArrayInputStream(imageArray)), imageArray.length);
      }
    } catch (IOException | ImageProcessingException e) {
      Log.e(TAG, "rotateImage: ", e);
    }
    return metadata;
  }
  //endregion


  //region GET BITMAP

  private static Bitmap getBitmap(final Uri photoUri, final int maxFileSize, final Context context) {
    try {
      ContentResolver contentResolver = context.getContentResolver();
      InputStream inputStream = contentResolver.openInputStream(photoUri);

      // 1st parse bounds
      BitmapFactory.Options bitmapFactoryOptions = new BitmapFactory.Options();
      // Bounds-only decoding fills outWidth and outHeight without allocating pixels; it consumes
      // the stream, so the stream is closed here and reopened before the real decode.
      bitmapFactoryOptions.inJustDecodeBounds = true;
      BitmapFactory.decodeStream(inputStream, null, bitmapFactoryOptions);
      inputStream.close();

      int scale = 1;
      // Finds the smallest scale where width times height over scale squared fits maxFileSize; for
      // 4000x3000 = 12,000,000 pixels and a budget of 1,200,000, scale 3 gives 1,333,333 (too
      // many) and scale 4 gives 750,000, so scale ends at 4.
      while ((bitmapFactoryOptions.outWidth * bitmapFactoryOptions.outHeight * (1 / Math.pow(scale, 2))) > maxFileSize) {
        ++scale;
      }
      GwLog.d(TAG, "scale = " + scale + ", orig-width: " + bitmapFactoryOptions.outWidth + ", orig-height: " + bitmapFactoryOptions.outHeight);

      Bitmap bitmap;
      inputStream = contentResolver.openInputStream(photoUri);
      if (scale > 1) {
        scale--;
        // scale to max possible inSampleSize that still yields an image
        // larger than target
        bitmapFactoryOptions = new BitmapFactory.Options();
        // BitmapFactory rounds inSampleSize down to a power of two, so in the example scale 3
        // decodes at half size, 2000x1500, still above the budget.
        bitmapFactoryOptions.inSampleSize = scale;

        bitmap = BitmapFactory.decodeStream(inputStream, null, bitmapFactoryOptions);
        int bitmapHeight = bitmap.getHeight();
        int bitmapWidth = bitmap.getWidth();
        GwLog.d(TAG, "1th scale operation dimenions - width: " + bitmapWidth + ", height: " + bitmapHeight);
        // Solves x times y = maxFileSize at the decoded aspect ratio: for 2000x1500, y =
        // sqrt(1,200,000 / 1.333) ≈ 948.7 and x ≈ 1264.9, truncated to 1264x948, about 1,198,000
        // pixels.
        double y = Math.sqrt(maxFileSize / (((double) bitmapWidth) / bitmapHeight));
        double x = (y / bitmapHeight) * bitmapWidth;

        Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, (int) x, (int) y, true);
        bitmap.recycle();
        bitmap = scaledBitmap;
        System.gc();

      } else {
        bitmap = BitmapFactory.decodeStream(inputStream);
      }

      inputStream.close();
      GwLog.d(TAG, "bitmap size - width: " + bitmap.getWidth() + ", height: " + bitmap.getHeight());
      return bitmap;
    } catch (IOException e) {
      Log.e(TAG, e.getMessage(), e);
      return null;
    }
  }
  //endregion


  //region FILE IMAGE
  private static File getFileImage(final Intent data, final Context context, int maxFileSize) {
    // Without a data URI in the result, the fixed file from getDestinationFile is decoded instead.
    Uri photoUri = data != null ? data.getData() : null;

    Bitmap bitmap = null;
    try {
      if (photoUri == null) {
        photoUri = Uri.fromFile(getDestinationFile(context));
      }
      if (photoUri != null) {
        bitmap = getBitmap(photoUri, maxFileSize, context);
      } else {
        bitmap = getThumbnailAsFallback(data, bitmap);
      }
    } catch (Exception e) {
      // An exception escaping the decode, such as a null decode in the downsampling branch, falls
      // back to the intent's "data" thumbnail.
      bitmap = getThumbnailAsFallback(data, bitmap);
    }

    if (bitmap == null) {
      CrashlyticsLog.log(new TakePhotoException("Photo data: " + data));
      return null;
    }

    // Metadata is read after decoding because the no-URI branch parses it from the decoded bitmap
    // itself; the rotated bitmap is what gets saved.
    Metadata metadata = getBitmapMetadata(bitmap, photoUri, context);
    bitmap = rotateImage(bitmap, metadata);
    return FileUtils.saveFileOnDisk(context, bitmap);
  }

  /**
   * Unlike getFileImage, the bitmap comes only from the intent's "data" extra, with no
   * downsampling or orientation fix; null is returned when that extra holds no Bitmap.
   */
  private static File getFileImageFromRessource(final Intent data, final Context context) {
    Uri photoUri = data != null ? data.getData() : null;

    Bitmap bitmap = null;
    try {
      if (photoUri == null) {
        photoUri = Uri.fromFile(getDestinationFile(context));
      }
      bitmap = getThumbnailAsFallback(data, bitmap);
    } catch (Exception e) {
      bitmap = getThumbnailAsFallback(data, bitmap);
    }

    if (bitmap == null) {
      CrashlyticsLog.log(new TakePhotoException("Photo data: " + data));
      return null;
    }

    return FileUtils.saveFileOnDisk(context, bitmap);
  }

  //endregion

  //region Ressource Background Image
  public static void getFileImageFromRessource(final Intent data, final Context context, final int maxFileSize, final ImageUtilsCallback<File> imageUtilsCallback) {
    new MemoryIntensiveOperation(context) {
      @Override
      public void runIntensively() {
        File file = getFileImageFromRessource(data, context);
        imageUtilsCallback.onImageReturned(file);
      }
    }.run();
  }
  //endregion


  private static Bitmap getThumbnailAsFallback(Intent data, Bitmap bitmap) {
    // The bitmap argument is returned unchanged unless the "data" extra is a Bitmap, so callers
    // keep any earlier value.
    if (data != null && data.hasExtra("data")
        && data.getExtras().get("data") != null
        && data.getExtras().get("data") instanceof Bitmap) {
      // If the size is not defined /data will contain the image thumbnail
      bitmap = (Bitmap) data.getExtras().get("data");
    }
    return bitmap;
  }

  private static void allowCameraAccess(Context context, Intent intent, Uri destination) {
    // Grants read and write access on destination to each activity that resolves the intent, so
    // whichever app handles it can write to that URI.
    List<ResolveInfo> resInfoList = context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);

    for (ResolveInfo resolveInfo : resInfoList) {
      String packageName = resolveInfo.activityInfo.packageName;
      context.grantUriPermission(packageName, destination, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }
  }

  private static File getDestinationFile(Context context) {
    File mediaStorageDir = new File(context.getFilesDir(), IMAGES_FOLDER);
    if (!mediaStorageDir.exists()) {
      mediaStorageDir.mkdirs();
    }

    // Every call returns the same path, so successive captures share one temp_image.jpg.
    return new File(mediaStorageDir.getPath() + File.separator + IMAGE_NAME);
  }

}
