/*
 * Builds protobuf packets for login, data fetch and ack, and writes them through
 * NettyClientServiceImpl.sendMessage, so the channel must already be connected. Only login waits
 * for a reply. It polls the auth queue, which NettyClientHandler fills with LOGIN events. Data and
 * ack replies are not read here; the handler routes them to their own queues.
 */
package com.huawei.hwclouds.drs.service;

import com.huawei.hwclouds.drs.context.SubscribeContext;
import com.huawei.hwclouds.drs.exception.StopException;
import com.huawei.hwclouds.drs.node.netty.proto.PacketProto;
import com.huawei.hwclouds.drs.node.netty.proto.ReplEventListProto;
import com.huawei.hwclouds.drs.pipe.MessageIpc;
import com.huawei.hwclouds.drs.raw.RawResponse;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.apache.commons.collections4.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Provide service to interact with source node
 *
 */
public class InteractiveService {
    private static final Logger logger = LoggerFactory.getLogger(InteractiveService.class);

    /**
     * Longest time doAuth waits for a login reply, 10 seconds.
     */
    private static final int GET_AUTH_RESPONSE_TIMEOUT_MILLIS = 10 * 1000;

    /**
     * Sends a login packet with the domain name, password and user id, then blocks up to the
     * timeout for the reply. It throws StopException on a timeout, on a reply whose type is not
     * LOGIN or whose errno is not 0, or on interruption. On success it may store the server's
     * version in the context.
     */
    public static  void doAuth(SubscribeContext subscribeContext) throws StopException {
        try {
            PacketProto.Packet.Builder builder = PacketProto.Packet.newBuilder();
            builder.setDomainName(subscribeContext.getDomainName());
            builder.setPassword(subscribeContext.getPassword());
            builder.setUserId(subscribeContext.getUserId());
            builder.setPacketType(PacketProto.Packet.PacketType.LOGIN);
            PacketProto.Packet packet = builder.build();

            // Send info to source node
            NettyClientServiceImpl.sendMessage(packet);

            // Get response from netty auth queue
            RawResponse rawResponse = MessageIpc.getMessageIpc().getAuthBackQueue().poll(GET_AUTH_RESPONSE_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS);

            // poll returns null when nothing arrives within the timeout, so null means no reply.
            if (null == rawResponse) {
                logger.error("Auth out of time, time limits is " + GET_AUTH_RESPONSE_TIMEOUT_MILLIS + " milliseconds");
                throw new StopException("Auth out of time");
            }

            // Check auth status
            if (!ReplEventListProto.ReplEventList.EventType.LOGIN.equals(rawResponse.getEventType())
                    || !rawResponse.isOK()) {
                logger.error("Auth error, error msg is " + rawResponse.getReadableErrorCode());
                throw new StopException("Auth error: " + rawResponse.getReadableErrorCode());
            }

            // Only the first event's options are searched for the version. The key match ignores
            // case, and if the key appears more than once the last value wins.
            if (rawResponse.getReplEventList() != null
                    && CollectionUtils.isNotEmpty(rawResponse.getReplEventList().getReplEventList())) {
                try {
                    List<ReplEventListProto.ReplEventList.ReplEvent.ReplOptionKeyValue> optionList =
                            rawResponse.getReplEventList().getReplEventList().get(0).getReplOptionsList();
                    for (ReplEventListProto.ReplEventList.ReplEvent.ReplOptionKeyValue option : optionList) {
                        if (option.getKey().equalsIgnoreCase("version")) {
                            String version = option.getValue();
                            subscribeContext.setVersion(version);
                        }
                    }
                } catch (Exception e) {
                    // A failure while reading the version is logged only, so the login still
                    // counts as successful.
                    logger.warn("version set error!!!");
                }
            }

            logger.info("Auth success, begin to poll data from source db");
        } catch (InterruptedException e) {
            logger.warn("Auth is interrupted, error is ", e);
            // Restores the interrupt flag before converting the interruption into a StopException,
            // so callers can still see it.
            Thread.currentThread().interrupt();
            throw new StopException("Auth is interrupted");
        }
    }

    /**
     * Asks for the next batch of events. The reply is not awaited here; it arrives later in the
     * receive-data queue.
     */
    public static void sendDataRequest(SubscribeContext subscribeContext) {
        PacketProto.Packet.Builder builder = PacketProto.Packet.newBuilder();
        builder.setDomainName(subscribeContext.getDomainName());
        builder.setPassword(subscribeContext.getPassword());
        builder.setUserId(subscribeContext.getUserId());

        // Get eventCount for each request
        int count = subscribeContext.getEventCountPerRequest();

        // Set at least 1 record for each fetch
        if (count < 1) {
            // Clamps the count so every request asks for at least one event; a configured 0 or -5
            // both become 1.
            count = 1;
        }

        builder.setEventCount(count);
        builder.setPacketType(PacketProto.Packet.PacketType.DATA);
        PacketProto.Packet packet = builder.build();

        // Send info to source node
        NettyClientServiceImpl.sendMessage(packet);
    }

    /**
     * Acknowledges events up to the given sequence number. Unlike login and data packets, the ack
     * carries no credentials.
     */
    public static void doAck(long seqno) {
        PacketProto.Packet.Builder builder = PacketProto.Packet.newBuilder();
        builder.setLastSeqNo(seqno);
        builder.setPacketType(PacketProto.Packet.PacketType.ACK);
        PacketProto.Packet packet = builder.build();
        logger.info("Ack message send, latest seqno is " + seqno);
        NettyClientServiceImpl.sendMessage(packet);
    }
}
