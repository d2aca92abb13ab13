/*
 * Writes an Anysconst node for the DWS dialect by appending its string constant exactly as stored,
 * with no quoting or spacing added here.
 */
package com.huawei.hwclouds.migration.pg.unparser;

import com.huawei.hwclouds.migration.pg.UnParser;
import com.huawei.hwclouds.migration.pg.UnParserAnnotation;
import com.huawei.hwclouds.migration.pg.UnParserContext;
import com.huawei.hwclouds.migration.pg.nodes.Anysconst;
import com.huawei.hwclouds.migration.pg.util.SqlDialect;
import com.huawei.hwclouds.migration.pg.writer.SqlWriter;

/**
 * AnysconstUnParser
 *
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = Anysconst.class)
public class AnysconstUnParser implements UnParser<Anysconst> {
    @Override
    public void unParse(Anysconst sqlNode, SqlWriter writer, UnParserContext context) {
        // A null constant produces no output at all, so the surrounding text is left unchanged.
        if (sqlNode.getStringConstant() != null) {
            // 字符串常量输出
            writer.append(sqlNode.getStringConstant());
        }
    }
}
