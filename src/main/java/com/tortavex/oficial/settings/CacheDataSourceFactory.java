/*
 * Builds ExoPlayer data sources that read through one least-recently-used disk cache, falling back
 * to the network for anything not cached.
 */
package com.tortavex.oficial.settings;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.exoplayer2.database.StandaloneDatabaseProvider;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;

import java.io.File;

/**
 * Media data sources that keep what they load in one disk cache, so a video watched again is not
 * downloaded again.
 */
public class CacheDataSourceFactory implements DataSource.Factory {
    /**
     * 100 × 1024 × 1024 = 104,857,600 bytes. When the cache grows past this, the evictor removes
     * the spans used least recently first.
     */
    private static final long MAX_CACHE_BYTES = 100L * 1024 * 1024;
    private final Context context;
    private final SimpleCache cache;

    public CacheDataSourceFactory(Context context) {
        this.context = context;
        // SimpleCache locks its folder, and a second instance on the same folder throws.
        // MyApplication therefore builds just one of these factories, on first use.
        this.cache = new SimpleCache(new File(context.getCacheDir(), "media"),
                new LeastRecentlyUsedCacheEvictor(MAX_CACHE_BYTES), new StandaloneDatabaseProvider(context));
    }

    @NonNull
    @Override
    public DataSource createDataSource() {
        return new CacheDataSource.Factory()
                .setCache(cache)
                .setUpstreamDataSourceFactory(new DefaultDataSource.Factory(context))
                .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
                .createDataSource();
    }
}
