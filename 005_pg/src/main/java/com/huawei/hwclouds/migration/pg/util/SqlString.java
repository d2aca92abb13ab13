package com.huawei.hwclouds.migration.pg.util;

import com.google.common.collect.Lists;
import com.huawei.db.migration.interfaces.ISqlString;

import java.util.List;

/**
 * 存储转换后的SQL文本实体类
 *
 */
public class SqlString implements ISqlString {
    private final String str;
    private SqlDialect dialect;

    /**
     * A line is treated as a comment when, after trimming, it starts with one of these. "*" also
     * matches lines inside a block comment.
     */
    private static final List<String> commentAffixList = Lists.newArrayList("#", "--", "*", "/*", "*/", "\\echo");

    /**
     * replacement for double dollar in place holder.
     */
    public static final String DWS_DSC_DOUBLE_DOLLAR = "DWS_DSC_DOUBLE_DOLLAR";

    /**
     * @param dialect dialect
     * @param str     转换后的SQl文本内容
     */
    public SqlString(SqlDialect dialect, String str) {
        this.dialect = dialect;
        this.str = str;
        // These asserts only run with -ea, so null values are accepted when assertions are
        // disabled.
        assert str != null;
        assert dialect != null;
    }

    @Override
    public String toString() {
        return str;
    }

    /**
     * 获取SQl文本
     *
     * @return str
     */
    public String getSql() {
        return str;
    }

    /**
     * 获取SQl方言
     *
     * @return dialect
     */
    public SqlDialect getDialect() {
        return dialect;
    }

    /**
     * 判断SQL是否是注释SQL
     *
     * @param sql           待检测的SQL
     * @param stringBuilder 已拼接的SQL
     * @return boolean
     */
    public static boolean isSqlComment(String sql, StringBuilderWithCount stringBuilder) {
        // An odd count of single quotes means the text so far ends inside a string literal, so a
        // line starting with "--" there is data, not a comment.
        if (stringBuilder != null && stringBuilder.getQuotesCount() % 2 == 1) {
            return false;
        }
        // A null sql throws here unless the quote check above returned first.
        String oirStr = sql.trim();
        for (String affix : commentAffixList) {
            if (oirStr.startsWith(affix)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 处理错误信息内容
     *
     * @param res 错误信息
     * @return String
     */
    public static String handleErrorRes(String res) {
        return res;
    }
}
