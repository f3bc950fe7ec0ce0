/*
 * Implements the SDK's user and payment interface on top of shared singletons. init stores the
 * host objects, builds the server URL from config.gameUrl and sets EndpointClient's static base
 * URL and device header. initInternal then wires PaymentManager, starts the ItemQueryHandler and
 * ConsumeItemHandler threads, loads cached shop items and sets initialized. Most public methods
 * check initialized first and otherwise fail with massCLIENT_SDK_NOT_INIT, return null or -1, or
 * only log. Server calls go through EndpointClient.enqueueRequest with a request bean, a callback
 * and a ResponseParser over the shared Gson. Payments resolve an item in PaymentManager, create a
 * server order, then hand it to a PaymentFactory provider.
 */
package com.evlanor.massuserpayment;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.evlanor.base.MassUtil;
import com.evlanor.base.MassCallback;
import com.evlanor.base.MassStaticInfo;
import com.evlanor.base.MassConfig;
import com.evlanor.base.log.MassEventLog;
import com.evlanor.base.log.MassThirdUploadLoggerService;
import com.evlanor.base.userpayment.MassAutoLoginResult;
import com.evlanor.base.userpayment.MassBindTransferCodeResult;
import com.evlanor.base.userpayment.MassCheckLoginResult;
import com.evlanor.base.userpayment.MassClientLoginParams;
import com.evlanor.base.userpayment.MassERROR_CODE;
import com.evlanor.base.userpayment.MassGenerateTransferCodeResult;
import com.evlanor.base.userpayment.MassGetBindTransferCodeResult;
import com.evlanor.base.userpayment.MassGoogleListenerCallback;
import com.evlanor.base.userpayment.MassILogin;
import com.evlanor.base.userpayment.MassIPurchaseItemsListener;
import com.evlanor.base.userpayment.MassLoginResult;
import com.evlanor.base.userpayment.MassOneTimeItemList;
import com.evlanor.base.userpayment.EvlaNorCallback;
import com.evlanor.base.userpayment.MassShopItem;
import com.evlanor.base.userpayment.MassShopItemResult;
import com.evlanor.base.userpayment.MassSignOutResult;
import com.evlanor.base.userpayment.MassStartPaymentResult;
import com.evlanor.base.userpayment.MassState;
import com.evlanor.base.userpayment.MassSubscriptionData;
import com.evlanor.base.userpayment.MassUserInfoResult;
import com.evlanor.base.userpayment.MassUserPaymentInterface;
import com.evlanor.base.util.MassStrings;
import com.evlanor.base.util.MassStringsNext;
import com.evlanor.massuserpayment.bean.BindLoginRequest;
import com.evlanor.massuserpayment.bean.BindTransferCodeRequest;
import com.evlanor.massuserpayment.bean.CheckLoginRequest;
import com.evlanor.massuserpayment.bean.CreateOrderRequest;
import com.evlanor.massuserpayment.bean.CreateOrderResult;
import com.evlanor.massuserpayment.bean.DeviceLoginBean;
import com.evlanor.massuserpayment.bean.GenerateTransferCodeRequest;
import com.evlanor.massuserpayment.bean.GetBindTransferCodeRequest;
import com.evlanor.massuserpayment.bean.RoleLoginRequest;
import com.evlanor.massuserpayment.bean.RoleLoginResult;
import com.evlanor.massuserpayment.bean.SignOutRequest;
import com.evlanor.massuserpayment.bean.UnbindRequest;
import com.evlanor.massuserpayment.inter.LoginFactory;
import com.evlanor.massuserpayment.inter.PaymentProvider;
import com.evlanor.massuserpayment.inter.PaymentFactory;
import com.evlanor.massuserpayment.inter.ResponseParser;
import com.evlanor.massuserpayment.services.local.GameOrderDatabase;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

/**
 * 外部SDK面向用户实现类
 */
public class MassUserPaymentSDK implements MassUserPaymentInterface {
    /**
     * Name of the private SharedPreferences file that init opens into preferences. The cached shop
     * item list is read from this file under shopItemKey.
     */
    public static final String prefsFileName = MassStringsNext.filename_item;

    /**
     * Key of the cached shop item JSON in that file. It is static and not final, so reassigning it
     * changes the key for every instance and for the read in loadCachedShopItems.
     */
    public static String shopItemKey = MassStringsNext.sp_key_item;

    /**
     * Stays null until init opens the file. loadCachedShopItems checks for null before reading and
     * hands this same object to ShopItemHandler.
     */
    public SharedPreferences preferences = null;

    // 记录服务器地址，初始化时获取
    public static String baseUrl = "";

    /**
     * Tag used for every Android log line this class writes.
     */
    public static String logTag = MassStringsNext.LOG_TAG;

    /**
     * One Gson instance shared by all the response parsers below. loadCachedShopItems builds its
     * own Gson instead.
     */
    public static Gson gson = new Gson();

    /**
     * Set by init and replaced by toggleActivity. LoginFactory, checkLoginAsync and clickPayment
     * read this field at call time, so they use the latest activity.
     * PaymentManager.instance.activity keeps the one given to init, and logout clears disk data
     * through that one.
     */
    public Activity activity;

    //外部传入的静态信息
    public MassStaticInfo staticInfo;

    //外部传入的SDK互动实现类
    public MassCallback callback;

    /**
     * Read for gameUrl and debug in init, for itemResult in loadCachedShopItems and for gameName
     * in auto-login results. It is also passed to LoginFactory.
     */
    public MassConfig config;

    /**
     * Becomes true only near the end of initInternal's try block. A missing gameUrl, or an
     * exception thrown before that point, leaves it unchanged, and the guarded methods then fail
     * or return null or -1.
     */
    public boolean initialized = false;

    /**
     * Must run before any other method, because it sets EndpointClient's static fields and is the
     * only path to initialized. Failures surface in two ways: a missing gameUrl throws
     * IllegalArgumentException to the caller, while failures inside initInternal reach callback
     * with false.
     */
    @Override
    public void init(Activity activity, MassStaticInfo staticInfo, MassConfig config, MassCallback callback) {
        Log.i(logTag, MassStringsNext.ready_to_init_user_payment_sdk);
        Map initFlags = new HashMap();
        initFlags.put("slideshow", false);
        initFlags.put("saga", true);
        initFlags.put("logged", true);
        initFlags.size();
        // The four fields are assigned before the URL check. When gameUrl is missing they are
        // already replaced, while initialized keeps whatever value it had.
        this.activity = activity;

        this.config = config;

        this.staticInfo = staticInfo;

        this.callback = callback;

        //初始化 preference
        this.preferences = activity.getSharedPreferences(prefsFileName, Context.MODE_PRIVATE);

        // A null or empty gameUrl, e.g. "", throws here. The exception leaves init uncaught, so
        // callback is never called and initInternal never runs.
        if (config.gameUrl != null && config.gameUrl.length() > 0) {
            // The host is inserted into the https_format_1 template. baseUrl is static and shared
            // by every instance, so a later init with another host replaces it.
            baseUrl = String.format(MassStringsNext.https_format_1, config.gameUrl);

            // Debug mode only adds a log line with the raw host.
            if (config.debug) {
                Log.i(logTag, String.format(MassStringsNext.user_payment_debug, config.gameUrl));
            }
        } else {
            throw new IllegalArgumentException(MassStringsNext.init_user_payment_fail_missing_host);
        }

        // EndpointClient keeps its base URL and headers in static fields, so they are set here,
        // before initInternal and any request. The device id header comes from staticInfo, and the
        // host header is reset to null on every init.
        String url = baseUrl;
        String deviceid = this.staticInfo.deviceid;
        EndpointClient.baseUrl = url;
        List list3 = new ArrayList();
        list3.add(Float.valueOf(988f));
        list3.add(Float.valueOf(718f));
        list3.add(Float.valueOf(453f));
        list3.add(Float.valueOf(242f));
        list3.add(Float.valueOf(613f));
        list3.contains("0");
        EndpointClient.hostHeaderValue = null;
        EndpointClient.deviceIdHeaderValue = deviceid;
        List list1 = new ArrayList();
        list1.add(Float.valueOf(637f));
        list1.add(Float.valueOf(617f));
        list1.add(Float.valueOf(859f));
        list1.add(Float.valueOf(457f));
        list1.add(Float.valueOf(757f));
        list1.size();

        // Runs only after the URL check has passed and EndpointClient is configured.
        initInternal();
    }

