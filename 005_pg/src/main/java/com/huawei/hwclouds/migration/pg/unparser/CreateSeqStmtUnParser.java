/*
 * Writes CREATE SEQUENCE with an optional IF NOT EXISTS and the qualified name, then each sequence
 * option as rendered by its own unparser.
 */
package com.huawei.hwclouds.migration.pg.unparser;

import com.huawei.hwclouds.migration.pg.UnParser;
import com.huawei.hwclouds.migration.pg.UnParserAnnotation;
import com.huawei.hwclouds.migration.pg.UnParserContext;
import com.huawei.hwclouds.migration.pg.nodes.CreateSeqStmt;
import com.huawei.hwclouds.migration.pg.util.SqlDialect;
import com.huawei.hwclouds.migration.pg.writer.SqlWriter;

/**
 * CreateSeqStmtUnParser
 *
 */

@UnParserAnnotation(sqlNode = CreateSeqStmt.class, dialect = SqlDialect.DWS)
public class CreateSeqStmtUnParser implements UnParser<CreateSeqStmt> {
    @Override
    public void unParse(CreateSeqStmt sqlNode, SqlWriter writer, UnParserContext context) {
        writer.append("CREATE ");
        writer.append("SEQUENCE ");

        if (sqlNode.isIfNotExist()) {
            writer.append("IF NOT EXISTS ");
        }

        writer.append(sqlNode.getQualifiedName());

        if (sqlNode.getSeqOptList() != null) {
            // The space is written before each option rather than after it, so the output has no
            // trailing space. For example, two options give "CREATE SEQUENCE s opt1 opt2".
            for (int i = 0; i < sqlNode.getSeqOptList().getNodes().size(); i++) {
                writer.writeSpace();
                sqlNode.getSeqOptList().getNodes().get(i).unParse(writer, context);
            }
        }
    }
}
