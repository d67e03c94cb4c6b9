/*
 * Shows a challenge entry's photos as a timed story sequence inside a feed view holder. bindData
 * only starts a blurred background for the first picture. When the holder becomes visible,
 * notifyVisibilityChanged gives the StoriesProgressView one segment per picture, snapshots the
 * picture names, loads the first photo and starts the timer. The progress view's callbacks then
 * move currentPhoto and call loadPhoto. loadPhoto fetches the image as a Size2 first, then loads
 * the shown image, refreshes the blur and preloads the next picture. The shared requestManager and
 * sizeTarget are cleared on rebind and recycle, so earlier requests are cancelled before the views
 * are reused.
 */
package org.solvoto.app.rx.domain.challenge.viewholder

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.bumptech.glide.request.transition.Transition
import jp.wasabeef.glide.transformations.BlurTransformation
import org.solvoto.app.R
import org.solvoto.app.model.entity.picture.PictureUtils
import org.solvoto.app.rx.domain.challenge.ChallengeViewHolderViewModel
import org.solvoto.app.rx.domain.challenge.HashtagFeedItem
import org.solvoto.app.rx.domain.common.viewholders.VisibilityAwareMediaViewHolder
import org.solvoto.app.rx.libs.utils.bindView
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry
import org.solvoto.app.rx.module.glide.PictureBindingHelper
import org.solvoto.app.rx.widget.storiesprogressview.StoriesProgressView
import org.solvoto.app.utils.PixelUtils
import timber.log.Timber

/**
 * widthHalf and delegate are passed straight to the base class. This class adds story-style paging
 * and Glide loading on top of it.
 */
