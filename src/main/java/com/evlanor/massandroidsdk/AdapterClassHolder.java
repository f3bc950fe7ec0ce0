/*
 * Holds a static, mutable array of adapter class names, seeded with one entry from MassStrings.
 */
package com.evlanor.massandroidsdk;

import com.evlanor.base.util.MassStrings;

public class AdapterClassHolder {
    public static String[] adapterClasses = {MassStrings.adapter_interface_class};
}
