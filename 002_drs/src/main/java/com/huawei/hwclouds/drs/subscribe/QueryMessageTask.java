/*
 * Fetches change events from the source database and turns them into DataMessage batches. Each run
 * sends one data request, then drains raw responses from the shared receive queue until a poll
 * times out. The results go into a single DataMessage, which is put on the data queue for
 * NotifyListenerTask. Each ReplEvent becomes one or more Records that share attributes set by
 * buildCommonField. A failed response or any throwable sets the shared quit flag.
 */
package com.huawei.hwclouds.drs.subscribe;

import com.huawei.hwclouds.drs.context.SubscribeContext;
import com.huawei.hwclouds.drs.exception.StateHook;
import com.huawei.hwclouds.drs.exception.StopException;
import com.huawei.hwclouds.drs.message.ByteString;
import com.huawei.hwclouds.drs.message.ClusterMessage;
import com.huawei.hwclouds.drs.message.DataMessage;
import com.huawei.hwclouds.drs.message.DataMessage.Record;
import com.huawei.hwclouds.drs.message.DataMessage.Record.Field;
import com.huawei.hwclouds.drs.node.netty.proto.ReplEventListProto.ReplEventList;
import com.huawei.hwclouds.drs.node.netty.proto.ReplEventListProto.ReplEventList.ReplEvent;
import com.huawei.hwclouds.drs.node.netty.proto.ReplEventListProto.ReplEventList.ReplEvent.ReplOptionKeyValue;
import com.huawei.hwclouds.drs.pipe.MessageIpc;
import com.huawei.hwclouds.drs.raw.RawResponse;
import com.huawei.hwclouds.drs.service.InteractiveService;
import com.huawei.hwclouds.drs.utils.ColumnTypeConvertUtils;
import com.huawei.hwclouds.drs.utils.PropertyLoader;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <p>
 *     Tools thread to query record logs from source db and parse them into data messages
 *     </p>
 */
public class QueryMessageTask implements Runnable, Thread.UncaughtExceptionHandler {
    /**
     * Column type code for both the DDL and ENV fields built from a DDL event.
     */
    private static final int MYSQL_DDL_TYPE_CODE = 253;

    private static Logger logger = LoggerFactory.getLogger(QueryMessageTask.class);

    private SubscribeContext subscribeContext;

    private BlockingQueue<RawResponse> receiveMessageQueue;

    private BlockingQueue<DataMessage> dataMessageQueue;

    private StateHook stateHook;
    /**
     * Replaced in the constructor by the PropertyLoader value, which is then used as the
     * receive-queue poll timeout.
     */
    private int pollMessageTimeout = 5000;

    /**
     * default constructor
     *
     * @param subscribeContext   subscribe context
     * @param stateHook the notify to stop thread
     */
    public QueryMessageTask(SubscribeContext subscribeContext, StateHook stateHook)  {
        this.subscribeContext = subscribeContext;
        this.receiveMessageQueue = MessageIpc.getMessageIpc().getReceiveDataQueue();
        this.dataMessageQueue = MessageIpc.getMessageIpc().getDataMessageQueue();
        this.stateHook = stateHook;
        this.pollMessageTimeout = PropertyLoader.getMessagePeriodTime();
    }

    @Override
    public void run() {
        // Unlike the notify and ack tasks, this sets the handler only on the current thread.
        Thread.currentThread().setUncaughtExceptionHandler(this);
        if (stateHook.isQuit()) {
            return;
        }
        try {
            // One DataMessage collects the events from every response received during this run.
            DataMessage dataMessage = new DataMessage();
            // send request to get record logs from DR source db
            InteractiveService.sendDataRequest(subscribeContext);

            while (true) {
                // Waits up to pollMessageTimeout per response, in the unit passed here
                // (microseconds); returning null ends the run.
                RawResponse rawResponse = receiveMessageQueue
                        .poll(pollMessageTimeout, TimeUnit.MICROSECONDS);
                // A timeout is the only normal exit. The batch is queued only if it holds
                // messages, so a run that received no events queues nothing.
                if (rawResponse == null) {
                    if(logger.isDebugEnabled()) {
                        logger.debug("Get message from receive_message_queue null");
                    }
                    logger.debug("Parse dataMessage is " + dataMessage.getMessageList());
                    if(CollectionUtils.isNotEmpty(dataMessage.getMessageList())) {
                        // put blocks while a bounded data queue is full; an interrupt during that
                        // wait is handled by the InterruptedException branch.
                        dataMessageQueue.put(dataMessage);
                    }
                    return;
                }

                if(logger.isDebugEnabled()) {
                    logger.debug("Raw response is " + rawResponse.toString());
                }
                // If parseMessage throws StopException, the partly built batch is discarded and
                // never queued.
                parseMessage(dataMessage, rawResponse);
            }
        } catch (InterruptedException e) {
            logger.error("QueryMessageTask occur interrupt exception, error is ", e);
            stateHook.setQuit(true);
        } catch (StopException e) {
            logger.error("QueryMessageTask occur stop exception, error is ", e);
            stateHook.setQuit(true);
        } catch (Throwable e) {
            logger.error("QueryMessageTask occur runtime exception, error is ", e);
            stateHook.setQuit(true);
        }
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        logger.error("QueryMessageTask get message thread error:", e);
    }