    /**
     * Exceptions from the setup steps below are caught here and reported through callback(false,
     * ...) plus an event log entry, instead of being thrown from init.
     */
    private void initInternal() {
        try {
            // PaymentManager gets the same activity and static info. Login reads the static info
            // back through getStaticInfo, and logout clears disk data through this activity.
            PaymentManager manager = PaymentManager.instance;

            manager.activity = this.activity;

            manager.staticInfo = this.staticInfo;

            ItemQueryHandler looper = ItemQueryHandler.instance;

            // Each call starts a new LooperThread and, further down, a new ConsumeInitThread.
            // Calling init twice therefore starts each thread twice.
            new ItemQueryHandler.LooperThread().start();
            Map fillerMap = new HashMap();
            fillerMap.put("enqueue", 463l);
            fillerMap.put("jpg", 242l);
            fillerMap.put("yprediction", 548l);
            fillerMap.put("bin", 610l);

            String consumeTag = ConsumeItemHandler.logTag;

            // The consume thread receives the activity and runs alongside the rest of this method,
            // starting before the shop items are loaded.
            Thread consumeThread = new ConsumeItemHandler.ConsumeInitThread(activity);

            consumeThread.start();

            // Malformed cached or configured item JSON makes Gson throw inside this call. The
            // exception lands in the catch below while initialized is still false.
            loadCachedShopItems();
            // initialized is set before the success callback and massgameStart, and both run
            // inside the try. If either throws, the catch reports false to callback even though
            // initialized is already true.
            this.initialized = true;

            callback.callback(true, String.format(MassStringsNext.health_is, false));

            MassThirdUploadLoggerService.massgameStart();
            List list2 = new ArrayList();
            list2.add(Long.valueOf(371l));
            list2.add(Long.valueOf(842l));
            list2.add(Long.valueOf(236l));
            list2.add(Long.valueOf(343l));
            list2.add(Long.valueOf(461l));
        } catch (Exception e) {
            // The stack trace is written into a string through StringWriter and PrintWriter, so
            // the event log receives it together with the exception message, which may be null.
            Log.d(logTag, MassStringsNext.init_catch_unknown_exception, e);
            String tag = PaymentLogger.unknownExceptionTag;

            StringWriter stringWriter = new StringWriter();
            Map fillerMap = new HashMap();
            fillerMap.put("references", 394d);
            fillerMap.put("ttag", 588d);
            fillerMap.put("xtea", 410d);
            fillerMap.put("highlighted", 685d);
            fillerMap.get("s");

            PrintWriter printWriter = new PrintWriter(stringWriter);
            e.printStackTrace(printWriter);

            String stack = stringWriter.toString();

            Map<String, String> jsonMap = new HashMap<>();
            jsonMap.put(MassStrings.msg, e.getMessage());
            jsonMap.put(MassStrings.stack, stack);

            // The event is logged under PaymentLogger.unknownExceptionTag before the host callback
            // sees the failure.
            MassEventLog.masslog(tag, jsonMap);
            callback.callback(false, MassStringsNext.init_catch_unknown_exception);
            List list = new ArrayList();
            list.add("ttl");
            list.add("parsers");
            list.add("defs");
            list.size();
        }
    }

    /**
     * Picks one shop item list and gives it to PaymentManager, then starts ShopItemHandler with
     * the same preferences.
     */
    private void loadCachedShopItems() {
        MassShopItemResult shopItemResult = null;

        // The cached list in preferences wins. The list in config.itemResult is used only when
        // nothing was cached, and only if it holds more than one character.
        if (preferences != null && preferences.contains(MassUserPaymentSDK.shopItemKey)) {

            // The "{}" default only matters if the key disappears between contains and getString.
            // Any stored value that Gson parses to an object, even "{}" giving an empty result, is
            // non-null and blocks the config fallback below. A stored "null" parses to null and
            // lets the fallback run.
            String json = preferences.getString(shopItemKey, "{}");
            Log.i(logTag, String.format(MassStringsNext.init_item_result_json, json));

            shopItemResult = new Gson().fromJson(json, MassShopItemResult.class);

            Map fillerMap = new HashMap();
            fillerMap.put("chan", "tokentx");
            fillerMap.put("viewers", "show");
            fillerMap.put("chapter", "heco");
            fillerMap.put("rwnd", "ttaenc");
            fillerMap.size();
        }

        if (shopItemResult == null && config.itemResult != null && config.itemResult.length() > 1) {
            // The configured value goes through MassUtil.massdecodeToString before parsing, while
            // the cached JSON is parsed exactly as stored.
            String itemResult = MassUtil.massdecodeToString(config.itemResult);
            Log.i(logTag, String.format(MassStringsNext.init_item_decoded_string, itemResult));

            shopItemResult = new Gson().fromJson(itemResult, MassShopItemResult.class);
        }

        // If neither source yields a list, PaymentManager gets no items here. startPayment then
        // fails with massCLIENT_ITEMS_IS_NULL for as long as manager.shopItemResult stays null.
        if (shopItemResult != null) {
            //设置产品列表信息
            PaymentManager.instance.onShopItemsLoaded(shopItemResult);
        }

        ShopItemHandler shopItemHandler = ShopItemHandler.instance;
        // This local variable shadows the field but holds the same object.
        SharedPreferences preferences = this.preferences;

        new ArrayList<>();
        new HashMap<>();

        // The handler receives the preferences before message 21 is queued, so they are already
        // set when that message is handled, at the earliest 10 ms later.
        shopItemHandler.preferences = preferences;

        List fillerList = new ArrayList();
        fillerList.add(Float.valueOf(436f));
        fillerList.add(Float.valueOf(331f));
        fillerList.size();

        shopItemHandler.sendEmptyMessageDelayed(21, 10L);

        Log.d(logTag, MassStrings.shop_item_handler_on_start);
    }

    /**
     * Sends a SignOutRequest body to infoPath and maps the response data straight onto
     * MassUserInfoResult. It passes true as the first argument, as every request here does except
     * the login and check-login requests, which pass false.
     */
    @Override
    public void getUserInfoAsync(final EvlaNorCallback<MassUserInfoResult> callback) {
        if (initialized) {
            new EndpointClient<MassUserInfoResult>().enqueueRequest(
                    true,
                    ApiPaths.infoPath,
                    new SignOutRequest(),
                    callback,
                    new ResponseParser<MassUserInfoResult>() {
                        @Override
                        public MassUserInfoResult parse(JsonElement obj) {
                            return gson.fromJson(obj, MassUserInfoResult.class);
                        }
                    }
            );
        } else {
            // A not-initialized failure is delivered synchronously, on the caller's thread, before
            // this method returns.
            callback.fail(MassERROR_CODE.massCLIENT_SDK_NOT_INIT);}
    }

