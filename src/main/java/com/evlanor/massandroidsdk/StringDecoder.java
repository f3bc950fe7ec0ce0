package com.evlanor.massandroidsdk;

import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringDecoder {
    // XOR-decodes the values with the key; the last value is a zero terminator
    public static String decode(int[] values, int key, boolean unescapeUnicode) {
        // The output is one byte shorter than the input, because the last value must decode to
        // zero. An empty array throws NegativeArraySizeException. If the last value does not
        // decode to zero, the write at the final index throws ArrayIndexOutOfBoundsException.
        byte[] bs = new byte[values.length - 1];
        bs[0] = 0;
        for (int i = 0; i < values.length; i++) {
            // The & 0xff keeps only the low byte, so negative inputs still map into 0–255; for
            // example, -1 ^ 0 gives 255.
            int decoded = (values[i] ^ key) & 0xff;
            if (decoded == 0 && i == values.length - 1) {
                break;
            }
            bs[i] = (byte) decoded;
        }
        String s = new String(bs, StandardCharsets.UTF_8);
        if (unescapeUnicode) {
            Pattern p = Pattern.compile("(\\\\u(\\p{XDigit}{2,4}))");
            Matcher m = p.matcher(s);
            while (m.find()) {
                s = s.replace(m.group(1), "" + (char) Integer.parseInt(m.group(2), 0x10));
            }
        }
        return s;
    }
}
