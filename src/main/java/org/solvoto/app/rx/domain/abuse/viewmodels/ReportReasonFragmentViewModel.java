/*
 * Publishes the display name of the member being reported for the reason-picking fragment, and
 * passes the chosen reason type to a Delegate. The name is read from the first arguments bundle,
 * either from the serialized user or from a reported comment's author converted with toTempPerson.
 * A reason picked while no delegate is set is dropped.
 */
package org.solvoto.app.rx.domain.abuse.viewmodels;

import androidx.annotation.NonNull;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import org.solvoto.app.model.entity.user.UserAbstract;
import org.solvoto.app.rx.base.fragment.RxFragmentViewModel;
import org.solvoto.app.rx.domain.abuse.fragments.ReportReasonFragment;
import org.solvoto.app.rx.domain.abuse.inputs.ReportReasonFragmentInputs;
import org.solvoto.app.rx.domain.abuse.outputs.ReportReasonFragmentOutputs;
import org.solvoto.app.rx.model.entity.GwComment;
import org.solvoto.app.tools.dagger.AppEnvironment;
import org.solvoto.app.tools.dagger.ConnectedEnvironment;

public class ReportReasonFragmentViewModel extends RxFragmentViewModel<ReportReasonFragment> implements ReportReasonFragmentInputs, ReportReasonFragmentOutputs {

    /**
     * Same key values as ReportFinishedFragmentViewModel, so one arguments bundle can serve both
     * fragments of the flow.
     */
    public static final String ARG_REPORTED_USER = "reported_user";
    public static final String ARG_REPORTED_COMMENT = "reported_comment";

    public ReportReasonFragmentInputs inputs = this;
    public ReportReasonFragmentOutputs outputs = this;

    private Delegate delegate;
    /**
     * Holds the last display name, so a view that subscribes late still shows it.
     */
    private BehaviorSubject<String> onUserNameToReportReceived = BehaviorSubject.create();

    /**
     * take(1) comes before filter, so only the first bundle is examined; if it lacks both keys, no
     * name is ever emitted. If it holds both, the later emission becomes the current name.
     */
    public ReportReasonFragmentViewModel(@NonNull AppEnvironment env, @NonNull ConnectedEnvironment connectedEnvironment) {
        super(env, connectedEnvironment);

        // name of user that was reported
        arguments().take(1)
                .filter(args -> args.getSerializable(ARG_REPORTED_USER) != null)
                .map(args -> (UserAbstract) args.getSerializable(ARG_REPORTED_USER))
                .cast(UserAbstract.class)
                .map(UserAbstract::getDisplayName)
                .subscribe(onUserNameToReportReceived::onNext);

        // name of user that was reported (was a comment on an experience)
        arguments().take(1)
                .filter(args -> args.getSerializable(ARG_REPORTED_COMMENT) != null)
                .map(args -> (GwComment) args.getSerializable(ARG_REPORTED_COMMENT))
                .cast(GwComment.class)
                .map(comment -> comment.getAuthor().toTempPerson().getDisplayName())
                .subscribe(onUserNameToReportReceived::onNext);
    }

    /* Outputs */

    @Override
    public Observable<String> onUserNameToReportReceived() {
        return onUserNameToReportReceived;
    }

    /* Inputs */

    @Override
    public void onReasonTypeSelected(String type) {
        // The type string is passed on unchanged.
        if (delegate != null) {
            delegate.onReasonTypeSelected(type);
        }
    }

    /* Delegate */

    public Delegate getDelegate() {
        return delegate;
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    /* Delegate */

    public interface Delegate {

        /**
         * Receives the reason type string picked on this fragment.
         */
        void onReasonTypeSelected(String type);

    }

}