class ChallengePhotoMediaViewHolder(
  itemView: View,
  fragmentActivity: FragmentActivity,
  override val delegate: Delegate,
  widthHalf: Float
) :
  ChallengeBaseMediaViewHolder(itemView, fragmentActivity, delegate, widthHalf), VisibilityAwareMediaViewHolder,
  StoriesProgressView.StoriesListener {

  interface Delegate : ChallengeBaseMediaViewHolder.Delegate

  /**
   * Stays null until the first accepted bindData. bindData uses that to decide whether earlier
   * requests need clearing.
   */
  var requestManager: RequestManager? = null

  /**
   * Holds the pending Size2 request so that the next loadPhoto or clearImageView can cancel it
   * before another one starts.
   */
  private var sizeTarget: CustomTarget<Size2>? = null


  val singlePhoto by bindView<ImageView>(R.id.challengePhoto)
  private val blurBgPhoto by bindView<ImageView>(R.id.challengePhotoBlurBg)

  /**
   * Index into pictureNamesCopy. It is reset to 0 on bind and whenever the holder becomes
   * invisible.
   */
  var currentPhoto: Int = 0
  /**
   * Keeps onMediaRendered to one call per visible period. It is cleared again when the holder is
   * hidden.
   */
  var viewCountTriggered = false
  /**
   * Snapshot taken when the holder becomes visible, so index navigation works on a fixed list.
   */
  var pictureNamesCopy: ArrayList<String>? = null
  var isVisible = false
  val loader by bindView<ProgressBar>(R.id.challengePhotoLoader)


  companion object {
    val layoutResourceId: Int get() = R.layout.viewholder_challenge_photo
  }

  val storiesProgressBar by bindView<StoriesProgressView>(R.id.challengeProgressBar)

  /**
   * The size probe skips the memory cache and stores only the source data on disk. The following
   * full load of the same URL can then reuse the downloaded bytes.
   */
  private val sizeOptions by lazy {
    RequestOptions()
      .skipMemoryCache(true)
      .diskCacheStrategy(DiskCacheStrategy.DATA)
  }

  /**
   * Anything other than a HashtagFeedItem holding a GwExperienceEntry is ignored. Only the blurred
   * background is requested here; the main photo waits until the holder is visible.
   */
  override fun bindData(data: Any?) {
    if (data is HashtagFeedItem && data.content is GwExperienceEntry) {
      super.bindData(data)
      itemView.setTag(this)
      //clear before load new
      if (requestManager != null) {
        clearImageView()
      }
      requestManager = Glide.with(context())

      this.currentPhoto = 0
      val photoName = this.experience?.pictureNames?.get(currentPhoto)
      requestManager?.load(PictureUtils.buildPictureUrl(photoName, "content", "wide"))
          ?.apply(RequestOptions.bitmapTransform(BlurTransformation(24, 3)))
          ?.into(blurBgPhoto)
    }
  }

  override fun onRecycled() {
    clearImageView()
  }

  /**
   * Showing restores a 48 dp height at full opacity. Hiding collapses the height to 1 px instead
   * of changing the view's visibility.
   */
  override fun showMediaControls(show: Boolean) {
    if (show) {
      storiesProgressBar.alpha = 1f
      val params = storiesProgressBar.layoutParams
      params.height = PixelUtils.dpToPixel(context(), 48)
      storiesProgressBar.layoutParams = params
    } else {
      val params = storiesProgressBar.layoutParams
      params.height = 1
      storiesProgressBar.layoutParams = params
    }
  }

  override fun pauseMedia() {
    // The pause runs 50 ms later on the progress view's queue rather than immediately.
    storiesProgressBar.postDelayed({ storiesProgressBar.pause() }, 50)
  }

  override fun resumeMedia() {
    storiesProgressBar.resume()
  }

  override fun onUserClickedLeft() {
    storiesProgressBar.reverse()
  }

  override fun onUserClickedRight() {
    // With exactly one picture there is no segment to skip to, so a right tap ends the media
    // directly.
    if (pictureNamesCopy != null && pictureNamesCopy!!.size == 1) {
      this.onMediaEnded()
    } else {
      storiesProgressBar.skip()
    }
  }

  override fun onComplete() {
    onMediaEnded()
  }

  override fun onPrev() {
    // On the first photo, going back leaves this entry: the delegate scrolls the feed to the
    // previous item.
    if (currentPhoto == 0) {
      Timber.d("scroll to previous")
      delegate.scrollToPreviousItem()
    } else {
      --currentPhoto
      if (pictureNamesCopy != null) {
        if (pictureNamesCopy!![currentPhoto] != null) {
          loadPhoto()
        }
      }
    }

  }

  override fun onNext() {
    // The name is misleading: this is the next index. With 3 pictures and currentPhoto 2, the
    // value 3 is not below 3, so onMediaEnded runs. A null snapshot counts as size 0 and also
    // ends.
    val previous = currentPhoto + 1
    if (previous < (pictureNamesCopy?.size ?: 0)) {
      currentPhoto = previous
      if (pictureNamesCopy != null) {
        if (pictureNamesCopy!![currentPhoto] != null) {
          loadPhoto()
        }
      }
    } else {
      onMediaEnded()
    }

  }


  override fun notifyVisibilityChanged(visible: Boolean) {
    super.notifyVisibilityChanged(visible)
    this.isVisible = visible
    if (visible) {
      // Posted so that setup runs on the view's message queue. It sets the height to 48 dp at
      // alpha 0.05 and configures the segments, then loads photo 0 and starts the timer.
      storiesProgressBar.post {
        val params = storiesProgressBar.layoutParams
        params.height = PixelUtils.dpToPixel(context(), 48)
        storiesProgressBar.layoutParams = params
        storiesProgressBar.alpha = 0.05f
        experience?.pictureNames?.size?.apply {
          storiesProgressBar.setStoriesCount(this)
        }
        // Each picture gets a 12000 ms (12 s) segment.
        storiesProgressBar.setStoryDuration(12000L)
        storiesProgressBar.setStoriesListener(this)
        pictureNamesCopy = experience?.pictureNames?.let { ArrayList(it) }
        if (pictureNamesCopy != null) {
          if (pictureNamesCopy!![0] != null) {
            loadPhoto()
          }
        }
        storiesProgressBar.startStories()
        viewModel?.inputs?.onExperienceViewed()
      }

      // Fifty milliseconds later the bar collapses to 1 px. It stays that way until
      // showMediaControls(true) restores it.
      storiesProgressBar.postDelayed({
        val params = storiesProgressBar.layoutParams
        params.height = 1
        storiesProgressBar.layoutParams = params
      }, 50)
    } else {
      // Hiding resets the index. The listener is detached before pausing and destroying, so no
      // further story callbacks reach this holder.
      currentPhoto = 0
      storiesProgressBar.post {
        storiesProgressBar.setStoriesListener(null)
        storiesProgressBar.pause()
        storiesProgressBar.destroy()
        viewModel?.inputs?.onExperienceDetached()
        viewCountTriggered = false
      }
    }
  }

  override fun notifyResumed(resumed: Boolean) {
    if (resumed) {
      resumeMedia()
    } else {
      pauseMedia()
    }
  }

  /**
   * Requires requestManager from bindData; otherwise every request below is skipped.
   * nextPhotoPosition is the index to preload.
   */
  private fun loadPhoto() {
    loader.visibility = View.VISIBLE
    val nextPhotoPosition = currentPhoto + 1
    this.pictureNamesCopy?.let {
      val nextPhoto = it[currentPhoto]
      val factory = DrawableCrossFadeFactory.Builder()
        .setCrossFadeEnabled(
          true
        )
        .build()
      // Load as Size2 first; the main photo is loaded once that succeeds
      requestManager?.clear(sizeTarget)
      // The probe has to succeed before the visible image is requested. A failure hides the loader
      // and skips to the next story segment.
      sizeTarget = requestManager?.`as`(Size2::class.java)?.apply(sizeOptions)?.load(
        PictureUtils.buildPictureUrl(
          nextPhoto,
          "content",
          "wide"
        )
      )?.into(object : CustomTarget<Size2>() {
        override fun onResourceReady(loadedPhotoSize: Size2, transition: Transition<in Size2>?) {
          loadMainPhoto(nextPhoto, factory)
        }

        override fun onLoadFailed(errorDrawable: Drawable?) {
          // The failure handling is posted to the item view's queue before it touches the loader
          // and progress bar.
          view().post {
            loader.visibility = View.GONE
            storiesProgressBar.skip()
          }
        }

        override fun onLoadCleared(placeholder: Drawable?) {
        }
      })
      // The blurred background is reloaded for every photo, including photo 0 when stepping back.
      requestManager?.load(
        PictureUtils.buildPictureUrl(
          nextPhoto,
          "content",
          "wide"
        )
      )
        ?.transition(DrawableTransitionOptions.withCrossFade(factory))
        ?.apply(RequestOptions.bitmapTransform(BlurTransformation(24, 3)))
        ?.into(blurBgPhoto)
      // Example: with 3 pictures and currentPhoto 1, index 2 is preloaded into all disk caches. At
      // currentPhoto 2, index 3 is out of range and nothing is preloaded. Empty names are skipped.
      if (it.size > nextPhotoPosition) {
        val preloadPhoto = it[nextPhotoPosition]
        if (preloadPhoto.isNotEmpty()) {
          requestManager?.load(
            PictureUtils.buildPictureUrl(
              preloadPhoto,
              "content",
              "wide"
            )
          )?.diskCacheStrategy(DiskCacheStrategy.ALL)?.preload()
        }
      }
    }
  }


  /**
   * Loads the visible image with the shared cross-fade and no transformation. The error drawable
   * comes from PictureBindingHelper.
   */
  private fun loadMainPhoto(nextPhoto: String, factory: DrawableCrossFadeFactory) {
    requestManager?.load(
      PictureUtils.buildPictureUrl(
        nextPhoto,
        "content",
        "wide"
      )
    )?.transition(DrawableTransitionOptions.withCrossFade(factory))
      ?.listener(
        object : RequestListener<Drawable> {
          override fun onResourceReady(
            resource: Drawable?,
            model: Any?,
            target: Target<Drawable>?,
            dataSource: DataSource?,
            isFirstResource: Boolean
          ): Boolean {
            loader.visibility = View.GONE
            // A render is reported only for the first photo, once per visible period, and only
            // while the holder is still visible.
            if (this@ChallengePhotoMediaViewHolder.currentPhoto == 0 && !viewCountTriggered && isVisible) {
              viewModel?.inputs?.onMediaRendered()
              viewCountTriggered = true
            }
            // Returning false lets Glide place the drawable into singlePhoto itself.
            return false
          }

          override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>?,
            isFirstResource: Boolean
          ): Boolean {
            // Returning false leaves failure handling to Glide, which shows the error drawable.
            return false
          }
        }
      )
      ?.dontTransform()
      ?.error(PictureBindingHelper.getProfilePlaceholder(null))
      ?.into(singlePhoto)
  }

  /**
   * Cancels the probe, main and blur requests, so results from a previous entry cannot reach
   * reused views.
   */
  private fun clearImageView() {
    requestManager?.clear(sizeTarget)
    requestManager?.clear(singlePhoto)
    requestManager?.clear(blurBgPhoto)
  }
}
