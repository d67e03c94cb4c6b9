/*
 * Specialises the editable-text dialog for reporting a channel, supplying a submit button, a
 * report-channel title, a message hint and a three-line, multi-line text field.
 */
package org.solvoto.app.rx.domain.messenger.utils;

import android.text.InputType;

import org.solvoto.app.R;
import org.solvoto.app.ui.domain.settings.components.EditTextDialogFragment;

public class ChannelReportDialog extends EditTextDialogFragment {

    @Override
    protected int getPositiveButtonResourceId() {
        return R.string.submit;
    }

    @Override
    protected int getDialogTitleResourceId() {
        return R.string.channels_title_report_channel;
    }

    @Override
    protected int getEditTextHintResourceId() {
        return R.string.message;
    }

    @Override
    protected int getInputType() {
        // Text class combined with the multi-line flag, so the field accepts line breaks.
        return InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE;
    }

    @Override
    protected int getLineCount() {
        return 3;
    }
}
