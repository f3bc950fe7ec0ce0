package com.evlanor.base.userpayment;

import android.app.Activity;
import android.content.Context;

import com.evlanor.base.MassCallback;
import com.evlanor.base.MassStaticInfo;
import com.evlanor.base.MassConfig;

import java.util.Map;

public interface MassUserPaymentInterface {
    /**
     * 初始化
     * @param activity 初始化页面
     * @param staticInfo 配置信息
     * @param callback 所有接口回调
     */
    void init(Activity activity, MassStaticInfo staticInfo, MassConfig config, MassCallback callback);
    /**
     * 检查登录状态
     * @param callback 回调内容
     */
    void checkLoginAsync(EvlaNorCallback<MassCheckLoginResult> callback);
    /**
     * 自动登录
     * @param ifNeedAuthorization 是否需要重新拉登录页面进行授权
     * @param callback 登录后回调
     */
    void autoLoginAsync(boolean ifNeedAuthorization, EvlaNorCallback<MassAutoLoginResult> callback);

    /**
     * 使用产品（微信、FB之类）登录
     * @param loginType 登录类型（微信等）
     * @param callback 回调
     */
    void loginWithTypeAsync(String loginType, EvlaNorCallback<MassLoginResult> callback);
    /**
     * 绑定产品
     * @param loginType 登录类型（微信等）
     * @param callback 回调
     */
    void bindWithTypeAsync(String loginType, EvlaNorCallback<MassUserInfoResult> callback);
    /**
     * 解绑产品
     * @param loginType 登录类型（微信等）
     * @param callback 回调
     */
    void unbindWithTypeAsync(String loginType, EvlaNorCallback<MassUserInfoResult> callback);
    /**
     * 生成绑定码
     * @param callback 回调
     */
    void generateTransferCode(EvlaNorCallback<MassGenerateTransferCodeResult> callback);
    /**
     * 获取绑定码
     * @param callback 回调
     */
    void getBindTransferCode(EvlaNorCallback<MassGetBindTransferCodeResult> callback);
    /**
     * 绑定绑定码
     * @param transferCode 绑定码
     * @param callback 回调
     */
    void bindTransferCode(String transferCode, EvlaNorCallback<MassBindTransferCodeResult> callback);
    /**
     * 获取用户信息
     * @param callback 回调
     */
    void getUserInfoAsync(EvlaNorCallback<MassUserInfoResult> callback);
    /**
     * 退出登录
     */
    void logout();
    /**
     * 退出登录
     */
    void signOut(EvlaNorCallback<MassSignOutResult> callback);

     /**
     * 发起购买
     * @param cpOrderId 服务器订单号
     * @param itemSkuId 商品ID
     * @param callback 回调
     */
    void oneStepPay(String itemSkuId, String cpOrderId, EvlaNorCallback<MassStartPaymentResult> callback);
    /**
     * 发起购买，按envId进行拉单
     * @param cpOrderId 服务器订单号
     * @param itemSkuId 商品ID
     * @param callback 回调
     */
    void oneStepPayWithEnvId(String itemSkuId, String cpOrderId, String envId, EvlaNorCallback<MassStartPaymentResult> callback);
    /**
     * 发起购买
     * @param cpOrderId 服务器订单号
     * @param itemSkuId 商品ID
     * @param callback 回调
     */
    void startPayment(String itemSkuId, String cpOrderId, EvlaNorCallback<MassStartPaymentResult> callback);
    /**
     * 发起购买
     * @param cpOrderId 服务器订单号
     * @param itemSkuId 商品ID
     * @param callback 回调
     */
    void startPayment(String itemSkuId, String cpOrderId, Map<String, String> cpInfo, EvlaNorCallback<MassStartPaymentResult> callback);

    /**
     * 发起购买，按envId进行拉单
     * @param cpOrderId 服务器订单号
     * @param itemSkuId 商品ID
     * @param envId 活动ID
     * @param callback 回调
     */
    void startPaymentWithEnvId(String itemSkuId, String cpOrderId, String envId, EvlaNorCallback<MassStartPaymentResult> callback);
    /**
     * 发起购买
     * @param cpOrderId 服务器订单号
     * @param itemSkuId 商品ID
     * @param callback 回调
     */
    void startPaymentWithEnvId(String itemSkuId, String cpOrderId, String envId, Map<String, String> cpInfo, EvlaNorCallback<MassStartPaymentResult> callback);

    /**
     * 获取商品列表
     * @param callback 回调
     */
    void getShopItemsAsync(EvlaNorCallback<MassShopItemResult> callback);
    /**
     * 获取商品列表 - 同步
     */
    MassShopItemResult getShopItems();

    /**
     * Sets the listener that receives purchased items.
     */
    void setIPurchaseItemsListener(MassIPurchaseItemsListener callback);
    /**
     * 查询订阅
     * @param callback 回调
     */
    void querySubscriptionAsync(EvlaNorCallback<MassSubscriptionData> callback);

    /**
     * 查询未消耗的商品
     */
    void queryOneTimeItemAsync(EvlaNorCallback<MassOneTimeItemList> callback);

    /**
     * Takes the numeric order id, the same type as MassUnconsumeItem.gameOrderId, not the string
     * CP order id passed to the pay methods.
     */
    void consumeItem(long orderId);

    public boolean isLogin();

    /**
     * The save id is a long. getSaveGameId is a separate accessor that returns a string.
     */
    public long getSaveId();

    public String getSaveGameId();

    public long getGameAccountId();

    public String getSessionToken();

    public String getLoginType();

    /**
     * Replaces the Activity held since init.
     */
    public void toggleActivity(Activity activity);
    /**
     * Host Activity lifecycle, forwarded to the implementation.
     */
    public void onResume(Context context);
    public void onPause(Context context);

    public void setGoogleListenerCallback(MassGoogleListenerCallback callback);

    //角色登录
    public void roleLoginAsync(String roleId, String serverId, String serverName, String roleName, Map<String,String> params);

    //打印数据库内容
    public void printDatabase();
}
