/*
 * Holds one unconsumed purchase order as public fields that the constructor sets. Getters return
 * each field, and the extra-info JSON string can be read raw or parsed into a string map.
 */
package com.evlanor.base.userpayment;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class MassUnconsumeItem {
    public long gameOrderId;//游戏订单号
    public String itemId;//商品Id
    public long createTime;//创建时间
    public long purchaseTime;//支付时间
    public int status;//订单状态
    public String cpOrderid;//CP订单号
    public String extraInfo;//额外信息（JSON）

    public MassUnconsumeItem(long gameOrderId, String itemId, long createTime, long purchaseTime, int status, String cpOrderid, String extraInfo) {
        this.gameOrderId = gameOrderId;
        this.itemId = itemId;
        this.createTime = createTime;
        this.purchaseTime = purchaseTime;
        this.status = status;
        this.cpOrderid = cpOrderid;
        this.extraInfo = extraInfo;
    }

    /**
     * The hash covers gameOrderId, itemId, createTime, purchaseTime and status only. Two items
     * that differ only in cpOrderid or extraInfo hash alike.
     */
    @Override
    public int hashCode() {
        return Objects.hash(gameOrderId, itemId, createTime, purchaseTime, status);
    }

    //服务器订单号
    public long massgetGameOrderId() {
        return gameOrderId;
    }

    //获取商品Id
    public String massgetItemId() {
        return itemId;
    }

    //获取订单创建时间 - TimeStamp
    public long massgetCreateTime() {
        return createTime;
    }

    //获取订单支付时间 - TimeStamp
    public long massgetPurchaseTime() {
        return purchaseTime;
    }

    //获取订单状态
    public int massgetStatus() {
        return status;
    }

    //获取CP订单号
    public String massgetCpOrderid() {return cpOrderid;}

    //获取额外信息，解析为Map
    public Map<String,String> massgetExtraInfo() {
        // A null or empty extraInfo gives a new empty HashMap, not null. Otherwise every call
        // parses the string again with a new Gson, so changing the returned map leaves extraInfo
        // as it was. Malformed JSON makes Gson throw.
        if(extraInfo!= null && extraInfo.length() > 0) {
            return new Gson().fromJson(extraInfo, new TypeToken<Map<String, String>>() {}.getType());
        }
        return new HashMap<>();
    }

    //获取额外信息原始字符串
    public String massgetExtraInfoOfString() {
        // Returns the stored string unchanged, which may be null or empty.
        return extraInfo;
    }
}
