/*
 * Writes a string constant by delegating to its inner constant node. When that node is absent
 * nothing is written, not even a placeholder.
 */
package com.huawei.hwclouds.migration.pg.unparser;

import com.huawei.hwclouds.migration.pg.UnParser;
import com.huawei.hwclouds.migration.pg.UnParserAnnotation;
import com.huawei.hwclouds.migration.pg.UnParserContext;
import com.huawei.hwclouds.migration.pg.nodes.SConst;
import com.huawei.hwclouds.migration.pg.util.SqlDialect;
import com.huawei.hwclouds.migration.pg.writer.SqlWriter;

@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = SConst.class)
public class SConstUnParser implements UnParser<SConst> {
    @Override
    public void unParse(SConst sqlNode, SqlWriter writer, UnParserContext context) {
        if (sqlNode.getAnysconst() != null) {
            sqlNode.getAnysconst().unParse(writer, context);
        }
    }
}
