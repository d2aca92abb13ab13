/*
 * Helpers that write identifiers and type names to a SqlWriter. They join identifier lists with
 * commas, write upper-cased type names with the listed spatial types mapped to CLOB, and re-quote
 * an identifier, lower-casing it when the case-insensitive setting is on.
 */
package com.huawei.hwclouds.migration.oracle.util;

import com.huawei.hwclouds.scs.sql.config.ConvertConfig;
import com.huawei.hwclouds.scs.sql.util.QuoteUtils;
import com.huawei.hwclouds.migration.oracle.UnParserContext;
import com.huawei.hwclouds.migration.oracle.model.Identifier;
import com.huawei.hwclouds.migration.oracle.writer.SqlWriter;

import java.util.List;
import java.util.Locale;

/**
 * sql写入工具类
 *
 */
public class SqlWriteUtil {
    /**
     * Only these fully schema-qualified names match, so a bare "SDO_GEOMETRY" is written as is
     * rather than mapped to CLOB.
     */
    public static final String MBRCOORDLIST = "MDSYS.MBRCOORDLIST";
    public static final String SDO_GEOMETRY = "MDSYS.SDO_GEOMETRY";
    public static final String GEOMETRY = "MDSYS.GEOMETRY";

    /**
     * 将identifier转换为字符串拼接到sqlwriter中
     *
     * @param writer sqlwriter
     * @param context 转换上下文
     * @param nodes identifier列表
     * @param isUseUnParser 是否使用identifier自身的转换方法
     */
    public static void appendSqlIdentifier(SqlWriter writer, UnParserContext context, List<Identifier> nodes,
        boolean isUseUnParser) {
        // The separator is written between items and not after the last one, so ["a","b"] gives
        // "a, b" and an empty list writes nothing.
        for (int i = 0; i < nodes.size(); i++) {
            // True hands each node to its own unParse, and false writes the raw identifier text.
            if (isUseUnParser) {
                nodes.get(i).unParse(writer, context);
            } else {
                writer.append(nodes.get(i).getIdentifier());
            }
            if (i != nodes.size() - 1) {
                writer.append(",").writeSpace(1);
            }
        }
    }

    /**
     * 字符串转换
     *
     * @param writer sqlwriter
     * @param typeName id字符串
     */
    public static void typeNameExchange(SqlWriter writer, Identifier typeName) {
        // The name is upper-cased before matching, so "mdsys.sdo_geometry" maps to CLOB, and names
        // that do not match are still written upper-cased.
        String typeNameCase = typeName.getIdentifier().toUpperCase(Locale.ROOT);
        switch (typeNameCase) {
            case MBRCOORDLIST:
            case SDO_GEOMETRY:
            case GEOMETRY:
                writer.append("CLOB");
                break;
            default:
                writer.append(typeNameCase);
                break;
        }
    }

    /**
     * 处理insensitive参数
     *
     * @param identifier 待处理id
     * @param writer sqlwriter
     * @return 处理后的id字符串
     */
    public static String handleInsensitive(String identifier, SqlWriter writer) {
        identifier = QuoteUtils.removeDoubleQuote(identifier);
        // The table.create.inSensitive flag defaults to "true", so "\"MyTab\"" becomes "\"mytab\""
        // unless the setting is explicitly something else. In that case the result is "\"MyTab\"",
        // re-quoted with its case kept.
        ConvertConfig configForCase = writer.getConfig("param.config.flag");
        if (ConfigUtil.getConfigValue(configForCase, "table.create.inSensitive", "true").equalsIgnoreCase("true")) {
            return QuoteUtils.addDoubleQuote(identifier.toLowerCase(Locale.ROOT));
        } else {
            return QuoteUtils.addDoubleQuote(identifier);
        }
    }
}
