package com.huawei.hwclouds.drs.subscribe;

import com.huawei.hwclouds.drs.exception.StopException;
import com.huawei.hwclouds.drs.message.ClusterMessage;
import com.huawei.hwclouds.drs.message.DataMessage;
import com.huawei.hwclouds.drs.pipe.MessageIpc;
import com.huawei.hwclouds.drs.service.InteractiveService;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <p>
 *     A stub for messageAck
 * </p>
 */
public class MessageAckStub {
    private static Logger logger = LoggerFactory.getLogger(MessageAckStub.class);

    /**
     * ack message as consumed
     *
     * @param message the original dataMessage
     * @throws StopException if program stopped unexpectedly
     */
    public static synchronized void ackAsConsumed(DataMessage message) throws StopException {
        if (message == null) {
            logger.debug("Message is null, skip");
            return;
        }

        if (CollectionUtils.isEmpty(message.getMessageList())) {
            logger.debug("Cluster message in data message is null, return");
            return;
        }

        // This reads as removed from the ack queue or (not heartbeat and list non-empty); remove
        // runs first so every message is taken out of the ack queue, and a non-heartbeat message
        // is acked even if it was not in the queue.
        if (MessageIpc.getMessageIpc().getAckQueue().remove(message)
                || !message.isHeartbeat() && !message.getMessageList().isEmpty()) {
            // Pending acks from an earlier call are not mixed with new ones; the call returns and
            // this message is not acked.
            if (!MessageIpc.getMessageIpc().getSendingDataMessageQueue().isEmpty()) {
                logger.error("Trying to send ack messages while sending queue is not empty.");
                return;
            }

            for (ClusterMessage clusterMessage : message.getMessageList()) {
                // Only last fragments are queued, so a record split across fragments is acked only
                // once it is complete.
                if (!clusterMessage.isLastFrag()) {
                    continue;
                }
                MessageIpc.getMessageIpc().getSendingDataMessageQueue().add(clusterMessage);
            }
            sendAsConsumed(MessageIpc.getMessageIpc().getSendingDataMessageQueue());
            return;
        }

        // Reached only for a heartbeat message that was not in the ack queue.
        logger.error("Ack queue remove message failed");
        throw new StopException("Ack consumed remove from queue failed");
    }

    /**
     * send ack to source db
     *
     * @param messageList the list of clusterMessages to be ack
     */
    public static synchronized void sendAsConsumed(List<ClusterMessage> messageList) {
        // Null or empty does nothing and sends no ack.
        if (CollectionUtils.isEmpty(messageList)) {
            return;
        }

        // The ack carries only the last element's seqno, so the list must be in seqno order.
        ClusterMessage latestMessage = messageList.get(messageList.size() - 1);
        InteractiveService.doAck(latestMessage.getSeqno());
        // Clearing the shared queue here is what lets the callers' "queue not empty" checks tell
        // whether a send is still pending.
        messageList.clear();
    }
}
