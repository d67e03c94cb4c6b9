/*
 * Runs a multi-screen people onboarding flow that moves through an ordered list of screen ids
 * supplied by the view model. Button clicks either dispatch store actions or push into navigation
 * subjects. Each subject value is combined with the store's current screen id and the view model's
 * screen list to pick the next or previous id, which buildScreen hands to one reused screen
 * builder. Store invite and follow counts set the right bottom button's label and enabled state on
 * the matching screen. Every exit passes through finish, which resets store state and, unless the
 * current user already has the first-time flag, writes that flag before closing.
 */
package org.solvoto.app.rx.domain.people.onboarding.activities;

import android.Manifest;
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
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.trello.rxlifecycle3.android.ActivityEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.solvoto.app.R;
import org.solvoto.app.model.entity.Flag;
import org.solvoto.app.model.entity.user.Person;
import org.solvoto.app.rx.base.activity.RxActivityLifeCycle;
import org.solvoto.app.rx.domain.people.onboarding.utils.PeopleOnboardingNavigationHelper;
import org.solvoto.app.rx.domain.people.onboarding.utils.PeopleOnboardingScreenBuilder;
import org.solvoto.app.rx.domain.people.onboarding.viewmodel.PeopleOnboardingSettingViewModel;
import org.solvoto.app.rx.libs.qualifier.RequiresActivityViewModel;
import org.solvoto.app.rx.libs.transformers.Transformers;
import org.solvoto.app.rx.module.contactBook.Contact;
import org.solvoto.app.rx.module.contactBook.RxContacts;
import org.solvoto.app.rx.module.progress.LoaderModalDialogFragment;
import org.solvoto.app.rx.store.action.peopleOnboarding.PeopleOnboardingSelectAllAction;
import org.solvoto.app.rx.store.action.peopleOnboarding.SaveDataAction;
import org.solvoto.app.tools.ListUtil;
import org.solvoto.app.tools.dagger.Injector;

import timber.log.Timber;

@RequiresActivityViewModel(PeopleOnboardingSettingViewModel.class)
public class PeopleOnboardingSettingActivity extends RxActivityLifeCycle<PeopleOnboardingSettingViewModel> {

    @BindView(R.id.toolbarContainer) View viewToolbarContainer;
    @BindView(R.id.bootomBarContainer) View viewBottomBarContainer;
    @BindView(R.id.containerFragment) View viewFragmentContainer;
    @BindView(R.id.onboarding_continue_button) public Button referralCta;
    @BindView(R.id.onboarding_discover_solvoto) TextView referralDiscoverCta;
    @BindView(R.id.textViewSkip) TextView tvSkip;
    @BindView(R.id.imageViewBack) ImageView tvBack;
    @BindView(R.id.textViewToolbarTitle) TextView tvTitle;
    @BindView(R.id.buttonRight) Button btnRight;
    @BindView(R.id.buttonLeftBoxed) Button btnLeftBoxed;
    @BindView(R.id.textViewbottomLeft) TextView btnLeft;

    @BindString(R.string.person_tab_onboarding_invite_count) String inviteCountString;
    @BindString(R.string.invite) String inviteString;
    @BindString(R.string.person_tab_onboarding_follow_count) String followCountString;
    @BindString(R.string.follow) String followString;

    private PeopleOnboardingNavigationHelper navigationHelper;
    private PeopleOnboardingScreenBuilder.Builder screenBuilder;

    /**
     * Navigation requests go through these subjects, and onCreate pairs each value with the latest
     * screen id and screen list. A BehaviorSubject replays its latest value to a subscriber that
     * arrives later.
     */
    private BehaviorSubject<Boolean> onBackPressedSubject = BehaviorSubject.create();
    private BehaviorSubject<Boolean> onNextScreenSubject = BehaviorSubject.create();
    private BehaviorSubject<Boolean> onNextNotNowSubject = BehaviorSubject.create();
    private BehaviorSubject<Boolean> startOnbaordingSubject = BehaviorSubject.create();

