package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;

/**
 * UnaryExpression
 *
 */
public class UnaryExpression implements SqlNode {
    /**
     * Null when no sign is present. Any other string is stored without checking.
     */
    private String unaryOperator; // ('+' | '-')?
    /**
     * Recursive, which allows chains such as nested signs. Depth is limited only by the parser.
     */
    private UnaryExpression unaryExpression;
    /**
     * The operand fields are alternatives, and this class does not stop more than one from being
     * set.
     */
    private CaseStatement caseStatement;
    private QuantifiedExpression quantifiedExpression;
    private StandardFunction standardFunction;
    private Atom atom;


    /**
     * Getter for unaryOperator.
     *
     * @return the unaryOperator
     */
    public String getUnaryOperator() {
        return unaryOperator;
    }

    /**
     * Getter for unaryExpression.
     *
     * @return the unaryExpression
     */
    public UnaryExpression getUnaryExpression() {
        return unaryExpression;
    }

    /**
     * Getter for caseStatement.
     *
     * @return the caseStatement
     */
    public CaseStatement getCaseStatement() {
        return caseStatement;
    }

    /**
     * Getter for quantifiedExpression.
     *
     * @return the quantifiedExpression
     */
    public QuantifiedExpression getQuantifiedExpression() {
        return quantifiedExpression;
    }

    /**
     * Getter for standardFunction.
     *
     * @return the standardFunction
     */
    public StandardFunction getStandardFunction() {
        return standardFunction;
    }

    /**
     * Getter for atom.
     *
     * @return the atom
     */
    public Atom getAtom() {
        return atom;
    }

    /**
     * Setter for unaryOperator.
     *
     * @param unaryOperator the unaryOperator to set
     */
    public void setUnaryOperator(String unaryOperator) {
        this.unaryOperator = unaryOperator;
    }

    /**
     * Setter for unaryExpression.
     *
     * @param unaryExpression the unaryExpression to set
     */
    public void setUnaryExpression(UnaryExpression unaryExpression) {
        this.unaryExpression = unaryExpression;
    }

    /**
     * Setter for caseStatement.
     *
     * @param caseStatement the caseStatement to set
     */
    public void setCaseStatement(CaseStatement caseStatement) {
        this.caseStatement = caseStatement;
    }

    /**
     * Setter for quantifiedExpression.
     *
     * @param quantifiedExpression the quantifiedExpression to set
     */
    public void setQuantifiedExpression(QuantifiedExpression quantifiedExpression) {
        this.quantifiedExpression = quantifiedExpression;
    }

    /**
     * Setter for standardFunction.
     *
     * @param standardFunction the standardFunction to set
     */
    public void setStandardFunction(StandardFunction standardFunction) {
        this.standardFunction = standardFunction;
    }

    /**
     * Setter for atom.
     *
     * @param atom the atom to set
     */
    public void setAtom(Atom atom) {
        this.atom = atom;
    }
}
