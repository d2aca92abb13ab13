package com.huawei.hwclouds.migration.oracle.unparser;

import com.huawei.hwclouds.migration.oracle.UnParser;
import com.huawei.hwclouds.migration.oracle.UnParserAnnotation;
import com.huawei.hwclouds.migration.oracle.UnParserContext;
import com.huawei.hwclouds.migration.oracle.model.ForUpdateClause;
import com.huawei.hwclouds.migration.oracle.model.Identifier;
import com.huawei.hwclouds.migration.oracle.util.SqlDialect;
import com.huawei.hwclouds.migration.oracle.writer.SqlWriter;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Writes FOR UPDATE with the tables of its OF column list and its NOWAIT, WAIT n or SKIP LOCKED
 * option.
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = ForUpdateClause.class)
public class ForUpdateClauseUnParser implements UnParser<ForUpdateClause> {
    @Override
    public void unParse(ForUpdateClause sqlNode, SqlWriter writer, UnParserContext context) {
        writer.append("FOR UPDATE");
        if (sqlNode.getForUpdateOfPart() != null) {
            // DWS takes tables after OF: each column's table or alias is written once. An
            // unqualified column names no table, so OF is then left out and the query's tables
            // are locked.
            Set<String> tables = new LinkedHashSet<>();
            for (Identifier column : sqlNode.getForUpdateOfPart().getNodes()) {
                // Takes the part before the column name, so e.sal gives e and s.e.sal also gives
                // e.
                String[] parts = column.getIdentifier().split("\\.");
                if (parts.length < 2) {
                    // One unqualified column drops the whole OF list, so plain FOR UPDATE locks
                    // all tables.
                    tables.clear();
                    break;
                }
                // LinkedHashSet keeps first-seen order and drops repeats: e.sal, e.comm, d.loc
                // give OF e, d.
                tables.add(parts[parts.length - 2]);
            }
            if (!tables.isEmpty()) {
                writer.append(" OF ").append(String.join(", ", tables));
            }
        }
        // Only one wait option is written; NOWAIT wins over SKIP LOCKED, which wins over WAIT n.
        if (sqlNode.getNoWait() != null) {
            writer.writeSpace(1).append(sqlNode.getNoWait());
        } else if (sqlNode.getSkipLocked() != null) {
            writer.writeSpace(1).append(sqlNode.getSkipLocked());
        } else if (sqlNode.getWithExpression() != null) {
            writer.append(" WAIT ");
            sqlNode.getWithExpression().unParse(writer, context);
        }
    }
}
