/*
 * Backs the education tab of profile editing. It loads the user's skills, work experience and
 * education into LiveData lists, and turns UI events into subject emissions, dialogs and
 * navigations. onCreate feeds two change signals, work-experience changes from the user repository
 * and grade updates from the store, into the listener's save-enabled flag. It pairs each save
 * click with the first of those signals to fire, so saving finishes only after such a change has
 * been seen. The use cases and ScreenFlowHandler are assigned in onCreate, so every other method
 * here needs onCreate to have run first.
 */
package org.solvoto.app.rx.domain.setting.viewmodels.editProfile;

import android.content.Context;
import android.os.Bundle;

import androidx.core.util.Pair;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.solvoto.app.clean.analytics.SkillEvent;
import org.solvoto.app.clean.domain.model.Observer;
import org.solvoto.app.clean.domain.model.Source;
import org.solvoto.app.clean.domain.model.feature.skill.SkillInfo;
import org.solvoto.app.clean.domain.model.feature.skill.SkillInfoList;
import org.solvoto.app.clean.domain.usecase.feature.education.GetOwnEducationUseCase;
import org.solvoto.app.clean.domain.usecase.feature.skill.GetSkillUseCase;
import org.solvoto.app.clean.domain.usecase.feature.skill.RemoveSkillUseCase;
import org.solvoto.app.clean.domain.usecase.feature.work.GetOwnWorkUseCase;
import org.solvoto.app.clean.presentation.contract.navigation.model.ScreenFlowState;
import org.solvoto.app.clean.presentation.feature.progress.model.SkillProgressRequestDisplayModel;
import org.solvoto.app.clean.presentation.util.navigation.ScreenFlowHandler;
import org.solvoto.app.rx.domain.setting.fragment.editProfileTab.EditProfileTabEducationFragment;
import org.solvoto.app.rx.domain.setting.inputs.editProfile.EditEducationInputs;
import org.solvoto.app.rx.domain.setting.outputs.editProfile.EditEducationOutputs;
import org.solvoto.app.rx.domain.setting.viewholders.EnglishProficiencyViewHolder;
import org.solvoto.app.rx.model.entity.GwEducation;
import org.solvoto.app.rx.model.entity.career.GwWorkExperience;
import org.solvoto.app.tools.dagger.AppEnvironment;
import org.solvoto.app.tools.dagger.ConnectedEnvironment;
import org.solvoto.app.tools.dagger.Injector;

public class EditProfileTabEducationViewModel extends BaseEditProfileViewModel<EditProfileTabEducationFragment> implements EditEducationInputs, EditEducationOutputs {

    private GetSkillUseCase getSkillUseCase;
    private RemoveSkillUseCase removeSkillUseCase;
    private GetOwnWorkUseCase getOwnWorkUseCase;
    private GetOwnEducationUseCase getOwnEducationUseCase;
    private ScreenFlowHandler screenFlowHandler;

    public EditEducationInputs inputs = this;
    public EditEducationOutputs outputs = this;

    /**
     * Never emitted to or read anywhere in this class.
     */
    private BehaviorSubject<EnglishProficiencyViewHolder> educationViewHolder = BehaviorSubject.create();

    /**
     * Carries the item type passed to onAddItemClicked; as a BehaviorSubject it replays the last
     * type to a view that subscribes later.
     */
    private BehaviorSubject<Integer> routeUserActionSubject = BehaviorSubject.create();
    private BehaviorSubject<Boolean> showUniversityVerification = BehaviorSubject.create();
    private BehaviorSubject<Boolean> showBravoScreen = BehaviorSubject.create();

    /**
     * Emits true each time the user repository reports a work-experience change; PublishSubject,
     * so a late subscriber misses earlier changes.
     */
    private PublishSubject<Boolean> _educationWorkStateUpdateReceived = PublishSubject.create();
    /**
     * Emits true for each grade update from the store; like the work subject it keeps no history.
     */
    private PublishSubject<Boolean> _gradeStateUpdateReceived = PublishSubject.create();

    private final MutableLiveData<List<SkillInfo>> _selectedSkillList = new MutableLiveData<>();
    public LiveData<List<SkillInfo>> selectedSkillList = _selectedSkillList;

    private final MutableLiveData<List<GwWorkExperience>> _selectedWorkList = new MutableLiveData<>();
    public LiveData<List<GwWorkExperience>> selectedWorkList = _selectedWorkList;

