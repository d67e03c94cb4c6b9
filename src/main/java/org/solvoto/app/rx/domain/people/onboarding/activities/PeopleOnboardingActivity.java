/*
 * Drives a multi-screen people onboarding flow whose streams are all wired up in onCreate. User
 * taps and the store's outputs feed subjects, and each step resolves to a screen id that
 * buildScreen renders through a reused screen builder. Forward, not-now and back moves read the
 * current screen id from the store and its neighbour in the view model's screen list. The right
 * button's label and enabled state follow the invite or follow count on the matching screen, and a
 * loader dialog is shown and dismissed on store signals. Finishing resets the store's onboarding
 * state and makes sure the user has the "peoplefirsttime" flag before the activity closes.
 */
package org.solvoto.app.rx.domain.people.onboarding.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.util.Pair;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding3.view.RxView;
import com.trello.rxlifecycle3.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.concurrent.TimeUnit;

import org.solvoto.app.R;
import org.solvoto.app.model.entity.Flag;
import org.solvoto.app.model.entity.user.Person;
import org.solvoto.app.rx.base.activity.RxActivityLifeCycle;
import org.solvoto.app.rx.domain.people.onboarding.utils.PeopleOnboardingNavigationHelper;
import org.solvoto.app.rx.domain.people.onboarding.utils.PeopleOnboardingScreenBuilder;
import org.solvoto.app.rx.domain.people.onboarding.viewmodel.PeopleOnboardingViewModel;
import org.solvoto.app.rx.libs.qualifier.RequiresActivityViewModel;
import org.solvoto.app.rx.libs.transformers.Transformers;
import org.solvoto.app.rx.module.progress.LoaderModalDialogFragment;
import org.solvoto.app.rx.store.action.peopleOnboarding.PeopleOnboardingSelectAllAction;
import org.solvoto.app.rx.store.action.peopleOnboarding.SaveDataAction;
import org.solvoto.app.tools.ListUtil;
import org.solvoto.app.tools.dagger.Injector;

import timber.log.Timber;

@RequiresActivityViewModel(PeopleOnboardingViewModel.class)
public class PeopleOnboardingActivity extends RxActivityLifeCycle<PeopleOnboardingViewModel> {

    /**
     * Back presses go through this subject, so the screen-aware pipeline in onCreate decides
     * between finishing and stepping back.
     */
    private BehaviorSubject<Boolean> onBackPressedSubject = BehaviorSubject.create();
    /**
     * Emits on skip taps and whenever the store reports data saved, and each emission moves
     * forward one screen.
     */
    private BehaviorSubject<Boolean> onNextScreenSubject  = BehaviorSubject.create();
    /**
     * Fed by the bottom-left text button; unlike the next-screen path, it finishes from the first
     * screen instead of advancing.
     */
    private BehaviorSubject<Boolean> onNextNotNowSubject   = BehaviorSubject.create();
    /**
     * Seeded once in onCreate to open the landing screen.
     */
    private BehaviorSubject<Boolean> startOnbaordingSubject= BehaviorSubject.create();
    /**
     * Carries each loader fragment that showDialog creates, so the hide pipeline can dismiss it
     * later.
     */
    private PublishSubject<LoaderModalDialogFragment> loaderDialog = PublishSubject.create();

    @BindView(R.id.buttonLeftBoxed)
    Button btnLeftBoxed;

    @BindView(R.id.textViewbottomLeft)
    TextView btnLeft;

    @BindView(R.id.buttonRight)
    Button btnRight;

    @BindView(R.id.imageViewBack)
    ImageView tvBack;

    @BindView(R.id.textViewSkip)
    TextView tvSkip;

    @BindView(R.id.textViewToolbarTitle)
    TextView tvTitle;

    @BindView(R.id.onboarding_continue_button)
    public
    Button referralCta;


    @BindView(R.id.onboarding_discover_solvoto)
    TextView referralDiscoverCta;

    @BindView(R.id.toolbarContainer)
    View viewToolbarContainer;

    @BindView(R.id.bootomBarContainer)
    View viewBottomBarContainer;

    @BindView(R.id.containerFragment)
    View viewFragmentContainer;


    /**
     * The count strings are format strings filled with the current count when it is above zero;
     * the plain invite and follow labels are used at zero.
     */
    @BindString(R.string.person_tab_onboarding_invite_count)
    String inviteCountString;

