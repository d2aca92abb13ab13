/*
 * Turns a list of statement parse contexts into a Statements node, visiting each with a fresh
 * StatementVisitor and keeping source order.
 */
package com.huawei.hwclouds.migration.td.parser.visitor;

import com.huawei.hwclouds.migration.td.nodes.Statement;
import com.huawei.hwclouds.migration.td.nodes.Statements;
import com.huawei.hwclouds.migration.td.parser.TeradataParser;

import java.util.ArrayList;
import java.util.List;

public class StatementListVisitor extends AbstractVisitor<Statements> {

    private final Statements result;

    public StatementListVisitor() {
        this.result = new Statements();
    }

    @Override
    protected Statements defaultResult() {
        return this.result;
    }

    /**
     * Called directly with a list of contexts rather than through visit(), as the IF, LOOP and
     * REPEAT visitors do.
     */
    public Statements visitStatementList(List<TeradataParser.StatementContext> statementList) {
        List<Statement> nodeList = new ArrayList<>();
        if (statementList!= null && !statementList.isEmpty()) {
            statementList.forEach(context -> nodeList.add((Statement) new StatementVisitor().visit(context)));
        }
        // A null or empty input still yields an empty list, not null.
        result.setStatementList(nodeList);
        return this.defaultResult();
    }

}
