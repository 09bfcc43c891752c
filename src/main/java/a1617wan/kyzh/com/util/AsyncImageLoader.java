package a1617wan.kyzh.com.util;

import android.content.Context;

import java.io.File;

/**
 * Holds the caches an image loader works with; the gift list loads its images through Glide.
 */
public class AsyncImageLoader {
    private final Context context;
    private final MemoryCache memoryCache;
    private final File fileCache;

    /**
     * Keeps the caches it is given; it creates and clears none of them.
     */
    public AsyncImageLoader(Context context, MemoryCache memoryCache, File fileCache) {
        this.context = context;
        this.memoryCache = memoryCache;
        this.fileCache = fileCache;
    }
}
