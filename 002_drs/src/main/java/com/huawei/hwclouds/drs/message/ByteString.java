/*
 * Keeps a protobuf copy of the given bytes and prints them decoded as UTF-8.
 */
package com.huawei.hwclouds.drs.message;

/**
 *
 * Immutable bytes of a field value
 *
 */
public class ByteString {
    private final com.google.protobuf.ByteString bytes;

    public ByteString(byte[] bytes) {
        this.bytes = com.google.protobuf.ByteString.copyFrom(bytes);
    }

    @Override
    public String toString() {
        return bytes.toStringUtf8();
    }
}
