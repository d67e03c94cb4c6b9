/*
 * Runs the SMS verification screen: four one-digit pin boxes, resend, next and back buttons, plus
 * error and "verifying" labels. onCreateView binds the views, links the pin boxes, hands the
 * delegate to the view model and subscribes to its outputs on the main thread for the fragment's
 * lifecycle. A code typed and confirmed with next goes to the delegate's onUserProvidedOTP. A code
 * passed to displaySmsReceived is only filled in and shown as in progress.
 * showVerificationInProgress and showError switch between a locked "working" state and an editable
 * error state. All four box watchers share one rule: the bottom bar shows only when the joined pin
 * is four characters.
 */
package org.solvoto.app.rx.domain.authenticator.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.solvoto.app.R;
import org.solvoto.app.rx.base.fragment.RxFragmentLifeCycle;
import org.solvoto.app.rx.domain.authenticator.utils.NetworkUiLockable;
import org.solvoto.app.rx.domain.authenticator.viewmodel.SmsVerificationViewModel;
import org.solvoto.app.rx.libs.qualifier.RequiresFragmentViewModel;
import org.solvoto.app.tools.dagger.Injector;

/**
 * The view model type is named in the annotation. The NetworkUiLockable methods enable or disable
 * the same seven views, the three buttons and the four pin boxes.
 */
@RequiresFragmentViewModel(SmsVerificationViewModel.class)
public class SmsVerificationFragment extends RxFragmentLifeCycle<SmsVerificationViewModel> implements NetworkUiLockable {

    @BindView(R.id.verify_content)
    View contentView;
    @BindView(R.id.verify_tv_unable_msg)
    TextView tvMessage;
    @BindView(R.id.verify_tv_error)
    TextView tvError;
    @BindView(R.id.verify_btn_resend)
    TextView btnResend;
    @BindView(R.id.verify_btn_next)
    TextView btnNext;
    @BindView(R.id.back_button)
    TextView btnCancel;
    @BindView(R.id.verify_bottom_bar)
    View verifyBottomBar;

    @BindView(R.id.etPin1)
    EditText etPin1;
    @BindView(R.id.etPin2)
    EditText etPin2;
    @BindView(R.id.etPin3)
    EditText etPin3;
    @BindView(R.id.etPin4)
    EditText etPin4;

    @BindView(R.id.verify_tv_msg_verifying)
    TextView tvMsgVerifying;

    /**
     * Set only by newInstance. It is a plain field, so it is null after the system recreates the
     * fragment, and onCreateView then restores it from the view model.
     */
    private SmsVerificationViewModel.Delegate delegate;

