/*
 * Gives typed access to every child view of the fragment_welcome_scene_yoma layout, whose root is
 * a RelativeLayout. Callers get an instance from inflate or call bind on a view they already
 * inflated. inflate inflates the layout without attaching it, adds it to the parent only when
 * asked, and then passes the root to bind. bind looks up the twenty-one child ids in a fixed order
 * and either builds the binding from all of them or throws at the first id it cannot find. The
 * instance holds only these references, all final and set once by the private constructor.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ybq.android.spinkit.SpinKitView;

import org.solvoto.app.R;

/**
 * ViewBinding only asks for getRoot, so nothing here observes data or schedules rebinds; the
 * fields are plain view references.
 */
public final class FragmentWelcomeSceneYomaBinding implements ViewBinding {
  /**
   * getRoot returns this view. bind casts the view it is given to RelativeLayout, so binding a
   * root of another class throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnGetStarted;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llIntroButtons;

  /**
   * Both method groups, this one and llSignupMethods, are ConstraintLayouts rather than
   * LinearLayouts, so children added to them in code take ConstraintLayout.LayoutParams.
   */
  @NonNull
  public final ConstraintLayout llLoginMethods;

  @NonNull
  public final ConstraintLayout llSignupMethods;

  @NonNull
  public final TextView signUpTvEula;

  @NonNull
  public final ImageView welcomeBtnContinueFb;

  @NonNull
  public final ImageView welcomeBtnContinueGoogle;

  @NonNull
  public final TextView welcomeBtnContinuePhone;

  @NonNull
  public final ImageView welcomeBtnContinueYoma;

  @NonNull
  public final TextView welcomeBtnLogin;

  @NonNull
  public final TextView welcomeBtnSignup;

  @NonNull
  public final ImageView welcomeBtnSignupFb;

  @NonNull
  public final ImageView welcomeBtnSignupGoogle;

  @NonNull
  public final TextView welcomeBtnSignupPhone;

  @NonNull
  public final ImageView welcomeBtnSignupYoma;

  @NonNull
  public final LinearLayout welcomeFooter;

  @NonNull
  public final LinearLayout welcomeFooterSignup;

  /**
   * SpinKitView comes from the SpinKit library. The binding only exposes it; showing or hiding it
   * is up to the caller.
   */
  @NonNull
  public final SpinKitView welcomeLoadingView;

  /**
   * The binding holds only the reference. Any WebView settings and content loading must be set up
   * by the caller.
   */
  @NonNull
  public final WebView wvSocial;

