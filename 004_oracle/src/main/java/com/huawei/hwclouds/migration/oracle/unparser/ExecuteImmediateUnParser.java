/*
 * Writes an EXECUTE IMMEDIATE statement as DWS SQL: the dynamic SQL expression, then the optional
 * INTO, USING and dynamic returning clauses in that order. No EXECUTE keyword is written here.
 */
package com.huawei.hwclouds.migration.oracle.unparser;

import com.huawei.hwclouds.migration.oracle.UnParser;
import com.huawei.hwclouds.migration.oracle.UnParserAnnotation;
import com.huawei.hwclouds.migration.oracle.UnParserContext;
import com.huawei.hwclouds.migration.oracle.model.ExecuteImmediate;
import com.huawei.hwclouds.migration.oracle.util.SqlDialect;
import com.huawei.hwclouds.migration.oracle.writer.SqlWriter;

@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = ExecuteImmediate.class)
public class ExecuteImmediateUnParser implements UnParser<ExecuteImmediate> {
    @Override
    public void unParse(ExecuteImmediate sqlNode, SqlWriter writer, UnParserContext unParserContext) {

        // The flag is true only while the dynamic SQL expression is written, so the INTO, USING
        // and returning clauses are written with it false.
        unParserContext.setExecuteImmediate(true);

        sqlNode.getExpression().unParse(writer, unParserContext);

        unParserContext.setExecuteImmediate(false);

        if (sqlNode.getIntoClause() != null) {
            sqlNode.getIntoClause().unParse(writer, unParserContext);
        }
        if (sqlNode.getUsingClause() != null) {
            sqlNode.getUsingClause().unParse(writer, unParserContext);
        }
        if (sqlNode.getDynamicReturningClause() != null) {
            // The node's returning keyword text is written before its INTO clause, separated by
            // one space.
            writer.append(sqlNode.getDynamicReturningClause().getReturnType()).writeSpace(1);
            sqlNode.getDynamicReturningClause().getIntoClause().unParse(writer, unParserContext);
        }
    }
}
