/*
 * Syntax-tree node grouping a segment's storage attributes. It holds a list of physical-attribute
 * clauses, a compression node, and three text fields kept as raw strings. Each value is written
 * only through its setter and read back unchanged by its getter, with no validation or defaults.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;
import com.huawei.hwclouds.migration.oracle.nodes.SqlNodeList;

public class SegmentAttributesClause implements SqlNode {
    /**
     * Starts null rather than as an empty list, so a reader must check for null before iterating
     * when no physical attributes were set.
     */
    private SqlNodeList<PhysicalAttributesClause> physicalAttributesClauseList;

    private String idExpression;

    private TableCompression tableCompression;

    /**
     * Kept as raw text and not parsed further; the same holds for idExpression and
     * transactionRead.
     */
    private String loggingClause;

    private String transactionRead;

    public void setPhysicalAttributesClauseList(SqlNodeList<PhysicalAttributesClause> physicalAttributesClauseList) {
        this.physicalAttributesClauseList = physicalAttributesClauseList;
    }

    public void setIdExpression(String idExpression) {
        this.idExpression = idExpression;
    }

    public void setTableCompression(TableCompression tableCompression) {
        this.tableCompression = tableCompression;
    }

    public void setLoggingClause(String loggingClause) {
        this.loggingClause = loggingClause;
    }

    public void setTransactionRead(String transactionRead) {
        this.transactionRead = transactionRead;
    }

    public SqlNodeList<PhysicalAttributesClause> getPhysicalAttributesClauseList() {
        return physicalAttributesClauseList;
    }

    public String getIdExpression() {
        return idExpression;
    }

    public TableCompression getTableCompression() {
        return tableCompression;
    }

    public String getLoggingClause() {
        return loggingClause;
    }

    public String getTransactionRead() {
        return transactionRead;
    }
}