  /**
   * The constructor is private, so an instance can only come from bind, which has already checked
   * every argument for null.
   */
  private FragmentWelcomeSceneYomaBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnGetStarted, @NonNull Button btnLogin, @NonNull ImageView ivBack,
      @NonNull LinearLayout llIntroButtons, @NonNull ConstraintLayout llLoginMethods,
      @NonNull ConstraintLayout llSignupMethods, @NonNull TextView signUpTvEula,
      @NonNull ImageView welcomeBtnContinueFb, @NonNull ImageView welcomeBtnContinueGoogle,
      @NonNull TextView welcomeBtnContinuePhone, @NonNull ImageView welcomeBtnContinueYoma,
      @NonNull TextView welcomeBtnLogin, @NonNull TextView welcomeBtnSignup,
      @NonNull ImageView welcomeBtnSignupFb, @NonNull ImageView welcomeBtnSignupGoogle,
      @NonNull TextView welcomeBtnSignupPhone, @NonNull ImageView welcomeBtnSignupYoma,
      @NonNull LinearLayout welcomeFooter, @NonNull LinearLayout welcomeFooterSignup,
      @NonNull SpinKitView welcomeLoadingView, @NonNull WebView wvSocial) {
    this.rootView = rootView;
    this.btnGetStarted = btnGetStarted;
    this.btnLogin = btnLogin;
    this.ivBack = ivBack;
    this.llIntroButtons = llIntroButtons;
    this.llLoginMethods = llLoginMethods;
    this.llSignupMethods = llSignupMethods;
    this.signUpTvEula = signUpTvEula;
    this.welcomeBtnContinueFb = welcomeBtnContinueFb;
    this.welcomeBtnContinueGoogle = welcomeBtnContinueGoogle;
    this.welcomeBtnContinuePhone = welcomeBtnContinuePhone;
    this.welcomeBtnContinueYoma = welcomeBtnContinueYoma;
    this.welcomeBtnLogin = welcomeBtnLogin;
    this.welcomeBtnSignup = welcomeBtnSignup;
    this.welcomeBtnSignupFb = welcomeBtnSignupFb;
    this.welcomeBtnSignupGoogle = welcomeBtnSignupGoogle;
    this.welcomeBtnSignupPhone = welcomeBtnSignupPhone;
    this.welcomeBtnSignupYoma = welcomeBtnSignupYoma;
    this.welcomeFooter = welcomeFooter;
    this.welcomeFooterSignup = welcomeFooterSignup;
    this.welcomeLoadingView = welcomeLoadingView;
    this.wvSocial = wvSocial;
  }

  /**
   * This is the same view that was passed to bind, already typed as RelativeLayout so callers need
   * no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the root's layout_ attributes from XML
   * are not turned into layout params until the view is added somewhere.
   */
  @NonNull
  public static FragmentWelcomeSceneYomaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWelcomeSceneYomaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout's own root and not the
    // parent. A non-null parent still supplies the layout params.
    View root = inflater.inflate(R.layout.fragment_welcome_scene_yoma, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById searches the descendants of rootView, so this works on any view that holds
   * these ids, including one inflated somewhere else.
   */
  @NonNull
  public static FragmentWelcomeSceneYomaBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block. Only the final return leaves it
    // normally, so the code after the block runs only on failure, with id holding the missing id.
    missingId: {
      // The order is fixed. If both iv_back and wv_social were missing, only iv_back would be
      // reported, because the block exits at the first null.
      id = R.id.btn_get_started;
      // The generic result type is inferred from the local variable. A view of a different class
      // under this id fails with ClassCastException rather than the missing-view error.
      Button btnGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (btnGetStarted == null) {
        break missingId;
      }

      id = R.id.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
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
      ConstraintLayout llLoginMethods = ViewBindings.findChildViewById(rootView, id);
      if (llLoginMethods == null) {
        break missingId;
      }

      id = R.id.ll_signup_methods;
      ConstraintLayout llSignupMethods = ViewBindings.findChildViewById(rootView, id);
      if (llSignupMethods == null) {
        break missingId;
      }

      id = R.id.sign_up_tv_eula;
      TextView signUpTvEula = ViewBindings.findChildViewById(rootView, id);
      if (signUpTvEula == null) {
        break missingId;
      }

      id = R.id.welcome_btn_continue_fb;
      ImageView welcomeBtnContinueFb = ViewBindings.findChildViewById(rootView, id);
      if (welcomeBtnContinueFb == null) {
        break missingId;
      }

      id = R.id.welcome_btn_continue_google;
      ImageView welcomeBtnContinueGoogle = ViewBindings.findChildViewById(rootView, id);
      if (welcomeBtnContinueGoogle == null) {
        break missingId;
      }

      id = R.id.welcome_btn_continue_phone;
      TextView welcomeBtnContinuePhone = ViewBindings.findChildViewById(rootView, id);
      if (welcomeBtnContinuePhone == null) {
        break missingId;
      }

      id = R.id.welcome_btn_continue_yoma;
      ImageView welcomeBtnContinueYoma = ViewBindings.findChildViewById(rootView, id);
      if (welcomeBtnContinueYoma == null) {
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
      ImageView welcomeBtnSignupFb = ViewBindings.findChildViewById(rootView, id);
      if (welcomeBtnSignupFb == null) {
        break missingId;
      }

      id = R.id.welcome_btn_signup_google;
      ImageView welcomeBtnSignupGoogle = ViewBindings.findChildViewById(rootView, id);
      if (welcomeBtnSignupGoogle == null) {
        break missingId;
      }

      id = R.id.welcome_btn_signup_phone;
      TextView welcomeBtnSignupPhone = ViewBindings.findChildViewById(rootView, id);
      if (welcomeBtnSignupPhone == null) {
        break missingId;
      }

      id = R.id.welcome_btn_signup_yoma;
      ImageView welcomeBtnSignupYoma = ViewBindings.findChildViewById(rootView, id);
      if (welcomeBtnSignupYoma == null) {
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

      id = R.id.welcome_loading_view;
      SpinKitView welcomeLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (welcomeLoadingView == null) {
        break missingId;
      }

      id = R.id.wv_social;
      WebView wvSocial = ViewBindings.findChildViewById(rootView, id);
      if (wvSocial == null) {
        break missingId;
      }

      // All lookups succeeded. The root is cast to RelativeLayout only here, after every child has
      // been found.
      return new FragmentWelcomeSceneYomaBinding((RelativeLayout) rootView, btnGetStarted, btnLogin,
          ivBack, llIntroButtons, llLoginMethods, llSignupMethods, signUpTvEula,
          welcomeBtnContinueFb, welcomeBtnContinueGoogle, welcomeBtnContinuePhone,
          welcomeBtnContinueYoma, welcomeBtnLogin, welcomeBtnSignup, welcomeBtnSignupFb,
          welcomeBtnSignupGoogle, welcomeBtnSignupPhone, welcomeBtnSignupYoma, welcomeFooter,
          welcomeFooterSignup, welcomeLoadingView, wvSocial);
    }
    // getResourceName turns the int id into its package:type/entry name. For example, a missing
    // btn_login gives a name ending in id/btn_login.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches the exception, so it also comes out of inflate when inflate calls bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
