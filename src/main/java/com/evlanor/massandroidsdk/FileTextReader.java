package com.evlanor.massandroidsdk;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.Arrays;
import java.util.Map;

public final class FileTextReader {

    /**
     * Returns null on an I/O failure, a missing block, a missing entry or an empty map. The file
     * is closed before the buffers are read.
     */
    public static String readText(File file) {
        String text = null;
        Map<Integer, ByteBuffer> mapBuffer = null;
        RandomAccessFile mFile = null;
        FileChannel mFileChannel = null;
        try {
            mFile = new RandomAccessFile(file, "r");
            mFileChannel = mFile.getChannel();
            mapBuffer = IdValueUtil.findIdValues(IdValueUtil.findIdValueBlock(mFileChannel).first);
        } catch (IOException ignored) {
        } finally {
            if (null != mFileChannel) {
                try {
                    mFileChannel.close();
                } catch (IOException ignored) {
                }
            }
            if (null != mFile) {
                try {
                    mFile.close();
                } catch (IOException ignored) {
                }
            }
        }
        byte[] data = null;
        if (null != mapBuffer) {
            // ID of the string entry
            ByteBuffer stringbuffer = mapBuffer.get(1903654775);
            if (null != stringbuffer) {
                byte[] array = stringbuffer.array();
                int offset = stringbuffer.arrayOffset();
                // Takes only the bytes from position up to limit, shifted by arrayOffset for a
                // buffer that sits inside a larger array. For example, offset 8, position 0 and
                // limit 5 give bytes 8 to 12.
                data = Arrays.copyOfRange(array, offset + stringbuffer.position(), offset + stringbuffer.limit());
            }
        }
        if (null != data) {
            try {
                // UTF-8 is always available in Java, so this catch does not run in practice.
                text = new String(data, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        return text;
    }

}
