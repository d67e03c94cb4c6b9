/*
 * List row holding the old, new and confirmation password fields. The constructor binds the views
 * and stores itself as the activity's saveInput, which requires the activity to be a
 * ChangePasswordActivity because it is cast. It also sets one typeface on the three input layouts.
 * onSave trims and checks the fields, shows at most one inline error, and passes valid input to
 * the delegate as a parameter map.
 */
package org.solvoto.app.rx.domain.setting.viewholders;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.View;
import android.widget.EditText;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputLayout;

import io.github.inflationx.calligraphy3.TypefaceUtils;

import java.util.HashMap;

import org.solvoto.app.R;
import org.solvoto.app.rx.base.viewholders.GWViewHolder;
import org.solvoto.app.rx.domain.authenticator.utils.AuthenticationConstants;
import org.solvoto.app.rx.domain.setting.activities.ChangePasswordActivity;
import org.solvoto.app.rx.domain.setting.inputs.SettingsSaveInput;

public class ChangePasswordViewHolder extends GWViewHolder implements SettingsSaveInput {

    @BindView(R.id.et_old_password)
    EditText oldPasswordInput;
    @BindView(R.id.et_new_password)
    EditText newPasswordInput;
    @BindView(R.id.et_confirm)
    EditText confirmPasswordInput;
    @BindString(R.string.password_length)
    String errorString;
    @BindString(R.string.passwords_not_match)
    String errorMatchString;

    @BindView(R.id.til_old_password)
    TextInputLayout oldPasswordTil;

    @BindView(R.id.til_new_password)
    TextInputLayout newPasswordTil;

    @BindView(R.id.til_confirm)
    TextInputLayout confirmPasswordTil;

    private Delegate delegate;
    private Activity activity;

    public ChangePasswordViewHolder(View view, Activity activity, Delegate delegate) {
        super(view);

        ButterKnife.bind(this, view);
        this.activity = activity;
        this.delegate = delegate;

        ((ChangePasswordActivity) activity).saveInput = this;

        // One typeface loaded from assets is applied to all three input layouts.
        Typeface typeface = TypefaceUtils.load(activity.getAssets(), "fonts/Karla-Regular.ttf");
        oldPasswordTil.setTypeface(typeface);
        newPasswordTil.setTypeface(typeface);
        confirmPasswordTil.setTypeface(typeface);
    }

    @Override
    public void onSave(boolean valid) {

        // Values are trimmed, so leading or trailing spaces neither count toward the minimum
        // length nor reach the delegate.
        String oldPass = oldPasswordInput.getText().toString().trim();
        String newPass = newPasswordInput.getText().toString().trim();
        String checkPass = confirmPasswordInput.getText().toString().trim();

        // If all three fields are empty after trimming, nothing happens: no error and no delegate
        // call.
        if (oldPass.length() > 0 || newPass.length() > 0 || checkPass.length() > 0) {

            // Length is checked for all three fields, but the error always appears on the
            // new-password field, so a short old password also marks that field.
            if (!(oldPass.length() >= AuthenticationConstants.MIN_PASSWORD_LENGTH && newPass.length() >= AuthenticationConstants.MIN_PASSWORD_LENGTH && checkPass.length() >= AuthenticationConstants.MIN_PASSWORD_LENGTH)) {
                newPasswordInput.setError(errorString);
            } else if (!newPass.equals(checkPass)) {
                confirmPasswordInput.setError(errorMatchString);
            } else {
                // These keys are what the delegate receives. user_id is read from the current user
                // at save time.
                HashMap<String, String> params = new HashMap<>();
                params.put("oldPassword", oldPass);
                params.put("newPassword", newPass);
                params.put("checkPassword", checkPass);
                params.put("user_id", String.valueOf(getCurrentUser().getUserId()));

                delegate.setNewPassword(params);
            }
        }
    }

    @Override
    public void bindData(Object data) throws Exception {

    }

    /**
     * Receives the parameter map that onSave builds when validation passes.
     */
    public interface Delegate {
        void setNewPassword(HashMap<String, String> params);
    }
}
