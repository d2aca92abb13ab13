/*
 * Writes the header of a FOR loop in one of two forms. When an index name is set it is a numeric
 * range, "i IN [REVERSE] low..high". Otherwise it is a record loop, "rec IN", over a named cursor
 * with optional arguments or over a parenthesized query.
 */
package com.huawei.hwclouds.migration.oracle.unparser;

import com.huawei.hwclouds.migration.oracle.UnParser;
import com.huawei.hwclouds.migration.oracle.UnParserAnnotation;
import com.huawei.hwclouds.migration.oracle.UnParserContext;
import com.huawei.hwclouds.migration.oracle.model.CursorLoopParam;
import com.huawei.hwclouds.migration.oracle.util.SqlDialect;
import com.huawei.hwclouds.migration.oracle.writer.SqlWriter;

@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = CursorLoopParam.class)
public class CursorLoopParamUnParser implements UnParser<CursorLoopParam> {
    @Override
    public void unParse(CursorLoopParam sqlNode, SqlWriter writer, UnParserContext context) {
        if (sqlNode.getIndexName() != null) {
            writer.append(sqlNode.getIndexName()).writeSpace(1).append("IN ");
            if (sqlNode.isExistReverse()) {
                writer.append("REVERSE ");
            }
            sqlNode.getLowerBound().unParse(writer, context);
            writer.append("..");
            // The count-in-for-loop flag is raised after the lower bound and before the upper
            // bound, so here only the upper bound is unparsed with it set; this method never
            // clears it.
            context.setCountInForLoop(true);
            sqlNode.getUpperBound().unParse(writer, context);
        } else {
            // The record name is written from its identifier, or from its bind variable when it
            // has no identifier.
            if (sqlNode.getRecordName().getIdentifier() != null) {
                writer.append(sqlNode.getRecordName().getIdentifier()).writeSpace(1);
            } else {
                sqlNode.getRecordName().getBindVariable().unParse(writer, context);
            }
            writer.append("IN ");
            if (sqlNode.getCursorName() != null) {
                // A cursor name given as a bind variable is used ahead of its general element.
                if (sqlNode.getCursorName().getBindVariable() != null) {
                    sqlNode.getCursorName().getBindVariable().unParse(writer, context);
                } else {
                    sqlNode.getCursorName().getGeneralElement().unParse(writer, context);
                }
                if (sqlNode.getExpressions() != null) {
                    writer.append("( ");
                    // Arguments are joined by ", " inside "( " and " ) ", so cursor c with
                    // arguments x and y gives c( x, y ); an empty list gives "(  ) ".
                    for (int i = 0; i < sqlNode.getExpressions().getNodes().size(); i++) {
                        sqlNode.getExpressions().getNodes().get(i).unParse(writer, context);
                        if (i != sqlNode.getExpressions().getNodes().size() - 1) {
                            writer.append(", ");
                        }
                    }
                    writer.append(" ) ");
                }
            } else {
                writer.append("( ");
                sqlNode.getSelectStatement().unParse(writer, context);
                writer.append(" ) ");
            }
        }
    }
}