    private final MutableLiveData<List<GwEducation>> _selectedEducationList = new MutableLiveData<>();
    public LiveData<List<GwEducation>> selectedEducationList = _selectedEducationList;

    /**
     * Subscriptions disposed and cleared in onDestroy; the repository subscription in onCreate is
     * not added here and relies only on bindToLifecycle.
     */
    private List<Disposable> allSubscriptions = new ArrayList<>();

    public EditProfileTabEducationViewModel(AppEnvironment environment, ConnectedEnvironment connectedEnvironment) {
        super(environment, connectedEnvironment);
    }

    @Override
    protected void onCreate(Context context, Bundle intent) {
        super.onCreate(context, intent);
        getSkillUseCase = Injector.getAppComponent().provideGetSkillUseCase();
        removeSkillUseCase = Injector.getAppComponent().provideRemoveSkillUseCase();
        getOwnWorkUseCase = Injector.getAppComponent().provideGetOwnWorkUseCase();
        getOwnEducationUseCase = Injector.getAppComponent().provideGetOwnEducationUseCase();
        screenFlowHandler = new ScreenFlowHandler();

        // Each work-experience change becomes true and is pushed into the work subject; doOnNext
        // runs before observeOn, so it fires on whichever thread the repository emits.
        Injector.getConnectedComponent().provideUserRepository().workExperienceChanged().map(unused -> true)
                .compose(bindToLifecycle())
                .doOnNext(_educationWorkStateUpdateReceived::onNext)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();

        // Only true values pass the filter, so each change turns the listener's save button on and
        // nothing here turns it off.
        allSubscriptions.add(_educationWorkStateUpdateReceived.filter(enabled -> enabled).compose(bindToLifecycle())
                .subscribe(listener::saveEnabled));

        allSubscriptions.add(store.outputs().gradeState().gradesUpdated().compose(bindToLifecycle()).map(unused -> true).subscribe(_gradeStateUpdateReceived::onNext));
        allSubscriptions.add(_gradeStateUpdateReceived.filter(enabled -> enabled).compose(bindToLifecycle())
                .subscribe(listener::saveEnabled));

        // withLatestFrom drops save clicks until the amb source has emitted. ambArray mirrors
        // whichever subject emits first and ignores the other for good. If a grade update comes
        // first, later work changes no longer count, and the reverse.
        allSubscriptions.add(
                saveClicked.withLatestFrom(Observable.ambArray(_educationWorkStateUpdateReceived, _gradeStateUpdateReceived), (some, state) -> state)
                        .compose(bindToLifecycle())
                        .filter(state -> state)
                        .subscribe(this::finishScreen));
    }

    /**
     * Ends the save: clears loading on both the subject and the listener, resets the edited values
     * to an empty map, then reports saveFinished(true). The state argument is not used.
     */
    private void finishScreen(Boolean state) {
        isLoading.onNext(false);
        listener.isLoading(false);
        _values.onNext(new HashMap<>());
        listener.saveFinished(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Skips null or already-disposed entries; clearing afterwards keeps a second destroy from
        // touching the same disposables again.
        for (Disposable disposable : allSubscriptions) {
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }
        }
        allSubscriptions.clear();
    }

    @Override
    public Observable<Integer> routeUserAction() {
        return routeUserActionSubject;
    }

    @Override
    public Observable<Boolean> showUniversityVerification() {
        return showUniversityVerification;
    }

    @Override
    public Observable<Boolean> showBravoScreen() {
        return showBravoScreen;
    }

    @Override
    public void onEditButtonClicked(int index) {

    }

    @Override
    public void onAddItemClicked(int type) {
        routeUserActionSubject.onNext(type);
    }

    /**
     * Starts three independent loads whose results may arrive in any order. postValue lets each
     * callback run off the main thread, and observers get the value on the main thread. A failure
     * in one load goes to handleErrors and does not stop the others.
     */
    public void fetchExperienceData() {
        getSkillUseCase.invokeAsObservable(Injector.getUserId()).subscribe(new Observer<SkillInfoList>() {
            @Override
            public void onNext(SkillInfoList skillInfoList) {
                _selectedSkillList.postValue(skillInfoList.getSkills());
            }

            @Override
            public void onError(Throwable throwable) {
                EditProfileTabEducationViewModel.this.handleErrors(throwable);
            }
        });

        getOwnWorkUseCase.invokeAsObservable().subscribe(new Observer<List<GwWorkExperience>>() {
            @Override
            public void onNext(List<GwWorkExperience> workExperiences) {
                _selectedWorkList.postValue(workExperiences);
            }

            @Override
            public void onError(Throwable throwable) {
                EditProfileTabEducationViewModel.this.handleErrors(throwable);
            }
        });

        getOwnEducationUseCase.invokeAsObservable().subscribe(new Observer<List<GwEducation>>() {
            @Override
            public void onNext(List<GwEducation> education) {
                _selectedEducationList.postValue(education);
            }

            @Override
            public void onError(Throwable throwable) {
                EditProfileTabEducationViewModel.this.handleErrors(throwable);
            }
        });
    }

