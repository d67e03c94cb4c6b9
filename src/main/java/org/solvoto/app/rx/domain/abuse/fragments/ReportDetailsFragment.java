/*
 * Lets the user type free-text details for a report on a person or a comment, and shows a title
 * that matches that target. A factory method keeps the delegate on the instance and puts the
 * target kind in the arguments. onCreateView binds the views, hands the delegate to the view
 * model, and then connects two flows. Text changes go to the view model's inputs, and the
 * entityType and isAnswer outputs drive the title.
 */
package org.solvoto.app.rx.domain.abuse.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.util.Pair;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputEditText;
import com.jakewharton.rxbinding3.widget.RxTextView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import org.solvoto.app.R;
import org.solvoto.app.rx.base.fragment.RxFragmentLifeCycle;
import org.solvoto.app.rx.domain.abuse.viewmodels.ReportDetailsFragmentViewModel;
import org.solvoto.app.rx.libs.qualifier.RequiresFragmentViewModel;

@RequiresFragmentViewModel(ReportDetailsFragmentViewModel.class)
public class ReportDetailsFragment extends RxFragmentLifeCycle<ReportDetailsFragmentViewModel> {

    /**
     * Set only by the factory methods and never put in the arguments. An instance built any other
     * way, such as through the no-argument constructor, has it null, and then no delegate reaches
     * the view model.
     */
    private ReportDetailsFragmentViewModel.Delegate delegate;

    @BindView(R.id.rd_tv_title)
    TextView tvTitle;
    @BindView(R.id.rd_et_reason)
    TextInputEditText etReason;

    public static ReportDetailsFragment reportMemberInstance(ReportDetailsFragmentViewModel.Delegate delegate) {
        ReportDetailsFragment reportDetailsFragment = new ReportDetailsFragment();
        reportDetailsFragment.delegate = delegate;

        Bundle args = new Bundle();
        // setUpTitle compares the entity type against the same literals "person" and "comment", so
        // these strings must stay in step with it.
        args.putString("entity_type", "person");
        reportDetailsFragment.setArguments(args);
        return reportDetailsFragment;
    }

    public static ReportDetailsFragment reportCommentInstance(ReportDetailsFragmentViewModel.Delegate delegate, boolean isAnswer) {
        ReportDetailsFragment reportDetailsFragment = new ReportDetailsFragment();
        reportDetailsFragment.delegate = delegate;

        Bundle args = new Bundle();
        args.putString("entity_type", "comment");
        // Only comment reports store is_answer; a member report stores no flag at all.
        args.putBoolean("is_answer", isAnswer);
        reportDetailsFragment.setArguments(args);
        return reportDetailsFragment;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        final View view = inflater.inflate(R.layout.fragment_report_details, container, false);
        ButterKnife.bind(this, view);

        // The delegate is passed again each time the view is created, if this instance holds one.
        if (delegate != null) {
            viewModel.setDelegate(delegate);
        }

        setUpView();
        bindToViewModel();

        return view;
    }

    private void setUpView() {
        // Each event sends the whole current text rather than a change, so the view model receives
        // the latest value; bindToLifecycle ends the subscription with the fragment's lifecycle.
        RxTextView.afterTextChangeEvents(etReason)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> viewModel.inputs.onDetailsChanged(event.getView().getText().toString()));
    }

    private void bindToViewModel() {
        // combineLatest emits only after both outputs have emitted, so the title stays unset until
        // both an entity type and an answer flag arrive. After that, an emission from either
        // output redraws the title.
        Observable.combineLatest(viewModel.outputs.entityType(), viewModel.outputs.isAnswer(),
                Pair::create)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::setUpTitle);
    }

    private void setUpTitle(Pair<String, Boolean> entityTypeAndIsAnswer) {
        String entityType = entityTypeAndIsAnswer.first;
        // A null flag counts as false. For example, ("comment", null) gives rc_title, ("comment",
        // true) gives ra_title and "person" gives rm_title whatever the flag; any other type, null
        // included, gives an empty title.
        boolean isAnswer = entityTypeAndIsAnswer.second != null ? entityTypeAndIsAnswer.second : false;
        String title = "person".equals(entityType) ? getString(R.string.rm_title) :
                "comment".equals(entityType) ? getString(isAnswer ? R.string.ra_title : R.string.rc_title) : "";
        tvTitle.setText(title);
    }
}