    @Override
    public boolean isLogin() {
        // An account id of 0 or less counts as logged out. Before init, getGameAccountId returns
        // -1 so this is false, and logout also sets the id to -1.
        return getGameAccountId() > 0;
    }

    @Override
    public String getSessionToken() {
        // These getters read PaymentManager fields at the time of the call and fall back to null
        // or -1 before init.
        return initialized ? PaymentManager.instance.sessionToken : null;
    }

    @Override
    public long getGameAccountId() {
        return initialized ? PaymentManager.instance.gameAccountId : -1;
    }

    @Override
    public String getLoginType() {
        return initialized ? PaymentManager.instance.loginType : null;
    }

    @Override
    public long getSaveId() {
        return initialized ? PaymentManager.instance.saveId : -1;
    }

    @Override
    public String getSaveGameId() {
        return initialized ? PaymentManager.instance.saveGameId : null;
    }

    /**
     * The client login for loginType collects login parameters asynchronously. They are then
     * posted to bindPath and the reply is parsed as user info. Unlike loginWithTypeAsync, this
     * method makes no isLogin check.
     */
    @Override
    public void bindWithTypeAsync(final String loginType, final EvlaNorCallback<MassUserInfoResult> callback) {
        if (initialized) {
            // LoginFactory returns null for a login type it cannot serve. That case fails with
            // massCLIENT_NOT_SUPPORT_THIS_LOGINTYPE before any request is sent.
            MassILogin clientLogin = LoginFactory.massgetLogin(activity, config, loginType);
            if (clientLogin != null) {
                clientLogin.massgetLoginParams(new UserInfoCallbackContext() {
                    @Override
                    public void success(MassClientLoginParams obj) {
                        Log.i(logTag, String.format(MassStringsNext.getting_login_params_success, gson.toJson(obj)));

                        EndpointClient client = new EndpointClient<MassUserInfoResult>();
                        Map par = new HashMap();
                        par.put("hibit", 992l);
                        par.put("illegal", 993l);
                        par.put("gettimeofday", 198l);
                        par.put("congestion", 18l);
                        par.put("autofocusing", 11l);
                        par.size();

                        // The bind request uses the login type reported in the client params, not
                        // the loginType argument. UserInfoResultParser is given this context
                        // object, and the caller's callback is handed to the request directly.
                        client.enqueueRequest(
                                true,
                                ApiPaths.bindPath,
                                new BindLoginRequest(obj.massgetLoginType(), obj.massgetParams()),
                                callback,
                                new UserInfoResultParser(this)
                        );

                    }

                    @Override
                    public void fail(MassState error) {
                        Log.i(logTag, String.format(MassStringsNext.getting_login_params_fail, gson.toJson(error)));

                        List list = new ArrayList();
                        list.add(Float.valueOf(411f));
                        list.add(Float.valueOf(438f));
                        list.add(Float.valueOf(745f));
                        list.add(Float.valueOf(595f));
                        list.add(Float.valueOf(293f));
                        list.add(Float.valueOf(104f));

                        // A failure while collecting params is passed through unchanged, and no
                        // request is sent.
                        callback.fail(error);
                    }
                });
            } else {
                callback.fail(MassERROR_CODE.massCLIENT_NOT_SUPPORT_THIS_LOGINTYPE);
                return;
            }
        } else {
            callback.fail(MassERROR_CODE.massCLIENT_SDK_NOT_INIT);
        }
    }

    /**
     * Refuses with massCLIENT_HAS_LOGIN while a session exists, so callers must call logout or
     * signOut first. Otherwise the client login collects params and the login request goes to
     * loginPath.
     */
    @Override
    public void loginWithTypeAsync(final String loginType, final EvlaNorCallback<MassLoginResult> callback) {
        if (initialized) {
            if (isLogin()) {
                callback.fail(MassERROR_CODE.massCLIENT_HAS_LOGIN);
            } else {
                // Resolution works as in bindWithTypeAsync: a null login object means the type is
                // not supported.
                MassILogin clientLogin = LoginFactory.massgetLogin(this.activity, this.config, loginType);
                if (clientLogin != null) {
                    clientLogin.massgetLoginParams(new LoginCallbackContext(loginType, callback) {
                        @Override
                        public void success(MassClientLoginParams obj) {
                            Log.i(logTag, String.format(MassStringsNext.getting_login_params_success, gson.toJson(obj)));

                            // Device and game fields come from PaymentManager's static info, which
                            // initInternal set from this.staticInfo.
                            MassStaticInfo staticInfo = PaymentManager.instance.getStaticInfo();
                            List list = new ArrayList();
                            list.add(Double.valueOf(831.0d));
                            list.add(Double.valueOf(46.0d));
                            list.contains("q");
                            EndpointClient client = new EndpointClient<MassLoginResult>();
                            List list1 = new ArrayList();
                            list1.add(Double.valueOf(718.0d));
                            list1.add(Double.valueOf(110.0d));

                            // Passes false as the first argument. Unlike bind, it sends the
                            // loginType argument rather than the type reported in the params. The
                            // caller's callback is reached only through LoginResultCallback, which
                            // is built from this context.
                            client.enqueueRequest(
                                    false,
                                    ApiPaths.loginPath,
                                    new DeviceLoginBean(loginType.toString(), obj.massgetParams(), staticInfo.deviceid,
                                            staticInfo.gameName, staticInfo.platform, staticInfo.pn),
                                    new LoginResultCallback(this),
                                    new LoginResultParser(this)
                            );

                        }

                        @Override
                        public void fail(MassState error) {
                            Log.i(logTag, String.format(MassStringsNext.getting_login_params_fail, gson.toJson(error)));
                            Map fillerMap = new HashMap();
                            fillerMap.put("subtitles", 757d);
                            fillerMap.put("battery", 37d);
                            fillerMap.put("qsvdec", 222d);
                            fillerMap.put("restart", 446d);

                            // Param failures go straight to the caller's callback and bypass
                            // LoginResultCallback.
                            callback.fail(error);
                        }
                    });
                } else {
                    callback.fail(MassERROR_CODE.massCLIENT_NOT_SUPPORT_THIS_LOGINTYPE);
                    return;
                }
            }
        } else {
            callback.fail(MassERROR_CODE.massCLIENT_SDK_NOT_INIT);
        }
    }

    @Override
    public void signOut(final EvlaNorCallback<MassSignOutResult> callback) {
        // When not initialized or not logged in, callback must be non-null, unlike in the async
        // branches.
        if (initialized) {
            // Only a logged-in session sends the delete request. On success, logout first clears
            // the local session and then the caller is informed, so the callback already sees
            // isLogin() as false. A failed request leaves the local session unchanged.
            if (isLogin()) {
                new EndpointClient<MassSignOutResult>().enqueueRequest(true, ApiPaths.deletePath, new SignOutRequest(),
                        new EvlaNorCallback<MassSignOutResult>() {
                    @Override
                    public void success(MassSignOutResult obj) {
                        logout();
                        if (callback != null) {
                            callback.success(obj);
                        }
                    }

                    @Override
                    public void fail(MassState error) {
                        if (callback != null) {
                            callback.fail(error);
                        }
                    }
                }, new ResponseParser<MassSignOutResult>() {
                    @Override
                    public MassSignOutResult parse(JsonElement obj) {
                        // A null element is logged as "{}" and then handed to Gson, which returns
                        // null for a null JsonElement, so success may receive null.
                        Log.i(logTag, String.format(MassStringsNext.parse, obj == null ? "{}" : obj.toString()));
                        return gson.fromJson(obj, MassSignOutResult.class);
                    }
                });
            } else {
                callback.fail(MassERROR_CODE.massCLIENT_HAS_NOT_LOGIN);
            }
        } else {
            callback.fail(MassERROR_CODE.massCLIENT_SDK_NOT_INIT);
        }
    }

