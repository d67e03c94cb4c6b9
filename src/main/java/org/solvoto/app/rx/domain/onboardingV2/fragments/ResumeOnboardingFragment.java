/*
 * Shows an onboarding step where the user picks a resume file and may enter a LinkedIn URL,
 * passing input to ResumeOnboardingViewModel and rendering what it emits. onCreateView inflates
 * and binds the layout, then subscribes to view-model outputs (errors, picked resume, upload
 * progress, loader, CTA state, onboarding version) and to view events (clicks, text edits,
 * keyboard actions). Tapping an upload view fires a file-picker intent; the chosen resume comes
 * back through viewModel.outputs.resume(), is checked for MIME type and size, converted to a File,
 * shown, and handed to the view model for upload. A single ProgressDialogFragment in
 * dialogFragment is opened and closed by showLoader and fed by uploadProgress.
 */
package org.solvoto.app.rx.domain.onboardingV2.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding3.view.RxView;
import com.jakewharton.rxbinding3.widget.RxTextView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

import org.solvoto.app.R;
import org.solvoto.app.exception.log.CrashlyticsLogException;
import org.solvoto.app.rx.data.key.GwRequestCode;
import org.solvoto.app.rx.domain.onboardingV2.fragments.base.BaseOnboardingFragment;
import org.solvoto.app.rx.domain.onboardingV2.viewmodels.ResumeOnboardingViewModel;
import org.solvoto.app.rx.libs.qualifier.RequiresFragmentViewModel;
import org.solvoto.app.rx.libs.transformers.Transformers;
import org.solvoto.app.rx.libs.utils.FileUtils;
import org.solvoto.app.rx.libs.utils.KeyboardUtils;
import org.solvoto.app.rx.libs.utils.PictureUtils;
import org.solvoto.app.rx.model.entity.GwResume;
import org.solvoto.app.rx.module.progress.ProgressDialogFragment;
import org.solvoto.app.rx.widget.GwEditTextErrorUtils;
import org.solvoto.app.utils.CrashlyticsLog;

@RequiresFragmentViewModel(ResumeOnboardingViewModel.class)
public class ResumeOnboardingFragment extends BaseOnboardingFragment<ResumeOnboardingViewModel> {

    /**
     * Holds the last created fragment weakly, so newInstance reuses it while it is still alive and
     * builds a new one once it has been collected.
     */
    private static WeakReference<ResumeOnboardingFragment> instance;

    /**
     * Returns the live cached fragment when there is one, in which case the tab and
     * onboardingVersion passed here are ignored and the first fragment's arguments stay. Otherwise
     * it stores both strings in a new Bundle, caches the fragment and also adds the reference to
     * the inherited weakReferences list.
     */
    public static ResumeOnboardingFragment newInstance(String onboardingVersion, String tab) {
        if (instance == null || instance.get() == null) {
            ResumeOnboardingFragment fragment = new ResumeOnboardingFragment();
            Bundle bundle = new Bundle();
            bundle.putString("org.solvoto.onboarding.user.tabOnboarding.type", tab);
            bundle.putString("org.solvoto.onboarding.user.tabOnboarding.version", onboardingVersion);
            fragment.setArguments(bundle);
            instance = new WeakReference<>(fragment);
            weakReferences.add(instance);
        }
        return instance.get();
    }

    @BindView(R.id.button_upload)
    Button btnUpload;
    @BindView(R.id.upload_container)
    View containerUpload;
    @BindView(R.id.selected_container)
    View containerSelected;
    @BindView(R.id.edittext_linkedin)
    EditText etLinkedInUrl;
    @BindView(R.id.error_field)
    EditText errorView;
    @BindView(R.id.textView_File_Name)
    TextView tvFileName;
    @BindView(R.id.textView_change)
    Button tvChangeFile;
    @BindView(R.id.actionBarBackAction)
    View backButton;
    @BindView(R.id.tv_onboarding_resume_header)
    TextView tvHeader;
    @BindView(R.id.tv_onboarding_resume_desc)
    TextView tvDesc;
    @BindView(R.id.onboarding_right_button)
    Button btnCta;
    @BindView(R.id.onboarding_left_button)
    Button btnNotNow;
    /**
     * These three views and tvChangeFile all open the same file picker as btnUpload.
     */
    @BindView(R.id.imageView10)
    TextView tvIcon1;
    @BindView(R.id.imageView5)
    TextView tvIcon3;
    @BindView(R.id.imageView9)
    TextView tvIcon2;


    /**
     * Read from resources at bind time: the LinkedIn error for the keyboard-action check, and the
     * texts for the unsupported-type and too-big dialogs.
     */
    @BindString(R.string.lbl_onboarding_resume_linkedin_error)
    String linkedinErrorString;

