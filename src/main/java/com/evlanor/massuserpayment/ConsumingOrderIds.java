/*
 * Shared set of pending order ids; ConsumeItemHandler touches it only while holding the
 * ConsumingOrderIds.class lock.
 */
package com.evlanor.massuserpayment;

import java.util.HashSet;
import java.util.Set;

public class ConsumingOrderIds {
    static public Set<Long> consumingIds = new HashSet<>();
}
