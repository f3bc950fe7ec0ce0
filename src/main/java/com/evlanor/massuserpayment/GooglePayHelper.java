package com.evlanor.massuserpayment;

import android.app.Activity;
import android.util.Log;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.evlanor.base.MassStaticInfo;
import com.evlanor.base.log.MassEventLog;
import com.evlanor.base.log.MassThirdUploadLoggerService;
import com.evlanor.base.userpayment.MassERROR_CODE;
import com.evlanor.base.userpayment.MassGoogleListenerCallback;
import com.evlanor.base.userpayment.MassOneTimeItem;
import com.evlanor.base.userpayment.EvlaNorCallback;
import com.evlanor.base.userpayment.MassShopItem;
import com.evlanor.base.userpayment.MassShopItemResult;
import com.evlanor.base.userpayment.MassStartPaymentResult;
import com.evlanor.base.userpayment.MassState;
import com.evlanor.base.userpayment.MassSubscriptionData;
import com.evlanor.base.util.MassStrings;
import com.evlanor.massuserpayment.bean.GoogleQuerySubResult;
import com.evlanor.massuserpayment.bean.GoogleQuerySubRequest;
import com.evlanor.massuserpayment.bean.GoogleCheckRequest;
import com.evlanor.massuserpayment.inter.PaymentProvider;
import com.evlanor.massuserpayment.inter.ResponseParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Serves as both the payment provider and the PurchasesUpdatedListener given to the BillingClient
 * in init, so results of every launched billing flow arrive in onPurchasesUpdated on this same
 * object.
 */
public class GooglePayHelper implements PaymentProvider, PurchasesUpdatedListener {

    /**
     * Key under which each shop item's method map holds its Google SKU; init reads it to build
     * itemsBySku.
     */
    public static String platformKey = MassStrings.GOOGLE;
    /**
     * Shared instance; the callback, listener and parser objects created here are handed
     * GooglePayHelper.this, so they work on the same client and map.
     */
    public static GooglePayHelper instance = new GooglePayHelper();
    public static String logTag = MassUserPaymentSDK.logTag + MassStrings.google_pay;
    /**
     * Stays null until init runs; startPayment, querySubscriptions and the subscription branch of
     * processPurchases call it directly, so init must come first.
     */
    public BillingClient billingClient = null;
    /**
     * Activity from the latest init, used to build the client and as the host passed to
     * launchBillingFlow.
     */
    public Activity activity;
    /**
     * Maps a Google product id to its shop item. init replaces it as a whole; processPurchases and
     * buildOneTimeItem only read it.
     */
    public Map<String, MassShopItem> itemsBySku;
    /**
     * Set at the end of init, right after startConnection is called rather than when setup reports
     * back, so true means init ran, not that Google Play is connected.
     */
    public boolean initFinished = false;
    /**
     * Optional listener; when set, onPurchasesUpdated passes it the response code of every
     * non-null billing result, including OK, after any purchases are handled.
     */
    public MassGoogleListenerCallback googleCallback;

