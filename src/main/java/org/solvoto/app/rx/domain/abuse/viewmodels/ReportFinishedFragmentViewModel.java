/*
 * Shows the reported member on the last screen of the report flow and passes its two button taps
 * to a Delegate. The constructor reads the first arguments bundle and pushes a user into
 * reportedUser. That user is either the serialized user argument or, for a reported comment, its
 * author converted with toTempPerson. The fragment observes reportedUser(), and its Done and
 * Message Support taps go to whatever Delegate is set at the time of the tap.
 */
package org.solvoto.app.rx.domain.abuse.viewmodels;

import androidx.annotation.NonNull;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import org.solvoto.app.model.entity.user.UserAbstract;
import org.solvoto.app.rx.base.fragment.RxFragmentViewModel;
import org.solvoto.app.rx.domain.abuse.fragments.ReportFinishedFragment;
import org.solvoto.app.rx.domain.abuse.inputs.ReportFinishedFragmentInputs;
import org.solvoto.app.rx.domain.abuse.outputs.ReportFinishedFragmentOutputs;
import org.solvoto.app.rx.model.entity.GwComment;
import org.solvoto.app.tools.dagger.AppEnvironment;
import org.solvoto.app.tools.dagger.ConnectedEnvironment;

public class ReportFinishedFragmentViewModel extends RxFragmentViewModel<ReportFinishedFragment> implements ReportFinishedFragmentInputs, ReportFinishedFragmentOutputs {

    /**
     * Bundle key for a serialized UserAbstract. It has the same value as the key in
     * ReportReasonFragmentViewModel, so one bundle can feed both fragments.
     */
    public static final String ARG_REPORTED_USER = "reported_user";
    /**
     * Bundle key for a serialized GwComment; the comment's author is treated as the reported user.
     */
    public static final String ARG_REPORTED_COMMENT = "reported_comment";

    public ReportFinishedFragmentInputs inputs = this;
    public ReportFinishedFragmentOutputs outputs = this;

    private Delegate delegate;

    /**
     * A BehaviorSubject, so a view that subscribes after the arguments were read still receives
     * the last user.
     */
    private BehaviorSubject<UserAbstract> reportedUser = BehaviorSubject.create();

    /**
     * Both pipelines take only the first bundle and then filter it, so a first bundle that lacks a
     * key never yields a user from that key. If both keys are present, each pipeline emits and the
     * later emission becomes the current value.
     */
    public ReportFinishedFragmentViewModel(@NonNull AppEnvironment env, @NonNull ConnectedEnvironment connectedEnvironment) {
        super(env, connectedEnvironment);

        // user that was reported
        arguments().take(1)
                .filter(args -> args.getSerializable(ARG_REPORTED_USER) != null)
                .map(args -> (UserAbstract) args.getSerializable(ARG_REPORTED_USER))
                .cast(UserAbstract.class)
                .subscribe(reportedUser::onNext);

        // user that was reported (was a comment on an experience)
        arguments().take(1)
                .filter(args -> args.getSerializable(ARG_REPORTED_COMMENT) != null)
                .map(args -> (GwComment) args.getSerializable(ARG_REPORTED_COMMENT))
                .cast(GwComment.class)
                .map(comment -> comment.getAuthor().toTempPerson())
                .subscribe(reportedUser::onNext);
    }

    public Delegate getDelegate() {
        return delegate;
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    /* Outputs */

    @Override
    public Observable<UserAbstract> reportedUser() {
        return reportedUser;
    }

    /* Inputs */

    @Override
    public void onDoneButtonClicked() {
        // Taps made while no delegate is set are dropped, not queued.
        if (delegate != null) {
            delegate.onDoneButtonClicked();
        }
    }

    @Override
    public void onMessageSupportButtonClicked() {
        if (delegate != null) {
            delegate.onMessageSupportButtonClicked();
        }
    }

    /* Delegate */

    public interface Delegate {

        /**
         * Called when the user confirms and leaves the finished screen.
         */
        void onDoneButtonClicked();
        /**
         * Called when the user asks to contact support from the finished screen.
         */
        void onMessageSupportButtonClicked();

    }

}
