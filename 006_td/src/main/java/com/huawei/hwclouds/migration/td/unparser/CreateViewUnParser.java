/*
 * Writes a view definition in the target dialect, turning the source REPLACE flag into OR REPLACE.
 * A recursive view is rewritten as a plain view whose body is a parenthesised WITH RECURSIVE
 * common table expression named after the view. The select statement is written in place by its
 * own unParse, so the view text and the body share one writer.
 */
package com.huawei.hwclouds.migration.td.unparser;

import com.huawei.hwclouds.migration.td.UnParser;
import com.huawei.hwclouds.migration.td.UnParserAnnotation;
import com.huawei.hwclouds.migration.td.UnParserContext;
import com.huawei.hwclouds.migration.td.nodes.CreateView;
import com.huawei.hwclouds.migration.td.util.SqlDialect;
import com.huawei.hwclouds.migration.td.writer.SqlWriter;

/**
 * If this is create view statement, like below statement.
 *      CREATE [REPLACE] VIEW [database_name.] view_name [(column_list)]
 *        AS select_statement;
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = CreateView.class)
public class CreateViewUnParser implements UnParser<CreateView> {
    @Override
    public void unParse(CreateView sqlNode, SqlWriter writer, UnParserContext context) {
        writer.append("CREATE");
        if (sqlNode.isReplace()) {
            writer.writeSpace().append("OR REPLACE");
        }
        writer.writeSpace().append("VIEW").writeSpace();
        // Each double quote in the view name becomes a space, so a quoted name is written without
        // its quotes, for example "v" becomes " v ". Only the header uses this stripped name; the
        // recursive branch below reads getViewName() again and keeps any quotes.
        String viewName = sqlNode.getViewName().replace('\"', ' ');
        writer.append(viewName);
        if (sqlNode.getColumnNameList() != null) {
            writer.append("(")
                    .append(String.join(",", sqlNode.getColumnNameList())).append(")");
        }
        // The leading space keeps AS apart from a view name or a closing column-list parenthesis.
        writer.append(" AS").writeSpace();

        // rewrite view recursive to cte recursive.
        if (sqlNode.isRecursive()) {
            // For view v with columns (a,b), the result reads CREATE VIEW v(a,b) AS ( WITH
            // RECURSIVE v (a,b)AS <select> SELECT * FROM v). The CTE reuses the view's name and
            // columns.
            writer.append("(").newLine();
            writer.append("WITH RECURSIVE").writeSpace()
                    .append(sqlNode.getViewName()).writeSpace();
            if (sqlNode.getColumnNameList() != null) {
                writer.append("(")
                        .append(String.join(",", sqlNode.getColumnNameList())).append(")");
            }
            writer.append("AS").writeSpace();
            sqlNode.getSelectStatement().unParse(writer, context);
            writer.newLine();
            writer.append("SELECT * FROM").writeSpace()
                    .append(sqlNode.getViewName()).append(")");
        } else {
            sqlNode.getSelectStatement().unParse(writer, context);
        }
    }
}
