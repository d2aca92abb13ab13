package com.huawei.hwclouds.drs.pipe;

import com.huawei.hwclouds.drs.message.ClusterMessage;
import com.huawei.hwclouds.drs.message.DataMessage;
import com.huawei.hwclouds.drs.raw.RawResponse;

import java.io.IOException;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * All state is static, so every caller shares the same queues and pipe, whichever instance getter
 * it goes through.
 */
public class MessageIpc {

    private static final int MINIMAL_MESSAGE_QUEUE_SIZE = 100;

    /**
     * Singleton instance
     */
    private static final MessageIpc IPC = new MessageIpc();

    /**
     * Queue capacity, will cause huge memory cost
     */
    private static final int DATA_MESSAGE_CAPACITY = 2000;
    private static final int ACK_DATA_MESSAGE_CAPACITY = 2000;
    private static final int SENDING_QUEUE_CAPACITY = 300;
    /**
     * Bounded queues make put block while they are full; a netty handler putting into a full queue
     * waits until a consumer takes an element.
     */
    private static final int RAW_RESPONSE_QUEUE_CAPACITY = 10000;

    /**
     * We use blocking queue to communicate between multi netty worker thread.
     * Separate different data in 5 different blocking queue.
     */
    private static BlockingQueue<RawResponse> receiveDataQueue = new LinkedBlockingQueue<>(RAW_RESPONSE_QUEUE_CAPACITY);
    private static BlockingQueue<DataMessage> dataQueue = new LinkedBlockingQueue<>(DATA_MESSAGE_CAPACITY);
    private static BlockingQueue<DataMessage> ackQueue = new LinkedBlockingQueue<>(ACK_DATA_MESSAGE_CAPACITY);
    /**
     * sendingQueue is a plain ArrayList: 300 is only its initial size, not a bound, and threads
     * sharing it must synchronize themselves.
     */
    private static List<ClusterMessage> sendingQueue = new ArrayList<>(SENDING_QUEUE_CAPACITY);
    private static BlockingQueue<RawResponse> ackBackQueue = new LinkedBlockingQueue<>(ACK_DATA_MESSAGE_CAPACITY);
    /**
     * The auth queue holds at most 100 responses.
     */
    private static BlockingQueue<RawResponse> authBackQueue = new LinkedBlockingQueue<>(MINIMAL_MESSAGE_QUEUE_SIZE);

    /**
     * PIPE is used to send data to client 's server.
     * Write message to pipe, and client can read from pipe as stream.
     */
    private static PipedInputStream IN;
    private static PipedOutputStream OUT;

    /**
     * Object used for lock release queue
     */
    private static final Object lock = new Object();

    /**
     * Private constructor, should not instantiated manually
     */
    private MessageIpc() {
    }

    /**
     * Connect PIPE. Write to PipeOutputStream must be done sequentailly in pipe.
     * But can used by different threads for get data to send.
     *
     * @exception IOException if an I/O error occurs.
     */
    public static void connectPipe() throws IOException {
        // Max pipe size is 16m
        IN = new PipedInputStream(1 << 24);
        // The input buffer is 1 << 24 = 16,777,216 bytes; writes to OUT block once it is full
        // until IN is read. Each call replaces both streams, so a reader holding the old IN gets
        // nothing further.
        OUT = new PipedOutputStream();
        IN.connect(OUT);
    }

    /**
     * Get PipedInputStream
     */
    public static PipedInputStream getInputStream() {
        // Null until connectPipe has run.
        return IN;
    }

    /**
     * Get PipedOutputStream
     */
    public static PipedOutputStream getOutputStream() {
        return OUT;
    }

    /**
     * Get MessageIPC, for content switch
     */
    public static MessageIpc getMessageIpc() {
        return IPC;
    }

    /**
     * Get authBackQueue
     * @return authBackQueue
     */
    public BlockingQueue<RawResponse> getAuthBackQueue() {
        return authBackQueue;
    }

    /**
     * Get receiveDataQueue
     * @return receiveDataQueue
     */
    public BlockingQueue<RawResponse> getReceiveDataQueue() {
        return receiveDataQueue;
    }

    /**
     * Get dataQueue
     * @return dataQueue
     */
    public BlockingQueue<DataMessage> getDataMessageQueue() {
        return dataQueue;
    }

    /**
     * Get ackQueue
     * @return ackQueue
     */
    public BlockingQueue<DataMessage> getAckQueue() {
        return ackQueue;
    }

    /**
     * Get sendingQueue
     * @return sendingQueue
     */
    public List<ClusterMessage> getSendingDataMessageQueue() {
        return sendingQueue;
    }

    /**
     * Get ackBackQueue
     * @return ackBackQueue
     */
    public BlockingQueue<RawResponse> getAckBackQueue() {
        return ackBackQueue;
    }

    /**
     * Initial all blocking queues
     *
     * @exception IOException if an I/O error occurs.
     */
    public void initChannelIpc() throws IOException {
        // Swaps in fresh empty queues instead of clearing the old ones, so threads still holding
        // old references keep using the old instances.
        synchronized (lock) {
            if (null != receiveDataQueue) {
                receiveDataQueue = new LinkedBlockingQueue<>(RAW_RESPONSE_QUEUE_CAPACITY);
            }

            // Release queue for get RDS log
            if (null != dataQueue) {
                dataQueue = new LinkedBlockingQueue<>(DATA_MESSAGE_CAPACITY);
            }

            // Release a queue used for Ack
            if (null != ackQueue) {
                ackQueue = new LinkedBlockingQueue<>(ACK_DATA_MESSAGE_CAPACITY);
            }

            if (null != sendingQueue) {
                sendingQueue = new ArrayList<>(SENDING_QUEUE_CAPACITY);
            }

            if (null != ackBackQueue) {
                ackBackQueue = new LinkedBlockingQueue<>(ACK_DATA_MESSAGE_CAPACITY);
            }

            if (null != authBackQueue) {
                authBackQueue = new LinkedBlockingQueue<>(MINIMAL_MESSAGE_QUEUE_SIZE);
            }

            // The pipe is reconnected under the same lock, so queues and pipe are reset together.
            connectPipe();
        }
    }

    /**
     * Clear all blocking queues, usually be called when abnormal happens
     *
     * @exception IOException if an I/O error occurs.
     */
    public void clearMessageIpc() throws IOException {
        // Clears in place, so every holder of a queue reference sees it empty. The pipe streams
        // are closed and stay closed until connectPipe runs again. If closing IN throws, OUT and
        // ackBackQueue are left untouched.
        synchronized (lock) {
            // Clear the latest data queue
            if (null != receiveDataQueue) {
                receiveDataQueue.clear();
            }

            // Clear the latest sending data queue
            if (null != sendingQueue) {
                sendingQueue.clear();
            }

            // Clear the latest data message queue
            if (null != dataQueue) {
                dataQueue.clear();
            }

            // Clear the latest ack message queue
            if (null != ackQueue) {
                ackQueue.clear();
            }

            // Clear the latest auth ack message queue
            if (null != authBackQueue) {
                authBackQueue.clear();
            }

            // Clear the latest pipe input stream;
            if (null != IN) {
                IN.close();
            }

            // Clear the latest pipe output stream
            if (null != OUT) {
                OUT.close();
            }

            // Clear the latest ack back queue
            if (null != ackBackQueue) {
                ackBackQueue.clear();
            }
        }
    }
}
