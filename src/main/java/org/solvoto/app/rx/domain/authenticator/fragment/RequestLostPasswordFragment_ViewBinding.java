/*
 * Wires the lost-password fragment to its layout. The constructor binds the identity field and a
 * debounced Continue click listener, and unbind clears both; unbind may run only once.
 */
package org.solvoto.app.rx.domain.authenticator.fragment;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.solvoto.app.R;

public class RequestLostPasswordFragment_ViewBinding implements Unbinder {
    private RequestLostPasswordFragment target;

    /**
     * Kept so unbind can remove the Continue listener.
     */
    private View view7f0b0784;

    public RequestLostPasswordFragment_ViewBinding(final RequestLostPasswordFragment target, View source) {
        this.target = target;

        target.etIdentity = Utils.findRequiredViewAsType(source, R.id.request_rest_password_et_identity, "field 'etIdentity'", EditText.class);
        View view;
        // Fails if the layout has no Continue button; the string names the bound method in that
        // failure.
        view = Utils.findRequiredView(source, R.id.request_reset_password_btn_continue, "method 'onContinueClicked'");
        view7f0b0784 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onContinueClicked();
            }
        });

    }

    @Override
    public void unbind() {
        final RequestLostPasswordFragment target = this.target;
        // A second unbind throws because the target was already cleared.
        if(target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etIdentity = null;

        view7f0b0784.setOnClickListener(null);
        view7f0b0784 = null;

    }
}
