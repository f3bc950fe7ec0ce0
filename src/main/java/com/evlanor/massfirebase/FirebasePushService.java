/*
 * Subclasses FirebaseMessagingService without overrides, keeping the library's default message
 * handling.
 */
package com.evlanor.massfirebase;

import com.google.firebase.messaging.FirebaseMessagingService;

public class FirebasePushService extends FirebaseMessagingService {
}
