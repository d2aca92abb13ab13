/*
 * Converts one PL/SQL statement parse node into a Statement model. Each override handles one
 * statement kind and builds its model, usually by creating fresh visitors for the nested
 * conditions, expressions and statement sequences. It then stores that model in the matching slot
 * of a single Statement held by the instance and returns it. Nested blocks, IF branches and loop
 * bodies recurse through SeqOfStatementVisitor, so a whole body is built depth first. Because the
 * Statement is shared state, callers need a new visitor for each statement, and this class
 * likewise creates a new visitor for every nested part.
 */
package com.huawei.hwclouds.migration.oracle.parser.visitor;

import com.huawei.hwclouds.migration.oracle.model.AssignmentStatement;
import com.huawei.hwclouds.migration.oracle.model.Block;
import com.huawei.hwclouds.migration.oracle.model.ContinueStatement;
import com.huawei.hwclouds.migration.oracle.model.DeclareSpec;
import com.huawei.hwclouds.migration.oracle.model.ElsifPart;
import com.huawei.hwclouds.migration.oracle.model.ExitStatement;
import com.huawei.hwclouds.migration.oracle.model.Expression;
import com.huawei.hwclouds.migration.oracle.model.ForallStatement;
import com.huawei.hwclouds.migration.oracle.model.FunctionCall;
import com.huawei.hwclouds.migration.oracle.model.Identifier;
import com.huawei.hwclouds.migration.oracle.model.IfStatement;
import com.huawei.hwclouds.migration.oracle.model.LoopStatement;
import com.huawei.hwclouds.migration.oracle.model.PipeRowStatement;
import com.huawei.hwclouds.migration.oracle.model.SeqOfStatement;
import com.huawei.hwclouds.migration.oracle.model.Statement;
import com.huawei.hwclouds.migration.oracle.nodes.SqlNodeList;
import com.huawei.hwclouds.migration.oracle.parser.OracleParser;

import org.antlr.v4.runtime.tree.ParseTree;

/**
 * statement
 *
 */
public class StatementVisitor extends AbstractVisitor<Statement> {
    /**
     * The one result of this visitor; every override fills a different slot of it and returns it.
     */
    private Statement statement = new Statement();

    @Override
    protected Statement defaultResult() {
        return statement;
    }

    /**
     * visitBody
     *
     * @param context BodyContext
     * @return Statement
     */
    @Override
    public Statement visitBody(OracleParser.BodyContext context) {
        statement.setBody(new BodyVisitor().visit(context));
        return defaultResult();
    }

    /**
     * visitBlock
     *
     * @param context BlockContext
     * @return Statement
     */
    @Override
    public Statement visitBlock(OracleParser.BlockContext context) {
        Block block = new Block();
        // Records whether the DECLARE keyword was present so the block can be reproduced with or
        // without it.
        block.setExistDeclare(context.DECLARE() != null);
        SqlNodeList<DeclareSpec> declareSpecSqlNodeList = new SqlNodeList<>();
        // Each declaration is visited with its own DeclareSpecVisitor and kept in source order.
        for (int i = 0; i < context.declareSpec().size(); i++) {
            declareSpecSqlNodeList.addNode(new DeclareSpecVisitor()
                    .visit((ParseTree) context.declareSpec().get(i)));
        }
        block.setDeclareSpecSqlNodeList(declareSpecSqlNodeList);
        // The body follows the declarations and is built by BodyVisitor onto the same block.
        block.setBody(new BodyVisitor().visit(context.body()));
        statement.setBlock(block);
        return defaultResult();
    }

    /**
     * visitAssignmentStatement
     *
     * @param context AssignmentStatementContext
     * @return Statement
     */
    @Override
    public Statement visitAssignmentStatement(OracleParser.AssignmentStatementContext context) {
        AssignmentStatement assignmentStatement = new AssignmentStatement();
        // The assignment target is a general element or, when that is absent, a bind variable;
        // only one of the two is set.
        if (context.generalElement() != null) {
            assignmentStatement.setGeneralElement(new GeneralElementVisitor()
                    .visit(context.generalElement()));
        } else {
            assignmentStatement.setBindVariable(new BindVariableVisitor().
                    visit(context.bindVariable()));
        }
        // The assigned expression is built the same way for either kind of target.
        assignmentStatement.setExpression(new ExpressionVisitor()
                .visit(context.expression()));
        statement.setAssignmentStatement(assignmentStatement);
        return defaultResult();
    }

    /**
     * visitSqlStatement
     *
     * @param context SqlStatementContext
     * @return Statement
     */
    @Override
    public Statement visitSqlStatement(OracleParser.SqlStatementContext context) {
        // A nested SqlStatementVisitor builds the SQL part, so its own shared result stays
        // separate from this one.
        statement.setSqlStatement(new SqlStatementVisitor()
                .visit(context));
        return defaultResult();
    }

