/*
 * Declares the callbacks for keyword entry: text changes, a chosen keyword, and cancelling.
 */
package org.solvoto.app.rx.domain.posts.inputs;

public interface AddKeywordInputs {

    void onKeywordChanged(String keyword);

    void onKeywordSelected(String keyword);

    void onKeywordSelectionCancelled();
}
