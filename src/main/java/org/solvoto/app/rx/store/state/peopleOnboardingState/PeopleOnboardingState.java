/*
 * Keeps the people-onboarding screens' state in RxJava subjects and changes it from dispatched
 * actions. updateState picks a branch by the action's class. Each branch wraps the action's value
 * in a one-shot Observable and moves it to Schedulers.single(), so updates run one at a time off
 * the caller's thread. It often pairs the value with the latest screen id and pushes the result
 * into one or more subjects. The getters expose each subject read-only. Contact lists are mostly
 * edited in place and then re-emitted, so subscribers often get list and Contact objects that
 * later actions change.
 */
package org.solvoto.app.rx.store.state.peopleOnboardingState;

import androidx.core.util.Pair;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import org.solvoto.app.rx.module.contactBook.Contact;
import org.solvoto.app.rx.store.Action;
import org.solvoto.app.rx.store.action.peopleOnboarding.DataCountAction;
import org.solvoto.app.rx.store.action.peopleOnboarding.PeopleOnboardingClearFollowAction;
import org.solvoto.app.rx.store.action.peopleOnboarding.PeopleOnboardingContactAction;
import org.solvoto.app.rx.store.action.peopleOnboarding.PeopleOnboardingDataSavedAction;
import org.solvoto.app.rx.store.action.peopleOnboarding.PeopleOnboardingFollowedUserAction;
import org.solvoto.app.rx.store.action.peopleOnboarding.PeopleOnboardingSolvotoContactAction;
import org.solvoto.app.rx.store.action.peopleOnboarding.PeopleOnboardingRemoveInviterAction;
import org.solvoto.app.rx.store.action.peopleOnboarding.PeopleOnboardingRemoveScreenAction;
import org.solvoto.app.rx.store.action.peopleOnboarding.PeopleOnboardingScreenAction;
import org.solvoto.app.rx.store.action.peopleOnboarding.PeopleOnboardingSelectAllAction;
import org.solvoto.app.rx.store.action.peopleOnboarding.PeopleOnboardingSelectedAllFollowAction;
import org.solvoto.app.rx.store.action.peopleOnboarding.PeopleOnboardingSelectedAllInviteAction;
import org.solvoto.app.rx.store.action.peopleOnboarding.PeopleOnboardingSelectedFollowAction;
import org.solvoto.app.rx.store.action.peopleOnboarding.PeopleOnboardingSelectedInviteAction;
import org.solvoto.app.rx.store.action.peopleOnboarding.PeopleOnboardingShowLoaderAction;
import org.solvoto.app.rx.store.action.peopleOnboarding.SaveDataAction;
import org.solvoto.app.rx.store.predicate.Predicates;
import org.solvoto.app.tools.ListUtil;

import timber.log.Timber;

public class PeopleOnboardingState implements PeopleOnboardingStateOutput {


    /**
     * Latest invite selection count, paired with the screen id current when it was computed. It is
     * set by DataCountAction and by invite selection changes. As a BehaviorSubject it hands the
     * last pair to each new subscriber at once.
     */
    private BehaviorSubject<Pair<Integer, String>> dataInvitedSelectedCount = BehaviorSubject.create();
    /**
     * Follow counterpart of the invite count. It is set by follow toggles and select-all follow,
     * and reset to 0 by clear-follow.
     */
    private BehaviorSubject<Pair<Integer, String>> dataFollowSelectedCount = BehaviorSubject.create();
    /**
     * Publish subjects like this one deliver only to subscribers present at the moment of
     * emission, so a request made before anyone subscribes is lost.
     */
    private PublishSubject<Pair<Boolean, String>> doSaveData = PublishSubject.create();
    private PublishSubject<Pair<Boolean, String>> doSelectedAll = PublishSubject.create();
    /**
     * Has no initial value. Until a PeopleOnboardingScreenAction arrives, every chain that joins
     * with it through withLatestFrom drops its value, so no counts, save or select-all requests,
     * or saved notices are emitted.
     */
    private BehaviorSubject<String> onboardingCurrentScreen = BehaviorSubject.create();
    /**
     * Starts with an empty list, so withLatestFrom on contacts always has a value to pair with.
     */
    private BehaviorSubject<List<Contact>> contacts = BehaviorSubject.createDefault(new ArrayList<>());
    private BehaviorSubject<List<Contact>> solvotoContact = BehaviorSubject.createDefault(new ArrayList<>());
    private BehaviorSubject<List<Contact>> selectedInviteContacts = BehaviorSubject.createDefault(new ArrayList<>());
    private BehaviorSubject<List<Contact>> selectedFollowContacts = BehaviorSubject.createDefault(new ArrayList<>());
    private PublishSubject<String> dataSaved = PublishSubject.create();
    private PublishSubject<Boolean> doShowLoader = PublishSubject.create();
    private PublishSubject<Boolean> doHideLoader = PublishSubject.create();
    private PublishSubject<String> removedScreenId = PublishSubject.create();
    /**
     * Starts at 0 and then holds the size of the last list reported by
     * PeopleOnboardingFollowedUserAction.
     */
    private BehaviorSubject<Integer> followSent = BehaviorSubject.createDefault(0);
    private PublishSubject<Boolean> removeInviter = PublishSubject.create();

