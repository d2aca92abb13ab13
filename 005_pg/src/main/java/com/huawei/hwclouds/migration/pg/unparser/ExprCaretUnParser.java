/*
 * Writes a general operand expression in a fixed order: an optional leading operator, the operand,
 * one "::" cast per type name, then optional COLLATE, AT TIME ZONE and a caret (power) tail.
 */
package com.huawei.hwclouds.migration.pg.unparser;

import com.huawei.hwclouds.migration.pg.UnParser;
import com.huawei.hwclouds.migration.pg.UnParserAnnotation;
import com.huawei.hwclouds.migration.pg.UnParserContext;
import com.huawei.hwclouds.migration.pg.nodes.ExprCaret;
import com.huawei.hwclouds.migration.pg.nodes.TypeName;
import com.huawei.hwclouds.migration.pg.util.SqlDialect;
import com.huawei.hwclouds.migration.pg.writer.SqlWriter;

/**
 * collate 表达式, opt返回
 *
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = ExprCaret.class)
public class ExprCaretUnParser implements UnParser<ExprCaret> {

    @Override
    public void unParse(ExprCaret sqlNode, SqlWriter writer, UnParserContext context) {
        if (sqlNode.getOpt() != null) {
            writer.append(sqlNode.getOpt()).writeSpace();
        }
        // The operand is always present for this node, and every suffix is appended after it.
        sqlNode.getExpr().unParse(writer, context);
        if (sqlNode.getTypeNameSqlNodeList() != null) {
            // Each type name gets its own "::" prefix, so a list of two type names gives two
            // chained casts after the operand.
            for (int i = 0; i < sqlNode.getTypeNameSqlNodeList().getNodes().size(); i++) {
                writer.append(":: ");
                sqlNode.getTypeNameSqlNodeList().getNodes().get(i).unParse(writer, context);
            }
        }
        if (sqlNode.getAnyName() != null) {
            writer.append("COLLATE ").append(sqlNode.getAnyName()).writeSpace();
        }
        if (sqlNode.getTimeZoneExpression() != null) {
            writer.append("AT TIME ZONE ");
            sqlNode.getTimeZoneExpression().unParse(writer, context);
        }
        if (sqlNode.getCaretExpression() != null) {
            // No space is written around "^", so spacing depends on what the two operands emit
            // themselves.
            writer.append("^");
            sqlNode.getCaretExpression().unParse(writer, context);
        }
    }

}
