/*
 * Renders an ALTER TABLE add-foreign-key action as DWS text of the form " ADD [CONSTRAINT name]
 * FOREIGN KEY(columns) REFERENCES reference". The constraint name, column list and reference
 * definition each render themselves through their own unparse calls, using the same writer and
 * context, between the keywords written here.
 */
package com.huawei.hwclouds.scs.dws.unparser;

import com.huawei.hwclouds.scs.sql.UnParser;
import com.huawei.hwclouds.scs.sql.UnParserAnnotation;
import com.huawei.hwclouds.scs.sql.UnParserContext;
import com.huawei.hwclouds.scs.sql.nodes.SqlAlterTableAddForeignKeyAction;
import com.huawei.hwclouds.scs.sql.util.SqlDialect;
import com.huawei.hwclouds.scs.sql.writer.SqlWriter;

@UnParserAnnotation(dialect = SqlDialect.DWS, sqlnode = SqlAlterTableAddForeignKeyAction.class, Unsupported = true)
public class SqlAlterTableAddForeignKeyActionUnParser implements UnParser<SqlAlterTableAddForeignKeyAction> {
    @Override
    public void unparse(SqlAlterTableAddForeignKeyAction sqlNode, SqlWriter writer, UnParserContext context) {
        // The leading space separates this clause from whatever text the writer already holds.
        writer.writeSpace(1).append("ADD").writeSpace(1);
        if (sqlNode.getConstraintName() != null) {
            writer.append("CONSTRAINT");
            writer.writeSpace(1);
            sqlNode.getConstraintName().unparse(writer, context);
        }
        // This space is written whether or not a constraint name exists, so with no name the
        // output reads " ADD  FOREIGN KEY(" with two spaces after ADD.
        writer.writeSpace(1);
        writer.append("FOREIGN KEY");
        // No space goes before the parenthesis, giving "FOREIGN KEY(" directly followed by the
        // column list.
        writer.append("(");
        sqlNode.getIndexColumns().unparse(writer, context);
        writer.append(")");
        writer.writeSpace(1);
        writer.append("REFERENCES");
        writer.writeSpace(1);
        sqlNode.getReferenceDefinition().unparse(writer, context);
    }
}
