/*
 * Contract for modules started through massinit, which receives the current activity, a MassConfig
 * and a MassStaticInfo.
 */
package com.evlanor.base;

import android.app.Activity;

public interface EvlaNorModule {
    // 初始化函数
    public abstract void massinit(
           Activity topActivity,
           MassConfig config,
           MassStaticInfo staticInfo
    );
}
