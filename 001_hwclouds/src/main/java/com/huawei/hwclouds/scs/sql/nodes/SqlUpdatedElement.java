/*
 * Holds one assignment in an UPDATE's SET list: the target column, the value expression and a flag
 * for the DEFAULT keyword.
 */
package com.huawei.hwclouds.scs.sql.nodes;

public class SqlUpdatedElement extends SqlCommentNode {

    private SqlFullColumnName columnName;

    private SqlExpression sqlExpression;

    /**
     * Defaults to false. When it is true, sqlExpression may still be null, since nothing ties the
     * two fields together.
     */
    private boolean useDefault;

    public void setColumnName(SqlFullColumnName columnName) {
        this.columnName = columnName;
    }

    public void setSqlExpression(SqlExpression sqlExpression) {
        this.sqlExpression = sqlExpression;
    }

    public void setUseDefault(boolean useDefault) {
        this.useDefault = useDefault;
    }

    public SqlFullColumnName getColumnName() {
        return columnName;
    }

    public SqlExpression getSqlExpression() {
        return sqlExpression;
    }

    public boolean isUseDefault() {
        return useDefault;
    }
}
