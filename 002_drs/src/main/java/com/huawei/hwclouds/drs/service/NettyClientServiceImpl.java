package com.huawei.hwclouds.drs.service;

import com.huawei.hwclouds.drs.exception.StateHook;
import com.huawei.hwclouds.drs.node.netty.proto.PacketProto;
import com.huawei.hwclouds.drs.node.netty.proto.ReplEventListProto;

import io.netty.bootstrap.Bootstrap;
import io.netty.channel.Channel;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.ChannelOption;
import io.netty.channel.ChannelPipeline;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioSocketChannel;
import io.netty.handler.codec.protobuf.ProtobufDecoder;
import io.netty.handler.codec.protobuf.ProtobufEncoder;
import io.netty.handler.codec.protobuf.ProtobufVarint32FrameDecoder;
import io.netty.handler.codec.protobuf.ProtobufVarint32LengthFieldPrepender;
import io.netty.handler.timeout.IdleStateHandler;

/**
 *
 * Netty Client service, to bootstrap netty service with basic and essential configuration settings
 *
 */
public class NettyClientServiceImpl {

    /**
     * One event loop thread runs all channel I/O and handler callbacks.
     */
    private static final int EVENT_LOOP_THREADS = 1;
    private static final int CONNECT_TIMEOUT_MILLIS = 3000;
    /**
     * Only write idle is watched: after 5 s with no write, an IdleStateEvent goes to the next
     * handler. A value of 0 disables the reader and all-idle checks.
     */
    private static final int READER_IDLE_TIME_SECONDS = 0;
    private static final int WRITE_IDLE_TIME_SECONDS = 5;
    private static final int ALL_IDLE_TIME_SECONDS = 0;
    private static final int SEND_RETRY_TIMES = 10;
    /**
     * Every connect uses this fixed port, both here and in doConnect.
     */
    private static final int PORT = 8999;

    /**
     * Record channel used to send message
     */
    private static Channel channel;
    private static NioEventLoopGroup loopGroup;
    private static Bootstrap bootstrap;

    /**
     * Private constructor
     */
    private NettyClientServiceImpl() {
    }

    /**
     * Initial netty service & client
     *
     * @param ip: source node ip
     * @param stateHook: To handle fault
     * @throws InterruptedException: if interrupted while waiting for the connection
     */
    public static synchronized void initialNettyService(String ip, StateHook stateHook)
            throws InterruptedException {
        // Initial netty bootstrap
        bootstrap = new Bootstrap();
        // Set event loop threads
        loopGroup = new NioEventLoopGroup(EVENT_LOOP_THREADS);
        bootstrap.group(loopGroup)
                .channel(NioSocketChannel.class)
                .option(ChannelOption.SO_KEEPALIVE, true)
                .option(ChannelOption.CONNECT_TIMEOUT_MILLIS, CONNECT_TIMEOUT_MILLIS)
                // Set remote server ip
                .remoteAddress(ip, PORT)
                .handler(new ChannelInitializer<SocketChannel>() {
                    @Override
                    protected void initChannel(SocketChannel socketChannel) {
                        ChannelPipeline pipeline = socketChannel.pipeline();

                        // Decoder, netty decoder with protobuf
                        pipeline.addLast(new ProtobufVarint32FrameDecoder());
                        // Runs after the varint frame decoder, so it always parses exactly one
                        // whole frame into a ReplEventList.
                        pipeline.addLast(new ProtobufDecoder(ReplEventListProto.ReplEventList.getDefaultInstance()));

                        // Encoder, netty encoder with protobuf, plus write idle detection.
                        pipeline.addLast(new ProtobufVarint32LengthFieldPrepender());
                        // Outbound handlers run in reverse order: the encoder serializes first,
                        // then the prepender adds the varint length.
                        pipeline.addLast(new ProtobufEncoder());
                        // Placed before the business handler so its idle events reach
                        // NettyClientHandler.userEventTriggered.
                        pipeline.addLast(new IdleStateHandler(READER_IDLE_TIME_SECONDS,
                                WRITE_IDLE_TIME_SECONDS, ALL_IDLE_TIME_SECONDS));

                        // New handler for process business
                        pipeline.addLast(new NettyClientHandler(ip, stateHook));
                    }
                });

        // Start client and connect to source server ip; a failed connect releases the event loop,
        // whose thread would otherwise keep the program alive.
        try {
            doConnect(ip);
        } catch (Exception e) {
            loopGroup.shutdownGracefully();
            throw e;
        }
    }


    /**
     * To connect to netty server, sync with netty server
     * @param ip: source netty service's ip
     * @throws InterruptedException: if interrupted while waiting for the connection
     */
    public static synchronized void doConnect(String ip) throws InterruptedException {
        // Start called, and wait for netty connected to source server side;
        // Set sync so that client can know whether connection is ok or not.
        channel = bootstrap.connect(ip, PORT).sync().channel();
    }

    /**
     * Needs a channel from doConnect, since it is null before then. The write is asynchronous and
     * its result is not checked here.
     */
    public static synchronized void sendMessage(PacketProto.Packet request) {
        channel.writeAndFlush(request);
    }

    /**
     * When fault occurs, release all thread and stop all netty service working.
     */
    public static synchronized void close() throws InterruptedException {
        // The event loop is shut down even if closing the channel fails or is interrupted.
        try {
            channel.close().sync();
        } finally {
            loopGroup.shutdownGracefully();
        }
    }
}
