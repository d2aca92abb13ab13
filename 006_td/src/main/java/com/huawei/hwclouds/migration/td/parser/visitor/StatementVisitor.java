/*
 * Turns one statement parse-tree context into a Statement wrapper whose inner node is chosen by
 * which visitSql method runs. Leave, iterate, assignment, open and compound statements are built
 * here. The other kinds are handed to a freshly created specialised visitor, whose output is cast
 * to SqlCommentNode and stored with setStatement. Every visit method writes into the same result
 * field and returns it through defaultResult, so one instance yields one Statement. Compound
 * blocks recurse by creating a new StatementVisitor for each nested statement.
 */
package com.huawei.hwclouds.migration.td.parser.visitor;

import com.huawei.hwclouds.migration.td.nodes.AssignmentStatement;
import com.huawei.hwclouds.migration.td.nodes.CompoundStatement;
import com.huawei.hwclouds.migration.td.nodes.ConditionHandler;
import com.huawei.hwclouds.migration.td.nodes.CursorDeclaration;
import com.huawei.hwclouds.migration.td.nodes.Expression;
import com.huawei.hwclouds.migration.td.nodes.IterateStatement;
import com.huawei.hwclouds.migration.td.nodes.LeaveStatement;
import com.huawei.hwclouds.migration.td.nodes.LocalDeclaration;
import com.huawei.hwclouds.migration.td.nodes.OpenStatement;
import com.huawei.hwclouds.migration.td.nodes.SqlCommentNode;
import com.huawei.hwclouds.migration.td.nodes.SqlMultiStatementRequest;
import com.huawei.hwclouds.migration.td.nodes.SqlNodeList;
import com.huawei.hwclouds.migration.td.nodes.Statement;
import com.huawei.hwclouds.migration.td.parser.TeradataParser;

import java.util.ArrayList;
import java.util.List;

/**
 * StatementVisitor
 *
 */
public class StatementVisitor extends AbstractVisitor<Statement> {
    /**
     * Created once per visitor instance and handed back by every visit method. Visiting a second
     * context with the same instance replaces the inner node of this same object instead of
     * producing a new Statement.
     */
    private Statement result = new Statement();

    /**
     * Returns the shared field rather than a fresh object, so callers of any visit method on this
     * instance get the same Statement.
     */
    @Override
    protected Statement defaultResult() {
        return result;
    }

    @Override
    public Statement visitSqlSingleStatement(TeradataParser.SqlSingleStatementContext ctx) {
        // The cast requires SqlStatementVisitor's result to be a SqlCommentNode; any other node
        // type raises ClassCastException here.
        result.setStatement((SqlCommentNode) new SqlStatementVisitor().visit(ctx.sqlStatement()));
        return defaultResult();
    }

    @Override
    public Statement visitSqlMultistatement(TeradataParser.SqlMultistatementContext ctx) {
        SqlMultiStatementRequest sqlMultiStatementRequest = new SqlMultiStatementRequest();
        // With no sqlStatement children, setSqlStatementList is never called, so the request keeps
        // whatever list it starts with. It is still stored as the statement below.
        if (ctx.sqlStatement() != null && !ctx.sqlStatement().isEmpty()) {
            List<SqlCommentNode> sqlStatementList = new ArrayList<>();
            // Each child gets its own SqlStatementVisitor, so every statement becomes a separate
            // node, and the list keeps source order.
            ctx.sqlStatement().forEach(sqlStatementContext -> sqlStatementList.add((SqlCommentNode) new SqlStatementVisitor().visit(sqlStatementContext)));
            sqlMultiStatementRequest.setSqlStatementList(sqlStatementList);
        }
        result.setStatement(sqlMultiStatementRequest);
        return defaultResult();
    }

    @Override
    public Statement visitSqlCompoundStatement(TeradataParser.SqlCompoundStatementContext ctx) {
        TeradataParser.CompoundStatementContext childCtx = ctx.compoundStatement();
        CompoundStatement compoundStatement = new CompoundStatement();
        // The label is optional; without it, setLabelName is not called.
        if (childCtx.labelName != null) {
            compoundStatement.setLabelName(childCtx.labelName.getText());
        }
        // Declarations, cursors, handlers and body statements go into four separate lists, so
        // order is kept only within each kind, not across kinds. Each list is set only when
        // non-empty.
        if (childCtx.localDeclaration() != null && !childCtx.localDeclaration().isEmpty()) {
            List<LocalDeclaration> localDeclarationList = new ArrayList<>();
            childCtx.localDeclaration().forEach(localDeclarationContext -> localDeclarationList.add((LocalDeclaration) new LocalDeclarationVisitor().visit(localDeclarationContext)));
            compoundStatement.setLocalDeclarationList(localDeclarationList);
        }
        if (childCtx.cursorDeclaration() != null && !childCtx.cursorDeclaration().isEmpty()) {
            List<CursorDeclaration> cursorDeclarationList = new ArrayList<>();
            childCtx.cursorDeclaration().forEach(cursorDeclarationContext -> cursorDeclarationList.add((CursorDeclaration) new CursorDeclarationVisitor().visit(cursorDeclarationContext)));
            compoundStatement.setCursorDeclarationList(cursorDeclarationList);
        }
        if (childCtx.conditionHandler() != null && !childCtx.conditionHandler().isEmpty()) {
            List<ConditionHandler> conditionHandlerList = new ArrayList<>();
            childCtx.conditionHandler().forEach(conditionHandlerContext -> conditionHandlerList.add((ConditionHandler) new ConditionHandlerVisitor().visit(conditionHandlerContext)));
            compoundStatement.setConditionHandlerList(conditionHandlerList);
        }
        if (childCtx.statement() != null && !childCtx.statement().isEmpty()) {
            List<SqlCommentNode> statementList = new ArrayList<>();
            // A new StatementVisitor per nested statement is required: reusing this one would
            // overwrite its own result with each child and return the enclosing Statement itself,
            // so the compound would end up containing itself.
            childCtx.statement().forEach(statementContext -> statementList.add((SqlCommentNode) new StatementVisitor().visit(statementContext)));
            compoundStatement.setStatementList(statementList);
        }
        result.setStatement(compoundStatement);
        return defaultResult();
    }

