/*
 * Wires the phone-number fragment to its inflated layout. The constructor looks up required views
 * by id, stores them in the fragment's fields and attaches debounced click listeners that call the
 * fragment's Next and back handlers. unbind reverses all of this and may run only once.
 */
package org.solvoto.app.rx.domain.authenticator.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.solvoto.app.R;
import org.solvoto.app.rx.widget.textInputLayout.GwPhoneInputLayout;

public class PhoneNumberFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a second unbind finds null and throws.
     */
    private PhoneNumberFragment target;

    /**
     * Both clicked views are kept so unbind can remove their listeners.
     */
    private View view7f0b06e4;
    private View view7f0b0035;

    public PhoneNumberFragment_ViewBinding(final PhoneNumberFragment target, View source) {
        this.target = target;

        target.tilPhone = Utils.findRequiredViewAsType(source, R.id.phone_number_til, "field 'tilPhone'", GwPhoneInputLayout.class);
        View view;
        // findRequiredView fails if the id is absent from the layout; the description string names
        // the field and method in that failure.
        view = Utils.findRequiredView(source, R.id.phone_btn_next, "field 'btnNext' and method 'onNextButtonClicked'");
        target.btnNext = Utils.castView(view, R.id.phone_btn_next, "field 'btnNext'", TextView.class);
        view7f0b06e4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onNextButtonClicked();
            }
        });
        target.errorText = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'errorText'", TextView.class);

        view = Utils.findRequiredView(source, R.id.back_button, "method 'onBackButtonClicked'");
        view7f0b0035 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackButtonClicked();
            }
        });

    }

    @Override
    public void unbind() {
        final PhoneNumberFragment target = this.target;
        // Guards against a second unbind.
        if(target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tilPhone = null;
        target.btnNext = null;
        target.errorText = null;

        view7f0b06e4.setOnClickListener(null);
        view7f0b06e4 = null;

        view7f0b0035.setOnClickListener(null);
        view7f0b0035 = null;

    }
}
