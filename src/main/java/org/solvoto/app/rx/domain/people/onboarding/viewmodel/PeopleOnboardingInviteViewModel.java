/*
 * Drives the invite-contacts onboarding screen as a set of Rx subjects: the input methods push UI
 * events into private subjects, and chains built in the constructor turn them into outputs the
 * fragment observes. When contacts access is reported, contacts are read from the store or, if it
 * holds none, read from the device, filtered, de-duplicated and sent to the backend. The sorted
 * result lands in contactSubject, which the select-all, unselect-all, search and clear chains read
 * through withLatestFrom, so those chains emit nothing until contacts have loaded. Taps,
 * select-all and unselect-all keep selectedContacts current, and the call-to-action turns that
 * selection into phone numbers for an invite or falls back to the skip path.
 */
package org.solvoto.app.rx.domain.people.onboarding.viewmodel;

import android.text.TextUtils;

import androidx.core.util.Pair;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import org.solvoto.app.rx.domain.onboardingV2.viewmodels.fragments.BaseOnboardingFragmentViewModel;
import org.solvoto.app.rx.domain.people.onboarding.callbacks.PeopleOnboardingInviteOutputs;
import org.solvoto.app.rx.domain.people.onboarding.fragments.PeopleOnboardingInviteFragment;
import org.solvoto.app.rx.domain.people.onboarding.inputs.PeopleOnboardingInviteInputs;
import org.solvoto.app.rx.libs.qualifier.RequiresOnboardingScreenId;
import org.solvoto.app.rx.libs.transformers.Transformers;
import org.solvoto.app.rx.module.contactBook.Contact;
import org.solvoto.app.rx.module.contactBook.GwContactEntries;
import org.solvoto.app.rx.module.contactBook.RxContacts;
import org.solvoto.app.rx.store.action.onboarding.OnboardingScreenCanceledAction;
import org.solvoto.app.rx.store.action.peopleOnboarding.PeopleOnboardingContactAction;
import org.solvoto.app.rx.store.action.peopleOnboarding.PeopleOnboardingSolvotoContactAction;
import org.solvoto.app.rx.store.action.peopleOnboarding.PeopleOnboardingSelectedAllInviteAction;
import org.solvoto.app.tools.dagger.AppEnvironment;
import org.solvoto.app.tools.dagger.ConnectedEnvironment;
import org.solvoto.app.tools.dagger.Injector;

import timber.log.Timber;

@RequiresOnboardingScreenId(
        flagValue = "invite_contacts",
        flagValueV2 = "invite_contacts_2",
        metricsId = "people_onboarding_invite_contacts",
        metricsIdV2 = "people_onboarding_invite_contacts_2"
)
public class PeopleOnboardingInviteViewModel extends BaseOnboardingFragmentViewModel<PeopleOnboardingInviteFragment> implements PeopleOnboardingInviteInputs, PeopleOnboardingInviteOutputs {

    public PeopleOnboardingInviteInputs inputs = this;
    public PeopleOnboardingInviteOutputs outputs = this;

    private BehaviorSubject<List<Contact>> contactSubject = BehaviorSubject.create();

    private BehaviorSubject<List<Contact>> searchResultContact = BehaviorSubject.create();
    public BehaviorSubject<List<Contact>> searchResultContacCleared = BehaviorSubject.create();

    private BehaviorSubject<Pair<Contact, Boolean>> selectedContact = BehaviorSubject.create();
    /**
     * Starts as an empty list so the tap chain and the CTA chain always have a selection to read;
     * the tap chain mutates the held list in place and re-emits that same instance.
     */
    private BehaviorSubject<List<Contact>> selectedContacts = BehaviorSubject.createDefault(new ArrayList<>());
    /**
     * Tells the select-all toggle which way to go next; it starts false, so the first click
     * selects everything.
     */
    private BehaviorSubject<Boolean> allSelected = BehaviorSubject.createDefault(false);
    /**
     * Emits the whole list after each select-all or unselect-all; as a PublishSubject it replays
     * nothing to late subscribers.
     */
    private PublishSubject<List<Contact>> selectedAllAndNotify = PublishSubject.create();

    private BehaviorSubject<String> searchTerm = BehaviorSubject.create();
    private PublishSubject<Boolean> searchClear = PublishSubject.create();
    /**
     * Carries the non-empty phone numbers of the current selection when the CTA is pressed with at
     * least one usable number.
     */
    public BehaviorSubject<List<String>> triggerInvite = BehaviorSubject.create();

