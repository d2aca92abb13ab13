/*
 * Writes a CREATE FOREIGN TABLE statement in fixed clause order: the names, the element list, an
 * optional partition bound, an optional INHERITS list, then SERVER and the generic options, which
 * are delegated to their own unparser.
 */
package com.huawei.hwclouds.migration.pg.unparser;

import com.huawei.hwclouds.migration.pg.UnParser;
import com.huawei.hwclouds.migration.pg.UnParserAnnotation;
import com.huawei.hwclouds.migration.pg.UnParserContext;
import com.huawei.hwclouds.migration.pg.nodes.CreateForeignTableStmt;
import com.huawei.hwclouds.migration.pg.util.SqlDialect;
import com.huawei.hwclouds.migration.pg.writer.SqlWriter;

/**
 * CreateForeignTableStmtUnParser
 *
 */

@UnParserAnnotation(sqlNode = CreateForeignTableStmt.class, dialect = SqlDialect.DWS)
public class CreateForeignTableStmtUnParser implements UnParser<CreateForeignTableStmt> {
    @Override
    public void unParse(CreateForeignTableStmt sqlNode, SqlWriter writer, UnParserContext context) {
        writer.append("CREATE FOREIGN TABLE ");
        if (sqlNode.isIfNotExists()) {
            writer.append("IF NOT EXISTS ");
        }

        // The first name is optional. When PARTITION OF is set, it comes before that keyword, and
        // the second name, which is always written, follows it.
        if (sqlNode.getFQualifiedName() != null) {
            // create foreign table schema.table_name
            writer.append(sqlNode.getFQualifiedName()).writeSpace();
        }

        if (sqlNode.isPartitionOf()) {
            writer.append("PARTITION OF ");
        }

        writer.append(sqlNode.getSQualifiedName()).writeSpace();
        writer.append("( ");
        writer.newLine();
        // The element list must be non-null. Elements are separated by a comma and a newline, with
        // none after the last.
        for (int i = 0; i < sqlNode.getTableElementList().getNodes().size(); i++) {
            sqlNode.getTableElementList().getNodes().get(i).unParse(writer, context);
            if (i != sqlNode.getTableElementList().getNodes().size() - 1) {
                writer.append(", ").newLine();
            }
        }
        writer.append(") ");

        if (sqlNode.getPartitionBoundSpec() != null) {
            sqlNode.getPartitionBoundSpec().unParse(writer, context);
        }

        if (sqlNode.getOptInherit() != null) {
            writer.append("INHERITS ( ");
            // Each parent name is followed by a space, so [a, b] gives "INHERITS ( a , b ) ".
            for (int i = 0; i < sqlNode.getOptInherit().size(); i++) {
                writer.append(sqlNode.getOptInherit().get(i)).writeSpace();
                if (i != sqlNode.getOptInherit().size() - 1) {
                    writer.append(", ");
                }
            }
            writer.append(") ");
        }

        writer.append("SERVER ").append(sqlNode.getName()).writeSpace();
        // The generic options must be non-null; they write the OPTIONS clause themselves.
        sqlNode.getCreateGenericOptions().unParse(writer, context);
    }
}
