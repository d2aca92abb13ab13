/*
 * Writes a WHERE clause followed by its expression or a CURRENT OF cursor. When the context's
 * table name is USER_TABLES, it first renames a TABLE_NAME string constant found down a fixed
 * chain of nodes to TABLENAME. If a default schema is configured, it also writes a schemaname
 * condition before the original expression.
 */
package com.huawei.hwclouds.migration.oracle.unparser;

import com.huawei.hwclouds.scs.sql.config.ConvertConfig;
import com.huawei.hwclouds.migration.oracle.UnParser;
import com.huawei.hwclouds.migration.oracle.UnParserAnnotation;
import com.huawei.hwclouds.migration.oracle.UnParserContext;
import com.huawei.hwclouds.migration.oracle.model.Atom;
import com.huawei.hwclouds.migration.oracle.model.CompoundExpression;
import com.huawei.hwclouds.migration.oracle.model.Concatenation;
import com.huawei.hwclouds.migration.oracle.model.Constant;
import com.huawei.hwclouds.migration.oracle.model.Expression;
import com.huawei.hwclouds.migration.oracle.model.LogicalExpression;
import com.huawei.hwclouds.migration.oracle.model.ModelExpression;
import com.huawei.hwclouds.migration.oracle.model.MultisetExpression;
import com.huawei.hwclouds.migration.oracle.model.RelationalExpression;
import com.huawei.hwclouds.migration.oracle.model.UnaryExpression;
import com.huawei.hwclouds.migration.oracle.model.WhereClause;
import com.huawei.hwclouds.migration.oracle.util.ConfigUtil;
import com.huawei.hwclouds.migration.oracle.util.SqlDialect;
import com.huawei.hwclouds.migration.oracle.writer.SqlWriter;

import java.util.Optional;

/**
 * WhereClause添加WHERE，输出expression或current of cursor_name；
 * 查询USER_TABLES时将TABLE_NAME改为TABLENAME并加入默认schema条件
 * where(
 * expression
 * | CURRENT OF cursor_name
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = WhereClause.class)
public class WhereClauseUnParser implements UnParser<WhereClause> {
    @Override
    public void unParse(WhereClause sqlNode, SqlWriter writer, UnParserContext context) {
        // WHERE is written even when the clause has neither an expression nor a cursor name.
        writer.append(" WHERE ");
        // The table name must match exactly, case included, so user_tables does not enter this
        // branch.
        if (context.getTableName() != null && context.getTableName().equals("USER_TABLES")) {
            // A null at any step gives null, so the rename happens only where this exact chain of
            // nodes ends in a constant.
            Constant constant = Optional.ofNullable(sqlNode)
                .map(WhereClause::getExpression)
                .map(Expression::getLogicalExpression)
                .map(LogicalExpression::getMultisetExpression)
                .map(MultisetExpression::getRelationalExpression)
                .map(RelationalExpression::getFRelationalExpression)
                .map(RelationalExpression::getCompoundExpression)
                .map(CompoundExpression::getFConcatenation)
                .map(Concatenation::getModelExpression)
                .map(ModelExpression::getUnaryExpression)
                .map(UnaryExpression::getAtom)
                .map(Atom::getConstant).orElse(null);
            if (constant != null && constant.getQuotedString() != null &&
                constant.getQuotedString().equals("TABLE_NAME")) {
                // This changes the node itself, so the constant is written as TABLENAME when the
                // expression is unparsed further down.
                constant.setQuotedString("TABLENAME");
            }
            ConvertConfig config = writer.getConfig("param.config.flag");
            // The value is null when the key is absent, and a blank value is treated the same as
            // no value.
            String schemaValue = ConfigUtil.getConfigValue(config, "table.defaultSchema", null);
            if (schemaValue != null && !schemaValue.trim().isEmpty()) {
                // The schema condition comes right after WHERE and before the original expression.
                // The value is written in single quotes, joined with AND to the expression in
                // brackets, so that an OR in it keeps the schema condition for every branch.
                writer.append("schemaname = '");
                writer.append(schemaValue);
                writer.append("'");
                // With no expression, only the schema condition follows WHERE, and control
                // continues to the cursor check below.
                if (sqlNode.getExpression() != null) {
                    writer.append(" AND (");
                    sqlNode.getExpression().unParse(writer, context);
                    writer.append(")");
                    // Returning here skips the generic writes below, which would output the
                    // expression a second time; no CURRENT OF is written on this path.
                    return;
                }
            }
        }

        if (sqlNode.getExpression() != null) {
            // The expression and the cursor name are each written when present, with no separator
            // between them.
            sqlNode.getExpression().unParse(writer, context);
        }
        if (sqlNode.getSqlCursorName() != null) {
            writer.append("CURRENT OF ").append(sqlNode.getSqlCursorName().getIdentifier());
        }
    }
}
