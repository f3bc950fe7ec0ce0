/*
 * Wraps an index by taking it modulo the larger of minSize and the list size.
 */
package com.evlanor.massuserpayment;

import java.util.List;

public final class IndexUtils {
    public static int wrapIndex(List list, int minSize, int index){
        // Example: with a list of 3, minSize 5 and index 7, the result is 7 % 5 = 2; a negative
        // index stays negative.
        return index % Math.max(minSize, list.size());
    }
}
