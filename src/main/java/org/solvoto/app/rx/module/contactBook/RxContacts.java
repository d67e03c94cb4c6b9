/*
 * Reads the address book in two queries and merges them. The first query keys every contact by id.
 * The second goes over the phone and e-mail data rows and fills in each contact's account type,
 * first phone number and first e-mail. fetch emits the merged contacts in ascending id order and
 * stops emitting once it is disposed.
 */
package org.solvoto.app.rx.module.contactBook;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

import androidx.annotation.NonNull;

import java.util.LinkedHashMap;
import java.util.Map;

import io.reactivex.Observable;

/**
 * Reads the device's address book (READ_CONTACTS must be granted) and emits one {@link Contact}
 * per contact, with its first phone number and first e-mail address.
 */
public final class RxContacts {

    /**
     * read() fetches these columns by position, 0 to 5, so their order must stay in step with the
     * cursor.get calls.
     */
    private static final String[] CONTACT_PROJECTION = {
            ContactsContract.Contacts._ID,
            ContactsContract.Contacts.DISPLAY_NAME_PRIMARY,
            ContactsContract.Contacts.STARRED,
            ContactsContract.Contacts.PHOTO_URI,
            ContactsContract.Contacts.PHOTO_THUMBNAIL_URI,
            ContactsContract.Contacts.IN_VISIBLE_GROUP
    };

    /**
     * These columns are also read by position: 0 is the contact id, 1 the MIME type, 2 the value
     * and 3 the account type.
     */
    private static final String[] DATA_PROJECTION = {
            ContactsContract.Data.CONTACT_ID,
            ContactsContract.Data.MIMETYPE,
            ContactsContract.Data.DATA1,
            ContactsContract.RawContacts.ACCOUNT_TYPE
    };

    private final ContentResolver resolver;

    private RxContacts(@NonNull Context context) {
        this.resolver = context.getContentResolver();
    }

    /**
     * Cold: the address book is read on each subscription, on the subscribing thread.
     */
    public static Observable<Contact> fetch(@NonNull final Context context) {
        return Observable.create(emitter -> {
            // The whole address book is read before the first emission, so disposing partway stops
            // only the emitting, not the reading.
            for (Contact contact : new RxContacts(context).read().values()) {
                if (emitter.isDisposed()) {
                    return;
                }
                emitter.onNext(contact);
            }
            emitter.onComplete();
        });
    }

    private Map<Long, Contact> read() {
        // The LinkedHashMap keeps the order of the first query, which sorts by _ID.
        final Map<Long, Contact> contacts = new LinkedHashMap<>();
        try (Cursor cursor = resolver.query(ContactsContract.Contacts.CONTENT_URI, CONTACT_PROJECTION,
                null, null, ContactsContract.Contacts._ID)) {
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    final long id = cursor.getLong(0);
                    final Contact contact = new Contact(id);
                    contact.setDisplayName(cursor.getString(1));
                    contact.setStarred(cursor.getInt(2) == 1);
                    contact.setPhoto(toUri(cursor.getString(3)));
                    contact.setThumbnail(toUri(cursor.getString(4)));
                    contact.setInVisibleGroup(cursor.getInt(5));
                    contacts.put(id, contact);
                }
            }
        }

        try (Cursor cursor = resolver.query(ContactsContract.Data.CONTENT_URI, DATA_PROJECTION,
                ContactsContract.Data.MIMETYPE + " IN (?, ?)",
                new String[]{ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE,
                        ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE},
                ContactsContract.Data.CONTACT_ID)) {
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    // A data row is skipped when its contact was not returned by the first query
                    // or when it has no value.
                    final Contact contact = contacts.get(cursor.getLong(0));
                    final String value = cursor.getString(2);
                    if (contact == null || value == null) {
                        continue;
                    }
                    // The account type comes from the first data row that is kept for the contact.
                    // Later rows do not change it.
                    if (contact.getAccountType() == null) {
                        contact.setAccountType(cursor.getString(3));
                    }
                    // The selection lets through only phone and e-mail rows, so any row that is
                    // not a phone row is treated as an e-mail row.
                    if (ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE.equals(cursor.getString(1))) {
                        // isEmpty is called on these getters, so Contact must return a non-null
                        // empty string before any value is set. Only the first number and the
                        // first address are kept.
                        if (contact.getPhoneNumber().isEmpty()) {
                            contact.setPhoneNumber(value);
                        }
                    } else if (contact.getEmail().isEmpty()) {
                        contact.setEmail(value);
                    }
                }
            }
        }
        return contacts;
    }

    private static Uri toUri(String value) {
        // A null column stays null instead of being parsed.
        return value == null ? null : Uri.parse(value);
    }
}
