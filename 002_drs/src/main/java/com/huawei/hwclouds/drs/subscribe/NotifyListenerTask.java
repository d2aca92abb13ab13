/*
 * Runs one delivery step. It takes the next parsed DataMessage from the shared data queue, hands
 * its non-heartbeat records to every listener, then passes the whole message to the ack queue for
 * AckMessageTask. Each run handles at most one message, so the task must be scheduled repeatedly.
 * A listener failure or any other throwable sets the shared StateHook quit flag, and after that
 * every run returns at once.
 */
package com.huawei.hwclouds.drs.subscribe;

import com.huawei.hwclouds.drs.context.SubscribeContext;
import com.huawei.hwclouds.drs.exception.StateHook;
import com.huawei.hwclouds.drs.message.ClusterMessage;
import com.huawei.hwclouds.drs.message.DataMessage;
import com.huawei.hwclouds.drs.pipe.MessageIpc;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <p>
 *     Tool thread to notify the listener
 * </p>
 */
public class NotifyListenerTask implements Runnable, Thread.UncaughtExceptionHandler {
    private static Logger logger = LoggerFactory.getLogger(NotifyListenerTask.class);

    private SubscribeContext subscribeContext;

    private List<ClusterListener> clusterListenerList;

    private StateHook stateHook;

    /**
     * default constructor
     *
     * @param context             the context of subscribe
     * @param clusterListeners    the list of cluster listeners
     * @param stateHook            the notify to stop thread
     */
    public NotifyListenerTask(SubscribeContext context, List<ClusterListener> clusterListeners,
        StateHook stateHook) {
        this.subscribeContext = context;
        this.clusterListenerList = clusterListeners;
        this.stateHook = stateHook;
    }

    /**
     * run method
     */
    @Override
    public void run() {
        // Once any task has set quit, this run does nothing and leaves any queued messages where
        // they are.
        if (stateHook.isQuit()) {
            return;
        }

        // Sets the JVM-wide default handler, not just this thread's, so uncaught errors in any
        // thread without its own handler are logged under this task's name.
        Thread.setDefaultUncaughtExceptionHandler(this);
        try {
            // poll removes the head without waiting and returns null when the queue is empty.
            DataMessage dataMessage = MessageIpc.getMessageIpc().getDataMessageQueue()
                .poll();
            // A message with an empty list is removed here and is never offered to the ack queue.
            if (dataMessage == null || dataMessage.getMessageList().isEmpty()) {
                return;
            }

            // Heartbeats are filtered out so listeners see only data records. If the message held
            // only heartbeats, no listener is called, but the message still goes to the ack queue
            // below.
            List<ClusterMessage> validMsgList = new ArrayList<>();
            for (ClusterMessage msg : dataMessage.getMessageList()) {
                if (!msg.isHeartBeat()) {
                    validMsgList.add(msg);
                }
            }

            if (CollectionUtils.isNotEmpty(validMsgList)) {
                for (ClusterListener clusterListener : clusterListenerList) {
                    try {
                        clusterListener.notify(validMsgList);
                    } catch (Exception e) {
                        logger.error("NotifyListenerTask occur error, exception is ", e);
                        clusterListener.onException(e);
                        stateHook.setQuit(true);
                    }
                }
            }
            // The ack queue receives the original message, heartbeats included; AckMessageTask
            // decides which entries to acknowledge.
            MessageIpc.getMessageIpc().getAckQueue().offer(dataMessage);
        } catch (Throwable e) {
            logger.info("Notify listener Task occur exception, error is ", e);
            stateHook.setQuit(true);
        }
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        logger.error("NotifyListenerTask thread error, exception is ", e);
    }

    public SubscribeContext getSubscribeContext() {
        return subscribeContext;
    }

    public void setSubscribeContext(SubscribeContext subscribeContext) {
        this.subscribeContext = subscribeContext;
    }
}
