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
    Observable<List<String>> fetchAutoComplete(String query, String type, String scope);


    /**
     * postId is boxed, and paging uses a cursor rather than a query.
     */
    Observable<List<UserAbstract>> fetchTaggingSuggestion(String type, String cursor, Long postId);

    /**
     * Fetches Name suggestions
     *
     * @return List with name suggestions
     */
    Observable<List<UserAbstract>> fetchNameSuggestion(String query, String scope);

    /**
     * remove tagged user from post of experience
     */
    Completable removeTaggedUserFromPost(Long userId, Long postId);
}
