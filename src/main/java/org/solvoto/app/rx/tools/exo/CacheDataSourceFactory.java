package org.solvoto.app.rx.tools.exo;

import android.content.Context;

import com.google.android.exoplayer2.database.ExoDatabaseProvider;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.FileDataSource;
import com.google.android.exoplayer2.upstream.cache.CacheDataSink;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;

import java.io.File;

/**
 * Media data sources that read through a disk cache in the app's cache folder. The cache keeps at
 * most maxCacheSize bytes (least recently used first out) and writes files of at most maxFileSize
 * bytes. One cache folder may be opened by one SimpleCache only, so the app keeps a single factory.
 */
public class CacheDataSourceFactory implements DataSource.Factory {

    private static final String CACHE_FOLDER = "media";

    private final Context context;
    private final DefaultDataSourceFactory defaultDatasourceFactory;
    private final long maxFileSize;
    private final long maxCacheSize;
    private SimpleCache simpleCache;

    public CacheDataSourceFactory(Context context, long maxCacheSize, long maxFileSize) {
        this.context = context.getApplicationContext();
        this.maxCacheSize = maxCacheSize;
        this.maxFileSize = maxFileSize;
        this.defaultDatasourceFactory = new DefaultDataSourceFactory(this.context);
    }

    @Override
    public DataSource createDataSource() {
        return new CacheDataSource(getCache(), defaultDatasourceFactory.createDataSource(),
                new FileDataSource(), new CacheDataSink(getCache(), maxFileSize),
                CacheDataSource.FLAG_BLOCK_ON_CACHE | CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR, null);
    }

    private synchronized SimpleCache getCache() {
        if (simpleCache == null) {
            simpleCache = new SimpleCache(new File(context.getCacheDir(), CACHE_FOLDER),
                    new LeastRecentlyUsedCacheEvictor(maxCacheSize), new ExoDatabaseProvider(context));
        }
        return simpleCache;
    }
}
