/*
 * Loads remote pictures into ImageViews with Glide and chooses the drawable resources shown while
 * loading and on failure. Every request uses the application context from FacebookSdk, so no
 * request is tied to an Activity or Fragment lifecycle. The model is either a URL built by
 * PictureUtils.buildPictureUrl from a picture name with fixed "profile" or "content" and "wide"
 * arguments, or a Picture's original value. The loader variants make a progress view visible
 * before the request and hide it from the listener on both failure and success. Each listener
 * returns false, so Glide still applies the error drawable or the loaded image itself.
 */
package org.solvoto.app.rx.module.glide;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.StringDef;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.facebook.FacebookSdk;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.annotation.Nullable;

import org.solvoto.app.R;
import org.solvoto.app.model.entity.picture.Picture;
import org.solvoto.app.model.entity.picture.PictureUtils;
import org.solvoto.app.model.entity.user.UserAbstract;
import org.solvoto.app.rx.model.entity.picture.GwPictureEntity;

public class PictureBindingHelper {

  /**
   * Called only by the four-argument String/View bindPictureWithLoader, and only after its image
   * is ready, never on failure.
   */
  public interface PhotoLoadedCallback {
    void onXpPhotoLoaded();
  }

  /**
   * Retained only in source, so it has no runtime effect; lint uses it to check that annotated
   * parameters receive one of the four constants below.
   */
  @Retention(RetentionPolicy.SOURCE)
  @StringDef({SCHOOL, UNIVERSITY, COMPANY, EXPERIENCE})
  public @interface PlaceholderType {}
  public static final String SCHOOL = "school";
  public static final String UNIVERSITY = "university";
  public static final String COMPANY = "company";
  public static final String EXPERIENCE = "experience";

  /**
   * Maps a type to the empty-state drawable used as both placeholder and error image. EXPERIENCE
   * has no case, so it falls through to the generic profile drawable, as do null and any unknown
   * string. For example, "company" gives company_photo_empty and "experience" gives
   * profile_photo_empty.
   */
  public static int getProfilePlaceholder(@Nullable @PlaceholderType String type) {
    if (type != null) {
      switch (type) {
        case SCHOOL:
          return R.drawable.school_photo_empty;
        case UNIVERSITY:
          return R.drawable.university_photo_empty;
        case COMPANY:
          return R.drawable.company_photo_empty;
      }
    }
    return R.drawable.profile_photo_empty;
  }

  /**
   * Every branch, including the fall-through, returns experience_photo_empty, so the result does
   * not depend on type. There is no null check, and switching on a null String throws
   * NullPointerException, so callers below test for null before calling.
   */
  public static int getItemPlaceholder(@PlaceholderType String type) {
    switch (type) {
      case SCHOOL:
        return R.drawable.experience_photo_empty;
      case UNIVERSITY:
        return R.drawable.experience_photo_empty;
      case COMPANY:
        return R.drawable.experience_photo_empty;
    }
    return R.drawable.experience_photo_empty;
  }

  /**
   * Uses the type-specific drawable both while loading and on error. dontAnimate stops Glide from
   * applying a transition when the image replaces the placeholder.
   */
  public static void bindProfilePicture(ImageView iv, UserAbstract personInfo) {
    Glide.with(FacebookSdk.getApplicationContext())
        .load(PictureUtils.buildPictureUrl(personInfo.getPictureName(), "profile", "wide"))
        .placeholder(getProfilePlaceholder(personInfo.getType()))
        .error(getProfilePlaceholder(personInfo.getType()))
        .dontAnimate()
        .into(iv);
  }

