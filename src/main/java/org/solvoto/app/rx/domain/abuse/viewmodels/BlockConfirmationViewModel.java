/*
 * Holds the person shown on a block confirmation screen and turns a report click into a request to
 * open the report screen for that person. The person is read once from a serialized extra of the
 * launching intent into a replaying subject, so a view that subscribes late still receives it. In
 * onCreate the person stream is tied to report clicks, and each click re-emits the latest person
 * on showReportScreen.
 */
package org.solvoto.app.rx.domain.abuse.viewmodels;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.CallSuper;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import org.solvoto.app.model.entity.user.UserAbstract;
import org.solvoto.app.rx.base.activity.RxActivityViewModel;
import org.solvoto.app.rx.domain.abuse.activities.BlockConfirmationActivity;
import org.solvoto.app.rx.domain.abuse.inputs.BlockConfirmationInputs;
import org.solvoto.app.rx.domain.abuse.outputs.BlockConfirmationOutputs;
import org.solvoto.app.rx.libs.transformers.Transformers;
import org.solvoto.app.tools.dagger.AppEnvironment;
import org.solvoto.app.tools.dagger.ConnectedEnvironment;
import org.jetbrains.annotations.NotNull;

public class BlockConfirmationViewModel extends RxActivityViewModel<BlockConfirmationActivity>
        implements BlockConfirmationInputs, BlockConfirmationOutputs {
    public BlockConfirmationInputs inputs = this;
    public BlockConfirmationOutputs outputs = this;
    private PublishSubject<Boolean> reportClicked = PublishSubject.create();
    /**
     * BehaviorSubject, so the view still gets the person if it subscribes after the intent was
     * handled.
     */
    private BehaviorSubject<UserAbstract> person = BehaviorSubject.create();
    private PublishSubject<UserAbstract> showReportScreen = PublishSubject.create();

    public BlockConfirmationViewModel(
            final AppEnvironment environment,
            final ConnectedEnvironment connectedEnvironment) {
        super(environment, connectedEnvironment);

        intent().compose(bindToLifecycle())
                .subscribe(this::extractPersonFromIntent);
    }

    @CallSuper
    @Override
    protected void onCreate(@NotNull final Context context, @NotNull final Bundle savedInstanceState) {
        super.onCreate(context, savedInstanceState);

        // Report clicks are only acted on once this chain is set up in onCreate; clicks before
        // that are lost because reportClicked is a PublishSubject with no replay.
        person
                .compose(Transformers.takeWhen(reportClicked))
                .compose(bindToLifecycle())
                .subscribe(showReportScreen::onNext);
    }

    private void extractPersonFromIntent(@NotNull final Intent intent) {
        final UserAbstract user = ((UserAbstract) intent.getSerializableExtra("org.solvoto.intent_person"));

        person.onNext(user);
    }

    // Inputs

    @Override
    public void reportClicked() {
        reportClicked.onNext(true);
    }

    // Outputs

    @NotNull
    @Override
    public Observable<UserAbstract> person() {
        return person;
    }

    @Override
    public Observable<UserAbstract> showReportScreen() {
        return showReportScreen;
    }
}
