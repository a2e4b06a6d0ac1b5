// Stands in for Orma's BuiltInSerializers: the stored forms of built-in value types.
package com.github.gfx.android.orma;

import java.util.Date;

public class BuiltInSerializers {
    /** A Date is stored as its epoch milliseconds. */
    public static long serializeDate(Date date) {
        return date.getTime();
    }

    public static Date deserializeDate(long time) {
        return new Date(time);
    }
}
