/*
 * Writes one WITH option as its label, an optional second label after a dot and an optional =
 * value, with the value upper-cased using the root locale.
 */
package com.huawei.hwclouds.migration.pg.unparser;

import com.huawei.hwclouds.scs.sql.util.QuoteUtils;
import com.huawei.hwclouds.migration.pg.UnParser;
import com.huawei.hwclouds.migration.pg.UnParserAnnotation;
import com.huawei.hwclouds.migration.pg.UnParserContext;
import com.huawei.hwclouds.migration.pg.nodes.RelOptionElem;
import com.huawei.hwclouds.migration.pg.util.SqlDialect;
import com.huawei.hwclouds.migration.pg.writer.SqlWriter;

import java.util.Locale;

/**
 * 表定义WITH选项项解析类
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = RelOptionElem.class)
public class RelOptionElemUnParser implements UnParser<RelOptionElem> {
    @Override
    public void unParse(RelOptionElem sqlNode, SqlWriter writer, UnParserContext context) {
        writer.append(sqlNode.getFColLabel()).writeSpace();
        if (sqlNode.getSColLabel() != null) {
            // The dot comes after the space already written after the first label, so a two-part
            // label is output as a .b rather than a.b.
            writer.append(".").append(sqlNode.getSColLabel()).writeSpace();
        }
        if (sqlNode.getDefArg() != null) {
            // Only the orientation value has its quotes removed, so orientation = 'column' becomes
            // orientation = COLUMN; other values keep their quotes and are only upper-cased.
            if (sqlNode.getFColLabel().equalsIgnoreCase("orientation")) {
                writer.append("= ").append(QuoteUtils.removeAllQuote(sqlNode.getDefArg().toUpperCase(Locale.ROOT)))
                        .writeSpace();
            } else {
                writer.append("= ").append(sqlNode.getDefArg().toUpperCase(Locale.ROOT)).writeSpace();
            }
        }
    }
}
