/*
 * Holds process-wide subscription settings read from the classpath resource subscribe.properties
 * in one static Properties object. loadProperties() must run first, as SubscribeManager's
 * constructor does. Before that, every key is missing and each int getter throws
 * NumberFormatException, because Integer.parseInt(null) throws. The int getters parse the stored
 * string on every call, so a value written by a setter is seen by the next read. The delay and
 * period pairs for message, notify and ack are the initial delays and periods that
 * SubscribeManager schedules in microseconds.
 */
package com.huawei.hwclouds.drs.utils;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * 属性加载器
 */
public class PropertyLoader {
    /**
     * These are the keys expected in subscribe.properties.
     */
    public static final String MESSAGE_DELAY_TIME = "MESSAGE_DELAY_TIME";
    public static final String MESSAGE_PERIOD_TIME = "MESSAGE_PERIOD_TIME";
    public static final String MESSAGE_COUNT = "MESSAGE_COUNT";
    public static final String NOTIFY_DELAY_TIME = "NOTIFY_DELAY_TIME";
    public static final String NOTIFY_PERIOD_TIME = "NOTIFY_PERIOD_TIME";
    public static final String NOTIFY_BATCH_COUNT = "NOTIFY_BATCH_COUNT";
    public static final String ACK_DELAY_TIME = "ACK_DELAY_TIME";
    public static final String ACK_PERIOD_TIME = "ACK_PERIOD_TIME";
    public static final String ACK_BATCH_COUNT = "ACK_BATCH_COUNT";
    public static final String PARSE_DELAY_TIME = "PARSE_DELAY_TIME";
    public static final String PARSE_PERIOD_TIME = "PARSE_PERIOD_TIME";
    public static final String READ_PIPE_DELAY_TIME = "READ_PIPE_DELAY_TIME";
    public static final String READ_PIPE_PERIOD_TIME = "READ_PIPE_PERIOD_TIME";
    public static final String READ_PIPE_PER_COUNT = "READ_PIPE_PER_COUNT";
    public static final String STAT_DELAY_TIME = "STAT_DELAY_TIME";
    public static final String STAT_PERIOD_TIME = "STAT_PERIOD_TIME";
    public static final String REPORT_INFO_DELAY_TIME = "REPORT_INFO_DELAY_TIME";
    public static final String REPORT_INFO_PERIOD_TIME = "REPORT_INFO_PERIOD_TIME";
    public static final String PARSE_RAW_PER_COUNT = "PARSE_RAW_PER_COUNT";

    /**
     * Shared by all callers. load() adds to it, so a second load overwrites the keys it contains
     * and keeps the others.
     */
    private static Properties properties = new Properties();

    /**
     * The resource is looked up at the classpath root. If it is absent, the stream is null and
     * load() throws rather than leaving the settings empty.
     */
    public static void loadProperties() throws IOException {
        InputStream inputStream = PropertyLoader.class.getClassLoader()
                .getResourceAsStream("subscribe.properties");
        properties.load(inputStream);
    }

    /**
     * 获取属性
     */
    public static String getProperty(String name) {
        // Returns the raw string, or null if the key is not set.
        return properties.getProperty(name);
    }

    public static int getMessageDelayTime() {
        // For example, MESSAGE_DELAY_TIME=1000 gives 1000. A value such as 1e3, or a missing key,
        // throws NumberFormatException.
        return Integer.parseInt(properties.getProperty(MESSAGE_DELAY_TIME));
    }

    public static int getMessagePeriodTime() {
        return Integer.parseInt(properties.getProperty(MESSAGE_PERIOD_TIME));
    }

    /**
     * A period already passed to scheduleWithFixedDelay keeps its old value. Only tasks scheduled
     * after this call use the new period.
     */
    public static void setMessagePeriodTime(int timeInMicroSecond) {
        properties.setProperty(MESSAGE_PERIOD_TIME, Integer.toString(timeInMicroSecond));
    }

    /**
     * Read once when SubscribeManager is constructed and copied into its context.
     */
    public static int getMessageCount() {
        return Integer.parseInt(properties.getProperty(MESSAGE_COUNT));
    }

    public static int getNotifyDelayTime() {
        return Integer.parseInt(properties.getProperty(NOTIFY_DELAY_TIME));
    }

    public static int getNotifyPeriodTime() {
        return Integer.parseInt(properties.getProperty(NOTIFY_PERIOD_TIME));
    }

    public static int getAckDelayTime() {
        return Integer.parseInt(properties.getProperty(ACK_DELAY_TIME));
    }

    public static int getAckPeriodTime() {
        return Integer.parseInt(properties.getProperty(ACK_PERIOD_TIME));
    }

    public static int getParseDelayTime() {
        return Integer.parseInt(properties.getProperty(PARSE_DELAY_TIME));
    }

    public static int getParsePeriodTime() {
        return Integer.parseInt(properties.getProperty(PARSE_PERIOD_TIME));
    }

    public static int getReadPipeDelayTime() {
        return Integer.parseInt(properties.getProperty(READ_PIPE_DELAY_TIME));
    }

    public static int getReadPipePeriodTime() {
        return Integer.parseInt(properties.getProperty(READ_PIPE_PERIOD_TIME));
    }

    public static int getStatDelayTime() {
        return Integer.parseInt(properties.getProperty(STAT_DELAY_TIME));
    }

    public static int getStatPeriodTime() {
        return Integer.parseInt(properties.getProperty(STAT_PERIOD_TIME));
    }

    public static int getReportInfoDelayTime() {
        return Integer.parseInt(properties.getProperty(REPORT_INFO_DELAY_TIME));
    }

    public static int getReportInfoPeriodTime() {
        return Integer.parseInt(properties.getProperty(REPORT_INFO_PERIOD_TIME));
    }

    /**
     * The int getters from here down follow the same parse rules as getMessageDelayTime.
     */
    public static int getNotifyBatchCount() {
        return Integer.parseInt(properties.getProperty(NOTIFY_BATCH_COUNT));
    }

    public static int getAckBatchCount() {
        return Integer.parseInt(properties.getProperty(ACK_BATCH_COUNT));
    }

    public static int getParseRawPerCount() {
        return Integer.parseInt(properties.getProperty(PARSE_RAW_PER_COUNT));
    }

    public static int getReadPipePerCount() {
        return Integer.parseInt(properties.getProperty(READ_PIPE_PER_COUNT));
    }

    /**
     * Writes MESSAGE_COUNT. A context that was already built keeps the count copied into it at
     * construction.
     */
    public static void setGetMessageCount(int messageCount) {
        properties.setProperty(MESSAGE_COUNT, Integer.toString(messageCount));
    }

}
