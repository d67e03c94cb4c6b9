/*
 * Screen started with a post id in the "post_id" extra that shows the post delivered by its view
 * model, plays a confetti burst over the content and lets the user share the post. Each share
 * button only sends a numeric code to the view model. The activity then acts on whichever output
 * the view model emits: sharing to a named app, to the default SMS app, or through a general share
 * flow. All four outputs end with the lifecycle and are observed on the main thread, and each
 * share logs an "Experience Shared" analytics event before it starts.
 */
package org.solvoto.app.rx.domain.share.activities;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Bundle;
import android.provider.Telephony;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import androidx.core.util.Pair;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.jinatonic.confetti.ConfettiManager;
import com.github.jinatonic.confetti.ConfettiSource;
import com.github.jinatonic.confetti.ConfettoGenerator;
import com.github.jinatonic.confetti.confetto.BitmapConfetto;
import com.google.android.material.snackbar.Snackbar;
import com.wang.avi.AVLoadingIndicatorView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import org.solvoto.app.R;
import org.solvoto.app.rx.base.activity.RxActivityLifeCycle;
import org.solvoto.app.rx.domain.share.ShareContentUtils;
import org.solvoto.app.rx.domain.share.viewmodels.SharePostActivityViewModel;
import org.solvoto.app.rx.libs.qualifier.RequiresActivityViewModel;
import org.solvoto.app.rx.libs.utils.ShareUtils;
import org.solvoto.app.rx.metrics.segment.SegmentEventLogger;
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry;
import org.solvoto.app.rx.model.entity.experience.GwVideo;
import org.solvoto.app.rx.module.glide.PictureBindingHelper;
import org.solvoto.app.tools.AchievementUtils;
import org.solvoto.app.tools.dagger.Injector;
import org.solvoto.app.utils.PixelUtils;

@RequiresActivityViewModel(SharePostActivityViewModel.class)
public class SharePostActivity extends RxActivityLifeCycle<SharePostActivityViewModel> {

  @BindView(R.id.share_nsv)
  NestedScrollView scrollView;

  @BindView(R.id.share_iv_header)
  ImageView ivHeader;

  @BindView(R.id.share_liv_loader)
  AVLoadingIndicatorView loader;

  private int minConfettiWidth;
  private int maxConfettiWidth;
  private int minConfettiHeight;
  private int maxConfettiHeight;

  private int[] colors;

  /**
   * FLAG_ACTIVITY_NEW_TASK lets this be started from a non-activity context, and
   * FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS keeps the task out of the recent apps list.
   */
  public static Intent newInstance(Context context, Long id) {
    final Intent intent = new Intent(context, SharePostActivity.class);
    intent.putExtra("post_id", id);
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
    return intent;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_share_post);
    ButterKnife.bind(this);