    @BindString(R.string.lbl_onboarding_resume_file_too_big)
    String alerteTooBigString;

    @BindString(R.string.lbl_onboarding_resume_file_unsopported)
    String alerteUnsopportedString;

    @BindString(R.string.ok)
    String okString;

    private static final String URL_REGEX = "\\/([^\\?]+)(?:linkedin?|$)";
    /**
     * Null until the loader is first shown, then reused for every later show, progress update and
     * dismiss.
     */
    private ProgressDialogFragment dialogFragment = null;

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // Inflate view
        LayoutInflater layoutInflater = setTheme(inflater, R.style.AppTheme);
        // attachToRoot is false because the fragment returns the view and its container attaches
        // it.
        final View view = layoutInflater.inflate(R.layout.fragment_onboarding_resume, container, false);

        // Bind ButterKnife
        ButterKnife.bind(this, view);

        viewModel.genericErrors()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(throwable -> {
                    // Falls back to the generic error text when the throwable carries no message.
                    displaySnackbar(throwable.getMessage() != null ? throwable.getMessage() : getString(R.string.error_generic)).show();
                });


        // The empty error consumer stops a stream error from reaching RxJava's global handler as
        // an unhandled error.
        viewModel.errorMessages()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(message -> {
                    displaySnackbar(message).show();
                }, throwable -> {
                });

