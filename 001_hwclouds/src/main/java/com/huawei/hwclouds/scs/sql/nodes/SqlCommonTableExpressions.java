/*
 * Holds one common table expression of a parsed SQL statement as a plain mutable node: its
 * cteName, a list of column name strings, and the DML statement it wraps. Values are stored by
 * reference through setters and returned unchanged, with no checks.
 */
package com.huawei.hwclouds.scs.sql.nodes;

import java.util.List;

public class SqlCommonTableExpressions extends SqlCommentNode {
    private String cteName;

    private List<String> cteColumnNames;

    private SqlDmlStatement sqlDmlStatement;

    /**
     * Points to another node of this same type, so several expressions can be linked one after
     * another; null when unset, which ends the chain.
     */
    private SqlCommonTableExpressions sqlCommonTableExpressions;

    public void setCteName(String cteName) {
        this.cteName = cteName;
    }

    public void setCteColumnNames(List<String> cteColumnNames) {
        this.cteColumnNames = cteColumnNames;
    }

    public void setSqlDmlStatement(SqlDmlStatement sqlDmlStatement) {
        this.sqlDmlStatement = sqlDmlStatement;
    }

    public void setSqlCommonTableExpressions(SqlCommonTableExpressions sqlCommonTableExpressions) {
        this.sqlCommonTableExpressions = sqlCommonTableExpressions;
    }

    public String getCteName() {
        return cteName;
    }

    public List<String> getCteColumnNames() {
        return cteColumnNames;
    }

    public SqlDmlStatement getSqlDmlStatement() {
        return sqlDmlStatement;
    }

    public SqlCommonTableExpressions getSqlCommonTableExpressions() {
        return sqlCommonTableExpressions;
    }
}
