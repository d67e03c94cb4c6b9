package org.solvoto.app.rx.http.type;

import io.reactivex.Observable;

import java.util.List;

import org.solvoto.app.model.entity.user.Person;
import org.solvoto.app.rx.model.entity.content.GwContent;
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry;
import org.solvoto.app.rx.model.entity.hashtag.Hashtag;
import org.solvoto.app.rx.model.entity.messenger.GwChannelExtra;
import org.solvoto.app.rx.model.entity.recommendedContent.GwRecommendedContent;
import org.solvoto.app.rx.module.contactBook.Contact;
import org.solvoto.app.rx.module.contactBook.GwContactEntries;

public interface RecommendedContentType {

    Observable<GwRecommendedContent<Person>> getRecommendedPerson(String type);

    Observable<GwRecommendedContent<Hashtag>> fetchRecommendedHashtags();

    Observable<GwRecommendedContent<Person>> getChangeMakers();

    /**
     * This variant takes a type, a page size, a cursor and a flag. The paginated variant below
     * takes a single columns string instead.
     */
    Observable<GwRecommendedContent<GwContent<GwChannelExtra>>> getRecommendedChannel(String type, int size, String cursor, boolean full);
    Observable<GwRecommendedContent<GwContent<GwChannelExtra>>> getRecommendedChannelPaginated(String columns);
    /**
     * The mode is a boxed Integer, unlike the int sizes elsewhere in this interface.
     */
    Observable<GwRecommendedContent<GwExperienceEntry>> getExperienceHashtag(String cursor, String hashtag, Integer mode);
    Observable<GwContactEntries> putContactBook(List<Contact> body);

    /**
     * The organisation is given both by id and by slug, and the limit is the requested page size.
     */
    Observable<GwRecommendedContent<Person>> fetchOrganizationMembers(Long organisationId, String slug, int limit);
}
