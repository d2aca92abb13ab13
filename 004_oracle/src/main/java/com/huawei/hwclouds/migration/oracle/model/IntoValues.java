/*
 * Describes one INTO target: a list of element parts, or a bind-or-unsigned text, plus an
 * indicator flag with its own bind-or-unsigned text. The constructor builds the list empty, and
 * addSqlGeneralElementPartList grows it.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;
import com.huawei.hwclouds.migration.oracle.nodes.SqlNodeList;

/**
 * IntoValues
 *
 */
public class IntoValues implements SqlNode {
    private SqlNodeList<GeneralElementPart> sqlGeneralElementPartList;
    private String bindOrUnsigned;
    /**
     * Set apart from indBindOrUnsigned, so the flag can be true while that text is still null, or
     * the reverse.
     */
    private boolean isIndicator;
    private String indBindOrUnsigned;

    public IntoValues() {
        sqlGeneralElementPartList = new SqlNodeList<>();
    }

    public void addSqlGeneralElementPartList(GeneralElementPart generalElementPart) {
        this.sqlGeneralElementPartList.addNode(generalElementPart);
    }

    public SqlNodeList<GeneralElementPart> getSqlGeneralElementPartList() {
        return sqlGeneralElementPartList;
    }

    public String getBindOrUnsigned() {
        return bindOrUnsigned;
    }

    public boolean isIndicator() {
        return isIndicator;
    }

    public String getIndBindOrUnsigned() {
        return indBindOrUnsigned;
    }

    /**
     * Replaces the list made in the constructor; if null is passed, later
     * addSqlGeneralElementPartList calls fail with a NullPointerException.
     */
    public void setSqlGeneralElementPartList(SqlNodeList<GeneralElementPart> sqlGeneralElementPartList) {
        this.sqlGeneralElementPartList = sqlGeneralElementPartList;
    }

    public void setBindOrUnsigned(String bindOrUnsigned) {
        this.bindOrUnsigned = bindOrUnsigned;
    }

    public void setIndicator(boolean indicator) {
        isIndicator = indicator;
    }

    public void setIndBindOrUnsigned(String indBindOrUnsigned) {
        this.indBindOrUnsigned = indBindOrUnsigned;
    }
}
