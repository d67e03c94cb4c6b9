/*
 * Inputs for the hashtag page: every adapter row callback, plus resume and next-page scroll
 * events.
 */
package org.solvoto.app.rx.domain.hashtag;

public interface HashtagPageInputs extends HashtagPageAdapter.Delegate {

    void onResume();

    void onScrolledToNextPage();
}
