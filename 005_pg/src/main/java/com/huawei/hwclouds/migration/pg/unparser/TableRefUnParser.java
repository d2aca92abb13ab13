/*
 * Writes one entry of a FROM list. The relation, function table and subquery select are each
 * checked independently, in that order, and every one that is set is written. After them come a
 * parenthesized nested table clause, then the optional AS keyword, alias and column-definition
 * list.
 */
package com.huawei.hwclouds.migration.pg.unparser;

import com.huawei.hwclouds.migration.pg.UnParser;
import com.huawei.hwclouds.migration.pg.UnParserAnnotation;
import com.huawei.hwclouds.migration.pg.UnParserContext;
import com.huawei.hwclouds.migration.pg.nodes.TableRef;
import com.huawei.hwclouds.migration.pg.util.SqlDialect;
import com.huawei.hwclouds.migration.pg.writer.SqlWriter;

@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = TableRef.class)
public class TableRefUnParser implements UnParser<TableRef> {
    @Override
    public void unParse(TableRef sqlNode, SqlWriter writer, UnParserContext context) {
        if (sqlNode.getRelationExpr() != null) {
            sqlNode.getRelationExpr().unParse(writer, context);
        }
        if (sqlNode.getFuncTable() != null) {
            sqlNode.getFuncTable().unParse(writer, context);
        }

        if (sqlNode.getSelectStmt() != null) {
            sqlNode.getSelectStmt().unParse(writer, context);
        }
        if (sqlNode.getTableClause()!=null ){
            // The nested table clause gets a leading space and is wrapped in parentheses.
            writer.writeSpace().append("(");
            sqlNode.getTableClause().unParse(writer,context);
            writer.append(")");
        }
        // AS is written whenever it is set, independently of whether an alias follows.
        if (sqlNode.getAs() != null) {
            writer.writeSpace().append(sqlNode.getAs());
        }
        if (sqlNode.getAlias() != null) {
            // Single quotes in the alias become double quotes, so 'x' is written as "x", a quoted
            // identifier.
            writer.writeSpace().append(sqlNode.getAlias().replace("\'","\""));
        }
        if (sqlNode.getTableFuncElementList()!=null ){
            // No space is written before the opening parenthesis, so alias a with elements gives
            // "a(" plus the elements plus ")".
            writer.append("(");
            sqlNode.getTableFuncElementList().unParse(writer,context);
            writer.append(")");
        }
    }
}
