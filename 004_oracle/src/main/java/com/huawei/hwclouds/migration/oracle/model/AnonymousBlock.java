/*
 * Holds the parsed parts of an anonymous block as a SqlCommentNode: a SeqOfDeclareSpecs, a
 * SqlNodeList of SeqOfStatement entries and a SqlNodeList of ExceptionHandler entries, plus a
 * solidus flag. Each part is set and read through a plain accessor pair with no checks or copies.
 * Unset references stay null and the flag stays false.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlCommentNode;
import com.huawei.hwclouds.migration.oracle.nodes.SqlNodeList;

public class AnonymousBlock extends SqlCommentNode {
    private SeqOfDeclareSpecs seqOfDeclareSpecs;

    private SqlNodeList<SeqOfStatement> seqOfStatementSqlNodeList;

    private SqlNodeList<ExceptionHandler> exceptionHandlerSqlNodeList;

    /**
     * Defaults to false and changes only through setExistSolidus; nothing in this class reads it
     * except its getter.
     */
    private boolean existSolidus;

    public void setSeqOfDeclareSpecs(SeqOfDeclareSpecs seqOfDeclareSpecs) {
        this.seqOfDeclareSpecs = seqOfDeclareSpecs;
    }

    public void setSeqOfStatementSqlNodeList(SqlNodeList<SeqOfStatement> seqOfStatementSqlNodeList) {
        this.seqOfStatementSqlNodeList = seqOfStatementSqlNodeList;
    }

    public void setExceptionHandlerSqlNodeList(SqlNodeList<ExceptionHandler> exceptionHandlerSqlNodeList) {
        this.exceptionHandlerSqlNodeList = exceptionHandlerSqlNodeList;
    }

    public void setExistSolidus(boolean existSolidus) {
        this.existSolidus = existSolidus;
    }

    public SeqOfDeclareSpecs getSeqOfDeclareSpecs() {
        return seqOfDeclareSpecs;
    }

    public SqlNodeList<SeqOfStatement> getSeqOfStatementSqlNodeList() {
        return seqOfStatementSqlNodeList;
    }

    public SqlNodeList<ExceptionHandler> getExceptionHandlerSqlNodeList() {
        return exceptionHandlerSqlNodeList;
    }

    public boolean isExistSolidus() {
        return existSolidus;
    }
}
