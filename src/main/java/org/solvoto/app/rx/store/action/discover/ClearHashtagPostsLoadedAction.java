/*
 * Action carrying one hashtag name, stored exactly as passed in and returned unchanged by
 * getHashtagName.
 */
package org.solvoto.app.rx.store.action.discover;

import org.solvoto.app.rx.store.Action;

public class ClearHashtagPostsLoadedAction implements Action {
    String hashtagName;

    public ClearHashtagPostsLoadedAction(String hashtagName) {
        this.hashtagName = hashtagName;
    }

    public String getHashtagName() {
        return hashtagName;
    }
}
