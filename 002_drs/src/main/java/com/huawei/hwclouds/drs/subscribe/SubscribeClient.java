package com.huawei.hwclouds.drs.subscribe;

/**
 * <p>
 * SubscribeClient
 * a real subscriber will use this class
 * methods:
 * #addClusterListener
 * #start
 * #stop
 * </p>
 */
public interface SubscribeClient {

    /**
     * add listener
     *
     * @param listener cluster listener
     */
    void addClusterListener(ClusterListener listener) throws Exception;

    /**
     * start the subscribe client
     */
    void start() throws Exception;

    /**
     * stop the subscribe client
     */
    void stop() throws Exception;
}
