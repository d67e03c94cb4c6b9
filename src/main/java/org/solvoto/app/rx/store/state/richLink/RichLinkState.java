/*
 * Fetches link-preview metadata through RichPreview and caches one BehaviorSubject per URL string.
 * The public method validates the URL and returns the cached subject when present. Otherwise it
 * starts a request whose listener later feeds a new subject. A failure removes the cache entry so
 * a later call retries, while a success stays cached and is replayed to new subscribers.
 */
package org.solvoto.app.rx.store.state.richLink;

import android.text.TextUtils;
import android.util.Patterns;
import android.webkit.URLUtil;

import io.github.ponnamkarthik.richlinkpreview.MetaData;
import io.github.ponnamkarthik.richlinkpreview.ResponseListener;
import io.github.ponnamkarthik.richlinkpreview.RichPreview;
import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import org.solvoto.app.tools.deeplink.DeepLinkUtils;

import timber.log.Timber;

public class RichLinkState implements RichLinkOutputs {

    /**
     * Maps a URL string to the subject that holds or awaits its metadata.
     */
    private Map<String, BehaviorSubject<MetaData>> richLinkObservableMap;
    /**
     * Keeps a RichPreview referenced while its request runs; the entry is removed on data or
     * error.
     */
    private Map<String, RichPreview> richLinkPreviewMap;

    public RichLinkState(){
        richLinkObservableMap = new HashMap<>();
        richLinkPreviewMap = new HashMap<>();
    }

    @Override
    public Observable<MetaData> fetchRichLinkMetadataForUrl(URL url) {
        try{
            // 1. verify its a valid URL
            new URI(url.toString());
            if(!URLUtil.isValidUrl(url.toString()) || !Patterns.WEB_URL.matcher(url.toString()).matches()){
                return Observable.error(new MalformedURLException("Invalid URI: " + url.toString()));
            }

            // 2. fetch meta data from cache if present
            BehaviorSubject<MetaData> metaDataObservable = richLinkObservableMap.get(url.toString());

            // 3. if not cached then try generate the metadata and cache it
            if (metaDataObservable == null) {
                // Calls for the same string while a request is pending share this subject, so only
                // one request starts.
                metaDataObservable = generateRichLinkPreview(url);
                richLinkObservableMap.put(url.toString(), metaDataObservable);
            }
            return metaDataObservable;
        }catch (URISyntaxException urie) {
            Timber.d("Invalid URI: " +  url.toString());
            return Observable.error(urie);
        }
    }

    private BehaviorSubject<MetaData> generateRichLinkPreview(URL url) {
        BehaviorSubject<MetaData> metaDataObservable = BehaviorSubject.create();
        RichPreview richPreview = new RichPreview(new ResponseListener() {
            @Override
            public void onData(MetaData metaData) {
                // A resolved deep link or share URL that differs from the original is fetched
                // again with this same listener. Its result returns here, and the loop stops once
                // the URLs match or the link no longer qualifies.
                String actualUrl = metaData.getUrl();
                String originalUrlFromMetaData = metaData.getOriginalUrl();
                // If its a deeplinking we need metadata
                if(!TextUtils.isEmpty(actualUrl) &&
                        DeepLinkUtils.checkIfValidDeeplinkOrShareURL(actualUrl) &&
                        !actualUrl.equalsIgnoreCase(originalUrlFromMetaData)){
                    // Extracting meta data for deeplink url
                    RichPreview deeplinkShareUrlRichPreview = new RichPreview(this);
                    deeplinkShareUrlRichPreview.getPreview(actualUrl, "gw-android-bot");
                }else{
                    // Stamps the URL the caller asked for, so consumers get back their own request
                    // URL.
                    metaData.setOriginalUrl(url.toString());
                    metaDataObservable.onNext(metaData);
                    // Removing from rich link preview map
                    richLinkPreviewMap.remove(url.toString());
                }
            }

            @Override
            public void onError(Exception e) {

                Timber.d(e);
                // Terminates the subject for its subscribers. Removing the cache entry lets the
                // next fetch create a fresh subject.
                metaDataObservable.onError(e);
                richLinkObservableMap.remove(url.toString());
                // Removing from rich link preview map
                richLinkPreviewMap.remove(url.toString());
            }
        });

        richLinkPreviewMap.put(url.toString(), richPreview);
        // Deep link and share URLs are requested with the extra agent argument; other URLs use the
        // one-argument call.
        if(DeepLinkUtils.checkIfValidDeeplinkOrShareURL(url.toString())){
            richPreview.getPreview(url.toString(), "gw-android-bot");
        }else{
            richPreview.getPreview(url.toString());
        }

        return metaDataObservable;
    }
}
