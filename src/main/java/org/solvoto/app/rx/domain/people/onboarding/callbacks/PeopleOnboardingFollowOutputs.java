/*
 * Streams for the follow flow: contactsOnSolvoto and searchResultContact carry contact lists like
 * those the follow adapter's take methods accept, alongside flags and counts.
 */
package org.solvoto.app.rx.domain.people.onboarding.callbacks;

import io.reactivex.Observable;

import java.util.List;

import org.solvoto.app.rx.module.contactBook.Contact;

public interface PeopleOnboardingFollowOutputs {
    Observable<List<Contact>> contactsOnSolvoto();
    Observable<List<Contact>> searchResultContact();

    Observable<Boolean> displayUi();

    Observable<Integer> selectedCount();

    Observable<List<Contact>> selectedContactsAll();
    Observable<Integer> contactCount();

    Observable<Boolean> showLoader();
}
