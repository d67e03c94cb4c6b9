/*
 * Loads one experience, whose id comes from the launching intent, and publishes it on
 * experienceLoaded. After each successful fetch it also follows the store's external updates and
 * republishes any entry with the same id. A click on the author name reads the latest entry and
 * emits its author's id on showUserProfile. Both outputs are BehaviorSubjects, so a view that
 * subscribes late still receives the latest value.
 */
package org.solvoto.app.rx.domain.community.viewmodels;

import androidx.annotation.NonNull;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;

import org.solvoto.app.R;
import org.solvoto.app.rx.base.activity.RxActivityViewModel;
import org.solvoto.app.rx.domain.community.activities.ExperienceActivity;
import org.solvoto.app.rx.domain.community.inputs.ExperienceInputs;
import org.solvoto.app.rx.domain.community.outputs.ExperienceOutputs;
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry;
import org.solvoto.app.rx.ws.experience.ExperienceGatewayRxClient;
import org.solvoto.app.tools.dagger.AppEnvironment;
import org.solvoto.app.tools.dagger.ConnectedEnvironment;
import org.solvoto.app.tools.dagger.Injector;

public class ExperienceViewModel
        extends RxActivityViewModel<ExperienceActivity>
        implements ExperienceInputs, ExperienceOutputs {

    /**
     * Both fields point to this same object, seen once through the input interface and once
     * through the output interface.
     */
    public ExperienceInputs inputs = this;
    public ExperienceOutputs outputs = this;

    private BehaviorSubject<GwExperienceEntry> experienceLoaded = BehaviorSubject.create();
    private BehaviorSubject<Long> showUserProfile = BehaviorSubject.create();

    private ExperienceGatewayRxClient expClient;

    private Disposable externalUpdates;

    public ExperienceViewModel(@NonNull AppEnvironment environment, @NonNull ConnectedEnvironment connectedEnvironment) {
        super(environment, connectedEnvironment);
        this.expClient = Injector.getConnectedComponent().provideExperienceGatewayRxClient();
        // The extra is unboxed to a primitive long. If it is missing, the cast throws inside map,
        // and RxJava routes that error to handleErrors instead of starting a fetch.
        this.intent()
                .compose(bindToLifecycle())
                .map(intent -> (long) intent.getSerializableExtra("org.solvoto.intent_experience_id"))
                .subscribe(this::fetchExperienceById, this::handleErrors);
    }

    @Override
    public void onAuthorNameClicked() {
        // This needs an entry to have been loaded. Before the first emission getValue() returns
        // null and this line throws.
        this.showUserProfile.onNext(this.experienceLoaded.getValue().getAuthor().getId());
    }

    @Override
    public Observable<GwExperienceEntry> experienceLoaded() {
        return this.experienceLoaded;
    }

    @Override
    public Observable<Long> showUserProfile() {
        return this.showUserProfile;
    }

    /**
     * A failed fetch does not go through handleErrors. It posts the localized experience error
     * message instead.
     */
    private void fetchExperienceById(long id) {
        expClient.fetchExperienceById(id)
                .compose(bindToLifecycle())
                .subscribe(gwExperienceEntry -> {
                    // Once the fetch succeeds, later external updates with the same id replace the
                    // shown entry on the main thread. Each fetch replaces the previous such
                    // subscription; the last one is ended by the lifecycle.
                    if (this.externalUpdates != null) {
                        this.externalUpdates.dispose();
                    }
                    // Ids are compared with equals, so the subscription reacts only to updates for
                    // the experience fetched here.
                    this.externalUpdates = this.store.outputs().experienceState().updatedExternalExperience()
                            .compose(bindToLifecycle())
                            .observeOn(AndroidSchedulers.mainThread())
                            .filter(clickedExp -> clickedExp.getId().equals(gwExperienceEntry.getId()))
                            .subscribe(this.experienceLoaded::onNext);
                    // The fetched entry is pushed only after the update subscription is in place.
                    this.experienceLoaded.onNext(gwExperienceEntry);
                }, throwable -> errorMessages.onNext(this.context.getString(R.string.experience_error)));
    }
}
