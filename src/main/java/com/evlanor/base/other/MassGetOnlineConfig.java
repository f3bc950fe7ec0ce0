/*
 * Subscriber that MassOnlineConfig calls with the fetch outcome, whether success or failure.
 */
package com.evlanor.base.other;

public interface MassGetOnlineConfig {
    void complete(MassOnlineConfigResult result);
}
