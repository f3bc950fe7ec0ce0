// Stand-in for the Facebook SDK (social sign-in and sharing): the share dialog. Shown, it reports to
// its callback on the main thread: an error for content that cannot be shared, otherwise the post;
// a test's own call (failNext / cancelNext) makes the next share fail or the user cancel it.
package com.facebook.share.widget;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareContent;

import java.util.UUID;

/**
 * Nothing is displayed, and the activity and callback manager are ignored. Each show takes and
 * clears both one-shot settings under the class lock, and a forced error beats both a cancel and
 * valid content.
 */
public class ShareDialog {
    private static String nextError;
    private static boolean nextCancel;
    private FacebookCallback<Sharer.Result> callback;

    public ShareDialog(Activity activity) {
    }

    public static synchronized void failNext(String message) {
        nextError = message;
    }

    public static synchronized void cancelNext() {
        nextCancel = true;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<Sharer.Result> callback) {
        this.callback = callback;
    }

    public void show(ShareContent content) {
        String error;
        boolean cancel;
        synchronized (ShareDialog.class) {
            error = nextError != null ? nextError : content.massinvalidReason();
            cancel = nextCancel;
            nextError = null;
            nextCancel = false;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (error != null) {
                callback.onError(new FacebookException(error));
            } else if (cancel) {
                callback.onCancel();
            } else {
                callback.onSuccess(new Sharer.Result(UUID.randomUUID().toString()));
            }
        });
    }
}
