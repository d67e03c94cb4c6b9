/*
 * Holds typed references to the views of the fragment_welcome_scene layout, so callers can reach
 * them without repeated lookups. Either inflate overload creates the layout and hands its root to
 * bind. bind looks up each required child by id in a fixed order and passes all of them to the
 * private constructor. Every reference field is final and non-null once an instance exists,
 * because bind throws rather than build a binding with a missing view. An instance keeps no state
 * beyond these references and the root.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ybq.android.spinkit.SpinKitView;

import org.solvoto.app.R;

public final class FragmentWelcomeSceneBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, typed as RelativeLayout because bind casts the incoming view
   * to that type; getRoot hands it out.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is set once in the constructor and matches one id checked in bind.
   * Adding a view to this binding means adding a field, a constructor parameter, a lookup and a
   * constructor argument together. If the layout's view for an id had a different class from its
   * field, the assignment in bind would fail with a ClassCastException.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final VideoView bgVideo;

  @NonNull
  public final Button btnGetStarted;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llIntroButtons;

  @NonNull
  public final LinearLayout llLoginMethods;

  @NonNull
  public final LinearLayout llSignupMethods;

  @NonNull
  public final TextView signUpTvEula;

  @NonNull
  public final LinearLayout welcomeBtnContinueFb;

  @NonNull
  public final LinearLayout welcomeBtnContinueGoogle;

  @NonNull
  public final ConstraintLayout welcomeBtnContinuePhone;

  @NonNull
  public final TextView welcomeBtnLogin;

  @NonNull
  public final TextView welcomeBtnSignup;

  @NonNull
  public final LinearLayout welcomeBtnSignupFb;

  @NonNull
  public final LinearLayout welcomeBtnSignupGoogle;

  @NonNull
  public final ConstraintLayout welcomeBtnSignupPhone;

  @NonNull
  public final LinearLayout welcomeFooter;

  @NonNull
  public final LinearLayout welcomeFooterSignup;

  /**
   * SpinKitView is a class from the imported spinkit library rather than from android.widget, so
   * the layout element behind this id must be of that class.
   */
  @NonNull
  public final SpinKitView welcomeLoadingView;

  @NonNull
  public final TextView welcomeRemoteConfigTest;

  @NonNull
  public final TextView welcomeTvSpiel;

  @NonNull
  public final WebView wvSocial;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the body only stores the arguments.
   */
  private FragmentWelcomeSceneBinding(@NonNull RelativeLayout rootView, @NonNull Barrier barrier,
      @NonNull VideoView bgVideo, @NonNull Button btnGetStarted, @NonNull Button btnLogin,
      @NonNull ImageView imageView7, @NonNull ImageView ivBack,
      @NonNull LinearLayout llIntroButtons, @NonNull LinearLayout llLoginMethods,
      @NonNull LinearLayout llSignupMethods, @NonNull TextView signUpTvEula,
      @NonNull LinearLayout welcomeBtnContinueFb, @NonNull LinearLayout welcomeBtnContinueGoogle,
      @NonNull ConstraintLayout welcomeBtnContinuePhone, @NonNull TextView welcomeBtnLogin,
      @NonNull TextView welcomeBtnSignup, @NonNull LinearLayout welcomeBtnSignupFb,
      @NonNull LinearLayout welcomeBtnSignupGoogle,
      @NonNull ConstraintLayout welcomeBtnSignupPhone, @NonNull LinearLayout welcomeFooter,
      @NonNull LinearLayout welcomeFooterSignup, @NonNull SpinKitView welcomeLoadingView,
      @NonNull TextView welcomeRemoteConfigTest, @NonNull TextView welcomeTvSpiel,
      @NonNull WebView wvSocial) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.bgVideo = bgVideo;
    this.btnGetStarted = btnGetStarted;
    this.btnLogin = btnLogin;
    this.imageView7 = imageView7;
    this.ivBack = ivBack;
    this.llIntroButtons = llIntroButtons;
    this.llLoginMethods = llLoginMethods;
    this.llSignupMethods = llSignupMethods;
    this.signUpTvEula = signUpTvEula;
    this.welcomeBtnContinueFb = welcomeBtnContinueFb;
    this.welcomeBtnContinueGoogle = welcomeBtnContinueGoogle;
    this.welcomeBtnContinuePhone = welcomeBtnContinuePhone;
    this.welcomeBtnLogin = welcomeBtnLogin;
    this.welcomeBtnSignup = welcomeBtnSignup;
    this.welcomeBtnSignupFb = welcomeBtnSignupFb;
    this.welcomeBtnSignupGoogle = welcomeBtnSignupGoogle;
    this.welcomeBtnSignupPhone = welcomeBtnSignupPhone;
    this.welcomeFooter = welcomeFooter;
    this.welcomeFooterSignup = welcomeFooterSignup;
    this.welcomeLoadingView = welcomeLoadingView;
    this.welcomeRemoteConfigTest = welcomeRemoteConfigTest;
    this.welcomeTvSpiel = welcomeTvSpiel;
    this.wvSocial = wvSocial;
  }

  /**
   * Returns the exact view that was passed to bind, which is the top of the layout this binding
   * describes.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's own layout_ attributes have no parent
   * to be resolved against.
   */
  @NonNull
  public static FragmentWelcomeSceneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only so the root gets matching layout params, and always passes
   * false for attaching, because with true the inflater would return the parent instead of the
   * layout root. Attachment is done here with addView instead, so parent must be non-null whenever
   * attachToParent is true.
   */
  @NonNull
  public static FragmentWelcomeSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_welcome_scene, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves every required child of rootView before building anything; the constructor runs only
   * after all lookups succeed.
   */
  @NonNull
  public static FragmentWelcomeSceneBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break it still holds the id that was not found.
    int id;
    // Labelled block: any failed lookup breaks out to the throw after it, while full success
    // returns from inside. The label and the later local String share the name missingId legally,
    // because Java keeps labels in their own namespace.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.bg_video;
      VideoView bgVideo = ViewBindings.findChildViewById(rootView, id);
      if (bgVideo == null) {
        break missingId;
      }

      id = R.id.btn_get_started;
      Button btnGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (btnGetStarted == null) {
        break missingId;
      }

      id = R.id.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_intro_buttons;
      LinearLayout llIntroButtons = ViewBindings.findChildViewById(rootView, id);
      if (llIntroButtons == null) {
        break missingId;
      }

      id = R.id.ll_login_methods;
      LinearLayout llLoginMethods = ViewBindings.findChildViewById(rootView, id);
      if (llLoginMethods == null) {
        break missingId;
      }

      id = R.id.ll_signup_methods;
      LinearLayout llSignupMethods = ViewBindings.findChildViewById(rootView, id);
      if (llSignupMethods == null) {
        break missingId;
      }

      id = R.id.sign_up_tv_eula;
      TextView signUpTvEula = ViewBindings.findChildViewById(rootView, id);
      if (signUpTvEula == null) {
        break missingId;
      }

      id = R.id.welcome_btn_continue_fb;
      LinearLayout welcomeBtnContinueFb = ViewBindings.findChildViewById(rootView, id);
      if (welcomeBtnContinueFb == null) {
        break missingId;
      }

      id = R.id.welcome_btn_continue_google;
      LinearLayout welcomeBtnContinueGoogle = ViewBindings.findChildViewById(rootView, id);
      if (welcomeBtnContinueGoogle == null) {
        break missingId;
      }

      id = R.id.welcome_btn_continue_phone;
      ConstraintLayout welcomeBtnContinuePhone = ViewBindings.findChildViewById(rootView, id);
      if (welcomeBtnContinuePhone == null) {
        break missingId;
      }

      id = R.id.welcome_btn_login;
      TextView welcomeBtnLogin = ViewBindings.findChildViewById(rootView, id);
      if (welcomeBtnLogin == null) {
        break missingId;
      }

      id = R.id.welcome_btn_signup;
      TextView welcomeBtnSignup = ViewBindings.findChildViewById(rootView, id);
      if (welcomeBtnSignup == null) {
        break missingId;
      }

      id = R.id.welcome_btn_signup_fb;
      LinearLayout welcomeBtnSignupFb = ViewBindings.findChildViewById(rootView, id);
      if (welcomeBtnSignupFb == null) {
        break missingId;
      }

      id = R.id.welcome_btn_signup_google;
      LinearLayout welcomeBtnSignupGoogle = ViewBindings.findChildViewById(rootView, id);
      if (welcomeBtnSignupGoogle == null) {
        break missingId;
      }

      id = R.id.welcome_btn_signup_phone;
      ConstraintLayout welcomeBtnSignupPhone = ViewBindings.findChildViewById(rootView, id);
      if (welcomeBtnSignupPhone == null) {
        break missingId;
      }

      id = R.id.welcome_footer;
      LinearLayout welcomeFooter = ViewBindings.findChildViewById(rootView, id);
      if (welcomeFooter == null) {
        break missingId;
      }

      id = R.id.welcome_footer_signup;
      LinearLayout welcomeFooterSignup = ViewBindings.findChildViewById(rootView, id);
      if (welcomeFooterSignup == null) {
        break missingId;
      }

      // Lookups run in this fixed order and stop at the first absent view. For example, if both
      // welcome_loading_view and wv_social were missing, only welcome_loading_view would be
      // reported.
      id = R.id.welcome_loading_view;
      SpinKitView welcomeLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (welcomeLoadingView == null) {
        break missingId;
      }

      id = R.id.welcome_remote_config_test;
      TextView welcomeRemoteConfigTest = ViewBindings.findChildViewById(rootView, id);
      if (welcomeRemoteConfigTest == null) {
        break missingId;
      }

      id = R.id.welcome_tv_spiel;
      TextView welcomeTvSpiel = ViewBindings.findChildViewById(rootView, id);
      if (welcomeTvSpiel == null) {
        break missingId;
      }

      id = R.id.wv_social;
      WebView wvSocial = ViewBindings.findChildViewById(rootView, id);
      if (wvSocial == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout; any other root type
      // throws ClassCastException here instead of the exception below.
      return new FragmentWelcomeSceneBinding((RelativeLayout) rootView, barrier, bgVideo,
          btnGetStarted, btnLogin, imageView7, ivBack, llIntroButtons, llLoginMethods,
          llSignupMethods, signUpTvEula, welcomeBtnContinueFb, welcomeBtnContinueGoogle,
          welcomeBtnContinuePhone, welcomeBtnLogin, welcomeBtnSignup, welcomeBtnSignupFb,
          welcomeBtnSignupGoogle, welcomeBtnSignupPhone, welcomeFooter, welcomeFooterSignup,
          welcomeLoadingView, welcomeRemoteConfigTest, welcomeTvSpiel, wvSocial);
    }
    // getResourceName gives the full resource name, such as one ending in id/bg_video when the
    // bg_video lookup fails, so the message names the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break. The failure surfaces as an unchecked NullPointerException, and
    // the message string is built only on this path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
