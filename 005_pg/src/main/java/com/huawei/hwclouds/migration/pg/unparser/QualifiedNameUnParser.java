/*
 * Writes a qualified name as its base identifier, followed by its indirection node when one
 * exists.
 */
package com.huawei.hwclouds.migration.pg.unparser;

import com.huawei.hwclouds.migration.pg.UnParser;
import com.huawei.hwclouds.migration.pg.UnParserAnnotation;
import com.huawei.hwclouds.migration.pg.UnParserContext;
import com.huawei.hwclouds.migration.pg.nodes.QualifiedName;
import com.huawei.hwclouds.migration.pg.util.SqlDialect;
import com.huawei.hwclouds.migration.pg.writer.SqlWriter;

/**
 * QualifiedNameUnParser
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = QualifiedName.class)
public class QualifiedNameUnParser implements UnParser<QualifiedName> {
    @Override
    public void unParse(QualifiedName sqlNode, SqlWriter writer, UnParserContext context) {
        // Every $$ in the identifier becomes the literal DWS_DSC_DOUBLE_DOLLAR, so the name cannot
        // be read as the dollar-quote delimiter that opens and closes procedural bodies.
        String colId = sqlNode.getColId().replace("$$", "DWS_DSC_DOUBLE_DOLLAR");

        writer.append(colId);
        if (sqlNode.getIndirection() != null) {
            sqlNode.getIndirection().unParse(writer, context);
        }
    }
}
