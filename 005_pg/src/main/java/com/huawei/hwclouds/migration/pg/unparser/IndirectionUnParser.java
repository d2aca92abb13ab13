/*
 * Writes an indirection for SqlDialect.DWS by unparsing its elements in list order.
 */
package com.huawei.hwclouds.migration.pg.unparser;

import com.huawei.hwclouds.migration.pg.UnParser;
import com.huawei.hwclouds.migration.pg.UnParserAnnotation;
import com.huawei.hwclouds.migration.pg.UnParserContext;
import com.huawei.hwclouds.migration.pg.nodes.Indirection;
import com.huawei.hwclouds.migration.pg.util.SqlDialect;
import com.huawei.hwclouds.migration.pg.writer.SqlWriter;

/**
 * Writes the elements of an indirection one after another, e.g. ".b[1]".
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = Indirection.class)
public class IndirectionUnParser implements UnParser<Indirection> {
    @Override
    public void unParse(Indirection sqlNode, SqlWriter writer, UnParserContext context) {
        // No separator is added, because each element writes its own leading "." or "["; ".b"
        // followed by "[1]" gives ".b[1]". An empty list writes nothing.
        for (int i = 0; i < sqlNode.getIndirectionElSqlNodeList().getNodes().size(); i++) {
            sqlNode.getIndirectionElSqlNodeList().getNodes().get(i).unParse(writer, context);
        }
    }
}
