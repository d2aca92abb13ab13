package com.huawei.hwclouds.drs.subscribe;

import com.huawei.hwclouds.drs.message.ClusterMessage;

import java.util.List;

/**
 * <p>
 *     Listener, give notify when subscribe to the record log
 * </p>
 */
public abstract class ClusterListener {
    /**
     * This may throw; the caller logs it, calls onException with it and sets quit.
     */
    public abstract void notify(List<ClusterMessage> messageList) throws Exception;

    public abstract void onException(Exception e);
}