  public static void bindPictureWithLoaderFromUser(ImageView iv, UserAbstract user,
      ProgressBar progressBar) {
    // Shown before the request starts; both listener callbacks set it back to GONE, so it
    // disappears whichever way the load ends.
    progressBar.setVisibility(View.VISIBLE);
    Glide.with(FacebookSdk.getApplicationContext())
        .load(PictureUtils.buildPictureUrl(user.getPictureName(), "profile", "wide"))
        .listener(new RequestListener<Drawable>() {
          @Override
          public boolean onLoadFailed(@Nullable GlideException e, Object model,
              Target<Drawable> target,
              boolean isFirstResource) {
            progressBar.setVisibility(View.GONE);
            // Returning false leaves the failure unhandled here, so Glide goes on to set the error
            // drawable on the view.
            return false;
          }

          @Override
          public boolean onResourceReady(Drawable resource, Object model,
              Target<Drawable> target,
              DataSource dataSource, boolean isFirstResource) {
            progressBar.setVisibility(View.GONE);
            // Returning false lets Glide set the loaded drawable into the target as usual.
            return false;
          }
        })
        .placeholder(getProfilePlaceholder(user.getType()))
        .error(getProfilePlaceholder(user.getType()))
        .dontAnimate()
        .into(iv);
  }

