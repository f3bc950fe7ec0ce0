/*
 * Each share call builds its content, and massshow then opens a new ShareDialog on the UI thread.
 * Every dialog registers with the single callbackManager that this object owns, so all dialog
 * results flow through that one manager into the caller's EvlaNorCallback.
 */
package com.evlanor.massfacebook;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Log;

import com.evlanor.base.other.MassFacebookShare;
import com.evlanor.base.userpayment.EvlaNorCallback;
import com.evlanor.base.userpayment.MassERROR_CODE;
import com.evlanor.base.util.MassStrings;
import com.evlanor.base.util.MassStringsNext;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareContent;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.model.SharePhoto;
import com.facebook.share.model.SharePhotoContent;
import com.facebook.share.widget.ShareDialog;

/**
 * Shares a link or an image through the Facebook share dialog on the game's activity. The post id
 * is passed to success; a cancel or an error reaches fail as a share failure.
 */
public class MassFacebookShareImpl implements MassFacebookShare {
    public static String logTag = MassStrings.facebook_share;
    /**
     * Fixed at construction, so every dialog is shown on this activity even after the SDK switches
     * activities.
     */
    public Activity activity;
    // The host activity hands its onActivityResult to this manager, which passes the dialog's outcome on.
    public CallbackManager callbackManager = CallbackManager.Factory.create();

    public MassFacebookShareImpl(Activity activity) {
        Log.i(logTag, MassStringsNext.init_facebook_share_impl);
        this.activity = activity;
    }

    @Override
    public void shareUrl(String url, EvlaNorCallback<String> callback) {
        Log.i(logTag, MassStringsNext.READY_TO_SHARE_URL + url);
        // Uri.parse accepts any string without checking it, so a bad url is not caught here.
        massshow(new ShareLinkContent.Builder().setContentUrl(Uri.parse(url)).build(), callback);
    }

    @Override
    public void shareImage(byte[] image, EvlaNorCallback<String> callback) {
        // A null image throws NullPointerException here, before anything is shown.
        Log.i(logTag, MassStringsNext.READY_TO_SHARE_IMAGE + image.length);
        // An image that does not decode gives a null bitmap, which the dialog reports as an error.
        Bitmap bitmap = BitmapFactory.decodeByteArray(image, 0, image.length);
        massshow(new SharePhotoContent.Builder().addPhoto(new SharePhoto.Builder().setBitmap(bitmap).build()).build(), callback);
    }

    // The dialog is created and shown on the UI thread; Unity calls in from its own thread.
    private void massshow(final ShareContent content, final EvlaNorCallback<String> callback) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A new dialog is made for each share, and each is registered on the same
                // callbackManager.
                ShareDialog dialog = new ShareDialog(activity);
                dialog.registerCallback(callbackManager, new FacebookCallback<Sharer.Result>() {
                    @Override
                    public void onSuccess(Sharer.Result result) {
                        Log.i(logTag, MassStringsNext.SHARE_FACEBOOK_SUCCESS);
                        // The post id is passed on as returned, with no null check.
                        callback.success(result.getPostId());
                    }

                    @Override
                    public void onCancel() {
                        Log.i(logTag, MassStringsNext.SHARE_FACEBOOK_FAIL_ON_CANCEL);
                        // Cancel and error give the same code, so the caller cannot tell them
                        // apart.
                        callback.fail(MassERROR_CODE.massCLIENT_SHARE_FAIL);
                    }

                    @Override
                    public void onError(FacebookException error) {
                        Log.e(logTag, MassStringsNext.SHARE_FACEBOOK_FAIL_ON_ERROR, error);
                        callback.fail(MassERROR_CODE.massCLIENT_SHARE_FAIL);
                    }
                });
                dialog.show(content);
            }
        });
    }
}