    @BindString(R.string.invite)
    String inviteString;

    @BindString(R.string.person_tab_onboarding_follow_count)
    String followCountString;

    @BindString(R.string.follow)
    String followString;

    /**
     * Created on the first buildScreen call and reused after that, with only the screen id and
     * direction changed.
     */
    private PeopleOnboardingScreenBuilder.Builder screenBuilder;
    /**
     * Passed to the screen builder and set back to null in finish.
     */
    private PeopleOnboardingNavigationHelper navigationHelper;

    /**
     * Builds the launch intent; the activity reads no extras.
     */
    public static Intent newInstance(final Context context) {
        return new Intent(context, PeopleOnboardingActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_people_onboarding);
        // Must follow setContentView, because binding looks the views up in the inflated layout.
        ButterKnife.bind(this);

        if(navigationHelper == null)
            navigationHelper  = new PeopleOnboardingNavigationHelper();

        // The value is pushed before anything subscribes, but BehaviorSubject replays its latest
        // item, so take(1) still receives it and the landing screen opens once.
        startOnbaordingSubject.onNext(true);
        startOnbaordingSubject
                .take(1)
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(b -> moveToNextScreen("onboarding_people_landing"),
                        e-> Timber.d(e));


        // A completed save moves to the next screen. throttleFirst drops further save signals
        // within 500 ms, so one save advances only one step.
        store.peopleOnboardingOutputs().dataSaved()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .throttleFirst(500,TimeUnit.MILLISECONDS)
                .doOnNext(s-> onNextScreenSubject.onNext(true))
                .subscribe();


        // Updates the right button only while the current screen id is the invite screen. At zero
        // the button is disabled and shows the plain invite label; for 3, it is enabled and the
        // invite count string is formatted with 3.
        store.peopleOnboardingOutputs().currentInviteCount()
                .compose(Transformers.observeForUI())
                .compose(Transformers.takeWhen(store.peopleOnboardingOutputs().currentScreenId()))
                .map(pair -> pair.first)
                .withLatestFrom(store.peopleOnboardingOutputs().currentScreenId(), (o, o1) -> Pair.create(o,o1))
                .doOnNext(pair-> Timber.d(pair.second))
                .filter(pair-> pair.second.equals("onboarding_people_invite"))
                .map(pair -> pair.first)
                .doOnNext(integer -> {
                    btnRight.setEnabled(integer > 0);
                    btnRight.setText(integer > 0 ? String.format(inviteCountString, integer) : inviteString);
                })
                .compose(bindToLifecycle())
                .subscribe();

        // Reacts to count changes directly, without waiting for a screen id emission;
        // withLatestFrom drops counts until the store has emitted a screen id.
        store.peopleOnboardingOutputs().currentInviteCount()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .withLatestFrom(store.peopleOnboardingOutputs().currentScreenId(), (o, o1) -> Pair.create(o,o1))
                .filter(pair-> pair.second.equals("onboarding_people_invite"))
                .map(pair -> pair.first.first)
                .doOnNext(integer -> {
                    btnRight.setEnabled(integer > 0);
                    btnRight.setText(integer > 0 ? String.format(inviteCountString, integer) : inviteString);
                })
                .compose(bindToLifecycle())
                .subscribe();


        // Same pattern as the invite streams, but for the follow screen and the follow strings.
        store.peopleOnboardingOutputs().currentFollowCount()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .compose(Transformers.takeWhen(store.peopleOnboardingOutputs().currentScreenId()))
                .map(pair -> pair.first)
                .withLatestFrom(store.peopleOnboardingOutputs().currentScreenId(), (o, o1) -> Pair.create(o,o1))
                .doOnNext(pair-> Timber.d(pair.second))
                .filter(pair-> pair.second.equals("onboarding_people_follow"))
                .map(pair -> pair.first)
                .doOnNext(integer -> {
                    btnRight.setEnabled(integer > 0);
                    btnRight.setText(integer > 0 ? String.format(followCountString, integer) : followString);
                })
                .subscribe();


        store.peopleOnboardingOutputs().currentFollowCount()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .withLatestFrom(store.peopleOnboardingOutputs().currentScreenId(), (o, o1) -> Pair.create(o,o1))
                .filter(pair-> pair.second.equals("onboarding_people_follow"))
                .map(pair -> pair.first.first)
                .doOnNext(integer -> {
                    btnRight.setEnabled(integer > 0);
                    btnRight.setText(integer > 0 ? String.format(followCountString, integer) : followString);
                })
                .subscribe();


        // The right button only dispatches a save; moving on happens later in the dataSaved
        // stream.
        RxView.clicks(btnRight)
                .throttleFirst(500,TimeUnit.MILLISECONDS)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(unit ->
                        store.dispatchPeopleOnboarding(new SaveDataAction(true)), this::handleErrors);



        // Each click stream ignores repeat taps within 500 ms.
        RxView.clicks(btnLeft)
                .throttleFirst(500,TimeUnit.MILLISECONDS)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(unit -> onNextNotNowSubject.onNext(true), this::handleErrors);


        RxView.clicks(tvBack)
                .throttleFirst(500,TimeUnit.MILLISECONDS)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(unit -> onBackPressed(), this::handleErrors);


        RxView.clicks(tvSkip)
                .throttleFirst(500,TimeUnit.MILLISECONDS)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(unit -> onNextScreenSubject.onNext(true), this::handleErrors);


        // The boxed left button dispatches a select-all action to the store.
        RxView
                .clicks(btnLeftBoxed)
                .throttleFirst(500,TimeUnit.MILLISECONDS)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(unit ->   store.dispatchPeopleOnboarding(new PeopleOnboardingSelectAllAction(true)), this::handleErrors);




        // Dismisses the loader fragment pushed by showDialog when the store signals hide.
        // dismissAllowingStateLoss avoids the exception a plain dismiss throws after the
        // activity's state has been saved.
        loaderDialog.compose(Transformers.takeWhen(store.peopleOnboardingOutputs().hideLoader()))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .filter(fragment -> fragment != null)
                .subscribe(fragment -> fragment.dismissAllowingStateLoss());

        // Only show the loader while the activity is resumed
        store.peopleOnboardingOutputs()
                .showLoader()
                .withLatestFrom(lifecycle(), (o, o1) -> Pair.create(o, o1))
                .filter(pair -> pair.second == ActivityEvent.RESUME)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(pair -> showDialog());

        // Both error streams are shown as snackbars.
        viewModel.genericErrors().compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(e -> displaySnackbar(e.getMessage()).show());

        viewModel.errorMessages().compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> displaySnackbar(s).show());


