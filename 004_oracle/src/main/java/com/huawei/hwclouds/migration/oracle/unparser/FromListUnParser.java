/*
 * Writes one FROM item: its table reference followed by any join clauses, optionally wrapped in
 * parentheses, and always ending with a space.
 */
package com.huawei.hwclouds.migration.oracle.unparser;

import com.huawei.hwclouds.migration.oracle.UnParser;
import com.huawei.hwclouds.migration.oracle.UnParserAnnotation;
import com.huawei.hwclouds.migration.oracle.UnParserContext;
import com.huawei.hwclouds.migration.oracle.model.FromList;
import com.huawei.hwclouds.migration.oracle.model.JoinClause;
import com.huawei.hwclouds.migration.oracle.util.SqlDialect;
import com.huawei.hwclouds.migration.oracle.writer.SqlWriter;

import java.util.List;

/**
 * FromList
 *
 * FromList sql unparse processing class
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = FromList.class)
public class FromListUnParser implements UnParser<FromList> {
    @Override
    public void unParse(FromList sqlNode, SqlWriter writer, UnParserContext context) {
        // The parentheses wrap both the table reference and all its joins.
        if (sqlNode.isBrackets()) {
            writer.append("(");
        }
        if (sqlNode.getTableReference() != null) {
            sqlNode.getTableReference().unParse(writer, context);
        }
        List<JoinClause> joinClauses = sqlNode.getJoinClauses().getNodes();
        if (joinClauses != null && joinClauses.size() > 0) {
            // Each join is followed by a space so that consecutive joins stay separated.
            for (int i = 0; i < joinClauses.size(); i++) {
                joinClauses.get(i).unParse(writer, context);
                writer.writeSpace(1);
            }
        }
        if (sqlNode.isBrackets()) {
            writer.append(")");
        }
        // This trailing space lets the caller append a comma or a LEFT JOIN directly after the
        // item.
        writer.writeSpace(1);
    }
}
