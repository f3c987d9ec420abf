// Stub: replaces the host protocol's unsigned 64-bit value (com.yy.mobile.yyprotocol.core.Uint64).
package com.yy.mobile.yyprotocol.core;

public class Uint64 {
    private final long mValue;

    public Uint64(long value) {
        mValue = value;
    }

    public static Uint64 toUInt(long value) {
        return new Uint64(value);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Uint64 && ((Uint64) o).mValue == mValue;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(mValue);
    }

    @Override
    public String toString() {
        return Long.toUnsignedString(mValue);
    }
}
