/*
 * Pairs generated SQL text with the dialect it targets; toString and getSql both return the text
 * as given. handleErrorRes rewrites output where a space split a multi-character operator, such as
 * ! = becoming !=.
 */
package com.huawei.hwclouds.scs.sql.util;

import com.huawei.db.migration.interfaces.ISqlString;

public class SqlString implements ISqlString {

    private final String str;

    private SqlDialect dialect;

    public SqlString(SqlDialect dialect, String str) {
        this.dialect = dialect;
        this.str = str;
        // These asserts run after the fields are set, and only when the JVM enables assertions, so
        // nulls otherwise pass through.
        assert str != null;
        assert dialect != null;
    }

    public String toString() {
        return str;
    }

    public String getSql() {
        return str;
    }

    public SqlDialect getDialect() { return dialect; }

    public static String handleErrorRes(String res){
        res = res.replace("! =","!=");
        res = res.replace(": =",":=");
        res = res.replace("! ~","!~");
        res = res.replace("$ $","$$");
        res = res.replace("< <","<<");
        res = res.replace("> >",">>");
        res = res.replace("b \'", "b\'");
        res = res.replace("* /", "*/");
        res = res.replace("[ ]", "[]");
        res = res.replace("- >", "->");
        // Each call adds one more newline after an END; line followed by a slash, because the
        // result still contains that pattern.
        res = res.replaceAll("END;\n/", "END;\n/\n");
        res = res.replaceAll("ONUPDATE", "ON UPDATE ");
        res = res.replaceAll("\\)END", ") END");

        return res;
    }
}
