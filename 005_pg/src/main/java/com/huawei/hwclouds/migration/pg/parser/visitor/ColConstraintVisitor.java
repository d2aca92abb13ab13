/*
 * Converts a column constraint context into a ColConstraint that takes one of three shapes: a
 * possibly named constraint element, a constraint attribute, or an anyName. Constraint elements
 * are resolved by traversalColConstraintElem, which sets a keyword string and, for some kinds,
 * nested option, expression or tablespace parts. Attribute and tablespace parts are rebuilt by
 * joining child token texts with spaces instead of being parsed further.
 */
package com.huawei.hwclouds.migration.pg.parser.visitor;

import com.huawei.hwclouds.migration.pg.nodes.ColConstraint;
import com.huawei.hwclouds.migration.pg.nodes.ColConstraintElem;
import com.huawei.hwclouds.migration.pg.parser.PostgreSQLParser;

/**
 * ColConstraintVisitor
 */
public class ColConstraintVisitor extends AbstractVisitor<ColConstraint> {
    private ColConstraint colConstraint = new ColConstraint();

    @Override
    protected ColConstraint defaultResult() {
        return colConstraint;
    }

    @Override
    public ColConstraint visitColConstraint(PostgreSQLParser.ColConstraintContext ctx) {

        if (ctx.colConstraintElem() != null) {
            // A constraint name is read only in the element branch.
            if (ctx.name() != null) {
                colConstraint.setName(ctx.name().getText());
            }
            colConstraint.setColConstraintElem(traversalColConstraintElem(ctx.colConstraintElem()));

        } else if (ctx.constraintAttr() != null) {
            // Each child's text is followed by a space, so the stored value ends with a trailing
            // space; for example, children A and B give "A B ".
            String value = "";
            for (int i = 0; i < ctx.constraintAttr().getChildCount(); i++) {
                value += ctx.constraintAttr().getChild(i).getText() + " ";
            }
            colConstraint.setConstraintAttr(value);
        } else {
            // This fallback assumes anyName is present whenever neither of the other two branches
            // matched.
            colConstraint.setAnyName(ctx.anyName().getText());
        }

        return defaultResult();
    }

    /**
     * Checks tokens in a fixed order and uses the first match. NULL_P is tested first and yields
     * NOT NULL when NOT is also present. An element that matches no branch returns a
     * ColConstraintElem with no keyword set.
     */
    private ColConstraintElem traversalColConstraintElem(PostgreSQLParser.ColConstraintElemContext colConstraintElem) {
        ColConstraintElem constraintElem = new ColConstraintElem();

        if (colConstraintElem.NULL_P() != null) {
            if (colConstraintElem.NOT() != null) {
                constraintElem.setKeyWord("NOT NULL");
            } else {
                constraintElem.setKeyWord("NULL");
            }
        } else if (colConstraintElem.UNIQUE() != null) {
            constraintElem.setKeyWord("UNIQUE");
            // UNIQUE and PRIMARY KEY use the same option handling: an optional definition read
            // through OptDefinitionVisitor, and tablespace text joined with trailing spaces.
            if (colConstraintElem.optDefinition() != null) {
                constraintElem.setOptDefinition(new OptDefinitionVisitor().visit(colConstraintElem.optDefinition()));
            }

            if (colConstraintElem.optConsTablespace() != null) {
                String value = "";
                for (int i = 0; i < colConstraintElem.optConsTablespace().getChildCount(); i++) {
                    value += colConstraintElem.optConsTablespace().getChild(i).getText() + " ";
                }
                constraintElem.setOptConsTablespace(value);
            }

        } else if (colConstraintElem.PRIMARY() != null) {
            constraintElem.setKeyWord("PRIMARY KEY");

            if (colConstraintElem.optDefinition() != null) {
                constraintElem.setOptDefinition(new OptDefinitionVisitor().visit(colConstraintElem.optDefinition()));
            }

            if (colConstraintElem.optConsTablespace() != null) {
                String value = "";
                for (int i = 0; i < colConstraintElem.optConsTablespace().getChildCount(); i++) {
                    value += colConstraintElem.optConsTablespace().getChild(i).getText() + " ";
                }
                constraintElem.setOptConsTablespace(value);
            }

        } else if (colConstraintElem.CHECK() != null) {
            constraintElem.setKeyWord("CHECK");
            // The CHECK condition is visited as a full expression, not as raw text.
            constraintElem.setExpression(new ExpressionVisitor().visit(colConstraintElem.expression()));
            constraintElem.setOptNoInherit("NO INHERIT");
        } else if (colConstraintElem.DEFAULT() != null) {
            constraintElem.setKeyWord("DEFAULT");
            // DEFAULT values are parsed as a BExpr.
            constraintElem.setBExpr(new BExprVisitor().visit(colConstraintElem.bExpr()));
        } else if (colConstraintElem.GENERATED() != null) {
            constraintElem.setKeyWord("GENERATED");
        } else if (colConstraintElem.REFERENCES() != null) {
            constraintElem.setKeyWord("REFERENCES");
        } else if (colConstraintElem.encodeType() != null) {
            // An encodeType element is recorded with an empty keyword and no other fields.
            constraintElem.setKeyWord("");
        } else if (colConstraintElem.DISTKEY() != null) {
            constraintElem.setKeyWord("DISTKEY");
        } else if (colConstraintElem.SORTKEY() != null) {
            constraintElem.setKeyWord("SORTKEY");
        }
        return constraintElem;
    }
}
