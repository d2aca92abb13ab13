/*
 * Writes one join for SqlDialect.DWS as its keywords, the joined table and at most one join
 * condition.
 */
package com.huawei.hwclouds.migration.pg.unparser;

import com.huawei.hwclouds.migration.pg.UnParser;
import com.huawei.hwclouds.migration.pg.UnParserAnnotation;
import com.huawei.hwclouds.migration.pg.UnParserContext;
import com.huawei.hwclouds.migration.pg.nodes.JoinClause;
import com.huawei.hwclouds.migration.pg.util.SqlDialect;
import com.huawei.hwclouds.migration.pg.writer.SqlWriter;

/**
 * Writes one join: its kind, the joined table and ON condition or USING column list.
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = JoinClause.class)
public class JoinClauseUnParser implements UnParser<JoinClause> {
    @Override
    public void unParse(JoinClause sqlNode, SqlWriter writer, UnParserContext context) {
        // Keywords are written in the order CROSS, NATURAL, join type, JOIN; a natural join of
        // type "LEFT" prints "NATURAL LEFT JOIN t".
        if (sqlNode.isCrossJoin()) {
            writer.append("CROSS ");
        }
        if (sqlNode.isNatural()) {
            writer.append("NATURAL ");
        }
        if (sqlNode.getJoinType() != null) {
            writer.append(sqlNode.getJoinType()).writeSpace();
        }
        writer.append("JOIN ");
        sqlNode.getTableRef().unParse(writer, context);
        // ON takes precedence over USING. When both are null, nothing follows the table, as in a
        // cross or natural join.
        if (sqlNode.getCondition() != null) {
            writer.append(" ON ");
            sqlNode.getCondition().unParse(writer, context);
        } else if (sqlNode.getNameList() != null) {
            // Names are joined with ", ", so ["a", "b"] prints "USING (a, b)".
            writer.append(" USING (").append(String.join(", ", sqlNode.getNameList())).append(")");
        }
    }
}
