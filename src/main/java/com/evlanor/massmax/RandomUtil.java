package com.evlanor.massmax;

import java.util.Random;

public final class RandomUtil {
    /**
     * The result is between 0 and min(outbound - 1, limit). outbound must be positive.
     */
    public static int randomBelow(int outbound,int limit) {
        int in = new Random().nextInt(outbound);
        in = Math.min(in,limit);
        return in;
    }
}
