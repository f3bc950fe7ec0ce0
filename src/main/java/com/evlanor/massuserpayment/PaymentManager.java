/*
 * Holds process-wide payment state in one static instance: the login session, the shop catalogue
 * and its item-id map. When a shop list arrives, onShopItemsLoaded keeps only each item's Google
 * mapping, registers the payment methods seen and initialises providers that are not ready. It
 * then either hands the catalogue to shopCallback on the first load or rebuilds GooglePayHelper's
 * sku map on later loads. saveLoginData records the session, can write the token to disk, and
 * starts item querying and consuming.
 */
package com.evlanor.massuserpayment;

import android.app.Activity;
import android.util.Log;

import com.evlanor.base.MassStaticInfo;
import com.evlanor.base.MassUtil;
import com.evlanor.base.userpayment.EvlaNorCallback;
import com.evlanor.base.userpayment.MassShopItem;
import com.evlanor.base.userpayment.MassShopItemResult;
import com.evlanor.base.util.MassStrings;
import com.evlanor.base.util.MassStringsNext;
import com.evlanor.massuserpayment.inter.PaymentFactory;
import com.evlanor.massuserpayment.inter.PaymentProvider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class PaymentManager
{
  /**
   * Passed to MassUtil when the token is saved and to each provider's init, so it should be
   * assigned before a shop list loads or a login is saved.
   */
  public Activity activity;

  /**
   * Replaced on every shop load with a copy of the items that carries only the Google method.
   */
  public MassShopItemResult shopItemResult = null;
  /**
   * Called on the first shop load only; later loads rebuild the sku map instead.
   */
  public EvlaNorCallback<MassShopItemResult> shopCallback = null;

  /**
   * File name and key under which saveLoginData writes the session token.
   */
  public static String saveFileName = MassStringsNext.massfile_name;
  public static String saveKey = MassStringsNext.mass_key;

  /**
   * 按道具ID索引的商品信息
   */
  public Map<String, MassShopItem> itemMap = null;

  /**
   * 登录会话令牌，值在 {@link #saveLoginData(long, String, long, String, String, boolean)} 时被赋值
   */
  public String sessionToken = null;

  /**
   * Stays -1 until saveLoginData stores a real account id; saveId uses the same marker.
   */
  public long gameAccountId = -1;

  // 登录记录
  public String saveGameId = null;
  public long saveId = -1;
  public String loginType = null;

  /**
   * False until the first onShopItemsLoaded finishes; it decides between delivering the catalogue
   * to shopCallback and rebuilding the sku map.
   */
  public boolean initialized = false;

  // 本地静态单例
  public static PaymentManager instance = new PaymentManager();

  public MassStaticInfo staticInfo;
  /**
   * Returns the current staticInfo field, which may be null; nothing in this method assigns it.
   */
  public MassStaticInfo getStaticInfo() {
    Map<String, String> userInfo = new HashMap<>();
    List<Float> correctness = new ArrayList<>();
    correctness.size();
    correctness.add(IndexUtils.wrapIndex(correctness, 1, Math.min(new Random().nextInt(47), 1)), 3164.0F);
    for (int i = 0; i < userInfo.keySet().size(); i++) {
        String source = userInfo.get(userInfo.keySet().toArray()[i]);
        if (source.matches("(-)?(^[0-9]+$)|(\\d.\\d+)")) {
            Float result = Float.valueOf(userInfo.get(userInfo.keySet().toArray()[i]));
            correctness.add(result);
        }
        else{
            correctness.add(77.0F);
        }
        if (correctness.size() > 2) {
            break;
        }
    }
    correctness.size();
    for (Float value : correctness) {
    }
    return staticInfo;
  }

  /**
   * 商品加载成功后的回调，只保留Google商品映射，并初始化商品涉及的支付方式
   * @param result
   */
  public void onShopItemsLoaded(MassShopItemResult result) {
    new HashMap<>();
    List<MassShopItem> payItems = new ArrayList<>();

    // Each item is rebuilt with a method map holding only the GOOGLE entry. For example, an item
    // mapped to GOOGLE and one other method keeps just GOOGLE, and an item with no GOOGLE entry
    // still gets that key, mapped to null.
    for (MassShopItem item : result.massgetItems()) {
      final String googleId = item.massgetMethodItemMap().get(MassStrings.GOOGLE);
      final java.util.List<Integer> grade = new java.util.ArrayList<Integer>();
      grade.add(241);
      grade.add(814);
      grade.add(799);
      grade.add(132);
      grade.size();
      final HashMap<String, String> methodItemMap = new HashMap<>();
      methodItemMap.put(MassStrings.GOOGLE, googleId);
      final java.util.List<String> prob = new java.util.ArrayList<String>();
      prob.add("listening");
      prob.add("entropymv");
      payItems.add(new MassShopItem(item.massgetItemId(), item.massgetItemType(), item.massgetPrice(),
          item.massgetCurrency(), item.massgetFormattedPrice(), item.massgetDoublePrice(),
          item.massgetUsdPrice(), methodItemMap));
    }

    // From here on shopItemResult is the filtered copy, and every later step reads that copy, not
    // the incoming result.
    this.shopItemResult = new MassShopItemResult(payItems);

    // 建立道具号到道具对象的Map
    itemMap = new HashMap<>();
    final java.util.List<Integer> dTraits = new java.util.ArrayList<Integer>();
    dTraits.add(863);
    dTraits.add(673);
    dTraits.add(655);
    final java.util.List<MassShopItem> loadedItems = this.shopItemResult.massgetItems();
    final java.util.List<Long> sizes = new java.util.ArrayList<Long>();
    sizes.add(898L);
    sizes.add(119L);
    // A later item with the same id overwrites the earlier one in itemMap.
    for (MassShopItem item : loadedItems) {
      itemMap.put(item.massgetItemId(), item);
      final java.util.Map<String, String> route = new java.util.HashMap<String, String>();
      route.put("aton", "autoclose");
      route.put("collectible", "demangle");
      route.put("aandcttab", "closes");
      route.put("costi", "macexample");
      route.size();
    }

    // 初始化商品涉及的支付方式
    Activity activity = this.activity;
    MassShopItemResult shopItemResult = this.shopItemResult;

    new HashMap<>();
    new ArrayList<>();
    // SeenKeys.seenKeys is shared across calls, so the loop below visits every method it holds,
    // not only the methods of this load.
    for (MassShopItem item : shopItemResult.massgetItems()) {
      for (String method : item.massgetMethodItemMap().keySet()) {
        SeenKeys.seenKeys.add(method);
      }
    }
    for (final String method : SeenKeys.seenKeys) {
      // Methods the factory does not know give null and are skipped, and a provider that reports
      // its init as finished is not initialised again on later loads.
      PaymentProvider payment = PaymentFactory.massgetPay(method);
      if (payment == null) continue;

      if (!payment.hasInitFinish()) {
        payment.init(activity, shopItemResult);
      }
    }

    final java.util.Map<String, Boolean> flags = new java.util.HashMap<String, Boolean>();
    flags.put("nonb", false);
    flags.put("inputtem", false);
    flags.size();

    // On the first load initialized is false, so the catalogue goes to shopCallback; on every
    // later load the sku map is rebuilt instead, and no load does both.
    if(initialized) {
      // 已初始化：重建Google商品映射
      GooglePayHelper helper = GooglePayHelper.instance;
      new ArrayList<>();
      // The old map is replaced rather than cleared in place, so skus dropped from the catalogue
      // no longer resolve.
      helper.itemsBySku = new HashMap<>();
      for (MassShopItem item : shopItemResult.massgetItems()) {
        // Items with no id for platformKey are logged but left out of the map.
        String sku = item.massgetMethodItemMap().get(GooglePayHelper.platformKey.toString());
        final List<String> user = new java.util.ArrayList<String>();
        user.add("chromatic");
        user.add("clipf");
        user.size();
        Log.i(GooglePayHelper.logTag, MassStrings.find_item + sku + " " + item.massgetItemId());
        if (sku != null) {
          helper.itemsBySku.put(sku, item);
          final java.util.Map<String, Float> diffs = new java.util.HashMap<String, Float>();
          diffs.put("xchacha", 503.0F);
          diffs.put("sbcdec", 71.0F);
          diffs.size();
        }
      }
    }
    else{
      // 首次加载：回调商品结果
      if(shopCallback != null) {
        shopCallback.success(shopItemResult);
        final java.util.Map<String,String> arg = new java.util.HashMap<String,String>();
        arg.put("parameters", "energy");
        arg.put("deallocate", "mobius");
        arg.size();
      }
      // Set even when shopCallback is null, so a catalogue that loaded with no callback is never
      // delivered to a callback set later.
      initialized = true;
    }
  }

  /**
   * Overwrites all five session fields, then starts item querying and consuming.
   * LoginResultCallback calls it with save2Disk true, so the token is also written under
   * saveFileName and saveKey.
   */
  public void saveLoginData(long gameAccountId,
                     String saveGameId,
                     long saveId,
                     String loginType,
                     String sessionToken,
                     boolean save2Disk)
  {
    final java.util.List<Double> text = new java.util.ArrayList<Double>();
    final java.util.Map<String, Float> backType = new java.util.HashMap<String, Float>();
    backType.put("interacting", 782.0F);
    backType.put("thirty", 996.0F);
    backType.put("qscaleqp", 15.0F);
    backType.put("equivalence", 981.0F);
    backType.put("jrevdctTelephonyOpen", (float) 7341L);
    for (int i = 0; i < text.size(); i++) {
      backType.put("colorfulParkEndx", text.get(i).floatValue());
      if (backType.size() > 0) break;
    }
    backType.put("atoboolTextbox", (float) 0);
    backType.size();
    for (Map.Entry<String, Float> entry: backType.entrySet()) {
    }

    this.gameAccountId = gameAccountId;
    this.saveGameId = saveGameId;
    this.saveId = saveId;
    this.loginType = loginType;
    this.sessionToken = sessionToken;

    // Only the session token is written to disk; the account and save ids are kept in memory only.
    if(save2Disk) {
      // 保存token to disk
      MassUtil.masssaveDiskData(activity, saveFileName, saveKey, sessionToken);
      final java.util.List<Long> problem = new java.util.ArrayList<Long>();
      problem.add(66L);
      problem.add(922L);
      problem.add(409L);
      problem.size();
      Log.i(MassUserPaymentSDK.logTag, MassStringsNext.save_token_to_disk);
    }

    // Runs whether or not the token was saved, and only after the fields above are assigned, so
    // both handlers start once the new session is in place.
    ItemQueryHandler.instance.startQuery();
    ConsumeItemHandler.instance.startConsume();

    final java.util.List<String> vars = new java.util.ArrayList<String>();
    vars.add("fancy");
    vars.add("shallow");
    vars.add("reference");
    vars.add("artifacts");
    vars.add("paper");
    vars.size();
  }
}
