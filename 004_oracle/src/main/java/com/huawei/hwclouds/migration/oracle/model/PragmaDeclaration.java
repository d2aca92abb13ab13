package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;
import com.huawei.hwclouds.migration.oracle.nodes.SqlNodeList;

public class PragmaDeclaration implements SqlNode {
    private String fKeyword;
    private Identifier fIdentifier;
    private Identifier numericNegative;
    private Expression expression;
    /**
     * The field is named isDefault but is reached through setDefault and isDefault, which follows
     * the JavaBeans naming for booleans. It is false until set.
     */
    private boolean isDefault;
    private SqlNodeList<Identifier> identifierSqlNodeList;
    /**
     * Held alongside the parsed parts. The class neither derives it from them nor checks it
     * against them, so a caller changing one must keep the other in step.
     */
    private String sqlText;

    public void setFKeyword(String fKeyword) {
        this.fKeyword = fKeyword;
    }

    public void setFIdentifier(Identifier fIdentifier) {
        this.fIdentifier = fIdentifier;
    }

    public void setNumericNegative(Identifier numericNegative) {
        this.numericNegative = numericNegative;
    }

    public void setExpression(Expression expression) {
        this.expression = expression;
    }

    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }

    public void setIdentifierSqlNodeList(SqlNodeList<Identifier> identifierSqlNodeList) {
        this.identifierSqlNodeList = identifierSqlNodeList;
    }

    public void setSqlText(String sqlText) {
        this.sqlText = sqlText;
    }

    public String getFKeyword() {
        return fKeyword;
    }

    public Identifier getFIdentifier() {
        return fIdentifier;
    }

    public Identifier getNumericNegative() {
        return numericNegative;
    }

    public Expression getExpression() {
        return expression;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public SqlNodeList<Identifier> getIdentifierSqlNodeList() {
        return identifierSqlNodeList;
    }

    public String getSqlText() {
        return sqlText;
    }
}
