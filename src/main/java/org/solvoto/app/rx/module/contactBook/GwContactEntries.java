/*
 * Wraps a server reply with contacts to invite and persons to suggest. Both getters return a new
 * empty list when the field is unset, so callers can loop without null checks, though anything
 * added to that list is not stored.
 */
package org.solvoto.app.rx.module.contactBook;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.solvoto.app.model.entity.user.Person;

public class GwContactEntries implements Serializable {

    private List<Contact> invite;
    private List<Person> suggest;

    public List<Contact> getInvite() {
        return invite == null ? new ArrayList<>() : invite;
    }

    public List<Person> getSuggest() {
        return suggest == null ? new ArrayList<>() : suggest;
    }

    public void setInvite(List<Contact> invite) {
        this.invite = invite;
    }

    public void setSuggest(List<Person> suggest) {
        this.suggest = suggest;
    }

    public List<Contact> mapSuggestToContact() {
        List<Contact> result = new ArrayList<>();
        if (this.suggest != null) {
            for (Person person : suggest) {
                // Each suggestion becomes a Contact whose id is the person's id.
                result.add(new Contact(person.getId(), person));
            }
        }
        return result;
    }
}
