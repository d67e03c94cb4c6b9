/*
 * Static mappers that turn GwSearchEntry search results into the app's entity types. Each list
 * method builds a new ArrayList in input order by calling the matching single-entry mapper. An
 * empty list yields an empty list, and a null list throws in the for-each loop. Every single
 * mapper copies id and picture, and all but the channel mapper copy main text as the display name.
 */
package org.solvoto.app.rx.module.search;

import java.util.ArrayList;
import java.util.List;

import org.solvoto.app.model.entity.channels.GWChannel;
import org.solvoto.app.model.entity.user.Person;
import org.solvoto.app.model.entity.user.School;
import org.solvoto.app.model.entity.user.UserAbstract;
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry;
import org.solvoto.app.rx.model.entity.partner.Partner;

public class SearchHelper {

    /**
     * A null element throws inside mapPersonFromSearchEntry, because it calls getters on the
     * entry.
     */
    public static List<Person> mapTolistOfPerson(List<GwSearchEntry> listSearch){
        List<Person> listPerson = new ArrayList<>();
        for(GwSearchEntry item: listSearch){
            listPerson.add(mapPersonFromSearchEntry(item));
        }
        return listPerson;
    }

    public static List<UserAbstract> mapTolistOfUA(List<GwSearchEntry> listSearch){
        List<UserAbstract> listUA = new ArrayList<>();
        for(GwSearchEntry item: listSearch) {
            listUA.add(mapUAFromSearchEntry(item));
        }
        return listUA;
    }

    /**
     * Maps every entry with mapUniversityFromSearchEntry, whatever its type.
     */
    public static List<Partner> mapTolistUni(List<GwSearchEntry> listSearch){
        List<Partner> listPartner = new ArrayList<>();
        for(GwSearchEntry item: listSearch) {
            listPartner.add(mapUniversityFromSearchEntry(item));
        }
        return listPartner;
    }

    public static List<School> mapTolistSchool(List<GwSearchEntry> listSearch){
        List<School> listPartner = new ArrayList<>();
        for(GwSearchEntry item: listSearch) {
            listPartner.add(mapSchoolFromSearchEntry(item));
        }
        return listPartner;
    }

    public static List<GWChannel> mapTolistOfchannel(List<GwSearchEntry> listSearch){
        List<GWChannel> listChannel = new ArrayList<>();
        for(GwSearchEntry item: listSearch) {
            listChannel.add(mapChannelFromSearchEntry(item));
        }
        return listChannel;
    }

    /**
     * Main text becomes the channel name, secondary text the description and picture the icon
     * name. Slug and access are carried over too.
     */
    public static GWChannel mapChannelFromSearchEntry(GwSearchEntry request) {
        GWChannel gwChannel = new GWChannel();
        gwChannel.setId(request.getId());
        gwChannel.setChannelName((request.getMainText()));
        gwChannel.setDescription(request.getSecondaryText());
        gwChannel.setIconName(request.getPicture());
        gwChannel.setAccess(request.getAccess());
        gwChannel.setSlug(request.getSlug());
        return gwChannel;
    }

    /**
     * Access is stored as privacy. Unlike GwSearchEntry.toUserAbstract, the type is copied as it
     * is, so any string, including null, passes through.
     */
    public static Person mapPersonFromSearchEntry(GwSearchEntry request) {
        Person person = new Person();
        person.setType(request.getType());
        person.setId(request.getId());
        person.setDisplayName(request.getMainText());
        person.setPictureName(request.getPicture());
        person.setPrivacy(request.getAccess());
        return person;
    }

    /**
     * Copies no secondary text, unlike GwSearchEntry.toUserAbstract, which sets it as the about
     * text.
     */
    public static UserAbstract mapUAFromSearchEntry(GwSearchEntry request) {
        UserAbstract userAbstract = new UserAbstract();
        userAbstract.setType(request.getType());
        userAbstract.setId(request.getId());
        userAbstract.setDisplayName((request.getMainText()));
        userAbstract.setPictureName(request.getPicture());
        return userAbstract;
    }

    public static Partner mapUniversityFromSearchEntry(GwSearchEntry request) {
        Partner partner = new Partner();
        partner.setType(request.getType());
        partner.setId(request.getId());
        partner.setDisplayName(request.getMainText());
        partner.setPictureName(request.getPicture());
        return partner;
    }

    public static School mapSchoolFromSearchEntry(GwSearchEntry request) {
        School school = new School();
        school.setType(request.getType());
        school.setId(request.getId());
        school.setDisplayName((request.getMainText()));
        school.setPictureName(request.getPicture());
        return school;
    }

    /**
     * Sets only id, title and a one-picture list. The list is a mutable ArrayList, unlike the
     * singletonList used in GwSearchEntry.toExperienceEntry, and it holds null if picture is null.
     */
    public static GwExperienceEntry mapExperienceFromSearchEntry(GwSearchEntry request){
        GwExperienceEntry gwExperienceEntry = new GwExperienceEntry();
        List<String> pictureNames = new ArrayList<>();

        gwExperienceEntry.setId(request.getId());
        gwExperienceEntry.setTitle(request.getMainText());
        pictureNames.add(request.getPicture());
        gwExperienceEntry.setPictureNames(pictureNames);
        return gwExperienceEntry;
    }
}