        // Pairs each back press with the current screen id and the screen list. From the landing
        // screen the activity finishes; otherwise the entry just before the current one is built
        // as a backward move. Any error in the chain finishes the activity.
        onBackPressedSubject
                .withLatestFrom(store.peopleOnboardingOutputs().currentScreenId(), (o, o1) -> Pair.create(o,o1))
                .compose(Transformers.observeForUI())
                .throttleFirst(500,TimeUnit.MILLISECONDS)
                .withLatestFrom(viewModel.outputs.screens(),(pair, strings) -> Pair.create(pair.second,strings))
                .compose(bindToLifecycle())
                .subscribe(pair -> {
                            if(pair.first.equals("onboarding_people_landing")) {
                                finish();
                                return;
                            }
                            // For example, with screens A, B, C and current C, index 2 gives B.
                            moveToPreviousScreen(pair.second.get(pair.second.indexOf(pair.first) - 1));
                        },
                        e -> finish());

        // Advances from the current screen id to the next entry in the view model's screen list as
        // a forward move; an error finishes the activity.
        onNextScreenSubject
                .withLatestFrom(store.peopleOnboardingOutputs().currentScreenId(), (o, o1) -> Pair.create(o,o1))
                .compose(Transformers.observeForUI())
                .doOnNext(pair-> Timber.d(pair.second))
                .withLatestFrom(viewModel.outputs.screens(), (pair, strings) -> Pair.create(pair.second,strings))
                .compose(bindToLifecycle())
                .subscribe(pair -> {
                            if (pair.second.indexOf(pair.first) == pair.second.size() + 1) {
                                // Writes the first-time flag and then finishes, whether the write
                                // succeeds or fails.
                                Injector.getConnectedComponent().provideConnectedEnvironment().userRepository()
                                        .putFlag(getPeopleFlag())
                                        .compose(bindToLifecycle())
                                        .observeOn(Schedulers.io())
                                        .subscribe(() -> finish(), e -> finish());
                                return;
                            }
                            // For example, with current B in A, B, C, index 1 gives C as the next
                            // screen.
                            moveToNextScreen(pair.second.get(pair.second.indexOf(pair.first) + 1));
                        },
                        e -> finish());