    /**
     * visitReturnStatement
     *
     * @param context ReturnStatementContext
     * @return Statement
     */
    @Override
    public Statement visitReturnStatement(OracleParser.ReturnStatementContext context) {
        if (context.expression() != null) {
            statement.setReturnStatement(new ExpressionVisitor().
                    visit(context));
        } else {
            // A bare RETURN still records an empty Expression, so the statement is marked as a
            // return even when it has no value.
            statement.setReturnStatement(new Expression());
        }
        return defaultResult();
    }

    /**
     * visitIfStatement
     *
     * @param context IfStatementContext
     * @return Statement
     */
    @Override
    public Statement visitIfStatement(OracleParser.IfStatementContext context) {
        IfStatement ifStatement = new IfStatement();
        ifStatement.setCondition(new ConditionVisitor()
                .visit(context.condition()));
        SqlNodeList<SeqOfStatement> seqOfStatementSqlNodeList = new SqlNodeList<>();
        // Statements of the THEN branch, each built by its own SeqOfStatementVisitor.
        for (int i = 0; i < context.seqOfStatement().size(); i++) {
            seqOfStatementSqlNodeList.addNode(new SeqOfStatementVisitor()
                    .visit((ParseTree) context.seqOfStatement().get(i)));
        }
        ifStatement.setSeqOfStatements(seqOfStatementSqlNodeList);
        // One ElsifPart is built for each ELSIF, in source order, each with its own condition and
        // statement list; an IF with no ELSIF leaves this list empty.
        if (context.elsifPart() != null) {
            SqlNodeList<ElsifPart> elsifPartSqlNodeList = new SqlNodeList<>();
            for (int i = 0; i < context.elsifPart().size(); i++) {
                ElsifPart elsifPart = new ElsifPart();
                elsifPart.setCondition(new ConditionVisitor().visit(context.elsifPart().get(i).condition()));
                SqlNodeList<SeqOfStatement> elsifPartSeq = new SqlNodeList<>();
                for (int j = 0; j < context.elsifPart().get(i).seqOfStatement().size(); j++) {
                    elsifPartSeq.addNode(new SeqOfStatementVisitor()
                            .visit((ParseTree) context.elsifPart().get(i).seqOfStatement().get(j)));
                }
                elsifPart.setSeqOfStatements(elsifPartSeq);
                elsifPartSqlNodeList.addNode(elsifPart);
            }
            ifStatement.setElsifPartSqlNodeList(elsifPartSqlNodeList);
        }
        // The else branch is optional; without ELSE the else part stays unset on the IfStatement.
        if (context.elsePart() != null) {
            SqlNodeList<SeqOfStatement> elsePartSeq = new SqlNodeList<>();
            for (int i = 0; i < context.elsePart().seqOfStatement().size(); i++) {
                elsePartSeq.addNode(new SeqOfStatementVisitor()
                        .visit((ParseTree) context.elsePart().seqOfStatement().get(i)));
            }
            ifStatement.setElsePart(elsePartSeq);
        }
        statement.setIfStatement(ifStatement);
        return defaultResult();
    }

    /**
     * visitFunctionCall
     *
     * @param context FunctionCallContext
     * @return Statement
     */
    @Override
    public Statement visitFunctionCall(OracleParser.FunctionCallContext context) {
        FunctionCall functionCall = new FunctionCall();
        // Records the CALL keyword and, separately, whether parentheses were written, so a call
        // written as p can be told apart from p().
        functionCall.setExistCall(context.CALL() != null);
        functionCall.setRoutineName(context.routineName().getText());
        if (context.LEFT_PAREN() != null) {
            functionCall.setExistsBrackets(true);
        }
        // The argument list and KEEP clause are optional and are set only when the parse node has
        // them.
        if (context.functionArgument() != null){
            functionCall.setFunctionArgument(new FunctionArgumentVisitor()
                    .visit(context.functionArgument()));
        }
        if (context.keepClause() != null) {
            functionCall.setKeepClause(new KeepClauseVisitor()
                    .visit(context.keepClause()));
        }
        statement.setFunctionCall(functionCall);
        return defaultResult();
    }

