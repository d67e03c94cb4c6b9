/*
 * Extends the AppCompat alert dialog builder so that every dialog it creates recolors its
 * negative, positive and neutral buttons with a fixed color resource when the dialog is shown.
 */
package org.solvoto.app.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import org.solvoto.app.R;

public class AlertDialogBuilder extends AlertDialog.Builder {
    public static final int BUTTON_COLOR = Color.BLACK;


    public AlertDialogBuilder(Context context) {
        super(context);
    }

    @Override
    public AlertDialog create() {
        final AlertDialog alertDialog = super.create();
        // The buttons are recolored in a show listener because the dialog builds them only when it
        // is shown. A later setOnShowListener call on the returned dialog replaces this listener,
        // and the recolor is lost.
        alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                setButtonColor(alertDialog, DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEUTRAL);
            }
        });

        return alertDialog;
    }

    public void setButtonColor(AlertDialog dlg, int... which) {
        for (int w : which) {
            Button btn = dlg.getButton(w);
            // Skips buttons the dialog lacks, such as the neutral one when none was set.
            if (btn != null) {
                btn.setTextColor(ContextCompat.getColor(getContext(), R.color.solvoto_dark_gray));
            }
        }
    }
}
