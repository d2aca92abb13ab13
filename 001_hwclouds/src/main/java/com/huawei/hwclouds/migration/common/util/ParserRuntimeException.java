package com.huawei.hwclouds.migration.common.util;

/**
 * Unchecked exception for a syntax that the converter does not handle.
 */
public class ParserRuntimeException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public ParserRuntimeException(String message) {
        super(message);
    }

    /**
     * Use this form when wrapping another failure so its stack trace is kept.
     */
    public ParserRuntimeException(String message, Throwable cause) {
        super(message, cause);
    }
}
