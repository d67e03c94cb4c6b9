/*
 * Binds a welcome-screen fragment to its inflated layout. The constructor looks up each required
 * view under the given root and stores it in the fragment's fields. It also attaches click
 * listeners that forward taps to the fragment's handler methods, and it copies four strings from
 * the root view's resources into the fragment. Views that carry a listener are also kept in this
 * object's own fields. That lets unbind, which may run only once after construction, detach every
 * listener and clear the fragment's view fields.
 */
package org.solvoto.app.rx.domain.authenticator.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import org.solvoto.app.R;

public class WelcomeSceneFragment_ViewBinding implements Unbinder {
    /**
     * Fragment that receives the views and strings. Unbind sets it to null, and that null is what
     * rejects a second unbind call.
     */
    private WelcomeSceneFragment target;

    /**
     * Views that got a click listener, one field per view, nine in all to match the nine
     * setOnClickListener calls. They are kept only so unbind can remove each listener.
     */
    private View view7f0b0afb;

    private View view7f0b0afa;

    private View view7f0b0af8;

    private View view7f0b0af9;

    private View view7f0b0522;

    private View view7f0b0aff;

    private View view7f0b0afc;

    private View view7f0b0afd;

    private View view7f0b0afe;

    /**
     * Source must be a root that contains every referenced id. findRequiredView and
     * findRequiredViewAsType throw IllegalStateException, using the description string, when an id
     * is absent, and castView throws when the view has another type. A layout change can therefore
     * make binding fail here. Target is final because the anonymous listeners capture it.
     */
    public WelcomeSceneFragment_ViewBinding(final WelcomeSceneFragment target, View source) {
        this.target = target;

        View view;
        // One lookup serves both the field and the click handler, so the description names both
        // for the error message.
        view = Utils.findRequiredView(source, R.id.welcome_btn_login, "field 'btnLogin' and method 'onLoginButtonClicked'");
        target.btnLogin = Utils.castView(view, R.id.welcome_btn_login, "field 'btnLogin'", TextView.class);
        view7f0b0afb = view;
        // DebouncingOnClickListener ignores clicks that arrive before the previous one has been
        // handled, so a quick double tap runs the handler once. The listener captures target,
        // which is why unbind must clear it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLoginButtonClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.welcome_btn_continue_phone, "field 'btnContinueWithPhone' and method 'onLoginButtonClicked'");
        // Assigned without a cast, so the fragment field's declared type must be View or a
        // supertype for this to compile.
        target.btnContinueWithPhone = view;
        view7f0b0afa = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLoginButtonClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.welcome_btn_continue_fb, "field 'btnContinueWithFacebook' and method 'onContinueWithFacebookButtonClicked'");
        target.btnContinueWithFacebook = view;
        view7f0b0af8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onContinueWithFacebookButtonClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.welcome_btn_continue_google, "field 'btnContinueWithGoogle' and method 'onContinueWithGoogleButtonClicked'");
        target.btnContinueWithGoogle = view;
        view7f0b0af9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onContinueWithGoogleButtonClicked();
            }
        });
        // Views without a click handler are looked up and cast in one call and are not tracked
        // here. Unbind only needs to null them on the fragment.
        target.loadingIndicatorView = Utils.findRequiredViewAsType(source, R.id.welcome_loading_view, "field 'loadingIndicatorView'", AVLoadingIndicatorView.class);
        target.tvEula = Utils.findRequiredViewAsType(source, R.id.tv_eula, "field 'tvEula'", TextView.class);
        target.tvTest = Utils.findRequiredViewAsType(source, R.id.welcome_remote_config_test, "field 'tvTest'", TextView.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.wv_social, "field 'webView'", WebView.class);
        target.llLogin = Utils.findRequiredViewAsType(source, R.id.welcome_footer, "field 'llLogin'", LinearLayout.class);
        target.llSignUp = Utils.findRequiredViewAsType(source, R.id.welcome_footer_signup, "field 'llSignUp'", LinearLayout.class);
        target.tvSpiel = Utils.findRequiredViewAsType(source, R.id.welcome_tv_spiel, "field 'tvSpiel'", TextView.class);
        target.vvLiveBackground = Utils.findRequiredViewAsType(source, R.id.bg_video, "field 'vvLiveBackground'", VideoView.class);
        target.llIntroButtons = Utils.findRequiredViewAsType(source, R.id.ll_intro_buttons, "field 'llIntroButtons'", LinearLayout.class);
        target.llLoginMethods = Utils.findRequiredViewAsType(source, R.id.ll_login_methods, "field 'llLoginMethods'", LinearLayout.class);
        target.llSignUpMethods = Utils.findRequiredViewAsType(source, R.id.ll_signup_methods, "field 'llSignUpMethods'", LinearLayout.class);
        target.btnGetStarted = Utils.findRequiredViewAsType(source, R.id.btn_get_started, "field 'btnGetStarted'", Button.class);
        target.btnLoginLink = Utils.findRequiredViewAsType(source, R.id.btn_login_link, "field 'btnLoginLink'", Button.class);
        view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onBackPressed'");
        target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
        view7f0b0522 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackPressed();
            }
        });
        // Handler-only view: no fragment field is assigned, so the description names just the
        // method. After this, the view is reachable only through this object's field.
        view = Utils.findRequiredView(source, R.id.welcome_btn_signup_phone, "method 'onContinueWithPhoneButtonClicked'");
        view7f0b0aff = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onContinueWithPhoneButtonClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.welcome_btn_signup, "method 'onContinueWithPhoneButtonClicked'");
        view7f0b0afc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onContinueWithPhoneButtonClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.welcome_btn_signup_fb, "method 'onContinueWithFacebookButtonClicked'");
        view7f0b0afd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onContinueWithFacebookButtonClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.welcome_btn_signup_google, "method 'onContinueWithGoogleButtonClicked'");
        view7f0b0afe = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onContinueWithGoogleButtonClicked();
            }
        });

        // Strings are resolved once, from the root view's context, at bind time. This class never
        // refreshes the fragment's copies afterwards.
        Context context = source.getContext();
        Resources resources = context.getResources();
        target.strEulaWarning = resources.getString(R.string.eula_warning_sign_up);
        target.strEulaClickable = resources.getString(R.string.eula_clickable_text_landing);
        target.strTncClickable = resources.getString(R.string.tnc_clickable_text_landing);
        target.strPpClickable = resources.getString(R.string.pp_clickable_text_landing);
    }

    @Override
    public void unbind() {
        WelcomeSceneFragment target = this.target;
        // A second call throws here instead of going on. The listener fields are already null by
        // then, so the setOnClickListener calls below would fail with a NullPointerException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any other work so that the guard above trips on every later call.
        this.target = null;

        // Nulls every view field the constructor assigned on the fragment, so the fragment stops
        // holding views of the discarded layout. The four strings are left in place.
        target.btnLogin = null;
        target.btnContinueWithPhone = null;
        target.btnContinueWithFacebook = null;
        target.btnContinueWithGoogle = null;
        target.loadingIndicatorView = null;
        target.tvEula = null;
        target.tvTest = null;
        target.webView = null;
        target.llLogin = null;
        target.llSignUp = null;
        target.tvSpiel = null;
        target.vvLiveBackground = null;
        target.llIntroButtons = null;
        target.llLoginMethods = null;
        target.llSignUpMethods = null;
        target.btnGetStarted = null;
        target.btnLoginLink = null;
        target.imgBack = null;

        // Removing each listener drops the view's reference to the anonymous listener, and through
        // it to the fragment.
        view7f0b0afb.setOnClickListener(null);
        view7f0b0afb = null;
        view7f0b0afa.setOnClickListener(null);
        view7f0b0afa = null;
        view7f0b0af8.setOnClickListener(null);
        view7f0b0af8 = null;
        view7f0b0af9.setOnClickListener(null);
        view7f0b0af9 = null;
        view7f0b0522.setOnClickListener(null);
        view7f0b0522 = null;
        view7f0b0aff.setOnClickListener(null);
        view7f0b0aff = null;
        view7f0b0afc.setOnClickListener(null);
        view7f0b0afc = null;
        view7f0b0afd.setOnClickListener(null);
        view7f0b0afd = null;
        view7f0b0afe.setOnClickListener(null);
        view7f0b0afe = null;
    }
}
