/*
 * Provides one process-wide SubscribeClient. The first call to getSubscribeClient checks the
 * context and builds a SubscribeManager, and later calls return that same instance. The client
 * accepts a single listener, hands start to the manager, and stop runs the manager's shutdown on a
 * separate thread.
 */
package com.huawei.hwclouds.drs.subscribe;

import com.huawei.hwclouds.drs.context.SubscribeContext;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DefaultSubscribeClient implements SubscribeClient {
    /**
     * The waiting time that stop passes to SubscribeManager.shutdown.
     */
    private static final int STOP_CLIENT_WAITING_SECONDS = 100;

    private static final Logger logger = LoggerFactory
        .getLogger(DefaultSubscribeClient.class);

    /**
     * The lazily built singleton, assigned under the class lock in getSubscribeClient and never
     * cleared anywhere in this class.
     */
    private static SubscribeClient client;

    private SubscribeManager subscribeManager;

    /**
     * Checks run in this order: null, password, domain name, user id, ip. The first failing check
     * throws IllegalArgumentException, and no manager is created.
     */
    private DefaultSubscribeClient(SubscribeContext context) throws Exception {
        if (context == null) {
            throw new IllegalArgumentException("Subscribe context should not be null");
        }
        if (StringUtils.isBlank(context.getPassword())) {
            throw new IllegalArgumentException("Subscribe context missing password");
        }

        if (StringUtils.isBlank(context.getDomainName())) {
            throw new IllegalArgumentException("Subscribe context missing domain name");
        }

        if (StringUtils.isBlank(context.getUserId())) {
            throw new IllegalArgumentException("Subscribe context missing user id");
        }

        if (StringUtils.isBlank(context.getIp())) {
            throw new IllegalArgumentException("Subscribe context missing the ip of subscribe " +
                    "job");
        }

        subscribeManager = new SubscribeManager(context);
    }

    /**
     * Synchronized so that concurrent first calls build only one client. The context is used only
     * on the first successful call; later calls ignore their argument. If the constructor throws,
     * client stays null and the next call tries again.
     */
    public static synchronized SubscribeClient getSubscribeClient(SubscribeContext context)
        throws Exception {
        if (client == null) {
            client = new DefaultSubscribeClient(context);
        }

        return client;
    }

    /**
     * @see SubscribeClient
     */
    @Override
    public synchronized void addClusterListener(ClusterListener listener) throws Exception {
        if (listener == null) {
            throw new IllegalArgumentException("Cluster listener should not be null");
        }

        // Allows at most one listener: a second add throws a checked Exception, even though the
        // manager stores listeners in a list.
        if (subscribeManager.getListeners().size() >= 1) {
            throw new Exception("Subscribe client only support one listener");
        }

        subscribeManager.addClusterListener(listener);
    }

    /**
     * @see SubscribeClient
     */
    @Override
    public void start() throws Exception {
        logger.info("Subscribe default client start ......");
        // This class does not check that a listener was added before start is called.
        subscribeManager.start();
    }

    /**
     * @see SubscribeClient
     */
    @Override
    public void stop() throws Exception {
        logger.info("DefaultSubscribeClient try to stop .......");
        // Runs the manager's shutdown (true and the waiting seconds) on its own thread: called from a
        // listener, shutdown would otherwise wait for the pool task it is running in.
        new Thread(() -> subscribeManager.shutdown(true, STOP_CLIENT_WAITING_SECONDS), "SubscribeClient-Stop").start();
    }
}
