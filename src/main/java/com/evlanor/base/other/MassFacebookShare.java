/*
 * Contract for sharing a URL or raw image bytes, each reporting a String on success or a MassState
 * on failure.
 */
package com.evlanor.base.other;

import com.evlanor.base.userpayment.EvlaNorCallback;

public interface MassFacebookShare {
    void shareUrl(String url, EvlaNorCallback<String> callback);

    void shareImage(byte[] image, EvlaNorCallback<String> callback);
}
