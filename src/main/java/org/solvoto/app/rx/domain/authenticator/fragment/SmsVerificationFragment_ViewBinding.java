/*
 * Binds the SMS verification screen's views to the fragment's fields and wires the resend, next
 * and back buttons to its handlers. ButterKnife.bind in the fragment finds and constructs this
 * class by the fragment's name. The constructor looks up every view at once. unbind() nulls all of
 * them and removes the three click listeners, and throws if called twice.
 */
package org.solvoto.app.rx.domain.authenticator.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.solvoto.app.R;

/**
 * Keeps the fragment and the three clickable views so that unbind() can detach them without
 * further lookups.
 */
public class SmsVerificationFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind(), which doubles as the check that bindings are already cleared.
     */
    private SmsVerificationFragment target;
    /**
     * Resend button view, held only to remove its listener later.
     */
    private View view2131430062;
    /**
     * Next button view, held for the same reason.
     */
    private View view2131430061;
    /**
     * Back button view, held for the same reason.
     */
    private View view2131427381;

    public SmsVerificationFragment_ViewBinding(final SmsVerificationFragment target, View source) {
        this.target = target;

        View view;
        // Bound as a plain View, since the fragment only changes its visibility. A missing id
        // fails here with an exception naming the field.
        target.contentView = Utils.findRequiredView(source, R.id.verify_content, "field 'contentView'");
        target.tvMessage = Utils.findRequiredViewAsType(source, R.id.verify_tv_unable_msg, "field 'tvMessage'", TextView.class);
        target.tvError = Utils.findRequiredViewAsType(source, R.id.verify_tv_error, "field 'tvError'", TextView.class);
        // A single lookup feeds both the btnResend field and the resend click handler.
        view = Utils.findRequiredView(source, R.id.verify_btn_resend, "field 'btnResend' and method 'onResendButtonClicked'");
        target.btnResend = Utils.castView(view, R.id.verify_btn_resend, "field 'btnResend'", TextView.class);
        view2131430062 = view;
        // The debouncing listener drops clicks that come before its posted reset, so a double tap
        // triggers one resend.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onResendButtonClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.verify_btn_next, "field 'btnNext' and method 'onNextButtonClicked'");
        target.btnNext = Utils.castView(view, R.id.verify_btn_next, "field 'btnNext'", TextView.class);
        view2131430061 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onNextButtonClicked();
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
        // The bottom bar and the pin boxes are bound after the buttons. The order only matters in
        // that every field is set before the constructor returns.
        target.verifyBottomBar = Utils.findRequiredView(source, R.id.verify_bottom_bar, "field 'verifyBottomBar'");
        target.etPin1 = Utils.findRequiredViewAsType(source, R.id.etPin1, "field 'etPin1'", EditText.class);
        target.etPin2 = Utils.findRequiredViewAsType(source, R.id.etPin2, "field 'etPin2'", EditText.class);
        target.etPin3 = Utils.findRequiredViewAsType(source, R.id.etPin3, "field 'etPin3'", EditText.class);
        target.etPin4 = Utils.findRequiredViewAsType(source, R.id.etPin4, "field 'etPin4'", EditText.class);
        target.tvMsgVerifying = Utils.findRequiredViewAsType(source, R.id.verify_tv_msg_verifying, "field 'tvMsgVerifying'", TextView.class);
    }


    @Override
    public void unbind() {
        SmsVerificationFragment target = this.target;
        // A second unbind() throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.contentView = null;
        target.tvMessage = null;
        target.tvError = null;
        target.btnResend = null;
        target.btnNext = null;
        target.btnCancel = null;
        target.verifyBottomBar = null;
        target.etPin1 = null;
        target.etPin2 = null;
        target.etPin3 = null;
        target.etPin4 = null;
        target.tvMsgVerifying = null;

        // Detaching the listeners stops clicks from reaching a fragment whose view fields are now
        // null.
        view2131430062.setOnClickListener(null);
        view2131430062 = null;
        view2131430061.setOnClickListener(null);
        view2131430061 = null;
        view2131427381.setOnClickListener(null);
        view2131427381 = null;
    }
}