    public static SmsVerificationFragment newInstance(SmsVerificationViewModel.Delegate delegate) {
        SmsVerificationFragment fragment = new SmsVerificationFragment();
        fragment.delegate = delegate;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // Must run before ButterKnife.bind, setUpView and the subscriptions, since all of them use
        // fields that are only filled once the layout exists.
        View view = inflater.inflate(R.layout.fragment_sms_verification, container, false);

        ButterKnife.bind(this, view);

        // Tracked each time the view is created, so a recreated view records the screen again.
        Injector.getAppComponent().provideSegmentManager().trackScreen(getContext(), "onboarding_verify_account", null);

        setUpView();
        // The delegate goes to the view model before any output is subscribed. A recreated
        // fragment has none of its own and takes the one the surviving view model still holds.
        if (delegate == null) {
            delegate = viewModel.getDelegate();
        }
        viewModel.setDelegate(delegate);

        // bindToLifecycle ends each subscription with the fragment's lifecycle. observeOn moves
        // emissions to the main thread because every handler touches views.
        viewModel.outputs.message()
                .compose(this.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::setMessage);

        viewModel.outputs.setInterfaceLocked()
                .compose(this.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(a -> this.setInterfaceLocked(a));

        viewModel.outputs.setContentVisibility()
                .compose(this.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(a -> this.setContentVisibility(a));

        viewModel.errorMessages()
                .compose(this.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(a -> this.showError(a));

        // Shows the throwable's message. A null message reaches showError, where TextUtils.isEmpty
        // treats it as empty and hides the error label.
        viewModel.genericErrors()
                .compose(this.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> this.showError(s.getMessage()));

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume unlocks the screen and clears all four boxes, so a partly typed code is
        // discarded. The clears pass through the watchers, which hide the bottom bar because the
        // joined pin is then empty.
        setInterfaceLocked(false);

        etPin1.setText("");
        etPin2.setText("");
        etPin3.setText("");
        etPin4.setText("");

        // Focuses the first box and asks for the soft keyboard implicitly. Both steps are skipped
        // once the fragment has no context.
        etPin1.requestFocus();
        if (getContext() != null) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(etPin1, InputMethodManager.SHOW_IMPLICIT);
            }
        }
    }

    @OnClick(R.id.back_button)
    public void onBackButtonClicked() {
        viewModel.inputs.onCancelButtonClicked();
    }

    @OnClick(R.id.verify_btn_resend)
    public void onResendButtonClicked() {
        viewModel.inputs.onResendButtonClicked();
    }

    /**
     * when user is manually inputing pin
     */
    @OnClick(R.id.verify_btn_next)
    public void onNextButtonClicked() {
        final String pin = getPin();
        // No length check is made. For example, boxes "1", "2", "" and "" send "12". Nothing is
        // sent while all boxes are empty or no delegate is set.
        if (!TextUtils.isEmpty(pin) && delegate != null) {
            delegate.onUserProvidedOTP(pin);
            showVerificationInProgress();
        }
    }

    private void setUpView() {
        // Chains the boxes: each watcher knows its previous and next box. The first has no
        // previous and the last has no next, so focus and overflow stop at the ends.
        new SingleDigitTextWatcher(null, etPin1, etPin2).startListening();
        new SingleDigitTextWatcher(etPin1, etPin2, etPin3).startListening();
        new SingleDigitTextWatcher(etPin2, etPin3, etPin4).startListening();
        new SingleDigitTextWatcher(etPin3, etPin4, null).startListening();
    }

    private void setMessage(String message) {
        // The message is rendered as HTML, so markup in it shows as formatting.
        tvMessage.setText(Html.fromHtml(message));
    }

    @Override
    public void setInterfaceLocked(boolean locked) {
        btnResend.setEnabled(!locked);
        btnCancel.setEnabled(!locked);
        btnNext.setEnabled(!locked);
        etPin1.setEnabled(!locked);
        etPin2.setEnabled(!locked);
        etPin3.setEnabled(!locked);
        etPin4.setEnabled(!locked);
    }

    @Override
    public void setNetworkAvailable(boolean isAvailable) {
        btnResend.setEnabled(isAvailable);
        btnCancel.setEnabled(isAvailable);
        btnNext.setEnabled(isAvailable);
        etPin1.setEnabled(isAvailable);
        etPin2.setEnabled(isAvailable);
        etPin3.setEnabled(isAvailable);
        etPin4.setEnabled(isAvailable);
    }

    private void setContentVisibility(boolean isVisible) {
        // INVISIBLE rather than GONE keeps the content's layout space while it is hidden.
        contentView.setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Joins the box texts in order, skipping nothing. Boxes "1", "2", "" and "4" give "124", of
     * length 3, so the length shows how many boxes are filled, not which ones.
     */
    private String getPin() {
        final StringBuilder sb = new StringBuilder();
        sb.append(etPin1.getText().toString())
                .append(etPin2.getText().toString())
                .append(etPin3.getText().toString())
                .append(etPin4.getText().toString());
        return sb.toString();
    }

    /**
     * Re-enables only the pin boxes, not the buttons. It resets the next button's label to the
     * save string and swaps the verifying label for the error. An empty or null error hides the
     * error label but keeps its space.
     */
    private void showError(String error) {
        etPin1.setEnabled(true);
        etPin2.setEnabled(true);
        etPin3.setEnabled(true);
        etPin4.setEnabled(true);
        btnNext.setText(R.string.save);
        tvMsgVerifying.setVisibility(View.GONE);
        tvError.setText(error);
        tvError.setVisibility(TextUtils.isEmpty(error) ? View.INVISIBLE : View.VISIBLE);
    }

    public void displaySmsReceived(String otp) {
        // make sure this fragment is active
        if (this.isAdded() && this.isVisible() && !TextUtils.isEmpty(otp) && otp.length() == 4) {
            etPin1.setText(otp.substring(0, 1));
            etPin2.setText(otp.substring(1, 2));
            etPin3.setText(otp.substring(2, 3));
            etPin4.setText(otp.substring(3));
            showVerificationInProgress();
        }
    }

    public void displayInvalidVerificationCodeError() {
        // make sure this fragment is active
        if (this.isAdded() && this.isVisible()) {
            showError(getString(R.string.verify_err_invalid_code));
        }
    }

    public void displayCodeExpiredError() {
        // make sure this fragment is active
        if (this.isAdded() && this.isVisible()) {
            showError(getString(R.string.gw_err_link_expired));
        }
    }

    /**
     * Same guard as the other display methods. The message goes to showError unchanged, so null or
     * empty hides the error label.
     */
    public void displayError(String msg) {
        if (this.isAdded() && this.isVisible()) {
            showError(msg);
        }
    }

    /**
     * This method disables the input boxes and changes text on the CTA button. This is to give
     * users some indication that we're working on their pin.
     */
    private void showVerificationInProgress() {
        // Only the boxes are disabled, so the buttons stay usable while verifying. showError is
        // the path that re-enables the boxes.
        etPin1.setEnabled(false);
        etPin2.setEnabled(false);
        etPin3.setEnabled(false);
        etPin4.setEnabled(false);

        tvError.setVisibility(View.GONE);
        tvMsgVerifying.setVisibility(View.VISIBLE);
        btnNext.setText(R.string.verify_working);
    }

    /**
     * Inner, not static, because afterTextChanged reads the outer fragment's pin and bottom bar.
     */
    public class SingleDigitTextWatcher implements TextWatcher, View.OnKeyListener {

        private EditText prevField, targetField, nextField;

        public SingleDigitTextWatcher(EditText prevField, EditText targetField, EditText nextField) {
            this.prevField = prevField;
            this.targetField = targetField;
            this.nextField = nextField;
            // Selecting all on focus makes typing into a filled box replace its digit, so the text
            // stays one character.
            if (this.prevField != null) this.prevField.setSelectAllOnFocus(true);
            if (this.targetField != null) this.targetField.setSelectAllOnFocus(true);
            if (this.nextField != null) this.nextField.setSelectAllOnFocus(true);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String strEntered = s.toString();
            // One character is a finished digit, so focus moves to the next box. The last box has
            // none and keeps focus.
            if (strEntered.length() == 1) {
                if (nextField != null) {
                    nextField.requestFocus();
                }
            } else if (strEntered.length() > 1) {
                String firstVal = strEntered.substring(0, 1);
                String secondVal = strEntered.substring(1);
                // This replace fires afterTextChanged again with one character, which is what
                // moves focus to the next box.
                s.replace(0, s.length(), firstVal);
                if (nextField != null) {
                    nextField.setText(secondVal);
                }
            }

            // Checked after every change in any box, so the bar tracks the joined length. For
            // example, deleting one digit from a full code hides it again.
            if (getPin().length() == 4) {
                verifyBottomBar.setVisibility(View.VISIBLE);
            } else {
                verifyBottomBar.setVisibility(View.GONE);
            }
        }

        /**
         * Needs a target box. Without one the watcher attaches nothing and stays inert.
         */
        public void startListening() {
            if (targetField != null) {
                targetField.addTextChangedListener(this);
                targetField.setOnKeyListener(this);
            }
        }

        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            // Delete pressed in an empty box moves focus back and consumes the key. In any other
            // case it returns false, so the box handles the key normally.
            if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                if (targetField.getText().length() == 0 && prevField != null) {
                    prevField.requestFocus();
                    return true;
                }
            }
            return false;
        }
    }
}