    /**
     * Carries each loader dialog opened by showDialog so that the hide-loader stream can dismiss
     * it.
     */
    private PublishSubject<LoaderModalDialogFragment> loaderDialog = PublishSubject.create();

    public static Intent newInstance(Context context) {
        return new Intent(context, PeopleOnboardingSettingActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_people_onboarding);
        ButterKnife.bind(this);
        // The helper is created once here and later handed to the screen builder; finish sets it
        // back to null.
        if (navigationHelper == null) {
            navigationHelper = new PeopleOnboardingNavigationHelper();
        }

        // This is emitted before the subscription below, which still receives it because a
        // BehaviorSubject replays its latest value.
        startOnbaordingSubject.onNext(true);

        // Only one start value is taken. withLatestFrom drops that value if screens() has not
        // emitted yet, so the first screen opens only if the list is already available.
        startOnbaordingSubject
            .take(1)
            .compose(bindToLifecycle())
            .compose(Transformers.observeForUI())
            .withLatestFrom(viewModel.outputs.screens(), (o, o1) -> Pair.create(o, o1))
            .subscribe(pair ->  {
                moveToNextScreen(pair.second.get(0));
            }, e -> {
                Timber.d(e);
            });

        // Once the store reports that data was saved, the flow advances one screen.
        // throttleFirst(500 ms) makes a burst of save signals advance it only once.
        store.peopleOnboardingOutputs()
            .dataSaved()
            .compose(bindToLifecycle())
            .compose(Transformers.observeForUI())
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .doOnNext(s -> onNextScreenSubject.onNext(true))
            .subscribe();

        // On the invite screen the right button is enabled only for a positive count. For example,
        // 3 gives the formatted invite-count text and an enabled button, while 0 gives the plain
        // invite label and a disabled button.
        store.peopleOnboardingOutputs()
            .currentInviteCount()
            .compose(Transformers.observeForUI())
            .compose(Transformers.takeWhen(store.peopleOnboardingOutputs().currentScreenId()))
            .map(pair -> pair.first)
            .withLatestFrom(store.peopleOnboardingOutputs().currentScreenId(), (o, o1) -> Pair.create(o, o1))
            .doOnNext(pair -> Timber.d(pair.second) )
            .filter(pair -> pair.second.equals("onboarding_people_invite"))
            .map(pair -> pair.first)
            .doOnNext(integer -> {
                btnRight.setEnabled(integer > 0);
                btnRight.setText(integer > 0 ? String.format(inviteCountString, integer) : inviteString);
            })
            .compose(bindToLifecycle())
            .subscribe();

        // Reads the count from the first element of the emitted pair and applies the same enable
        // and label rule, but only while the current screen id is the invite screen.
        store.peopleOnboardingOutputs()
            .currentInviteCount()
            .compose(bindToLifecycle())
            .compose(Transformers.observeForUI())
            .withLatestFrom(store.peopleOnboardingOutputs()
            .currentScreenId(), (o, o1) -> Pair.create(o, o1))
            .filter(pair -> pair.second.equals("onboarding_people_invite"))
            .map(pair -> pair.first.first)
            .doOnNext(integer -> {
                btnRight.setEnabled(integer > 0);
                btnRight.setText(integer > 0 ? String.format(inviteCountString, integer) : inviteString);
            })
            .compose(bindToLifecycle())
            .subscribe();

        // Follow-screen counterpart of the invite logic, using the follow-count and follow
        // strings.
        store.peopleOnboardingOutputs()
            .currentFollowCount()
            .compose(bindToLifecycle())
            .compose(Transformers.observeForUI())
            .compose(Transformers.takeWhen(store.peopleOnboardingOutputs()
            .currentScreenId()))
            .map(pair -> pair.first)
            .withLatestFrom(store.peopleOnboardingOutputs()
            .currentScreenId(), (o, o1) -> Pair.create(o, o1))
            .doOnNext(pair -> Timber.d(pair.second) )
            .filter(pair -> pair.second.equals("onboarding_people_follow"))
            .map(pair -> pair.first)
            .doOnNext(integer -> {
                btnRight.setEnabled(integer > 0);
                btnRight.setText(integer > 0 ? String.format(followCountString, integer) : followString);
            })
            .subscribe();

        // Takes the count from the first element of the follow-count pair and updates the right
        // button only on the follow screen.
        store.peopleOnboardingOutputs()
            .currentFollowCount()
            .compose(bindToLifecycle())
            .compose(Transformers.observeForUI())
            .withLatestFrom(store.peopleOnboardingOutputs().currentScreenId(), (o, o1) -> Pair.create(o, o1))
            .filter(pair -> pair.second.equals("onboarding_people_follow"))
            .map(pair -> pair.first.first)
            .doOnNext(integer -> {
                btnRight.setEnabled(integer > 0);
                btnRight.setText(integer > 0 ? String.format(followCountString, integer) : followString);
            })
            .subscribe();

        // The right button does not navigate directly. It dispatches a save, and the dataSaved
        // stream above then moves to the next screen. Each click stream in this method ignores
        // repeat clicks within 500 ms.
        RxView
            .clicks(btnRight)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .compose(bindToLifecycle())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(aVoid -> {
                store.dispatchPeopleOnboarding(new SaveDataAction(true));
            }, this::handleErrors);

        // The bottom-left action uses the "not now" path, which can close the flow instead of
        // advancing.
        RxView
            .clicks(btnLeft)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .compose(bindToLifecycle())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(aVoid -> {
                onNextNotNowSubject.onNext(true);
            }, this::handleErrors);

        RxView
            .clicks(tvBack)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .compose(bindToLifecycle())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(aVoid -> {
                onBackPressed();
            }, this::handleErrors);

        // Skip advances immediately without dispatching a save.
        RxView
            .clicks(tvSkip)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .compose(bindToLifecycle())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(aVoid -> {
                onNextScreenSubject.onNext(true);
            }, this::handleErrors);

        RxView
            .clicks(btnLeftBoxed)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .compose(bindToLifecycle())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(aVoid -> {
                store.dispatchPeopleOnboarding((new PeopleOnboardingSelectAllAction(true)));
            }, this::handleErrors);

        // The referral continue button saves in the same way as the right button, so it also
        // advances through dataSaved.
        RxView
            .clicks(referralCta)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .compose(bindToLifecycle())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(aVoid -> {
                store.dispatchPeopleOnboarding((new SaveDataAction(true)));
            }, this::handleErrors);

        // The discover action advances directly without saving.
        RxView
                .clicks(referralDiscoverCta)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> {
                    onNextScreenSubject.onNext(true);
                }, this::handleErrors);