    @Override
    public void onProfileFieldUpdated(String key, String value) {
        profileFieldUpdated.onNext(new Pair<>(key, value));
    }

    @Override
    public void onUniversityVerified() {
        showBravoScreen.onNext(true);
    }

    @Override
    public void onObjectiveUpdated(String value) {
        profileFieldUpdated.onNext(new Pair<>("objective", value));
    }

    @Override
    public void onEditEnglishProficiencyClicked() {

    }

    /**
     * Looks the key up in the current edited-values map and casts the stored object to String; an
     * absent key returns null.
     */
    @Override
    public String getProfileField(String key) {
        HashMap<String, Object> profileKeys = _values.getValue();
        if (profileKeys.containsKey(key)) {
            return (String) profileKeys.get(key);
        }
        return null;
    }

    /**
     * Removal runs only after the user confirms the dual-option dialog. On success the skill is
     * removed from the current list by equals, and the same list instance is posted again. A null
     * or empty list is left unchanged.
     */
    @Override
    public void onRemoveSkillClicked(SkillInfo skill) {
        screenFlowHandler.handle(context,
                new ScreenFlowState.CommonFlow.ShowDualOptionDialog.RemoveSkillDialog(() ->
                        removeSkillUseCase.invoke(skill.getName(), new Observer<Boolean>() {
                    @Override
                    public void onNext(Boolean success) {
                        List<SkillInfo> oldSkillList = _selectedSkillList.getValue();
                        if (success && oldSkillList != null && !oldSkillList.isEmpty()) {
                            oldSkillList.remove(skill);
                            _selectedSkillList.postValue(oldSkillList);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        EditProfileTabEducationViewModel.this.handleErrors(throwable);
                    }
                })));
    }

    @Override
    public void showSkillProgress(SkillInfo skill) {
        // Builds the progress request from the skill's own fields plus the current user's id and
        // picture name.
        screenFlowHandler.handle(context,
                new ScreenFlowState.ProfileFlow.ShowSkillProgress(new SkillProgressRequestDisplayModel(
                        Injector.getUserId(),
                        skill.getTitle(),
                        skill.getName(),
                        skill.getLevel(),
                        skill.getLikes(),
                        skill.getIconList().getTree(),
                        Injector.getAppComponent().provideCurrentUser().getPerson().getPictureName(),
                        skill.getCategoryName()
                ))
        );
    }

    @Override
    public void onAddSkillsClicked() {
        // Nothing happens, not even the analytics event, until the skill list has been loaded.
        List<SkillInfo> selectedSkillList = _selectedSkillList.getValue();
        if (selectedSkillList != null) {
            int zeroLevel = 0;
            List<String> selectedSkills = new ArrayList<>();
            for (SkillInfo skill : selectedSkillList) {
                // Counts skills below level 3. For levels [0, 1, 5, 2] the count is 3, which shows
                // the limit dialog; for [0, 4] it is 1, which opens the add-skills screen.
                if (skill.getLevel() < 3) zeroLevel += 1;
                selectedSkills.add(skill.getName());
            }
            if (zeroLevel < 3) {
                screenFlowHandler.handle(context,
                        new ScreenFlowState.ProfileFlow.NavigateToAddSkills(selectedSkills, "profile_settings", true, null));
            } else {
                screenFlowHandler.handle(context, new ScreenFlowState.CommonFlow.ShowMessageDialog.LimitSkillDialog(null));
            }
            // Tracked on both branches, so the event is sent whether or not navigation happens.
            Injector.getAppComponent().provideSegmentManager().trackItem(
                    new SkillEvent.AddSkillButtonClicked(Source.Profile.INSTANCE, null, false)
            );
        }
    }
}