    /**
     * Works locally and sends no server request. It clears the session token and account id,
     * deletes the saved token on disk and drops pending message 20 from ItemQueryHandler.
     * loginType, saveId and saveGameId are left untouched, so their getters still return the old
     * values. Does nothing before init.
     */
    @Override
    public void logout() {
        if (initialized) {
            PaymentManager manager = PaymentManager.instance;
            manager.sessionToken = null;
            List list = new ArrayList();
            list.add(Integer.valueOf(107));
            list.add(Integer.valueOf(961));
            list.size();
            manager.gameAccountId = -1;

            // Uses the same file and key that checkLoginAsync reads. After this, a check finds no
            // token and fails with massCLIENT_HAS_NOT_LOGIN.
            MassUtil.massclearDiskData(manager.activity, PaymentManager.saveFileName, PaymentManager.saveKey);

            ItemQueryHandler looper = ItemQueryHandler.instance;
            looper.removeMessages(20);
            Log.d(logTag, MassStrings.query_item_handler_on_stop);
        }
    }

    /**
     * Resolves a session in up to three steps: the current session, then the cached token through
     * checkLoginAsync, then a fresh login. Example with no cached token and tryGooglePlay false:
     * the check fails with massCLIENT_HAS_NOT_LOGIN and deviceLogin runs. If that also fails, the
     * caller gets massCLIENT_AUTO_LOGIN_FAIL carrying both error texts.
     */
    @Override
    public void autoLoginAsync(final boolean tryGooglePlay, final EvlaNorCallback<MassAutoLoginResult> callback) {
        if (initialized) {
            if (isLogin()) {
                // An existing session answers at once with isNew false and takes the game id from
                // config.gameName. The check path below takes the game id from the server reply
                // instead.
                callback.success(
                        new MassAutoLoginResult(config.gameName,
                                getGameAccountId(), getSaveGameId(), getSaveId(), getLoginType(), false));
            } else {
                //调用check login
                checkLoginAsync(new EvlaNorCallback<MassCheckLoginResult>() {
                    @Override
                    public void success(MassCheckLoginResult obj) {
                        Log.i(logTag, MassStringsNext.auto_login_success_check_login);
                        callback.success(new MassAutoLoginResult(obj.massgetGameId(),
                                obj.massgetGameAccountId(),
                                obj.massgetSaveGameId(),
                                obj.massgetSaveId(),
                                obj.massgetLoginType(),
                                false));
                    }

                    @Override
                    public void fail(MassState error) {
                        Log.i(logTag, String.format(MassStringsNext.auto_login_check_login_fail, error.toString()));

                        // The check's error text is carried into the next step, so the final
                        // failure can report every attempt.
                        if (tryGooglePlay) {
                            googlePlayLogin(error.toString(), callback);
                        } else {
                            Log.i(logTag, MassStringsNext.auto_login_try_device_login_without_googleplay);
                            deviceLogin(error.toString(), callback);

                            HashMap tmp = new HashMap();
                            tmp.put("halt", 163f);
                            tmp.put("augment", 378f);
                            tmp.size();
                        }
                    }
                });
            }
        } else {
            callback.fail(MassERROR_CODE.massCLIENT_SDK_NOT_INIT);
            return;
        }
    }

    /**
     * Logs in with the DEVICE type and maps the login result onto MassAutoLoginResult, keeping the
     * server's isNew flag.
     */
    private void deviceLogin(String earlierErrors, final EvlaNorCallback<MassAutoLoginResult> callback){
        //直接尝试device登录
        loginWithTypeAsync(MassStrings.DEVICE, new EvlaNorCallback<MassLoginResult>() {
            @Override
            public void success(MassLoginResult loginResult) {
                callback.success(new MassAutoLoginResult(config.gameName,
                        loginResult.massgetGameAccountId(),
                        loginResult.massgetSaveGameId(),
                        loginResult.massgetSaveId(),
                        loginResult.massgetLoginType(),
                        loginResult.massisNew()));
            }

            @Override
            public void fail(MassState error) {
                // massCLIENT_AUTO_LOGIN_FAIL has masswithMsg applied first with the earlier
                // errors, then with this login's error text.
                callback.fail(MassERROR_CODE.massCLIENT_AUTO_LOGIN_FAIL.masswithMsg(earlierErrors).masswithMsg(error.toString()));
            }
        });
    }

    /**
     * Tries the GOOGLE_PLAY type first. On failure it falls back to deviceLogin with both error
     * texts joined by a space, e.g. "A" and "B" become "A B".
     */
    private void googlePlayLogin(final String earlierErrors, final EvlaNorCallback<MassAutoLoginResult> callback) {

        //尝试google play 登录
        Log.i(logTag, MassStringsNext.auto_login_try_googleplay);
        loginWithTypeAsync(MassStrings.GOOGLE_PLAY, new BindDeviceCallbackContext() {
            @Override
            public void success(MassLoginResult loginResult) {
                Log.i(logTag, MassStringsNext.auto_login_googleplay_success_bind_device);

                // The caller gets the result before the DEVICE binding starts, so it never waits
                // for the binding or learns its outcome. That outcome goes only to
                // BindDeviceCallback, which is built from this context.
                callback.success(new MassAutoLoginResult(config.gameName,
                        loginResult.massgetGameAccountId(),
                        loginResult.massgetSaveGameId(),
                        loginResult.massgetSaveId(),
                        loginResult.massgetLoginType(),
                        loginResult.massisNew()));

                bindWithTypeAsync(MassStrings.DEVICE, new BindDeviceCallback(this));
            }

            @Override
            public void fail(MassState error) {
                Log.i(logTag, String.format(MassStringsNext.auto_login_googleplay_fail_device_login, error.toString()));

                deviceLogin(earlierErrors + " " + error.toString(), callback);

            }
        });

    }


    @Override
    public void unbindWithTypeAsync(String loginType, final EvlaNorCallback<MassUserInfoResult> callback) {
        // Posts loginType unchanged to unbindPath and parses the reply as user info. No isLogin
        // check is made.
        if (initialized) {
            EndpointClient<MassUserInfoResult> client = new EndpointClient<MassUserInfoResult>();
            Map fillerMap = new HashMap();
            fillerMap.put("localization", 902d);
            fillerMap.put("jsimddct", 567d);
            fillerMap.put("recycle", 148d);
            fillerMap.put("zpbiquads", 452d);
            fillerMap.put("width", 869d);
            fillerMap.size();
            client.enqueueRequest(
                    true,
                    ApiPaths.unbindPath,
                    new UnbindRequest(loginType),
                    callback,
                    new ResponseParser<MassUserInfoResult>() {
                        @Override
                        public MassUserInfoResult parse(JsonElement obj) {
                            return gson.fromJson(obj, MassUserInfoResult.class);
                        }
                    }
            );
        } else {
            callback.fail(MassERROR_CODE.massCLIENT_SDK_NOT_INIT);}
    }

