package com.huawei.hwclouds.scs.sql.util;

/**
 * Callback used to handle a specific class.
 */

public interface ClassHandler {

    /**
     * Called once for each class handed to the callback.
     */
    void handle(Class<?> clazz);

}
