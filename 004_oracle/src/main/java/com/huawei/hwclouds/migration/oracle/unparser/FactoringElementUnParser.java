/*
 * Writes one named subquery element of a WITH clause. It writes the query name, an optional
 * parenthesised column list, then AS with the subquery and optional ORDER BY inside parentheses,
 * and finally any SEARCH and CYCLE clauses. Each nested part is passed to its own unparser with
 * the shared writer and context.
 */
package com.huawei.hwclouds.migration.oracle.unparser;

import com.huawei.hwclouds.migration.oracle.UnParser;
import com.huawei.hwclouds.migration.oracle.UnParserAnnotation;
import com.huawei.hwclouds.migration.oracle.UnParserContext;
import com.huawei.hwclouds.migration.oracle.model.FactoringElement;
import com.huawei.hwclouds.migration.oracle.model.Identifier;
import com.huawei.hwclouds.migration.oracle.util.SqlDialect;
import com.huawei.hwclouds.migration.oracle.writer.SqlWriter;

import java.util.List;

/**
 * Factoring Element
 *
 * Factoring Element sql  unparse processing class
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = FactoringElement.class)
public class FactoringElementUnParser implements UnParser<FactoringElement> {
    @Override
    public void unParse(FactoringElement sqlNode, SqlWriter writer, UnParserContext context) {
        // The query name is written from its raw identifier text, with one space on each side.
        writer.writeSpace(1).append(sqlNode.getQueryName().getIdentifier()).writeSpace(1);
        if (sqlNode.getParenColumnList() != null) {
            List<Identifier> columnList = sqlNode.getParenColumnList().getNodes();
            writer.append("( ");
            // A comma goes between columns but not after the last one, so [a, b] gives "( a, b )".
            // An empty list still writes the parentheses.
            for (int i = 0; i < columnList.size(); i++) {
                writer.append(columnList.get(i).getIdentifier());
                if (i != columnList.size() - 1) {
                    writer.append(", ");
                }
            }
            writer.append(" )");
        }
        writer.append(" AS (");
        // The ORDER BY is kept inside the AS parentheses, directly after the subquery.
        sqlNode.getAsSubQuery().unParse(writer, context);
        if (sqlNode.getAsOrderBy() != null) {
            writer.writeSpace(1);
            sqlNode.getAsOrderBy().unParse(writer, context);
        }
        writer.append(")");
        // SEARCH and then CYCLE are written after the closing parenthesis, each preceded by a
        // space.
        if (sqlNode.getSearchClause() != null) {
            writer.writeSpace(1);
            sqlNode.getSearchClause().unParse(writer, context);
        }
        if (sqlNode.getCycleClause() != null) {
            writer.writeSpace(1);
            sqlNode.getCycleClause().unParse(writer, context);
        }
    }
}
