/*
 * Declares RxJava streams for the current keyword, its list of search results, and a dismiss
 * signal.
 */
package org.solvoto.app.rx.domain.posts.outputs;

import io.reactivex.Observable;

import java.util.List;

public interface AddKeywordOutputs {

    Observable<String> keyword();

    Observable<List<String>> keywordSearchResults();

    Observable<Boolean> dismiss();
}
