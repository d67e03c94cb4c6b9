/*
 * Drives an onboarding screen that offers to follow the user's phone contacts who already have
 * accounts. A contacts-permission result starts a load. The load reuses contacts already held in
 * the store, or reads the device address book, uploads it and maps the server's suggestions. The
 * loaded list is narrowed to people not yet followed. If nobody is left, the screen is skipped;
 * otherwise the list feeds search, single selection and select-all, all built on subjects wired in
 * the constructor. The call-to-action batch-follows the selection and then, like skip, updates the
 * flag and dispatches the saved action.
 */
package org.solvoto.app.rx.domain.people.onboarding.viewmodel;

import androidx.core.util.Pair;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import org.solvoto.app.model.entity.follow.GwFollowStatus;
import org.solvoto.app.rx.domain.onboardingV2.viewmodels.fragments.BaseOnboardingFragmentViewModel;
import org.solvoto.app.rx.domain.people.onboarding.callbacks.PeopleOnboardingFollowInputs;
import org.solvoto.app.rx.domain.people.onboarding.callbacks.PeopleOnboardingFollowOutputs;
import org.solvoto.app.rx.domain.people.onboarding.fragments.PeopleOnboardingFollowFragment;
import org.solvoto.app.rx.libs.qualifier.RequiresOnboardingScreenId;
import org.solvoto.app.rx.libs.transformers.Transformers;
import org.solvoto.app.rx.metrics.segment.SegmentEventLogger;
import org.solvoto.app.rx.metrics.segment.SegmentLoggerUtils;
import org.solvoto.app.rx.module.contactBook.Contact;
import org.solvoto.app.rx.module.contactBook.GwContactEntries;
import org.solvoto.app.rx.module.contactBook.RxContacts;
import org.solvoto.app.rx.store.action.onboarding.OnboardingScreenCanceledAction;
import org.solvoto.app.rx.store.action.peopleOnboarding.PeopleOnboardingContactAction;
import org.solvoto.app.rx.store.action.peopleOnboarding.PeopleOnboardingFollowedUserAction;
import org.solvoto.app.rx.store.action.peopleOnboarding.PeopleOnboardingSolvotoContactAction;
import org.solvoto.app.tools.ListUtil;
import org.solvoto.app.tools.dagger.AppEnvironment;
import org.solvoto.app.tools.dagger.ConnectedEnvironment;
import org.solvoto.app.tools.dagger.Injector;

import timber.log.Timber;

@RequiresOnboardingScreenId(
        flagValue = "follow_contacts",
        flagValueV2 = "follow_contacts_2",
        metricsId = "people_onboarding_follow_contact",
        metricsIdV2 = "people_onboarding_follow_contact_2"
)
public class PeopleOnboardingFollowViewModel extends BaseOnboardingFragmentViewModel<PeopleOnboardingFollowFragment> implements PeopleOnboardingFollowInputs, PeopleOnboardingFollowOutputs {

    /**
     * Both fields point at this instance, so the fragment can reach the input and output
     * interfaces separately.
     */
    public PeopleOnboardingFollowInputs inputs = this;
    public PeopleOnboardingFollowOutputs outputs = this;