    /**
     * A null action, or one of any other class, is ignored. Each branch only subscribes and
     * returns, and the work runs later on the single-scheduler thread, so the subjects may not
     * have changed yet when this method returns. Every chain starts from Observable.just, so it
     * ends after one value, and its subscription is not kept.
     */
    public void updateState(Action action) {
        if (action != null) {
            if (action instanceof PeopleOnboardingScreenAction) {
                onboardingCurrentScreen.onNext(((PeopleOnboardingScreenAction) action).getScreenId());
            } else if (action instanceof DataCountAction) {
                // The count is dropped if Predicates.OBJECT_PREDICATE rejects it. Otherwise it
                // goes out on the invite count only, paired with the current screen id; for
                // example, count 3 on screen "s" becomes (3, "s").
                Observable<Pair<Integer,String>> test = Observable.just(((DataCountAction) action).getCount())
                        .observeOn(Schedulers.single())
                        .filter(Predicates.OBJECT_PREDICATE)
                        .withLatestFrom(onboardingCurrentScreen, Pair::create);
                test.doOnNext(dataInvitedSelectedCount::onNext)
                        .doOnError(throwable -> Timber.d(throwable))
                        .subscribe(done -> {

                        }, throwable -> {
                                    Timber.d(throwable);
                                }
                        );
            }else if (action instanceof SaveDataAction) {
                // The save request is paired with the current screen id and published, so
                // subscribers can tell which screen it is for.
                Observable<Pair<Boolean,String>> test = Observable.just(((SaveDataAction) action).getDoSave())
                        .observeOn(Schedulers.single())
                        .filter(Predicates.OBJECT_PREDICATE)
                        .withLatestFrom(onboardingCurrentScreen, Pair::create);
                test.doOnNext(doSaveData::onNext)
                        .doOnError(throwable -> Timber.d(throwable))
                        .subscribe(done -> {

                        }, throwable -> {
                                    Timber.d(throwable);
                                }
                        );
            } else if (action instanceof PeopleOnboardingSelectAllAction) {
                // Same pattern as the save request, for select-all.
                Observable<Pair<Boolean,String>> test = Observable.just(((PeopleOnboardingSelectAllAction) action).getDoSelectAll())
                        .observeOn(Schedulers.single())
                        .filter(Predicates.OBJECT_PREDICATE)
                        .withLatestFrom(onboardingCurrentScreen, Pair::create);
                test.doOnNext(doSelectedAll::onNext)
                        .doOnError(throwable -> Timber.d(throwable))
                        .subscribe(done -> {

                        }, throwable -> {
                                    Timber.d(throwable);
                                }
                        );
            } else if (action instanceof PeopleOnboardingContactAction) {
                // The new list replaces contacts unless Predicates.LIST_PREDICATE rejects it.
                Observable<List<Contact>> test = Observable.just(((PeopleOnboardingContactAction) action).getContacts())
                        .observeOn(Schedulers.single())
                        .filter(Predicates.LIST_PREDICATE);
                test.doOnNext(contacts::onNext)
                        .doOnError(throwable -> Timber.d(throwable))
                        .subscribe(contactList -> {
                                }, throwable -> {
                                    Timber.d(throwable);
                                }
                        );
            } else if (action instanceof PeopleOnboardingSelectedInviteAction) {
                // The action carries a Pair of Contact and Boolean. True appends the contact to
                // the invite selection, and false removes its first equal entry, editing the list
                // held by selectedInviteContacts in place. Nothing here stops the same contact
                // being added twice, and the count then includes both. Example: selection [A] with
                // action (B, true) gives [A, B].
                Observable<List<Contact>> test = Observable.just(((PeopleOnboardingSelectedInviteAction) action).getContact())
                        .observeOn(Schedulers.single())
                        .withLatestFrom(selectedInviteContacts, Pair::create)
                        .map(listPair -> {
                            if(listPair.first.second){
                                listPair.second.add(listPair.first.first);
                                Timber.d("" + listPair.second.size());
                            }else {
                                listPair.second.remove(listPair.first.first);
                                Timber.d("" + listPair.second.size());
                            }
                            return listPair.second;
                        });
                // After the selection is re-emitted, its size is paired with the screen id and
                // sent as the invite count, which is (2, screen) for the example above. Then the
                // matching entry in contacts gets the same selected flag and contacts is
                // re-emitted.
                test.doOnNext(selectedInviteContacts::onNext)
                        .map(List::size)
                        .withLatestFrom(onboardingCurrentScreen, Pair::create)
                        .doOnNext(dataInvitedSelectedCount::onNext)
                        .withLatestFrom(contacts, (integerStringPair, contacts1) -> contacts1)
                        .doOnNext(contacts1 -> {
                            Pair<Contact, Boolean> pair = ((PeopleOnboardingSelectedInviteAction) action).getContact();
                            // indexOf uses equals. If the contact is not in contacts, get(-1)
                            // throws and the error is only logged, while the selection and count
                            // already emitted above stay changed.
                            int position = contacts1.indexOf(pair.first);
                            Contact contact = contacts1.get(position);
                            contact.setSelected(pair.second);
                            contacts.onNext(contacts1);
                        })
                        .doOnError(throwable -> Timber.d(throwable))
                        .subscribe(contactList -> {
                                }, throwable -> {
                                    Timber.d(throwable);
                                }
                        );
            } else if (action instanceof PeopleOnboardingSelectedFollowAction) {
                // Follow twin of the invite toggle: the selection lives in selectedFollowContacts,
                // the count in dataFollowSelectedCount and the flag in solvotoContact.
                Observable<List<Contact>> test = Observable.just(((PeopleOnboardingSelectedFollowAction) action).getContact())
                        .observeOn(Schedulers.single())
                        .withLatestFrom(selectedFollowContacts, Pair::create)
                        .map(listPair -> {
                            if(listPair.first.second){
                                listPair.second.add(listPair.first.first);
                                Timber.d("" + listPair.second.size());
                            }else {
                                listPair.second.remove(listPair.first.first);
                                Timber.d("" + listPair.second.size());
                            }
                            return listPair.second;
                        });
                test.doOnNext(selectedFollowContacts::onNext)
                        .map(List::size)
                        .withLatestFrom(onboardingCurrentScreen, Pair::create)
                        .doOnNext(dataFollowSelectedCount::onNext)
                        .withLatestFrom(solvotoContact, (integerStringPair, contacts1) -> contacts1)
                        .doOnNext(contacts1 -> {
                            Pair<Contact, Boolean> pair = ((PeopleOnboardingSelectedFollowAction) action).getContact();
                            // The toggled contact must be in solvotoContact, or get(-1) throws
                            // and the flag is not updated.
                            int position = contacts1.indexOf(pair.first);
                            Contact contact = contacts1.get(position);
                            contact.setSelected(pair.second);
                            solvotoContact.onNext(contacts1);
                        })
                        .doOnError(throwable -> Timber.d(throwable))
                        .subscribe(contactList -> {
                                }, throwable -> {
                                    Timber.d(throwable);
                                }
                        );
            } else if (action instanceof PeopleOnboardingSelectedAllInviteAction) {
                // The action's list becomes the whole invite selection, and its size becomes the
                // invite count. Then every entry of contacts, not only those in the action's list,
                // is marked selected. If no screen id is set yet, the chain stops after the
                // selection is stored, and neither the count nor the flags change.
                Observable<List<Contact>> test = Observable.just(((PeopleOnboardingSelectedAllInviteAction) action).getContacts())
                        .observeOn(Schedulers.single())
                        .doOnNext(selectedInviteContacts::onNext)
                        .map(List::size)
                        .withLatestFrom(onboardingCurrentScreen, Pair::create)
                        .doOnNext(dataInvitedSelectedCount::onNext)
                        .withLatestFrom(contacts, (integerStringPair, contacts1) -> contacts1)
                        .flatMap(contacts1 -> Observable.fromIterable(contacts1)
                                .map(contact -> {
                                    contact.setSelected(true);
                                    return contact;
                                })
                                .toList()
                                .subscribeOn(Schedulers.trampoline())
                                .toObservable());

                // The inner flatMap runs on the current thread, so contacts receives this list on
                // the single thread.
                test.doOnNext(contacts::onNext)
                        .doOnError(throwable -> Timber.d(throwable))
                        .subscribe(contactList -> {
                                }, throwable -> {
                                    Timber.d(throwable);
                                }
                        );

            } else if (action instanceof PeopleOnboardingSelectedAllFollowAction) {
                // Same as select-all invite, but for the follow selection and solvotoContact.
                Observable<List<Contact>> test = Observable.just(((PeopleOnboardingSelectedAllFollowAction) action).getContacts())
                        .observeOn(Schedulers.single())
                        .doOnNext(selectedFollowContacts::onNext)
                        .map(List::size)
                        .withLatestFrom(onboardingCurrentScreen, Pair::create)
                        .doOnNext(dataFollowSelectedCount::onNext)
                        .withLatestFrom(solvotoContact, (integerStringPair, contacts1) -> contacts1)
                        .flatMap(contacts1 -> Observable.fromIterable(contacts1)
                                .map(contact -> {
                                    contact.setSelected(true);
                                    return contact;
                                })
                                .toList()
                                .subscribeOn(Schedulers.trampoline())
                                .toObservable());

                // solvotoContact receives the new list built by toList, which holds the same
                // Contact objects with every selected flag now true.
                test.doOnNext(solvotoContact::onNext)
                        .doOnError(throwable -> Timber.d(throwable))
                        .subscribe(contactList -> {
                                }, throwable -> {
                                    Timber.d(throwable);
                                }
                        );

            } else if (action instanceof PeopleOnboardingDataSavedAction) {
                // Only the current screen id is published on dataSaved. The Boolean itself is
                // discarded, so a false value also produces a notice.
                Observable.just(((PeopleOnboardingDataSavedAction) action).getSaved())
                        .observeOn(Schedulers.single())
                        .withLatestFrom(onboardingCurrentScreen, Pair::create)
                        .doOnNext(booleanStringPair -> dataSaved.onNext(booleanStringPair.second))
                        .doOnError(throwable -> Timber.d(throwable))
                        .subscribe(contactList -> {
                                }, throwable -> {
                                    Timber.d(throwable);
                                }
                        );

            } else if (action instanceof PeopleOnboardingSolvotoContactAction) {
                // Only contacts whose status is "not following" become solvotoContact.
                Observable<List<Contact>> test = Observable.just(((PeopleOnboardingSolvotoContactAction) action).getContactList())
                        .observeOn(Schedulers.single())
                        .flatMap(this::filterSolvotoContact);
                // The filtered list replaces solvotoContact. Then the latest contacts list is
                // cleaned of overlapping entries and re-emitted.
                test.doOnNext(solvotoContact::onNext)
                        .withLatestFrom(contacts, Pair::create)
                        .map(con -> {
                            // Removes from contacts every entry whose phone number or email equals
                            // that of a solvoto contact. This keeps the two lists apart. The
                            // contacts list is changed in place.
                            for (Contact c : con.first) {
                                ListUtil.remove(
                                        con.second,
                                        cs -> (cs.getPhoneNumber().equals(c.getPhoneNumber()))
                                                || cs.getEmail().equals(c.getEmail()));
                            }
                            // This is the same list object contacts already held, now possibly
                            // shorter.
                            return con.second;
                        })
                        .doOnNext(contacts::onNext)
                        .doOnError(throwable -> Timber.d(throwable))
                        .subscribe(contactList -> {
                                }, throwable -> {
                                    Timber.d(throwable);
                                }
                        );
            } else if (action instanceof PeopleOnboardingShowLoaderAction) {
                // True emits on doShowLoader and false emits on doHideLoader. Both streams carry
                // true, so subscribers tell show from hide by which stream fired.
                Observable.just(((PeopleOnboardingShowLoaderAction) action).getToShow())
                        .observeOn(Schedulers.single())
                        .doOnNext(aBoolean -> {
                            if (aBoolean) {
                                doShowLoader.onNext(true);
                            } else {
                                doHideLoader.onNext(true);
                            }
                        })
                        .doOnError(throwable -> Timber.d(throwable))
                        .subscribe(aBoolean -> {
                                },
                                throwable -> {
                                    Timber.d(throwable);
                                }
                        );

            } else if (action instanceof PeopleOnboardingRemoveScreenAction) {
                // The screen value is forwarded unchanged, and only current subscribers of
                // removedScreenId see it.
                Observable.just(((PeopleOnboardingRemoveScreenAction) action).getScreen())
                        .observeOn(Schedulers.single())
                        .doOnNext(removedScreenId::onNext)
                        .doOnError(throwable -> Timber.d(throwable))
                        .subscribe(aBoolean -> {
                                },
                                throwable -> {
                                    Timber.d(throwable);
                                }
                        );
            } else if (action instanceof PeopleOnboardingClearFollowAction) {
                // Contacts whose id is in the action's ids are removed, in place, from the list
                // held by solvotoContact. Then the follow selection is replaced by a new empty
                // list and the follow count is set to (0, current screen).
                Observable.just(((PeopleOnboardingClearFollowAction) action).getIds())
                        .observeOn(Schedulers.single())
                        .withLatestFrom(solvotoContact, Pair::create)
                        .map(listListPair -> {
                            // Iterating over a copy keeps this loop independent of removals made
                            // to the original list.
                            for (Contact c : new ArrayList<>(listListPair.second)) {
                                ListUtil.remove(
                                        listListPair.second,
                                        cs -> ((PeopleOnboardingClearFollowAction) action).getIds().contains(cs.getId()));
                            }
                            return listListPair.second;
                        })
                        .doOnNext(contactList -> selectedFollowContacts.onNext(new ArrayList<>()))
                        .withLatestFrom(onboardingCurrentScreen, (contactList, s) -> Pair.create(0, s))
                        .doOnNext(dataFollowSelectedCount::onNext)
                        .doOnError(throwable -> Timber.d(throwable))
                        .subscribe(done -> {

                        }, throwable -> {
                                    Timber.d(throwable);
                                }
                        );
            } else if (action instanceof PeopleOnboardingFollowedUserAction) {
                // followSent gets the size of the received list before any matching; for example,
                // 2 followed users give 2.
                Observable<List<Contact>> test = Observable.just(((PeopleOnboardingFollowedUserAction) action).getContacts())
                        .observeOn(Schedulers.single())
                        .doOnNext(list -> followSent.onNext(list.size()))
                        .withLatestFrom(solvotoContact, Pair::create)
                        .doOnError(throwable -> Timber.d(throwable))
                        .map(listListPair -> {
                            // received carries the new follow statuses. current is the list
                            // solvotoContact holds, and its Contact objects are changed in place.
                            List<Contact> received = listListPair.first;
                            List<Contact> current = listListPair.second;
                            for (Contact contact : received) {
                                // Kotlin's first throws when no current contact has the received
                                // id. The error is only logged and solvotoContact keeps its old
                                // value.
                                Contact selectedContact = CollectionsKt.first(current, (single) -> single.getId().equals(contact.getId()));
                                if (selectedContact != null) {
                                    selectedContact.setFollowStatus(contact.getFollowStatus());
                                }
                            }
                            // Example: solvotoContact is [A, B], both "not following", and
                            // received is [A with "following"]. A's status is copied,
                            // filterSolvotoContact then keeps only B, and solvotoContact becomes
                            // [B].
                            return listListPair.second;
                        })
                        .flatMap(this::filterSolvotoContact);

                // An error from any step above ends here and is only logged, leaving
                // solvotoContact with its previous list.
                test.subscribe(
                        contacts -> this.solvotoContact.onNext(contacts),
                        throwable -> {
                            Timber.d(throwable);
                        }
                );
            } else if (action instanceof PeopleOnboardingRemoveInviterAction) {
                // The value is forwarded unchanged to removeInviter.
                Observable.just(((PeopleOnboardingRemoveInviterAction) action).getCount())
                        .observeOn(Schedulers.single())
                        .doOnNext(count -> removeInviter.onNext(count))
                        .doOnError(throwable -> Timber.d(throwable))
                        .subscribe(
                                count -> {
                                },
                                throwable -> {
                                    Timber.d(throwable);
                                }
                        );
            }
        }
    }

