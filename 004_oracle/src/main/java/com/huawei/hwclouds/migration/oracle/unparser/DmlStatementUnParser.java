/*
 * Writes a DML statement as DWS SQL by switching on the node's option string and delegating to the
 * one child statement that string names. Only the option picks the child, so the matching getter
 * must be non-null for the chosen case.
 */
package com.huawei.hwclouds.migration.oracle.unparser;

import com.huawei.hwclouds.migration.oracle.UnParser;
import com.huawei.hwclouds.migration.oracle.UnParserAnnotation;
import com.huawei.hwclouds.migration.oracle.UnParserContext;
import com.huawei.hwclouds.migration.oracle.model.DmlStatement;
import com.huawei.hwclouds.migration.oracle.util.SqlDialect;
import com.huawei.hwclouds.migration.oracle.writer.SqlWriter;

@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = DmlStatement.class)
public class DmlStatementUnParser implements UnParser<DmlStatement> {
    @Override
    public void unParse(DmlStatement sqlNode, SqlWriter writer, UnParserContext unParserContext) {

        // A switch on a String throws NullPointerException when the option is null, and matching
        // is exact and case-sensitive.
        switch (sqlNode.getOption()) {
            case "deleteStatement":
                sqlNode.getDeleteStatement().unParse(writer, unParserContext);
                break;
            case "updateStatement":
                sqlNode.getUpdateStatement().unParse(writer, unParserContext);
                break;
            case "insertStatement":
                sqlNode.getInsertStatement().unParse(writer, unParserContext);
                break;
            case "mergeStatement":
                sqlNode.getMergeStatement().unParse(writer, unParserContext);
                break;
            case "lockTableStatement":
                sqlNode.getLockTableStatement().unParse(writer, unParserContext);
                break;
            case "selectStatement":
                sqlNode.getSelectStatement().unParse(writer, unParserContext);
                break;
            case "explainStatement":
                sqlNode.getExplainStatement().unParse(writer, unParserContext);
                break;
            // An option not listed above, such as a misspelled name, writes nothing and raises no
            // error.
            default:
                break;
        }
    }

}
