// Stands in for the XM SDK's struct helper: strings into zero-terminated byte fields, bytes into struct fields.
package com.lib.sdkf;

import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Comparator;

public class GStr {
    public static void SetValue(byte[] dst, String value) {
        Arrays.fill(dst, (byte) 0);
        byte[] b = value == null ? new byte[0] : value.getBytes(StandardCharsets.UTF_8);
        System.arraycopy(b, 0, dst, 0, Math.min(b.length, dst.length - 1));
    }

    /** Fills byte arrays, arrays of them, or an object's st_N_ fields in name order (int: 4 bytes little-endian). */
    public static void BytesToObj(Object obj, byte[] data) {
        read(obj, ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN));
    }

    private static void read(Object obj, ByteBuffer in) {
        try {
            if (obj instanceof byte[]) {
                byte[] b = (byte[]) obj;
                in.get(b, 0, Math.min(b.length, in.remaining()));
            } else if (obj instanceof Object[]) {
                for (Object o : (Object[]) obj) read(o, in);
            } else {
                Field[] fs = obj.getClass().getFields();
                Arrays.sort(fs, Comparator.comparing(Field::getName));
                for (Field f : fs) {
                    if (f.getType() == int.class) f.setInt(obj, in.remaining() >= 4 ? in.getInt() : 0);
                    else if (f.getType().isArray()) read(f.get(obj), in);
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
