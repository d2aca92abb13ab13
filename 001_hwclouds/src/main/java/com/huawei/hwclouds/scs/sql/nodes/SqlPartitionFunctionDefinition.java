/*
 * Holds the parsed parts of one partition-function definition as a mutable bean. The
 * PartitionFunction value picks the partitioning kind, and the other fields carry the pieces that
 * kind may use: column names, an expression, an interval, a value format and nested partition
 * options. Nothing links the fields to one another, so any subset can be set. The rest stay null,
 * or false for the two flags, until a setter runs. Getters return the stored references unchanged,
 * with no copying or checks.
 */
package com.huawei.hwclouds.scs.sql.nodes;

public class SqlPartitionFunctionDefinition implements SqlNode {
    /**
     * Selects which partitioning kind this definition describes; it stays null until
     * setPartitionFunction is called.
     */
    private PartitionFunction partitionFunction;
    private boolean isLinear;
    private String algorithm;
    /**
     * Column list kept as a node list of identifiers, separate from the plain-string
     * fullColumnName below; the two are set independently and never reconciled here.
     */
    private SqlNodeList<SqlIdentifier> columnName;
    private String expression;
    private String fullColumnName;
    private SqlTypeName dataTypeSpecName;
    private String partitionFunctionName;
    /**
     * The interval, number and string literal are kept as raw text, so whoever reads this node
     * must parse any numeric meaning.
     */
    private String partitionInterval;
    private RangeBucket rangeBucket;
    private boolean isDateFormat;
    private String stringLiteral;
    private String number;
    /**
     * Nested options node; it stays null when no options were attached.
     */
    private SqlPartitionOptions sqlPartitionOptions;
    private ValuePartitionFormat valuePartitionFormat;

    public void setPartitionFunction(PartitionFunction partitionFunction) {
        this.partitionFunction = partitionFunction;
    }

    /**
     * The setter name drops the "is" prefix while the getter isLinear keeps it, the usual bean
     * pattern for a boolean property.
     */
    public void setLinear(boolean linear) {
        isLinear = linear;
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

    public void setDataTypeSpecName(SqlTypeName dataTypeSpecName) {
        this.dataTypeSpecName = dataTypeSpecName;
    }

    public void setPartitionFunctionName(String partitionFunctionName) {
        this.partitionFunctionName = partitionFunctionName;
    }

    public void setPartitionInterval(String partitionInterval) {
        this.partitionInterval = partitionInterval;
    }

    public void setRangeBucket(RangeBucket rangeBucket) {
        this.rangeBucket = rangeBucket;
    }

    public void setDateFormat(boolean dateFormat) {
        isDateFormat = dateFormat;
    }

    public void setStringLiteral(String stringLiteral) {
        this.stringLiteral = stringLiteral;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setSqlPartitionOptions(SqlPartitionOptions sqlPartitionOptions) {
        this.sqlPartitionOptions = sqlPartitionOptions;
    }

    public void setValuePartitionFormat(ValuePartitionFormat valuePartitionFormat) {
        this.valuePartitionFormat = valuePartitionFormat;
    }

    public PartitionFunction getPartitionFunction() {
        return partitionFunction;
    }

    public boolean isLinear() {
        return isLinear;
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

    public SqlTypeName getDataTypeSpecName() {
        return dataTypeSpecName;
    }

    public String getPartitionFunctionName() {
        return partitionFunctionName;
    }

    public String getPartitionInterval() {
        return partitionInterval;
    }

    public RangeBucket getRangeBucket() {
        return rangeBucket;
    }

    public boolean isDateFormat() {
        return isDateFormat;
    }

    public String getStringLiteral() {
        return stringLiteral;
    }

    public String getNumber() {
        return number;
    }

    public SqlPartitionOptions getSqlPartitionOptions() {
        return sqlPartitionOptions;
    }

    public ValuePartitionFormat getValuePartitionFormat() {
        return valuePartitionFormat;
    }

    /**
     * Seven kinds, including the combined HASH_KEY; code that switches on this enum needs a branch
     * or a default for each one.
     */
    public enum PartitionFunction {
        HASH, KEY, RANGE, LIST, VALUE, HASH_KEY, PERIOD
    }

    /**
     * Five formats stored in valuePartitionFormat; nothing in this class ties them to a particular
     * PartitionFunction constant.
     */
    public enum ValuePartitionFormat {
        YEAR, YEARMONTH, DATE, TIMESTAMP, INTEGER
    }
}