        viewModel.outputs.showInvalidLinkedInUrlError()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aBoolean -> {
                    // The emitted value is ignored; any emission marks the field invalid.
                    etLinkedInUrl.setError(getContext().getString(R.string.gw_err_linkedin_invalid));
                });

        // skip(1) drops the first resume the stream emits, so only later ones reach the checks
        // below.
        viewModel.outputs.resume()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .skip(1)
                .subscribe(resume -> {
                    // Type is checked before size, and either failure shows an OK dialog and
                    // returns, so nothing is uploaded and the UI stays on the upload prompt.
                    if (!FileUtils.isValidMimeTypeForResumeUpload(resume.getFileMimeType())) {
                        new AlertDialog.Builder(getContext())
                                .setMessage(alerteUnsopportedString)
                                .setIcon(R.drawable.ic_warning_white_18dp)
                                .setPositiveButton(okString, (dialog, which) -> {
                                    dialog.dismiss();
                                }).show();
                        return;
                    }

                    if (!resume.isSizeAllowed()) {
                        new AlertDialog.Builder(getContext())
                                .setMessage(alerteTooBigString)
                                .setIcon(R.drawable.ic_warning_white_18dp)
                                .setPositiveButton(okString, (dialog, which) -> {
                                    dialog.dismiss();
                                }).show();
                        return;
                    }

                    // The content Uri is copied into a File before updateUI and uploadResume; if
                    // conversion throws, the error is logged and neither the UI change nor the
                    // upload happens.
                    try {
                        File pictureUri = PictureUtils.getFileFromUri(getContext(), resume.getUri());
                        resume.setFileObject(pictureUri);
                        updateUI(resume);
                        viewModel.inputs.uploadResume(resume);
                    } catch (Exception e) {
                        CrashlyticsLog.log(new CrashlyticsLogException("Error converting Resume" + e.getMessage()));
                    }

                }, throwable -> {
                });

        viewModel.outputs.uploadProgress()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(progressTextPair -> {
                    // Only the pair's first element, the percentage, is used; it is dropped unless
                    // the dialog is already showing.
                    showAndDisplayProgress(progressTextPair.first);
                })
                .subscribe();

        viewModel.outputs.showLoader()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(showProgress -> {
                    // true opens the dialog once; false closes it if it is showing.
                    if (showProgress) {
                        showAndDisplayProgress();
                    } else {
                        dismissProgress();
                    }
                });

        // afterTextChangeEvents emits the current text on subscription, which skip(1) ignores, so
        // only user edits are handled.
        RxTextView.afterTextChangeEvents(etLinkedInUrl)
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .skip(1)
                .subscribe(linkedInEvent -> {
                    if (linkedInEvent.getView().getText().toString().toLowerCase().contains("linkedin")) {
                        etLinkedInUrl.setError(null);
                        viewModel.inputs.linkedinUrl(linkedInEvent.getView().getText().toString());
                    } else if (linkedInEvent.getView().getText().length() == 0) {
                        etLinkedInUrl.setError(null);
                        viewModel.inputs.linkedinUrl("");

                    }
                });

        // Runs only on Done or Next: text containing "linkedin" or an empty field clears the error
        // and hides the keyboard, while other non-empty text shows linkedinErrorString and leaves
        // the keyboard open.
        RxTextView.editorActions(etLinkedInUrl).filter(i -> i == EditorInfo.IME_ACTION_DONE || i == EditorInfo.IME_ACTION_NEXT).subscribe(i -> {
            if (etLinkedInUrl.getText().toString().toLowerCase().contains("linkedin")) {
                etLinkedInUrl.setError(null);
                KeyboardUtils.hideKeyboard(this);
            } else if (etLinkedInUrl.getText().length() != 0 && !etLinkedInUrl.getText().toString().isEmpty()) {
                etLinkedInUrl.setError(linkedinErrorString);
            } else {
                etLinkedInUrl.setError(null);
                KeyboardUtils.hideKeyboard(this);
            }
        });

        // throttleFirst passes the first tap and drops the rest for 300 ms, so a double tap goes
        // back only once.
        RxView.clicks(backButton)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.trampoline())
                .throttleFirst(300, TimeUnit.MILLISECONDS)
                .compose(bindToLifecycle())
                .subscribe(aVoid -> getActivity().onBackPressed());


        // debounce waits for one quiet second, so a burst of taps opens the picker once, a second
        // after the last tap.
        RxView.clicks(btnUpload)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .debounce(1L, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .subscribe(aVoid -> performFileSearch());

        RxView.clicks(tvIcon1)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .debounce(1L, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .subscribe(aVoid -> performFileSearch());

        RxView.clicks(tvIcon2)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .debounce(1L, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .subscribe(aVoid -> performFileSearch());

        RxView.clicks(tvIcon3)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .debounce(1L, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .subscribe(aVoid -> performFileSearch());

        RxView.clicks(tvChangeFile)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .debounce(1L, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .subscribe(aVoid -> performFileSearch());

        // The version string picks the header and description texts in configureUi.
        viewModel.onboardingVersion()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::configureUi);

        // Enabled or disabled by the enableCta subscription below; throttled like the back button.
        RxView.clicks(btnCta)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .throttleFirst(300, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> viewModel.inputs.onCtaClicked());

        RxView.clicks(btnNotNow)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .throttleFirst(300, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> viewModel.inputs.onSkipClicked());

        viewModel.enableCta()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(btnCta::setEnabled);

        return view;
    }

    private void configureUi(String version) {
        // Only the exact string "1" selects the first texts; any other version gets the v2 texts.
        if (version.equals("1")) {
            tvHeader.setText(getString(R.string.lbl_onboarding_resume_title));
            tvDesc.setText(getString(R.string.lbl_onboarding_resume_sub_title));
        } else {
            tvHeader.setText(getString(R.string.lbl_onboarding_resume_title_v2));
            tvDesc.setText(getString(R.string.lbl_onboarding_resume_sub_title_v2));
        }
        btnNotNow.setText(getString(R.string.not_now));
        btnCta.setText(getString(R.string.lbl_continue));
    }

    private void setError(final String error) {
        if (!error.isEmpty()) {
            GwEditTextErrorUtils.setError(errorView, error);
            etLinkedInUrl.requestFocus();
        } else {
            GwEditTextErrorUtils.setError(etLinkedInUrl, null);
        }
    }

    /**
     * Creates the dialog on first use and shows it only when not already added, so repeated true
     * emissions do not stack dialogs; it is shown through the activity's framework fragment
     * manager.
     */
    private void showAndDisplayProgress() {
        if (dialogFragment == null) {
            dialogFragment = ProgressDialogFragment.newInstance();
        }
        if (!dialogFragment.isAdded())
            dialogFragment.show(getActivity().getFragmentManager(), "progress");
    }

    /**
     * Ignores progress when the dialog was never created or is not showing.
     */
    private void showAndDisplayProgress(Double percentage) {
        if (dialogFragment == null || !dialogFragment.isAdded()) {
            return;
        }
        dialogFragment.setProgress(percentage);
    }

    private void dismissProgress() {
        if (dialogFragment == null || !dialogFragment.isAdded()) {
            return;
        }

        // Allowing state loss keeps a dismissal that arrives after the activity saved its state
        // from throwing.
        dialogFragment.dismissAllowingStateLoss();
    }

    private void updateUI(GwResume resume) {
        // INVISIBLE keeps the upload container's space in the layout while the selected-file panel
        // is shown.
        containerUpload.setVisibility(View.INVISIBLE);
        containerSelected.setVisibility(View.VISIBLE);
        tvFileName.setText(resume.getFileName());
    }

    public void performFileSearch() {

        // The debounced clicks call this a second late, so the fragment may already be detached;
        // the guard skips starting the picker then.
        if (isAdded() && getActivity() != null) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            // Any type is offered; unsupported types are caught later by the MIME check in the
            // resume subscriber.
            intent.setType("*/*");
            startActivityForResult(intent, GwRequestCode.REQUEST_FILE);
        }
    }
}
