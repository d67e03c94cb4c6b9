/*
 * Read side of the people-onboarding state: each method returns an Observable that subscribers use
 * to follow one piece of it, such as counts, contact lists, loader signals or screen ids.
 */
package org.solvoto.app.rx.store.state.peopleOnboardingState;

import androidx.core.util.Pair;

import io.reactivex.Observable;

import java.util.List;

import org.solvoto.app.rx.module.contactBook.Contact;

public interface PeopleOnboardingStateOutput {
    Observable<String> currentScreenId();

    /**
     * Each count is paired with the screen id current when it was computed.
     */
    Observable<Pair<Integer,String>> currentInviteCount();

    Observable<Pair<Integer,String>> currentFollowCount();

    Observable<Pair<Boolean,String>> doSaveData();

    Observable<Pair<Boolean,String>> doSelectAll();

    Observable<List<Contact>> contacts();

    Observable<List<Contact>> solvotoContacts();

    Observable<List<Contact>> selectedInviteContacts();

    Observable<List<Contact>> selectedFollowContacts();

    Observable<Boolean> showLoader();

    Observable<Boolean> hideLoader();

    Observable<String> dataSaved();

    Observable<String> removedScreenID();

    Observable<Integer> followedSendCount();

    Observable<Boolean> removeInviterAction();
}
