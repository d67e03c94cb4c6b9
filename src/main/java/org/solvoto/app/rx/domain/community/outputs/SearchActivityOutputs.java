/*
 * Output streams for a search screen: a title string, an array of GwLocation results, and a
 * hashtag string.
 */
package org.solvoto.app.rx.domain.community.outputs;

import io.reactivex.Observable;

import org.solvoto.app.rx.model.entity.GwLocation;

public interface SearchActivityOutputs {

    Observable<String> title();

    Observable<GwLocation[]> locationSearch();

    Observable<String> hashtagSearch();
}
