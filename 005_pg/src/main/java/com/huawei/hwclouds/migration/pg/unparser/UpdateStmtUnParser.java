/*
 * Writes an UPDATE statement in clause order: an optional WITH clause, the target relation with
 * its alias, the SET list, an optional FROM clause, then either a WHERE condition or a WHERE
 * CURRENT OF cursor. Each sub-node is rendered by its own unparser through the shared writer and
 * context.
 */
package com.huawei.hwclouds.migration.pg.unparser;

import com.huawei.hwclouds.migration.pg.UnParser;
import com.huawei.hwclouds.migration.pg.UnParserAnnotation;
import com.huawei.hwclouds.migration.pg.UnParserContext;
import com.huawei.hwclouds.migration.pg.nodes.UpdateStmt;
import com.huawei.hwclouds.migration.pg.util.SqlDialect;
import com.huawei.hwclouds.migration.pg.writer.SqlWriter;

/**
 * unparser for update
 *
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = UpdateStmt.class)
public class UpdateStmtUnParser implements UnParser<UpdateStmt> {
    @Override
    public void unParse(UpdateStmt sqlNode, SqlWriter writer, UnParserContext context) {
        if (sqlNode.getWithClause() != null) {
            sqlNode.getWithClause().unParse(writer, context);
        }
        writer.append("UPDATE ");
        sqlNode.getRelationExprOptAlias().unParse(writer, context);
        writer.append(" SET ");
        sqlNode.getSetClauseList().unParse(writer, context);
        // A space always follows the SET list, and another follows FROM. Because " WHERE " brings
        // its own leading space, the output can contain double spaces.
        writer.writeSpace();
        if (sqlNode.getFromClause() != null) {
            sqlNode.getFromClause().unParse(writer, context);
            writer.writeSpace();
        }

        // A WHERE condition wins. The cursor form is written only when there is no condition.
        if (sqlNode.getWhereClause() != null) {
            writer.append(" WHERE ");
            sqlNode.getWhereClause().unParse(writer, context);
        } else if (sqlNode.getWhereCurrentName() != null) {
            writer.append(" WHERE CURRENT OF ").append(sqlNode.getWhereCurrentName());
        }
    }
}
