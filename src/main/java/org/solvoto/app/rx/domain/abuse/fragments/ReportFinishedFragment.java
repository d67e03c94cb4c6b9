/*
 * Shows a confirmation after a report, with a subtitle naming the reported user and two buttons
 * whose taps go to the view model's inputs. One factory stores a reported user in the arguments
 * and the other stores a reported comment; both keep the delegate on the instance. onCreateView
 * binds the views and passes the delegate on. It then renders, on the main thread, each user that
 * the view model's reportedUser output emits.
 */
package org.solvoto.app.rx.domain.abuse.fragments;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.solvoto.app.R;
import org.solvoto.app.model.entity.user.UserAbstract;
import org.solvoto.app.rx.base.fragment.RxFragmentLifeCycle;
import org.solvoto.app.rx.domain.abuse.viewmodels.ReportFinishedFragmentViewModel;
import org.solvoto.app.rx.libs.qualifier.RequiresFragmentViewModel;
import org.solvoto.app.rx.model.entity.GwComment;

@RequiresFragmentViewModel(ReportFinishedFragmentViewModel.class)
public class ReportFinishedFragment extends RxFragmentLifeCycle<ReportFinishedFragmentViewModel> {

    /**
     * Set only by the factories. It is null when the fragment is created any other way, and then
     * the view model receives no delegate.
     */
    private ReportFinishedFragmentViewModel.Delegate delegate;
    @BindView(R.id.rmf_tv_subtitle)
    TextView tvSubtitle;

    public static ReportFinishedFragment newInstance(ReportFinishedFragmentViewModel.Delegate delegate,
                                                     UserAbstract reportedUser) {
        ReportFinishedFragment fragment = new ReportFinishedFragment();
        fragment.delegate = delegate;

        Bundle args = new Bundle();
        args.putSerializable("reported_user", reportedUser);
        fragment.setArguments(args);
        return fragment;
    }

    public static ReportFinishedFragment newInstance(ReportFinishedFragmentViewModel.Delegate delegate,
                                                     GwComment reportedComment) {
        ReportFinishedFragment fragment = new ReportFinishedFragment();
        fragment.delegate = delegate;

        Bundle args = new Bundle();
        // The comment goes under its own key, separate from the user. The subtitle still depends
        // only on what reportedUser emits.
        args.putSerializable("reported_comment", reportedComment);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        final View view = inflater.inflate(R.layout.fragment_report_finished, container, false);
        ButterKnife.bind(this, view);

        if (delegate != null) {
            viewModel.setDelegate(delegate);
        }

        viewModel.outputs.reportedUser().compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::displayUser);

        return view;
    }

    @OnClick(R.id.rf_btn_support)
    void onMessageSupportButtonClicked() {
        viewModel.inputs.onMessageSupportButtonClicked();
    }

    @OnClick(R.id.rf_btn_done)
    void onDoneButtonClicked() {
        viewModel.inputs.onDoneButtonClicked();
    }

    private void displayUser(UserAbstract user) {
        String completeName = user.getDisplayName();
        // The first name is everything before the first space. For example, "Ana Maria Lopez"
        // gives "Ana", and a name with no space is used whole.
        String firstName = completeName.contains(" ") ? completeName.substring(0, completeName.indexOf(" ")).trim() : completeName;
        String text = getString(R.string.rf_subtitle, completeName, firstName);

        int startCompleteName = text.indexOf(completeName);
        int endCompleteName = startCompleteName + completeName.length();

        // Searching for the first name from the end means that, when the formatted text places it
        // after the full name, the bold span falls on that later copy and not on the one inside
        // the full name.
        int startFirstName = text.lastIndexOf(firstName);
        int endFirstName = startFirstName + firstName.length();

        SpannableStringBuilder str = new SpannableStringBuilder(text);
        // Two separate StyleSpan objects are needed, because attaching the same span object again
        // would only move it to the new range.
        str.setSpan(new StyleSpan(Typeface.BOLD), startCompleteName, endCompleteName, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        str.setSpan(new StyleSpan(Typeface.BOLD), startFirstName, endFirstName, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        tvSubtitle.setText(str);
    }
}
