/*
 * Groups a SqlNodeList of SeqOfStatement, a SqlNodeList of ExceptionHandler and a label name
 * string into one SqlNode; Block refers to it through its body field.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;
import com.huawei.hwclouds.migration.oracle.nodes.SqlNodeList;

public class Body implements SqlNode {
    private SqlNodeList<SeqOfStatement> seqOfStatementSqlNodeList;

    /**
     * Named in the singular but holds a whole SqlNodeList, and is null when setExceptionHandler
     * was never called.
     */
    private SqlNodeList<ExceptionHandler> exceptionHandler;

    /**
     * A plain string, stored unchanged and null by default.
     */
    private String labelName;

    public void setSeqOfStatementSqlNodeList(SqlNodeList<SeqOfStatement> seqOfStatementSqlNodeList) {
        this.seqOfStatementSqlNodeList = seqOfStatementSqlNodeList;
    }

    public void setExceptionHandler(SqlNodeList<ExceptionHandler> exceptionHandler) {
        this.exceptionHandler = exceptionHandler;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    public SqlNodeList<SeqOfStatement> getSeqOfStatementSqlNodeList() {
        return seqOfStatementSqlNodeList;
    }

    public SqlNodeList<ExceptionHandler> getExceptionHandler() {
        return exceptionHandler;
    }

    public String getLabelName() {
        return labelName;
    }
}