    /**
     * Click events are PublishSubjects, so a click is only seen by subscriptions that exist when
     * it happens; nothing is replayed.
     */
    private PublishSubject<Boolean> selectAllClicked = PublishSubject.create();
    private PublishSubject<Boolean> ctaBtnClicked = PublishSubject.create();
    private PublishSubject<Boolean> skipClicked = PublishSubject.create();
    private BehaviorSubject<Boolean> contactsAccessGranted = BehaviorSubject.create();
    private BehaviorSubject<Boolean> displayUi = BehaviorSubject.create();
    private BehaviorSubject<Boolean> showLoader = BehaviorSubject.create();
    private BehaviorSubject<Integer> contactCount = BehaviorSubject.create();
    /**
     * Holds the filtered list shown to the user. Select-all, unselect-all and search read it
     * through withLatestFrom, so those events are dropped until a list has been emitted.
     */
    private BehaviorSubject<List<Contact>> contactOnSolvotoSubject = BehaviorSubject.create();
    private BehaviorSubject<List<Contact>> searchResultContact = BehaviorSubject.create();
    /**
     * Each click carries the contact and whether it should now be selected (true) or deselected
     * (false).
     */
    private PublishSubject<Pair<Contact, Boolean>> selectedContact = PublishSubject.create();
    /**
     * Starts as an empty list. Single clicks mutate the current list in place and re-emit the same
     * instance, while select-all replaces it with a fresh copy.
     */
    private BehaviorSubject<List<Contact>> selectedContacts = BehaviorSubject.createDefault(new ArrayList<>());
    /**
     * Starts false and is flipped on every select-all click, so the button alternates between
     * selecting and clearing.
     */
    private BehaviorSubject<Boolean> allSelected = BehaviorSubject.createDefault(false);
    /**
     * Emits the whole list after a bulk selection change so the view can redraw every row at once.
     */
    private PublishSubject<List<Contact>> selectedAllAndNotify = PublishSubject.create();
    private PublishSubject<String> searchTerm = PublishSubject.create();
    public PublishSubject<Boolean> selectAll = PublishSubject.create();
    public PublishSubject<Boolean> unSelectAll = PublishSubject.create();

