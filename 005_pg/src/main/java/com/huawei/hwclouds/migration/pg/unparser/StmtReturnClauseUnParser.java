/*
 * Writes the part of a DWS RETURN statement after its keyword: an optional NEXT or QUERY [EXECUTE]
 * modifier, one value source, and an optional USING list. Every piece begins with its own leading
 * space, so the output can follow a preceding keyword with no separator added by the caller.
 */
package com.huawei.hwclouds.migration.pg.unparser;

import com.huawei.hwclouds.migration.pg.UnParser;
import com.huawei.hwclouds.migration.pg.UnParserAnnotation;
import com.huawei.hwclouds.migration.pg.UnParserContext;
import com.huawei.hwclouds.migration.pg.nodes.StmtReturnClause;
import com.huawei.hwclouds.migration.pg.util.SqlDialect;
import com.huawei.hwclouds.migration.pg.writer.SqlWriter;

@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = StmtReturnClause.class)
public class StmtReturnClauseUnParser implements UnParser<StmtReturnClause> {
    @Override
    public void unParse(StmtReturnClause sqlNode, SqlWriter writer, UnParserContext context) {
        // NEXT takes priority over QUERY, and EXECUTE is considered only under QUERY, so a node
        // with execute set but query unset writes no EXECUTE.
        if (sqlNode.isNext()) {
            writer.writeSpace().append("NEXT");
        } else if (sqlNode.isQuery()) {
            writer.writeSpace().append("QUERY");
            if (sqlNode.isExecute()) {
                writer.writeSpace().append("EXECUTE");
            }
        }
        // The value source is chosen in order: expression, then SQL expression, then select
        // statement, and at most one of them is written.
        if (sqlNode.getExpression() != null) {
            writer.writeSpace();
            sqlNode.getExpression().unParse(writer, context);
        } else if (sqlNode.getSqlExpression() != null) {
            writer.writeSpace();
            sqlNode.getSqlExpression().unParse(writer, context);
        } else if (sqlNode.getSelectStmt() != null) {
            writer.writeSpace();
            sqlNode.getSelectStmt().unParse(writer, context);
        }
        // An empty using list is skipped as well as a null one, so no bare "USING" is left at the
        // end.
        if (sqlNode.getUsingList()!=null && !sqlNode.getUsingList().isEmpty()){
            writer.writeSpace().append("USING").writeSpace();
            sqlNode.getUsingList().unParse(writer,context);
        }
    }
}
