/*
 * Runs incremental subscription and controls its lifetime. The constructor loads the settings and
 * copies the per-request event count into the context. start() creates a fresh StateHook, opens
 * the Netty client with that hook, builds the pool, prepares the message IPC channel and launches
 * a thread that executes run(). run() authenticates, schedules three fixed-delay tasks (query,
 * notify listeners, ack) that share the context and the hook, then polls the quit flag. shutdown()
 * sets the flag, stops the pool, can flush pending acks, clears IPC and interrupts the thread, and
 * run() always calls it on exit before closing Netty.
 */
package com.huawei.hwclouds.drs.subscribe;

import com.huawei.hwclouds.drs.context.SubscribeContext;
import com.huawei.hwclouds.drs.exception.StateHook;
import com.huawei.hwclouds.drs.exception.StopException;
import com.huawei.hwclouds.drs.message.ClusterMessage;
import com.huawei.hwclouds.drs.message.DataMessage;
import com.huawei.hwclouds.drs.pipe.MessageIpc;
import com.huawei.hwclouds.drs.service.InteractiveService;
import com.huawei.hwclouds.drs.service.NettyClientServiceImpl;
import com.huawei.hwclouds.drs.utils.PropertyLoader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.apache.commons.collections4.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 增量订阅功能的实现核心，包含主要的控制模块
 */
public class SubscribeManager implements Runnable {
    private static Logger logger = LoggerFactory.getLogger(SubscribeManager.class);

    /**
     * One thread for each of the three tasks scheduled in run().
     */
    private static final int SCHEDULE_THREAD_POOL_SIZE = 3;
    /**
     * Applies to each of the two awaitTermination calls in shutdown, so the final shutdown from
     * run() can wait up to about 100 seconds.
     */
    private static final int WAIT_TIME_OUT_SECONDS = 50;

    /**
     * This list object is handed to NotifyListenerTask when run() schedules it.
     */
    private List<ClusterListener> listenerList;

    /**
     * The quit flag shared by run(), the scheduled tasks and the Netty service. start() replaces
     * it, so each run gets a new flag that is not yet set.
     */
    private StateHook stateHook;

    /**
     * Stays null until start(). start() and shutdown() check whether it is alive to decide whether
     * there is any work to do.
     */
    private Thread subscribeThread;

    private SubscribeContext context;

    private ScheduledThreadPoolExecutor poolExecutor;

    private NettyClientServiceImpl nettyClientService;

    /**
     * Throws if subscribe.properties cannot be loaded. MESSAGE_COUNT must be present and numeric,
     * or the parse throws NumberFormatException.
     */
    SubscribeManager(SubscribeContext context) throws Exception {
        this.context = context;
        this.listenerList = new ArrayList<>();
        this.subscribeThread = null;
        this.stateHook = new StateHook(false);
        PropertyLoader.loadProperties();
        context.setEventCountPerRequest(PropertyLoader.getMessageCount());
    }

    private void initPoolExecutor() {
        poolExecutor = new ScheduledThreadPoolExecutor(SCHEDULE_THREAD_POOL_SIZE);
    }

    public SubscribeContext getSubscribeContext() {
        return context;
    }

    public boolean isQuit() {
        return stateHook.isQuit();
    }

    List<ClusterListener> getListeners() {
        return listenerList;
    }

    /**
     * 添加消息处理监听器
     *
     * @param listener 监听器
     * @throws IllegalArgumentException 非法参数异常
     */
    void addClusterListener(ClusterListener listener) throws IllegalArgumentException {
        if (listener == null) {
            throw new IllegalArgumentException("ClusterListener should not be null");
        }
        listenerList.add(listener);
    }