    /**
     * hide() wraps each subject, so callers can subscribe but cannot cast the result back to a
     * subject and push values.
     */
    @Override
    public Observable<String> currentScreenId() {
        // Replays the last screen id to new subscribers and emits nothing before the first screen
        // action.
        return onboardingCurrentScreen.hide();
    }

    @Override
    public Observable<Pair<Integer, String>> currentInviteCount() {
        return dataInvitedSelectedCount.hide();
    }

    @Override
    public Observable<Pair<Integer, String>> currentFollowCount() {
        return dataFollowSelectedCount.hide();
    }

    @Override
    public Observable<Pair<Boolean, String>> doSaveData() {
        // A subscriber sees only the save requests made after it subscribes.
        return doSaveData.hide();
    }

    @Override
    public Observable<Pair<Boolean, String>> doSelectAll() {
        return doSelectedAll.hide();
    }

    @Override
    public Observable<List<Contact>> contacts() {
        // Replays the current list, which is empty at start.
        return contacts.hide();
    }

    @Override
    public Observable<List<Contact>> solvotoContacts() {
        return solvotoContact.hide();
    }

    @Override
    public Observable<List<Contact>> selectedInviteContacts() {
        // Replays the invite selection. Later toggles edit this same list object in place.
        return selectedInviteContacts.hide();
    }

