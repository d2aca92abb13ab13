/*
 * Writes ALTER TABLE <relation> ADD <constraint> for the DWS dialect, with the relation and the
 * constraint rendered by their own nodes and the keywords and spaces between them supplied here.
 */
package com.huawei.hwclouds.migration.pg.unparser;

import com.huawei.hwclouds.migration.pg.UnParser;
import com.huawei.hwclouds.migration.pg.UnParserAnnotation;
import com.huawei.hwclouds.migration.pg.UnParserContext;
import com.huawei.hwclouds.migration.pg.nodes.AlterTableConstraintStmt;
import com.huawei.hwclouds.migration.pg.util.SqlDialect;
import com.huawei.hwclouds.migration.pg.writer.SqlWriter;

/**
 * AlterTableConstraintStmtUnParser
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = AlterTableConstraintStmt.class)
public class AlterTableConstraintStmtUnParser implements UnParser<AlterTableConstraintStmt> {
    @Override
    public void unParse(AlterTableConstraintStmt sqlNode, SqlWriter writer, UnParserContext context) {

        writer.append("ALTER TABLE ");
        sqlNode.getRelationExpr().unParse(writer, context);
        writer.append(" ADD ");
        sqlNode.getTableConstraint().unParse(writer, context);
    }
}
