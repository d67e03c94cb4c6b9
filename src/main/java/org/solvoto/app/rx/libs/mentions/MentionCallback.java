package org.solvoto.app.rx.libs.mentions;

import org.solvoto.app.model.entity.user.UserAbstract;

/**
 * Told when a user mention is inserted into or removed from a mentions editor.
 */
public interface MentionCallback {
    void onMentionAdded(UserAbstract mention);

    void onMentionDeleted(UserAbstract mention);
}
