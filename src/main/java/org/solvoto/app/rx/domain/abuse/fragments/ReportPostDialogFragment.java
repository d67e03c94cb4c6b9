/*
 * Presents a bottom sheet where the user writes a report about an experience entry passed in the
 * arguments. The callback given to setCallback reaches the view model either at once or in
 * onCreate, whichever comes when the view model exists. onCreateView inflates with the report
 * style, resizes for the keyboard and subscribes to the view model's dismiss and postTitle
 * outputs; submit sends the typed text to the view model's inputs. When shown, the dialog opens
 * the sheet fully expanded at the height of the content's parent.
 */
package org.solvoto.app.rx.domain.abuse.fragments;

import android.app.Dialog;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import org.solvoto.app.R;
import org.solvoto.app.rx.base.fragment.RxBottomSheetDialogFragmentLifeCycle;
import org.solvoto.app.rx.domain.abuse.viewmodels.ReportPostDialogFragmentViewModel;
import org.solvoto.app.rx.libs.qualifier.RequiresFragmentViewModel;
import org.solvoto.app.rx.libs.transformers.Transformers;
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry;

@RequiresFragmentViewModel(ReportPostDialogFragmentViewModel.class)
public class ReportPostDialogFragment extends RxBottomSheetDialogFragmentLifeCycle<ReportPostDialogFragmentViewModel> {

    /**
     * Kept on the instance so that a callback set before the view model exists can still be
     * applied in onCreate. It is not saved in the arguments.
     */
    private ReportPostDialogFragmentViewModel.Callback callback;
    @BindView(R.id.report_post_container)
    View containerView;
    @BindView(R.id.report_post_et_content)
    EditText etContent;
    @BindView(R.id.report_post_tv_message)
    TextView tvMessage;

    public static ReportPostDialogFragment newInstance(GwExperienceEntry experienceEntry) {
        final Bundle extras = new Bundle();
        extras.putSerializable("experience", experienceEntry);

        final ReportPostDialogFragment reportPostDialogFragment = new ReportPostDialogFragment();
        reportPostDialogFragment.setArguments(extras);
        return reportPostDialogFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Together with the check in setCallback, this lets the callback reach the view model
        // whichever of the two runs first.
        if (viewModel != null && callback != null) {
            viewModel.setCallback(callback);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View view = setTheme(inflater, R.style.BottomSheetReport).inflate(R.layout.fragment_report_post, container, false);
        ButterKnife.bind(this, view);

        // Resize mode shrinks the window when the keyboard opens, so the form resizes instead of
        // sitting under the keyboard.
        if (getDialog().getWindow() != null) {
            getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }

        viewModel.outputs.dismiss().compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(__ -> dismiss());

        viewModel.outputs.postTitle().compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::onPostTitleProvided);

        return view;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        // This runs when the dialog is shown, after layout, so the container's parent already has
        // a measured height. The peek height is set to that height and the sheet is expanded, so
        // the whole form appears without dragging.
        dialog.setOnShowListener(d -> {
            final View parentView = (View) containerView.getParent();
            if (dialog.getWindow() != null) {
                final View bottomSheet = dialog.getWindow().findViewById(R.id.design_bottom_sheet);
                BottomSheetBehavior.from(bottomSheet).setPeekHeight(parentView.getHeight());
                BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        });
        return dialog;
    }

    /**
     * Returns this for chaining, for example newInstance(entry).setCallback(cb).
     */
    public ReportPostDialogFragment setCallback(ReportPostDialogFragmentViewModel.Callback callback) {
        this.callback = callback;
        if (viewModel != null) {
            viewModel.setCallback(callback);
        }
        return this;
    }

    @OnClick(R.id.report_post_btn_submit)
    void onSubmitButtonClicked() {
        viewModel.inputs.onReportContentSubmitted(etContent.getText().toString());
    }

    private void onPostTitleProvided(String postTitle) {
        // A null or empty title uses a separate message that has no title in it.
        if (TextUtils.isEmpty(postTitle)) {
            tvMessage.setText(R.string.report_post_description_no_title);
        } else {
            String text = getString(R.string.report_post_description, postTitle);
            // The span covers the title together with its surrounding double quotes, found at its
            // first occurrence in the formatted text. For example, the title Trip gives a
            // six-character bold range for "Trip".
            String boldPart = "\"" + postTitle + "\"";

            StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);

            int indexToStartSpan = text.indexOf(boldPart);

            Editable spannable = new SpannableStringBuilder(text);
            spannable.setSpan(boldSpan, indexToStartSpan, indexToStartSpan + boldPart.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            tvMessage.setText(spannable);
        }
    }
}
