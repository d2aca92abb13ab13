/*
 * Holds the argument list of a function call in a SqlNodeList; the node is Serializable, which the
 * serialization-based deep copies need for every node they reach.
 */
package com.huawei.hwclouds.scs.sql.nodes;

import java.io.Serializable;

import lombok.Getter;

@Getter
public class SqlFunctionArgs extends SqlCommentNode implements Serializable {
    private SqlNodeList<SqlFunctionArg> sqlFunctionArgSqlNodeList;

    public void setSqlFunctionArgSqlNodeList(SqlNodeList<SqlFunctionArg> sqlFunctionArgSqlNodeList) {
        this.sqlFunctionArgSqlNodeList = sqlFunctionArgSqlNodeList;
    }
}
