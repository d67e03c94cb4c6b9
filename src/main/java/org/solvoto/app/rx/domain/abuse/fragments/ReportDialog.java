/*
 * Configures the shared edit-text dialog as a report form, with the report title, a submit button,
 * a message hint and three-line text input.
 */
package org.solvoto.app.rx.domain.abuse.fragments;

import android.text.InputType;

import org.solvoto.app.R;
import org.solvoto.app.ui.domain.settings.components.EditTextDialogFragment;

public class ReportDialog extends EditTextDialogFragment {

    @Override
    protected int getDialogTitleResourceId() {
        return R.string.report;
    }

    @Override
    protected int getPositiveButtonResourceId() {
        return R.string.submit;
    }

    @Override
    protected int getInputType() {
        // The multi-line flag lets Enter add new lines inside the plain text input.
        return InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE;
    }

    @Override
    protected int getLineCount() {
        return 3;
    }

    @Override
    protected int getEditTextHintResourceId() {
        return R.string.message;
    }
}
