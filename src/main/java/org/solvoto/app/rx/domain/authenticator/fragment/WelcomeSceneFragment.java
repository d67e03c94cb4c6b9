/*
 * Drives the welcome screen, which has three panels: an intro with a rotating spiel and "get
 * started" and login buttons, a sign-up methods panel, and a login methods panel. Buttons switch
 * between these panels by toggling visibility, and the back image returns to the intro or leaves
 * the app. While the intro shows, a java.util.Timer posts a fade animation every five seconds that
 * swaps the spiel text at its midpoint; onResume, onBackPressed and onPause create and cancel that
 * timer. Login and sign-up clicks and EULA links go to the view model, whose errors are shown as
 * snackbars. onPause snapshots which panel was open for onStart and onViewCreated.
 */
package org.solvoto.app.rx.domain.authenticator.fragment;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.tasks.Task;
import com.google.firebase.installations.InstallationTokenResult;
import com.wang.avi.AVLoadingIndicatorView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Timer;
import java.util.TimerTask;

import org.solvoto.app.R;
import org.solvoto.app.R;
import org.solvoto.app.rx.base.fragment.RxFragmentLifeCycle;
import org.solvoto.app.rx.domain.authenticator.activity.LoginActivity;
import org.solvoto.app.rx.domain.authenticator.utils.NetworkUiLockable;
import org.solvoto.app.rx.domain.authenticator.viewmodel.WelcomeSceneViewModel;
import org.solvoto.app.rx.libs.qualifier.RequiresFragmentViewModel;
import org.solvoto.app.rx.widget.textview.CustomTypefaceSpan;
import org.solvoto.app.tools.dagger.Injector;
import org.solvoto.app.utils.PixelUtils;

import timber.log.Timber;

@RequiresFragmentViewModel(WelcomeSceneViewModel.class)
public class WelcomeSceneFragment extends RxFragmentLifeCycle<WelcomeSceneViewModel> implements NetworkUiLockable {
  /**
   * getVideoUri compares width / (height + 20dp) with this value. For example, 1080 by 1920 px at
   * 3x density gives 1080 / 1980 ≈ 0.545, which is below 0.6 and picks VIDEO_RESOURCE_PATH_SMALL.
   */
  private static final double VIDEO_ASPECT_RATIO_THRESHOLD = 0.6;
  private static final int SKIP_BUTTON_DISPLAY_DELAY = 3000;
  private static final String VIDEO_RESOURCE_PATH_SMALL = "https://cdn.media.example/assets/videos/intro-vertical-0c05.mp4";
  private static final String VIDEO_RESOURCE_PATH = "https://cdn.media.example/assets/videos/intro-vertical-0c05.mp4";
  /**
   * Bundle key for whether the login methods panel was visible when state was saved. onViewCreated
   * reads it to reopen that panel.
   */
  public static final String KEY_IS_SIGN_UP = "is_sign_up";
  /**
   * Set only by newInstance and not stored in the arguments. After the system recreates the
   * fragment through the empty constructor it is null, and onCreateView skips setDelegate.
   */
  private WelcomeSceneViewModel.Delegate delegate;

  public static WelcomeSceneFragment newInstance(WelcomeSceneViewModel.Delegate delegate) {
    WelcomeSceneFragment fragment = new WelcomeSceneFragment();
    fragment.delegate = delegate;

    return fragment;
  }

  @BindView(R.id.welcome_btn_continue_phone)
  View btnContinueWithPhone;

  @BindView(R.id.welcome_btn_continue_fb)
  View btnContinueWithFacebook;

  @BindView(R.id.welcome_btn_continue_google)
  View btnContinueWithGoogle;

  @BindView(R.id.welcome_btn_login)
  TextView btnLogin;

  @BindView(R.id.btn_get_started)
  Button btnGetStarted;

  @BindView(R.id.btn_login)
  Button btnLoginLink;

  @BindView(R.id.welcome_loading_view)
  AVLoadingIndicatorView loadingIndicatorView;

  /**
   * Package-private so the listener classes in this package can reach it.
   */
  @BindView(R.id.welcome_remote_config_test)
  TextView tvTest;

  @BindView(R.id.ll_intro_buttons)
  LinearLayout llIntroButtons;

  @BindView(R.id.ll_signup_methods)
  LinearLayout llSignUpMethods;

  @BindView(R.id.ll_login_methods)
  LinearLayout llLoginMethods;

  @BindView(R.id.welcome_footer)
  LinearLayout llLogin;

  @BindView(R.id.welcome_footer_signup)
  LinearLayout llSignUp;

  @BindView(R.id.welcome_tv_spiel)
  TextView tvSpiel;

