package com.evlanor.massandroidsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

/** The channel read from an APK signing block (IdValueUtil through ChannelReader/FileTextReader). */
@RunWith(RobolectricTestRunner.class)
public class ChannelReaderTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** An APK-like file: entries, then the signing block (if any pairs given), central directory, EOCD. */
    static byte[] apk(byte[]... pairs) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write("PK\3\4 local entries".getBytes(StandardCharsets.US_ASCII));
        if (pairs.length > 0) {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            for (byte[] p : pairs) body.write(p);
            long size = body.size() + 8 + 16;
            out.write(le(8).putLong(size).array());
            out.write(body.toByteArray());
            out.write(le(8).putLong(size).array());
            out.write("APK Sig Block 42".getBytes(StandardCharsets.US_ASCII));
        }
        int cdOffset = out.size();
        byte[] cd = "PK\1\2 central directory".getBytes(StandardCharsets.US_ASCII);
        out.write(cd);
        out.write(le(22).putInt(0x06054b50).putShort((short) 0).putShort((short) 0).putShort((short) 1)
                .putShort((short) 1).putInt(cd.length).putInt(cdOffset).putShort((short) 0).array());
        return out.toByteArray();
    }

    static ByteBuffer le(int n) {
        return ByteBuffer.allocate(n).order(ByteOrder.LITTLE_ENDIAN);
    }

    static byte[] pair(int id, byte[] value) {
        return le(12 + value.length).putLong(4 + value.length).putInt(id).put(value).array();
    }

    File write(byte[] bytes) throws IOException {
        File f = tmp.newFile();
        Files.write(f.toPath(), bytes);
        return f;
    }

    @Test
    public void channelFromSigningBlock() throws IOException {
        byte[] json = "{\"channel\":\"store-a\",\"campaign\":\"x\"}".getBytes(StandardCharsets.UTF_8);
        File f = write(apk(pair(0x7109871a, new byte[]{1, 2, 3, 4, 5}), pair(1903654775, json)));
        RuntimeEnvironment.getApplication().getApplicationInfo().sourceDir = f.getPath();
        assertEquals("store-a", ChannelReader.readChannel(RuntimeEnvironment.getApplication()));

        try (RandomAccessFile raf = new RandomAccessFile(f, "r")) {
            Map<Integer, ByteBuffer> values = IdValueUtil.findIdValues(IdValueUtil.findIdValueBlock(raf.getChannel()).first);
            assertEquals(2, values.size());
            assertEquals(5, values.get(0x7109871a).remaining());
        }
    }

    @Test
    public void missingOrMalformedBlockIsIOException() throws IOException {
        // No signing block: an IOException, and the caller sees no channel.
        File plain = write(apk());
        RuntimeEnvironment.getApplication().getApplicationInfo().sourceDir = plain.getPath();
        assertNull(ChannelReader.readChannel(RuntimeEnvironment.getApplication()));
        try (RandomAccessFile raf = new RandomAccessFile(plain, "r")) {
            IdValueUtil.findIdValueBlock(raf.getChannel());
            fail("found a block without one");
        } catch (IOException expected) {
        }
        // A pair whose length runs past the block.
        byte[] bad = pair(1903654775, "{}".getBytes(StandardCharsets.UTF_8));
        ByteBuffer.wrap(bad).order(ByteOrder.LITTLE_ENDIAN).putLong(0, 1000);
        File malformed = write(apk(bad));
        try (RandomAccessFile raf = new RandomAccessFile(malformed, "r")) {
            IdValueUtil.findIdValues(IdValueUtil.findIdValueBlock(raf.getChannel()).first);
            fail("read a malformed pair");
        } catch (IOException expected) {
        }
    }
}
