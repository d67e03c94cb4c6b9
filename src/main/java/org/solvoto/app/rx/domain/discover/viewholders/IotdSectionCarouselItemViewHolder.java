/*
 * Shows one carousel card for an experience entry, with its picture, title, author and a heart
 * toggle. A confirmed single tap reports the entry to the delegate. A double tap, or a throttled
 * tap on the heart, flips the entry's liked flag and reports the entry to the delegate. When the
 * flag goes from 0 to 1, a heart overlay also grows, settles, then fades and shrinks after a
 * delay. The experience field, set in bindData, is the shared state that the gesture listener, the
 * heart tap and the animation code all read and change.
 */
package org.solvoto.app.rx.domain.discover.viewholders;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Handler;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding3.view.RxView;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import org.solvoto.app.R;
import org.solvoto.app.clean.domain.util.DomainLogicExtensionKt;
import org.solvoto.app.model.entity.user.UserAbstract;
import org.solvoto.app.rx.base.viewholders.GWFragmentViewHolder;
import org.solvoto.app.rx.libs.transformers.Transformers;
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry;

@Deprecated
public class IotdSectionCarouselItemViewHolder extends GWFragmentViewHolder {

  @BindView(R.id.container) View container;
  @BindView(R.id.iotd_section_item_iv) ImageView ivImage;
  @BindView(R.id.iotd_section_item_tv_title) TextView tvTitle;
  @BindView(R.id.iotd_section_item_tv_author) TextView tvAuthor;
  @BindView(R.id.iotd_section_item_tv_heart) TextView tvHeart;
  @BindView(R.id.iotd_section_item_tv_heart_animated) TextView tvHeartAnimated;
  private Delegate delegate;
  private GwExperienceEntry experience;
  private Disposable heartClicks;
  /**
   * Holds the pending fade-out so a new like can cancel it in setUpAnimation.
   */
  private final Handler animateOutHandler = new Handler();

  private static final int ANIMATE_IN_1_DURATION = 150;
  private static final float ANIMATE_IN_1_ALPHA = 0.4f;
  private static final float ANIMATE_IN_1_SCALE = 1.25f;

  private static final int ANIMATE_IN_2_DURATION = 150;
  private static final float ANIMATE_IN_2_ALPHA = 0.8f;
  private static final float ANIMATE_IN_2_SCALE = 1f;

  private static final int ANIMATE_OUT_DELAY = 1000;
  private static final int ANIMATE_OUT_DURATION = 300;
  private static final float ANIMATE_OUT_ALPHA = 0f;
  private static final float ANIMATE_OUT_SCALE = 0.5f;

  private GestureDetector gestureDetector;

  public IotdSectionCarouselItemViewHolder(View view, Delegate delegate) {
    super(view);

    this.delegate = delegate;
    this.gestureDetector = new GestureDetector(context(), new IotdDoubleTapListener());

    // Returning true consumes every touch event on the card. The gesture detector therefore sees
    // whole sequences, including both taps of a double tap.
    container.setOnTouchListener((v, event) -> {
      gestureDetector.onTouchEvent(event);
      return true;
    });
  }

  private final class IotdDoubleTapListener extends GestureDetector.SimpleOnGestureListener {

