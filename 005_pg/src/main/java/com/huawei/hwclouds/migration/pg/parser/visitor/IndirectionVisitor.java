/*
 * Converts a chain of field accesses and subscripts that follows a name into an Indirection
 * holding one IndirectionEl per step, in source order.
 */
package com.huawei.hwclouds.migration.pg.parser.visitor;

import com.huawei.hwclouds.migration.pg.nodes.Indirection;
import com.huawei.hwclouds.migration.pg.nodes.IndirectionEl;
import com.huawei.hwclouds.migration.pg.nodes.SqlNodeList;
import com.huawei.hwclouds.migration.pg.parser.PostgreSQLParser;

import java.util.List;

/**
 * indirection
 */
public class IndirectionVisitor extends AbstractVisitor<Indirection> {
    private Indirection indirection = new Indirection();

    @Override
    protected Indirection defaultResult() {
        return indirection;
    }

    @Override
    public Indirection visitIndirection(PostgreSQLParser.IndirectionContext ctx) {
        SqlNodeList<IndirectionEl> indirectionElSqlNodeList = new SqlNodeList<>();
        List<PostgreSQLParser.IndirectionElContext> indirectionElContexts = ctx.indirectionEl();
        for (int i = 0; i < indirectionElContexts.size(); i++) {
            IndirectionEl indirectionEl = new IndirectionEl();
            // A DOT or DOT_DOT element stores only a name, either the attribute or *. Any other
            // element is a subscript whose expressions go through ExpressionVisitor.
            if ((indirectionElContexts.get(i).DOT() != null) || (indirectionElContexts.get(i).DOT_DOT() != null)) {
                if (indirectionElContexts.get(i).attrName() != null) {
                    indirectionEl.setDotName(indirectionElContexts.get(i).attrName().getText());
                } else if (indirectionElContexts.get(i).STAR() != null) {
                    indirectionEl.setDotName(indirectionElContexts.get(i).STAR().getText());
                }
            } else {
                // With a colon, the element is a slice: expression(0) is the first bound and
                // expression(1) the second. For a.b[1:3], the list holds dotName b, then an
                // element with fExpression 1, the colon flag set and sExpression 3.
                if (indirectionElContexts.get(i).COLON() != null) {
                    indirectionEl.setExistsColon(true);
                    indirectionEl.setSExpression(new ExpressionVisitor().visit(indirectionElContexts.get(i).expression(1)));
                }
                indirectionEl.setFExpression(new ExpressionVisitor().visit(indirectionElContexts.get(i).expression(0)));
            }
            indirectionElSqlNodeList.addNode(indirectionEl);
        }
        indirection.setIndirectionElSqlNodeList(indirectionElSqlNodeList);
        return defaultResult();
    }
}
