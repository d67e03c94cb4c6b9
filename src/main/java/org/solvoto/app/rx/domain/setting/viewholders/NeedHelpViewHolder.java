/*
 * Collects a help or feedback message and passes it to a Delegate when the hosting
 * NeedHelpActivity asks its save input to save. bindData only sets the header text for the chosen
 * mode.
 */
package org.solvoto.app.rx.domain.setting.viewholders;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;

import org.solvoto.app.R;
import org.solvoto.app.rx.base.viewholders.GWViewHolder;
import org.solvoto.app.rx.domain.setting.activities.NeedHelpActivity;
import org.solvoto.app.rx.domain.setting.inputs.SettingsSaveInput;

public class NeedHelpViewHolder extends GWViewHolder implements SettingsSaveInput {

    @BindString(R.string.help_message_length) String errorString;
    @BindString(R.string.help_subtitle) String helpString;
    @BindString(R.string.feedback_subtitle) String feedbackString;

    @BindView(R.id.et_help)
    EditText editText;
    @BindView(R.id.tv_header)
    TextView tvHeader;

    private boolean isFeedback;

    private Delegate delegate;


    /**
     * The activity must be a NeedHelpActivity or the cast throws ClassCastException; the holder
     * registers itself there as saveInput.
     */
    public NeedHelpViewHolder(View itemView, Activity activity, Delegate delegate, boolean isFeedback) {
        super(itemView);
        this.delegate = delegate;
        this.isFeedback = isFeedback;
        ((NeedHelpActivity) activity).saveInput = this;
    }

    @Override
    public void bindData(Object data) throws Exception {
        if (isFeedback) {
            tvHeader.setText(feedbackString);
        } else {
            tvHeader.setText(helpString);
        }
    }

    @Override
    public void onSave(boolean withValidation) {
        String message = editText.getText().toString().trim();
        // A trimmed message of 1 to 11 characters gets an inline error and is not sent, so "Hi
        // there" (8 characters) is rejected, while an empty message or one of 12 or more
        // characters reaches the delegate.
        if(message.length()>0 && message.length()<12){
            editText.setError(errorString);
        }
        else {
            // withValidation is not consulted, and the header mode is sent along with the message.
            delegate.setSubmitMessage(message, isFeedback);
        }
    }


    public interface Delegate {
        void setSubmitMessage(String message, boolean isFeedback);
    }

}