    public BehaviorSubject<Boolean> showErrorFromApp = BehaviorSubject.create();

    public PublishSubject<Boolean> unSelectAll = PublishSubject.create();
    public PublishSubject<Boolean> selectAll = PublishSubject.create();

    //Btn Click
    private PublishSubject<Boolean> selectAllClicked = PublishSubject.create();
    private PublishSubject<Boolean> ctaBtnClicked = PublishSubject.create();
    private PublishSubject<Boolean> skipClicked = PublishSubject.create();

    //Permission Access
    private BehaviorSubject<Boolean> contactsAccessGranted = BehaviorSubject.create();
    private BehaviorSubject<Boolean> displayUi = BehaviorSubject.create();

    private BehaviorSubject<Boolean> showLoader = BehaviorSubject.create();

    private BehaviorSubject<Integer> contactCount = BehaviorSubject.create();

    private PublishSubject<Boolean> showNativeShare = PublishSubject.create();

    public PeopleOnboardingInviteViewModel(AppEnvironment environment,
                                             ConnectedEnvironment connectedEnvironment) {
        super(environment, connectedEnvironment);

        // Each access value starts a new load; observeOn(computation) means displayUi,
        // contactSubject and contactCount emit from a computation thread. The error branch is
        // reached when access is denied in the "invite" flow, because the granted path already
        // turns errors into an empty list; it ends this chain, updates the flag and cancels the
        // screen.
        contactsAccessGranted
                .compose(bindToLifecycle())
                .flatMap(this::handleContactsAccessGranted)
                .observeOn(Schedulers.computation())
                .subscribe(contacts -> {
                    // Clears every selection flag before the list is stored and shown, so a reload
                    // starts with nothing selected.
                    CollectionsKt.forEach(contacts, contact -> {
                        contact.setSelected(false);
                        return Unit.INSTANCE;
                    });
                    store.dispatchPeopleOnboarding(new PeopleOnboardingContactAction(contacts));
                    displayUi.onNext(true);
                    // Only the list pushed here is sorted by display name; the store action and
                    // the count use the list in its received order.
                    contactSubject.onNext(CollectionsKt.sortedBy(contacts, Contact::getDisplayName));
                    contactCount.onNext(contacts.size());
                }, e -> {
                    Timber.d(e);
                    updateFlag().subscribe();
                    store.dispatch(new OnboardingScreenCanceledAction(screenId));
                });

        // takeWhen hands over the current allSelected value on each click: false fires selectAll
        // and true fires unSelectAll, then the value flips. From the start value false, the first
        // click selects all and sets true, and the second click unselects all and sets false.
        allSelected.compose(Transformers.takeWhen(selectAllClicked))
                .compose(bindToLifecycle())
                .subscribe(b -> {
                    if(b) {
                        unSelectAll.onNext(true);
                    }
                    else {
                        selectAll.onNext(true);
                    }
                    allSelected.onNext(!b);
                });

        // Pairs the select-all signal with the latest contact list, marks every contact selected
        // on a computation thread and dispatches the marked list to the store.
        Observable<List<Contact>> selectedAll = selectAll
                .compose(bindToLifecycle())
                .withLatestFrom(contactSubject, (bool, contacts) -> contacts)
                .flatMap(this::selectAll)
                .doOnNext(contacts -> store.dispatchPeopleOnboarding(new PeopleOnboardingSelectedAllInviteAction(contacts)));

        // After select-all the selection becomes the full marked list, and selectedAllAndNotify
        // tells the fragment.
        selectedAll.doOnNext(selectedAllAndNotify::onNext).subscribe(selectedContacts::onNext);

        Observable<List<Contact>> selectedUnAll = unSelectAll
                .compose(bindToLifecycle())
                .withLatestFrom(contactSubject, (bool, contacts) -> contacts)
                .flatMap(this::unselectAll)
                .doOnNext(contacts -> store.dispatchPeopleOnboarding(new PeopleOnboardingSelectedAllInviteAction(contacts)));

        // After unselect-all the selection is replaced by a fresh empty list rather than the
        // marked one.
        selectedUnAll
                .doOnNext(selectedAllAndNotify::onNext)
                .subscribe(contacts -> selectedContacts.onNext(new ArrayList<>()));


        // Empty terms are filtered out, so clearing the field yields no search result here; the
        // full list comes back through searchClear instead.
        Observable<List<Contact>> searchResult =
                searchTerm
                        .withLatestFrom(contactSubject, Pair::create)
                        .filter(term -> !TextUtils.isEmpty(term.first))
                        .flatMap(this::searchContact)
                        .compose(bindToLifecycle());

        searchResult.subscribe(searchResultContact::onNext);

        // Re-emits the full latest contact list on the main thread so the fragment can restore the
        // unfiltered view.
        searchClear.withLatestFrom(contactSubject, Pair::create)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(clear -> searchResultContacCleared.onNext(clear.second));

        // Reads the latest selection and keeps only non-empty phone numbers; for example three
        // selected contacts, one with an empty number, give triggerInvite two numbers, while a
        // selection with no usable number is sent down the skip path.
        ctaBtnClicked.compose(bindToLifecycle())
                .withLatestFrom(selectedContacts, (bool, contacts) -> contacts)
                .flatMap(contacts -> Observable.fromIterable(contacts)
                            .filter(contact -> !contact.getPhoneNumber().isEmpty())
                            .map(Contact::getPhoneNumber)
                            .toList()
                            .toObservable())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())