    public PeopleOnboardingFollowViewModel(AppEnvironment environment, ConnectedEnvironment connectedEnvironment) {
        super(environment, connectedEnvironment);

        // Each permission result triggers a load. A denial turns into an error, and any error ends
        // this subscription, so later results on the same subject are not processed.
        contactsAccessGranted
                .compose(bindToLifecycle())
                .flatMap(this::handleContactsAccessGranted)
                .subscribe(solvotoContacts -> {
                    // Selection flags are cleared because the list may be the one cached in the
                    // store from an earlier visit.
                    for (Contact contact : solvotoContacts) {
                        contact.setSelected(false);
                    }

                    // The full, unfiltered list is dispatched; only the copy shown on screen is
                    // filtered below.
                    store.dispatchPeopleOnboarding(new PeopleOnboardingSolvotoContactAction(solvotoContacts));

                    // Keeps contacts whose status is exactly "not following" and who are not the
                    // signed-in user; a null status excludes the contact.
                    List<Contact> filteredContact = CollectionsKt.filter(solvotoContacts, contact ->
                            contact.getFollowStatus() != null &&
                                    contact.getFollowStatus().equals("not following") &&
                                    !contact.getId().equals(Injector.getUserId())
                    );

                    // With nobody left to follow, the screen is skipped: the flag update is fired
                    // without waiting for it, and the screen is cancelled.
                    if (filteredContact == null || filteredContact.isEmpty()) {
                        updateFlag().subscribe();
                        store.dispatch(new OnboardingScreenCanceledAction(screenId));
                    } else {
                        // Screen metrics are sent manually here, so the screen is counted only
                        // when it is actually shown.
                        trackScreen(screenId);
                        displayUi.onNext(true);
                        contactOnSolvotoSubject.onNext(filteredContact);
                        contactCount.onNext(filteredContact.size());
                    }
                }, error -> {
                    // A permission denial or a failed fetch skips the screen the same way as an
                    // empty result.
                    Timber.d(error);
                    updateFlag().subscribe();
                    store.dispatch(new OnboardingScreenCanceledAction(screenId));
                });

        // Each select-all click reads the current allSelected value. For example, from false the
        // first click selects all and stores true, and the second click clears all and stores
        // false.
        allSelected.compose(Transformers.takeWhen(selectAllClicked))
                .compose(bindToLifecycle())
                .subscribe(eventSelected -> {
                    if (eventSelected) {
                        unSelectAll.onNext(true);
                    } else {
                        selectAll.onNext(true);
                    }

                    allSelected.onNext(!eventSelected);
                });


        // The event value is ignored. The latest filtered list (the full list, not the search
        // results) has every contact marked selected. The selection is then replaced by a copy, so
        // later single clicks do not change the list the view was given.
        selectAll
                .compose(bindToLifecycle())
                .withLatestFrom(contactOnSolvotoSubject, (x, y) -> y)
                .flatMap(this::selectAll)
                .doOnNext(selectedAllAndNotify::onNext)
                .subscribe(selectedList -> selectedContacts.onNext(new ArrayList<>(selectedList)));

        // Clears the flags on the same Contact objects and resets the selection to a new empty
        // list.
        unSelectAll
                .compose(bindToLifecycle())
                .withLatestFrom(contactOnSolvotoSubject, (x, y) -> y)
                .flatMap(this::unselectAll)
                .doOnNext(selectedAllAndNotify::onNext)
                .subscribe(selectedList -> selectedContacts.onNext(new ArrayList<>()));

        // Every term is matched against the full filtered list, not against the previous result,
        // and results go only to searchResultContact.
        searchTerm
                .compose(bindToLifecycle())
                .withLatestFrom(contactOnSolvotoSubject, (searchValue, solvotoContact) -> Pair.create(searchValue, solvotoContact))
                .flatMap(this::searchContact)
                .doOnNext(searchResultContact::onNext)
                .subscribe();

        // Pairs the current selection with each click. The contact is matched by id and its old
        // entry removed; if it is being added, it goes back at the same index, or at the front if
        // it was absent. For example, [A,B] plus C gives [C,A,B], and removing A then gives [C,B].
        selectedContacts
                .compose(Transformers.takeWhenWithValue(selectedContact))
                .compose(bindToLifecycle())
                .subscribe(contactListPair -> {
                    List<Contact> selectedContacts = contactListPair.first;
                    Contact contact = contactListPair.second.first;
                    boolean add = contactListPair.second.second;
                    int index = ListUtil.findFirstPosition(selectedContacts, contactSelected -> contactSelected.getId().equals(contact.getId()));
                    if (index >= 0) {
                        selectedContacts.remove(index);
                    }
                    if (add) {
                        selectedContacts.add(index < 0 ? 0 : index, contact);
                    }

                    this.selectedContacts.onNext(selectedContacts);
                });

        // Finishes the step without following anyone.
        skipClicked
                .compose(bindToLifecycle())
                .subscribe(v -> {
                    updateFlag().subscribe();
                    dispatchDataSavedStoreAction();
                });

        // The selection current at the click is batch-followed, and the result selector pairs
        // those contacts with the returned statuses. If the request fails, the inner stream
        // completes empty, so handleContactsFollowed is not called and the screen stays open.
        ctaBtnClicked
                .compose(bindToLifecycle())
                .withLatestFrom(selectedContacts, (x, y) -> y)
                .flatMap(this::prepareFollowContactsObservable, (contacts, followStatus) -> new Pair<>(contacts, followStatus))
                .subscribe(this::handleContactsFollowed);
    }

    /**
     * An empty selection emits an empty status list without a request, so the handler still runs
     * and finishes the step. The loader is shown on subscribe and hidden on the first result or on
     * error.
     */
    private Observable<List<GwFollowStatus>> prepareFollowContactsObservable(List<Contact> contacts) {
        List<Long> userIds = CollectionsKt.map(contacts, Contact::getId);
        if (userIds.isEmpty()) {
            return Observable.just(new ArrayList<>());
        }
        return Injector.getConnectedComponent()
                .provideFollowGatewayHelper().batchFollow(userIds)
                .doOnSubscribe(x -> showLoader.onNext(true))
                .doOnNext(x -> showLoader.onNext(false))
                .doOnError(x -> showLoader.onNext(false))
                .subscribeOn(Schedulers.io())
                .doOnError(error -> Timber.d(error))
                .onErrorResumeNext(Observable.empty());
    }

