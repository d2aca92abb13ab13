/*
 * Writes one join: an optional partition clause, the join type, JOIN, the joined table with its
 * own optional partition, then an ON condition and/or a USING column list. unParse writes
 * everything up to the table, and dealWithJoinParts then appends the join condition, so the
 * condition always follows the table.
 */
package com.huawei.hwclouds.migration.oracle.unparser;

import com.huawei.hwclouds.migration.oracle.UnParser;
import com.huawei.hwclouds.migration.oracle.UnParserAnnotation;
import com.huawei.hwclouds.migration.oracle.UnParserContext;
import com.huawei.hwclouds.migration.oracle.model.Identifier;
import com.huawei.hwclouds.migration.oracle.model.JoinClause;
import com.huawei.hwclouds.migration.oracle.util.SqlDialect;
import com.huawei.hwclouds.migration.oracle.writer.SqlWriter;

import java.util.List;

/**
 * UnParser for {@link JoinClause}
 *
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = JoinClause.class)
public class JoinClauseUnParser implements UnParser<JoinClause> {

    @Override
    public void unParse(JoinClause sqlNode, SqlWriter writer, UnParserContext context) {
        if (sqlNode.getQueryPartitionClause() != null) {
            sqlNode.getQueryPartitionClause().unParse(writer, context);
        }
        if (sqlNode.getJoinType() != null) {
            // The type text is written as held, for example LEFT OUTER. With no type the result is
            // a plain JOIN, which SQL treats as an inner join.
            writer.writeSpace(1).append(sqlNode.getJoinType()).writeSpace(1);
        }
        // Combined with the spaces around the type, this gives a doubled space, for example ' LEFT
        // JOIN '. SQL ignores the extra whitespace.
        writer.append(" JOIN ");
        sqlNode.getSqlTableRef().unParse(writer, context);
        if (sqlNode.getJoinQueryPartition() != null) {
            sqlNode.getJoinQueryPartition().unParse(writer, context);
        }
        dealWithJoinParts(sqlNode, writer, context);
    }

    /**
     * ON and USING are checked independently. If both are set, both are written with ON first; if
     * neither is set, nothing follows the table.
     */
    private void dealWithJoinParts(JoinClause sqlNode, SqlWriter writer, UnParserContext context) {
        if (sqlNode.getJoinOnPart() != null) {
            writer.append(" ON ");
            sqlNode.getJoinOnPart().getExpression().unParse(writer, context);
        }
        if (sqlNode.getJoinUsingPart() != null) {
            List<Identifier> columns = sqlNode.getJoinUsingPart().getNodes();
            writer.append(" USING (");
            // Columns a and b give USING (a, b), and an empty list gives USING ().
            for (int i = 0; i < columns.size(); i++) {
                writer.append(columns.get(i).getIdentifier());
                if (i != columns.size() - 1) {
                    writer.append(", ");
                }
            }
            writer.append(")");
        }
    }
}
