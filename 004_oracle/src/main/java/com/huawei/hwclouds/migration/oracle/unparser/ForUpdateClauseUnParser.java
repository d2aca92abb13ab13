package com.huawei.hwclouds.migration.oracle.unparser;

import com.huawei.hwclouds.migration.oracle.UnParser;
import com.huawei.hwclouds.migration.oracle.UnParserAnnotation;
import com.huawei.hwclouds.migration.oracle.UnParserContext;
import com.huawei.hwclouds.migration.oracle.model.ForUpdateClause;
import com.huawei.hwclouds.migration.oracle.model.Identifier;
import com.huawei.hwclouds.migration.oracle.util.SqlDialect;
import com.huawei.hwclouds.migration.oracle.writer.SqlWriter;

import java.util.List;

/**
 * Writes FOR UPDATE with its OF column list and its NOWAIT, WAIT n or SKIP LOCKED option.
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = ForUpdateClause.class)
public class ForUpdateClauseUnParser implements UnParser<ForUpdateClause> {
    @Override
    public void unParse(ForUpdateClause sqlNode, SqlWriter writer, UnParserContext context) {
        writer.append("FOR UPDATE");
        if (sqlNode.getForUpdateOfPart() != null) {
            List<Identifier> columns = sqlNode.getForUpdateOfPart().getNodes();
            writer.append(" OF ");
            for (int i = 0; i < columns.size(); i++) {
                columns.get(i).unParse(writer, context);
                if (i != columns.size() - 1) {
                    writer.append(", ");
                }
            }
        }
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
