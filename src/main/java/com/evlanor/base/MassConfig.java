/*
 * Holds the settings handed to EvlaNorModule.massinit: game identity and debug flags, banner size,
 * keys and event tokens for attribution and ad mediation services, server URLs and policy links.
 * Each setting is a public mutable field with a default, so an unassigned text setting reads as ""
 * rather than null. Nothing here checks or parses the values; the class only carries them.
 */
package com.evlanor.base;

import java.util.ArrayList;
import java.util.HashMap;

public class MassConfig {
    private volatile HashMap<String, Boolean> collapsibleBeat_map;
    private volatile ArrayList<Boolean> widthChange_list;
    private volatile HashMap<String, Float> facebookChange_dict;
    public volatile double type_dProdCocosSpace = 0.0;
    /*
        游戏基本信息
     */
    public String gameName = "demo"; // 游戏名称
    /**
     * Defaults to true, while chn below defaults to false.
     */
    public boolean debug = true; // 上报函数 debug开关
    public boolean chn = false;
    /*
        Banner广告基本参数
     */
    public int bannerHeight = -1; // 横幅广告高度 -1 为未设置
    public int bannerWidth = -1; // 横幅广告宽度 -1 为未设置
    /*
        Adjust上报系统参数
     */
    public String androidAdjustAppkey = ""; // Adjust 上报系统 appkey
    public String androidAdjustGameStart = ""; // adjust 游戏开始事件
    public String androidAdjustRegister = ""; // adjust 注册事件
    public String androidAdjustLogin = ""; // adjust 登陆
    public String androidAdjustAddToCart = ""; // adjust 准备购物
    public String androidAdjustInitCheckout = ""; // adjust 开始购物
    public String androidAdjustPurchase = ""; // adjust 购物
    public String androidAdjustSubscription = "";
    /*
        Appsflyer上报系统参数
     */
    public String androidAppsflyerkey = "";


    /*
        热云上报系统参数
     */
    public String androidRychannel = ""; // 热云上报系统使用渠道
    public String androidRykey = ""; // 热云秘钥


    /*
        Topon上报系统参数
     */
    public String androidTopOnAppid = ""; // topon appid
    public String androidTopOnKey = ""; // topon key
    public String androidToponBannePlacementId =""; // topon banner ID
    public String androidToponInterstitialPlacementId = "";// topon 插页广告ID
    /**
     * The placement ids and the two Map settings are held as plain strings and are not parsed
     * here.
     */
    public String androidToponInterstitialMap = ""; // topon 插页广告配置
    public String androidToponRewardPlacementId = "";// topon激励广告id
    public String androidToponRewardMap = ""; // topon 激励广告配置
    public String androidToponAppOpenPlacementId = ""; // 开屏广告ID
    public String androidBuglyId = "";
    public String androidToponNativeSmallPlacementId = "";//信息流小图
    public String androidToponNativeMediumPlacementId = "";//信息流中图
    public String androidToponNativeManualPlacementId = "";//信息流手动刷新

    public String adtag = "";

    /*
        广告行为
     */
    public String itemResult = "";

    /*
        更新功能参数
     */
    public String dataUpdateProject = ""; // 项目名称字符串
    public String massgameUrl = ""; // 游戏信息服务器地址
    /**
     * massgameUrl and gameUrl are separate fields, so setting one does not fill the other.
     */
    public String gameUrl = ""; // 游戏信息服务器地址
    public String dataUpdateUrl = ""; // 更新服务器地址
    public String adUrl = ""; // 广告服务器地址
    public boolean flowSettingEnabled = false;

    //隐私政策
    public String privatePolicyUrl = "";
    /**
     * Both policy links default to "" like every other text setting.
     */
    public String termsServiceUrl = "";



}
