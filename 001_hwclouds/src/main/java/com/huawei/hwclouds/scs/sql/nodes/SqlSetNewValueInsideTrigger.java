/*
 * Node for one SET NEW statement in a trigger body. Its list of column-assignment nodes sits in a
 * single field, which the setter replaces whole and the getter returns as stored.
 */
package com.huawei.hwclouds.scs.sql.nodes;

/**
 * SET NEW.column = expression, ... inside a trigger body.
 */
public class SqlSetNewValueInsideTrigger extends SqlCommentNode {

    private SqlNodeList<SqlNewValueInsideTrigger> sqlNewValueInsideTriggers;

    public void setSqlNewValueInsideTriggers(SqlNodeList<SqlNewValueInsideTrigger> sqlNewValueInsideTriggers) {
        this.sqlNewValueInsideTriggers = sqlNewValueInsideTriggers;
    }

    public SqlNodeList<SqlNewValueInsideTrigger> getSqlNewValueInsideTriggers() {
        return sqlNewValueInsideTriggers;
    }
}
