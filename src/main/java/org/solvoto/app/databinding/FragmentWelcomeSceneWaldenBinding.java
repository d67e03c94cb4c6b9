/*
 * Binds the views of the fragment_welcome_scene_walden layout, whose top element is a ScrollView,
 * to typed final fields. inflate creates the layout and passes its root to bind, which resolves
 * fifteen child ids in a fixed order and only then calls the private constructor. The first
 * missing id ends the lookup with an exception naming it. Several ids also used by
 * FragmentWelcomeSceneBinding, such as welcome_btn_continue_fb, are typed here as ConstraintLayout
 * instead of LinearLayout, so code handling both bindings can treat those fields alike only
 * through a shared supertype such as ViewGroup.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ybq.android.spinkit.SpinKitView;

import org.solvoto.app.R;

public final class FragmentWelcomeSceneWaldenBinding implements ViewBinding {
  /**
   * Scroll container at the top of the layout; bind casts the incoming view to ScrollView, so the
   * layout's root must be one.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Field order matches the constructor's parameter order and bind's lookup order, which keeps the
   * positional constructor call in bind lined up. Swapping two parameters of the same type would
   * still compile but store the wrong views.
   */
  @NonNull
  public final TextView signUpTvEula;

  @NonNull
  public final ImageView welcomeBgImage;

  @NonNull
  public final ConstraintLayout welcomeBtnContinueFb;

  @NonNull
  public final ConstraintLayout welcomeBtnContinueGoogle;

  @NonNull
  public final ConstraintLayout welcomeBtnContinuePhone;

  @NonNull
  public final TextView welcomeBtnLogin;

  @NonNull
  public final ImageView welcomeCelebrateGirls;

  @NonNull
  public final LinearLayout welcomeFooter;

  @NonNull
  public final ImageView welcomeSolvotoLogo;

  @NonNull
  public final SpinKitView welcomeLoadingView;

  @NonNull
  public final TextView welcomeSubTitle1;

  @NonNull
  public final TextView welcomeSubTitle2;

  @NonNull
  public final TextView welcomeSubTitle3;

  @NonNull
  public final ImageView welcomeWaldenLogo;

  @NonNull
  public final ImageView welcomeXSign;

  /**
   * Reachable only through bind, so every stored reference has already been checked for null.
   */
  private FragmentWelcomeSceneWaldenBinding(@NonNull ScrollView rootView,
      @NonNull TextView signUpTvEula, @NonNull ImageView welcomeBgImage,
      @NonNull ConstraintLayout welcomeBtnContinueFb,
      @NonNull ConstraintLayout welcomeBtnContinueGoogle,
      @NonNull ConstraintLayout welcomeBtnContinuePhone, @NonNull TextView welcomeBtnLogin,
      @NonNull ImageView welcomeCelebrateGirls, @NonNull LinearLayout welcomeFooter,
      @NonNull ImageView welcomeSolvotoLogo, @NonNull SpinKitView welcomeLoadingView,
      @NonNull TextView welcomeSubTitle1, @NonNull TextView welcomeSubTitle2,
      @NonNull TextView welcomeSubTitle3, @NonNull ImageView welcomeWaldenLogo,
      @NonNull ImageView welcomeXSign) {
    this.rootView = rootView;
    this.signUpTvEula = signUpTvEula;
    this.welcomeBgImage = welcomeBgImage;
    this.welcomeBtnContinueFb = welcomeBtnContinueFb;
    this.welcomeBtnContinueGoogle = welcomeBtnContinueGoogle;
    this.welcomeBtnContinuePhone = welcomeBtnContinuePhone;
    this.welcomeBtnLogin = welcomeBtnLogin;
    this.welcomeCelebrateGirls = welcomeCelebrateGirls;
    this.welcomeFooter = welcomeFooter;
    this.welcomeSolvotoLogo = welcomeSolvotoLogo;
    this.welcomeLoadingView = welcomeLoadingView;
    this.welcomeSubTitle1 = welcomeSubTitle1;
    this.welcomeSubTitle2 = welcomeSubTitle2;
    this.welcomeSubTitle3 = welcomeSubTitle3;
    this.welcomeWaldenLogo = welcomeWaldenLogo;
    this.welcomeXSign = welcomeXSign;
  }

  /**
   * Returns the view given to bind, typed as ScrollView rather than plain View.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, leaving placement of the returned root to the
   * caller.
   */
  @NonNull
  public static FragmentWelcomeSceneWaldenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets false for attaching, so it returns the layout root and not the
   * parent. When attachToParent is true, addView is called on parent, which must then be non-null.
   */
  @NonNull
  public static FragmentWelcomeSceneWaldenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_welcome_scene_walden, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks all fifteen required children beneath rootView before constructing; a null from any
   * lookup leads to the throw at the end.
   */
  @NonNull
  public static FragmentWelcomeSceneWaldenBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it names the failing id.
    int id;
    // Breaking out of this block skips the return and falls through to building the error.
    missingId: {
      id = R.id.sign_up_tv_eula;
      TextView signUpTvEula = ViewBindings.findChildViewById(rootView, id);
      if (signUpTvEula == null) {
        break missingId;
      }

      id = R.id.welcome_bg_image;
      ImageView welcomeBgImage = ViewBindings.findChildViewById(rootView, id);
      if (welcomeBgImage == null) {
        break missingId;
      }

      id = R.id.welcome_btn_continue_fb;
      ConstraintLayout welcomeBtnContinueFb = ViewBindings.findChildViewById(rootView, id);
      if (welcomeBtnContinueFb == null) {
        break missingId;
      }

      id = R.id.welcome_btn_continue_google;
      ConstraintLayout welcomeBtnContinueGoogle = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.welcome_celebrate_girls;
      ImageView welcomeCelebrateGirls = ViewBindings.findChildViewById(rootView, id);
      if (welcomeCelebrateGirls == null) {
        break missingId;
      }

      id = R.id.welcome_footer;
      LinearLayout welcomeFooter = ViewBindings.findChildViewById(rootView, id);
      if (welcomeFooter == null) {
        break missingId;
      }

      id = R.id.welcome_solvoto_logo;
      ImageView welcomeSolvotoLogo = ViewBindings.findChildViewById(rootView, id);
      if (welcomeSolvotoLogo == null) {
        break missingId;
      }

      id = R.id.welcome_loading_view;
      SpinKitView welcomeLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (welcomeLoadingView == null) {
        break missingId;
      }

      id = R.id.welcome_sub_title_1;
      TextView welcomeSubTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (welcomeSubTitle1 == null) {
        break missingId;
      }

      // For example, if welcome_sub_title_2 and welcome_x_sign were both absent, the break here
      // fires first and the exception names only welcome_sub_title_2.
      id = R.id.welcome_sub_title_2;
      TextView welcomeSubTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (welcomeSubTitle2 == null) {
        break missingId;
      }

      id = R.id.welcome_sub_title_3;
      TextView welcomeSubTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (welcomeSubTitle3 == null) {
        break missingId;
      }

      id = R.id.welcome_walden_logo;
      ImageView welcomeWaldenLogo = ViewBindings.findChildViewById(rootView, id);
      if (welcomeWaldenLogo == null) {
        break missingId;
      }

      id = R.id.welcome_x_sign;
      ImageView welcomeXSign = ViewBindings.findChildViewById(rootView, id);
      if (welcomeXSign == null) {
        break missingId;
      }

      // Casting to ScrollView requires the layout's top element to be a ScrollView; any other root
      // throws ClassCastException here.
      return new FragmentWelcomeSceneWaldenBinding((ScrollView) rootView, signUpTvEula,
          welcomeBgImage, welcomeBtnContinueFb, welcomeBtnContinueGoogle, welcomeBtnContinuePhone,
          welcomeBtnLogin, welcomeCelebrateGirls, welcomeFooter, welcomeSolvotoLogo,
          welcomeLoadingView, welcomeSubTitle1, welcomeSubTitle2, welcomeSubTitle3,
          welcomeWaldenLogo, welcomeXSign);
    }
    // Converts the numeric id into its full resource name, so the message names the layout entry
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
