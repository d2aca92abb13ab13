package com.huawei.hwclouds.drs.subscribe;

import com.huawei.hwclouds.drs.context.SubscribeContext;
import com.huawei.hwclouds.drs.exception.StateHook;
import com.huawei.hwclouds.drs.message.ClusterMessage;
import com.huawei.hwclouds.drs.message.DataMessage;
import com.huawei.hwclouds.drs.pipe.MessageIpc;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <p>
 *     Tools thread to ack record logs while the records have been sent to the consumer listener
 *     </p>
 */
public class AckMessageTask implements Runnable, Thread.UncaughtExceptionHandler {
    private static Logger logger = LoggerFactory.getLogger(AckMessageTask.class);

    private SubscribeContext subscribeContext;

    private StateHook stateHook;

    /**
     * default constructor
     *
     * @param context   subscribe context
     * @param stateHook the notify to stop thread
     */
    public AckMessageTask(SubscribeContext context, StateHook stateHook) {
        this.subscribeContext = context;
        this.stateHook = stateHook;
    }

    /**
     * run method
     */
    @Override
    public void run() {
        // Each run handles at most one data message; once quit is set the task does nothing more,
        // so the scheduler keeps calling it as a no-op.
        if (stateHook.isQuit()) {
            return;
        }

        // This replaces the handler for every thread in the JVM, not only this one.
        Thread.setDefaultUncaughtExceptionHandler(this);

        try {
            // Peek rather than poll, so the message stays queued until its acks have been built
            // and the loop below finishes without throwing.
            DataMessage dataMessage = MessageIpc.getMessageIpc().getAckQueue()
                .peek();
            if (dataMessage == null || CollectionUtils.isEmpty(dataMessage.getMessageList())) {
                return;
            }

            // if the query request send failed, try to send again
            if (!MessageIpc.getMessageIpc().getSendingDataMessageQueue().isEmpty()) {
                logger.info("Message not send yet, try to send again");
                MessageAckStub
                    .sendAsConsumed(MessageIpc.getMessageIpc().getSendingDataMessageQueue());
            }

            for (ClusterMessage clusterMessage : dataMessage.getMessageList()) {
                // do not ack heartbeat message sent from source db if the message is directly from source db
                if (StringUtils.isBlank(subscribeContext.getVersion()) && clusterMessage
                    .isHeartBeat()) {
                    logger.info("Ignore ack the heartbeat message from source db");
                    continue;
                }

                // Only seqno and fragno are copied; the send step reads only the seqno of the last
                // entry.
                ClusterMessage ackMessage = new ClusterMessage();
                ackMessage.setSeqno(clusterMessage.getSeqno());
                ackMessage.setFragno(clusterMessage.getFragno());
                MessageIpc.getMessageIpc().getSendingDataMessageQueue().add(ackMessage);
            }

            // remove this dataMessage from the ackQueue if the records finish parsing and send to listener list
            MessageIpc.getMessageIpc().getAckQueue().poll();

            if (CollectionUtils
                .isEmpty(MessageIpc.getMessageIpc().getSendingDataMessageQueue())) {
                return;
            }

            // send confirmation of receiving data
            MessageAckStub.sendAsConsumed(MessageIpc.getMessageIpc().getSendingDataMessageQueue());
        } catch (Throwable e) {
            // Any failure, including an Error, stops every task that shares this state hook.
            logger.info("Ack message Task occur exception, error is ", e);
            stateHook.setQuit(true);
        }
    }

    /**
     * when the program occur exception
     *
     * @param t the thread where occur exception
     * @param e the exception itself
     */
    @Override
    public void uncaughtException(Thread t, Throwable e) {
        logger.error("AckMessageTask thread error, exception is ", e);
    }

    /**
     * get context of subscribe
     *
     * @return subscribe context
     */
    public SubscribeContext getSubscribeContext() {
        return subscribeContext;
    }

    /**
     * set subscribe context
     *
     * @param subscribeContext subscribe context
     */
    public void setSubscribeContext(SubscribeContext subscribeContext) {
        this.subscribeContext = subscribeContext;
    }
}
