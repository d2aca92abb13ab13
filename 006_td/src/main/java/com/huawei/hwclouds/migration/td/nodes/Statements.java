package com.huawei.hwclouds.migration.td.nodes;

import java.util.List;

import lombok.Generated;

/**
 * <p>存储过程语句
 *
 */
public class Statements extends SqlCommentNode {
    private List<Statement> statementList;

    @Generated
    public void setStatementList(List<Statement> statementList) {
        this.statementList = statementList;
    }

    @Generated
    public List<Statement> getStatementList() {
        return statementList;
    }
}
