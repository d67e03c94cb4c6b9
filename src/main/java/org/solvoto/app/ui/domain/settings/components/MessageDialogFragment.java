/*
 * Base for one-button message dialogs that show a title and message supplied by the subclass. The
 * positive button is created with no listener. In onStart, when the dialog exists and has been
 * shown, its click handler is replaced so that a tap dismisses the dialog and then runs the
 * optional callback. setCallback returns this, so setup calls can be chained.
 */
package org.solvoto.app.ui.domain.settings.components;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import org.solvoto.app.utils.AlertDialogBuilder;

public abstract class MessageDialogFragment extends DialogFragment {

    private Runnable callback;

    public MessageDialogFragment setCallback(Runnable runnable) {
        this.callback = runnable;
        return this;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialogBuilder(getActivity());
        builder.setTitle(getDialogTitleResId());
        builder.setMessage(getDialogMessageId());
        // No listener is set here; the real handler is attached in onStart.
        builder.setPositiveButton(getOkResId(), null);
        return builder.create();
    }

    @Override
    public void onStart() {
        super.onStart();

        // getDialog can return null when the fragment shows no dialog, and then no button handler
        // is set.
        AlertDialog d = (AlertDialog) getDialog();
        if (d != null) {
            d.getButton(Dialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog is dismissed first, so the callback runs after the dialog has
                    // begun closing.
                    d.dismiss();
                    if (callback != null) {
                        callback.run();
                    }
                }
            });
        }
    }

    protected abstract int getDialogTitleResId();

    protected abstract int getDialogMessageId();

    protected int getOkResId() {
        return android.R.string.ok;
    }
}