        // Dismisses loaders when the store signals hideLoader. dismissAllowingStateLoss does not
        // throw if the activity's state has already been saved.
        loaderDialog
            .compose(Transformers.takeWhen(store.peopleOnboardingOutputs().hideLoader()))
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLifecycle())
            .filter(dialog -> dialog != null)
            .subscribe(loaderModalDialogFragment -> loaderModalDialogFragment.dismissAllowingStateLoss());

        // Shows the loader only when the latest lifecycle event is RESUME. Otherwise the request
        // is dropped rather than committing a dialog fragment while the activity is not resumed.
        store.peopleOnboardingOutputs()
            .showLoader()
            .withLatestFrom(lifecycle(), (aVoid, activityEvent) -> Pair.create(aVoid, activityEvent))
            .filter(pair -> pair.second == ActivityEvent.RESUME)
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLifecycle())
            .subscribe(aVoid -> showDialog());

        viewModel.genericErrors()
            .compose(bindToLifecycle())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(throwable -> displaySnackbar(throwable.getMessage()).show());

        viewModel.errorMessages()
            .compose(bindToLifecycle())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(errorMessage -> displaySnackbar(errorMessage).show());

        // Back from the landing or find screen closes the activity. Otherwise the flow goes to the
        // id just before the current one: with list [a, b, c] and current c, it moves to b. Any
        // error closes the activity.
        onBackPressedSubject
            .withLatestFrom(store.peopleOnboardingOutputs().currentScreenId(), (o, o1) -> Pair.create(o, o1))
            .compose(Transformers.observeForUI())
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .withLatestFrom(viewModel.outputs.screens(), (pair, list) ->  Pair.create(pair.second, list))
            .compose(bindToLifecycle())
            .subscribe(pair ->  {
                if(pair.first.equals("onboarding_people_landing") || pair.first.equals("onboarding_people_find")) {
                    finish();
                } else {
                    moveToPreviousScreen(pair.second.get(pair.second.indexOf(pair.first) - 1));
                }
            }, e -> {
                finish();
            });

        // Advances one screen, or on the last screen writes the first-time flag and closes. With
        // four screens and the current one at index 1, index 2 opens; at index 3 the flag is
        // written. The activity closes whether the write succeeds or fails.
        onNextScreenSubject
            .withLatestFrom(store.peopleOnboardingOutputs().currentScreenId(), (o, o1) -> Pair.create(o, o1))
            .compose(Transformers.observeForUI())
            .doOnNext(pair -> Timber.d(pair.second))
            .withLatestFrom(viewModel.outputs.screens(), (pair, list) ->  Pair.create(pair.second, list))
            .compose(bindToLifecycle())
            .subscribe(pair ->  {
                // Last screen: store the first-time flag and leave
                if(pair.second.indexOf(pair.first) == pair.second.size() - 1) {
                    Injector.getConnectedComponent()
                        .provideConnectedEnvironment()
                        .userRepository()
                        .putFlag(getPeopleFlag())
                        .compose(bindToLifecycle())
                        .observeOn(Schedulers.io())
                        .subscribe(() -> {
                            finish();
                        }, e -> {
                            finish();
                        });
                } else {
                    moveToNextScreen(pair.second.get(pair.second.indexOf(pair.first) + 1));
                }
            }, e -> {
                finish();
            });

        // "Not now" closes the activity on the first or last screen and otherwise moves forward
        // one screen.
        onNextNotNowSubject
                .withLatestFrom(store.peopleOnboardingOutputs().currentScreenId(), (o, o1) -> Pair.create(o, o1))
                .compose(Transformers.observeForUI())
                .withLatestFrom(viewModel.outputs.screens(), (pair, list) ->  Pair.create(pair.second, list))
                .compose(bindToLifecycle())
                .subscribe(pair ->  {
                    if(pair.second.indexOf(pair.first) == pair.second.size() - 1) {
                        finish();
                    } else if(pair.second.indexOf(pair.first) == 0) {
                        finish();
                    } else {
                        moveToNextScreen(pair.second.get(pair.second.indexOf(pair.first) + 1));
                    }
                }, e -> {
                    finish();
                });
    }

    /**
     * Opens a new loader under a fixed tag and publishes it, so the hide-loader stream can later
     * dismiss this exact instance.
     */
    private void showDialog() {
        LoaderModalDialogFragment loaderDialogFragment = LoaderModalDialogFragment.newInstance();
        loaderDialogFragment.show(getSupportFragmentManager(), "dialog_loader_people");
        loaderDialog.onNext(loaderDialogFragment);
    }

    private void moveToNextScreen(String screenId) {
        buildScreen(screenId, true);
    }

    private void moveToPreviousScreen(String screenId) {
        buildScreen(screenId, false);
    }

    /**
     * Routes system back through the subject so that throttling and the screen-based rule apply,
     * instead of closing the activity immediately.
     */
    @Override
    public void onBackPressed() {
        onBackPressedSubject.onNext(true);
    }

    /**
     * Resets the store's onboarding state and drops the helper. The activity then closes at once
     * if the user has the flag. Otherwise it writes the flag first and closes whether that write
     * succeeds or fails.
     */
    @Override
    public void finish() {
        store.resetPeopleOnboardingState();
        navigationHelper = null;
        if(doUserHaveFlag()) {
            super.finish();
        } else {
            Injector.getConnectedComponent()
                .provideConnectedEnvironment()
                .userRepository()
                .putFlag(getPeopleFlag())
                .compose(bindToLifecycle())
                .observeOn(Schedulers.io())
                .subscribe(() -> {
                    super.finish();
                }, e -> {
                    super.finish();
                });
        }


    }

    /**
     * On the first call the builder is wired to the toolbar, bottom bar, referral views and
     * helper. Later calls change only the screen id and direction, where true means moving
     * forward. build() then renders the chosen screen.
     */
    private void buildScreen(String screenId, Boolean isForward) {

        if(screenBuilder == null) {
            screenBuilder = new PeopleOnboardingScreenBuilder.Builder()
                    .activity(this)
                    .bottomBar(viewBottomBarContainer, btnLeftBoxed, btnLeft, btnRight)
                    .toolBar(viewToolbarContainer, tvTitle, tvBack, tvSkip)
                    .isForward(isForward)
                    .screenId(screenId)
                    .referralCta(referralCta)
                    .referralContinueCta(referralDiscoverCta)
                    .navigationHelper(navigationHelper);
        } else {
            screenBuilder
                    .screenId(screenId)
                    .isForward(isForward);
        }

        screenBuilder
                .build();
    }

    /**
     * Builds the first-time marker with key "peoplefirsttime" and value "true". doUserHaveFlag
     * looks up this same key.
     */
    private Flag getPeopleFlag() {
        Flag peopleFlag = new Flag();
        peopleFlag.setKey("peoplefirsttime");
        peopleFlag.setValue(Boolean.toString(true));
        return peopleFlag;
    }

    /**
     * Returns false when there is no current person. Otherwise it returns true if any of the
     * person's flags has the "peoplefirsttime" key, whatever that flag's value.
     */
    private boolean doUserHaveFlag() {
        boolean doHaveFlag = false;

        Person person = Injector.getAppComponent()
            .provideCurrentUser()
            .getPerson();

        if(person == null) {
            return false;
        }

        Flag peopleFlag = ListUtil.findFirst(Injector.getAppComponent()
            .provideCurrentUser()
            .getPerson()
            .getFlags(), flag -> "peoplefirsttime".equals(flag.getKey()));

        if (peopleFlag != null) {
            doHaveFlag = true;
        }

        return doHaveFlag;
    }

    /**
     * Wraps an RxPermissions instance for this activity and requests READ_CONTACTS. The request is
     * made on the main thread and emits whether access was granted.
     */
    private Observable<Boolean> checkPermission() {
        return Observable.just(new RxPermissions(this))
            .compose(bindToLifecycle())
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap(rxPermission -> rxPermission.request(Manifest.permission.READ_CONTACTS));
    }

    /**
     * Emits all device contacts as one list sorted with Contact.compareTo.
     */
    private Observable<List<Contact>> fetchContact() {
        return RxContacts.fetch(this)
            .toSortedList(Contact::compareTo)
            .toObservable()
            .observeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Keeps only contacts whose phone number is not empty and emits them as a single list.
     */
    private Observable<List<Contact>> filterContact(List<Contact> list) {
        return Observable.fromIterable(list)
            .filter(contact -> !contact.getPhoneNumber().isEmpty())
            .doOnNext(contact -> Timber.d(contact.toString()))
            .toList()
            .toObservable();
    }

    /**
     * Keeps the first contact for each display name, so two entries with the same name but
     * different numbers reduce to one.
     */
    private Observable<List<Contact>> removeDuplicate(List<Contact> list) {
        return Observable.fromIterable(list)
            .distinct(Contact::getDisplayName)
            .doOnNext(contact -> Timber.d(contact.toString()))
            .toList()
            .toObservable();
    }

    /**
     * Public hooks that let other code set the referral button's state and the right button's
     * enabled state.
     */
    public void updateReferralButtonState(Boolean isEnable, String text) {
        referralCta.setEnabled(isEnable);
        referralCta.setText(text);
    }

    public void updateButtonState(Boolean isEnable) {
        btnRight.setEnabled(isEnable);
    }
}
