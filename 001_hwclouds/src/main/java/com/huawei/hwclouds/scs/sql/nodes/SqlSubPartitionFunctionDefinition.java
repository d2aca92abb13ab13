/*
 * Describes how subpartitions are computed. It holds a method chosen from HASH, KEY or LIST, two
 * flags, an algorithm string, and operand fields: a column-name list, an expression string and a
 * full column name. Nothing in the class ties the operand fields to the chosen method, so a
 * consumer must check which ones are non-null.
 */
package com.huawei.hwclouds.scs.sql.nodes;

public class SqlSubPartitionFunctionDefinition implements SqlNode {

    private SubPartitionFunction subPartitionFunction;

    /**
     * Both flags are primitives that default to false. Their accessors drop the field's is-prefix
     * on the setters (setLinear, setLong) and keep it on the getters (isLinear, isLong).
     */
    private boolean isLinear;

    private boolean isLong;

    private String algorithm;

    /**
     * Columns are held as identifier nodes, while expression and fullColumnName below are kept as
     * raw strings.
     */
    private SqlNodeList<SqlIdentifier> columnName;

    private String expression;

    private String fullColumnName;

    public void setSubPartitionFunction(SubPartitionFunction subPartitionFunction) {
        this.subPartitionFunction = subPartitionFunction;
    }

    public void setLinear(boolean linear) {
        isLinear = linear;
    }

    public void setLong(boolean aLong) {
        isLong = aLong;
    }

    public void setAlgorithm(String algorithm) {
        this.algorithm = algorithm;
    }

    public void setColumnName(SqlNodeList<SqlIdentifier> columnName) {
        this.columnName = columnName;
    }

    public void setExpression(String expression) {
        this.expression = expression;
    }

    public void setFullColumnName(String fullColumnName) {
        this.fullColumnName = fullColumnName;
    }

    public SubPartitionFunction getSubPartitionFunction() {
        return subPartitionFunction;
    }

    public boolean isLinear() {
        return isLinear;
    }

    public boolean isLong() {
        return isLong;
    }

    public String getAlgorithm() {
        return algorithm;
    }

    public SqlNodeList<SqlIdentifier> getColumnName() {
        return columnName;
    }

    public String getExpression() {
        return expression;
    }

    public String getFullColumnName() {
        return fullColumnName;
    }
    /**
     * 分区方法
     */
    public enum SubPartitionFunction {
        HASH,
        KEY,
        LIST
    }
}