    private void parseMessage(DataMessage dataMessage, RawResponse rawResponse)
        throws StopException {
        // A non-OK response stops the whole subscription instead of skipping just that response.
        if (!rawResponse.isOK()) {
            logger.error("Query message from source db error, error is " + rawResponse
                .getReadableErrorCode());
            throw new StopException("Query data error: " + rawResponse.getReadableErrorCode());
        }

        logger.debug("Begin to parse message");

        ReplEventList replEventList = rawResponse.getReplEventList();
        // A response with no events adds nothing, and the loop goes on to wait for the next
        // response.
        if (replEventList == null || CollectionUtils.isEmpty(replEventList.getReplEventList())) {
            return;
        }

        for (ReplEventList.ReplEvent replEvent : rawResponse.getReplEventList().getReplEventList()) {
            // Tests the list-level event type, not the event's own. When the whole list is a
            // heartbeat list, every event gets a record with only the common fields, whatever its
            // record type.
            if(ReplEventList.EventType.HEARTBEAT.equals(replEventList.getEventType())) {
                dataMessage.addClusterMessage(buildClusterMessage(buildHeartbeatRecord(replEvent), replEvent));
                continue;
            }

            // When a version is set, each event maps to exactly one record chosen by its type;
            // unknown types are logged and add nothing.
            if (StringUtils.isNotBlank(subscribeContext.getVersion())) {
                switch (replEvent.getRecordType()) {
                    case HEARTBEAT:
                        dataMessage.addClusterMessage(buildClusterMessage(buildHeartbeatRecord(replEvent), replEvent));
                        break;
                    case DDL:
                        dataMessage.addClusterMessage(buildClusterMessage(buildDDLEvent(replEvent), replEvent));
                        break;
                    case INSERT:
                    case DELETE:
                    case UPDATE:
                        dataMessage.addClusterMessage(buildClusterMessage(buildDMLEvent(replEvent), replEvent));
                        break;
                    case BEGIN:
                        dataMessage.addClusterMessage(buildClusterMessage(buildBeginRecord(replEvent), replEvent));
                        break;
                    case COMMIT:
                        dataMessage.addClusterMessage(buildClusterMessage(buildCommitRecord(replEvent), replEvent));
                        break;
                    default: logger.warn("Receive an event with unknown type");
                }
            } else {
                // Without a version, an event with fragment number 0 is preceded by a BEGIN
                // record. For example, an INSERT with fragment 0 yields BEGIN, INSERT, COMMIT,
                // while an INSERT with fragment 1 yields INSERT, COMMIT.
                if (replEvent.getFragNo() == 0) {
                    dataMessage.addClusterMessage(buildClusterMessage(buildBeginRecord(replEvent), replEvent));
                }

                switch (replEvent.getRecordType()) {
                    case DDL:
                        dataMessage.addClusterMessage(buildClusterMessage(buildDDLEvent(replEvent), replEvent));
                        break;
                    case INSERT:
                    case DELETE:
                    case UPDATE:
                    case DML:
                    case REPLACE:
                        dataMessage.addClusterMessage(buildClusterMessage(buildDMLEvent(replEvent), replEvent));
                        break;
                    default: logger.warn("Receive an event with unknown type");
                }

                // The COMMIT record is added even when the event type was unknown. All records
                // built from one event carry the same seqno and fragno.
                dataMessage.addClusterMessage(buildClusterMessage(buildCommitRecord(replEvent), replEvent));
            }
        }
    }

    /**
     * The record type comes from the event's own record type through buildCommonField and is not
     * forced to a heartbeat type.
     */
    private Record buildHeartbeatRecord(ReplEvent rawEvent) {
        Record record = new Record();
        buildCommonField(record, rawEvent);
        return record;
    }

    private Record buildDDLEvent(ReplEvent replEvent) {
        Record record = new Record();
        buildCommonField(record, replEvent);

        // The SQL text is stored in a field named DDL, converted to bytes with the platform
        // default charset.
        Field newField = new Field("DDL", MYSQL_DDL_TYPE_CODE, replEvent.getRecordEncoding(),
            new ByteString(replEvent.getSql().getBytes()), false);
        record.addField(newField);

        // The ENV field is added whenever options exist, but its value is null if every option is
        // skipped.
        if (!CollectionUtils.isEmpty(replEvent.getReplOptionsList())) {
            Field envField = new Field("ENV", MYSQL_DDL_TYPE_CODE, newField.getEncoding(),
                buildEnvFieldValue(replEvent.getReplOptionsList()), false);
            record.addField(envField);
        }
        return record;
    }

