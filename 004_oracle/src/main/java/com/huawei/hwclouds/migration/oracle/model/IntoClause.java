/*
 * Models an INTO target list with a bulk-collect flag that defaults to false. The constructor
 * creates an empty node list, so addSqlIntoValueList can append straight away. setSqlIntoValueList
 * replaces that list, and if it is given null, later add calls throw a NullPointerException.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;
import com.huawei.hwclouds.migration.oracle.nodes.SqlNodeList;

/**
 * IntoClause
 *
 */
public class IntoClause implements SqlNode {
    private boolean isBulkCollect;
    private SqlNodeList<IntoValues> sqlIntoValueList;

    public IntoClause() {
        sqlIntoValueList = new SqlNodeList<>();
    }

    public void addSqlIntoValueList(IntoValues intoValues) {
        this.sqlIntoValueList.addNode(intoValues);
    }

    public boolean isBulkCollect() {
        return isBulkCollect;
    }

    public SqlNodeList<IntoValues> getSqlIntoValueList() {
        return sqlIntoValueList;
    }

    public void setBulkCollect(boolean bulkCollect) {
        isBulkCollect = bulkCollect;
    }

    public void setSqlIntoValueList(SqlNodeList<IntoValues> sqlIntoValueList) {
        this.sqlIntoValueList = sqlIntoValueList;
    }
}
