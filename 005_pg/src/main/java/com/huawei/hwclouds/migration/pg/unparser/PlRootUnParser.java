/*
 * Writes a PL root by delegating to its block and, when a language is set, adding a LANGUAGE line
 * after it.
 */
package com.huawei.hwclouds.migration.pg.unparser;

import com.huawei.hwclouds.migration.pg.UnParser;
import com.huawei.hwclouds.migration.pg.UnParserAnnotation;
import com.huawei.hwclouds.migration.pg.UnParserContext;
import com.huawei.hwclouds.migration.pg.nodes.PlRoot;
import com.huawei.hwclouds.migration.pg.util.SqlDialect;
import com.huawei.hwclouds.migration.pg.writer.SqlWriter;

/**
 * PlRoot输出
 *
  */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = PlRoot.class)
public class PlRootUnParser implements UnParser<PlRoot> {
    @Override
    public void unParse(PlRoot sqlNode, SqlWriter writer, UnParserContext context) {
        sqlNode.getPlBlock().unParse(writer, context);
        // The LANGUAGE line starts on a new line after whatever the block wrote last, so a null
        // language leaves the block output unchanged.
        if (sqlNode.getLanguage() != null) {
            writer.newLine().append("LANGUAGE").writeSpace().append(sqlNode.getLanguage());
        }
    }
}
