/*
 * Holds bitmaps by string id behind soft references, capped at the most recent 30 insertions.
 * Entries can read back null once the collector has freed them.
 */
package a1617wan.kyzh.com.util;

import android.graphics.Bitmap;

import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class MemoryCache {
	/** 缓存Bitmap的类,当缓存数量大于MAX_CACHE_CAPACITY时，删除最早放入的元素 */

	private static final int MAX_CACHE_CAPACITY = 30;

	/**
	 * The map keeps insertion order, and removeEldestEntry runs after each put. The 31st distinct
	 * id therefore evicts the first one inserted, and putting an existing id again does not move
	 * it.
	 */
	private HashMap<String, SoftReference<Bitmap>> cacheMap = new LinkedHashMap<String, SoftReference<Bitmap>>() {
		private static final long serialVersionUID = 1L;

		@Override
		protected boolean removeEldestEntry(
				Map.Entry<String, SoftReference<Bitmap>> eldest) {
			return size() > MAX_CACHE_CAPACITY;
		}
	};

	public void clear() {
		try {
			for (Map.Entry<String, SoftReference<Bitmap>> entry : cacheMap.entrySet()) {
				SoftReference<Bitmap> sBitmap=entry.getValue();
				if (sBitmap!=null) {
					Bitmap bmp=sBitmap.get();
					if (bmp!=null) {
						// This recycles any bitmap still alive, so a caller that kept one from
						// get() is left holding a recycled bitmap.
						bmp.recycle();
					}
				}
			}
			cacheMap.clear();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public Bitmap get(String id) {
		if (!cacheMap.containsKey(id))
			return null;
		SoftReference<Bitmap> ref = cacheMap.get(id);
		// This is null if the soft reference was cleared or a null bitmap was stored.
		return ref.get();
	}

	public void put(String id, Bitmap bitmap) {
		cacheMap.put(id, new SoftReference<Bitmap>(bitmap));
	}

}
