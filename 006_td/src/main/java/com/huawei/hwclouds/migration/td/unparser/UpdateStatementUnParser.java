package com.huawei.hwclouds.migration.td.unparser;

import com.huawei.hwclouds.migration.td.UnParser;
import com.huawei.hwclouds.migration.td.UnParserAnnotation;
import com.huawei.hwclouds.migration.td.UnParserContext;
import com.huawei.hwclouds.migration.td.nodes.UpdateStatement;
import com.huawei.hwclouds.migration.td.util.SqlDialect;
import com.huawei.hwclouds.migration.td.writer.SqlWriter;

/**
 * UpdateStatementUnParser
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = UpdateStatement.class)
public class UpdateStatementUnParser implements UnParser<UpdateStatement> {
    /**
     * Builds an UPDATE statement in a fixed order. The order is the table name, an optional AS and
     * alias, an optional FROM list, the SET list, a newline and then an optional WHERE clause,
     * with each sub-node rendering its own part.
     */
    @Override
    public void unParse(UpdateStatement sqlNode, SqlWriter writer, UnParserContext context) {
        writer.append("UPDATE").writeSpace().append(sqlNode.getTableName()).writeSpace();
        // Only the presence of the AS value matters, and the literal keyword AS is written in its
        // place. Table t with AS and alias a begins "UPDATE t AS a ".
        if (sqlNode.getAs() != null) {
            writer.append("AS").writeSpace();
        }
        if (sqlNode.getAliasName() != null) {
            writer.append(sqlNode.getAliasName()).writeSpace();
        }
        if (sqlNode.getFromSpecList() != null) {
            writer.append("FROM").writeSpace();
            sqlNode.getFromSpecList().unParse(writer, context);
            // The FROM list is separated from SET by a space.
            writer.writeSpace();
        }

        // The SET list has no null check, so every update node must carry one. The newline after
        // it puts any WHERE clause on the next line.
        writer.append("SET").writeSpace();
        sqlNode.getSetSpecList().unParse(writer, context);
        writer.newLine();
        if (sqlNode.getWhereClause() != null) {
            sqlNode.getWhereClause().unParse(writer, context);
        }
    }
}
