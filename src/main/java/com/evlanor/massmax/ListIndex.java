/*
 * Wraps an index by the larger of outbound and list size.
 */
package com.evlanor.massmax;

import java.util.List;

public final class ListIndex {
    public static int wrapIndex(List list, int outbound, int index) {
        int safeSize = Math.max(outbound,list.size());
        return index % safeSize ;
    }
}
