package com.huawei.hwclouds.migration.oracle.unparser;

import com.huawei.hwclouds.migration.oracle.UnParser;
import com.huawei.hwclouds.migration.oracle.UnParserAnnotation;
import com.huawei.hwclouds.migration.oracle.UnParserContext;
import com.huawei.hwclouds.migration.oracle.model.ColumnProperties;
import com.huawei.hwclouds.migration.oracle.util.SqlDialect;
import com.huawei.hwclouds.migration.oracle.writer.SqlWriter;

/**
 * LOB storage clauses are written only inside a block comment, so the clause is kept in the output
 * for reference but has no effect.
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = ColumnProperties.class)
public class ColumnPropertiesUnParser implements UnParser<ColumnProperties> {
    @Override
    public void unParse(ColumnProperties sqlNode, SqlWriter writer, UnParserContext context) {
        if (sqlNode.getLobStorageClause() != null) {
            writer.append("/* ");
            sqlNode.getLobStorageClause().unParse(writer, context);
            writer.append("*/ ");
        }
    }
}
