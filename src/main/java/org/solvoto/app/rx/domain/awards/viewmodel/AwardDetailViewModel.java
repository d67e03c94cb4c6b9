/*
 * Backs the award detail screen. It reads the award content and a source number from the launching
 * intent, republishes them as subjects, and fetches the matching opportunity details once. The
 * content subject is both the output of the first intent pipeline and the trigger for the fetch.
 * The fetch result is pushed to award and exposed through the AwardOutputs methods.
 */
package org.solvoto.app.rx.domain.awards.viewmodel;

import android.content.Context;
import android.os.Bundle;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import org.solvoto.app.rx.base.activity.RxActivityViewModel;
import org.solvoto.app.rx.domain.awards.AwardOutputs;
import org.solvoto.app.rx.domain.awards.activities.AwardDetailActivity;
import org.solvoto.app.rx.http.type.OpportunityClientType;
import org.solvoto.app.rx.model.entity.career.GwCareerOpportunity;
import org.solvoto.app.rx.model.entity.content.GwContent;
import org.solvoto.app.tools.dagger.AppEnvironment;
import org.solvoto.app.tools.dagger.ConnectedEnvironment;

public class AwardDetailViewModel extends RxActivityViewModel<AwardDetailActivity> implements AwardOutputs {

    private static final String TAG = "org.solvoto.app.rx.domain.awards.viewmodel.AwardDetailViewModel";

    /**
     * Lets callers reach the output streams through the interface type.
     */
    public AwardOutputs outputs = this;

    public PublishSubject<GwCareerOpportunity> award = PublishSubject.create();

    public BehaviorSubject<GwContent> intent = BehaviorSubject.create();

    /**
     * Starts at 0, so source() emits a value even when the intent carries no source extra.
     */
    public BehaviorSubject<Integer> source = BehaviorSubject.createDefault(0);

    private OpportunityClientType rxClient;

    public AwardDetailViewModel(AppEnvironment environment, ConnectedEnvironment connectedEnvironment) {
        super(environment, connectedEnvironment);
        this.rxClient = connectedEnvironment.opportunityClient();
    }

    @Override
    protected void onCreate(Context context, Bundle savedInstanceState) {
        super.onCreate(context, savedInstanceState);

        // Intents without the details extra are skipped, so the intent subject only ever holds
        // content that was actually passed in.
        intent()
                .filter(intent -> intent.getSerializableExtra("org.solvoto.awards.details") != null)
                .map(intent -> (GwContent) intent.getSerializableExtra("org.solvoto.awards.details"))
                .compose(bindToLifecycle())
                .subscribe(this.intent::onNext, this::handleErrors);

        intent()
                .filter(intent -> intent.getSerializableExtra("org.solvoto.awards.details.source") != null)
                .map(intent -> (Integer) intent.getSerializableExtra("org.solvoto.awards.details.source"))
                .compose(bindToLifecycle())
                .subscribe(this.source::onNext, this::handleErrors);

        // Load the opportunity details once for the first content received
        this.intent
                .compose(bindToLifecycle())
                .observeOn(Schedulers.io())
                .take(1)
                .subscribe(content -> {

                    // This runs on an io thread because of the observeOn above. The content id is
                    // converted to a Long before the request. Each detail result is emitted on
                    // award from an io thread, so UI subscribers must move to the main thread
                    // themselves.
                    rxClient
                            .fetchOpportunityDetails(Long.valueOf(content.getId()))
                            .compose(bindToLifecycle())
                            .observeOn(Schedulers.io())
                            .subscribe(this.award::onNext, this::handleErrors);

                });

    }



    @Override
    public Observable<GwCareerOpportunity> award() {
        // award is a PublishSubject, so a subscriber that arrives after the fetch has finished
        // does not receive its result. hide keeps callers from pushing values into it.
        return this.award.hide();
    }

    @Override
    public Observable<Integer> source() {
        // Replays the latest source value, or 0 if none has arrived, to each new subscriber.
        return this.source.hide();
    }
}