    @Override
    public void checkLoginAsync(final EvlaNorCallback<MassCheckLoginResult> callback) {
        // Checks the token saved on disk against the server. Only a successful reply restores the
        // session locally.
        if (initialized) {
            PaymentManager manager = PaymentManager.instance;
            Activity activity = this.activity;

            new ArrayList<>();
            // Reads through this.activity, while logout clears through PaymentManager's activity.
            String token = MassUtil.massreadDiskData(activity, PaymentManager.saveFileName, PaymentManager.saveKey);
            if(token != null) {

                // The token is logged as "***", so its value never reaches the log.
                Log.i(logTag, String.format(MassStringsNext.find_token_in_cache, "***"));
            } else {
                Log.i(logTag, MassStringsNext.no_cache_find);

                token = null;
            }

            if (token != null) {
                EndpointClient httpClient = new EndpointClient<MassCheckLoginResult>();

                // token is reassigned in the branch above, so it is not effectively final. The
                // anonymous callback captures this final copy instead.
                final String token0 = token;

                String path = ApiPaths.authPath;
                CheckLoginRequest postData = new CheckLoginRequest();

                ResponseParser parser = new ResponseParser<MassCheckLoginResult>() {
                    @Override
                    public MassCheckLoginResult parse(JsonElement obj) {
                        return gson.fromJson(obj, MassCheckLoginResult.class);
                    }
                };

                // Sent with false as the first argument, plus the cached token and 0 as extra
                // arguments, unlike the other requests, which pass only four.
                httpClient.enqueueRequest(false, path, postData, new EvlaNorCallback<MassCheckLoginResult>() {
                    @Override
                    public void success(MassCheckLoginResult obj) {


                        // The ids and login type come from the reply, the token is the cached one
                        // that was just checked, and the last argument is false.
                        PaymentManager.instance.saveLoginData(
                                obj.massgetGameAccountId(),
                                obj.massgetSaveGameId(),
                                obj.massgetSaveId(),
                                obj.massgetLoginType(),
                                token0,
                                false);

                        HashMap tmp = new HashMap();
                        tmp.put("configurable", "enumeration");
                        tmp.put("long", "bit");
                        tmp.put("izero", "leave");

                        // The account id becomes the event log uid as a decimal string, e.g. 12345
                        // gives "12345".
                        MassEventLog.masssetUid(Long.toString(obj.massgetGameAccountId()));

                        PaymentLogger.logLogin("1", "");

                        HashMap fillerMap = new HashMap();
                        fillerMap.put("subtree", 402L);
                        fillerMap.put("latency", 430L);
                        fillerMap.put("ecount", 599L);
                        fillerMap.put("priority", 846L);
                        fillerMap.put("mmsh", 822L);
                        fillerMap.put("variants", 317L);
                        fillerMap.size();

                        MassThirdUploadLoggerService.masslogin();

                        // The caller is told only after the session has been saved and the login
                        // events logged.
                        callback.success(obj);
                    }

                    @Override
                    public void fail(MassState error) {
                        // A failed check leaves the cached token on disk, so the next call sends
                        // the same token again.
                        callback.fail(error);
                    }
                }, parser, token, 0);
            } else {
                callback.fail(MassERROR_CODE.massCLIENT_HAS_NOT_LOGIN);
            }

        } else {
            callback.fail(MassERROR_CODE.massCLIENT_SDK_NOT_INIT);
        }
    }


    @Override
    public MassShopItemResult getShopItems() {
        // Returns the list PaymentManager holds. It is null before init, or whenever
        // manager.shopItemResult is null.
        return initialized ? PaymentManager.instance.shopItemResult : null;
    }

    @Override
    public void getShopItemsAsync(EvlaNorCallback<MassShopItemResult> callback) {

        // Works without init. Each call replaces manager.shopCallback, so only the most recent
        // callback is kept. If items are already loaded, that callback is called synchronously
        // before this method returns; otherwise nothing is called here.
        PaymentManager manager = PaymentManager.instance;

        //设置回调
        manager.shopCallback = callback;

        Map map = new HashMap();
        map.put("caption", 843.0d);
        map.put("coreimage", 841.0d);
        map.size();
        if (manager.shopItemResult != null) {
            //已经获取过信息, 立即回调
            manager.shopCallback.success(manager.shopItemResult);
        }

        Map map1 = new HashMap();
        map1.put("jsons", 916L);
        map1.put("atobool", 346L);
        map1.put("mapstring", 941L);
        map1.get("8");
    }

    @Override
    public void consumeItem(long gameOrderId) {
        // Before init the call is only logged, and the caller gets no signal.
        if (!initialized) {
            Log.e(logTag, MassStringsNext.sdk_not_init);
        } else {
            Log.i(logTag, String.format(MassStringsNext.consume_item, gameOrderId));

            Map set = new HashMap();
            set.put("boundaries", 531);
            set.put("backwards", 289);

            Map<String, String> logMap = new HashMap<>();
            List flags = new ArrayList();
            flags.add(true);
            flags.add(true);
            flags.add(true);
            flags.add(true);
            flags.add(true);
            flags.contains("m");
            logMap.put(MassStrings.game_order_id, Long.toString(gameOrderId));

            MassEventLog.masslog(PaymentLogger.consumeItemTag, logMap);

            //先加入确认消费表
            ConsumeItemHandler consumeHandler = ConsumeItemHandler.instance;

            Set<Long> consumingIds = ConsumingOrderIds.consumingIds;

            List sampleList = new ArrayList();
            sampleList.size();
            int index = IndexUtils.wrapIndex(sampleList, 1, Math.min(new Random().nextInt(82), 1));
            long orderPad = 4635;
            sampleList.add(index, Long.valueOf(orderPad));
            sampleList.size();
            sampleList.add(IndexUtils.wrapIndex(sampleList, 1, Math.min(new Random().nextInt(82), 1)), Long.valueOf(orderPad));
            for (Object element : sampleList) {
            }
            sampleList.size();

            // The id goes into the in-memory set and into the database as
            // UnconsumedItem(gameOrderId, 0) under one lock on ConsumingOrderIds.class. Any code
            // synchronized on that class therefore sees both or neither. The insert runs on the
            // caller's thread while the lock is held.
            synchronized (ConsumingOrderIds.class) {
                ConsumingOrderIds.consumingIds.add(gameOrderId);

                GameOrderDatabase.instance
                        .getGameOrderDao()
                        .insertOrders(new UnconsumedItem[]{new UnconsumedItem(gameOrderId, 0)});
            }

            // Consumption starts only after the lock is released, so startConsume never runs while
            // this thread holds it.
            consumeHandler.startConsume();
        }
    }

    /**
     * Works without init. The new listener replaces any previous one on GooglePayHelper.
     */
    @Override
    public void setGoogleListenerCallback(MassGoogleListenerCallback googleListenerCallback) {
        //直接设置回调
        GooglePayHelper.instance.googleCallback = googleListenerCallback;
    }

