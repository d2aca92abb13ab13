/*
 * Turns a parsed CASE construct, in either its searched or its simple form, into one
 * CaseStatement. Both visit methods fill the same field in source order: the flabelName label, the
 * selector (simple form only), the WHEN branches, the optional ELSE, the trailing CASE keyword
 * flag and the slabelName label. Each child expression and statement list is built by a new
 * ExpressionVisitor or SeqOfStatementVisitor, one per node, because those visitors also keep their
 * result in a field. The returned object is the caseStatement field, so one instance serves one
 * CASE node.
 */
package com.huawei.hwclouds.migration.oracle.parser.visitor;

import com.huawei.hwclouds.migration.oracle.model.CaseElsePart;
import com.huawei.hwclouds.migration.oracle.model.CaseStatement;
import com.huawei.hwclouds.migration.oracle.model.CaseWhenPart;
import com.huawei.hwclouds.migration.oracle.model.SeqOfStatement;
import com.huawei.hwclouds.migration.oracle.parser.OracleParser;

import java.util.ArrayList;
import java.util.List;

public class CaseStatementVisitor extends AbstractVisitor<CaseStatement> {
    /**
     * Shared result: every visit method writes into this object and returns it through
     * defaultResult, so reusing the instance for a second CASE node would overwrite the fields of
     * the first.
     */
    private CaseStatement caseStatement = new CaseStatement();
    @Override
    protected CaseStatement defaultResult() {
        return caseStatement;
    }

    @Override
    public CaseStatement visitSearchedCaseStatement(OracleParser.SearchedCaseStatementContext ctx) {
        if (ctx.flabelName != null) {
            caseStatement.setFLabelName(ctx.flabelName.getText());
        }
        // Branches keep their source order; for CASE WHEN a > 0 THEN 1 WHEN a < 0 THEN -1 END the
        // list holds two parts, with fExpression values a > 0 and a < 0 and sExpression values 1
        // and -1.
        List<CaseWhenPart> caseWhenPartList = new ArrayList<>();
        for (int i = 0; i < ctx.caseWhenPart().size(); i++) {
            CaseWhenPart caseWhenPart = new CaseWhenPart();
            OracleParser.CaseWhenPartContext caseWhenPartContext = ctx.caseWhenPart(i);
            caseWhenPart.setFExpression(new ExpressionVisitor().visit(caseWhenPartContext.fExpression));
            // A branch carries either a result expression or statements; sExpression is checked
            // first, so the statement list is read only when no result expression was parsed.
            if (caseWhenPartContext.sExpression != null) {
                caseWhenPart.setSExpression(new ExpressionVisitor().visit(caseWhenPartContext.sExpression));
            } else if (caseWhenPartContext.seqOfStatement() != null) {
                List<SeqOfStatement> statementList = new ArrayList<>();
                caseWhenPartContext.seqOfStatement().forEach(seqOfStatementContext -> statementList.add(new SeqOfStatementVisitor().visit(seqOfStatementContext)));
                caseWhenPart.setStatementList(statementList);
            }
            caseWhenPartList.add(caseWhenPart);
        }
        caseStatement.setCaseWhenPartList(caseWhenPartList);
        // Without ELSE, caseElsePart is left unset rather than empty; when present, it follows the
        // same expression-first rule as the WHEN branches.
        if (ctx.caseElsePart() != null) {
            CaseElsePart caseElsePart = new CaseElsePart();
            if (ctx.caseElsePart().expression() != null) {
                caseElsePart.setExpression(new ExpressionVisitor().visit(ctx.caseElsePart().expression()));
            } else if (ctx.caseElsePart().seqOfStatement() != null) {
                List<SeqOfStatement> statementList = new ArrayList<>();
                ctx.caseElsePart().seqOfStatement().forEach(seqOfStatementContext -> {
                    statementList.add(new SeqOfStatementVisitor().visit(seqOfStatementContext));
                });
                caseElsePart.setStatementList(statementList);
            }
            caseStatement.setCaseElsePart(caseElsePart);
        }
        // existCase is only ever set to true here; when the keyword is absent the flag keeps
        // whatever value CaseStatement starts with.
        if (ctx.sCasekeyword != null) {
            caseStatement.setExistCase(true);
        }
        if (ctx.slabelName != null) {
            caseStatement.setSLabelName(ctx.slabelName.getText());
        }
        return defaultResult();
    }

    @Override
    public CaseStatement visitSimpleCaseStatement(OracleParser.SimpleCaseStatementContext ctx) {
        if (ctx.flabelName != null) {
            caseStatement.setFLabelName(ctx.flabelName.getText());
        }
        // The simple form compares one selector expression against each WHEN value; a WHEN or
        // ELSE branch holds an expression (CASE expression) or a statement list (CASE statement).
        caseStatement.setExpression(new ExpressionVisitor().visit(ctx.expression()));
        List<CaseWhenPart> caseWhenPartList = new ArrayList<>();
        for (int i = 0; i < ctx.caseWhenPart().size(); i++) {
            CaseWhenPart caseWhenPart = new CaseWhenPart();
            OracleParser.CaseWhenPartContext caseWhenPartContext = ctx.caseWhenPart(i);
            caseWhenPart.setFExpression(new ExpressionVisitor().visit(caseWhenPartContext.fExpression));
            if (caseWhenPartContext.sExpression != null) {
                caseWhenPart.setSExpression(new ExpressionVisitor().visit(caseWhenPartContext.sExpression));
            } else if (caseWhenPartContext.seqOfStatement() != null) {
                List<SeqOfStatement> statementList = new ArrayList<>();
                caseWhenPartContext.seqOfStatement().forEach(seqOfStatementContext -> statementList.add(new SeqOfStatementVisitor().visit(seqOfStatementContext)));
                caseWhenPart.setStatementList(statementList);
            }
            caseWhenPartList.add(caseWhenPart);
        }
        caseStatement.setCaseWhenPartList(caseWhenPartList);
        if (ctx.caseElsePart() != null) {
            CaseElsePart caseElsePart = new CaseElsePart();
            if (ctx.caseElsePart().expression() != null) {
                caseElsePart.setExpression(new ExpressionVisitor().visit(ctx.caseElsePart().expression()));
            } else if (ctx.caseElsePart().seqOfStatement() != null) {
                List<SeqOfStatement> statementList = new ArrayList<>();
                ctx.caseElsePart().seqOfStatement().forEach(seqOfStatementContext -> statementList.add(new SeqOfStatementVisitor().visit(seqOfStatementContext)));
                caseElsePart.setStatementList(statementList);
            }
            caseStatement.setCaseElsePart(caseElsePart);
        }
        // Unlike the searched form, the flag is written in both cases, false when the keyword is
        // missing.
        caseStatement.setExistCase(ctx.sCasekeyword != null);
        if (ctx.slabelName != null) {
            caseStatement.setSLabelName(ctx.slabelName.getText());
        }
        return defaultResult();
    }
}