                .subscribe(contacts -> {
                    if (contacts.isEmpty()) {
                        skipClicked.onNext(true);
                    } else {
                        triggerInvite.onNext(contacts);
                    }
                });

        // Skip, whether tapped or reached from the CTA, updates the screen flag without waiting on
        // it and dispatches the data-saved action.
        skipClicked.compose(bindToLifecycle())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(clicked -> {
                    updateFlag().subscribe();
                    dispatchDataSavedStoreAction();
                });

        // Pairs each tap with the current selection list; a true flag appends the contact and
        // false removes the first equal entry, then the same list is re-emitted so selectedCount
        // recomputes.
        selectedContacts.compose(Transformers.takeWhenWithValue(selectedContact))
                .compose(bindToLifecycle())
                .subscribe(contact -> {
                    List<Contact> selectedContacts = contact.first;
                    Contact selected = contact.second.first;
                    if (contact.second.second)
                        selectedContacts.add(selected);
                    else
                        selectedContacts.remove(selected);
                    this.selectedContacts.onNext(selectedContacts);
                });
    }

    /**
     * Granted access loads contacts and turns any load error into an empty list. Denied access
     * reads the first onboarding type: "invite" yields an error that cancels the screen, and any
     * other type yields an empty list so the screen still shows.
     */
    private Observable<List<Contact>> handleContactsAccessGranted(Boolean accessGranted) {

        Timber.d("contacts access granted = " + accessGranted);

        if (accessGranted.booleanValue()) {
            return fetchContactsOnSolvoto()
                    .onErrorResumeNext(Observable.just(new ArrayList<>()));
        } else {
            return onboardingType
                    .take(1)
                    .flatMap(type -> {
                        if (type.equals("invite")) {
                            return Observable.error(new Exception("contacts access not granted for invite flow"));
                        } else {
                            return Observable.just(new ArrayList<Contact>());
                        }
                    });
        }
    }

    //Hit the api to check contact on solvoto
    private Observable<List<Contact>> fetchContactsOnSolvoto() {

        // Fetch contacts from the store and if empty, get them from backend
        return store.peopleOnboardingOutputs().contacts()
                .take(1)
                .flatMap(contacts -> {
                    // Only when the store is empty does this go to the device and backend, with
                    // the loader shown on subscribe and hidden on the first result or an error.
                    // The backend suggestions are dispatched to the store, and only the invite
                    // list is passed on.
                    if (contacts.isEmpty()) {
                        return fetchContactsOnSolvotoFromBE()
                                .doOnSubscribe(showLoader -> this.showLoader.onNext(true))
                                .doOnNext(showLoader -> this.showLoader.onNext(false))
                                .doOnError(e -> this.showLoader.onNext(false))
                                .doOnNext(contactEntries -> store.dispatchPeopleOnboarding(new PeopleOnboardingSolvotoContactAction(contactEntries.mapSuggestToContact())))
                                .map(GwContactEntries::getInvite);
                    } else {
                        // A non-empty store snapshot is reused as is, with no loader and no
                        // backend call.
                        return Observable.just(contacts);
                    }
                });
    }

    /**
     * Device contacts pass through the phone-number filter and the name de-duplication before
     * upload. If putContactBook fails, the prepared entries holding only the invite list stand in
     * for the response, so the caller still gets contacts.
     */
    private Observable<GwContactEntries> fetchContactsOnSolvotoFromBE() {
        return fetchContact()
                .flatMap(this::filterContact)
                .flatMap(this::removeDuplicate)
                .switchMap(contacts -> {
                    GwContactEntries entries = new GwContactEntries();
                    entries.setInvite(contacts);
                    return Injector.getConnectedComponent().provideConnectedEnvironment().recommendedContentClient()
                            .putContactBook(contacts)
                            .onErrorResumeNext(Observable.just(entries));
                });
    }

    /**
     * Drops contacts whose phone number is empty and collects the rest into one list.
     */
    private Observable<List<Contact>> filterContact(List<Contact> contacts) {
        return Observable.fromIterable(contacts)
                .filter(contact -> !contact.getPhoneNumber().isEmpty())
                .toList()
                .toObservable();
    }

    /**
     * Keeps the first contact for each display name, so two contacts named alike with different
     * numbers leave only the one earlier in sorted order.
     */
    private Observable<List<Contact>> removeDuplicate(List<Contact> contacts) {
        return Observable.fromIterable(contacts)
                .distinct(Contact::getDisplayName)
                .toList()
                .toObservable();

    }

    /**
     * The subscription starts on io, the list is sorted with Contact.compareTo, and
     * later stages run on io.
     */
    private Observable<List<Contact>> fetchContact() {
        // toSortedList waits for every device contact, so a single list is emitted.
        return RxContacts.fetch(context)
                .toSortedList(Contact::compareTo)
                .toObservable()
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io());
    }

    /**
     * Case-insensitive substring match on email, phone number or display name, skipping empty
     * fields; the term "ann" matches a contact whose display name is "Joanna". Runs on a
     * computation thread and emits one list, possibly empty.
     */
    private Observable<List<Contact>> searchContact(Pair<String, List<Contact>> searchTerm) {
        return Observable.fromIterable(searchTerm.second)
                .filter(term -> !TextUtils.isEmpty(term.getEmail()) && term.getEmail().toLowerCase()
                        .contains(searchTerm.first.toLowerCase()) ||  !TextUtils.isEmpty(term.getPhoneNumber()) &&
                        term.getPhoneNumber().toLowerCase().contains(searchTerm.first.toLowerCase()) ||
                        !TextUtils.isEmpty(term.getDisplayName()) &&
                        term.getDisplayName().toLowerCase().contains(searchTerm.first.toLowerCase()))
                .toList()
                .subscribeOn(Schedulers.computation())
                .toObservable();
    }

    /**
     * Sets the flag on each Contact object itself and returns a new list holding those same
     * objects.
     */
    private Observable<List<Contact>> selectAll(List<Contact> contacts) {
        return Observable.fromIterable(contacts)
                .map(contact -> {
                    contact.setSelected(true);
                    return contact;
                }).toList()
                .subscribeOn(Schedulers.computation())
                .toObservable();
    }

    /**
     * Same as selectAll but clears the flag on each contact.
     */
    private Observable<List<Contact>> unselectAll(List<Contact> contacts) {
        return Observable.fromIterable(contacts)
                .map(term -> {
                    term.setSelected(false);
                    return term;
                }).toList()
                .subscribeOn(Schedulers.computation())
                .toObservable();
    }

    @Override
    public void onTextChange(String text) {
        searchTerm.onNext(text);
    }

    @Override
    public void onContactClick(Contact contact, Boolean selected) {
        selectedContact.onNext(new Pair<>(contact, selected));
    }

    @Override
    public void onTextClear() {
        searchClear.onNext(true);
    }

    @Override
    public void showSnackBar(boolean shouldShow) {
        showErrorFromApp.onNext(shouldShow);
    }

    @Override
    public Observable<List<Contact>> contacts() {
        return contactSubject.hide();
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
        // Returns the subject itself, not a hidden view as contacts() does.
        return showLoader;
    }

    @Override
    public Observable<Boolean> displayUi() {
        return displayUi;
    }

    @Override
    public Observable<Integer> selectedCount() {
        // Emits the size again after each change to the selection, including the in-place changes
        // made by taps.
        return selectedContacts.map(List::size);
    }

    @Override
    public Observable<Boolean> showNativeShare() {
        return showNativeShare;
    }

    @Override
    public void onSkipClicked() {
        // Takes the same path the CTA takes when no usable number is selected.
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
    public void onContactsAccessGranted(Boolean granted) {
        // Every call, whether granted or not, starts a new contact load.
        contactsAccessGranted.onNext(granted);
    }

    @Override
    public void handleShareLinkClick() {
        showNativeShare.onNext(true);
    }
}
