// Stand-in for the Adjust SDK (v4 API): log levels.
package com.adjust.sdk;

/**
 * Only two of the Adjust SDK's levels, which also include DEBUG, WARN and ERROR.
 */
public enum LogLevel {
    VERBOSE, INFO
}
