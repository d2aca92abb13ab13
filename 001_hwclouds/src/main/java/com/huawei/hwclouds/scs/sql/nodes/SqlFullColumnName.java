/*
 * Holds a column name as a list of identifier parts, stored exactly as given to the setter.
 */
package com.huawei.hwclouds.scs.sql.nodes;

import lombok.Getter;

@Getter
public class SqlFullColumnName extends SqlCommentNode {
    private SqlNodeList<SqlIdentifier> names;

    public void setNames(SqlNodeList<SqlIdentifier> names) {
        this.names = names;
    }
}
