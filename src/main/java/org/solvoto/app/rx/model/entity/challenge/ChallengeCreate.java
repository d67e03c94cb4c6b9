/*
 * Holds a hashtag together with a selection flag; the empty constructor starts the flag at false,
 * while the two-argument constructor stores whatever Boolean it is given, null included.
 */
package org.solvoto.app.rx.model.entity.challenge;

public class ChallengeCreate {
    private String hashtag;
    private Boolean isSelected;

    public ChallengeCreate() {
        isSelected = false;
    }

    public ChallengeCreate(String hashtag, Boolean isSelected) {
        this.hashtag = hashtag;
        this.isSelected = isSelected;
    }

    public String getHashtag() {
        return hashtag;
    }

    public Boolean getSelected() {
        return isSelected;
    }

    public void setSelected(Boolean selected) {
        isSelected = selected;
    }

    public void setHashtag(String hashtag) {
        this.hashtag = hashtag;
    }
}