    /**
     * Fires only after the double-tap window passes without a second tap, so a double tap does not
     * also open the item.
     */
    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
      delegate.onIotdItemClicked(experience);
      return super.onSingleTapConfirmed(e);
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
      animateHeartWhenNeeded();
      return true;
    }
  }

  @Override public void bindData(Object data) throws Exception {
    // Data of any other type leaves the card showing its previous content.
    if (data instanceof GwExperienceEntry) {
      experience = (GwExperienceEntry) data;

      String url = getBannerUrl(experience);

      // An empty picture name leaves whatever image the view already shows.
      if (!TextUtils.isEmpty(url)) {
        UserAbstract.setPictureIntoImageView(ivImage,
            -1,
            url,
            "profile");
      }

      tvAuthor.setText(experience.getAuthor()
          .getDisplayName());
      tvTitle.setText(experience.getTitle());

      tvHeart.setText(experience.getHasLiked() >= 1 ? "\ue955" : "\ue956");

      // The previous click subscription is disposed first, so rebinding a recycled card never
      // stacks heart handlers.
      if (heartClicks != null) {
        heartClicks.dispose();
      }
      // throttleFirst keeps the first tap and drops any further taps within 1000 ms of it.
      heartClicks = RxView.clicks(tvHeart).compose(bindToLifecycle())
          .compose(Transformers.observeForUI())
          .throttleFirst(1000, TimeUnit.MILLISECONDS)
          .subscribe(empty -> animateHeartWhenNeeded());
    }
  }

  /**
   * A liked value of 0 becomes 1 and starts the animation. Any other value, for example 2, becomes
   * 0 with no animation. Either way the delegate gets the updated entry and the glyph is
   * refreshed.
   */
  private void animateHeartWhenNeeded() {
    if (experience.getHasLiked() == 0) {
      experience.setHasLiked(1);

      setUpAnimation();
      animateInPhase1();
    } else {
      experience.setHasLiked(0);
    }

    delegate.onLikeIotdItemButtonClicked(experience);
    tvHeart.setText(experience.getHasLiked() >= 1 ? "\ue955" : "\ue956");
  }

  /**
   * removeCallbacksAndMessages(null) cancels any fade-out still waiting from an earlier like. The
   * overlay then restarts at alpha 0, scale 1 and visible.
   */
  private void setUpAnimation() {
    animateOutHandler.removeCallbacksAndMessages(null);
    tvHeartAnimated.setAlpha(ANIMATE_OUT_ALPHA);
    tvHeartAnimated.setScaleX(ANIMATE_IN_2_SCALE);
    tvHeartAnimated.setScaleY(ANIMATE_IN_2_SCALE);
    tvHeartAnimated.setVisibility(View.VISIBLE);
  }

  /**
   * Grows the overlay to scale 1.25 and alpha 0.4 over 150 ms, then chains phase 2.
   */
  private void animateInPhase1() {
    tvHeartAnimated.animate()
        .alpha(ANIMATE_IN_1_ALPHA)
        .scaleX(ANIMATE_IN_1_SCALE)
        .scaleY(ANIMATE_IN_1_SCALE)
        .setDuration(ANIMATE_IN_1_DURATION)
        .setListener(new AnimatorListenerAdapter() {
          @Override public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);

            animateInPhase2();
          }
        })
        .start();
  }

  /**
   * Settles back to scale 1 at alpha 0.8 over 150 ms, then schedules the fade-out. The whole
   * sequence runs 150 + 150 + 1000 + 300 = 1600 ms.
   */
  private void animateInPhase2() {
    tvHeartAnimated.animate()
        .alpha(ANIMATE_IN_2_ALPHA)
        .scaleX(ANIMATE_IN_2_SCALE)
        .scaleY(ANIMATE_IN_2_SCALE)
        .setDuration(ANIMATE_IN_2_DURATION)
        .setListener(new AnimatorListenerAdapter() {
          @Override public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);

            animateOut();
          }
        })
        .start();
  }

  /**
   * After a 1000 ms delay, the overlay fades to alpha 0 and shrinks to scale 0.5 over 300 ms. It
   * is then set to GONE so it no longer takes space.
   */
  private void animateOut() {
    // The Handler uses the looper of the thread that created the holder.
    animateOutHandler.postDelayed(() -> {
      tvHeartAnimated.animate()
          .alpha(ANIMATE_OUT_ALPHA)
          .scaleX(ANIMATE_OUT_SCALE)
          .scaleY(ANIMATE_OUT_SCALE)
          .setDuration(ANIMATE_OUT_DURATION)
          .setListener(new AnimatorListenerAdapter() {
            @Override public void onAnimationEnd(Animator animation) {
              super.onAnimationEnd(animation);

              tvHeartAnimated.setVisibility(View.GONE);
            }
          })
          .start();
    }, ANIMATE_OUT_DELAY);
  }

  /**
   * The returned picture name is passed to the image loader as the url.
   */
  private String getBannerUrl(GwExperienceEntry experience) {
    return DomainLogicExtensionKt.getPictureName(experience);
  }

  public static int getLayoutResourceId() {
    return R.layout.viewholder_iotd_section_carousel_item;
  }

  /**
   * Receives the card's single taps and every like toggle.
   */
  public interface Delegate {

    void onIotdItemClicked(GwExperienceEntry experience);

    void onLikeIotdItemButtonClicked(GwExperienceEntry experience);
  }
}
