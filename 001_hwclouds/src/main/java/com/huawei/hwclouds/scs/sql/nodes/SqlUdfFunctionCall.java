/*
 * Holds a user-defined function call: its full identifier, its argument node, whether brackets
 * were written and an optional constant string. The class is Serializable, so its field types must
 * also support serialization when it is written out.
 */
package com.huawei.hwclouds.scs.sql.nodes;

import java.io.Serializable;

public class SqlUdfFunctionCall extends SqlCommentNode  implements Serializable {

    private String fullId;

    private SqlFunctionArgs sqlFunctionArgs;

    /**
     * Defaults to false until setIfHaveBracket is called.
     */
    private boolean ifHaveBracket;

    /**
     * Null unless set.
     */
    private String constant;

    public void setFullId(String fullId) {
        this.fullId = fullId;
    }

    public void setSqlFunctionArgs(SqlFunctionArgs sqlFunctionArgs) {
        this.sqlFunctionArgs = sqlFunctionArgs;
    }

    public void setIfHaveBracket(boolean ifHaveBracket) {
        this.ifHaveBracket = ifHaveBracket;
    }

    public void setConstant(String constant) {
        this.constant = constant;
    }

    public String getFullId() {
        return fullId;
    }

    public SqlFunctionArgs getSqlFunctionArgs() {
        return sqlFunctionArgs;
    }

    public boolean isIfHaveBracket() {
        return ifHaveBracket;
    }

    public String getConstant() {
        return constant;
    }
}
