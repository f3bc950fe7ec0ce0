/*
 * Forwards an int array and key to StringDecoder.decode, with false as its third argument.
 */
package com.evlanor.base;

import com.evlanor.massandroidsdk.StringDecoder;

public class ApkMetaReader {
    public static String decode(int[] values, int key) {
        return StringDecoder.decode(values, key, false);
    }
}