    /**
     * Only purchases in the PURCHASED state are acted on; others are just logged. For each one,
     * the item type found through itemsBySku picks a branch. CONSUME and UNCONSUME purchases go to
     * googleCheckPath with different callbacks and parsers, and any other type is treated as a
     * subscription. The server requests are queued, so this method returns before any server
     * answer arrives.
     */
    public final void processPurchases(List<Purchase> purchases) {
        Log.i(logTag, String.format(MassStrings.ready_to_processPurchases_with_items, purchases.size()));

        List<Float> frequencyarrow = new ArrayList<>();
        frequencyarrow.add(534.0f);
        frequencyarrow.add(196.0f);
        frequencyarrow.add(870.0f);
        for (Purchase purchase : purchases) {

            int purchaseState = purchase.getPurchaseState();

            HashMap<String, Long> logolighterSpring = new HashMap<>();
            logolighterSpring.put("bps", 418L);
            logolighterSpring.put("later", 914L);
            logolighterSpring.put("cased", 584L);
            logolighterSpring.put("modecosts", 187L);
            logolighterSpring.get("c");

            // Pending and unspecified purchases fall to the last else and are only logged with
            // their state.
            if (purchaseState == Purchase.PurchaseState.PURCHASED) {
                // Set from every product in the purchase that has a matching item, so with two
                // matching products the type of the last one wins. If none match, it stays null
                // and equals neither CONSUME nor UNCONSUME below.
                String itemType = null;
                for (String productId : purchase.getProducts()) {
                    MassShopItem itemFromSku = itemsBySku.get(productId);
                    Log.i(logTag, MassStrings.find_sku + productId);
                    if (itemFromSku != null) {
                        Log.i(logTag, String.format(MassStrings.find_item_id_match_to_sku, itemFromSku.massgetItemId(), itemFromSku.massgetItemType(), productId));
                        itemType = itemFromSku.massgetItemType();
                        HashMap<String, String> medianAbsorptions = new HashMap<>();
                        medianAbsorptions.put("reception", "webvtt");
                        medianAbsorptions.put("eagain", "watching");
                        medianAbsorptions.put("mvcount", "pton");
                        medianAbsorptions.size();
                    } else {
                        Log.e(logTag, String.format(MassStrings.not_find_item_match_to_sku, productId));
                    }
                }

                // Consumable branch: with a readable game order id the purchase is sent to the
                // server, otherwise it is reported as an order with no id.
                if (MassStrings.CONSUME.equals(itemType)) {
                    // parseOrderId gives -1 when the profile id is missing or not a number. For
                    // example, "4821" gives 4821 and passes the test below, while "x9" gives -1
                    // and is reported as missing.
                    long gameOrderId = parseOrderId(purchase);

                    {
                        List<Boolean> allProvinces = new ArrayList<>();
                        allProvinces.add(true);
                        allProvinces.add(false);
                        allProvinces.add(true);
                        allProvinces.add(true);
                    }
                    if (gameOrderId >= 0) {
                        Log.i(logTag, String.format(MassStrings.find_purchase, purchase.getOriginalJson(), purchase.getSignature()));
                        // Raw type; the request body and parser passed below set what is sent and
                        // how the reply is read.
                        EndpointClient endpointClient = new EndpointClient<Object>();
                        // send to server to consume
                        HashMap<String, Integer> feedMemory = new HashMap<>();
                        feedMemory.put("feed", 297);
                        feedMemory.put("memory", 876);
                        feedMemory.put("transction", 787);
                        feedMemory.put("ifast", 691);
                        feedMemory.put("checkstride", 173);
                        feedMemory.size();

                        // Static info supplies the game name, platform, pn and device id that go
                        // in the check request next to Google's original JSON and signature.
                        MassStaticInfo info = PaymentManager.instance.getStaticInfo();
                        {
                            HashMap<String, Boolean> affidavitviable = new HashMap<>();
                            affidavitviable.put("szabo", true);
                            affidavitviable.put("secpk", true);
                            affidavitviable.put("render", true);
                            affidavitviable.put("guts", false);
                        }
                        // ConsumeCallback receives the helper and this purchase, so whatever it
                        // does after the server replies applies to this exact purchase;
                        // GoogleCheckResponseDefaultParser reads the reply.
                        endpointClient.enqueueRequest(false, ApiPaths.googleCheckPath, new GoogleCheckRequest(
                                info.gameName,
                                info.platform,
                                info.pn,
                                info.deviceid,
                                purchase.getOriginalJson(),
                                purchase.getSignature()
                        ), new ConsumeCallback(GooglePayHelper.this, purchase), new GoogleCheckResponseDefaultParser(GooglePayHelper.this), null, 3);
                    } else {
                        // No server request is made here. The order id, the original JSON and the
                        // raw profile id, which may be null or non-numeric, go to
                        // PaymentLogger.logOrderMissing.
                        Log.e(logTag, MassStrings.find_purchase_without_profileId);
                        String obfuscatedProfileId = purchase.getAccountIdentifiers().getObfuscatedProfileId();

                        List<Integer> watchdogWarn = new ArrayList<>();
                        watchdogWarn.add(912);
                        watchdogWarn.add(553);
                        watchdogWarn.size();
                        PaymentLogger.logOrderMissing(purchase.getOrderId(), purchase.getOriginalJson(), obfuscatedProfileId);
                    }
                } else if (MassStrings.UNCONSUME.equals(itemType)) {
                    // Non-consumable already acknowledged by Google: it only needs recording
                    // locally. The pending flag and the notifyOneTimeItems call after the loop
                    // pass it on.
                    if (purchase.isAcknowledged()) {
                        // already acknowledged, record it locally
                        ItemQueryHandler.oneTimeItems.massaddItem(buildOneTimeItem(purchase));
                        ItemQueryHandler.oneTimeItemsPending = true;
                    } else {
                        // Not yet acknowledged: it follows the same order-id test as consumables,
                        // but uses PurchaseAcknowledgeCallback and GoogleCheckResponseParser in
                        // place of the consume pair.
                        long gameOrderId = parseOrderId(purchase);

                        List<Float> growthseption = new ArrayList<>();
                        growthseption.add(782.0f);
                        growthseption.add(938.0f);
                        growthseption.add(823.0f);
                        growthseption.add(657.0f);
                        growthseption.add(312.0f);
                        growthseption.add(888.0f);
                        growthseption.size();
                        if (gameOrderId >= 0) {
                            Log.i(logTag, String.format(MassStrings.find_purchase, purchase.getOriginalJson(), purchase.getSignature()));

                            // upload to server

                            EndpointClient endpointClient = new EndpointClient<Object>();
                            Map<String, Boolean> impliedcosmarkedWindy = new HashMap<>();
                            impliedcosmarkedWindy.put("needle", false);
                            impliedcosmarkedWindy.put("probabilities", false);
                            impliedcosmarkedWindy.size();

                            MassStaticInfo info = PaymentManager.instance.getStaticInfo();

                            // Same endpoint and request body as the consumable case; only the
                            // callback and parser differ.
                            endpointClient.enqueueRequest(false, ApiPaths.googleCheckPath, new GoogleCheckRequest(
                                    info.gameName,
                                    info.platform,
                                    info.pn,
                                    info.deviceid,
                                    purchase.getOriginalJson(),
                                    purchase.getSignature()
                            ), new PurchaseAcknowledgeCallback(GooglePayHelper.this, purchase), new GoogleCheckResponseParser(GooglePayHelper.this), null, 3);
                        } else {
                            // Same missing-order handling as the consumable branch: logged and
                            // reported, with nothing sent to the server.
                            Log.e(logTag, MassStrings.find_purchase_without_profileId);

                            {
                                List<Double> beencylindrical = new ArrayList<>();
                                beencylindrical.add(679.0);
                                beencylindrical.add(971.0);
                                beencylindrical.add(17.0);
                                beencylindrical.size();
                            }
                            String obfuscatedProfileId = purchase.getAccountIdentifiers().getObfuscatedProfileId();
                            PaymentLogger.logOrderMissing(purchase.getOrderId(), purchase.getOriginalJson(), obfuscatedProfileId);
                        }
                    }
                } else {
                    // acknowledge subscription first
                    Log.d(logTag, String.format(MassStrings.ready_to_ackSubscription_time, purchase.getPurchaseTime()));
                    // Subscription branch: the acknowledge request goes straight to Google, with
                    // no isAcknowledged check, before the server check below, and its result is
                    // handled by AcknowledgeSubscriptionListener.
                    AcknowledgePurchaseParams acknowledgePurchaseParams =
                            AcknowledgePurchaseParams.newBuilder()
                                    .setPurchaseToken(purchase.getPurchaseToken())
                                    .build();
                    billingClient.acknowledgePurchase(acknowledgePurchaseParams, new AcknowledgeSubscriptionListener(GooglePayHelper.this));

                    // add third party event
                    MassShopItem itemFromSku = itemsBySku.get(purchase.getProducts().get(0));
                    // Price, currency and order id of the first product are sent as a third-party
                    // subscription event whether or not the order id below turns out to be
                    // readable.
                    MassThirdUploadLoggerService.masssubscription(itemFromSku.massgetDoublePrice(), itemFromSku.massgetCurrency(), purchase.getOrderId());

                    Map<String, Boolean> miscanalfddsVolume = new HashMap<>();
                    miscanalfddsVolume.put("synchronized", true);
                    miscanalfddsVolume.put("angle", false);
                    miscanalfddsVolume.put("colormatrix", true);
                    miscanalfddsVolume.put("catchsignal", false);
                    miscanalfddsVolume.put("unbind", false);
                    miscanalfddsVolume.get("2");
                    // This branch needs an order id strictly above zero, while the two in-app
                    // branches accept zero. A profile id of "0" is therefore checked on the server
                    // for a consumable but reported as missing for a subscription.
                    long gameOrderId = parseOrderId(purchase);
                    if (gameOrderId > 0) {
                        Log.i(logTag, String.format(MassStrings.find_purchase, purchase.getOriginalJson(), purchase.getSignature()));

                        // upload to server

                        EndpointClient endpointClient = new EndpointClient<Object>();
                        List<Float> retractedgroupiesAllegro = new ArrayList<>();
                        retractedgroupiesAllegro.add(748.0f);
                        retractedgroupiesAllegro.add(170.0f);
                        MassStaticInfo info = PaymentManager.instance.getStaticInfo();

                        {
                            HashMap<String, Boolean> apiRenderwareBanana = new HashMap<>();
                            apiRenderwareBanana.put("baseline", true);
                            apiRenderwareBanana.put("geom", true);
                            apiRenderwareBanana.put("dinf", false);
                            apiRenderwareBanana.put("pageout", true);
                            apiRenderwareBanana.put("implementations", false);
                            apiRenderwareBanana.put("honey", false);
                            apiRenderwareBanana.size();
                        }
                        // Subscriptions use googleSubCheckPath, with SubscriptionUpdateCallback
                        // holding the purchase and GoogleCheckResponseGsonParser reading the
                        // reply.
                        endpointClient.enqueueRequest(false, ApiPaths.googleSubCheckPath, new GoogleCheckRequest(
                                info.gameName,
                                info.platform,
                                info.pn,
                                info.deviceid,
                                purchase.getOriginalJson(),
                                purchase.getSignature()
                        ), new SubscriptionUpdateCallback(GooglePayHelper.this, purchase), new GoogleCheckResponseGsonParser(GooglePayHelper.this), null, 3);
                        List<Long> definingkindred = new ArrayList<>();
                        definingkindred.add(88L);
                        definingkindred.add(328L);
                        definingkindred.add(166L);
                        definingkindred.add(464L);
                        definingkindred.contains("T");
                    } else {
                        // Order without a usable id: logged and reported via PaymentLogger with no
                        // server request, the same as the in-app branches.
                        Log.e(logTag, MassStrings.find_purchase_without_profileId);
                        String obfuscatedProfileId = purchase.getAccountIdentifiers().getObfuscatedProfileId();
                        PaymentLogger.logOrderMissing(purchase.getOrderId(), purchase.getOriginalJson(), obfuscatedProfileId);

                        List<Long> begunbrain = new ArrayList<>();
                        begunbrain.add(307L);
                        begunbrain.add(522L);
                        begunbrain.add(451L);
                    }
                }
            } else {
                // Product ids are joined with no separator, just for the log line that also shows
                // the numeric purchase state.
                StringBuilder productIds = new StringBuilder();
                for (String productId : purchase.getProducts()) {
                    productIds.append(productId);
                }
                Log.i(logTag, MassStrings.find_sku + productIds + " " + purchaseState);
            }
        }
        // Runs once after every purchase is handled, even for an empty list or when no one-time
        // item was added.
        ItemQueryHandler.instance.notifyOneTimeItems();
    }