    @Override
    public Observable<List<Contact>> selectedFollowContacts() {
        return selectedFollowContacts.hide();
    }

    @Override
    public Observable<Boolean> showLoader() {
        // Always emits true; hideLoader carries the opposite signal.
        return doShowLoader.hide();
    }

    @Override
    public Observable<Boolean> hideLoader() {
        return doHideLoader.hide();
    }

    @Override
    public Observable<String> dataSaved() {
        // Each value is a screen id, not the saved flag.
        return dataSaved.hide();
    }

    @Override
    public Observable<String> removedScreenID() {
        return removedScreenId.hide();
    }

    @Override
    public Observable<Integer> followedSendCount() {
        // Replays the last count, which is 0 at first.
        return followSent.hide();
    }

    @Override
    public Observable<Boolean> removeInviterAction() {
        return this.removeInviter.hide();
    }

    /**
     * Emits exactly one list holding, in input order, the contacts whose follow status equals "not
     * following", with case mattering. Null statuses are skipped, and an empty input gives an
     * empty list.
     */
    private Observable<List<Contact>> filterSolvotoContact(List<Contact> contactList) {
        return Observable.fromIterable(contactList)
                .filter(contact -> contact.getFollowStatus() != null &&
                        contact.getFollowStatus().equals("not following"))
                .toList()
                .toObservable();
    }
}
