/*
 * Emits a table rename as RENAME TABLE followed by the old name, the stored preposition and the
 * new name, separated by single spaces.
 */
package com.huawei.hwclouds.migration.td.unparser;

import com.huawei.hwclouds.migration.td.UnParser;
import com.huawei.hwclouds.migration.td.UnParserAnnotation;
import com.huawei.hwclouds.migration.td.UnParserContext;
import com.huawei.hwclouds.migration.td.nodes.RenameTable;
import com.huawei.hwclouds.migration.td.util.SqlDialect;
import com.huawei.hwclouds.migration.td.writer.SqlWriter;

/**
 * RenameTableUnParser
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = RenameTable.class)
public class RenameTableUnParser implements UnParser<RenameTable> {
    @Override
    public void unParse(RenameTable sqlNode, SqlWriter writer, UnParserContext context) {
        // The preposition is copied exactly as stored on the node, so old name a, preposition TO
        // and new name b give "RENAME TABLE a TO b".
        writer.append("RENAME TABLE ").append(sqlNode.getOldName()).writeSpace().append(sqlNode.getPreposition())
            .writeSpace().append(sqlNode.getNewName());
    }
}
