/*
 * Pairs a hashtag string with the GwExperienceEntry posts loaded for it, so one Action keeps the
 * tag and its posts together; both fields are package-private and have getters but no setters.
 */
package org.solvoto.app.rx.store.action.discover;

import java.util.List;

import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry;
import org.solvoto.app.rx.store.Action;

public class HashtagPostsLoadedAction implements Action {
    String hashtag;
    List<GwExperienceEntry> posts;

    public HashtagPostsLoadedAction(String hashtag, List<GwExperienceEntry> posts) {
        this.hashtag = hashtag;
        this.posts = posts;
    }

    public String getHashtag() {
        return hashtag;
    }

    public List<GwExperienceEntry> getPosts() {
        return posts;
    }
}