  /**
   * The true branch delegates to the three-argument String overload. That overload builds the same
   * "content"/"wide" URL with the same listener, error drawable and dontAnimate as the else
   * branch, so either branch produces the same request.
   */
  @Deprecated
  public static void bindPictureWithLoader(ImageView iv, String user, ProgressBar progressBar,
      boolean isDataForXPLoaded) {

    if (isDataForXPLoaded) {
      bindPictureWithLoader(iv, user, progressBar);
    } else {
      progressBar.setVisibility(View.VISIBLE);
      // No placeholder is set on this request; only the error drawable is, and
      // getProfilePlaceholder(null) resolves it to the generic profile drawable.
      Glide.with(FacebookSdk.getApplicationContext())
          .load(PictureUtils.buildPictureUrl(user, "content", "wide"))
          .listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model,
                Target<Drawable> target,
                boolean isFirstResource) {
              progressBar.setVisibility(View.GONE);
              return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model,
                Target<Drawable> target,
                DataSource dataSource, boolean isFirstResource) {
              progressBar.setVisibility(View.GONE);
              return false;
            }
          })
          .error(getProfilePlaceholder(null))
          .dontAnimate()
          .into(iv);
    }
  }

  /**
   * Same structure as the String variant above, except that the model is picture.getOriginal()
   * rather than a built URL. The true branch delegates to the three-argument Picture overload,
   * which builds the same request.
   */
  @Deprecated
  public static void bindPictureWithLoader(ImageView iv, Picture picture, ProgressBar progressBar,
      boolean isDataForXPLoaded) {

    if (isDataForXPLoaded) {
      bindPictureWithLoader(iv, picture, progressBar);
    } else {
      progressBar.setVisibility(View.VISIBLE);
      Glide.with(FacebookSdk.getApplicationContext())
          .load(picture.getOriginal())
          .listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model,
                Target<Drawable> target,
                boolean isFirstResource) {
              progressBar.setVisibility(View.GONE);
              return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model,
                Target<Drawable> target,
                DataSource dataSource, boolean isFirstResource) {
              progressBar.setVisibility(View.GONE);
              return false;
            }
          })
          .error(getProfilePlaceholder(null))
          .dontAnimate()
          .into(iv);
    }
  }

  /**
   * Builds the "content"/"wide" URL from the given picture name and hides the progress bar on
   * either outcome. It sets only an error drawable, not a placeholder.
   */
  public static void bindPictureWithLoader(ImageView iv, String user, ProgressBar progressBar) {

    progressBar.setVisibility(View.VISIBLE);
    Glide.with(FacebookSdk.getApplicationContext())
        .load(PictureUtils.buildPictureUrl(user, "content", "wide"))
        .listener(new RequestListener<Drawable>() {
          @Override
          public boolean onLoadFailed(@Nullable GlideException e, Object model,
              Target<Drawable> target,
              boolean isFirstResource) {
            progressBar.setVisibility(View.GONE);
            return false;
          }

          @Override
          public boolean onResourceReady(Drawable resource, Object model,
              Target<Drawable> target,
              DataSource dataSource, boolean isFirstResource) {
            progressBar.setVisibility(View.GONE);
            return false;
          }
        })
        .error(getProfilePlaceholder(null))
        .dontAnimate()
        .into(iv);
  }

  /**
   * For callers that need no notification; the null callback is checked in the listener before it
   * is used.
   */
  public static void bindPictureWithLoader(ImageView iv, String user, View progressBar) {
    bindPictureWithLoader(iv, user, progressBar, null);
  }

  /**
   * Accepts any View as the progress indicator. Unlike the other loader variants it also sets the
   * generic profile drawable as placeholder, and it omits dontAnimate.
   */
  public static void bindPictureWithLoader(ImageView iv, String user,
      View progressBar,
      PhotoLoadedCallback callback) {

    progressBar.setVisibility(View.VISIBLE);
    Glide.with(FacebookSdk.getApplicationContext())
        .load(PictureUtils.buildPictureUrl(user, "content", "wide"))
        .listener(new RequestListener<Drawable>() {
          @Override
          public boolean onLoadFailed(@Nullable GlideException e, Object model,
              Target<Drawable> target,
              boolean isFirstResource) {
            progressBar.setVisibility(View.GONE);
            return false;
          }

          @Override
          public boolean onResourceReady(Drawable resource, Object model,
              Target<Drawable> target,
              DataSource dataSource, boolean isFirstResource) {
            progressBar.setVisibility(View.GONE);
            // Runs after the progress view is hidden and only when the image is ready. The
            // callback is null when this method is reached through the three-argument View
            // overload.
            if (callback != null) {
              callback.onXpPhotoLoaded();
            }
            return false;
          }
        })
        .placeholder(getProfilePlaceholder(null))
        .error(getProfilePlaceholder(null))
        .into(iv);
  }

  /**
   * Loads picture.getOriginal() with the same progress and error handling as the String loader,
   * and with no placeholder.
   */
  @Deprecated
  public static void bindPictureWithLoader(ImageView iv, Picture picture,
      ProgressBar progressBar) {

    progressBar.setVisibility(View.VISIBLE);
    Glide.with(FacebookSdk.getApplicationContext())
        .load(picture.getOriginal())
        .listener(new RequestListener<Drawable>() {
          @Override
          public boolean onLoadFailed(@Nullable GlideException e, Object model,
              Target<Drawable> target,
              boolean isFirstResource) {
            progressBar.setVisibility(View.GONE);
            return false;
          }

          @Override
          public boolean onResourceReady(Drawable resource, Object model,
              Target<Drawable> target,
              DataSource dataSource, boolean isFirstResource) {
            progressBar.setVisibility(View.GONE);
            return false;
          }
        })
        .error(getProfilePlaceholder(null))
        .dontAnimate()
        .into(iv);
  }

  /**
   * Loads the original of the entity's icon. The null check before getItemPlaceholder avoids the
   * NullPointerException it would throw; either way the result is currently
   * experience_photo_empty, used as both placeholder and error image.
   */
  public static void bindPictureEntry(ImageView iv, GwPictureEntity entity,
      @Nullable @PlaceholderType String type) {
    final int placeholder =
        type != null ? getItemPlaceholder(type) : R.drawable.experience_photo_empty;
    Glide.with(FacebookSdk.getApplicationContext())
        .load(entity.getIcon().getOriginal())
        .placeholder(placeholder)
        .error(placeholder)
        .dontAnimate()
        .into(iv);
  }

  /**
   * Same request as bindPictureEntry, plus a progress bar that is shown before loading and hidden
   * by the listener on both success and failure.
   */
  public static void bindPictureEntryWithLoader(ImageView iv, GwPictureEntity entity,
      @Nullable @PlaceholderType String type, ProgressBar progressBar) {
    final int placeholder =
        type != null ? getItemPlaceholder(type) : R.drawable.experience_photo_empty;
    progressBar.setVisibility(View.VISIBLE);
    Glide.with(FacebookSdk.getApplicationContext())
        .load(entity.getIcon().getOriginal())
        .listener(new RequestListener<Drawable>() {
          @Override
          public boolean onLoadFailed(@Nullable GlideException e, Object model,
              Target<Drawable> target,
              boolean isFirstResource) {
            progressBar.setVisibility(View.GONE);
            return false;
          }

          @Override
          public boolean onResourceReady(Drawable resource, Object model,
              Target<Drawable> target,
              DataSource dataSource, boolean isFirstResource) {
            progressBar.setVisibility(View.GONE);
            return false;
          }
        })
        .placeholder(placeholder)
        .error(placeholder)
        .dontAnimate()
        .into(iv);
  }
}
