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

    Observable<GwRecommendedContent<Person>> getRecommendedPerson(String cursor);

    Observable<GwRecommendedContent<Hashtag>> fetchRecommendedHashtags();

    Observable<GwRecommendedContent<Person>> getChangeMakers();

    /**
     * This variant takes a hashtag, a page size, a cursor and a public-only flag. The paginated
     * variant below takes a single cursor string instead.
     */
    Observable<GwRecommendedContent<GwContent<GwChannelExtra>>> getRecommendedChannel(String hashtag, int size, String cursor, boolean publicOnly);
    Observable<GwRecommendedContent<GwContent<GwChannelExtra>>> getRecommendedChannelPaginated(String cursor);
    /**
     * The mode is a boxed Integer, unlike the int sizes elsewhere in this interface.
     */
    Observable<GwRecommendedContent<GwExperienceEntry>> getExperienceHashtag(String cursor, String hashtag, Integer mode);
    Observable<GwContactEntries> putContactBook(List<Contact> contacts);

    /**
     * The organisation is given by id, the cursor picks the page, and the limit is the page size.
     */
    Observable<GwRecommendedContent<Person>> fetchOrganizationMembers(Long organizationId, String cursor, int limit);
}
