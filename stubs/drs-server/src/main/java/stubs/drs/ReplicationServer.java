// Stand-in for the replication server that the subscription client of 002_drs
// (com.huawei.hwclouds.drs.main.MainClass) logs in to; built and started by 002's tests.
package stubs.drs;

import com.huawei.hwclouds.drs.node.netty.proto.PacketProto.Packet;
import com.huawei.hwclouds.drs.node.netty.proto.ReplEventListProto.ReplEventList;
import com.huawei.hwclouds.drs.node.netty.proto.ReplEventListProto.ReplEventList.ReplEvent;

import io.netty.bootstrap.ServerBootstrap;
import io.netty.channel.Channel;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.ChannelPipeline;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioServerSocketChannel;
import io.netty.handler.codec.protobuf.ProtobufDecoder;
import io.netty.handler.codec.protobuf.ProtobufEncoder;
import io.netty.handler.codec.protobuf.ProtobufVarint32FrameDecoder;
import io.netty.handler.codec.protobuf.ProtobufVarint32LengthFieldPrepender;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The stand-in listens on TCP port 8999 of the address
 * it is given and speaks the client's protocol: varint32-framed protobuf, Packet in, ReplEventList
 * out. It answers LOGIN (error code 2 for a wrong user, password or domain name), serves DATA from
 * the change records of a file, in file order and at most eventCount at a time, and records ACKs:
 * a record whose id has been acked is never served again, and a client that logs in anew resumes
 * after the last ACK.
 *
 * Records file, one record a line (blank lines and lines starting with # are skipped):
 * {@code TYPE|database|table|name:COLUMN_TYPE:value,...}, TYPE being a ReplEvent.RecordType name
 * (INSERT, UPDATE, DELETE, ...) and a name ending in * marking a primary key column. The record id
 * is the record's position in the file, counted from 1.
 *
 * Usage: {@code ReplicationServer ip recordsFile userId password domainName}
 */
public class ReplicationServer implements AutoCloseable {
    public static final int PORT = 8999;

    private static final Logger logger = LoggerFactory.getLogger(ReplicationServer.class);

    /**
     * Error codes of the answers, as the client's CommonResponse reads them
     */
    private static final int OK = 0;
    private static final int NOT_AUTH_ERROR = 1;
    private static final int INVALID_SECRET_ID_OR_KEY_ERR_CODE = 2;

    private final List<ReplEvent> records;
    private final String userId;
    private final String password;
    private final String domainName;
    private final List<Long> acks = new CopyOnWriteArrayList<>();
    private volatile long lastAcked;
    private final NioEventLoopGroup group = new NioEventLoopGroup(1);
    private final Channel serverChannel;

    public ReplicationServer(String ip, Path recordsFile, String userId, String password, String domainName)
            throws IOException, InterruptedException {
        this.records = readRecords(recordsFile);
        this.userId = userId;
        this.password = password;
        this.domainName = domainName;
        ServerBootstrap bootstrap = new ServerBootstrap()
                .group(group)
                .channel(NioServerSocketChannel.class)
                .childHandler(new ChannelInitializer<SocketChannel>() {
                    @Override
                    protected void initChannel(SocketChannel socketChannel) {
                        ChannelPipeline pipeline = socketChannel.pipeline();
                        pipeline.addLast(new ProtobufVarint32FrameDecoder());
                        pipeline.addLast(new ProtobufDecoder(Packet.getDefaultInstance()));
                        pipeline.addLast(new ProtobufVarint32LengthFieldPrepender());
                        pipeline.addLast(new ProtobufEncoder());
                        pipeline.addLast(new SessionHandler());
                    }
                });
        try {
            serverChannel = bootstrap.bind(ip, PORT).sync().channel();
        } catch (InterruptedException | RuntimeException e) {
            group.shutdownGracefully();
            throw e;
        }
        logger.info("Replication stand-in listens on {}:{} with {} records from {}", ip, PORT, records.size(),
                recordsFile);
    }

    public static void main(String[] args) throws Exception {
        if (args.length != 5) {
            System.err.println("usage: ReplicationServer ip recordsFile userId password domainName");
            System.exit(2);
        }
        ReplicationServer server = new ReplicationServer(args[0], Path.of(args[1]), args[2], args[3], args[4]);
        server.serverChannel.closeFuture().sync();
    }

    /**
     * Every ACK received, in order: the lastSeqNo of each
     */
    public List<Long> getAcks() {
        return acks;
    }

    @Override
    public void close() throws InterruptedException {
        serverChannel.close().sync();
        group.shutdownGracefully().sync();
    }

    static List<ReplEvent> readRecords(Path file) throws IOException {
        List<ReplEvent> events = new ArrayList<>();
        long timestamp = System.currentTimeMillis() / 1000;
        for (String line : Files.readAllLines(file, StandardCharsets.UTF_8)) {
            if (line.isBlank() || line.startsWith("#")) {
                continue;
            }
            String[] parts = line.split("\\|", 4);
            if (parts.length < 3) {
                throw new IOException("Bad record line (want TYPE|database|table|fields): " + line);
            }
            ReplEvent.Builder event = ReplEvent.newBuilder()
                    .setRecordId(events.size() + 1)
                    .setRecordType(ReplEvent.RecordType.valueOf(parts[0].trim()))
                    .setFragNo(0)
                    .setTimestamp(timestamp)
                    .setRecordEncoding("UTF-8")
                    .setDb(parts[1].trim())
                    .setTableName(parts[2].trim());
            if (parts.length == 4 && !parts[3].isBlank()) {
                for (String field : parts[3].split(",")) {
                    String[] f = field.split(":", 3);
                    if (f.length < 3) {
                        throw new IOException("Bad field (want name:COLUMN_TYPE:value): " + field);
                    }
                    boolean primaryKey = f[0].endsWith("*");
                    event.addField(ReplEvent.Field.newBuilder()
                            .setFieldName(primaryKey ? f[0].substring(0, f[0].length() - 1) : f[0])
                            .setFieldType(f[1])
                            .setValue(f[2])
                            .setPrimaryKey(primaryKey));
                }
            }
            events.add(event.build());
        }
        return events;
    }

    private boolean isKnown(Packet packet) {
        return userId.equals(packet.getUserId()) && password.equals(packet.getPassword())
                && domainName.equals(packet.getDomainName());
    }

    private static ReplEventList answer(ReplEventList.EventType type, int errorCode) {
        return ReplEventList.newBuilder().setEventType(type).setErrorCode(errorCode).build();
    }

    /**
     * State of one client connection: whether it logged in, and the index of the next record to serve
     */
    private class SessionHandler extends SimpleChannelInboundHandler<Packet> {
        private boolean loggedIn;
        private int next;

        @Override
        protected void channelRead0(ChannelHandlerContext ctx, Packet packet) {
            switch (packet.getPacketType()) {
                case LOGIN:
                    loggedIn = isKnown(packet);
                    next = (int) lastAcked;
                    logger.info("LOGIN of user {} {}", packet.getUserId(), loggedIn ? "accepted" : "refused");
                    ctx.writeAndFlush(answer(ReplEventList.EventType.LOGIN,
                            loggedIn ? OK : INVALID_SECRET_ID_OR_KEY_ERR_CODE));
                    break;
                case DATA:
                    if (!loggedIn) {
                        ctx.writeAndFlush(answer(ReplEventList.EventType.DATA, NOT_AUTH_ERROR));
                    } else if (!isKnown(packet)) {
                        ctx.writeAndFlush(answer(ReplEventList.EventType.DATA, INVALID_SECRET_ID_OR_KEY_ERR_CODE));
                    } else {
                        int from = (int) Math.max(next, Math.min(lastAcked, records.size()));
                        int to = Math.min(records.size(), from + Math.max(1, packet.getEventCount()));
                        next = to;
                        if (to > from) {
                            logger.info("DATA: serving records {} to {}", from + 1, to);
                        }
                        ctx.writeAndFlush(ReplEventList.newBuilder()
                                .setEventType(ReplEventList.EventType.DATA)
                                .setErrorCode(OK)
                                .addAllReplEvent(records.subList(from, to))
                                .build());
                    }
                    break;
                case ACK:
                    if (loggedIn) {
                        acks.add(packet.getLastSeqNo());
                        lastAcked = Math.max(lastAcked, packet.getLastSeqNo());
                        logger.info("ACK up to record {}", packet.getLastSeqNo());
                    }
                    break;
                default:
                    logger.info("Ignored packet {}", packet.getPacketType());
            }
        }

        @Override
        public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) {
            logger.warn("Connection error, closing it: {}", cause.toString());
            ctx.close();
        }
    }
}
