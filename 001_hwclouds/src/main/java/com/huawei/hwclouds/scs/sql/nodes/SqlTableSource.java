/*
 * Parse node for one table source: a primary item, followed by a list of join parts, with a
 * free-form type string.
 */
package com.huawei.hwclouds.scs.sql.nodes;

public class SqlTableSource extends SqlCommentNode {
    private SqlTableSourceItem sqlTableSourceItem;
    /**
     * Join parts that follow the item, in the order supplied; this stays null if never set.
     */
    private SqlNodeList<SqlJoinPart> sqlJoinPartSqlNodeList;
    /**
     * Type tag kept as raw text; this class gives it no meaning.
     */
    private String tableSourceType;

    public void setSqlTableSourceItem(SqlTableSourceItem sqlTableSourceItem) {
        this.sqlTableSourceItem = sqlTableSourceItem;
    }

    public void setSqlJoinPartSqlNodeList(SqlNodeList<SqlJoinPart> sqlJoinPartSqlNodeList) {
        this.sqlJoinPartSqlNodeList = sqlJoinPartSqlNodeList;
    }

    public void setTableSourceType(String tableSourceType) {
        this.tableSourceType = tableSourceType;
    }

    public SqlTableSourceItem getSqlTableSourceItem() {
        return sqlTableSourceItem;
    }

    public SqlNodeList<SqlJoinPart> getSqlJoinPartSqlNodeList() {
        return sqlJoinPartSqlNodeList;
    }

    public String getTableSourceType() {
        return tableSourceType;
    }
}
