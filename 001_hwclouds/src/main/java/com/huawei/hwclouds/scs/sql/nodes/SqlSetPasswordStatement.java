/*
 * Holds the parts of SET PASSWORD: an optional user name, and the new password as either a string
 * literal or a password function clause, each in its own field. Nothing here stops both value
 * forms from being set, and a form left unset stays null.
 */
package com.huawei.hwclouds.scs.sql.nodes;

/**
 * SET PASSWORD [FOR user] = password function or string literal.
 */
public class SqlSetPasswordStatement extends SqlCommentNode {

    private String userName;

    private String stringLiteral;

    private SqlPasswordFunctionClause passwordFunctionClause;

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setStringLiteral(String stringLiteral) {
        this.stringLiteral = stringLiteral;
    }

    public void setPasswordFunctionClause(SqlPasswordFunctionClause passwordFunctionClause) {
        this.passwordFunctionClause = passwordFunctionClause;
    }

    public String getUserName() {
        return userName;
    }

    public String getStringLiteral() {
        return stringLiteral;
    }

    public SqlPasswordFunctionClause getPasswordFunctionClause() {
        return passwordFunctionClause;
    }
}
