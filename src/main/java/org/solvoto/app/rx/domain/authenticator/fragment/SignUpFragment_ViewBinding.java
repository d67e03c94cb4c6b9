/*
 * Looks up the sign-up screen's views in an inflated layout, stores them in the fragment's fields,
 * and wires the sign-up and back buttons to the fragment's click handlers. It also copies four
 * EULA-related strings from the layout context's resources into the fragment. The constructor does
 * all binding in one pass. unbind() reverses the view fields and listeners but leaves the strings
 * set, and may run only once.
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
import org.solvoto.app.rx.widget.textInputLayout.GwPhoneInputLayout;

/**
 * Holds the bound fragment and the two clickable views, so that unbind() can find what to clear
 * without looking anything up again.
 */
public class SignUpFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind(), which also makes it the marker that bindings are already cleared.
     */
    private SignUpFragment target;
    /**
     * Sign-up button view, kept only so that unbind() can remove its click listener.
     */
    private View view2131429430;
    /**
     * Back button view, kept for the same reason.
     */
    private View view2131427381;

    public SignUpFragment_ViewBinding(final SignUpFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup fails with an exception naming the field if the layout lacks the id or the
        // view has another type, so a missing view shows up at bind time rather than as a later
        // null.
        target.etFirstName = Utils.findRequiredViewAsType(source, R.id.sign_up_et_first_name, "field 'etFirstName'", EditText.class);
        target.tilFirstName = Utils.findRequiredViewAsType(source, R.id.sign_up_til_first_name, "field 'tilFirstName'", TextInputLayout.class);
        target.tilLastName = Utils.findRequiredViewAsType(source, R.id.sign_up_til_last_name, "field 'tilLastName'", TextInputLayout.class);
        target.tilPassword = Utils.findRequiredViewAsType(source, R.id.sign_up_til_password, "field 'tilPassword'", TextInputLayout.class);
        target.etLastName = Utils.findRequiredViewAsType(source, R.id.sign_up_et_last_name, "field 'etLastName'", EditText.class);
        // The phone field is bound as a GwPhoneInputLayout, not an EditText, so code that uses
        // etPhone must treat it as that widget.
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.sign_up_gwtil_phone, "field 'etPhone'", GwPhoneInputLayout.class);
        target.etPassword = Utils.findRequiredViewAsType(source, R.id.sign_up_et_password, "field 'etPassword'", EditText.class);
        target.tvEula = Utils.findRequiredViewAsType(source, R.id.sign_up_tv_eula, "field 'tvEula'", TextView.class);
        // One lookup serves both the btnSignUp field and the click handler, which is why the
        // description names both.
        view = Utils.findRequiredView(source, R.id.sign_up_btn, "field 'btnSignUp' and method 'onSignUpButtonClicked'");
        target.btnSignUp = Utils.castView(view, R.id.sign_up_btn, "field 'btnSignUp'", TextView.class);
        view2131429430 = view;
        // The debouncing listener drops clicks that arrive before its posted reset runs, so a fast
        // double tap calls onSignUpButtonClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSignUpButtonClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.back_button, "field 'btnCancel' and method 'onBackButtonClicked'");
        target.btnCancel = Utils.castView(view, R.id.back_button, "field 'btnCancel'", TextView.class);
        view2131427381 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackButtonClicked();
            }
        });


        // These resource strings are read once at bind time, and unbind() does not null them.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.strEulaWarning = res.getString(R.string.eula_warning_sign_up);
        target.strEulaClickable = res.getString(R.string.eula_clickable_text_landing);
        target.strTncClickable = res.getString(R.string.tnc_clickable_text_landing);
        target.strPpClickable = res.getString(R.string.pp_clickable_text_landing);
    }

    @Override
    public void unbind() {
        SignUpFragment target = this.target;
        // A second unbind() throws rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etFirstName = null;
        target.tilFirstName = null;
        target.tilLastName = null;
        target.tilPassword = null;
        target.etLastName = null;
        target.etPhone = null;
        target.etPassword = null;
        target.tvEula = null;
        target.btnSignUp = null;
        target.btnCancel = null;

        // Removing the listeners stops the buttons from calling into a fragment whose view fields
        // are now null.
        view2131429430.setOnClickListener(null);
        view2131429430 = null;
        view2131427381.setOnClickListener(null);
        view2131427381 = null;
    }
}
