/*
 * Activity-level view model for the resume builder. It holds the in-progress onboarding data in a
 * BehaviorSubject seeded with a blank OnboardingData. onUpdateObjective writes an objective into
 * it, and onFinishOnboarding reads it back. When an objective is present, finishing saves it
 * through the user repository and drives the loader and close streams. When no objective has been
 * set, finishing only emits on showAnimation.
 */
package org.solvoto.app.rx.domain.resumeBuilder.viewmodels;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.HashMap;
import java.util.Map;

import org.solvoto.app.rx.base.activity.RxActivityViewModel;
import org.solvoto.app.rx.domain.onboarding.OnboardingData;
import org.solvoto.app.rx.domain.profile.data.UserRepository;
import org.solvoto.app.rx.domain.resumeBuilder.activities.ResumeBuilderActivity;
import org.solvoto.app.rx.domain.resumeBuilder.inputs.BuilderActivityInputs;
import org.solvoto.app.rx.domain.resumeBuilder.outputs.BuilderActivityOutputs;
import org.solvoto.app.tools.dagger.AppEnvironment;
import org.solvoto.app.tools.dagger.ConnectedEnvironment;

public class ResumeBuilderActivityViewModel extends RxActivityViewModel<ResumeBuilderActivity> implements BuilderActivityOutputs, BuilderActivityInputs {
    public BuilderActivityOutputs outputs = this;

    public BuilderActivityInputs inputs = this;

    /**
     * PublishSubject: only observers subscribed at the moment of closing receive the signal.
     */
    private final PublishSubject<Boolean> closeActivity = PublishSubject.create();
    private final BehaviorSubject<Boolean> continues = BehaviorSubject.create();


    /**
     * The seed means getValue never returns null, so the methods below can read it without a
     * check.
     */
    private final BehaviorSubject<OnboardingData> onboardingData = BehaviorSubject.createDefault(new OnboardingData());

    private final BehaviorSubject<Boolean> showLoader = BehaviorSubject.create();
    private final BehaviorSubject<Boolean> showAnimation = BehaviorSubject.create();


    private UserRepository userRepository;

    public ResumeBuilderActivityViewModel(AppEnvironment appEnvironment, ConnectedEnvironment environment) {
        super(appEnvironment, environment);

        // The repository is taken from the connected environment once and reused for every save.
        this.userRepository = environment.userRepository();

    }


    @Override
    public Observable<Boolean> closeActivity() {
        return closeActivity;
    }

    @Override
    public Observable<Boolean> continues() {
        return continues;
    }

    @Override
    public Observable<Boolean> showLoader() {
        return showLoader;
    }

    @Override
    public Observable<Boolean> showAnimation() {
        return showAnimation;
    }

    @Override
    public void onUpdateObjective(Map<String, Object> fields) {
        // A missing key or a null value leaves the data unchanged. A non-String value makes this
        // cast throw ClassCastException.
        String objective = (String) fields.get("objective");
        if (objective != null) {
            OnboardingData onboardingData = this.onboardingData.getValue();
            // The held instance is changed in place, and onNext re-emits the same reference so
            // observers are notified.
            onboardingData.setObjective(objective);
            this.onboardingData.onNext(onboardingData);
        }
    }

    @Override
    public void onFinishOnboarding(boolean closeActivity) {
        OnboardingData onboardingData = this.onboardingData.getValue();
        // A null objective skips the network call entirely and takes the animation branch.
        if (onboardingData.getObjective() != null) {
            Map<String, Object> fields = new HashMap<>();
            fields.put("objective", onboardingData.getObjective());
            // Sends a map holding only the objective. The loader turns on at subscribe time; on
            // success it turns off and, if closeActivity is true, the close signal fires. Failures
            // go to handleErrors.
            userRepository.updateUser("objective", fields, null)
                    .observeOn(Schedulers.io())
                    .doOnSubscribe(disposable -> showLoader.onNext(true))
                    .doOnSuccess(user -> {
                        // Because of observeOn(Schedulers.io()), this runs on an IO thread, so
                        // these subjects emit off the main thread. Observers that touch views must
                        // switch threads themselves.
                        showLoader.onNext(false);
                        if (closeActivity) {
                            this.closeActivity.onNext(true);
                        }
                    })
                    .subscribe(user -> {
                    }, this::handleErrors);
        }else{
            // No request is made and the loader is left untouched. Only showAnimation emits true.
            showAnimation.onNext(true);
        }
    }


}
