/*
 * Draws a uniform random int below outbound from a new Random and caps it at limit.
 */
package com.evlanor.massmax;

import java.util.Random;

public final class RandomBound {
    /**
     * The result is between 0 and min(outbound - 1, limit). outbound must be positive.
     */
    public static int next(int outbound,int limit) {
        int in = new Random().nextInt(outbound);
        in = Math.min(in,limit);
        return in;
    }
}
