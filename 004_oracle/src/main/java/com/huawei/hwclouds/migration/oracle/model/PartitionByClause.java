/*
 * SqlNode for a partition-by part: an Expression, a partition type string, a column list and a
 * StreamingClause, each set on its own and null until then.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;
import com.huawei.hwclouds.migration.oracle.nodes.SqlNodeList;

public class PartitionByClause implements SqlNode {

    private Expression expression;

    /**
     * Stored as raw text with no check against allowed values.
     */
    private String partitionType;

    /**
     * Ordered Identifier nodes; null rather than empty when never set.
     */
    private SqlNodeList<Identifier> parenColumnList;

    private StreamingClause streamingClause;


    public void setExpression(Expression expression) {
        this.expression = expression;
    }

    public void setPartitionType(String partitionType) {
        this.partitionType = partitionType;
    }

    public void setParenColumnList(SqlNodeList<Identifier> parenColumnList) {
        this.parenColumnList = parenColumnList;
    }

    public void setStreamingClause(StreamingClause streamingClause) {
        this.streamingClause = streamingClause;
    }

    public Expression getExpression() {
        return expression;
    }

    public String getPartitionType() {
        return partitionType;
    }

    public SqlNodeList<Identifier> getParenColumnList() {
        return parenColumnList;
    }

    public StreamingClause getStreamingClause() {
        return streamingClause;
    }
}