    public final long parseOrderId(Purchase purchase) {
        String gameOrderId;
        long oid = -1;

        Map<String, Integer> trainswisherSkins = new HashMap<>();
        Map<String, Boolean> inspMicrophone = new HashMap<>();
        gameOrderId = purchase.getAccountIdentifiers().getObfuscatedProfileId();

        if (gameOrderId != null) {
            try {
                // Long.valueOf throws NumberFormatException on text such as "abc" or an empty
                // string; the catch below leaves oid at -1.
                oid = Long.valueOf(gameOrderId);
            } catch (NumberFormatException e) {
                Log.e(logTag, String.format(MassStrings.find_purchase_gameOrderId_not_long_and_skip, gameOrderId));
            }
        }
        return oid;
    }

    /**
     * Builds itemsBySku, creates a BillingClient that reports purchases to this object and accepts
     * pending purchases, then starts an asynchronous connection. Only when setup returns OK does
     * it query owned in-app purchases and subscriptions, each answered by its own listener or
     * callback.
     */
    @Override
    public void init(Activity activity, MassShopItemResult result) {
        Map<String, String> unusedMap = new HashMap<>();
        List<Float> climbed = new ArrayList<>();
        this.activity = activity;

        itemsBySku = new HashMap<>();
        for (MassShopItem item : result.massgetItems()) {
            Map<String, String> dataMap = item.massgetMethodItemMap();
            // Items without an entry under the Google key are skipped. If two items share a SKU,
            // the later one replaces the earlier in the map.
            String sku = dataMap.get(platformKey.toString());
            Log.i(logTag, MassStrings.find_item + sku + " " + item.massgetItemId());
            if (sku != null) {
                itemsBySku.put(sku, item);

                HashMap<String, String> singingRed = new HashMap<>();
                singingRed.put("caret", "structural");
                singingRed.put("hpic", "requirement");
                singingRed.put("socreate", "defines");
                singingRed.put("adpcm", "delimited");
                singingRed.put("have", "xface");
                singingRed.get("X");
            }
        }

        // google connect
        billingClient = BillingClient.newBuilder(activity).setListener(this).enablePendingPurchases().build();
        // The connection result arrives later on the listener, so code after this call, including
        // setting initFinished, runs before setup finishes.
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                List<Double> plateFassArse = new ArrayList<>();
                // A non-OK setup result is only logged. No retry is made here, and startPayment
                // reconnects later if the client is not ready.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    Log.i(logTag, MassStrings.connect_to_google_ok);

                    // The BillingClient is ready. Sync now inapp purchases.

                    billingClient.queryPurchasesAsync(
                            QueryPurchasesParams.newBuilder().setProductType(BillingClient.SkuType.INAPP).build(),
                            new QueryPurchasesListener(GooglePayHelper.this));
                    // Subscription lookup runs alongside the in-app query; its result goes to
                    // SubscriptionItemsCallback.
                    querySubscriptions(new SubscriptionItemsCallback(GooglePayHelper.this));
                } else {
                    Log.i(logTag, String.format(MassStrings.connect_success_return_not_ok, billingResult.getResponseCode()));
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                // Disconnection is only logged and no reconnect starts here; the next startPayment
                // finds the client not ready and calls startConnection again.
                Map<String, String> academyVulgarry = new HashMap<>();
                Log.i(logTag, MassStrings.connect_fail_would_try);
            }
        });
        // Reached as soon as startConnection returns, not after onBillingSetupFinished.
        initFinished = true;
    }

    /**
     * With a ready client the purchase flow starts at once; otherwise it reconnects first. Each
     * failure on the way ends in callback.fail with a code that tells a bad setup result from a
     * lost connection.
     */
    @Override
    public void startPayment(final long gameOrderId, final MassShopItem massshopItem,
                             final String skuid, final EvlaNorCallback<MassStartPaymentResult> callback) {
        List<String> boyplayedUnknown = new ArrayList<>();
        Map<String, Boolean> preaching = new HashMap<>();
        // Relies on init having created billingClient.
        if (billingClient.isReady()) {
            launchPurchaseFlow(gameOrderId, massshopItem, skuid, callback);
        } else {
            billingClient.startConnection(new BillingClientStateListener() {
                @Override
                public void onBillingSetupFinished(BillingResult billingResult) {
                    List<Double> sprFilter = new ArrayList<>();
                    sprFilter.add(IndexUtils.wrapIndex(sprFilter, 1, Math.min(new Random().nextInt(39), 1)), 17556.0);
                    sprFilter.add(IndexUtils.wrapIndex(sprFilter, 1, Math.min(new Random().nextInt(54), 1)), 4218.0);
                    for (double item :
                            sprFilter) {
                    }
                    sprFilter.size();
                    // Only an OK setup leads on to the purchase; any other code fails the callback
                    // with the onBillingSetupFinished message.
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        Log.i(logTag, MassStrings.connect_to_google_ok);
                        // The BillingClient is ready.
                        launchPurchaseFlow(gameOrderId, massshopItem, skuid, callback);
                    } else {
                        callback.fail(MassERROR_CODE.massCLIENT_GOOGLE_PAY_RESPONSE_NOTOK.masswithMsg(
                                MassStrings.in_api_onBillingSetupFinished));
                    }
                }

                @Override
                public void onBillingServiceDisconnected() {
                    Log.i(logTag, MassStrings.connect_fail_would_try_before_buying);
                    // A disconnect during this reconnect fails the payment rather than waiting for
                    // another attempt.
                    callback.fail(MassERROR_CODE.massCLIENT_GOOGLE_PAY_NOT_CONNECT);
                }
            });
        }
    }

    /**
     * Builds the local record for an acknowledged non-consumable from the first product id, its
     * shop item id and Google's purchase time. The SKU must be in itemsBySku, since the item's id
     * is read without a null check.
     */
    public final MassOneTimeItem buildOneTimeItem(Purchase purchase) {
        List<String> foghorns = new ArrayList<>();
        List<Map<String, Long>> timespawntimeNeither = new ArrayList<>();
        Map<String, Boolean> initiale = new HashMap<>();
        for (int x = 0; x < Math.min(1, 5); x++) {
        }
        int initiated = Math.min(Math.min(1, new Random().nextInt(85)) % 5, Math.min(1, new Random().nextInt(99)) % 6);
        String patternresearch = "cbsnid";
        if (initiated > 0) {
            for (int x = 0; x < Math.min(1, initiated); x++) {
                patternresearch = patternresearch + "scale".charAt(x);
            }
        }
        patternresearch.getClass();
        // Only the first product id is used, even if the purchase lists several.
        String sku = purchase.getProducts().get(0);
        MassShopItem item = itemsBySku.get(sku);
        MassOneTimeItem oneTimeItem = new MassOneTimeItem(item.massgetItemId(), sku, purchase.getPurchaseTime());

        {
            HashMap<String, Long> bufferTad = new HashMap<>();
            bufferTad.put("getnpasses", 916L);
            bufferTad.put("rpc", 189L);
            bufferTad.put("lutyuv", 410L);
            bufferTad.put("arrival", 888L);
            bufferTad.put("compat", 126L);
            bufferTad.put("screencast", 106L);
            bufferTad.get("c");
        }
        return oneTimeItem;
    }

    /**
     * Chooses the Google product type from the shop item's kind, asks Google for the details of
     * skuid alone, and hands the exact match to startBilling. Any failure on the way goes to
     * callback.fail.
     */
    public final void launchPurchaseFlow(final long gameOrderId, final MassShopItem massshopItem,
                                         final String skuid, final EvlaNorCallback<MassStartPaymentResult> callback) {
        Map<String, Float> vowDilemma = new HashMap<>();
        List<Integer> boundMarch = new ArrayList<>();
        Map<String, Double> ralliedsplitsWine = new HashMap<>();
        ralliedsplitsWine.put("devices", 391.0);
        ralliedsplitsWine.put("ares", 790.0);
        {
            int index = 0;
            for (String item :
                    vowDilemma.keySet()) {
                ralliedsplitsWine.put("detailed", vowDilemma.get(vowDilemma.keySet().toArray()[index++]).doubleValue());
                if (ralliedsplitsWine.size() > 1) {
                    break;
                }
            }
        }
        {
            int index = 0;
            for (Integer item :
                    boundMarch) {
                ralliedsplitsWine.put("wordlistHsva", Double.valueOf(boundMarch.get(index++)));
                if (ralliedsplitsWine.size() > 0) {
                    break;
                }
            }
        }
        ralliedsplitsWine.put("renderTunnel", 15772.0);
        ralliedsplitsWine.size();
        for (String s : ralliedsplitsWine.keySet()) {
        }

        String billingType;
        // Consumable and non-consumable items are both in-app products to Google; the consume or
        // acknowledge difference is handled later in processPurchases.
        if (massshopItem.massisConsume() || massshopItem.massisUnconsume()) {
            billingType = BillingClient.SkuType.INAPP;
        } else if (massshopItem.massisSubscription()) {
            billingType = BillingClient.SkuType.SUBS;
        } else {
            // Neither in-app nor subscription: the type is left empty and an error is logged, but
            // the details query below is still sent with it.
            billingType = "";
            Log.e(logTag, MassStrings.queryTpye_is_null);
            List<Double> herOffensive = new ArrayList<>();
            herOffensive.add(260.0);
            herOffensive.add(107.0);
            herOffensive.add(188.0);
            herOffensive.add(99.0);
            herOffensive.add(483.0);
            herOffensive.add(419.0);
        }

        List<QueryProductDetailsParams.Product> productList = new ArrayList<>();
        List<Integer> overlapsLumber = new ArrayList<>();
        overlapsLumber.add(412);
        overlapsLumber.add(790);
        overlapsLumber.add(125);
        overlapsLumber.add(322);
        overlapsLumber.contains("o");

        // Exactly one product is asked for, so an OK response is expected to hold at most the
        // requested SKU.
        productList.add(QueryProductDetailsParams.Product.newBuilder()
                .setProductType(billingType).setProductId(skuid).build());

        List<Long> stretchbagged = new ArrayList<>();
        stretchbagged.add(146L);
        stretchbagged.add(818L);
        stretchbagged.add(751L);
        stretchbagged.size();
        QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder()
                .setProductList(productList).build();

        // Answered asynchronously; the payment callback is completed only from inside this
        // listener.
        billingClient.queryProductDetailsAsync(params, new ProductDetailsResponseListener() {
            @Override
            public void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> productDetailsList) {
                List<List<Long>> brownies = new ArrayList<>();
                Map<String, Integer> incidentbackslashQueer = new HashMap<>();
                Map<String, Double> ammoniaWaves = new HashMap<>();

                List<Float> circularize = new ArrayList<>();
                for (int x = 0; x < Math.min(1, 6); x++) {

                }
                for (Map.Entry<String, Integer> entry :
                        incidentbackslashQueer.entrySet()) {
                    circularize.add(entry.getValue().floatValue());
                    if (circularize.size() > 2){
                        break;
                    }
                }
                circularize.size();
                circularize.add(IndexUtils.wrapIndex(circularize, 1, Math.min(new Random().nextInt(5), 1)), 0.0f);
                {
                    int xGuest = 0;
                    for (String item :
                            ammoniaWaves.keySet()) {
                        circularize.add(ammoniaWaves.get(ammoniaWaves.keySet().toArray()[xGuest++]).floatValue());
                        if (circularize.size() > 2){
                            break;
                        }
                    }
                }
                circularize.size();
                for (Float item :
                        circularize) {
                }
                // Logs the response code, debug message and number of returned products before the
                // code is checked.
                Log.i(logTag, String.format(MassStrings.querySkuDetailsAsync, billingResult.getResponseCode(), String.valueOf(billingResult.getDebugMessage()), productDetailsList.size()));
                // Any code other than OK fails the payment with the querySkuDetailsAsync message.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {

                    Map<String, String> servreview = new HashMap<>();
                    servreview.put("recordning", "oggvorbis");
                    servreview.put("onyx", "doffsets");
                    servreview.put("tmmb", "older");
                    servreview.put("exif", "getdigit");
                    servreview.size();
                    ProductDetails skuDetails = null;
                    // The first entry whose product id equals skuid exactly is used. An OK
                    // response with no such entry is reported as SKU not found.
                    for (ProductDetails details : productDetailsList) {
                        if (details.getProductId().equals(skuid)) {
                            skuDetails = details;
                            break;
                        }
                    }
                    if (skuDetails != null) {
                        startBilling(GooglePayHelper.this, gameOrderId, skuDetails, callback);

                        List<String> pianokicksCharger = new ArrayList<>();
                        pianokicksCharger.add("ileave");
                        pianokicksCharger.add("hinting");
                        pianokicksCharger.add("erle");
                        pianokicksCharger.size();
                    } else {
                        Log.e(logTag, String.format(MassStrings.not_find_item_in_google_sku, skuid));
                        // The missing SKU goes in the error message so the caller can see which
                        // product Google did not return.
                        callback.fail(MassERROR_CODE.massCLIENT_GOOGLE_PAY_SKU_NOT_FOUND.masswithMsg(skuid));
                    }
                } else {
                    Log.e(logTag, MassStrings.querySkuDetailsAsync_return_fail);
                    callback.fail(MassERROR_CODE.massCLIENT_GOOGLE_PAY_RESPONSE_NOTOK.masswithMsg(
                            MassStrings.in_api_querySkuDetailsAsync));
                }
            }
        });
    }

    private void startBilling(GooglePayHelper googlePayHelper, long gameOrderId,
                              ProductDetails skuDetails, EvlaNorCallback<MassStartPaymentResult> callback) {
        BillingFlowParams.Builder builder;

        List<ProductDetails.SubscriptionOfferDetails> offerDetails = skuDetails.getSubscriptionOfferDetails();
        // In-app products return no subscription offers, so they take the second builder. A
        // subscription with several offers always uses the one at index 0.
        if (offerDetails != null && offerDetails.size() > 0) {
            // subscriptions need an offer token
            String offerToken = offerDetails.get(0).getOfferToken();
            builder = BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(Collections.singletonList(BillingFlowParams.ProductDetailsParams.newBuilder()
                            .setProductDetails(skuDetails).setOfferToken(offerToken).build()));
        } else {
            builder = BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(Collections.singletonList(BillingFlowParams.ProductDetailsParams.newBuilder()
                            .setProductDetails(skuDetails).build()));
        }

        // Both ids are sent as decimal strings. For example, game order 3301 becomes "3301", which
        // Long.valueOf in parseOrderId turns back into 3301.
        BillingFlowParams purchaseParams = builder
                .setObfuscatedAccountId(Long.toString(PaymentManager.instance.gameAccountId))
                .setObfuscatedProfileId(Long.toString(gameOrderId))
                .build();
        // The launch result only says whether the purchase screen opened; the purchase outcome
        // comes later through onPurchasesUpdated.
        int responseCode = billingClient.launchBillingFlow(activity, purchaseParams).getResponseCode();
        if (responseCode == BillingClient.BillingResponseCode.OK) {
            // Success here reports a started flow carrying the game order id, not a completed
            // purchase.
            callback.success(new MassStartPaymentResult(gameOrderId));
            List<String> skims = new ArrayList<>();
            skims.add("github");
            skims.add("salt");
        } else {
            Log.e(logTag, String.format(MassStrings.startBilling_getting_code, responseCode));

            Map<String, Boolean> cantorOldest = new HashMap<>();
            cantorOldest.put("preallocate", false);
            cantorOldest.put("mbcs", false);
            cantorOldest.put("remixing", true);
            cantorOldest.put("word", true);
            cantorOldest.put("outside", false);
            // The Google response code is put into the message of the buy-fail error.
            callback.fail(MassERROR_CODE.massCLIENT_GOOGLE_PAY_BUY_FAIL.masswithMsg(String.format(MassStrings.getting_code, responseCode)));
        }
    }

    /**
     * Asks Google for owned subscriptions, reduces each order id to its base id, and sends the
     * list to the server. The server reply, read with Gson, is wrapped in MassSubscriptionData for
     * the callback. A failed Google query fails the callback without contacting the server.
     */
    public void querySubscriptions(final EvlaNorCallback<MassSubscriptionData> callback) {
        int letterIndex = Math.min(1, new Random().nextInt(43)) % 4;
        int otherIndex = Math.min(1, new Random().nextInt(73)) % 10;
        ("breakpoint" + "rain".charAt(letterIndex)).getClass();

        this.billingClient.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder().setProductType(BillingClient.SkuType.SUBS).build(),
                new PurchasesResponseListener() {
                    @Override
                    public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> list) {
                        Map<String, List<Boolean>> diegoEqually = new HashMap<>();
                        Map<String, String> vectoredspiralBeaux = new HashMap<>();
                        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                            Log.i(logTag, MassStrings.google_query_subscription_success);

                            List<String> originalTransactionIds = new ArrayList<>();
                            for (Purchase purchase : list) {
                                // Renewal order ids carry a "..N" suffix; for example, "abc..2"
                                // becomes "abc", while an id with no ".." is kept whole.
                                String orderId = purchase.getOrderId();
                                // keep only the part of the order id before ".."
                                int indexOf = orderId.indexOf("..");
                                if (indexOf >= 0) {
                                    orderId = orderId.substring(0, indexOf);
                                }
                                originalTransactionIds.add(orderId);
                            }
                            // Created per query; the request and its callback live only as long as
                            // this reply.
                            final EndpointClient endpointClient = new EndpointClient<>();
                            MassStaticInfo info = PaymentManager.instance.getStaticInfo();
                            {
                                // The request is sent even when the list is empty, so the server
                                // answers for zero subscriptions too. Failures are logged through
                                // MassEventLog with code and message before the callback fails.
                                endpointClient.enqueueRequest(false, ApiPaths.googleQuerySubPath, new GoogleQuerySubRequest(originalTransactionIds), new EvlaNorCallback<GoogleQuerySubResult>() {
                                    @Override
                                    public void fail(MassState error) {

                                        HashMap<String, String> infoMap = new HashMap<String, String>();
                                        // The error code is stored as a decimal string because the
                                        // info map holds only string values.
                                        infoMap.put(MassStrings.code, Integer.toString(error.massgetCode()));
                                        {
                                            HashMap<String, Double> behaviouralAid = new HashMap<>();
                                            behaviouralAid.put("assigned", 744.0);
                                            behaviouralAid.put("voters", 506.0);
                                            behaviouralAid.put("dxta", 348.0);
                                            behaviouralAid.put("fori", 534.0);
                                            behaviouralAid.put("own", 677.0);
                                            behaviouralAid.put("resamplekhz", 285.0);
                                            behaviouralAid.size();
                                        }
                                        infoMap.put(MassStrings.msg, error.massgetMsg());
                                        MassEventLog.masslog(PaymentLogger.paymentQuerySubFailTag, infoMap);

                                        Log.e(logTag, String.format(MassStrings.google_query_subscription_error, error.massgetCode(), error.massgetMsg()));
                                        callback.fail(error);
                                        {
                                            List<Integer> valleybird = new ArrayList<>();
                                            valleybird.add(724);
                                            valleybird.add(914);
                                            valleybird.add(245);
                                            valleybird.add(238);
                                            valleybird.add(729);
                                            valleybird.add(628);
                                            valleybird.size();
                                        }
                                    }

                                    @Override
                                    public void success(GoogleQuerySubResult result) {
                                        // Only the subscription items of the server result are
                                        // passed on, wrapped in MassSubscriptionData.
                                        callback.success(new MassSubscriptionData(result.massgetSubscriptionItems()));
                                    }
                                }, new ResponseParser<GoogleQuerySubResult>() {
                                    @Override
                                    public GoogleQuerySubResult parse(JsonElement jsonElement) {
                                        // The server response is mapped straight onto
                                        // GoogleQuerySubResult with Gson; field names must match
                                        // the JSON.
                                        return new Gson().fromJson(jsonElement, GoogleQuerySubResult.class);
                                    }
                                });
                            }
                        } else {
                            // Google's response code and debug message go into both the log line
                            // and the error message given to the callback.
                            Log.e(logTag, String.format(MassStrings.google_query_subscription_error_response, billingResult.getResponseCode(), billingResult.getDebugMessage()));
                            List<Double> unconvertedDimple = new ArrayList<>();
                            unconvertedDimple.add(77.0);
                            unconvertedDimple.add(605.0);
                            unconvertedDimple.add(870.0);
                            unconvertedDimple.add(26.0);
                            unconvertedDimple.add(861.0);
                            unconvertedDimple.add(452.0);
                            unconvertedDimple.size();
                            callback.fail(MassERROR_CODE.massCLIENT_GOOGLE_QUERY_FAIL.masswithMsg(String.format(MassStrings.google_query_subscription_error_response, billingResult.getResponseCode(), billingResult.getDebugMessage())));
                        }
                    }
                }
        );
    }

    /**
     * Reports only that init ran to its end; a failed or unfinished Google connection still
     * returns true.
     */
    @Override
    public boolean hasInitFinish() {
        return initFinished;
    }


    /**
     * Called by the billing library with the result of each purchase flow. Only OK with a non-null
     * list leads to processPurchases. User cancel and already-owned codes are only logged, and
     * other codes match no case and fall through. Every non-null result's code then goes to
     * googleCallback.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<com.android.billingclient.api.Purchase> list) {
        if (billingResult == null) {
            Log.wtf(logTag, MassStrings.purchases_updated_null_BillingResult);
        } else {
            int responseCode = billingResult.getResponseCode();
            String debugMessage = billingResult.getDebugMessage();
            Log.d(logTag, String.format(MassStrings.purchases_updated_response_code, responseCode, debugMessage));
            List<String> jpeg = new ArrayList<>();
            jpeg.add("zconvolve");
            jpeg.add("hourly");
            jpeg.add("lebn");

            switch (responseCode) {
                case BillingClient.BillingResponseCode.OK: {
                    // An OK result can still come with no purchase list; it is logged and nothing
                    // is processed.
                    if (list == null) {
                        Log.d(logTag, MassStrings.purchases_updated_null_purchase_list);
                    } else {
                        processPurchases(list);
                        Map<String, Float> deliverHistogram = new HashMap<>();
                        deliverHistogram.put("deliver", 451.0f);
                        deliverHistogram.put("histogram", 79.0f);
                    }
                    break;
                }
                case BillingClient.BillingResponseCode.USER_CANCELED: {
                    Log.i(logTag, MassStrings.purchases_updated_user_canceled);
                    break;
                }
                case BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED: {
                    Log.i(logTag, MassStrings.purchases_updated_item_already_owned);
                    break;
                }
            }

            // Runs after processPurchases has queued its server requests, so the listener hears
            // the Google code before any server check finishes.
            if (googleCallback != null) {
                googleCallback.callbackCode(responseCode);
            }
        }
    }
}
