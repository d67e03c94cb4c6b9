/*
 * Shows six report reasons for either a user or a comment and passes the tapped reason to the view
 * model as a fixed string key. Each factory puts the reported user, or the reported comment with
 * an is-answer flag, into the arguments bundle and keeps the delegate in a field. onCreateView
 * binds the views, hands the delegate to the view model and subscribes to the user name the view
 * model emits. It then calls bindView, which sets the title, hides reason four for comments and
 * wires the clicks. Which argument key is present decides the title and subtitle text, and
 * displaySubtitle bolds the name inside the subtitle.
 */
package org.solvoto.app.rx.domain.abuse.fragments;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding3.view.RxView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.solvoto.app.R;
import org.solvoto.app.model.entity.user.UserAbstract;
import org.solvoto.app.rx.base.fragment.RxFragmentLifeCycle;
import org.solvoto.app.rx.domain.abuse.viewmodels.ReportReasonFragmentViewModel;
import org.solvoto.app.rx.libs.qualifier.RequiresFragmentViewModel;
import org.solvoto.app.rx.model.entity.GwComment;

@RequiresFragmentViewModel(ReportReasonFragmentViewModel.class)
public class ReportReasonFragment extends RxFragmentLifeCycle<ReportReasonFragmentViewModel> {
    /**
     * Kept only in memory, not in the arguments bundle, and given to the view model in
     * onCreateView only when it is non-null.
     */
    private ReportReasonFragmentViewModel.Delegate delegate;
    /**
     * Overwritten in onCreateView from the arguments, with the value set by the comment factory as
     * the fallback.
     */
    private boolean isAnswer;

    @BindView(R.id.rr_tv_title) TextView tvTitle;
    @BindView(R.id.rr_tv_subtitle) TextView tvSubtitle;
    @BindView(R.id.rr_tv_reason_1) TextView tvReason1;
    @BindView(R.id.rr_tv_reason_2) TextView tvReason2;
    @BindView(R.id.rr_tv_reason_3) TextView tvReason3;
    @BindView(R.id.rr_tv_reason_4) TextView tvReason4;
    @BindView(R.id.rr_tv_reason_5) TextView tvReason5;
    @BindView(R.id.rr_tv_reason_6) TextView tvReason6;

    @BindView(R.id.rr_reason_4_separator) View reason4Separator;

    /**
     * Factory for reporting a user; it sets only the reported_user key, so no is_answer flag is
     * stored and isAnswer stays false.
     */
    public static ReportReasonFragment newInstance(ReportReasonFragmentViewModel.Delegate delegate, UserAbstract userToReport) {
        ReportReasonFragment fragment = new ReportReasonFragment();
        fragment.delegate = delegate;

        Bundle b = new Bundle();
        b.putSerializable("reported_user", userToReport);
        fragment.setArguments(b);

        return fragment;
    }

    /**
     * Factory for reporting a comment; isAnswer picks the answer title and subtitle instead of the
     * comment ones.
     */
    public static ReportReasonFragment newInstance(ReportReasonFragmentViewModel.Delegate delegate, GwComment commentToReport, boolean isAnswer) {
        ReportReasonFragment fragment = new ReportReasonFragment();
        fragment.delegate = delegate;
        fragment.isAnswer = isAnswer;

        Bundle b = new Bundle();
        b.putSerializable("reported_comment", commentToReport);
        b.putBoolean("is_answer", isAnswer);
        fragment.setArguments(b);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View view = inflater.inflate(R.layout.fragment_report_member_reason, container, false);
        ButterKnife.bind(this, view);
        // Read before bindView and displaySubtitle run, because both use it to pick their strings.
        isAnswer = getArguments().getBoolean("is_answer", isAnswer);
        if (delegate != null) {
            viewModel.setDelegate(delegate);
        }

        // Subscribed before bindView and bound to the fragment lifecycle; the name emitted by the
        // view model fills the subtitle on the main thread.
        viewModel.outputs.onUserNameToReportReceived()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::displaySubtitle);

        bindView();

        return view;
    }

    private void bindView() {
        boolean hasUser = getArguments().containsKey("reported_user");
        boolean hasComment = getArguments().containsKey("reported_comment");

        // If both keys were present, the comment title below would win because it is set second.
        if (hasUser) {
            tvTitle.setText(getText(R.string.rm_title));
        }
        if (hasComment) {
            if (isAnswer) {
                tvTitle.setText(getText(R.string.ra_title));
            } else {
                tvTitle.setText(getText(R.string.rc_title));
            }
        }

        // Reason four (inappropriate_media) and its separator are shown only when a user is
        // reported; for comments both are GONE.
        tvReason4.setVisibility(hasUser ? View.VISIBLE : View.GONE);
        reason4Separator.setVisibility(!hasUser ? View.GONE : View.VISIBLE);

        // Each reason view sends one fixed key to the view model, so changing these strings
        // changes the reason that is reported.
        RxView.clicks(tvReason1)
            .compose(bindToLifecycle())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(__ -> viewModel.inputs.onReasonTypeSelected("inappropriate_message"));
        RxView.clicks(tvReason2)
            .compose(bindToLifecycle())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(__ -> viewModel.inputs.onReasonTypeSelected("abusive_message"));
        RxView.clicks(tvReason3)
            .compose(bindToLifecycle())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(__ -> viewModel.inputs.onReasonTypeSelected("felt_uncomfortable"));
        RxView.clicks(tvReason4)
            .compose(bindToLifecycle())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(__ -> viewModel.inputs.onReasonTypeSelected("inappropriate_media"));
        RxView.clicks(tvReason5)
            .compose(bindToLifecycle())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(__ -> viewModel.inputs.onReasonTypeSelected("felt_spam"));
        RxView.clicks(tvReason6)
            .compose(bindToLifecycle())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(__ -> viewModel.inputs.onReasonTypeSelected("inappropriate_behavior"));
    }

    private void displaySubtitle(String userName) {
        boolean hasUser = getArguments().containsKey("reported_user");
        boolean hasComment = getArguments().containsKey("reported_comment");

        // Stays null only when neither argument key is present, which leads to the exception
        // below.
        String subTitle = null;

        if (hasUser) {
            subTitle = getString(R.string.rmr_subtitle, userName);
        }
        if (hasComment) {
            if (isAnswer) {
                subTitle = getString(R.string.rar_subtitle, userName);
            } else {
                subTitle = getString(R.string.rcr_subtitle, userName);
            }
        }

        if (subTitle == null) {
            throw new IllegalStateException("ReportReasonFragment must report either a comment or a user!");
        }

        // The bold range covers the first occurrence of the name: subtitle "Report Ann" with name
        // "Ann" gives start 7 and end 10.
        final int start = subTitle.indexOf(userName);
        final int end = start + userName.length();

        final SpannableStringBuilder sb = new SpannableStringBuilder(subTitle);
        final StyleSpan iss = new StyleSpan(Typeface.BOLD); //Span to make text bold
        // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the name from turning bold.
        sb.setSpan(iss, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); //make the user name bold

        tvSubtitle.setText(sb);
    }

}
