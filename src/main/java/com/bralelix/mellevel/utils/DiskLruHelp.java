/*
 * Stores small strings in Glide's DiskLruCache under the app cache directory: one value per key, 2
 * MB in total, with least recently used entries dropped past that. The cache opens on first use,
 * reopens if it was closed, and is shared by every instance through a static field. Reads return
 * null on a miss or on any IO error, and writes commit and then flush.
 */
package com.bralelix.mellevel.utils;

import com.bumptech.glide.disklrucache.DiskLruCache;
import com.x91tec.appshelf.components.AppHook;

import java.io.File;
import java.io.IOException;

/** Small strings (advert JSON) kept on disk across starts, under keys like "advert_list". */
public class DiskLruHelp {
    private static DiskLruCache cache;

    private static synchronized DiskLruCache cache() throws IOException {
        if (cache == null || cache.isClosed()) {
            // The arguments are app version 1, one value per entry, and 2 * 1024 * 1024 =
            // 2,097,152 bytes. Changing the version number discards the existing entries on the
            // next open.
            cache = DiskLruCache.open(new File(AppHook.getApp().getCacheDir(), "disk_lru"), 1, 1, 2 * 1024 * 1024);
        }
        return cache;
    }

    /** the stored value, or null */
    public String getDiskCache(String key) {
        try {
            DiskLruCache.Value value = cache().get(key);
            return value == null ? null : value.getString(0);
        } catch (IOException e) {
            return null;
        }
    }

    public void addDiskCache(String key, String value) {
        try {
            // edit returns null while another edit of the same key is open, so this write is
            // skipped.
            DiskLruCache.Editor editor = cache().edit(key);
            if (editor == null) {
                return;
            }
            try {
                editor.set(0, value);
                editor.commit();
            } finally {
                // Aborts only when set or commit threw, so the entry is not left locked for later
                // edits.
                editor.abortUnlessCommitted();
            }
            // Flushes the journal so the new entry is recorded on disk.
            cache().flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
