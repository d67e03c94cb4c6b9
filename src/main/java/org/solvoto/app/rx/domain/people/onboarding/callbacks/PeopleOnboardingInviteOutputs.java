/*
 * Streams for the invite flow: contacts and searchResultContact carry lists of the kind the invite
 * adapter's take methods accept, alongside flags, counts and showNativeShare.
 */
package org.solvoto.app.rx.domain.people.onboarding.callbacks;

import io.reactivex.Observable;

import java.util.List;

import org.solvoto.app.rx.module.contactBook.Contact;

public interface PeopleOnboardingInviteOutputs {
    Observable<List<Contact>> contacts();
    Observable<List<Contact>> searchResultContact();

    Observable<Boolean> displayUi();

    Observable<Integer> selectedCount();

    Observable<List<Contact>> selectedContactsAll();
    Observable<Boolean> showNativeShare();

    Observable<Integer> contactCount();

    Observable<Boolean> showLoader();
}