  /**
   * Loaded in onViewCreated and read in order through index by the fade animation's repeat
   * callback.
   */
  private String[] welcomSpiels;

  @BindView(R.id.tv_eula)
  TextView tvEula;
  @BindView(R.id.bg_video)
  VideoView vvLiveBackground;
  @BindString(R.string.eula_warning_sign_up)
  String strEulaWarning;
  @BindString(R.string.eula_clickable_text_landing)
  String strEulaClickable;
  @BindString(R.string.tnc_clickable_text_landing)
  String strTncClickable;
  @BindString(R.string.pp_clickable_text_landing)
  String strPpClickable;
  @BindView(R.id.wv_social)
  WebView webView;


  /**
   * The framework needs a public no-argument constructor to recreate the fragment.
   */
  public WelcomeSceneFragment() {

  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    Timber.d("Inside onCreate()");
    super.onCreate(savedInstanceState);
    if (savedInstanceState != null) {
      if (savedInstanceState.getBoolean(KEY_IS_SIGN_UP)) {
        Timber.d("onCreate state saved!");
      }
    }
  }

  /**
   * isLogin and isSignup are only set in onPause. On the first start both are false, so
   * landing_page_2 is reported; after a pause, the panel that was open at that time is reported.
   */
  @Override
  public void onStart() {
    super.onStart();
    String screenName;
    if(isLogin){
      screenName = "login_2";
    }
    else if(isSignup){
      screenName = "sign_up_2";
    }
    else {
      screenName = "landing_page_2";
    }

    Injector.getAppComponent().provideSegmentManager().trackScreen(getContext(), screenName, null);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);

    final int theme = R.style.MaterialAppThemeNoActionBarTranslucent;
    // Views must be bound before setUpView, which configures the bound WebView and EULA TextView.
    final View view = setTheme(inflater, theme).inflate(R.layout.fragment_welcome_scene, container, false);
    ButterKnife.bind(this, view);
    setUpView();
    if (this.delegate != null) {
      viewModel.setDelegate(this.delegate);
    }

    // bindToLifecycle ties both subscriptions to this fragment's lifecycle, and results are
    // observed on the main thread because displaySnackbar touches views.
    viewModel.genericErrors()
        .compose(bindToLifecycle())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(error -> {
          displaySnackbar(error.getMessage()).show();
        });

