/*
 * Locates the APK signing block by working back from the zip end of central directory record, then
 * splits the block into its ID-value pairs. findIdValueBlock reads the file's tail, finds the
 * record, takes the central directory offset from it and checks for the magic just before that
 * offset. All reads use absolute positions, leaving the channel's own position untouched.
 */
package com.evlanor.massandroidsdk;

import java.io.EOFException;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.FileChannel;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Reads the ID-value pairs of an APK signing block: the block that sits right before the zip
 * central directory and ends with the magic "APK Sig Block 42". A missing block is reported as an
 * IOException.
 */
public final class IdValueUtil {
    private static final int EOCD_SIG = 0x06054b50;
    private static final int EOCD_MIN_SIZE = 22;
    private static final long MAGIC_LO = 0x20676953204b5041L; // "APK Sig "
    private static final long MAGIC_HI = 0x3234206b636f6c42L; // "Block 42"

    /**
     * Returns the whole signing block (size field, pairs, size field, magic) in a heap buffer,
     * and the offset of the block in the file.
     */
    public static Pair<ByteBuffer, Long> findIdValueBlock(FileChannel channel) throws IOException {
        long fileSize = channel.size();
        // The end of central directory record is followed by a comment of up to 65535 bytes.
        int tailSize = (int) Math.min(fileSize, EOCD_MIN_SIZE + 0xffff);
        ByteBuffer tail = read(channel, fileSize - tailSize, tailSize);
        int eocd = -1;
        // Scans backward from the last spot where a 22-byte record fits, so the record nearest the
        // end wins. A file shorter than 22 bytes skips the loop and fails below.
        for (int i = tailSize - EOCD_MIN_SIZE; i >= 0; i--) {
            // The comment length at offset 20 must equal the bytes after the record. For example,
            // a tail of 65557 bytes with the record at 65535 needs length 0.
            if (tail.getInt(i) == EOCD_SIG && (tail.getShort(i + 20) & 0xffff) == tailSize - EOCD_MIN_SIZE - i) {
                eocd = i;
                break;
            }
        }
        if (eocd < 0) {
            throw new IOException("end of central directory not found");
        }
        long cdOffset = tail.getInt(eocd + 16) & 0xffffffffL;
        // The 24 bytes before the central directory hold the block's trailing size field and its
        // 16-byte magic.
        ByteBuffer footer = read(channel, cdOffset - 24, 24);
        if (footer.getLong(8) != MAGIC_LO || footer.getLong(16) != MAGIC_HI) {
            throw new IOException("no signing block before the central directory");
        }
        long blockSize = footer.getLong(0);
        // The size field counts everything after the leading size field, so the block starts 8
        // bytes earlier. A central directory at 10000 with size 4096 gives offset 5896 and a
        // 4104-byte read.
        long blockOffset = cdOffset - blockSize - 8;
        return new Pair<>(read(channel, blockOffset, (int) (blockSize + 8)), blockOffset);
    }

    /**
     * Each pair is a uint64 length, then a uint32 id and length-4 bytes of value. The values are
     * slices of the block's buffer.
     */
    public static Map<Integer, ByteBuffer> findIdValues(ByteBuffer block) {
        // duplicate shares the bytes but resets the byte order to big-endian, so little-endian is
        // set again here.
        ByteBuffer pairs = block.duplicate().order(ByteOrder.LITTLE_ENDIAN);
        // Skips the leading size field, and the limit below stops before the trailing size and
        // magic: 8 + 16 = 24 bytes.
        pairs.position(8);
        pairs.limit(block.capacity() - 24);
        Map<Integer, ByteBuffer> idValues = new LinkedHashMap<>();
        while (pairs.hasRemaining()) {
            long len = pairs.getLong();
            int id = pairs.getInt();
            // len includes the 4-byte id, so a len of 12 leaves 8 value bytes.
            int end = pairs.position() + (int) len - 4;
            ByteBuffer value = pairs.duplicate();
            value.limit(end);
            // The slice is big-endian and shares storage with block. A repeated id overwrites the
            // earlier value but keeps its first map position.
            idValues.put(id, value.slice());
            pairs.position(end);
        }
        return idValues;
    }

    private static ByteBuffer read(FileChannel channel, long position, int size) throws IOException {
        ByteBuffer buffer = ByteBuffer.allocate(size).order(ByteOrder.LITTLE_ENDIAN);
        while (buffer.hasRemaining()) {
            if (channel.read(buffer, position + buffer.position()) < 0) {
                throw new EOFException();
            }
        }
        // clear resets the position to 0 and the limit to capacity, because callers use absolute
        // gets from the start.
        buffer.clear();
        return buffer;
    }
}
