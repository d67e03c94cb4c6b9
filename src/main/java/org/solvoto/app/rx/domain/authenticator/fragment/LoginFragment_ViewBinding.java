/*
 * Connects a LoginFragment to its inflated layout. The constructor looks up each view in the
 * source by id and stores it on the fragment. It also keeps the five clickable views in its own
 * fields, because unbind nulls the fragment's fields first and still has to remove the listeners
 * afterwards. The target field serves as the bound flag: it is non-null from construction until
 * unbind, which sets it to null before clearing anything.
 */
package org.solvoto.app.rx.domain.authenticator.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;

import org.solvoto.app.R;

/**
 * Wires LoginFragment's views, five click handlers and four strings from the given source view.
 * unbind() undoes only the view and listener part, and may be called once.
 */
public class LoginFragment_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind copies it to a local and then nulls it, so a second call fails.
     */
    private LoginFragment target;

    /**
     * These are separate references to each view that got a click listener, so unbind can detach
     * the listeners after the fragment's fields are nulled.
     */
    private View btnBackView;
    private View btnLoginView;
    private View btnFacebookView;
    private View btnGoogleView;
    private View btnForgotView;

    public LoginFragment_ViewBinding(final LoginFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing from the layout or the view has
        // another type, and the quoted text names the field in that error.
        target.etEmailPhone = Utils.findRequiredViewAsType(source, R.id.login_et_email_phone, "field 'etEmailPhone'", EditText.class);
        target.etPassword = Utils.findRequiredViewAsType(source, R.id.login_et_password, "field 'etPassword'", EditText.class);
        target.tilEmailPhone = Utils.findRequiredViewAsType(source, R.id.login_til_email_phone, "field 'tilEmailPhone'", TextInputLayout.class);
        target.tilPassword = Utils.findRequiredViewAsType(source, R.id.login_til_password, "field 'tilPassword'", TextInputLayout.class);
        target.tvEula = Utils.findRequiredViewAsType(source, R.id.login_tv_eula, "field 'tvEula'", TextView.class);

        // The back view is bound to both a field and a click method. It is fetched as a plain View
        // and then cast on its own for the TextView field.
        view = Utils.findRequiredView(source, R.id.actionBarBackAction, "field 'btnBack' and method 'onBackButtonClicked'");
        target.btnBack = Utils.castView(view, R.id.actionBarBackAction, "field 'btnBack'", TextView.class);
        btnBackView = view;
        // DebouncingOnClickListener drops rapid repeat taps, so a double tap does not run the
        // handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackButtonClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.login_btn, "field 'btnLogin' and method 'onLoginButtonClicked'");
        target.btnLogin = Utils.castView(view, R.id.login_btn, "field 'btnLogin'", TextView.class);
        btnLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLoginButtonClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.login_btn_fb, "field 'btnFacebook' and method 'onLoginWithFacebookButtonClicked'");
        // btnFacebook is declared as a View, so no cast is needed.
        target.btnFacebook = view;
        btnFacebookView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLoginWithFacebookButtonClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.login_btn_google, "field 'btnGoogle' and method 'onLoginWithGoogleButtonClicked'");
        target.btnGoogle = view;
        btnGoogleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLoginWithGoogleButtonClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.login_btn_forgot, "field 'btnForgot' and method 'onForgotPasswordButtonClicked'");
        target.btnForgot = view;
        btnForgotView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onForgotPasswordButtonClicked();
            }
        });

        // Resources come from the layout's own context, so the strings match its configuration at
        // bind time.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.strEulaWarning = res.getString(R.string.eula_warning_login);
        target.strEulaClickable = res.getString(R.string.eula_clickable_text);
        target.strTncClickable = res.getString(R.string.tnc_clickable_text);
        target.strPpClickable = res.getString(R.string.pp_clickable_text);
    }

    @Override
    public void unbind() {
        LoginFragment target = this.target;
        // This check runs before anything is cleared, so a second unbind throws without touching
        // the views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etEmailPhone = null;
        target.etPassword = null;
        target.tilEmailPhone = null;
        target.tilPassword = null;
        target.tvEula = null;
        target.btnBack = null;
        target.btnLogin = null;
        target.btnFacebook = null;
        target.btnGoogle = null;
        target.btnForgot = null;

        // Removing the listeners drops their references to the fragment, so these views no longer
        // call into it.
        btnBackView.setOnClickListener(null);
        btnBackView = null;
        btnLoginView.setOnClickListener(null);
        btnLoginView = null;
        btnFacebookView.setOnClickListener(null);
        btnFacebookView = null;
        btnGoogleView.setOnClickListener(null);
        btnGoogleView = null;
        btnForgotView.setOnClickListener(null);
        btnForgotView = null;
    }
}
