package com.evlanor.base;

import android.app.Activity;

public interface PXDAutoVideo {
    // 初始化函数
    public abstract void massinit(
           Activity topActivity,
           OVBSaveHelper gcs,
           MassStaticInfo staticInfo
    );
}