    /**
     * Each returned user_id must belong to one of the selected contacts, because
     * CollectionsKt.first throws when no element matches.
     */
    private void handleContactsFollowed(Pair<List<Contact>, List<GwFollowStatus>> contactToFollowStatus) {
        List<GwFollowStatus> followStatusList = contactToFollowStatus.second;
        List<Contact> contacts = contactToFollowStatus.first;

        for (GwFollowStatus followStatus : followStatusList) {
            Contact contact = CollectionsKt.first(contacts, x -> x.getId().equals(followStatus.getUser_id()));
            contact.setFollowStatus(followStatus.getStatus());
        }
        // All selected contacts are dispatched, including any for which no status came back.
        store.dispatchPeopleOnboarding(new PeopleOnboardingFollowedUserAction(contacts));
        // One "Follow Requested" event is logged per returned status, tagged "mass_follow" with
        // the privacy value computed from that status.
        for (GwFollowStatus followStatus : followStatusList) {
            Injector.getAppComponent()
                    .provideSegmentManager()
                    .trackEvent(context, "Follow Requested", SegmentEventLogger.followRequestedEvent("mass_follow", followStatus.getUser_id(), SegmentLoggerUtils.computeFollowUserPrivacy(followStatus)));
        }

        updateFlag().subscribe();
        dispatchDataSavedStoreAction();
    }

    /**
     * A denial is converted into ContactsAccessNotGrantedException, which reaches the
     * constructor's error handler and skips the screen.
     */
    private Observable<List<Contact>> handleContactsAccessGranted(Boolean granted) {
        if (granted) {
            return fetchContactsOnSolvoto();
        }

        return Observable.error(new ContactsAccessNotGrantedException());
    }

    /**
     * Only the store's first value is read. A non-empty cached list is reused as is; an empty one
     * triggers the device read and upload, with the loader shown. An empty suggestion list maps to
     * an empty contact list.
     */
    private Observable<List<Contact>> fetchContactsOnSolvoto() {
        return store.peopleOnboardingOutputs()
                .solvotoContacts()
                .take(1)
                .flatMap(it -> {
                    if (it.isEmpty()) {
                        return fetchContactsOnSolvotoFromBE()
                                .doOnSubscribe(x -> showLoader.onNext(true))
                                .doOnNext(x -> showLoader.onNext(false))
                                .doOnError(x -> showLoader.onNext(false))
                                .map(contactEntries -> {
                                    if (contactEntries.getSuggest().isEmpty()) {
                                        return new ArrayList<>();
                                    }
                                    return contactEntries.mapSuggestToContact();
                                });
                    }
                    return Observable.just(it);
                });
    }

    /**
     * Device contacts are read sorted, those without a phone number are dropped, and repeats by
     * display name are removed before the upload.
     */
    private Observable<GwContactEntries> fetchContactsOnSolvotoFromBE() {
        return fetchContact()
                .flatMap(this::filterContact)
                .flatMap(this::removeDuplicate)
                .switchMap(contacts -> {
                    // Used when the upload fails: only the local contacts, as invites
                    GwContactEntries errorEntries = new GwContactEntries();
                    errorEntries.setInvite(contacts);
                    // Invite entries are dispatched only on a successful upload. The fallback
                    // entries are emitted after that step, so the stream completes normally but
                    // nothing is dispatched for them.
                    return Injector.getConnectedComponent()
                            .provideConnectedEnvironment()
                            .recommendedContentClient()
                            .putContactBook(contacts)
                            .doOnNext(entries -> store.dispatchPeopleOnboarding(new PeopleOnboardingContactAction(entries.getInvite())))
                            .onErrorResumeNext(Observable.just(errorEntries));
                });
    }

    /**
     * Case-insensitive substring match on email, phone number or display name; for example, "ann"
     * matches a display name of "Joanna".
     */
    private Observable<List<Contact>> searchContact(Pair<String, List<Contact>> searchValueAndContacts) {
        return Observable.fromIterable(searchValueAndContacts.second)
                .filter(contact ->
                        contact.getEmail().toLowerCase().contains(searchValueAndContacts.first.toLowerCase()) ||
                                contact.getPhoneNumber().toLowerCase().contains(searchValueAndContacts.first.toLowerCase()) ||
                                contact.getDisplayName().toLowerCase().contains(searchValueAndContacts.first.toLowerCase())
                )
                .toList()
                .subscribeOn(Schedulers.computation())
                .toObservable();
    }

