/*
 * Pairs converted SQL text with the dialect it belongs to, and offers static text helpers. These
 * helpers rejoin operators that were split by spaces, resolve formatting marker tokens, and detect
 * comment lines.
 */
package com.huawei.hwclouds.migration.oracle.util;

import com.huawei.db.migration.interfaces.ISqlString;

public class SqlString implements ISqlString {

    private final String str;

    private SqlDialect dialect;

    public SqlString(SqlDialect dialect, String str) {
        this.dialect = dialect;
        this.str = str;
        // These asserts run after the fields are set and are checked only when assertions are
        // enabled, so a null can still get through otherwise.
        assert str != null;
        assert dialect != null;
    }

    @Override
    public String toString() {
        return str;
    }

    public String getSql() {
        return this.str;
    }

    public SqlDialect getDialect() {
        return dialect;
    }

    /**
     * Rejoins operators that were split by spaces. For example, "a < = b" becomes "a <= b" and "x
     * : = 1" becomes "x := 1". The replacement "/;" → "/" also removes a semicolon written right
     * after a slash.
     */
    public static String handleErrorRes(String res) {
        res = res.replace("| |", "||");
        res = res.replace(" @ ", "@");
        res = res.replace(": =", ":=");
        res = res.replace("/;", "/");
        res = res.replace("< =", "<=");
        res = res.replace("> =", ">=");
        res = res.replace("! =", "!=");
        res = res.replace("= >", "=>");
        return res;
    }

    /**
     * The marker ending in 001 after a slash becomes a slash and newline, and the marker ending in
     * 002 together with its semicolon is dropped.
     */
    public static String handleFlagSign(String toString) {
        toString = toString.replace("/SIGN_DSC_FORMAT_001", "/\n");
        toString = toString.replace("SIGN_DSC_FORMAT_002;", "");
        return toString;
    }

    /**
     * Judges only the start of the trimmed line, so text after a statement on the same line is not
     * detected.
     */
    public static boolean isSqlComment(String sql) {
        String oirStr = sql.trim();
        if (oirStr.startsWith("#")) {
            return true;
        }
        if (oirStr.startsWith("--")) {
            return true;
        }
        if (oirStr.startsWith("*")) {
            return true;
        }
        if (oirStr.startsWith("/*")) {
            return true;
        }
        if (oirStr.startsWith("*/")) {
            return true;
        }
        return false;
    }
}
