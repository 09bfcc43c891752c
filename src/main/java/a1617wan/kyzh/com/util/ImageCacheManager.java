package a1617wan.kyzh.com.util;

import android.content.Context;

import java.io.File;

/**
 * The caches the image loader uses: bitmaps in memory, and files in the app's cache folder.
 */
public class ImageCacheManager {
    private final MemoryCache memoryCache = new MemoryCache();
    private final File placardFileCache;

    public ImageCacheManager(Context context) {
        // The folder is only named here, not created: a cache-dir subfolder called placard.
        placardFileCache = new File(context.getCacheDir(), "placard");
    }

    public MemoryCache getMemoryCache() {
        return memoryCache;
    }

    public File getPlacardFileCache() {
        return placardFileCache;
    }
}
