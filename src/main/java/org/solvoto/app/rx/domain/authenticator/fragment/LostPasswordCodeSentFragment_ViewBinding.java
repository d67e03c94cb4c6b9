/*
 * Attaches one text view from the fragment's layout and detaches it on unbind. The target field is
 * non-null only between those two steps.
 */
package org.solvoto.app.rx.domain.authenticator.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.solvoto.app.R;

/**
 * Binds tvDescription from the layout. A missing id throws while binding.
 */
public class LostPasswordCodeSentFragment_ViewBinding implements Unbinder {
    private LostPasswordCodeSentFragment target;

    public LostPasswordCodeSentFragment_ViewBinding(final LostPasswordCodeSentFragment target, View source) {
        this.target = target;

        target.tvDescription = Utils.findRequiredViewAsType(source, R.id.lost_password_code_sent_tv_description, "field 'tvDescription'", TextView.class);
    }

    @Override
    public void unbind() {
        final LostPasswordCodeSentFragment target = this.target;
        // A second unbind throws here, because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvDescription = null;
    }
}
