/*
 * Base for single-field text input dialogs. onCreateDialog builds the custom view and wraps it in
 * an AlertDialog. The field's hint, line count, input type and optional label come from
 * overridable hooks, and its initial text comes from the arguments. The positive button's click
 * handler is installed only once the dialog is shown, replacing the default handler. Input shorter
 * than two characters then shows an error and keeps the dialog open, while valid text goes to the
 * OnTextSetListener before the dialog is dismissed.
 */
package org.solvoto.app.ui.domain.settings.components;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import org.solvoto.app.R;
import org.solvoto.app.utils.PixelUtils;
import org.solvoto.app.utils.AlertDialogBuilder;

public abstract class EditTextDialogFragment extends DialogFragment {

    /**
     * Arguments key whose string value prefills the field.
     */
    private static final String ARG_TEXT_KEY = "arg_text";
    private static final int DEFAULT_PADDING_DP = 16;
    /**
     * Assigned in initializeCustomView, which runs at the start of onCreateDialog, before the
     * positive handler can read it.
     */
    private EditText etField;
    private OnTextSetListener onTextSetListener;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = initializeCustomView();

        AlertDialogBuilder builder = new AlertDialogBuilder(getActivity());
        builder.setTitle(getDialogTitleResourceId());
        builder.setView(view);
        DialogInterface.OnClickListener positiveListener = (dialog, which) -> {
            // For example, "a" (1 character) fails and "ab" passes. The text is not trimmed, so
            // spaces count toward the length.
            if (etField.getText().toString().length() < 2) {
                etField.setError(getResources().getString(R.string.error_invalid_achievement_field));
                etField.requestFocus();
            } else {
                // The callback runs only when a listener is set.
                if (onTextSetListener != null) {
                    onTextSetListener.onTextSet(etField.getText().toString());
                }
                dialog.dismiss();
            }
        };
        // Passing null still creates the button; the real handler is attached in the show listener
        // below. The default button handler would dismiss the dialog on every click and skip the
        // validation.
        builder.setPositiveButton(getPositiveButtonResourceId(), null);
        // cancel() runs the dialog's cancel listener and then dismisses it.
        builder.setNegativeButton(android.R.string.cancel, (dialog, which) -> getDialog().cancel());
        AlertDialog alertDialog = builder.create();
        // getButton returns the buttons only once the dialog has been shown, so the colours and
        // the positive click handler are set here.
        alertDialog.setOnShowListener(d -> {
            builder.setButtonColor(alertDialog, DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEUTRAL);
            alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
                    .setOnClickListener(v -> positiveListener.onClick(alertDialog, AlertDialog.BUTTON_POSITIVE));
        });
        return alertDialog;
    }

    protected abstract int getDialogTitleResourceId();

    protected abstract int getEditTextHintResourceId();

    protected String getLabelText() {
        return "";
    }

    protected int getLineCount() {
        return 1;
    }

    protected int getPositiveButtonResourceId() {
        return android.R.string.ok;
    }

    protected int getInputType() {
        return InputType.TYPE_CLASS_TEXT;
    }

    public void setOnTextSetListener(OnTextSetListener listener) {
        onTextSetListener = listener;
    }

    private View initializeCustomView() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_edit_text, null);

        ConstraintLayout layout = view.findViewById(R.id.cl_etdf_container);
        TextView labelView = (TextView) view.findViewById(R.id.tv_etdf_label);
        etField = (EditText) view.findViewById(R.id.et_etdl_content);

        // With no label, the container gets 16 dp of horizontal padding, converted to pixels for
        // the device's density.
        if (TextUtils.isEmpty(getLabelText())) {
            int padding = PixelUtils.dpToPixel(view.getContext(), DEFAULT_PADDING_DP);
            layout.setPadding(padding, 0, padding, 0);
        }

        etField.setHint(getEditTextHintResourceId());
        etField.setLines(getLineCount());
        etField.setInputType(getInputType());

        // A missing string in the arguments leaves the field empty. The cursor is then placed at
        // the end of any prefilled text.
        if (getArguments() != null) {
            etField.setText(getArguments().getString(ARG_TEXT_KEY));
            etField.setSelection(etField.getText().toString().length());
        }

        // With no label, the view is hidden with GONE so it takes no space in the layout.
        if (!TextUtils.isEmpty(getLabelText())) {
            labelView.setText(getLabelText());
        } else {
            labelView.setVisibility(View.GONE);
        }

        return view;
    }

    public interface OnTextSetListener {
        void onTextSet(String text);
    }
}
