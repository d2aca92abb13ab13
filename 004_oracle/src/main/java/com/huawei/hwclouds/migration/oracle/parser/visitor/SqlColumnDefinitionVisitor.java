/*
 * Builds a ColumnDefinition from either a column definition node or a modify-column properties
 * node. It gathers the column name, data type, type name, default value and inline constraint
 * flags onto one shared object. visitColumnDefinition sends the type name and each inline
 * constraint back through this visitor, so the overridden methods below write to the same
 * ColumnDefinition. visitModifyColProperties calls visitInlineConstraint directly to the same
 * effect. Data types and defaults are converted by separate visitors.
 */
package com.huawei.hwclouds.migration.oracle.parser.visitor;

import com.huawei.hwclouds.migration.oracle.model.ColumnDefinition;
import com.huawei.hwclouds.migration.oracle.model.Identifier;
import com.huawei.hwclouds.migration.oracle.model.SqlLiteral;
import com.huawei.hwclouds.migration.oracle.parser.OracleParser;

import java.util.List;

import org.antlr.v4.runtime.tree.ParseTree;

public class SqlColumnDefinitionVisitor extends AbstractVisitor<ColumnDefinition> {

    /**
     * Package-private and created once per visitor, so every visit on one instance updates this
     * same definition.
     */
    ColumnDefinition columnDefinition = new ColumnDefinition();

    @Override
    protected ColumnDefinition defaultResult() {
        return columnDefinition;
    }

    @Override
    public ColumnDefinition visitColumnDefinition(OracleParser.ColumnDefinitionContext ctx) {
        // The column name is stored as the raw text written in the source.
        columnDefinition.setColumnName(new Identifier((ctx.columnName().getText())));
        if (ctx.datatype() != null) {
            // visitDatatype is called directly on a fresh SqlDatatypeVisitor instead of going
            // through visit.
            columnDefinition.setDataType(new SqlDatatypeVisitor().visitDatatype(ctx.datatype()));
        }
        if (ctx.typeName() != null) {
            // Dispatches to visitTypeName below, which stores the type name on the shared
            // definition. The returned value is not needed because the field is already set.
            visit(ctx.typeName());
        }

        List<OracleParser.InlineConstraintContext> inlineConstraints = ctx.inlineConstraint();
        if (inlineConstraints != null) {
            // Constraints are applied one at a time in source order, each reaching
            // visitInlineConstraint and updating the same definition.
            for (int i = 0; i < inlineConstraints.size(); i++) {
                visit(inlineConstraints.get(i));
            }
        }
        // The DEFAULT token, not the defaultValue node, decides whether a default value is parsed.
        if (ctx.DEFAULT() != null) {
            SqlLiteral defaultValue = new DefaultValueVisitor().visit(ctx.defaultValue());
            columnDefinition.setDefaultValue(defaultValue);
        }
        return defaultResult();
    }

    @Override
    public ColumnDefinition visitTypeName(OracleParser.TypeNameContext ctx) {
        columnDefinition.setTypeName(new Identifier((ctx.getText())));
        return defaultResult();
    }

    @Override
    public ColumnDefinition visitInlineConstraint(OracleParser.InlineConstraintContext ctx) {
        // The primary and unique flags are only ever set to true here, never cleared.
        if (ctx.PRIMARY() != null) {
            columnDefinition.setPrimaryKey(true);
        }
        if (ctx.UNIQUE() != null) {
            columnDefinition.setUniqueKey(true);
        }
        // NOT NULL passes false and a bare NULL passes true to SqlLiteral.setNonNotNon. A
        // constraint with neither token leaves nullability untouched.
        if (ctx.NOT() != null && ctx.NULL_() != null) {
            columnDefinition.setNonNotNon(SqlLiteral.setNonNotNon(false));
        }
        if (ctx.NOT() == null && ctx.NULL_() != null) {
            columnDefinition.setNonNotNon(SqlLiteral.setNonNotNon(true));
        }
        if (ctx.checkConstraint() != null) {
            columnDefinition.setCheckConstraint(new CheckConstraintVisitor().visit(ctx.checkConstraint()));
        }

        // Each constraint state is converted by a new ConstraintStateVisitor and appended through
        // addConstraintStates in source order.
        if(ctx.constraintState() != null &&  ctx.constraintState().size() > 0){
            for (int i = 0; i < ctx.constraintState().size() ; i++) {
                columnDefinition.addConstraintStates(new ConstraintStateVisitor().visit((ParseTree) ctx.constraintState().get(i)));
            }
        }
        return defaultResult();
    }

    @Override
    public ColumnDefinition visitModifyColProperties(OracleParser.ModifyColPropertiesContext ctx) {
        // Follows the same steps as visitColumnDefinition, except that there is no type name and
        // constraints go straight to visitInlineConstraint.
        columnDefinition.setColumnName(new Identifier((ctx.columnName().getText())));
        if (ctx.datatype() != null) {
            columnDefinition.setDataType(new SqlDatatypeVisitor().visitDatatype(ctx.datatype()));
        }
        if (ctx.DEFAULT() != null) {
            SqlLiteral defaultValue = new DefaultValueVisitor().visit(ctx.defaultValue());
            columnDefinition.setDefaultValue(defaultValue);
        }
        if (ctx.inlineConstraint() != null) {
            for (int i = 0; i < ctx.inlineConstraint().size() ; i++) {
                visitInlineConstraint(ctx.inlineConstraint(i));
            }
        }
        return defaultResult();
    }
}
