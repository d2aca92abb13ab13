package com.huawei.hwclouds.migration.common.util;

/**
 * Checked exception for bad arguments or settings of a converter program.
 */
public class ParserException extends Exception {

    private static final long serialVersionUID = 1L;

    /**
     * Carries only a message, with no cause attached.
     */
    public ParserException(String message) {
        super(message);
    }
}
