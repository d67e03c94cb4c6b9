/*
 * Binds the welcome layout to typed fields for its input field, social sign-in buttons, logos,
 * texts, footer, progress overlay and scroll view, with a ConstraintLayout as root. inflate
 * inflates fragment_welcome, adds it to the parent only when asked, and then calls bind. bind
 * resolves 22 ids one after another and builds the object only when all of them are found. It
 * throws a NullPointerException naming the first id it cannot find. One lookup, yoma_background,
 * is wrapped in its own YomaOnboardingBackgroundBinding and stored as that binding instead of as a
 * view.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solvoto.app.R;
import org.solvoto.app.R;
import org.solvoto.app.clean.presentation.customview.SocialNetworkButton;
import org.solvoto.app.clean_feature.common.presentation.custom_views.FormEditText;

public final class FragmentWelcomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FormEditText editText;

  @NonNull
  public final SocialNetworkButton facebook;

  @NonNull
  public final FrameLayout footer;

  /**
   * Group is a ConstraintLayout helper that is stored the same way as the other children. Any
   * effect on the footer views comes from how the layout references them.
   */
  @NonNull
  public final Group footerGroup;

  @NonNull
  public final SocialNetworkButton google;

  @NonNull
  public final ImageView gwLogo;

  @NonNull
  public final TextView haveAnAccount;

  @NonNull
  public final TextView login;

  @NonNull
  public final ImageView neomLogo;

  @NonNull
  public final TextView nextButton;

  @NonNull
  public final LinearLayout orGroup;

  @NonNull
  public final TextView phoneDisclaimer;

  @NonNull
  public final FrameLayout progressBar;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Typed as a plain View, so callers get only View methods on it without a cast.
   */
  @NonNull
  public final View shadow;

  @NonNull
  public final LinearLayoutCompat social;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView termAndConditionsLinks;

  @NonNull
  public final TextView title;

  /**
   * A nested binding rather than a view, so the included layout's children are reached through
   * this object. Its root view is what was found under yoma_background.
   */
  @NonNull
  public final YomaOnboardingBackgroundBinding yomaBackground;

  @NonNull
  public final ImageView yomaLogo;

  @NonNull
  public final SocialNetworkButton yomaSso;

  /**
   * Private, so only bind creates instances. bind calls it only after every lookup has succeeded,
   * which means no field is ever null.
   */
  private FragmentWelcomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FormEditText editText, @NonNull SocialNetworkButton facebook,
      @NonNull FrameLayout footer, @NonNull Group footerGroup, @NonNull SocialNetworkButton google,
      @NonNull ImageView gwLogo, @NonNull TextView haveAnAccount, @NonNull TextView login,
      @NonNull ImageView neomLogo, @NonNull TextView nextButton, @NonNull LinearLayout orGroup,
      @NonNull TextView phoneDisclaimer, @NonNull FrameLayout progressBar,
      @NonNull ScrollView scrollView, @NonNull View shadow, @NonNull LinearLayoutCompat social,
      @NonNull TextView subtitle, @NonNull TextView termAndConditionsLinks, @NonNull TextView title,
      @NonNull YomaOnboardingBackgroundBinding yomaBackground, @NonNull ImageView yomaLogo,
      @NonNull SocialNetworkButton yomaSso) {
    this.rootView = rootView;
    this.editText = editText;
    this.facebook = facebook;
    this.footer = footer;
    this.footerGroup = footerGroup;
    this.google = google;
    this.gwLogo = gwLogo;
    this.haveAnAccount = haveAnAccount;
    this.login = login;
    this.neomLogo = neomLogo;
    this.nextButton = nextButton;
    this.orGroup = orGroup;
    this.phoneDisclaimer = phoneDisclaimer;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.shadow = shadow;
    this.social = social;
    this.subtitle = subtitle;
    this.termAndConditionsLinks = termAndConditionsLinks;
    this.title = title;
    this.yomaBackground = yomaBackground;
    this.yomaLogo = yomaLogo;
    this.yomaSso = yomaSso;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the caller must add the returned root to a view tree
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with false gives the root the parent's layout params but defers
    // attaching to the explicit addView below. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflated view goes through the same lookups, so a layout missing any required id fails
    // here rather than later.
    return bind(root);
  }

  @NonNull
  public static FragmentWelcomeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.edit_text;
      // Each lookup writes its id into id before searching, so a break leaves id set to exactly
      // the view that was missing.
      FormEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.facebook;
      SocialNetworkButton facebook = ViewBindings.findChildViewById(rootView, id);
      if (facebook == null) {
        break missingId;
      }

      id = R.id.footer;
      FrameLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.footer_group;
      Group footerGroup = ViewBindings.findChildViewById(rootView, id);
      if (footerGroup == null) {
        break missingId;
      }

      id = R.id.google;
      SocialNetworkButton google = ViewBindings.findChildViewById(rootView, id);
      if (google == null) {
        break missingId;
      }

      id = R.id.gw_logo;
      ImageView gwLogo = ViewBindings.findChildViewById(rootView, id);
      if (gwLogo == null) {
        break missingId;
      }

      id = R.id.have_an_account;
      TextView haveAnAccount = ViewBindings.findChildViewById(rootView, id);
      if (haveAnAccount == null) {
        break missingId;
      }

      id = R.id.login;
      TextView login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.neom_logo;
      ImageView neomLogo = ViewBindings.findChildViewById(rootView, id);
      if (neomLogo == null) {
        break missingId;
      }

      id = R.id.next_button;
      TextView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.or_group;
      LinearLayout orGroup = ViewBindings.findChildViewById(rootView, id);
      if (orGroup == null) {
        break missingId;
      }

      id = R.id.phone_disclaimer;
      TextView phoneDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (phoneDisclaimer == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      FrameLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.shadow;
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.social;
      LinearLayoutCompat social = ViewBindings.findChildViewById(rootView, id);
      if (social == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.term_and_conditions_links;
      TextView termAndConditionsLinks = ViewBindings.findChildViewById(rootView, id);
      if (termAndConditionsLinks == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.yoma_background;
      // The included layout's root is found as a plain View and then bound as a whole. Its own
      // children are resolved by YomaOnboardingBackgroundBinding.bind, not by lookups in this
      // method.
      View yomaBackground = ViewBindings.findChildViewById(rootView, id);
      if (yomaBackground == null) {
        break missingId;
      }
      YomaOnboardingBackgroundBinding binding_yomaBackground = YomaOnboardingBackgroundBinding.bind(yomaBackground);

      id = R.id.yoma_logo;
      ImageView yomaLogo = ViewBindings.findChildViewById(rootView, id);
      if (yomaLogo == null) {
        break missingId;
      }

      id = R.id.yoma_sso;
      // Last of the 22 lookups. If only yoma_sso is absent, the 21 earlier ones, including the
      // nested bind, succeed before the method throws with yoma_sso in the message.
      SocialNetworkButton yomaSso = ViewBindings.findChildViewById(rootView, id);
      if (yomaSso == null) {
        break missingId;
      }

      // The arguments follow the constructor's order, and binding_yomaBackground goes in its slot
      // instead of the raw view. The cast requires the root to be a ConstraintLayout, otherwise
      // ClassCastException is thrown.
      return new FragmentWelcomeBinding((ConstraintLayout) rootView, editText, facebook, footer,
          footerGroup, google, gwLogo, haveAnAccount, login, neomLogo, nextButton, orGroup,
          phoneDisclaimer, progressBar, scrollView, shadow, social, subtitle,
          termAndConditionsLinks, title, binding_yomaBackground, yomaLogo, yomaSso);
    }
    // id holds the id of the failed lookup, and getResourceName turns it into a package:type/name
    // string so the message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
