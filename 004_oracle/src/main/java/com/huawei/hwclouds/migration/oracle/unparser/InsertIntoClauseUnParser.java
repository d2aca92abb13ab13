/*
 * Writes the INTO target of a DWS INSERT: the keyword, the table reference, then an optional
 * parenthesised column list. Before the table is written, its alias is rewritten on the node
 * itself. An alias equal to NOLOGGING, in any case, becomes a block comment, and any other alias
 * is dropped. The original alias is kept in a local so the column list can strip that alias prefix
 * from column names.
 */
package com.huawei.hwclouds.migration.oracle.unparser;

import com.huawei.hwclouds.migration.oracle.UnParser;
import com.huawei.hwclouds.migration.oracle.UnParserAnnotation;
import com.huawei.hwclouds.migration.oracle.UnParserContext;
import com.huawei.hwclouds.migration.oracle.model.Identifier;
import com.huawei.hwclouds.migration.oracle.model.InsertIntoClause;
import com.huawei.hwclouds.migration.oracle.util.SqlDialect;
import com.huawei.hwclouds.migration.oracle.writer.SqlWriter;

import java.util.List;

/**
 * UnParser for {@link InsertIntoClause}
 *
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = InsertIntoClause.class)
public class InsertIntoClauseUnParser implements UnParser<InsertIntoClause> {

    @Override
    public void unParse(InsertIntoClause sqlNode, SqlWriter writer, UnParserContext context) {
        writer.append(" INTO ");
        /* 表别名添加进COLUMN,注释掉 */
        String tableAlias = "";
        if (sqlNode.getGeneralTableRef().getTableAlias() != null) {
            tableAlias = sqlNode.getGeneralTableRef().getTableAlias();
            if (tableAlias.equalsIgnoreCase("NOLOGGING")) {
                sqlNode.getGeneralTableRef().setTableAlias("/*" + tableAlias + "*/");
            }
            else
            {
                // The node is changed in place, so any later unparse of this same table reference
                // also writes no alias.
                sqlNode.getGeneralTableRef().setTableAlias(null);
            }
        }
        // Must run after the alias rewrite above, since the table reference writes whatever alias
        // it holds at this point.
        sqlNode.getGeneralTableRef().unParse(writer, context);
        if (sqlNode.getColumnList() != null) {
            List<Identifier> columnList = sqlNode.getColumnList().getNodes();
            // An empty list writes nothing, not an empty pair of parentheses.
            if (columnList.size() > 0) {
                writer.append(" ( ");
                for (int i = 0; i < columnList.size(); i++) {
                    if (tableAlias.equalsIgnoreCase("") || tableAlias.equalsIgnoreCase("NOLOGGING")) {
                        writer.append(columnList.get(i).getIdentifier());
                    } else {
                        // Strips the "alias." prefix: alias "t" and column "t.id" gives "id". A
                        // column without that prefix is written unchanged.
                        String column = columnList.get(i).getIdentifier();
                        writer.append(column.regionMatches(true, 0, tableAlias + ".", 0, tableAlias.length() + 1)
                                ? column.substring(tableAlias.length() + 1) : column);
                    }
                    // The separator goes only between items, so columns a and b give ( a, b ).
                    if (i != columnList.size() - 1) {
                        writer.append(", ");
                    }
                }
                writer.append(" ) ");
            }
        }
    }
}
