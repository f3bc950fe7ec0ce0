/*
 * Builds small APK-shaped files in a temporary folder and checks that ChannelReader pulls the
 * channel out of the signing block. apk() lays out entry bytes, an optional signing block made of
 * pair() records, a central directory, and an end record pointing at that directory. channelOf()
 * writes the bytes to a file and points the application's sourceDir at it before calling
 * ChannelReader.readChannel.
 */
package com.evlanor.massandroidsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** The channel read from an APK signing block. */
@RunWith(RobolectricTestRunner.class)
public class ChannelReaderTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** An APK-like file: entries, then the signing block (if any pairs given), central directory, EOCD. */
    static byte[] apk(byte[]... pairs) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write("PK\3\4 local entries of the app's files".getBytes(StandardCharsets.US_ASCII));
        if (pairs.length > 0) {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            for (byte[] p : pairs) body.write(p);
            // The block size counts the pairs, the trailing 8-byte size copy and the 16-byte
            // magic, but not the leading size field. With one 17-byte pair the size is 17 + 24 =
            // 41.
            long size = body.size() + 8 + 16;
            out.write(le(8).putLong(size).array());
            out.write(body.toByteArray());
            out.write(le(8).putLong(size).array());
            out.write("APK Sig Block 42".getBytes(StandardCharsets.US_ASCII));
        }
        // The central directory starts right after the signing block. Its offset goes into the end
        // record, which is how a reader finds the block sitting just before it.
        int cdOffset = out.size();
        byte[] cd = "PK\1\2 central directory".getBytes(StandardCharsets.US_ASCII);
        out.write(cd);
        // A 22-byte little-endian end record: signature, two disk numbers, one entry on this disk
        // and in total, the directory's size and offset, and an empty comment length.
        out.write(le(22).putInt(0x06054b50).putShort((short) 0).putShort((short) 0).putShort((short) 1)
                .putShort((short) 1).putInt(cd.length).putInt(cdOffset).putShort((short) 0).array());
        return out.toByteArray();
    }

    static ByteBuffer le(int n) {
        return ByteBuffer.allocate(n).order(ByteOrder.LITTLE_ENDIAN);
    }

    static byte[] pair(int id, byte[] value) {
        // Each pair is an 8-byte length, then a 4-byte id and the value. The length counts id and
        // value, so a 5-byte value gives length 9 and 17 bytes in all.
        return le(12 + value.length).putLong(4 + value.length).putInt(id).put(value).array();
    }

    /** The channel that ChannelReader reads from the app's apk, here the file these bytes make. */
    String channelOf(byte[] apk) throws IOException {
        File f = tmp.newFile();
        Files.write(f.toPath(), apk);
        // ChannelReader reads the file named by sourceDir, so redirecting sourceDir to the
        // temporary file makes these bytes the app's apk.
        RuntimeEnvironment.getApplication().getApplicationInfo().sourceDir = f.getPath();
        return ChannelReader.readChannel(RuntimeEnvironment.getApplication());
    }

    @Test
    public void channelFromSigningBlock() throws IOException {
        byte[] json = "{\"channel\":\"store-a\",\"campaign\":\"x\"}".getBytes(StandardCharsets.UTF_8);
        // The first pair has another id and must be skipped. The channel field of the JSON stored
        // under the second id is returned, and its other fields are ignored.
        assertEquals("store-a", channelOf(apk(pair(0x7109871a, new byte[]{1, 2, 3, 4, 5}), pair(1903654775, json))));
    }

    @Test
    public void noSigningBlockNoChannel() throws IOException {
        // Without a signing block the reader returns null rather than throwing.
        assertNull(channelOf(apk()));
    }
}
