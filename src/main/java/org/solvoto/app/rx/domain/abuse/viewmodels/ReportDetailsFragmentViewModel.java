/*
 * Backs the details-entry fragment of a report flow. It reads the entity type and the answer flag
 * once from the fragment arguments into replaying subjects for the view, and forwards each details
 * edit to an optional delegate that the host sets.
 */
package org.solvoto.app.rx.domain.abuse.viewmodels;

import androidx.annotation.StringDef;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.solvoto.app.rx.base.fragment.RxFragmentViewModel;
import org.solvoto.app.rx.domain.abuse.fragments.ReportDetailsFragment;
import org.solvoto.app.rx.domain.abuse.inputs.ReportDetailsFragmentInputs;
import org.solvoto.app.rx.domain.abuse.outputs.ReportDetailsFragmentOutputs;
import org.solvoto.app.tools.dagger.AppEnvironment;
import org.solvoto.app.tools.dagger.ConnectedEnvironment;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ReportDetailsFragmentViewModel extends RxFragmentViewModel<ReportDetailsFragment>
        implements ReportDetailsFragmentInputs, ReportDetailsFragmentOutputs {
    public static final String ARG_ENTITY_TYPE = "entity_type";
    public static final String ARG_IS_ANSWER = "is_answer";
    public static final String ENTITY_TYPE_PERSON = "person";
    public static final String ENTITY_TYPE_COMMENT = "comment";

    public ReportDetailsFragmentInputs inputs = this;
    public ReportDetailsFragmentOutputs outputs = this;
    private BehaviorSubject<String> entityType = BehaviorSubject.create();
    private BehaviorSubject<Boolean> isAnswer = BehaviorSubject.create();
    private Delegate delegate;

    /**
     * SOURCE retention: the annotation only guides lint checks on String values and is not kept at
     * runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    @StringDef(value = {ENTITY_TYPE_PERSON, ENTITY_TYPE_COMMENT})
    public @interface EntityType {}

    public ReportDetailsFragmentViewModel(final AppEnvironment environment, final ConnectedEnvironment connectedEnvironment) {
        super(environment, connectedEnvironment);

        // take(1) uses only the first arguments bundle, so a later bundle does not change the
        // entity type.
        arguments()
                .take(1)
                .map(bundle -> bundle.getString(ARG_ENTITY_TYPE))
                .subscribe(entityType::onNext);

        // getBoolean falls back to false when the answer flag is absent.
        arguments()
                .take(1)
                .map(bundle -> bundle.getBoolean(ARG_IS_ANSWER, false))
                .subscribe(isAnswer::onNext);
    }

    @Override
    public void onDetailsChanged(@NotNull String details) {
        // With no delegate set, edits are dropped, so the delegate must be attached before the
        // user types for the details to reach the report.
        if (delegate != null) {
            delegate.onDetailsChanged(details);
        }
    }

    @NotNull
    @Override
    public Observable<String> entityType() {
        return entityType;
    }

    @Override
    public Observable<Boolean> isAnswer() {
        return isAnswer;
    }

    @Nullable
    public Delegate getDelegate() {
        return delegate;
    }

    public void setDelegate(@Nullable final Delegate delegate) {
        this.delegate = delegate;
    }

    public interface Delegate {
        void onDetailsChanged(@NotNull String details);
    }
}