    /**
     * Synchronized with start() so a start cannot interleave with a stop. The quit flag is set
     * before the liveness check, so the tasks and the run loop see it even when the method returns
     * early.
     */
    synchronized void shutdown(boolean doLastWork, int waitSeconds) {
        try {
            this.stateHook.setQuit(true);
            // 发起退出指令,特殊异常退出的情况会退化成判断订阅进程是否退出
            if (null == subscribeThread || !subscribeThread.isAlive()) {
                logger.warn("Subscribe manager has already shutdown");
                return;
            }
            // Both policies are false, so shutdown() drops queued delayed and periodic runs and
            // only lets tasks that are already running finish.
            poolExecutor.setExecuteExistingDelayedTasksAfterShutdownPolicy(false);
            poolExecutor.setContinueExistingPeriodicTasksAfterShutdownPolicy(false);
            logger.info("ScheduledThreadPoolExecutor start terminating");
            poolExecutor.shutdown();

            boolean isTerminated;
            try {
                // If waitSeconds is 0, as on the auth-failure path, this returns false unless the
                // pool is already idle, and shutdownNow then interrupts any running task.
                isTerminated = poolExecutor.awaitTermination(waitSeconds, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                isTerminated = false;
                logger.warn("Shutdown occurs exception", e);
            }

            if (!isTerminated) {
                poolExecutor.shutdownNow();
            }

            try {
                // If this wait is interrupted, the StopException is caught below, so IPC clearing
                // and the thread interrupt are skipped.
                poolExecutor.awaitTermination(waitSeconds, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                logger.error("Shutdown occurs exception", e);
                throw new StopException("shutdown pool failed");
            }
            logger.info("ScheduledThreadPoolExecutor terminated");

            // Runs only after the pool has stopped, so AckMessageTask is not draining the ack
            // queue at the same time.
            if (doLastWork) {
                forceSendAck();
            }

            logger.info("Clear message in message tunnel");
            MessageIpc.getMessageIpc().clearMessageIpc();
            // 中断订阅线程
            subscribeThread.interrupt();
        } catch (StopException e) {
            logger.error("Shutdown failed, exception is ", e);
        } catch (IOException e) {
            logger.error("Clean up IPC failed, exception is ", e);
        }

    }

    /**
     * Moves the message lists of queued DataMessages into the sending list, then reports the whole
     * list as consumed. Draining stops at the first null or empty message, and anything behind it
     * stays queued. Errors are only logged, so shutdown goes on.
     */
    private void forceSendAck() {
        try {
            BlockingQueue<DataMessage> ackQueue = MessageIpc.getMessageIpc().getAckQueue();
            List<ClusterMessage> sendingQueue = MessageIpc.getMessageIpc().getSendingDataMessageQueue();
            while (!MessageIpc.getMessageIpc().getAckQueue().isEmpty()) {
                DataMessage dataMessage = ackQueue.poll();
                if (null == dataMessage) {
                    logger.error("Message from ackQueue is null");
                    break;
                }
                if (CollectionUtils.isEmpty(dataMessage.getMessageList())) {
                    break;
                }
                sendingQueue.addAll(dataMessage.getMessageList());
            }
            // The count includes entries that were already in the sending list before this drain.
            logger.info("Clean up Ack queue element, element count is " + sendingQueue.size());
            if (CollectionUtils.isNotEmpty(sendingQueue)) {
                MessageAckStub.sendAsConsumed(sendingQueue);
            }
        } catch (Exception e) {
            logger.error("Clean up all element in ack sending queue, error is ", e);
        }
    }

    /**
     * Needs start() first, because poolExecutor is created there.
     */
    @Override
    public void run() {
        logger.info("SubscribeManager start running ......");
        try {
            // 订阅客户端鉴权,失败则关闭订阅客户端
            InteractiveService.doAuth(getSubscribeContext());
        } catch (StopException e) {
            logger.error("Auth failed, please check the parameters set in subscribe context");
            // This return is outside the second try, so its finally block does not run. Netty is
            // therefore closed here directly, and no last acks are sent.
            shutdown(false, 0);
            try {
                NettyClientServiceImpl.close();
            } catch (InterruptedException e1) {
                logger.error("Netty service close occurs error: ", e1);
            }
            return;
        }
        try {
            // Delay and period come from the properties, in microseconds. With fixed delay, each
            // period counts from the end of one run to the start of the next.
            poolExecutor.scheduleWithFixedDelay(new QueryMessageTask(context, stateHook), PropertyLoader.getMessageDelayTime(), PropertyLoader.getMessagePeriodTime(), TimeUnit.MICROSECONDS);
            poolExecutor.scheduleWithFixedDelay(new NotifyListenerTask(context, listenerList, stateHook), PropertyLoader.getNotifyDelayTime(), PropertyLoader.getNotifyPeriodTime(), TimeUnit.MICROSECONDS);
            poolExecutor.scheduleWithFixedDelay(new AckMessageTask(context, stateHook), PropertyLoader.getAckDelayTime(), PropertyLoader.getAckPeriodTime(), TimeUnit.MICROSECONDS);

            // Checks the quit flag every 2 seconds. Returning on an interrupt still goes through
            // finally.
            while (true) {
                if (isQuit()) {
                    break;
                }
                try {
                    if (Thread.interrupted()) {
                        logger.info("SubscribeManager thread is interrupted, return");
                        return;
                    }
                    Thread.sleep(2000);
                } catch (InterruptedException e) {
                    logger.info("SubscribeManager has been interrupted, exception is ", e);
                    return;
                }
            }
        } catch (Throwable e) {
            logger.error("SubscribeManager occurs error, error is ", e);
        } finally {
            shutdown(true, WAIT_TIME_OUT_SECONDS);
            try {
                NettyClientServiceImpl.close();
                logger.info("netty closed");
            } catch (InterruptedException e) {
                logger.error("Netty service close occurs error: ", e);
            }
        }
    }

    /**
     * Calling this while the thread is alive does nothing. Once a previous thread has ended, it
     * can start again with a new hook and a new pool. The hook and the pool must exist before the
     * thread starts.
     */
    synchronized void start() throws Exception {
        if (subscribeThread != null && subscribeThread.isAlive()) {
            logger.warn("SubscribeManager has already started, no more work to start");
            return;
        }
        subscribeThread = new Thread(this, "SubscribeClient-Thread");
        this.stateHook = new StateHook(false);

        NettyClientServiceImpl.initialNettyService(context.getIp(), stateHook);
        initPoolExecutor();

        MessageIpc.getMessageIpc().initChannelIpc();
        subscribeThread.start();
    }


}
