/*
 * Inbound Netty handler at the end of the client pipeline. It receives each decoded ReplEventList
 * and hands it to the shared MessageIpc queues by event type: ACK to the ack-back queue, DATA to
 * the receive-data queue, LOGIN to the auth-back queue. Consumers such as doAuth read from those
 * queues on other threads. It reconnects when the channel goes inactive and sets the state hook's
 * quit flag when an exception reaches it.
 */
package com.huawei.hwclouds.drs.service;

import com.huawei.hwclouds.drs.exception.StateHook;
import com.huawei.hwclouds.drs.node.netty.proto.ReplEventListProto;
import com.huawei.hwclouds.drs.pipe.MessageIpc;
import com.huawei.hwclouds.drs.raw.RawResponse;

import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 *
 * Netty channel handler, handle response from source data node
 *
 */
public class NettyClientHandler extends ChannelInboundHandlerAdapter {
    private static Logger logger = LoggerFactory.getLogger(NettyClientHandler.class);

    private String ip;
    private StateHook stateHook;

    public NettyClientHandler(String ip, StateHook stateHook) {
        this.ip = ip;
        this.stateHook = stateHook;
    }

    @Override
    public void channelActive(ChannelHandlerContext ctx) {
        logger.info("--- Server is active ---");
    }

    @Override
    public void channelInactive(ChannelHandlerContext ctx) throws Exception {
        logger.info("--- Server is inactive ---");
        // Reconnects to the same ip and blocks until the new connection completes, because
        // doConnect waits with sync.
        NettyClientServiceImpl.doConnect(ip);
    }

    @Override
    public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) {
        logger.error("Netty service handler catch exception, error is ", cause);
        // Only logs the error and sets the quit flag. Nothing here closes the channel.
        stateHook.setQuit(true);
    }

    @Override
    public void channelRead(ChannelHandlerContext ctx, Object message) throws InterruptedException {
        // The cast relies on the pipeline's ProtobufDecoder producing ReplEventList messages.
        ReplEventListProto.ReplEventList replEventList = (ReplEventListProto.ReplEventList) message;
        logger.debug("Receive message is " + replEventList.toString());

        // put blocks while the target queue is full, which holds up this channel's event-loop
        // thread until a consumer drains it. Event types other than ACK, DATA and LOGIN are
        // dropped without a log.
        if (ReplEventListProto.ReplEventList.EventType.ACK.equals(replEventList.getEventType())) {
            MessageIpc.getMessageIpc().getAckBackQueue().put(buildRawResponse(replEventList));
        } else if (ReplEventListProto.ReplEventList.EventType.DATA.equals(replEventList.getEventType())) {
            MessageIpc.getMessageIpc().getReceiveDataQueue().put(buildRawResponse(replEventList));
        } else if (ReplEventListProto.ReplEventList.EventType.LOGIN.equals(replEventList.getEventType())) {
            MessageIpc.getMessageIpc().getAuthBackQueue().put(buildRawResponse(replEventList));
        }
    }

    @Override
    public void userEventTriggered(ChannelHandlerContext ctx, Object evt) {
        // Receives idle events from the pipeline's IdleStateHandler, such as the five-second write
        // idle. They are only logged and not passed further along the pipeline.
        logger.info("evt is " + evt.toString());
    }

    /**
     * Sets errno and a decimal string of the error code as the readable code. For example, error
     * code 3 yields readable code "3".
     */
    private RawResponse buildRawResponse(ReplEventListProto.ReplEventList replEventList) {
        RawResponse rawResponse = new RawResponse(replEventList);
        rawResponse.setErrno(replEventList.getErrorCode());
        rawResponse.setReadableErrorCode(String.valueOf(replEventList.getErrorCode()));
        return rawResponse;
    }
}
