/*
 * Parse node wrapping a list of table sources. A SqlTableSourceItem can point back to one of
 * these, which allows nesting.
 */
package com.huawei.hwclouds.scs.sql.nodes;

public class SqlTableSources extends SqlCommentNode {
    private SqlNodeList<SqlTableSource> sqlTableSource;

    public void setSqlTableSource(SqlNodeList<SqlTableSource> sqlTableSource) {
        this.sqlTableSource = sqlTableSource;
    }

    public SqlNodeList<SqlTableSource> getSqlTableSource() {
        return sqlTableSource;
    }
}