    /**
     * Sets the flag on the existing Contact objects rather than on copies, so the list held in
     * contactOnSolvotoSubject changes too.
     */
    private Observable<List<Contact>> selectAll(List<Contact> contacts) {
        return Observable.fromIterable(contacts)
                .map(contact -> {
                    contact.setSelected(true);
                    return contact;
                })
                .toList()
                .subscribeOn(Schedulers.computation())
                .toObservable();
    }

    private Observable<List<Contact>> unselectAll(List<Contact> contacts) {
        return Observable.fromIterable(contacts)
                .map(contact -> {
                    contact.setSelected(false);
                    return contact;
                })
                .toList()
                .subscribeOn(Schedulers.computation())
                .toObservable();
    }

    /**
     * Keeps only contacts whose phone number is non-empty.
     */
    private Observable<List<Contact>> filterContact(List<Contact> contacts) {
        return Observable.fromIterable(contacts)
                .filter(contact -> !contact.getPhoneNumber().isEmpty())
                .toList()
                .toObservable();
    }

    /**
     * Deduplicates by display name alone, so two entries named "Sam" with different numbers become
     * the first one in sorted order.
     */
    private Observable<List<Contact>> removeDuplicate(List<Contact> contacts) {
        return Observable.fromIterable(contacts)
                .distinct(Contact::getDisplayName)
                .toList()
                .toObservable();
    }

    /**
     * The read is subscribed on the main thread, and the sorted list is delivered on the io
     * scheduler.
     */
    private Observable<List<Contact>> fetchContact() {
        return RxContacts.fetch(context)
                .toSortedList(Contact::compareTo)
                .toObservable()
                .observeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public void onTextChange(String searchValue) {
        // Each keystroke runs a new search over the full list.
        this.searchTerm.onNext(searchValue);
    }

    @Override
    public void onContactClick(Contact contact, Boolean isSelected) {
        selectedContact.onNext(new Pair<>(contact, isSelected));
    }

    @Override
    public Observable<List<Contact>> contactsOnSolvoto() {
        return contactOnSolvotoSubject.hide();
    }

    @Override
    public Observable<List<Contact>> selectedContactsAll() {
        return selectedAllAndNotify.hide();
    }

    @Override
    public Observable<List<Contact>> searchResultContact() {
        return searchResultContact.hide();
    }

    @Override
    public Observable<Integer> contactCount() {
        return contactCount.hide();
    }

    @Override
    public Observable<Boolean> showLoader() {
        return showLoader.hide();
    }

    /**
     * Because selectedContacts starts with an empty list, a new subscriber gets 0 at once, then a
     * new count after every change.
     */
    @Override
    public Observable<Integer> selectedCount() {
        return selectedContacts.map(List::size);
    }

    @Override
    public Observable<Boolean> displayUi() {
        return displayUi;
    }

    @Override
    public void onTextClear() {
    }

    @Override
    public void onSkipClicked() {
        skipClicked.onNext(true);
    }

    @Override
    public void onSelectAllClicked() {
        selectAllClicked.onNext(true);
    }

    @Override
    public void onCtaBtnClicked() {
        ctaBtnClicked.onNext(true);
    }

    @Override
    public void onContactsAccessGranted(Boolean contactsAllowed) {
        contactsAccessGranted.onNext(contactsAllowed);
    }

    /**
     * Automatic screen metrics are off; the constructor tracks the screen only when there are
     * contacts to show.
     */
    @Override
    protected boolean shouldAutomaticallySendScreenMetric() {
        return false;
    }

    /**
     * Signals a contacts-permission denial through the error channel of the load stream.
     */
    public static class ContactsAccessNotGrantedException extends Exception {
    }
}
