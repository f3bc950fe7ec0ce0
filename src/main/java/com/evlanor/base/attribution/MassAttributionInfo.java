/*
 * Value holder whose eight public String fields are filled directly from the constructor
 * arguments, in order.
 */
package com.evlanor.base.attribution;

import org.json.JSONException;

/**
 * Attribution result of the attribution SDK. Saved as JSON and sent to Unity as it is, so the
 * field names are part of both formats. attrid holds the SDK's device id (adid).
 */
public class MassAttributionInfo {
    public String trackerToken;
    public String trackerName;
    public String network;
    public String campaign;
    public String adgroup;
    public String creative;
    public String attrid;
    public String fbInstallReferrer;

    /**
     * Arguments are stored as given, nulls included. The fields stay public, so later changes
     * alter what is saved or sent.
     */
    public MassAttributionInfo(String trackerToken, String trackerName, String network, String campaign, String adgroup, String creative, String attrid, String fbInstallReferrer) throws JSONException {
        this.trackerToken = trackerToken;
        this.trackerName = trackerName;
        this.network = network;
        this.campaign = campaign;
        this.adgroup = adgroup;
        this.creative = creative;
        this.attrid = attrid;
        this.fbInstallReferrer = fbInstallReferrer;
    }
}
