/*
 * Converts an atom parse node into an Atom model, with one visit method per labeled alternative:
 * table element, bind variable, constant, general element, subquery and parenthesized expression
 * list. Each alternative sets only its own field on the shared Atom, delegates its inner node to a
 * dedicated visitor, and returns that Atom. The subquery alternative also collects any trailing
 * subquery operation parts into a SqlNodeList.
 */
package com.huawei.hwclouds.migration.oracle.parser.visitor;

import com.huawei.hwclouds.migration.oracle.model.Atom;
import com.huawei.hwclouds.migration.oracle.model.Expression;
import com.huawei.hwclouds.migration.oracle.model.SubQueryOperationPart;
import com.huawei.hwclouds.migration.oracle.nodes.SqlNodeList;
import com.huawei.hwclouds.migration.oracle.parser.OracleParser;

import org.antlr.v4.runtime.tree.ParseTree;

/**
 *  atom
 */
public class SqlAtomVisitor extends AbstractVisitor<Atom> {
    /**
     * Shared result object. A new visitor is needed for each atom; otherwise fields from several
     * atoms build up on the same object.
     */
    private Atom atom = new Atom();
    @Override
    protected Atom defaultResult() {
        return atom;
    }

    @Override
    public Atom visitTableAtom(OracleParser.TableAtomContext ctx) {
        atom.setTableElement(new TableElementVisitor().visit(ctx.tableElement()));
        // For the table alternative, the outer join sign is set to the fixed text "( + )" without
        // inspecting anything else in the context.
        atom.setOuterJoinSign("( + )");
        return defaultResult();
    }

    @Override
    public Atom visitVariableAtom(OracleParser.VariableAtomContext ctx) {
        // The whole variable atom context is passed, not a child node, so BindVariableVisitor
        // receives the atom itself.
        atom.setBindVariable(new BindVariableVisitor().visit(ctx));
        return defaultResult();
    }

    @Override
    public Atom visitConstantAtom(OracleParser.ConstantAtomContext ctx) {
        atom.setConstant(new ConstantVisitor().visit(ctx.constant()));
        return defaultResult();
    }

    @Override
    public Atom visitGeneralElementAtom(OracleParser.GeneralElementAtomContext ctx) {
        atom.setGeneralElement(new GeneralElementVisitor().visit(ctx.generalElement()));
        return defaultResult();
    }

    @Override
    public Atom visitSubQueryAtom(OracleParser.SubQueryAtomContext ctx) {
        // SubQueryVisitor is likewise given the whole atom context rather than a subquery child.
        atom.setSubQuery(new SubQueryVisitor().visit(ctx));
        // With no operation parts, subQueryOperationParts is left unset rather than set to an
        // empty list.
        if(ctx.subQueryOperationPart() != null && ctx.subQueryOperationPart().size() > 0 ){
            SqlNodeList<SubQueryOperationPart> subQueryOperationParts = new SqlNodeList<>();
            for (int i = 0; i < ctx.subQueryOperationPart().size() ; i++) {
                // Each part is converted by a fresh visitor and appended in order; for example,
                // two trailing parts give a two-node list in source order.
                subQueryOperationParts.addNode(new SubQueryOperationPartVisitor().visit((ParseTree) ctx.subQueryOperationPart().get(i)));
            }
            atom.setSubQueryOperationParts(subQueryOperationParts);
        }
        return defaultResult();
    }

    @Override
    public Atom visitExpressionsAtom(OracleParser.ExpressionsAtomContext ctx) {
        SqlNodeList<Expression> expressions = new SqlNodeList<>();
        // Unlike the subquery case, the expression list is always set on the atom, in source
        // order.
        for (int i = 0; i < ctx.expressions().expression().size(); i++) {
            Expression expression = new ExpressionVisitor().visit(ctx.expressions().expression(i));
            expressions.addNode(expression);
        }
        atom.setExpressions(expressions);
        return defaultResult();
    }
}
