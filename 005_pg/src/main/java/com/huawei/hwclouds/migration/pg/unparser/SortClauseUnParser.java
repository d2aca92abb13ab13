/*
 * Writes an ORDER BY clause for DWS, rendering each sort key's expression followed by its ordering
 * options, with commas between keys.
 */
package com.huawei.hwclouds.migration.pg.unparser;

import com.huawei.hwclouds.migration.pg.UnParser;
import com.huawei.hwclouds.migration.pg.UnParserAnnotation;
import com.huawei.hwclouds.migration.pg.UnParserContext;
import com.huawei.hwclouds.migration.pg.nodes.SortBy;
import com.huawei.hwclouds.migration.pg.nodes.SortClause;
import com.huawei.hwclouds.migration.pg.util.SqlDialect;
import com.huawei.hwclouds.migration.pg.writer.SqlWriter;

import java.util.List;

@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = SortClause.class)
public class SortClauseUnParser implements UnParser<SortClause> {
    @Override
    public void unParse(SortClause sqlNode, SqlWriter writer, UnParserContext context) {
        writer.append("ORDER BY ");
        List<SortBy> sortByList = sqlNode.getSortBySqlNodeList().getNodes();
        for (int i = 0; i < sortByList.size(); i++) {
            SortBy sortBy = sortByList.get(i);
            sortBy.getExpression().unParse(writer, context);
            // A USING operator replaces ASC/DESC: when both are set, only the operator is written.
            if (sortBy.getQualAllOp() != null) {
                writer.writeSpace().append("USING ").append(sortBy.getQualAllOp()).writeSpace();
            } else if (sortBy.getOptAscDesc() != null) {
                writer.writeSpace().append(sortBy.getOptAscDesc()).writeSpace();
            }
            // Spaces are written on both sides of each option, so an item with DESC and NULLS LAST
            // comes out as "a DESC  NULLS LAST ", with a double space.
            if (sortBy.getOptNullsOrder() != null) {
                writer.writeSpace().append(sortBy.getOptNullsOrder()).writeSpace();
            }
            if (i != sortByList.size() - 1) {
                writer.append(", ");
            }
            // Comments are written after the separating comma, so they follow the whole item
            // rather than coming before the comma.
            if (sortBy.getComments() != null && !sortBy.getComments().isEmpty()) {
                unParseComment(sortBy, writer);
            }
        }
    }
}