    private ByteString buildEnvFieldValue(List<ReplOptionKeyValue> replOptionKeyValues) {
        if (CollectionUtils.isEmpty(replOptionKeyValues)) {
            return null;
        }

        StringBuilder stringBuilder = new StringBuilder();
        for (ReplOptionKeyValue value : replOptionKeyValues) {
            String replOptionSql = buildReplOptionSql(value.getKey(), value.getValue());
            if (StringUtils.isNotBlank(replOptionSql)) {
                stringBuilder.append(replOptionSql);
            }
        }

        if (StringUtils.isNotBlank(stringBuilder.toString())) {
            return new ByteString(stringBuilder.toString().getBytes());
        }

        return null;
    }

    private String buildReplOptionSql(String key, String value) {
        if (StringUtils.isBlank(key) || StringUtils.isBlank(value)) {
            return null;
        }

        // Keys starting with ## produce no statement.
        if (key.startsWith("##")) {
            return null;
        } else {
            return "SET @session." + key + "=" + value + ";";
        }
    }

    private Record buildDMLEvent(ReplEvent replEvent) {
        Record record = new Record();
        buildCommonField(record, replEvent);
        if (CollectionUtils.isEmpty(replEvent.getFieldList())) {
            return record;
        }

        // The set ensures a repeated primary key name is added to the primary attribute only once,
        // though every field, duplicates included, is still added to the record.
        Set<String> primaryKeySet = new HashSet<>();
        for (ReplEvent.Field field : replEvent.getFieldList()) {
            record.addField(convertField(field, replEvent));
            if (field.getPrimaryKey() && (!primaryKeySet.contains(field.getFieldName()))) {
                primaryKeySet.add(field.getFieldName());
                addPrimaryField(field, record);
            }
        }
        return record;
    }

    private void addPrimaryField(ReplEvent.Field field, Record record) {
        // Builds a comma-separated list in field order; primary key fields id and then code give
        // primary=id,code.
        if (StringUtils.isBlank(record.getAttribute("primary"))) {
            record.addAttribute("primary", field.getFieldName());
        } else {
            String oldFields = record.getAttribute("primary");
            record.addAttribute("primary", oldFields + "," + field.getFieldName());
        }
    }

    private Record buildBeginRecord(ReplEvent replEvent) {
        Record record = new Record();
        buildCommonField(record, replEvent);
        // Set after buildCommonField so it overrides the type taken from the event.
        record.setType(Record.Type.BEGIN);
        return record;
    }

    private Record buildCommitRecord(ReplEvent replEvent) {
        Record record = new Record();
        buildCommonField(record, replEvent);
        record.setType(Record.Type.COMMIT);
        return record;
    }

    private Field convertField(ReplEvent.Field field, ReplEvent replEvent) {

        String value = field.getValue();
        ByteString byteString = null;
        // With a version set, non-blank values are converted with ISO-8859-1; without a version,
        // or if that conversion throws, the default charset is used below.
        if (StringUtils.isNotBlank(subscribeContext.getVersion())) {
            try {
                byteString = StringUtils.isBlank(value) ? null : new ByteString(field.getValue().getBytes("ISO-8859-1"));
            } catch (Exception e) {
                // falls back to the default charset below
            }
        }

        // A blank value, meaning empty or whitespace only, leaves byteString null in both
        // branches.
        if (StringUtils.isNotBlank(value) && byteString == null) {
            byteString = new ByteString(field.getValue().getBytes());
        }
        return new Field(field.getFieldName(), ColumnTypeConvertUtils.getColumnType(field.getFieldType()),
                replEvent.getRecordEncoding(), byteString, field.getPrimaryKey());
    }

    private void buildCommonField(Record record, ReplEvent rawEvent) {
        // Maps the event's enum number to Record.Type; the BEGIN and COMMIT builders overwrite
        // this afterwards.
        record.setType(Record.Type.valueOf(rawEvent.getRecordType().getNumber()));
        record.setTimeStamp(String.valueOf(rawEvent.getTimestamp()));
        record.addAttribute("checkpoint", rawEvent.getCheckpoint());
        record.addAttribute("record_id", String.valueOf(rawEvent.getRecordId()));
        record.addAttribute("record_encoding", rawEvent.getRecordEncoding());
        record.addAttribute("source_category", Record.SourceCategory.getType(rawEvent.getSourceCategory().getNumber()));
        record.addAttribute("source_type", Record.SourceType.getType(rawEvent.getSourceType().getNumber()));
        record.addAttribute("prev_id", String.valueOf(rawEvent.getPrevId()));
        record.addAttribute("instance", rawEvent.getInstance());
        record.addAttribute("server_id", rawEvent.getServerId());
        record.addAttribute("prev_server_id", rawEvent.getServerId());
        record.addAttribute("db", rawEvent.getDb());
        record.addAttribute("table_name", rawEvent.getTableName());
    }

    private ClusterMessage buildClusterMessage(Record record, ReplEvent rawEvent) {
        ClusterMessage clusterMessage = new ClusterMessage();
        clusterMessage.setRecord(record);
        // The event's record id becomes the seqno that the ack path later sends back to the source
        // through InteractiveService.doAck.
        clusterMessage.setSeqno(rawEvent.getRecordId());
        clusterMessage.setFragno(rawEvent.getFragNo());
        return clusterMessage;
    }
}