        // Finishes from the first screen in the list; otherwise it advances one step like the
        // next-screen path.
        onNextNotNowSubject
                .withLatestFrom(store.peopleOnboardingOutputs().currentScreenId(), (o, o1) -> Pair.create(o,o1))
                .compose(Transformers.observeForUI())
                .withLatestFrom(viewModel.outputs.screens(), (pair, strings) -> Pair.create(pair.second,strings))
                .compose(bindToLifecycle())
                .subscribe(pair -> {
                            if (pair.second.indexOf(pair.first) == pair.second.size() + 1) {
                                    finish();
                                    return;
                            }else if(pair.second.indexOf(pair.first) == 0){
                                finish();
                                return;
                            }
                            moveToNextScreen(pair.second.get(pair.second.indexOf(pair.first) + 1));
                        },
                        e -> finish());


    }

    /**
     * Overridden so the system back key follows the same path as the toolbar back icon.
     */
    @Override
    public void onBackPressed() {
        onBackPressedSubject.onNext(true);
    }

    /**
     * Clears the store's onboarding state first. If the current user lacks the "peoplefirsttime"
     * flag, the flag is written before super.finish, and the activity closes whether that write
     * succeeds or fails.
     */
    @Override
    public void finish() {
        store.resetPeopleOnboardingState();
        navigationHelper = null;
        if(doUserHaveFlag()){
            super.finish();
        }else {
            Injector.getConnectedComponent().provideConnectedEnvironment().userRepository()
                    .putFlag(getPeopleFlag())
                    .compose(bindToLifecycle())
                    .observeOn(Schedulers.io())
                    .subscribe(() -> super.finish(), e -> super.finish());
        }
    }

    /**
     * Shows a new loader each time and hands it to loaderDialog so it can be dismissed later.
     */
    private void showDialog() {
        LoaderModalDialogFragment fragment = LoaderModalDialogFragment.newInstance();
        fragment.show(getSupportFragmentManager(), "dialog_loader_people");
        loaderDialog.onNext(fragment);
    }

    private void moveToNextScreen(String screenId) {
        buildScreen(screenId,true);
    }

    private void moveToPreviousScreen(String screen){
        buildScreen(screen,false);
    }

    /**
     * On the first call the builder is given every view. Later calls only change the screen id and
     * direction before build renders the screen.
     */
    private void buildScreen(String screenId,Boolean isForward){
        if(screenBuilder == null){
            screenBuilder = new PeopleOnboardingScreenBuilder.Builder()
                    .activity(PeopleOnboardingActivity.this)
                    .bottomBar(viewBottomBarContainer,btnLeftBoxed,btnLeft,btnRight)
                    .toolBar(viewToolbarContainer, tvTitle,tvBack,tvSkip)
                    .isForward(isForward)
                    .screenId(screenId)
                    .referralCta(referralCta)
                    .referralContinueCta(referralDiscoverCta)
                    .navigationHelper(navigationHelper);
        }else {
            screenBuilder.screenId(screenId).isForward(isForward);
        }

        screenBuilder.build();
    }

    /**
     * Marks that the people onboarding has run, stored with the value "true".
     */
    private Flag getPeopleFlag(){
        Flag flag = new Flag();
        flag.setKey("peoplefirsttime");
        flag.setValue(Boolean.toString(true));
        return  flag;
    }

    /**
     * Returns false when there is no current person; otherwise returns true only if one of the
     * person's flags has the "peoplefirsttime" key.
     */
    private boolean doUserHaveFlag(){
        Person person = Injector.getAppComponent().provideCurrentUser().getPerson();
        if(person == null) return false;

        Flag flag = ListUtil.findFirst(Injector.getAppComponent().provideCurrentUser().getPerson().getFlags(),
                (flag1) -> "peoplefirsttime".equals(flag1.getKey()));

        return  flag != null;
    }

    /**
     * Lets other code turn the right button on or off directly.
     */
    public void updateButtonState(Boolean isEnable){
        btnRight.setEnabled(isEnable);
    }
}
