/*
 * Holds one process-wide mutable set of string keys in a static HashSet.
 */
package com.evlanor.massuserpayment;

import java.util.HashSet;
import java.util.Set;

public class SeenKeys {
    public static Set<String> seenKeys = new HashSet<>();
}
