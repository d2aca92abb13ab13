/*
 * Writes an INSERT statement by emitting the INSERT keyword and then handing off to the
 * single-table or multi-table insert node. If both are set, both are written, single-table first.
 */
package com.huawei.hwclouds.migration.oracle.unparser;

import com.huawei.hwclouds.migration.oracle.UnParser;
import com.huawei.hwclouds.migration.oracle.UnParserAnnotation;
import com.huawei.hwclouds.migration.oracle.UnParserContext;
import com.huawei.hwclouds.migration.oracle.model.InsertStatement;
import com.huawei.hwclouds.migration.oracle.util.SqlDialect;
import com.huawei.hwclouds.migration.oracle.writer.SqlWriter;

/**
 * UnParser for {@link InsertStatement}
 *
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = InsertStatement.class)
public class InsertStatementUnParser implements UnParser<InsertStatement> {

    @Override
    public void unParse(InsertStatement sqlNode, SqlWriter writer, UnParserContext context) {
        // A null variable, or any value other than ALL compared ignoring case, writes INSERT. With
        // ALL, nothing is written here before the child nodes.
        if ((sqlNode.getVariable() == null) || !sqlNode.getVariable().equalsIgnoreCase("ALL")) {
            writer.append(" INSERT ");
        }
        if (sqlNode.getSingleTableInsert() != null) {
            sqlNode.getSingleTableInsert().unParse(writer, context);
        }
        if (sqlNode.getMultiTableInsert() != null) {
            sqlNode.getMultiTableInsert().unParse(writer, context);
        }
    }
}