    @Override
    public Statement visitSqlAssignmentStatement(TeradataParser.SqlAssignmentStatementContext ctx) {
        TeradataParser.AssignmentStatementContext childContext = ctx.assignmentStatement();
        AssignmentStatement assignmentStatement = new AssignmentStatement();
        // The target is kept as raw text, while the source is parsed into an Expression tree.
        assignmentStatement.setAssignmentTarget(childContext.assignmentTarget().getText());
        assignmentStatement.setAssignmentSource((Expression) new ExpressionVisitor().visit(childContext.assignmentSource()));
        result.setStatement(assignmentStatement);
        return defaultResult();
    }

    @Override
    public Statement visitSqlConditionStatement(TeradataParser.SqlConditionStatementContext ctx) {
        TeradataParser.ConditionStatementContext conditionStatementContext = ctx.conditionStatement();
        // CASE is checked first; every conditionStatement without a caseStatement goes to the IF
        // visitor.
        if (conditionStatementContext.caseStatement() != null) {
            result.setStatement((SqlCommentNode) new CaseStatementVisitor().visit(conditionStatementContext.caseStatement()));
        } else {
            result.setStatement((SqlCommentNode) new IfStatementVisitor().visit(conditionStatementContext.ifStatement()));
        }
        return defaultResult();
    }

    @Override
    public Statement visitSqlOpenStatement(TeradataParser.SqlOpenStatementContext ctx) {
        TeradataParser.OpenStatementContext openStatementContext = ctx.openStatement();
        OpenStatement openStatement = new OpenStatement();
        openStatement.setCursorName(openStatementContext.cursorName.getText());
        // The parameter list is always set, and stays empty when neither identifiers nor
        // parameters are present.
        SqlNodeList<Expression> parameterList = new SqlNodeList<>();
        // All identifiers are added before all parameters. If the two kinds are interleaved in the
        // source, for example an identifier, a parameter, then another identifier, the list holds
        // both identifiers first and the parameter last.
        if (openStatementContext.sqlIdentifier() != null && !openStatementContext.sqlIdentifier().isEmpty()) {
            openStatementContext.sqlIdentifier().forEach(sqlIdentifierContext -> parameterList.addNode((Expression) new ExpressionVisitor().visit(sqlIdentifierContext)));
        }
        if (openStatementContext.sqlParameter() != null && !openStatementContext.sqlParameter().isEmpty()) {
            openStatementContext.sqlParameter().forEach(sqlParameterContext -> parameterList.addNode((Expression) new ExpressionVisitor().visit(sqlParameterContext)));
        }
        openStatement.setParameterList(parameterList);
        result.setStatement(openStatement);
        return defaultResult();
    }

    @Override
    public Statement visitSqlFetchStatement(TeradataParser.SqlFetchStatementContext ctx) {
        result.setStatement((SqlCommentNode) new FetchStatementVisitor().visit(ctx.fetchStatement()));
        return defaultResult();
    }

    @Override
    public Statement visitSqlIterationStatement(TeradataParser.SqlIterationStatementContext ctx) {
        TeradataParser.IterationStatementContext iterationStatementContext = ctx.iterationStatement();
        // The first present alternative in the order loop, while, repeat, for wins. If none is
        // present, this call leaves the inner statement unchanged.
        if (iterationStatementContext.loopStatement() != null) {
            result.setStatement((SqlCommentNode) new LoopStatementVisitor().visit(iterationStatementContext.loopStatement()));
        } else if (iterationStatementContext.whileStatement() != null) {
            result.setStatement((SqlCommentNode) new WhileStatementVisitor().visit(iterationStatementContext.whileStatement()));
        } else if (iterationStatementContext.repeatStatement() != null) {
            result.setStatement((SqlCommentNode) new RepeatStatementVisitor().visit(iterationStatementContext.repeatStatement()));
        } else if (iterationStatementContext.forStatement() != null) {
            result.setStatement((SqlCommentNode) new ForStatementVisitor().visit(iterationStatementContext.forStatement()));
        }
        return defaultResult();
    }

    @Override
    public Statement visitSqlLeaveStatement(TeradataParser.SqlLeaveStatementContext ctx) {
        LeaveStatement leaveStatement = new LeaveStatement();
        // Only the target label's text is kept; visitSqlIterateStatement below does the same for
        // ITERATE.
        leaveStatement.setLabelName(ctx.labelName.getText());
        result.setStatement(leaveStatement);
        return defaultResult();
    }

    @Override
    public Statement visitSqlIterateStatement(TeradataParser.SqlIterateStatementContext ctx) {
        IterateStatement iterateStatement = new IterateStatement();
        iterateStatement.setLabelName(ctx.labelName.getText());
        result.setStatement(iterateStatement);
        return defaultResult();
    }

    @Override
    public Statement visitSqlDiagnosticStatement(TeradataParser.SqlDiagnosticStatementContext ctx) {
        // Diagnostic statements are built entirely by DiagnosticStatementVisitor, and its result
        // must be a SqlCommentNode for the cast to succeed.
        result.setStatement((SqlCommentNode) new DiagnosticStatementVisitor().visit(ctx.diagnosticStatement()));
        return defaultResult();
    }
}
