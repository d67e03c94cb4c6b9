/*
 * Pairs a hashtag string with an untyped experience object; from turns plain strings into such
 * pairs.
 */
package org.solvoto.app.rx.model.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GwHashtag implements Serializable {

    String hashtag;
    Object experience;

    public GwHashtag() {

    }

    public GwHashtag(String hashtag, Object experience) {
        this.hashtag = hashtag;
        this.experience = experience;
    }

    public String getHashtag() {
        return hashtag;
    }

    public void setHashtag(String hashtag) {
        this.hashtag = hashtag;
    }

    public Object getExperience() {
        return experience;
    }

    public void setExperience(Object experience) {
        this.experience = experience;
    }

    public static List<GwHashtag> from(final List<String> hashtags) {
        final List<GwHashtag> result = new ArrayList<>();
        // Keeps input order and duplicates, returns an empty list for empty input, and throws
        // NullPointerException for a null list. Each entry gets its own new Object as experience,
        // never null.
        for (final String element : hashtags) {
            GwHashtag hashtag = new GwHashtag();
            hashtag.setHashtag(element);
            hashtag.setExperience(new Object());
            result.add(hashtag);
        }
        return result;
    }
}
