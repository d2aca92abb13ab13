/*
 * Explain node that extends SqlCommentNode rather than implementing SqlNode directly; it stores a
 * statement id, an INTO table name, a DML type string and one field for each DML statement kind.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlCommentNode;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ExplainStatement extends SqlCommentNode {
    private String statementId;
    private TableName intoTableName;
    private String dmlStatementType;
    private SelectStatement selectStatement;
    private UpdateStatement updateStatement;
    private DeleteStatement deleteStatement;
    private MergeStatement mergeStatement;
    private InsertStatement insertStatement;
}
