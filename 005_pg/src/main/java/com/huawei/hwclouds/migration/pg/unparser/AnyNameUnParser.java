/*
 * Writes an AnyName node for the DWS dialect by appending its column identifier and then, when
 * present, its attribute text, with nothing added between or after them.
 */
package com.huawei.hwclouds.migration.pg.unparser;

import com.huawei.hwclouds.migration.pg.UnParser;
import com.huawei.hwclouds.migration.pg.UnParserAnnotation;
import com.huawei.hwclouds.migration.pg.UnParserContext;
import com.huawei.hwclouds.migration.pg.nodes.AnyName;
import com.huawei.hwclouds.migration.pg.util.SqlDialect;
import com.huawei.hwclouds.migration.pg.writer.SqlWriter;

/**
 * AnyNameUnParser
 *
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = AnyName.class)
public class AnyNameUnParser implements UnParser<AnyName> {
    @Override
    public void unParse(AnyName sqlNode, SqlWriter writer, UnParserContext context) {
        writer.append(sqlNode.getColId());
        // Attributes are optional; when null, only the identifier is written.
        if (sqlNode.getAttrs() != null) {
            writer.append(sqlNode.getAttrs());
        }
    }
}
