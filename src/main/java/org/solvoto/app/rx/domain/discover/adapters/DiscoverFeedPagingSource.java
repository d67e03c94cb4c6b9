/*
 * Loads the discover feed page by page for the Paging library, keyed by a server cursor string.
 * Each load asks the client for up to XP_SIZE items at the current cursor and maps the response to
 * one page of hashtag pages. Only the first load, whose key is null, also puts the banners object
 * at the top. The response cursor becomes the next key, and a failed request becomes a
 * LoadResult.Error instead of an exception.
 */
package org.solvoto.app.rx.domain.discover.adapters;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.paging.PagingSource;
import androidx.paging.PagingState;
import androidx.paging.rxjava2.RxPagingSource;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.solvoto.app.rx.http.helper.ApiHelper;
import org.solvoto.app.rx.http.type.ApiClientType;
import org.solvoto.app.rx.model.entity.feed.DiscoverFeedItem;

public class DiscoverFeedPagingSource extends RxPagingSource<String, Object> {

    ApiClientType client;
    Integer mode;

    private static final int XP_SIZE = 10;

    public DiscoverFeedPagingSource(ApiClientType client) {
        this.client = client;
        // Read once here, so every page this source loads uses the same recommendation version.
        mode = ApiHelper.getRecommendationVersion();
    }

    @NonNull
    @Override
    public Single<LoadResult<String, Object>> loadSingle(@NonNull LoadParams<String> loadParams) {
        return client
                .fetchDiscoverFeed(loadParams.getKey(), mode, XP_SIZE)
                .singleOrError()
                .subscribeOn(Schedulers.io())
                .map(item -> toLoadResult(item, loadParams.getKey() == null))
                .onErrorReturn(error -> {
                    return new LoadResult.Error<>(error);
                });
    }

    private LoadResult<String, Object> toLoadResult(DiscoverFeedItem response, boolean shouldDrawHeader) {
        List<Object> result = new ArrayList<>();

        if (shouldDrawHeader) {
            result.add(response.getBanners());
        }

        result.addAll(response.getHashtagPages());
        // An empty page ends paging: a null next key tells the Paging library there is nothing
        // more to append.
        String nextKey = response.getHashtagPages().size() == 0 ? null : response.getCursor();
        // The previous key is always null, so pages are only appended forward and never prepended.
        return new LoadResult.Page<>(result, null, nextKey, LoadResult.Page.COUNT_UNDEFINED, LoadResult.Page.COUNT_UNDEFINED);
    }

    @Nullable
    @Override
    public String getRefreshKey(@NonNull PagingState<String, Object> pagingState) {
        // With a null refresh key, a refresh reloads from the first page, which draws the banner
        // header again.
        return null;
    }
}
