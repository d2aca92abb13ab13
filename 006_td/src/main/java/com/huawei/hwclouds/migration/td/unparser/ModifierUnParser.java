package com.huawei.hwclouds.migration.td.unparser;

import com.huawei.hwclouds.migration.td.UnParser;
import com.huawei.hwclouds.migration.td.UnParserAnnotation;
import com.huawei.hwclouds.migration.td.UnParserContext;
import com.huawei.hwclouds.migration.td.nodes.Modifier;
import com.huawei.hwclouds.migration.td.util.SqlDialect;
import com.huawei.hwclouds.migration.td.writer.SqlWriter;

/**
 * ModifierUnParser
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = Modifier.class)
public class ModifierUnParser implements UnParser<Modifier> {
    /**
     * Writes the query name, a parenthesised comma-separated column list, AS and then the
     * parenthesised select expression.
     */
    @Override
    public void unParse(Modifier sqlNode, SqlWriter writer, UnParserContext context) {
        writer.append(sqlNode.getQueryName()).writeSpace();
        if (sqlNode.getColumnList() != null) {
            writer.append("(");
            // Separators go only between columns, so columns a and b give "a, b" with no trailing
            // comma.
            for (int i = 0; i < sqlNode.getColumnList().size(); i++) {
                writer.append(sqlNode.getColumnList().get(i));
                if (i < sqlNode.getColumnList().size() - 1) {
                    writer.append(", ");
                }
            }
            writer.append(") ");
        }
        // When the column list is null, the name is followed by a space, AS and the opening
        // parenthesis.
        writer.append("AS ( ");
        sqlNode.getSelectExpression().unParse(writer, context);
        writer.append(" )");
    }
}