    bindToViewModel();
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Runs on every resume, not only the first: one second later the scroll view jumps to its
    // bottom.
    scrollView.postDelayed(() -> scrollView.fullScroll(View.FOCUS_DOWN), 1000l);
  }

  @OnClick(R.id.share_btn_done)
  void onDoneButtonClicked() {
    finish();
  }

  /**
   * Codes follow ShareContentUtils.getAppForButton: 1, 2, 5 and 3 map to the Facebook, Instagram,
   * Telegram and WhatsApp packages.
   */
  @OnClick(R.id.share_btn_facebook)
  void onFacebookButtonClicked() {
    viewModel.inputs.onShareButtonClicked(1);
  }

  @OnClick(R.id.share_btn_instagram)
  void onInstagramButtonClicked() {
    viewModel.inputs.onShareButtonClicked(2);
  }

  @OnClick(R.id.share_btn_more)
  void onMessagingButtonClicked() {
    // The more button sends 6, a code with no package in getAppForButton.
    viewModel.inputs.onShareButtonClicked(6);
  }

  @OnClick(R.id.share_btn_telegram)
  void onTelegramButtonClicked() {
    viewModel.inputs.onShareButtonClicked(5);
  }
  @OnClick(R.id.share_btn_whatsapp)
  void onWhatsAppButtonClicked() {
    viewModel.inputs.onShareButtonClicked(3);
  }
  @OnClick(R.id.share_btn_sms)
  void onMoreButtonClicked() {
    // The SMS button sends 7, which likewise has no package.
    viewModel.inputs.onShareButtonClicked(7);
  }

  /**
   * Results are moved to the main thread because each handler touches views or starts activities.
   */
  private void bindToViewModel() {
    this.viewModel.outputs.showOnUi()
        .compose(bindToLifecycle())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(this::bindData);

    this.viewModel.outputs.shareToApp()
        .compose(bindToLifecycle())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(this::shareToApp);

    this.viewModel.outputs.shareViaSms()
        .compose(bindToLifecycle())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(this::shareViaSms);

    this.viewModel.outputs.shareViaOtherApps()
        .compose(bindToLifecycle())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(this::shareViaOtherApps);
  }

  /**
   * Fills the size and colour fields first because generateConfettiBitmaps reads them. Each call
   * registers a new listener, so every showOnUi emission plays another burst.
   */
  private void showConfetti() {
    maxConfettiWidth = getResources().getDimensionPixelOffset(R.dimen.max_confetti_width);
    minConfettiWidth = getResources().getDimensionPixelOffset(R.dimen.min_confetti_width);
    maxConfettiHeight = getResources().getDimensionPixelOffset(R.dimen.max_confetti_height);
    minConfettiHeight = getResources().getDimensionPixelOffset(R.dimen.min_confetti_height);

    int fastVelocity = getResources().getDimensionPixelOffset(R.dimen.default_velocity_fast);
    int normalVelocity = getResources().getDimensionPixelOffset(R.dimen.default_velocity_normal);

    colors = new int[]{
        getResources().getColor(R.color.gw_green),
        getResources().getColor(R.color.gw_blue),
        getResources().getColor(R.color.gw_light_green),
        getResources().getColor(R.color.gw_yellow),
        getResources().getColor(R.color.gw_red),
        getResources().getColor(R.color.gw_purple)
    };

    // Confetti is drawn over the top level `content` view once it has been laid out
    final ViewGroup targetView = (ViewGroup) findViewById(android.R.id.content);
    // The listener removes itself on its first callback so the burst plays once, and it waits for
    // layout because the source width comes from targetView.getWidth(), which is zero before
    // layout.
    targetView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
      @Override
      public void onGlobalLayout() {
        targetView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

        final List<Bitmap> bitmaps = generateConfettiBitmaps();
        final int numBitmaps = bitmaps.size();

        // Each piece picks one of the pre-built bitmaps at random; with six colours that is twelve
        // bitmaps.
        final ConfettoGenerator confettoGenerator = random -> new BitmapConfetto(bitmaps.get(random.nextInt(numBitmaps)));
        // The source is a horizontal line spanning the full width, minConfettiHeight pixels above
        // the top edge, so pieces enter from off screen.
        final ConfettiSource confettiSource = new ConfettiSource(0, -minConfettiHeight, targetView.getWidth(), -minConfettiHeight);

        // Starts with 50 pieces, then emits for 1000 ms at a rate of 100, with horizontal speed
        // from 0 to fastVelocity and vertical speed between normalVelocity and fastVelocity.
        new ConfettiManager(SharePostActivity.this, confettoGenerator, confettiSource, targetView)
            .setVelocityX(0, fastVelocity)
            .setVelocityY(normalVelocity, fastVelocity)
            .setInitialRotation(180, 180)
            .setRotationalAcceleration(360, 180)
            .setTargetRotationalVelocity(360)
            .setNumInitialCount(50)
            .setEmissionDuration(1000)
            .setEmissionRate(100)
            .animate();

      }
    });
  }

  /**
   * Generate a list of confetti bitmaps, two randomly sized rectangles per color.
   */
  private List<Bitmap> generateConfettiBitmaps() {
    // Each size is min plus a truncated random fraction of max, so it falls in [min, min + max)
    // rather than [min, max]; with min 4 and max 10, 4 + (int)(r * 10) gives a width from 4 to 13
    // pixels.
    final List<Bitmap> retVal = new ArrayList<>();
    for (final int color : colors) {
      retVal.add(PixelUtils.createRectangleBitmap(
          color,
          minConfettiWidth + (int) (Math.random() * maxConfettiWidth),
          minConfettiHeight + (int) (Math.random() * maxConfettiHeight)));
    }

    for (final int color : colors) {
      retVal.add(PixelUtils.createRectangleBitmap(
          color,
          minConfettiWidth + (int) (Math.random() * maxConfettiWidth),
          minConfettiHeight + (int) (Math.random() * maxConfettiHeight)));
    }

    return retVal;
  }

  @Deprecated
  public static Bitmap createRectangleBitmap(int color, int width, int height) {
    // Fills the whole width by height area by closing a path around it; Bitmap.createBitmap throws
    // IllegalArgumentException if either size is zero or negative.
    Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(bitmap);
    Paint paint = new Paint();
    paint.setColor(color);
    paint.setStyle(Paint.Style.FILL);

    Path path = new Path();
    path.moveTo(0, 0);
    path.lineTo(width, 0);
    path.lineTo(width, height);
    path.lineTo(0, height);
    path.close();

    canvas.drawPath(path, paint);

    return bitmap;
  }

  /**
   * The first picture is bound first and then, if present, the first video thumbnail is bound to
   * the same view, so for a post with both the thumbnail call comes last. Confetti plays whether
   * or not any image was found.
   */
  private void bindData(GwExperienceEntry post) {
    if (post.getPictureNames() != null && !post.getPictureNames().isEmpty()) {
      String imageUrl = post.getPictureNames().get(0);
      if (!TextUtils.isEmpty(imageUrl)) {
        PictureBindingHelper.bindPictureWithLoader(ivHeader, imageUrl, loader);
      }
    }

    if (post.getVideos() != null && !post.getVideos().isEmpty()) {
      GwVideo video = post.getVideos().get(0);
      if (video.getUrls() != null && video.getUrls().getThumbnaiUrls() != null && !video.getUrls().getThumbnaiUrls().isEmpty()) {
        String videoImageUrl = video.getUrls().getThumbnaiUrls().get(0);
        if (!TextUtils.isEmpty(videoImageUrl)) {
          PictureBindingHelper.bindPictureWithLoader(ivHeader, videoImageUrl, loader);
        }
      }
    }

    showConfetti();
  }

  private void shareToApp(Pair<GwExperienceEntry, String> shareData) {
    GwExperienceEntry post = shareData.first;
    String appPackage = shareData.second;
    // Returns without sharing or logging when the post or package is missing.
    if (post == null || appPackage == null) {
      return;
    }

    // Packages not known to ShareContentUtils are reported as "other".
    String app = ShareContentUtils.getAppNameForAppPackage(appPackage);

    // Logged before the share attempt, so the event counts even when no activity handles the share
    // and the snackbar shows instead.
    Injector.getAppComponent().provideSegmentManager().trackEvent(
        this,
        "Experience Shared",
        SegmentEventLogger.expSharedEvent("create_experience", app, post));

    try {
      org.solvoto.app.tools.ShareUtils.shareToApp(
          this,
          appPackage,
          "text/plain",
          ShareUtils.INSTANCE.getPostShareUrl(post));
    } catch (ActivityNotFoundException exception) {
      Snackbar.make(scrollView, getString(R.string.share_error), Snackbar.LENGTH_LONG).show();
    }
  }

  /**
   * Sends the post link as plain text; when a default SMS app exists the intent is limited to it,
   * otherwise any app handling ACTION_SEND may take it.
   */
  private void shareViaSms(GwExperienceEntry experience) {
    String text = ShareUtils.INSTANCE.getPostShareUrl(experience);

    final Intent intent = new Intent(Intent.ACTION_SEND);
    intent.setType("text/plain");
    intent.putExtra(Intent.EXTRA_TEXT, text);

    Injector.getAppComponent().provideSegmentManager().trackEvent(
        this,
        "Experience Shared",
        SegmentEventLogger.expSharedEvent("create_experience", "sms", experience));

    String defaultSmsPackage = Telephony.Sms.getDefaultSmsPackage(this);
    if (defaultSmsPackage != null) {
      intent.setPackage(defaultSmsPackage);
    }

    startActivity(intent);
  }

  /**
   * Logs the share as "other" and leaves the share itself to AchievementUtils.sharePost.
   */
  private void shareViaOtherApps(GwExperienceEntry experience) {
    Injector.getAppComponent().provideSegmentManager().trackEvent(
        this,
        "Experience Shared",
        SegmentEventLogger.expSharedEvent("create_experience", "other", experience));

    AchievementUtils.sharePost(SharePostActivity.this, experience);
  }
}
