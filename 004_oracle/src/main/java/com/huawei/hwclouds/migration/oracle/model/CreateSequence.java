/*
 * Mutable holder, on SqlCommentNode, for a sequence name and a list of spec strings, both stored
 * as given and returned unchanged.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlCommentNode;

import java.util.List;

/**
 * create sequence 使用的模型类，部分node 直接使用String代替
 */
public class CreateSequence extends SqlCommentNode {
    /**
     * identifier can be：ColumnName制定序列的名称
     */
    private String sequenceName;

    /**
     * 一个或多个sequence_spec
     * 可以是：sequence_spec数组：INCREMENT BY -2; START WITH 110;
     */
    private List<String> sequenceSpecList;

    public void setSequenceName(String sequenceName) {
        this.sequenceName = sequenceName;
    }

    /**
     * The list is kept by reference, so its order and content are whatever the caller supplies; it
     * is null until this setter runs.
     */
    public void setSequenceSpecList(List<String> sequenceSpecList) {
        this.sequenceSpecList = sequenceSpecList;
    }

    public String getSequenceName() {
        return sequenceName;
    }

    public List<String> getSequenceSpecList() {
        return sequenceSpecList;
    }
}
