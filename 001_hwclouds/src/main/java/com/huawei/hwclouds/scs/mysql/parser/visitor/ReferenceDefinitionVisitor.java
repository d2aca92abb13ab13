/*
 * Maps a reference definition onto a SqlReference. The referenced table and its index columns are
 * converted by their own visitors, and the optional match type and ON DELETE / ON UPDATE actions
 * are read from labelled tokens.
 */
package com.huawei.hwclouds.scs.mysql.parser.visitor;

import com.huawei.hwclouds.scs.mysql.parser.MySqlParser;
import com.huawei.hwclouds.scs.sql.nodes.SqlReference;

public class ReferenceDefinitionVisitor extends AbstractVisitor<SqlReference> {
    @Override
    protected SqlReference defaultResult() {
        return null;
    }

    @Override
    public SqlReference visitReferenceDefinition(MySqlParser.ReferenceDefinitionContext ctx) {
        SqlReference reference = new SqlReference();

        reference.setTableName(new TableNameVisitor().visit(ctx.tableName()));

        // Index columns are appended in source order to the list the reference already holds,
        // using one new IndexColumnNameVisitor per column.
        for (int i = 0; i < ctx.indexColumnNames().indexColumnName().size(); i++) {
            reference
                    .getIndexColumns()
                    .add(new IndexColumnNameVisitor().visit(ctx.indexColumnNames().indexColumnName(i)));
        }

        if (ctx.matchType != null) {
            reference.setMatchType(ctx.matchType.getText());
        }
        if (ctx.referenceAction() != null) {
            MySqlParser.ReferenceActionContext action = ctx.referenceAction();
            if (action.onDelete != null) {
                // valueOf needs the token text to match an enum constant name exactly, case
                // included, or it throws IllegalArgumentException; the ON UPDATE branch below has
                // the same requirement.
                reference.setDeleteControlType(SqlReference.RefControlType.valueOf(action.onDelete.getText()));
            }
            if (action.onUpdate != null) {
                reference.setUpdateControlType(SqlReference.RefControlType.valueOf(action.onUpdate.getText()));
            }
        }

        return reference;
    }
}
