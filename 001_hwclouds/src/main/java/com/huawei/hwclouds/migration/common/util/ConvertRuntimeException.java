package com.huawei.hwclouds.migration.common.util;

/**
 * Unchecked exception for a failure while converting, such as a missing unparser or config.
 */
public class ConvertRuntimeException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public ConvertRuntimeException(String message) {
        super(message);
    }

    /**
     * Keeps the cause, as ClassScanner does for I/O and class loading failures.
     */
    public ConvertRuntimeException(String message, Throwable cause) {
        super(message, cause);
    }
}
