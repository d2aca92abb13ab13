/*
 * Maps each table-level constraint form in a create definition to its node: primary key, unique
 * key, foreign key or check. Each visit method builds a new constraint object. Column entries are
 * handed to IndexColumnNameVisitor, index options to IndexOptionVisitor, the referenced table to
 * ReferenceDefinitionVisitor and the check condition to ExpressionVisitor. defaultResult is null,
 * so a context that reaches none of these methods yields no constraint.
 */
package com.huawei.hwclouds.scs.mysql.parser.visitor;

import com.huawei.hwclouds.scs.mysql.parser.MySqlParser;
import com.huawei.hwclouds.scs.sql.nodes.SqlCheckTableConstraint;
import com.huawei.hwclouds.scs.sql.nodes.SqlExpression;
import com.huawei.hwclouds.scs.sql.nodes.SqlFKeyTableConstraint;
import com.huawei.hwclouds.scs.sql.nodes.SqlIdentifier;
import com.huawei.hwclouds.scs.sql.nodes.SqlLiteral;
import com.huawei.hwclouds.scs.sql.nodes.SqlNodeList;
import com.huawei.hwclouds.scs.sql.nodes.SqlPKeyTableConstraint;
import com.huawei.hwclouds.scs.sql.nodes.SqlTableConstraint;
import com.huawei.hwclouds.scs.sql.nodes.SqlTypeName;
import com.huawei.hwclouds.scs.sql.nodes.SqlUKeyTableConstraint;
import com.huawei.hwclouds.scs.sql.util.QuoteUtils;

public class TableConstraintDeclarationVisitor extends AbstractVisitor<SqlTableConstraint> {

    @Override
    protected SqlTableConstraint defaultResult() {
        return null;
    }

    @Override
    public SqlTableConstraint visitPrimaryKeyTableConstraint(
        MySqlParser.PrimaryKeyTableConstraintContext ctx) {
        SqlPKeyTableConstraint constraint = new SqlPKeyTableConstraint();
        // The optional constraint name is passed through QuoteUtils.removeQuote before it becomes
        // the index name.
        if(ctx.name!=null) {
            constraint.setIndexName(new SqlIdentifier(QuoteUtils.removeQuote(ctx.name.getText()),false));
        }
        if (ctx.indexType() != null) {
            // Any index type without BTREE is recorded as HASH; for example, USING BTREE gives
            // "BTREE" and USING HASH gives "HASH".
            constraint.setIndexType(ctx.indexType().BTREE() == null ? "HASH" : "BTREE");
        }
        SqlNodeList indexColumns = new SqlNodeList();
        // Columns keep their source order in a new list that is set on the constraint.
        for (int i = 0; i < ctx.indexColumnNames().indexColumnName().size(); i++) {
            indexColumns.addNode(new IndexColumnNameVisitor().visitIndexColumnNameIsConstraint(ctx.indexColumnNames().indexColumnName(i),true));
        }
        constraint.setIndexColumns(indexColumns);
        // Options are read from the whole constraint context, and only when at least one option is
        // written; otherwise setOptions is never called.
        if (ctx.indexOption() != null && !ctx.indexOption().isEmpty()) {
            constraint.setOptions(new IndexOptionVisitor().visit(ctx));
        }
        return constraint;
    }

    @Override
    public SqlTableConstraint visitUniqueKeyTableConstraint(MySqlParser.UniqueKeyTableConstraintContext ctx) {
        SqlUKeyTableConstraint constraint = new SqlUKeyTableConstraint();
        if(ctx.name!=null) {
            constraint.setIndexName(new SqlIdentifier(QuoteUtils.removeQuote(ctx.name.getText()),false));
        }
        // Unlike the name, the format and index tokens are stored as raw text, and the index is
        // stored as a VARCHAR literal.
        if (ctx.indexFormat != null) {
            constraint.setIndexFormat(ctx.indexFormat.getText());
        }
        if (ctx.index != null) {
            constraint.setIndex(new SqlLiteral(SqlTypeName.VARCHAR, ctx.index.getText()));
        }
        if (ctx.indexType() != null) {
            constraint.setIndexType(ctx.indexType().BTREE() == null ? "HASH" : "BTREE");
        }
        for (int i = 0; i < ctx.indexColumnNames().indexColumnName().size(); i++) {
            // Columns are added to the list the constraint already returns from getIndexColumns,
            // instead of to a new list that is set in its place.
            constraint.getIndexColumns().add(new IndexColumnNameVisitor().visitIndexColumnNameIsConstraint(ctx.indexColumnNames().indexColumnName(i),true));
        }
        if (ctx.indexOption() != null && !ctx.indexOption().isEmpty()) {
            constraint.setOptions(new IndexOptionVisitor().visit(ctx));
        }
        return constraint;
    }

    @Override
    public SqlTableConstraint visitForeignKeyTableConstraint(MySqlParser.ForeignKeyTableConstraintContext ctx) {
        SqlFKeyTableConstraint constraint = new SqlFKeyTableConstraint();
        if (ctx.name != null) {
            // Both the constraint name and the index name are kept as VARCHAR literals of raw
            // text, with no quote removal.
            constraint.setConstraint(new SqlLiteral(SqlTypeName.VARCHAR,ctx.name.getText()));
        }
        if (ctx.index != null) {
            constraint.setIndexName(new SqlLiteral(SqlTypeName.VARCHAR,ctx.index.getText()));
        }
        for (int i = 0; i < ctx.indexColumnNames().indexColumnName().size(); i++) {
            constraint.getIndexColumns().add(new IndexColumnNameVisitor().visitIndexColumnNameIsConstraint(ctx.indexColumnNames().indexColumnName(i),true));
        }
        // The referenced table and its columns come from visiting the whole foreign-key context.
        constraint.setReference(new ReferenceDefinitionVisitor().visit(ctx));
        return constraint;
    }

    @Override
    public SqlTableConstraint visitCheckTableConstraint(MySqlParser.CheckTableConstraintContext ctx) {
        SqlCheckTableConstraint sqlCheckTableConstraint = new SqlCheckTableConstraint();
        // A name is recorded only when the uid takes the simpleId form; any other uid form leaves
        // it unset.
        if(ctx.uid()!=null && ctx.uid().simpleId()!=null){
            sqlCheckTableConstraint.setSimpleId(ctx.uid().simpleId().getText());
        }
        // The check condition is turned into an expression node instead of being kept as text.
        SqlExpression sqlExpression = new ExpressionVisitor().visit(ctx.expression());
        sqlCheckTableConstraint.setSqlExpression(sqlExpression);
        return sqlCheckTableConstraint;
    }
}
