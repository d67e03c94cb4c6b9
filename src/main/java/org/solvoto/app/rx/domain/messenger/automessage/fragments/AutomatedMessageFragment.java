/*
 * Shows a bottom-sheet dialog where the user reviews or edits an automated message and accepts,
 * edits or declines it. Clicks and text edits are forwarded to AutomatedMessageViewModel. The view
 * model's outputs drive the default text, enabled state, loading spinner, cancelability, focus,
 * errors and dismissal. The send button is enabled only for non-empty text, both on text changes
 * and when the view model toggles the enabled state.
 */
package org.solvoto.app.rx.domain.messenger.automessage.fragments;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Selection;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.jakewharton.rxbinding3.widget.RxTextView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.solvoto.app.R;
import org.solvoto.app.model.entity.follow.GwFollowStatus;
import org.solvoto.app.rx.base.fragment.RxBottomSheetDialogFragmentLifeCycle;
import org.solvoto.app.rx.domain.messenger.automessage.viewmodels.AutomatedMessageViewModel;
import org.solvoto.app.rx.libs.qualifier.RequiresFragmentViewModel;

@RequiresFragmentViewModel(AutomatedMessageViewModel.class)
public class AutomatedMessageFragment extends RxBottomSheetDialogFragmentLifeCycle<AutomatedMessageViewModel> {

    @BindView(R.id.auto_msg_container) View container;
    @BindView(R.id.auto_msg_et_msg) EditText etMessage;
    @BindView(R.id.auto_msg_btn_edit) Button btnEdit;
    @BindView(R.id.auto_msg_btn_not_now) Button btnNotNow;
    @BindView(R.id.auto_msg_btn_sounds_good) Button btnSoundsGood;
    @BindView(R.id.auto_msg_loading) SpinKitView loadingIndicatorView;


    // Factory method
    public static AutomatedMessageFragment newInstance(GwFollowStatus followStatus) {
        // Bundle's params
        Bundle bundle = new Bundle();
        // Follow status is stored in the arguments under "follow_status" so it survives fragment
        // recreation.
        bundle.putSerializable("follow_status", followStatus);

        // Instance
        AutomatedMessageFragment fragment = new AutomatedMessageFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflates with AppTheme through the base class's setTheme helper rather than the caller's
        // inflater.
        LayoutInflater localInflater = setTheme(inflater, R.style.AppTheme);

        View rootView = localInflater.inflate(R.layout.fragment_automated_message, container, false);

        // Assigns the @BindView fields and click handlers; nothing may touch those fields before
        // this runs.
        ButterKnife.bind(this, rootView);

        return rootView;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);

        // Runs once the dialog is shown and views have heights. It sets the peek height to the
        // content parent's height, so the sheet opens at its content's full height.
        dialog.setOnShowListener(dialogInterface ->{
                View parentView = (View) container.getParent();
                BottomSheetBehavior.from(dialog.getWindow().findViewById(org.solvoto.app.R.id.design_bottom_sheet)).setPeekHeight(parentView.getHeight());
        });

        return dialog;
    }

    @OnClick(R.id.auto_msg_container)
    void onContainerClicked() {
        // Tapping outside the field drops focus and hides the keyboard; getActivity must be
        // non-null here.
        etMessage.clearFocus();
        container.clearFocus();

        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if(imm != null)
            imm.hideSoftInputFromWindow(container.getWindowToken(), 0);
    }

    @OnClick(R.id.auto_msg_et_msg)
    void onMessageFieldClicked() {
        focusMessageField();
    }

    @OnClick(R.id.auto_msg_btn_edit)
    void onEditButtonClicked() {
        // The button handlers only notify the view model; visible effects come back through its
        // outputs.
        viewModel.inputs.onEditButtonClicked();
    }

    @OnClick(R.id.auto_msg_btn_not_now)
    void onNotNowButtonClicked() {
        viewModel.inputs.onNotNowButtonClicked();
    }

    @OnClick(R.id.auto_msg_btn_sounds_good)
    void onSoundsGoodButtonClicked() {
        viewModel.inputs.onSoundsGoodButtonClicked();
    }

    // Load view model data
    private void bindToViewModel() {
        // Each output is bound to the lifecycle and delivered on the main thread, because the
        // handlers touch views.
        viewModel.outputs.defaultMessage()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::setDefaultMessage);

        // dismissAllowingStateLoss avoids an exception if the emission arrives after state has
        // been saved.
        viewModel.outputs.dismiss()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(__ -> dismissAllowingStateLoss());

        viewModel.outputs.focusMessageField()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(__ -> focusMessageField());

        viewModel.outputs.setCancelable()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::setCancelable);

        viewModel.outputs.setEnabled()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::setEnabled);

        viewModel.outputs.setLoadingVisible()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::setLoadingVisible);

        viewModel.genericErrors()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(error -> displaySnackbar(error.getMessage()));

        viewModel.errorMessages()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::displaySnackbar);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Empty text reaches the view model too, so clearing the field disables the send button and
        // drops the old message.
        RxTextView.afterTextChangeEvents(etMessage)
            .compose(bindToLifecycle())
            .observeOn(AndroidSchedulers.mainThread())
            .filter(event -> event.getView().getText() != null)
            .subscribe(event -> {
                String msg = etMessage.getText().toString();
                // Same non-empty rule that setEnabled applies.
                btnSoundsGood.setEnabled(!TextUtils.isEmpty(msg));
                viewModel.onMessageChanged(msg);
            });

        // Called after the text listener is subscribed, so a default message set by the view model
        // is also reported back through onMessageChanged.
        bindToViewModel();
    }

    private void setDefaultMessage(String defaultMessage) {
        // Clearing and then appending fires two text events: "" first, then the default message.
        etMessage.setText("");
        etMessage.append(defaultMessage);
    }

    private void focusMessageField() {
        // Skipped while the fragment is detached, since the input manager comes from the activity.
        if(getActivity() != null) {
            etMessage.requestFocus();

            // Places the cursor after the last character.
            int pos = etMessage.length();
            Selection.setSelection(etMessage.getText(), pos);

            InputMethodManager imm = (InputMethodManager)
                    getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            if(imm != null)
                imm.showSoftInput(etMessage, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    private void setEnabled(boolean enabled) {
        etMessage.setEnabled(enabled);
        btnEdit.setEnabled(enabled);
        btnNotNow.setEnabled(enabled);
        // Disabling always disables send. Enabling turns send on only if the field already has
        // text.
        btnSoundsGood.setEnabled(enabled && !TextUtils.isEmpty(etMessage.getText().toString()));
    }

    private void setLoadingVisible(boolean visible) {
        // GONE also frees the spinner's layout space.
        loadingIndicatorView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
