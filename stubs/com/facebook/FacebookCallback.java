// Stand-in for the Facebook SDK (social sign-in and sharing): the outcome callback of a dialog.
package com.facebook;

public interface FacebookCallback<RESULT> {
    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}
