// Stands in for Google Play services basement (com.google.android.gms.common.util.CollectionUtils), which is not rebuilt.
package com.google.android.gms.common.util;

import java.util.Collection;

/**
 * Collection checks.
 */
public final class CollectionUtils {

    private CollectionUtils() {
    }

    /** True for null or an empty collection. */
    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