    /**
     * visitLoopStatement
     *
     * @param context LoopStatementContext
     * @return Statement
     */
    @Override
    public Statement visitLoopStatement(OracleParser.LoopStatementContext context) {
        LoopStatement loopStatement = new LoopStatement();
        if (context.labelDeclaration() != null) {
            // The leading label is stored as its raw parsed text.
            loopStatement.setLabelDeclaration(context.labelDeclaration().getText());
        }
        // A loop condition, when present, is chosen over a cursor loop parameter; with neither,
        // the loop keeps only its labels and body.
        if (context.condition() != null) {
            loopStatement.setCondition(new ConditionVisitor().visit(context.condition()));
        } else if (context.cursorLoopParam() != null) {
            loopStatement.setCursorLoopParam(new CursorLoopParamVisitor().
                    visit(context.cursorLoopParam()));
        }
        SqlNodeList<SeqOfStatement> seqOfStatements = new SqlNodeList<>();
        for (int i = 0; i < context.seqOfStatement().size(); i++) {
            seqOfStatements.addNode(new SeqOfStatementVisitor()
                    .visit((ParseTree) context.seqOfStatement().get(i)));
        }
        loopStatement.setSeqOfStatements(seqOfStatements);
        // The label after the loop body is read separately from the one declared before it.
        if (context.labelName() != null) {
            loopStatement.setLabelName(context.labelName().getText());
        }
        statement.setLoopStatement(loopStatement);
        return defaultResult();
    }

    /**
     * visitForallStatement
     *
     * @param context ForallStatementContext
     * @return Statement
     */
    @Override
    public Statement visitForallStatement(OracleParser.ForallStatementContext context) {
        ForallStatement forallStatement = new ForallStatement();
        forallStatement.setIndexName(new Identifier(context.indexName().getText()));
        forallStatement.setBoundsClause(new BoundsClauseVisitor().visit(context.boundsClause()));
        // SAVE in the source sets the save-exceptions flag; the statement run for each index is
        // built by a fresh SqlStatementVisitor.
        forallStatement.setSaveExceptions(context.SAVE() != null);
        forallStatement.setSqlStatement(new SqlStatementVisitor().visit(context.sqlStatement()));
        statement.setForallStatement(forallStatement);
        return defaultResult();
    }

    /**
     * visitExitStatement; CONTINUE, read by the same rule, becomes a ContinueStatement
     *
     * @param context ExitStatementContext
     * @return Statement
     */
    @Override
    public Statement visitExitStatement(OracleParser.ExitStatementContext context) {
        // CONTINUE returns early so that only the continue slot is filled and the exit slot stays
        // empty; its label is kept as an Identifier, while EXIT keeps a plain string.
        if (context.CONTINUE() != null) {
            ContinueStatement continueStatement = new ContinueStatement();
            if (context.labelName() != null) {
                continueStatement.setLabelName(new Identifier(context.labelName().getText()));
            }
            if (context.condition() != null) {
                continueStatement.setCondition(new ConditionVisitor().visit(context.condition()));
            }
            statement.setContinueStatement(continueStatement);
            return defaultResult();
        }
        ExitStatement exitStatement = new ExitStatement();
        if (context.labelName() != null) {
            exitStatement.setLabelName(context.labelName().getText());
        }
        // With no condition, the exit keeps only its label, if one was written.
        if (context.condition() != null) {
            exitStatement.setCondition(new ConditionVisitor().
                    visit(context.condition()));
        }
        statement.setExitStatement(exitStatement);
        return defaultResult();
    }

    /**
     * visitRaiseStatement
     *
     * @param context RaiseStatementContext
     * @return Statement
     */
    @Override
    public Statement visitRaiseStatement(OracleParser.RaiseStatementContext context) {
        // A named exception is kept as text; a RAISE with no name sets no raise text and sets the
        // remove-semicolon flag instead.
        if (context.exceptionName() != null) {
            statement.setRaiseStatement(context.exceptionName().getText());
        } else {
            statement.setRemoveSemicolon(true);
        }
        return defaultResult();
    }

    /**
     * visitNullStatement
     *
     * @param context NullStatementContext
     * @return Statement
     */
    @Override
    public Statement visitNullStatement(OracleParser.NullStatementContext context) {
        // Keeps the statement's parsed text as it is; getText joins the tokens without the
        // whitespace between them.
        statement.setNullStatement(context.getText());
        return defaultResult();
    }

    /**
     * visitCaseStatement
     *
     * @param context CaseStatementContext
     * @return Statement
     */
    @Override
    public Statement visitCaseStatement(OracleParser.CaseStatementContext context) {
        // The whole CASE node is handed over rather than a child, since CaseStatementVisitor reads
        // the CASE structure itself.
        statement.setCaseStatement(new CaseStatementVisitor().visit(context));
        return defaultResult();
    }

    @Override
    public Statement visitPipeRowStatement(OracleParser.PipeRowStatementContext context) {
        PipeRowStatement pipeRowStatement = new PipeRowStatement();
        // Only the piped expression is kept, built by its own ExpressionVisitor.
        pipeRowStatement.setExpression(new ExpressionVisitor().visit(context.expression()));
        statement.setPipeRowStatement(pipeRowStatement);
        return defaultResult();
    }
}
