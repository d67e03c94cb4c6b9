/*
 * Declares the inputs for composing an idea: title, description, the user's location, keyword
 * edits and recommended picks, a tag-adding click, a hashtag-discard choice, mention callbacks and
 * saving.
 */
package org.solvoto.app.rx.domain.posts.inputs;

import org.solvoto.app.rx.libs.mentions.MentionCallback;
import org.solvoto.app.rx.model.entity.GwLocation;

public interface IdeaInputs extends MentionCallback {

    void save();

    void title(String title);

    void description(String description);

    void setLocationOfUser(GwLocation locationOfUser);

    /**
     * removedByUser is a boxed Boolean, so callers may pass null.
     */
    void keywordChange(String hashtag, Boolean removedByUser);

    void onRecommendedKeywordSelected(String hashtag);

    void onAddTagClicked();

    void onDiscardHashtagDialogClick(Boolean addToDrafts);

}