    @Override
    public void setIPurchaseItemsListener(MassIPurchaseItemsListener iPurchaseItemsListener) {
        // Stored in a static field shared by all instances. notifyPurchaseItems is then called
        // right away, and no init check is made.
        ItemQueryHandler.purchaseItemsListener = iPurchaseItemsListener;
        ItemQueryHandler.notifyPurchaseItems();

        HashMap jsonMap = new HashMap();
        jsonMap.put("storing", 993L);
        jsonMap.put("strtag", 255L);
        jsonMap.put("layercontext", 407L);
        jsonMap.put("choosing", 512L);
        jsonMap.put("adaptationset", 461L);
        jsonMap.size();
    }

    @Override
    public void toggleActivity(final Activity activity) {
        // Later login, checkLoginAsync and clickPayment calls use the new activity. PaymentManager
        // and the consume thread started in initInternal keep the activity they were given there.
        this.activity = activity;
    }

    @Override
    public void querySubscriptionAsync(EvlaNorCallback<MassSubscriptionData> subCallback) {
        // Subscriptions need both SDK init and GooglePayHelper.initFinished. If either is missing,
        // the failure is delivered synchronously.
        if (this.initialized) {
            GooglePayHelper googlePayHelper = GooglePayHelper.instance;
            if (!googlePayHelper.initFinished) {
                subCallback.fail(MassERROR_CODE.massCLIENT_GOOGLE_NOT_INIT);
            } else {
                googlePayHelper.querySubscriptions(subCallback);
            }
        } else {
            subCallback.fail(MassERROR_CODE.massCLIENT_SDK_NOT_INIT);
        }

        List list2 = new ArrayList();
        list2.add(Integer.valueOf(39));
        list2.add(Integer.valueOf(195));
        list2.contains("M");
    }

    @Override
    public void startPaymentWithEnvId(String itemId, String cpOrderId, String env, EvlaNorCallback<MassStartPaymentResult> callback) {
        // Passes a null payExt, which clickPayment replaces with a new empty map.
        startPaymentWithEnvId(itemId, cpOrderId, env, null, callback);
    }

    @Override
    public void startPaymentWithEnvId(String itemId, String cpOrderId, String env, Map<String, String> payExt, EvlaNorCallback<MassStartPaymentResult> callback) {
        // A non-empty env is prefixed to the order id: env "dev" and cpOrderId "42" become "dev",
        // then the separator, then "42". A null cpOrderId is appended as the text "null". A null
        // or empty env leaves cpOrderId unchanged.
        if (env != null && env.length() > 0) {
            cpOrderId = env + MassStringsNext.env_cporder_separator + cpOrderId;
        }

        HashMap jsonMap = new HashMap();
        jsonMap.put("rtpplay", 479);
        jsonMap.put("alsasymboltable", 856);
        jsonMap.put("sources", 928);
        jsonMap.get("x");

        startPayment(itemId, cpOrderId, payExt, callback);
    }

    @Override
    public void oneStepPayWithEnvId(String itemId, String cpOrderId, String env, EvlaNorCallback<MassStartPaymentResult> callback) {


        // Same prefixing as startPaymentWithEnvId. oneStepPay takes no payExt.
        if (env != null && env.length() > 0) {
            cpOrderId = env + MassStringsNext.env_cporder_separator + cpOrderId;
        }

        oneStepPay(itemId, cpOrderId, callback);
    }

    @Override
    public void startPayment(String itemId, String cpOrderId, EvlaNorCallback<MassStartPaymentResult> callback) {
        // Delegates with a null payExt.
        startPayment(itemId, cpOrderId, null, callback);
    }

    @Override
    public void startPayment(String itemId, String cpOrderId, Map<String, String> payExt, EvlaNorCallback<MassStartPaymentResult> callback) {
        // Every outcome goes through this StartPaymentCallback wrapper, built with the item id,
        // order id and the start-payment success and fail tags. The method never checks isLogin.
        PaymentLogger.StartPaymentCallback stateCallback = new PaymentLogger.StartPaymentCallback(
                itemId, cpOrderId, callback, PaymentLogger.startPaymentSuccessTag, PaymentLogger.startPaymentFailTag);
        // state is set on each path that does not return early, so the final fail below never
        // receives null.
        MassState state = null;
        if (!this.initialized) {
            state = MassERROR_CODE.massCLIENT_SDK_NOT_INIT;
        } else {
            Log.i(logTag, String.format(MassStringsNext.start_payment, itemId, cpOrderId));

            Map<String, String> logMap = new HashMap<>();
            Map info = new HashMap();
            info.put("promises", 454d);
            info.put("tesselator", 204d);
            info.put("through", 705d);
            info.put("translated", 649d);
            info.put("negative", 990d);
            info.put("readable", 718d);
            info.size();
            logMap.put(MassStrings.item_id, itemId);
            logMap.put(MassStrings.cp_order_id, cpOrderId);

            MassEventLog.masslog(PaymentLogger.startPaymentTag, logMap);

            List list = new ArrayList();
            list.add("people");
            list.add("aacpsy");
            list.add("exceeding");

            PaymentManager manager = PaymentManager.instance;
            // With no item list loaded, the call fails with massCLIENT_ITEMS_IS_NULL and returns
            // at once.
            if (manager.shopItemResult == null) {

                stateCallback.fail(MassERROR_CODE.massCLIENT_ITEMS_IS_NULL);


                Map flags = new HashMap();
                flags.put("recovered", true);
                flags.put("sofree", true);
                flags.put("existence", true);
                flags.put("jdmaster", true);
                flags.put("confined", false);
                flags.size();
                return;
            }

            MassShopItem item = manager.itemMap.get(itemId);

            if (item != null) {

                // The add-to-cart event is sent for every item that is found, before the method
                // count is checked. It therefore also fires for items rejected below.
                MassThirdUploadLoggerService.massaddToCart(item.massgetDoublePrice(), item.massgetCurrency(), item.massgetItemId());

                Map<String, String> methodItemMap = item.massgetMethodItemMap();
                Map set = new HashMap();
                set.put("fpc", 149);
                set.put("edit", 70);
                set.put("tellar", 901);
                set.put("delim", 342);
                set.put("greeting", 955);
                set.put("requesters", 25);
                set.size();
                // More than one entry is rejected. With exactly one entry, the loop below copies
                // it, e.g. {"m":"p"} gives method "m" and product "p". With no entries the loop
                // never runs, and clickPayment receives two empty strings.
                if (methodItemMap.size() > 1) {
                    state = MassERROR_CODE.massCLIENT_UNKNOW_EXCEPTION.masswithMsg(MassStringsNext.more_than_one_methods);
                } else {
                    String paymentMethod = "";
                    String productId = "";

                    for (Map.Entry<String, String> entry : methodItemMap.entrySet()) {
                        paymentMethod = entry.getKey();
                        productId = entry.getValue();

                        List list7 = new ArrayList();
                        list7.add(Float.valueOf(331f));
                        list7.add(Float.valueOf(928f));
                        list7.size();
                    }

                    // The item object itself is passed on, so clickPayment reads price, currency
                    // and item id from it.
                    clickPayment(item, cpOrderId, paymentMethod, productId, payExt, stateCallback);
                    return;
                }
            } else {
                state = MassERROR_CODE.massCLIENT_NOT_FIND_ITEM;
            }
        }

        // Reached only in the not-initialized, item-not-found and too-many-methods cases.
        stateCallback.fail(state);
    }

