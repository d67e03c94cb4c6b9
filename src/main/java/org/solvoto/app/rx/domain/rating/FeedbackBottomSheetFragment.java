/*
 * Shows a bottom sheet where the user types feedback for a rating and sends it through
 * FeedbackBottomSheetViewModel. newInstance stores the rating in the arguments. onCreateView reads
 * the rating back, binds the views and subscribes to the view model's loading and submission-done
 * streams. After recreation, onActivityCreated replaces the rating with the saved value. A submit
 * click pushes the rating and text into the view model's inputs. A true result tells the host
 * activity through Delegate and closes the sheet, and a false result shows a snackbar.
 */
package org.solvoto.app.rx.domain.rating;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.solvoto.app.R;
import org.solvoto.app.rx.base.fragment.RxBottomSheetDialogFragmentLifeCycle;
import org.solvoto.app.rx.domain.rating.viewmodels.FeedbackBottomSheetViewModel;
import org.solvoto.app.rx.libs.qualifier.RequiresFragmentViewModel;

@RequiresFragmentViewModel(FeedbackBottomSheetViewModel.class)
public class FeedbackBottomSheetFragment extends RxBottomSheetDialogFragmentLifeCycle<FeedbackBottomSheetViewModel>
{

    @BindView(R.id.feedback_bottom_sheet_input)
    EditText etInput;

    @BindView(R.id.feedback_bottom_sheet_btn_submit)
    Button btnSubmit;

    @BindView(R.id.feedback_bottom_sheet_btn_dismiss)
    Button btnNotNow;
    /**
     * Comes from the arguments bundle and is saved under the same key, so it survives recreation;
     * it is sent unchanged with the feedback text.
     */
    private int userRating;
    /**
     * Host activity, set in onAttach and cleared in onDetach so the sheet keeps no reference to an
     * activity it has left.
     */
    private Delegate delegate;

    public static FeedbackBottomSheetFragment newInstance(int userRating)
    {
        final FeedbackBottomSheetFragment fragment = new FeedbackBottomSheetFragment();
        final Bundle args = new Bundle();
        args.putInt("org.solvoto.intent_rating", userRating);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);

        // Set only after recreation. Because this runs after onCreateView, the saved rating
        // replaces the argument value read there.
        if (savedInstanceState != null)
        {
            userRating = savedInstanceState.getInt("org.solvoto.intent_rating");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.Solvoto_Dialog_BottomSheet_Feedback);
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        // Fails at attach time instead of at the first successful submission, which is where
        // delegate is first called.
        if (!(getActivity() instanceof Delegate))
        {
            throw new IllegalArgumentException("Fragment must be added to an Activity implementing the Delegate interface");
        }
        this.delegate = (Delegate) getActivity();
    }

    @Override
    public void onDetach()
    {
        super.onDetach();
        delegate = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        super.onCreateView(inflater, container, savedInstanceState);

        final View view = inflater.inflate(R.layout.fragment_feedback_bottom_sheet, container, false);
        ButterKnife.bind(this, view);

        final Bundle arguments = getArguments();
        if (arguments != null)
        {
            userRating = arguments.getInt("org.solvoto.intent_rating");
        }

        etInput.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {

            }

            @Override
            public void afterTextChanged(Editable s)
            {
                // Enables submit on the first typed character, but not while a request runs. The
                // loading observer also disables btnNotNow, so its enabled state tells the two
                // cases apart.
                if (s.length() > 0 && !btnSubmit.isEnabled() && btnNotNow.isEnabled())
                {
                    btnSubmit.setEnabled(true);
                    return;
                }

                // Clearing the text disables submit again, so an emptied field cannot be sent from
                // the button.
                if (s.length() == 0 && btnSubmit.isEnabled())
                {
                    btnSubmit.setEnabled(false);
                }
            }
        });

        // While loading is true, both buttons are disabled and the sheet cannot be cancelled, so
        // the user can neither resend nor leave mid-request; false restores all three.
        viewModel.outputs.loading().compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(b ->
                {
                    btnSubmit.setEnabled(!b);
                    btnNotNow.setEnabled(!b);
                    setCancelable(!b);
                });

        // Each submission result is handled on the main thread, and bindToLifecycle ends the
        // subscription with the fragment.
        viewModel.outputs.feedbackSubmissionDone().compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleFeedbackSubmissionResult);

        return view;
    }

    @OnClick(R.id.feedback_bottom_sheet_btn_submit)
    public void onSubmitButtonClicked()
    {
        String input = etInput.getText().toString();
        // The view model throttles these calls, so several clicks within one second send one
        // request.
        viewModel.inputs.onFeedbackSubmitted(userRating, input);
    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        outState.putInt("org.solvoto.intent_rating", userRating);
        super.onSaveInstanceState(outState);
    }

    private void handleFeedbackSubmissionResult(Boolean isFeedbackSuccessfulSubmitted)
    {
        // Success notifies the host before dismissing. Failure keeps the sheet open with the text
        // in place, so the user can try again.
        if (isFeedbackSuccessfulSubmitted)
        {
            delegate.onRatingSubmitted();
            dismiss();
        }
        else
        {
            displaySnackbarOnFragment(getString(R.string.error_generic));

        }
    }

    public void displaySnackbarOnFragment(String message)
    {
        // A null or empty message falls back to the generic error string.
        if (!TextUtils.isEmpty(message))
            Snackbar.make(getView(), message, Snackbar.LENGTH_LONG).show();
        else
            Snackbar.make(getView(), getString(R.string.error_generic), Snackbar.LENGTH_LONG).show();
    }

    @OnClick(R.id.feedback_bottom_sheet_btn_dismiss)
    public void onNotNowClicked()
    {
        dismiss();
    }

    public interface Delegate
    {
        void onRatingSubmitted();
    }
}
