/*
 * Checked exception with a message and optional cause; authentication throws it to stop on
 * failure.
 */
package com.huawei.hwclouds.drs.exception;

/**
 *
 * Customize exception
 *
 */
public class StopException extends Exception {
    public StopException(String msg) {
        super(msg);
    }

    public StopException(String msg, Throwable e) {
        super(msg,e);
    }
}
