package org.solvoto.app.rx.http.type;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.List;

import org.solvoto.app.model.entity.user.UserAbstract;

/**
 * Name and autocomplete suggestions are driven by a query string, while tagging suggestions page
 * by cursor for one post.
 */
public interface MentionClientType {
    /**
     * Fetch auto complete list
     *
     * @return List of string for auto complete
     */
    Observable<List<String>> fetchAutoComplete(String searchTerm, String index, String field);


    /**
     * contentId is boxed, and the search term comes before the content type.
     */
    Observable<List<UserAbstract>> fetchTaggingSuggestion(String searchTerm, String type, Long contentId);

    /**
     * Fetches Name suggestions
     *
     * @return List with name suggestions
     */
    Observable<List<UserAbstract>> fetchNameSuggestion(String searchTerm, String type);

    /**
     * remove tagged user from post of experience
     */
    Completable removeTaggedUserFromPost(Long taggedUserId, Long postId);
}
