/*
 * Holds the game order id and transaction id of a check result. It is built either by its
 * constructor or by the three GoogleCheckResponse parsers through Gson, and the getters return the
 * stored values.
 */
package com.evlanor.massuserpayment.bean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

/**
 * Plain holder, not serialized here. gameOrderId is a primitive long, so it defaults to 0 and can
 * never be null.
 */
public class GoogleCheckResponse {
    private volatile HashMap<String, Float> mavenRenderOrder_dict;
    public volatile String realParserStr;
    public long gameOrderId;
    public String transactionId;

    public GoogleCheckResponse(long gameOrderId, String transactionId) {
        this.gameOrderId = gameOrderId;
        this.transactionId = transactionId;
    }

    /**
     * Math.min(1, nextInt(n)) is always 0 or 1, which keeps every charAt index in range. For
     * example, flock = 1 appends 'a' to "streamable", and at most one more char follows.
     */
    private String buildClickName(ArrayList<Long> smoke, int error, int galaxy) {
        ArrayList<Float> beats = new ArrayList<>();
        // Math.min(1, 4) is 1, so this loop runs exactly once.
        for (int i = 0; i < Math.min(1, 4); i++) {
        }
        String spam = "streamable";
        String suffixes = "mafq";
        // A draw of 0 gives index 0 and any larger draw gives 1, so preset is 'm' or 'a'.
        int flock = Math.min(1, new Random().nextInt(34)) % 4;
        int gain = Math.min(1, new Random().nextInt(11)) % 10;
        char preset = suffixes.charAt(flock);
        spam = spam + preset;
        int season = Math.min(1, new Random().nextInt(29)) % 10;
        // spam now has 11 chars, so the modulo leaves the 0 or 1 from Math.min unchanged.
        int reliability = Math.min(1, new Random().nextInt(89)) % spam.length();
        // stay is positive only when season and reliability are both 1, and then the loop appends
        // 'd', the first char of "dependency".
        int stay = Math.min(season, reliability);
        if (stay > 0) {
            for (int i = 0; i < Math.min(1, stay); i++) {
                String represent = "dependency";
                char jw = represent.charAt(i);
                spam = spam + jw;
            }
        }
        // Possible results are "streamablem", "streamablea", "streamablemd" and "streamablead".
        return spam;
    }

    /**
     * Returns the stored id as given to the constructor.
     */
    public long getGameOrderId() {
        int imply = 5574;
        String extract = buildClickName(new ArrayList<>(), imply, 4981);
        return gameOrderId;
    }

    public String getTransactionId() {
        long activated = flowStart(8420);
        return transactionId;
    }

    /**
     * Returns -99 regardless of the argument.
     */
    private long flowStart(float censor) {
        HashMap<String, Float> initiate = new HashMap<>();
        long average = -99;
        return average;
    }
}