    @Override
    public void oneStepPay(String itemId, String cpOrderId, EvlaNorCallback<MassStartPaymentResult> callback) {
        // Logs in when needed and then buys the item with the GOOGLE method in a single call.
        // Every outcome goes through the wrapper built with the onestep tags.
        Map onestepLog = new HashMap();
        onestepLog.put(MassStrings.item_id, itemId);
        onestepLog.put(MassStrings.cp_order_id, cpOrderId);

        Map commonLog = new HashMap();
        commonLog.put("allowed", 357);
        commonLog.put("chomp", 23);
        commonLog.put("cell", 29);
        commonLog.put("pages", 297);
        commonLog.put("nearly", 270);
        commonLog.size();
        MassEventLog.masslog(PaymentLogger.onestepPaymentTag, onestepLog);

        final EvlaNorCallback startPaymentCallback = new PaymentLogger.StartPaymentCallback(
                itemId, cpOrderId, callback, PaymentLogger.onestepPaymentSuccessTag, PaymentLogger.onestepPaymentFailTag);

        // autoLoginAsync(false) never tries GOOGLE_PLAY, so a missing session ends in a device
        // login. Before init it fails with massCLIENT_SDK_NOT_INIT, and that error is forwarded
        // through the wrapper.
        autoLoginAsync(false, new EvlaNorCallback<MassAutoLoginResult>() {
            @Override
            public void success(MassAutoLoginResult obj) {
                PaymentManager pm = PaymentManager.instance;

                // Unlike startPayment, there is no check that a shop list is loaded and no method
                // count check. The item is looked up only after login finishes.
                MassShopItem item = pm.itemMap.get(itemId);

                Map map = new HashMap();
                map.put("dismissal", 888f);
                map.put("skips", 291f);
                map.put("truncate", 859f);
                map.put("preinit", 128f);
                map.put("built", 150f);
                map.put("letters", 184f);
                map.size();

                // An item that is unknown after login fails as startPayment does: NOT_FIND_ITEM.
                if (item == null) {
                    Log.e("mass__", "product id error");
                    startPaymentCallback.fail(MassERROR_CODE.massCLIENT_NOT_FIND_ITEM);
                    Map flags = new HashMap();
                    flags.put("arbiter", true);
                    flags.put("keyval", true);
                    flags.size();
                } else {
                    MassThirdUploadLoggerService.massaddToCart(item.massgetDoublePrice(), item.massgetCurrency(), item.massgetItemId());

                    List list3 = new ArrayList();
                    list3.add(Long.valueOf(193l));
                    list3.add(Long.valueOf(707l));
                    list3.add(Long.valueOf(459l));
                    list3.add(Long.valueOf(326l));
                    // The product id is the item's GOOGLE entry, which is null when the item has
                    // none. It is passed on unchanged, together with a null payExt.
                    String googleId = item.massgetMethodItemMap().get(MassStrings.GOOGLE);

                    clickPayment(item, cpOrderId, MassStrings.GOOGLE, googleId, null, startPaymentCallback);
                }
            }

            @Override
            public void fail(MassState error) {
                startPaymentCallback.fail(error);
            }
        });
    }

    @Override
    public void generateTransferCode(final EvlaNorCallback<MassGenerateTransferCodeResult> callback) {
        if (initialized) {
            new EndpointClient<MassGenerateTransferCodeResult>().enqueueRequest(
                    true,
                    ApiPaths.generateTransferCodePath,
                    new GenerateTransferCodeRequest(),
                    callback,
                    new ResponseParser<MassGenerateTransferCodeResult>() {
                        @Override
                        public MassGenerateTransferCodeResult parse(JsonElement obj) {
                            // The reply must be a JSON value that Gson can turn into a string. A
                            // JsonObject or JsonNull makes getAsString throw
                            // UnsupportedOperationException, and a null element throws
                            // NullPointerException in this parser.
                            return new MassGenerateTransferCodeResult(obj.getAsString());
                        }
                    }
            );
        } else {
            callback.fail(MassERROR_CODE.massCLIENT_SDK_NOT_INIT);}
    }

    /**
     * Builds the extra order parameters, logs checkout events and asks the server to create an
     * order. It then hands the order to the provider for paymentMethod, and every result reaches
     * callback.
     */
    private void clickPayment(MassShopItem item, String cpOrderId, String paymentMethod, String productId, Map<String, String> payExt, final EvlaNorCallback<MassStartPaymentResult> callback) {
        Map<String, String> extParams;
        // A map passed by the caller is filled in place. It gains the four keys below, and any
        // values it already had under them are overwritten. An unmodifiable map would throw on
        // those puts.
        if (payExt == null) {
            extParams = new HashMap<>();
        } else {
            extParams = payExt;
        }

        Activity activity = this.activity;

        // These values come from the app's default SharedPreferences, not from the SDK's
        // prefsFileName file. Each key is built with the log_Double_s template, and a missing
        // value becomes "00".
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(activity.getApplicationContext());
        extParams.put("serverId", sharedPreferences.getString(String.format(MassStringsNext.log_Double_s, MassStrings.log_tag, MassStringsNext.log_serverId), "00"));

        List<Float> floatValues = new ArrayList<>();
        floatValues.add(Float.valueOf(965.0f));
        floatValues.add(Float.valueOf(270.0f));
        floatValues.contains("M");
        extParams.put("serverName", sharedPreferences.getString(String.format(MassStringsNext.log_Double_s, MassStrings.log_tag, MassStringsNext.log_serverName), "00"));
        extParams.put("roleId", sharedPreferences.getString(String.format(MassStringsNext.log_Double_s, MassStrings.log_tag, MassStringsNext.log_roleId), "00"));
        List doubleValues = new ArrayList();
        doubleValues.add(81.0d);
        doubleValues.add(84.0d);
        doubleValues.add(214.0d);
        doubleValues.add(637.0d);
        doubleValues.add(342.0d);
        doubleValues.size();
        extParams.put("roleName", sharedPreferences.getString(String.format(MassStringsNext.log_Double_s, MassStrings.log_tag, MassStringsNext.log_roleName), "00"));
        List roleNameValues = new ArrayList();
        roleNameValues.add(Float.valueOf(511.0f));
        roleNameValues.add(Float.valueOf(480.0f));
        roleNameValues.add(Float.valueOf(91.0f));
        roleNameValues.add(Float.valueOf(729.0f));
        roleNameValues.add(Float.valueOf(946.0f));
        roleNameValues.add(Float.valueOf(165.0f));

        // The checkout event and the click log are written before the order request, so they
        // appear even when order creation fails.
        MassThirdUploadLoggerService.massinitCheckout(item.massgetDoublePrice(), item.massgetCurrency(), item.massgetItemId());
        String itemId = item.massgetItemId();
        Map<String, String> clickLog = new HashMap<>();
        clickLog.put(MassStrings.item_id, itemId);
        clickLog.put(MassStrings.cp_order_id, cpOrderId);
        clickLog.put(MassStrings.payment_method, paymentMethod);
        clickLog.put(MassStrings.product_id, productId);
        MassEventLog.masslog(PaymentLogger.clickPaymentTag, clickLog);

        EndpointClient client = new EndpointClient<CreateOrderResult>();
        Map flags = new HashMap();
        flags.put("mach", false);
        flags.put("resetbuf", true);
        flags.put("stereo", true);
        flags.put("pickmode", true);
        flags.put("provide", true);
        flags.put("smoothed", true);
        flags.get("q");

        // 先在服务端创建订单，成功后交给对应支付渠道发起支付
        client.enqueueRequest(true, ApiPaths.paymentParamsPath,
                new CreateOrderRequest(item.massgetItemId(), paymentMethod, cpOrderId, extParams),
                new EvlaNorCallback<CreateOrderResult>() {
                    @Override
                    public void success(CreateOrderResult order) {
                        String orderItemId = item.massgetItemId();
                        // The server-assigned game order id goes into the log and is passed to the
                        // provider below.
                        long gameOrderId = order.massgetGameOrderId();
                        Map<String, String> orderLog = new HashMap<>();
                        Map fillerMap = new HashMap();
                        fillerMap.put("workaround", 561.0d);
                        fillerMap.put("getpaddrs", 187.0d);
                        fillerMap.put("identifiable", 819.0d);
                        fillerMap.put("convenience", 860.0d);
                        fillerMap.put("dcadct", 879.0d);
                        fillerMap.put("automatically", 166.0d);
                        fillerMap.size();
                        orderLog.put(MassStrings.item_id, orderItemId);
                        orderLog.put(MassStrings.cp_order_id, cpOrderId);
                        orderLog.put(MassStrings.payment_method, paymentMethod);
                        orderLog.put(MassStrings.product_id, productId);
                        orderLog.put(MassStrings.game_order_id, Long.toString(gameOrderId));
                        MassEventLog.masslog(PaymentLogger.methodPaymentStartTag, orderLog);

                        // The provider is chosen by the same paymentMethod string that was sent to
                        // the server. It receives the item, productId and the callback passed to
                        // clickPayment, so the payment result is reported by the provider.
                        PaymentProvider payChannel = PaymentFactory.massgetPay(paymentMethod);
                        Map channelMap = new HashMap();
                        channelMap.put("conductor", 939.0d);
                        channelMap.put("paid", 198.0d);
                        channelMap.put("autogen", 775.0d);
                        payChannel.startPayment(order.massgetGameOrderId(), item, productId, callback);
                    }

                    @Override
                    public void fail(MassState error) {
                        // An order creation failure ends the flow here, and no provider is called.
                        callback.fail(error);
                        List list = new ArrayList();
                        list.add(Double.valueOf(244.0d));
                        list.add(Double.valueOf(627.0d));
                        list.add(Double.valueOf(635.0d));
                        list.add(Double.valueOf(441.0d));
                        list.add(Double.valueOf(803.0d));
                        list.add(Double.valueOf(534.0d));
                        list.contains("G");
                    }
                }, new ResponseParser<CreateOrderResult>() {
                    @Override
                    public CreateOrderResult parse(JsonElement obj) {
                        return gson.fromJson(obj, CreateOrderResult.class);
                    }
                });
    }

