/*
 * Writes one IS test that follows an expression: IS, an optional NOT, then either a single keyword
 * or an OF type list. The keyword form is used whenever a keyword is set. Otherwise the OF form
 * writes an optional TYPE and a parenthesised list with an optional ONLY, writing each data type
 * through its own unparser.
 */
package com.huawei.hwclouds.migration.oracle.unparser;

import com.huawei.hwclouds.migration.oracle.UnParser;
import com.huawei.hwclouds.migration.oracle.UnParserAnnotation;
import com.huawei.hwclouds.migration.oracle.UnParserContext;
import com.huawei.hwclouds.migration.oracle.model.LogicalOperation;
import com.huawei.hwclouds.migration.oracle.util.SqlDialect;
import com.huawei.hwclouds.migration.oracle.writer.SqlWriter;

@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = LogicalOperation.class)
public class LogicalOperationUnParser implements UnParser<LogicalOperation> {

    @Override
    public void unParse(LogicalOperation sqlNode, SqlWriter writer, UnParserContext context) {
        writer.append("IS ");
        if (sqlNode.isExistNot()) {
            writer.append("NOT ");
        }
        // A keyword such as NULL gives IS NULL or IS NOT NULL, followed by a trailing space.
        if (sqlNode.getOperationKeyword() != null) {
            writer.append(sqlNode.getOperationKeyword()).writeSpace(1);
        } else {
            writer.append("OF ");
            if (sqlNode.isExistType()) {
                writer.append("TYPE ");
            }
            writer.append("( ");
            if (sqlNode.isExistOnly()) {
                writer.append("ONLY ");
            }
            // Types t1 and t2 with TYPE and ONLY set give IS OF TYPE ( ONLY t1, t2), with commas
            // only between types.
            for (int i = 0; i < sqlNode.getDataType().size(); i++) {
                sqlNode.getDataType().get(i).unParse(writer, context);
                if (i != sqlNode.getDataType().size() - 1) {
                    writer.append(", ");
                }
            }
            writer.append(") ");
        }
    }
}
