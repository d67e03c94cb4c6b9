/*
 * Joins both tagging adapters' delegate callbacks and the search-text input into one view-model
 * input type.
 */
package org.solvoto.app.rx.domain.mention;

import org.solvoto.app.rx.domain.mention.adapters.SelectedUserAdapter;
import org.solvoto.app.rx.domain.mention.adapters.TaggingAdapter;

public interface TaggingInputs extends TaggingAdapter.Delegate, SelectedUserAdapter.Delegate {
    void onSearchTerms(String searchTerms);
}
