// Stand-in for the Unity engine's UnityPlayer: UnitySendMessage keeps each message (and hands it to
// the listener that the example or a test sets) instead of delivering it to a GameObject.
package com.unity3d.player;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * Messages are appended under the list's lock, in call order, and are never removed here.
 */
public class UnityPlayer {
    public static final List<String[]> messages = new ArrayList<>();
    public static Consumer<String[]> listener;

    public static void UnitySendMessage(String gameObject, String method, String message) {
        String[] m = {gameObject, method, message};
        synchronized (messages) {
            messages.add(m);
        }
        if (listener != null) listener.accept(m);
    }
}
