/*
 * Holds one parsed statement as a set of optional slots, each typed for a different statement
 * form. Some slots are child nodes and some (goto, null, raise) are only raw strings. The class
 * never checks which slots, or how many, are filled: every reference starts null, and a reader
 * finds the statement's form by testing the getters for a non-null value. Setters and getters only
 * store and return references, so whatever code builds the node decides its content.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;

/**
 * Statement
 */
public class Statement implements SqlNode {
    /**
     * A nested body slot; like every other slot here, it stays null unless the builder calls its
     * setter.
     */
    private Body body;

    private Block block;

    private AssignmentStatement assignmentStatement;

    private ContinueStatement continueStatement;

    private ExitStatement exitStatement;

    /**
     * Goto, null and raise are kept as plain strings rather than child nodes, so the text the
     * builder stored is all the model carries for them.
     */
    private String gotoStatement;

    private IfStatement ifStatement;

    private LoopStatement loopStatement;

    private ForallStatement forallStatement;

    private String nullStatement;

    private String raiseStatement;

    /**
     * The return form is held as an Expression, so a null here looks the same whether no return
     * slot was set or null was passed to the setter.
     */
    private Expression returnStatement;

    private CaseStatement caseStatement;

    private SqlStatement sqlStatement;

    private FunctionCall functionCall;

    private PipeRowStatement pipeRowStatement;

    private ProcedureCall procedureCall;

    /**
     * A flag stored for other code to read; it defaults to false, and nothing in this class
     * changes it or acts on it.
     */
    private boolean removeSemicolon;

    /**
     * Each setter replaces only its own slot and clears no other, so calling two setters leaves
     * two slots filled at once.
     */
    public void setBody(Body body) {
        this.body = body;
    }

    public void setBlock(Block block) {
        this.block = block;
    }

    public void setAssignmentStatement(AssignmentStatement assignmentStatement) {
        this.assignmentStatement = assignmentStatement;
    }

    public void setContinueStatement(ContinueStatement continueStatement) {
        this.continueStatement = continueStatement;
    }

    public void setExitStatement(ExitStatement exitStatement) {
        this.exitStatement = exitStatement;
    }

    public void setGotoStatement(String gotoStatement) {
        this.gotoStatement = gotoStatement;
    }

    public void setIfStatement(IfStatement ifStatement) {
        this.ifStatement = ifStatement;
    }

    public void setLoopStatement(LoopStatement loopStatement) {
        this.loopStatement = loopStatement;
    }

    public void setForallStatement(ForallStatement forallStatement) {
        this.forallStatement = forallStatement;
    }

    public void setNullStatement(String nullStatement) {
        this.nullStatement = nullStatement;
    }

    public void setRaiseStatement(String raiseStatement) {
        this.raiseStatement = raiseStatement;
    }

    public void setReturnStatement(Expression returnStatement) {
        this.returnStatement = returnStatement;
    }

    public void setCaseStatement(CaseStatement caseStatement) {
        this.caseStatement = caseStatement;
    }

    public void setSqlStatement(SqlStatement sqlStatement) {
        this.sqlStatement = sqlStatement;
    }

    public void setFunctionCall(FunctionCall functionCall) {
        this.functionCall = functionCall;
    }

    public void setPipeRowStatement(PipeRowStatement pipeRowStatement) {
        this.pipeRowStatement = pipeRowStatement;
    }

    public void setProcedureCall(ProcedureCall procedureCall) {
        this.procedureCall = procedureCall;
    }

    public void setRemoveSemicolon(boolean removeSemicolon) {
        this.removeSemicolon = removeSemicolon;
    }

    /**
     * Getters return the stored reference itself, or null for a slot never set, so changes made
     * through a returned child node show up in this statement.
     */
    public Body getBody() {
        return body;
    }

    public Block getBlock() {
        return block;
    }

    public AssignmentStatement getAssignmentStatement() {
        return assignmentStatement;
    }

    public ContinueStatement getContinueStatement() {
        return continueStatement;
    }

    public ExitStatement getExitStatement() {
        return exitStatement;
    }

    public String getGotoStatement() {
        return gotoStatement;
    }

    public IfStatement getIfStatement() {
        return ifStatement;
    }

    public LoopStatement getLoopStatement() {
        return loopStatement;
    }

    public ForallStatement getForallStatement() {
        return forallStatement;
    }

    public String getNullStatement() {
        return nullStatement;
    }

    public String getRaiseStatement() {
        return raiseStatement;
    }

    public Expression getReturnStatement() {
        return returnStatement;
    }

    public CaseStatement getCaseStatement() {
        return caseStatement;
    }

    public SqlStatement getSqlStatement() {
        return sqlStatement;
    }

    public FunctionCall getFunctionCall() {
        return functionCall;
    }

    public PipeRowStatement getPipeRowStatement() {
        return pipeRowStatement;
    }

    public ProcedureCall getProcedureCall() {
        return procedureCall;
    }

    public boolean isRemoveSemicolon() {
        return removeSemicolon;
    }
}
