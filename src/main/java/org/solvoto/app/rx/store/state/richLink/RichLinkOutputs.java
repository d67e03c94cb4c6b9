/*
 * Turns a URL into an observable stream of link-preview metadata.
 */
package org.solvoto.app.rx.store.state.richLink;

import io.github.ponnamkarthik.richlinkpreview.MetaData;
import io.reactivex.Observable;

import java.net.URL;

public interface RichLinkOutputs {

    public Observable<MetaData> fetchRichLinkMetadataForUrl(URL url);
}
