/*
 * Holds one custom event: name, tag, four parameter maps and purchase identifiers. The JSON
 * constructor reads each key if present, turning absent strings into empty strings and absent maps
 * into empty HashMaps. The builder instead copies whatever was set and leaves the rest null.
 * originalJson is filled only through the builder, never by the JSON constructor.
 */
package com.evlanor.base.attribution;

import com.evlanor.base.util.MassStrings;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public class MassCustomEvent {
    public String originalJson;
    public String eventName;
    public String eventTag;
    public Map<String, Object> logs;
    public Map<String, Object> partnerParameter;
    public Map<String, Object> callbackParameter;
    public Map<String, Object> revenue;
    public String callbackId;
    public String orderId;
    public String productId;
    public String purchaseToken;

    /**
     * init
     *
     * @param json json
     */
    public MassCustomEvent(String json) {
        // Any exception ends parsing silently, keeping the fields already set and leaving the rest
        // null; for example, if the logs key holds a string, getJSONObject throws, so eventName
        // and eventTag are set while all four maps and the purchase fields stay null.
        try {
            JSONObject jo = new JSONObject(json);
            // Reused for each nested object; a missing key yields an empty JSONObject, so its loop
            // produces an empty map rather than null.
            JSONObject section;
            //event_name
            eventName = jo.has(MassStrings.event_name) ? jo.getString(MassStrings.event_name) : "";
            //event_tag
            eventTag = jo.has(MassStrings.event_tag) ? jo.getString(MassStrings.event_tag) : "";
            //logs
            section = jo.has(MassStrings.logs) ? jo.getJSONObject(MassStrings.logs) : new JSONObject();
            logs = new HashMap<String, Object>();
            Iterator<String> keys = section.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                // Values are stored as org.json returns them: nested objects and arrays stay
                // JSONObject or JSONArray, and JSON null stays JSONObject.NULL.
                logs.put(key, section.get(key));
            }
            //partner_parameter
            section = jo.has(MassStrings.partner_parameter) ? jo.getJSONObject(MassStrings.partner_parameter) : new JSONObject();
            partnerParameter = new HashMap<String, Object>();
            keys = section.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                partnerParameter.put(key, section.get(key));
            }
            //callback_parameter
            section = jo.has(MassStrings.callback_parameter) ? jo.getJSONObject(MassStrings.callback_parameter) : new JSONObject();
            callbackParameter = new HashMap<String, Object>();
            keys = section.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                callbackParameter.put(key, section.get(key));
            }
            //revenue
            section = jo.has(MassStrings.revenue) ? jo.getJSONObject(MassStrings.revenue) : new JSONObject();
            revenue = new HashMap<String, Object>();
            keys = section.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                revenue.put(key, section.get(key));
            }
            // Same rule as name and tag: JSON holding only the event-name key ends with empty
            // callbackId, orderId, productId and purchaseToken, plus four empty maps.
            callbackId = jo.has(MassStrings.callback_id) ? jo.getString(MassStrings.callback_id) : "";
            orderId = jo.has(MassStrings.order_id) ? jo.getString(MassStrings.order_id) : "";
            productId = jo.has(MassStrings.product_id) ? jo.getString(MassStrings.product_id) : "";
            purchaseToken = jo.has(MassStrings.purchase_token) ? jo.getString(MassStrings.purchase_token) : "";
        } catch (Exception e) {
            return;
        }
    }


    /**
     * Leaves every field null; the builder fills them in.
     */
    public MassCustomEvent() {
    }

    /**
     * Collects values and hands them to a new event in build; maps are assigned by reference, not
     * copied.
     */
    public static final class MassCustomEventBuilder {
        private Map<String, Object> partnerParameter;
        private String purchaseToken;
        private String eventName;
        private String callbackId;
        private Map<String, Object> callbackParameter;
        private Map<String, Object> revenue;
        private String productId;
        private String orderId;
        private String eventTag;
        private Map<String, Object> logs;
        private String originalJson;

        /**
         * Same as calling the constructor; fields never set stay null in the built event.
         */
        public static MassCustomEventBuilder aMassCustomEvent() {
            return new MassCustomEventBuilder();
        }

        /**
         * Each call makes a new event, but events built from one builder share the same map
         * instances, so changing a map after build changes it in every such event.
         */
        public MassCustomEvent build() {
            MassCustomEvent event = new MassCustomEvent();
            event.partnerParameter = this.partnerParameter;
            event.purchaseToken = this.purchaseToken;
            event.eventName = this.eventName;
            event.callbackId = this.callbackId;
            event.callbackParameter = this.callbackParameter;
            event.revenue = this.revenue;
            event.productId = this.productId;
            event.orderId = this.orderId;
            event.eventTag = this.eventTag;
            event.logs = this.logs;
            event.originalJson = this.originalJson;
            return event;
        }

        public MassCustomEventBuilder withCallbackId(String callbackId) {
            this.callbackId = callbackId;
            return this;
        }

        public MassCustomEventBuilder withCallbackParameter(Map<String, Object> callbackParameter) {
            this.callbackParameter = callbackParameter;
            return this;
        }

        public MassCustomEventBuilder withEventName(String eventName) {
            this.eventName = eventName;
            return this;
        }

        public MassCustomEventBuilder withEventTag(String eventTag) {
            this.eventTag = eventTag;
            return this;
        }

        public MassCustomEventBuilder withLogs(Map<String, Object> logs) {
            this.logs = logs;
            return this;
        }

        public MassCustomEventBuilder withOrderId(String orderId) {
            this.orderId = orderId;
            return this;
        }

        public MassCustomEventBuilder withOriginalJson(String originalJson) {
            this.originalJson = originalJson;
            return this;
        }

        public MassCustomEventBuilder withPartnerParameter(Map<String, Object> partnerParameter) {
            this.partnerParameter = partnerParameter;
            return this;
        }

        public MassCustomEventBuilder withProductId(String productId) {
            this.productId = productId;
            return this;
        }

        public MassCustomEventBuilder withPurchaseToken(String purchaseToken) {
            this.purchaseToken = purchaseToken;
            return this;
        }

        public MassCustomEventBuilder withRevenue(Map<String, Object> revenue) {
            this.revenue = revenue;
            return this;
        }
    }

}
