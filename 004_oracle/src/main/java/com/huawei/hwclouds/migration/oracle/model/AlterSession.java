/*
 * SQL node for an ALTER SESSION statement. It stores every part as a raw string (keyword,
 * transactions keyword, parameter name or literal, enable-or-disable word and SQL type) plus one
 * AlterSessionSetClause.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;

public class AlterSession implements SqlNode {

    /**
     * All fields are null until set. No combination of them is checked, so callers decide which
     * ones matter for a given statement.
     */
    private String keyWord;

    private String transactionsKeyWord;

    private String parameterNameOrLiteral;

    private String enableOrDisable;

    /**
     * The field is capitalised as SqlType, so setSqlType assigns it without a this prefix;
     * getSqlType returns this same field.
     */
    private String SqlType;

    private AlterSessionSetClause alterSessionSetClause;

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public void setTransactionsKeyWord(String transactionsKeyWord) {
        this.transactionsKeyWord = transactionsKeyWord;
    }

    public void setParameterNameOrLiteral(String parameterNameOrLiteral) {
        this.parameterNameOrLiteral = parameterNameOrLiteral;
    }

    public void setEnableOrDisable(String enableOrDisable) {
        this.enableOrDisable = enableOrDisable;
    }

    public void setSqlType(String sqlType) {
        SqlType = sqlType;
    }

    public void setAlterSessionSetClause(AlterSessionSetClause alterSessionSetClause) {
        this.alterSessionSetClause = alterSessionSetClause;
    }

    public String getKeyWord() {
        return keyWord;
    }

    public String getTransactionsKeyWord() {
        return transactionsKeyWord;
    }

    public String getParameterNameOrLiteral() {
        return parameterNameOrLiteral;
    }

    public String getEnableOrDisable() {
        return enableOrDisable;
    }

    public String getSqlType() {
        return SqlType;
    }

    public AlterSessionSetClause getAlterSessionSetClause() {
        return alterSessionSetClause;
    }
}