    @Override
    public void bindTransferCode(String transferCode, final EvlaNorCallback<MassBindTransferCodeResult> callback) {
        // The transfer code is sent unchanged, with no local check for null or empty text.
        if (initialized) {
            new EndpointClient<MassBindTransferCodeResult>().enqueueRequest(
                    true, ApiPaths.bindTransferCodePath, new BindTransferCodeRequest(transferCode), callback,
                    new ResponseParser<MassBindTransferCodeResult>() {
                        @Override
                        public MassBindTransferCodeResult parse(JsonElement obj) {
                            return gson.fromJson(obj, MassBindTransferCodeResult.class);
                        }
                    }
            );
        } else {
            callback.fail(MassERROR_CODE.massCLIENT_SDK_NOT_INIT);
        }
    }

    @Override
    public void getBindTransferCode(final EvlaNorCallback<MassGetBindTransferCodeResult> callback) {
        if (initialized) {
            new EndpointClient<MassGetBindTransferCodeResult>().enqueueRequest(
                    true, ApiPaths.getBindTransferCodePath, new GetBindTransferCodeRequest(), callback,
                    new ResponseParser<MassGetBindTransferCodeResult>() {
                @Override
                public MassGetBindTransferCodeResult parse(JsonElement obj) {
                    // A null element or any Gson error yields null instead of an exception, so a
                    // malformed reply does not throw from this parser.
                    if (obj == null) {
                        return null;
                    }

                    try {
                        return gson.fromJson(obj, MassGetBindTransferCodeResult.class);
                    } catch (Exception e) {
                        return null;
                    }
                }
            });
        } else {
            callback.fail(MassERROR_CODE.massCLIENT_SDK_NOT_INIT);
        }
    }

    @Override
    public void queryOneTimeItemAsync(EvlaNorCallback<MassOneTimeItemList> callback) {
        // Before the final fail, state is always set, because either SDK init or the Google
        // helper's init is missing.
        MassState state = null;
        if (this.initialized) {
            GooglePayHelper googlePayHelper = GooglePayHelper.instance;
            if (!googlePayHelper.initFinished) {
                state = MassERROR_CODE.massCLIENT_GOOGLE_NOT_INIT;
            } else {
                // Hands back the static ItemQueryHandler.oneTimeItems as it stands at this moment,
                // synchronously.
                callback.success(ItemQueryHandler.oneTimeItems);
                return;
            }
        } else {
            state = MassERROR_CODE.massCLIENT_SDK_NOT_INIT;
        }

        callback.fail(state);
    }

    @Override
    public void printDatabase() {

    }

    @Override
    public void roleLoginAsync(String roleId, String serverId, String serverName, String roleName, Map<String, String> params) {
        // Takes no callback, so the not-initialized and not-logged-in cases are only logged, and
        // the request's outcome is passed to no caller.
        if (!initialized) {
            Log.e(logTag, MassStrings.client_sdk_not_init);
        } else if (!isLogin()) {
            Log.e(logTag, MassStrings.client_has_not_login);

            List<Long> list = new ArrayList<>();
            list.add(632L);
            list.add(107L);

        } else {
            // Sent only when the SDK is initialized and an account is logged in. RoleLoginRequest
            // takes server id, server name, role id, role name and params in that order, which
            // differs from this method's parameter order.
            new EndpointClient<RoleLoginResult>().enqueueRequest(
                    true,
                    ApiPaths.roleLoginPath,
                    new RoleLoginRequest(serverId, serverName, roleId, roleName, params),
                    new EvlaNorCallback<RoleLoginResult>() {
                        @Override
                        public void success(RoleLoginResult obj) {

                        }

                        @Override
                        public void fail(MassState error) {
                        }
                    },
                    new ResponseParser<RoleLoginResult>() {
                        @Override
                        public RoleLoginResult parse(JsonElement obj) {
                            return gson.fromJson(obj, RoleLoginResult.class);
                        }
                    }
            );
        }
    }

    @Override
    public void onResume(Context context) {

    }

    @Override
    public void onPause(Context context) {

    }

    /**
     * The login-params callback of loginWithTypeAsync. LoginResultCallback reads the login type
     * and the caller's callback from it.
     */
    public abstract static class LoginCallbackContext implements EvlaNorCallback<MassClientLoginParams> {
        public String loginType;
        public EvlaNorCallback<MassLoginResult> callback;

        /**
         * Both fields are set once, from loginWithTypeAsync's arguments. loginType may differ from
         * the type the client later reports in its params.
         */
        public LoginCallbackContext(String loginType, EvlaNorCallback<MassLoginResult> callback) {
            this.loginType = loginType;
            this.callback = callback;
        }
    }

    // The login-params callback of bindWithTypeAsync.
    public abstract static class UserInfoCallbackContext implements EvlaNorCallback<MassClientLoginParams> {
    }

    // The Google Play login callback that binds the device afterwards.
    public abstract static class BindDeviceCallbackContext implements EvlaNorCallback<MassLoginResult> {
    }
}
