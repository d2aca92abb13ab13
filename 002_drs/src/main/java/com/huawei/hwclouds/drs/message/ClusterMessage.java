/*
 * Holds one record delivered to listeners, together with its sequence number, fragment number and
 * a flag marking the last fragment. isHeartBeat lets callers tell keep-alive records apart from
 * data records. toString writes each field on its own line for printing.
 */
package com.huawei.hwclouds.drs.message;

public class ClusterMessage {
    private long seqno;
    private long fragno;
    private boolean isLastFrag;
    private DataMessage.Record record;

    public long getSeqno() {
        return seqno;
    }

    public void setSeqno(long seqno) {
        this.seqno = seqno;
    }

    public long getFragno() {
        return fragno;
    }

    public void setFragno(long fragno) {
        this.fragno = fragno;
    }

    public boolean isLastFrag() {
        return isLastFrag;
    }

    public void setLastFrag(boolean lastFrag) {
        isLastFrag = lastFrag;
    }

    public DataMessage.Record getRecord() {
        return record;
    }

    public void setRecord(DataMessage.Record record) {
        this.record = record;
    }

    /**
     * Returns false when no record is set. Otherwise it returns true only if the record's
     * operation is HEARTBEAT.
     */
    public boolean isHeartBeat() {
        return null != record && getRecord().getOpt().equals(DataMessage.Record.Type.HEARTBEAT);
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Seqno: ")
                .append(getSeqno())
                .append("\n")
                .append("fragno: ")
                .append(getFragno())
                .append("\n")
                .append("isLastFrag: ")
                .append(isLastFrag())
                .append("\n")
                .append("record: ")
                .append(record)
                .append("\n");
        return stringBuilder.toString();
    }
}