    viewModel.errorMessages()
        .compose(bindToLifecycle())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(msg -> {
          displaySnackbar(msg).show();
        });
    return view;
  }

  /**
   * Logs success only when the task succeeded and produced a non-null result; every other outcome
   * logs an error.
   */
  private static void logInstallationToken(Task<InstallationTokenResult> task) {
    if (task.isSuccessful() && task.getResult() != null) {
      Timber.d("Installation auth token received");
    } else {
      Timber.e("Unable to get Installation auth token");
    }
  }

  /**
   * A shared animation that goes from opaque to transparent. It is reused by every timer tick for
   * the spiel text.
   */
  AlphaAnimation anim = new AlphaAnimation(1.0f, 0.0f);
  @Override
  public void onSaveInstanceState(Bundle savedInstanceState) {
    super.onSaveInstanceState(savedInstanceState);
    Timber.d("onSaveInstanceState,"+savedInstanceState);
    // Only the login panel is recorded; an open sign-up panel saves false.
    boolean is_sign_up = llLoginMethods.getVisibility() == View.VISIBLE;
    savedInstanceState.putBoolean(KEY_IS_SIGN_UP, is_sign_up);
  }

  Timer spielTimer;
  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    Timber.d("onViewCreated");
    // && binds tighter than ||, so this reads (saved flag set) or (isLogin and intro still
    // visible). The second branch applies when the view is rebuilt after a pause that happened
    // while the login panel was open.
    if (savedInstanceState != null && savedInstanceState.getBoolean(KEY_IS_SIGN_UP) || isLogin && llIntroButtons.getVisibility() == View.VISIBLE) {
      Timber.d("Inside save state");
      llIntroButtons.setVisibility(View.GONE);
      llLoginMethods.setVisibility(View.VISIBLE);
      tvEula.setVisibility(View.VISIBLE);
      llSignUp.setVisibility(View.VISIBLE);
      // no timer has been started yet when the view is restored from saved state
      if (spielTimer != null) {
        spielTimer.cancel();
      }
      tvSpiel.setText(R.string.become_the_best_you);
      imgBack.setVisibility(View.VISIBLE);
    }

    welcomSpiels = getResources().getStringArray(R.array.welcome_spiels);
    vvLiveBackground.setOnPreparedListener(mp -> mp.setLooping(true));
    Uri uri = Uri.parse("android.resource://org.solvoto.app/" + R.raw.app_landing_fullscreen_360p_2);
    vvLiveBackground.setVideoURI(uri);

    // Moves from the intro to the sign-up panel and fixes the heading. Showing imgBack is what
    // later makes onBackPressed return to the intro instead of leaving.
    btnGetStarted.setOnClickListener((v)->{
      llIntroButtons.setVisibility(View.GONE);
      llSignUpMethods.setVisibility(View.VISIBLE);
      tvEula.setVisibility(View.VISIBLE);
      llLogin.setVisibility(View.VISIBLE);
      spielTimer.cancel();
      tvSpiel.setText(R.string.become_the_best_you);
      imgBack.setVisibility(View.VISIBLE);
      Injector.getAppComponent().provideSegmentManager().trackScreen(getContext(), "sign_up_2", null);
    });

    // Same switch as above, but to the login panel and with the footer that leads to sign-up.
    btnLoginLink.setOnClickListener((v)->{
      llIntroButtons.setVisibility(View.GONE);
      llLoginMethods.setVisibility(View.VISIBLE);
      tvEula.setVisibility(View.VISIBLE);
      llSignUp.setVisibility(View.VISIBLE);
      spielTimer.cancel();
      tvSpiel.setText(R.string.become_the_best_you);
      imgBack.setVisibility(View.VISIBLE);
      Injector.getAppComponent().provideSegmentManager().trackScreen(getContext(), "login_2", null);
    });

    anim.setDuration(500);
    // One reverse repeat gives a 500 ms fade out and then a 500 ms fade in, so each cycle lasts
    // one second and onAnimationRepeat fires while the text is invisible.
    anim.setRepeatCount(1);
    anim.setRepeatMode(Animation.REVERSE);

    // swap the spiel text while the view is faded out
    anim.setAnimationListener(new Animation.AnimationListener() {
      public void onAnimationRepeat(Animation a) {
        // Post-increment shows the current spiel and then advances. The timer task resets index
        // before starting the animation, so with three spiels the text cycles 0, 1, 2, 0.
        tvSpiel.setText(welcomSpiels[index++]);
      }
      public void onAnimationEnd(Animation a) {}
      public void onAnimationStart(Animation a) {}
    });

  }

  /**
   * Persists across timers, so the rotation continues where it stopped instead of restarting at
   * the first spiel.
   */
  int index = 0;

  @BindView(R.id.img_back)
  ImageView imgBack;
  /**
   * The visibility of imgBack stands for the state: GONE means the intro is already showing, so
   * the task is sent to the back and the activity finishes. Otherwise every panel is hidden and
   * the intro rotation restarts.
   */
  @OnClick({R.id.img_back})
  public void onBackPressed(){
    if(imgBack.getVisibility() == View.GONE){
      getActivity().moveTaskToBack(true);
      getActivity().finish();
      return;
    }
    llIntroButtons.setVisibility(View.VISIBLE);
    // INVISIBLE keeps the panels' layout space. onResume counts only VISIBLE as open, so these
    // count as closed.
    llLoginMethods.setVisibility(View.INVISIBLE);
    llSignUpMethods.setVisibility(View.INVISIBLE);
    tvEula.setVisibility(View.INVISIBLE);
    llLogin.setVisibility(View.INVISIBLE);
    llSignUp.setVisibility(View.INVISIBLE);
    if (spielTimer != null) {
      spielTimer.cancel();
    }
    // Any earlier timer is cancelled first so that only one rotation runs; a cancelled Timer
    // cannot be rescheduled, so a new one is needed.
    spielTimer = new Timer();

    // A zero delay fades immediately, and the five-second period leaves four seconds of still text
    // after each one-second animation.
    spielTimer.scheduleAtFixedRate(new TimerTask() {
      @Override
      public void run() {
        // TimerTask runs on the timer's background thread, so view work is posted to the UI
        // thread. The activity check skips ticks once the fragment is detached or the activity is
        // finishing.
        if(getActivity() != null && !getActivity().isFinishing()) {
          getActivity().runOnUiThread(() -> {
            // Wrapping index here keeps the repeat callback's welcomSpiels[index++] inside the
            // array.
            if(index >= welcomSpiels.length) index = 0;
            tvSpiel.startAnimation(anim);
          });
        }
      }
    }, 0, 5000);
    imgBack.setVisibility(View.GONE);
    Injector.getAppComponent().provideSegmentManager().trackScreen(getContext(), "landing_page", null);

  }

  public static Uri getUriFromRawFile(Context context, int id) {
    return new Uri.Builder().scheme(ContentResolver.SCHEME_ANDROID_RESOURCE).authority(context.getPackageName()).path(String.valueOf(id)).build();
  }
  /**
   * Snapshots taken in onPause of which panel was open; both are false until the first pause.
   */
  boolean isLogin = false;
  boolean isSignup = false;
  @Override
  public void onResume() {
    super.onResume();
    vvLiveBackground.requestFocus();
    vvLiveBackground.start();
    // The spiel only rotates outside the login and sign-up states. Those keep the fixed heading.
    if(llLoginMethods.getVisibility() != View.VISIBLE && llSignUpMethods.getVisibility() != View.VISIBLE){
      // A new Timer is needed on each resume because onPause cancels the previous one.
      spielTimer = new Timer();
      spielTimer.scheduleAtFixedRate(new TimerTask() {
        @Override
        public void run() {
          if(getActivity() != null && !getActivity().isFinishing()) {
            getActivity().runOnUiThread(() -> {
              if(index >= welcomSpiels.length) index = 0;
              tvSpiel.startAnimation(anim);
            });
          }
        }
      }, 0, 5000);
    }
  }

  @Override
  public void onPause() {
    // Cancelling here stops ticks from posting animations while the fragment is not in the
    // foreground.
    if (spielTimer != null) {
      spielTimer.cancel();
    }
    super.onPause();
    vvLiveBackground.stopPlayback();
    // Read after the timer is stopped, while the views still show the panel that was open.
    isLogin = llLoginMethods.getVisibility() == View.VISIBLE;
    isSignup = llSignUpMethods.getVisibility() == View.VISIBLE;
  }

  /**
   * Each handler below is bound to two view ids, and all but this one forward to the view model's
   * inputs.
   */
  @OnClick({R.id.welcome_btn_login, R.id.welcome_btn_login_normal})
  public void onLoginButtonClicked() {
    startActivity(new Intent(getContext(), LoginActivity.class));
  }

  @OnClick({R.id.welcome_btn_continue_phone, R.id.welcome_btn_continue_phone_normal})
  public void onContinueWithPhoneButtonClicked() {
    this.viewModel.inputs.onContinueWithPhoneButtonClicked();
  }

  @OnClick({R.id.welcome_btn_continue_fb, R.id.welcome_btn_continue_fb_normal})
  public void onContinueWithFacebookButtonClicked() {
    this.viewModel.inputs.onContinueWithFacebookButtonClicked();
  }

  @OnClick({R.id.welcome_btn_continue_google, R.id.welcome_btn_continue_google_normal})
  public void onContinueWithGoogleButtonClicked() {
    this.viewModel.inputs.onContinueWithGoogleButtonClicked();
  }

  /**
   * Builds the EULA text with bold type over the clickable phrase and an info icon drawn in place
   * of the icon placeholder phrase. A click anywhere on the text opens the EULA bottom sheet.
   */
  private void setupWaldenLandingScreen() {
    final String string_EULA_walden = getContext().getString(R.string.welcome_walden_eula_warning);
    final String string_sub_clickable = getContext().getString(R.string.welcome_walden_eula_warning_clickable);
    final String string_sub_icon = getContext().getString(R.string.welcome_walden_eula_icon);
    SpannableStringBuilder ssb = new SpannableStringBuilder(string_EULA_walden);
    int startIndex = string_EULA_walden.indexOf(string_sub_clickable);
    int endIndex = startIndex + string_sub_clickable.length();
    Typeface font = ResourcesCompat.getFont(getContext(), R.font.proxima_nova_bold);
    ssb.setSpan(new CustomTypefaceSpan("", font), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    int startIndexIcon = string_EULA_walden.indexOf(string_sub_icon);
    int endIndexIcon = startIndexIcon + string_sub_icon.length();
    Drawable imageToSpan = ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.ic_info16, getContext().getTheme());
    imageToSpan.setBounds(0, 0, imageToSpan.getIntrinsicWidth(), imageToSpan.getIntrinsicHeight());
    ssb.setSpan(new ImageSpan(imageToSpan, ImageSpan.ALIGN_BASELINE), startIndexIcon, endIndexIcon, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

    tvEula.setText(ssb);
    tvEula.setOnClickListener(v -> launchEulaBottomSheet());
  }

  private void launchEulaBottomSheet() {
    EULABottomSheetDialog dialog = new EULABottomSheetDialog();
    dialog.showDialog(this, new Bundle());
  }

  /**
   * Loads a local asset page into the WebView with zoom and JavaScript off, then builds the EULA
   * text. Each of up to three link phrases gets its own ClickableSpan that forwards to the view
   * model.
   */
  private void setUpView(){
    webView.getSettings().setBuiltInZoomControls(false);
    webView.getSettings().setSupportZoom(false);
    webView.getSettings().setJavaScriptEnabled(false);
    webView.loadUrl("file:///android_asset/social_life.htm");
    webView.setBackgroundColor(Color.TRANSPARENT);
    webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

    Spannable spannable = Spannable.Factory.getInstance().newSpannable(strEulaWarning);

    // indexOf returns -1 when the phrase is absent from the warning string, and that span is then
    // skipped instead of failing.
    int startIndex = strEulaWarning.indexOf(strEulaClickable);
    if (startIndex >= 0) {
      ClickableSpan clickableSpan = new ClickableSpan() {
        @Override
        public void onClick(View widget) {
          viewModel.inputs.onEulaLinkClicked();
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
          // Overriding without calling super leaves out ClickableSpan's default underline and link
          // colour, so the link is only shown in bold.
          ds.setTypeface(ResourcesCompat.getFont(requireContext(), R.font.proxima_nova_bold));
        }
      };

      spannable.setSpan(
          clickableSpan,
          startIndex,
          strEulaWarning.indexOf(strEulaClickable) + strEulaClickable.length(),
          Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    startIndex = strEulaWarning.indexOf(strTncClickable);
    if (startIndex >= 0) {
      ClickableSpan clickableSpan = new ClickableSpan() {
        @Override
        public void onClick(View widget) {
          viewModel.inputs.onTncLinkClicked();
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
          ds.setTypeface(ResourcesCompat.getFont(requireContext(), R.font.proxima_nova_bold));
        }
      };

      spannable.setSpan(
          clickableSpan, startIndex,
          strEulaWarning.indexOf(strTncClickable) + strTncClickable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    startIndex = strEulaWarning.indexOf(strPpClickable);
    if (startIndex >= 0) {
      ClickableSpan clickableSpan = new ClickableSpan() {
        @Override
        public void onClick(View widget) {
          viewModel.inputs.onPpLinkClicked();
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
          ds.setTypeface(ResourcesCompat.getFont(requireContext(), R.font.proxima_nova_bold));
        }
      };

      spannable.setSpan(
          clickableSpan, startIndex,
          strEulaWarning.indexOf(strPpClickable) + strPpClickable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    Drawable drawable = ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.ic_icons_16_info, getContext().getTheme());
    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
    // The icon replaces only the second-to-last character. With a 50-character text it covers
    // index 48, so the text must be at least two characters long.
    spannable.setSpan(new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE), strEulaWarning.length() - 2, strEulaWarning.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

    tvEula.setText(spannable);
    // Without LinkMovementMethod the ClickableSpans would draw but never receive clicks.
    tvEula.setMovementMethod(LinkMovementMethod.getInstance());
  }

  /**
   * A user-requested lock also shows the loading indicator.
   */
  @Override
  public void setInterfaceLocked(boolean locked) {
    setInterfaceLocked(locked, true);
  }

  @Override
  public void setNetworkAvailable(boolean isAvailable) {
    // Losing the network disables the buttons without the indicator. For example, false becomes
    // locked = true with showDialog = false, so the indicator is hidden.
    setInterfaceLocked(!isAvailable, false);
  }

  /**
   * The indicator shows only when locked and requested; every other combination hides it.
   */
  public void setInterfaceLocked(boolean locked, boolean showDialogIfApplicable) {
    btnLogin.setEnabled(!locked);
    btnContinueWithPhone.setEnabled(!locked);
    btnContinueWithFacebook.setEnabled(!locked);
    btnContinueWithGoogle.setEnabled(!locked);
    if (locked && showDialogIfApplicable) {
      loadingIndicatorView.show();
    } else {
      loadingIndicatorView.hide();
    }
  }

  /**
   * Chooses a video address by screen shape, using the real display size including system bars
   * plus 20dp in the height. Without an activity it falls back to VIDEO_RESOURCE_PATH.
   */
  private Uri getVideoUri() {
    Activity activity = getActivity();
    if (activity != null) {
      Point screenSize = new Point();
      activity.getWindowManager().getDefaultDisplay().getRealSize(screenSize);
      double ratio = (double) screenSize.x / (screenSize.y + PixelUtils.dpToPixel(activity, 20));
      if (ratio >= VIDEO_ASPECT_RATIO_THRESHOLD) {
        return Uri.parse(VIDEO_RESOURCE_PATH);
      } else {
        return Uri.parse(VIDEO_RESOURCE_PATH_SMALL);
      }
    }
    return Uri.parse(VIDEO_RESOURCE_PATH);
  }
}
