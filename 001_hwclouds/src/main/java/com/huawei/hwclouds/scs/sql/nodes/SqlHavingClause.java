/*
 * Holds the parsed parts of a HAVING clause: a condition, a star flag and a list of select
 * elements. Each part is set and read back through its setter and getter, with no checks.
 */
package com.huawei.hwclouds.scs.sql.nodes;

public class SqlHavingClause extends SqlCommentNode {
    private Condition condition;
    /**
     * Starts false, the Java default for a boolean field, until setIfHaveStar is called.
     */
    private boolean ifHaveStar;
    private SqlNodeList<SqlSelectElement> selectElementSqlNodeList;

    public SqlHavingClause() {
    }

    public void setCondition(Condition condition) {
        this.condition = condition;
    }

    public void setIfHaveStar(boolean ifHaveStar) {
        this.ifHaveStar = ifHaveStar;
    }

    public void setSelectElementSqlNodeList(SqlNodeList<SqlSelectElement> selectElementSqlNodeList) {
        this.selectElementSqlNodeList = selectElementSqlNodeList;
    }

    public Condition getCondition() {
        return condition;
    }

    public boolean isIfHaveStar() {
        return ifHaveStar;
    }

    public SqlNodeList<SqlSelectElement> getSelectElementSqlNodeList() {
        return selectElementSqlNodeList;
    }
}
