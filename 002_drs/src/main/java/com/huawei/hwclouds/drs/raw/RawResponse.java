/*
 * Wraps one decoded ReplEventList from the source node. It caches the list's event type and copies
 * its error code into errno, so the inherited status checks (isOK, isFatalError, isTolerateErr)
 * apply to it. The setters replace the list or the type independently and do not touch errno.
 */
package com.huawei.hwclouds.drs.raw;

import com.huawei.hwclouds.drs.node.netty.proto.ReplEventListProto;
import com.huawei.hwclouds.drs.service.CommonResponse;

/**
 *
 * It is used to package response form netty source server
 *
 */
public class RawResponse extends CommonResponse {

    private ReplEventListProto.ReplEventList replEventList;

    private ReplEventListProto.ReplEventList.EventType eventType;

    /**
     * Takes the type and error code from the list once, at construction. An error code of 0 makes
     * isOK true.
     */
    public RawResponse(ReplEventListProto.ReplEventList replEventList) {
        this.replEventList = replEventList;
        this.eventType = replEventList.getEventType();
        this.setErrno(replEventList.getErrorCode());
    }

    public ReplEventListProto.ReplEventList getReplEventList() {
        return replEventList;
    }

    public void setReplEventList(ReplEventListProto.ReplEventList replEventList) {
        this.replEventList = replEventList;
    }

    public ReplEventListProto.ReplEventList.EventType getEventType() {
        return eventType;
    }

    public void setEventType(ReplEventListProto.ReplEventList.EventType eventType) {
        this.eventType = eventType;
    }
}
