/*
 * Converts table-level constraint nodes into a ConstraintElem. Only the visit method that matches
 * the constraint kind runs, and it sets exactly one sub-constraint on the shared result object.
 * Check and unique/primary-key constraints copy their details as text lists. Attribute elements in
 * both are flattened by a shared helper into one string per element.
 */
package com.huawei.hwclouds.migration.pg.parser.visitor;

import com.huawei.hwclouds.migration.pg.nodes.CheckTableConstraint;
import com.huawei.hwclouds.migration.pg.nodes.ConstraintElem;
import com.huawei.hwclouds.migration.pg.nodes.ExcludeConstraint;
import com.huawei.hwclouds.migration.pg.nodes.ForeignKeyConstraint;
import com.huawei.hwclouds.migration.pg.nodes.UkOrPkTableConstraint;
import com.huawei.hwclouds.migration.pg.parser.PostgreSQLParser;

import java.util.ArrayList;
import java.util.List;

/**
 * Fills one ConstraintElem per visitor instance; exclude and foreign key constraints only mark
 * their kind, which the unparser reports as not supported.
 */
public class ConstraintElemVisitor extends AbstractVisitor<ConstraintElem> {
    private ConstraintElem constraintElem = new ConstraintElem();

    @Override
    protected ConstraintElem defaultResult() {
        return constraintElem;
    }

    @Override
    public ConstraintElem visitCheckTableConstraint(PostgreSQLParser.CheckTableConstraintContext ctx) {
        CheckTableConstraint checkTableConstraint = new CheckTableConstraint();
        checkTableConstraint.setExpression(new ExpressionVisitor().visit(ctx.expression()));
        // The attribute list is always set for a check constraint, even when it is empty, unlike
        // the unique/primary-key branch below.
        checkTableConstraint.setConstraintAttributeSpec(traversalConstraintAttributeSpec(ctx.constraintAttributeElem()));
        constraintElem.setCheckTableConstraint(checkTableConstraint);
        return defaultResult();
    }

    @Override
    public ConstraintElem visitUkOrPkTableConstraint(PostgreSQLParser.UkOrPkTableConstraintContext ctx) {
        UkOrPkTableConstraint ukOrPkTableConstraint = new UkOrPkTableConstraint();
        // The key type is "PRIMARY KEY" whenever a PRIMARY token is present; any other form of
        // this rule is recorded as "UNIQUE".
        if (ctx.PRIMARY() != null) {
            ukOrPkTableConstraint.setKeyType("PRIMARY KEY");
        } else {
            ukOrPkTableConstraint.setKeyType("UNIQUE");
        }
        List<String> columnList = new ArrayList<>();
        // Column names are kept as the raw text of each columnElem, in source order.
        for (int i = 0; i < ctx.columnlist().columnElem().size(); i++) {
            columnList.add(ctx.columnlist().columnElem().get(i).getText());
        }
        ukOrPkTableConstraint.setColumnList(columnList);
        // The INCLUDE column list is read from the optional clause's own columnlist, in the same
        // way as the key columns.
        if (ctx.optCInclude() != null) {
            PostgreSQLParser.ColumnlistContext columnListOfOpt = ctx.optCInclude().columnlist();
            List<String> optColList = new ArrayList<>();
            for (int i = 0; i < columnListOfOpt.columnElem().size(); i++) {
                optColList.add(columnListOfOpt.columnElem().get(i).getText());
            }
            ukOrPkTableConstraint.setOptCInclude(optColList);
        }
        if (ctx.optDefinition() != null) {
            ukOrPkTableConstraint.setOptDefinition(new OptDefinitionVisitor().visit(ctx.optDefinition()));
        }
        if (ctx.optConsTablespace() != null) {
            // As with the other flattened clauses, each child's text is appended with a trailing
            // space, so two children X and Y give "X Y ".
            String value = "";
            for (int i = 0; i < ctx.optConsTablespace().getChildCount(); i++) {
                value = value + ctx.optConsTablespace().getChild(i).getText() + " ";
            }
            ukOrPkTableConstraint.setOptConsTablespace(value);
        }
        if (ctx.existingIndex() != null) {
            String value = "";
            for (int i = 0; i < ctx.existingIndex().getChildCount(); i++) {
                value = value + ctx.existingIndex().getChild(i).getText() + " ";
            }
            ukOrPkTableConstraint.setExistingIndex(value);
        }
        // Attributes are set only when at least one exists, so an empty list leaves the field at
        // its default.
        if (ctx.constraintAttributeElem() != null && ctx.constraintAttributeElem().size() > 0) {
            List<PostgreSQLParser.ConstraintAttributeElemContext> constraintAttributeElemContexts = ctx.constraintAttributeElem();
            List<String> conList = traversalConstraintAttributeSpec(constraintAttributeElemContexts);
            ukOrPkTableConstraint.setConstraintAttributeSpec(conList);
        }
        constraintElem.setUkOrPkTableConstraint(ukOrPkTableConstraint);
        return defaultResult();
    }

    @Override
    public ConstraintElem visitExcludeConstraint(PostgreSQLParser.ExcludeConstraintContext ctx) {
        constraintElem.setExcludeConstraint(new ExcludeConstraint());
        return defaultResult();
    }

    @Override
    public ConstraintElem visitForeignKeyConstraint(PostgreSQLParser.ForeignKeyConstraintContext ctx) {
        constraintElem.setForeignKeyConstraint(new ForeignKeyConstraint());
        return defaultResult();
    }

    /**
     * Produces one string per attribute element by joining its children's text, each followed by a
     * space. For example, elements [X] and [Y, Z] give ["X ", "Y Z "], and an empty input gives an
     * empty list.
     */
    private List<String> traversalConstraintAttributeSpec(List<PostgreSQLParser.ConstraintAttributeElemContext> constraintAttributeElemContexts) {
        List<String> conList = new ArrayList<>();
        for (int i = 0; i < constraintAttributeElemContexts.size(); i++) {
            String value = "";
            for (int j = 0; j < constraintAttributeElemContexts.get(i).getChildCount(); j++) {
                value = value + constraintAttributeElemContexts.get(i).getChild(j).getText() + " ";
            }
            conList.add(value);
        }
        return conList;
    }
}
