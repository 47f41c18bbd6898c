/*
 * A serializable holder with a single string field holding a cache size.
 */
package com.bratetix.app.helper.cache;

import java.io.Serializable;

public class AllCacheSizeData implements Serializable {
    public String cacheSize;
}
