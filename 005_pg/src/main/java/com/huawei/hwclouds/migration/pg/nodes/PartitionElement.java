/*
 * Describes one partition entry as a mutable bag of fields: a name, an Integer index, start, end
 * and every expressions with their companion strings, values and less-than expression lists, a
 * default flag and a nested list of the same type. Because subPartitionElementList holds
 * PartitionElement objects, entries form a tree that a consumer walks by recursion. Setters store
 * references as given and validate nothing, so unset objects read back null and unset booleans
 * read back false.
 */
package com.huawei.hwclouds.migration.pg.nodes;

public class PartitionElement implements SqlNode {
    /**
     * 序号
     */
    private Integer index;
    /**
     * 是否为default子分区
     */
    private boolean defaultPartition;
    private String partitionName;

    /**
     * Start, end and every bounds are three separate references; setting one leaves the others
     * untouched, so a consumer cannot assume they are filled together.
     */
    private Expression partitionStartExpr;
    /**
     * partition name use after partition value
     */
    private String startRangeParam;

    private Expression partitionEndExpr;
    /**
     * partition name use after partition value
     */
    private String endRangeParam;

    private Expression partitionEveryExpr;

    /**
     * Kept alongside the string form in valuesExprListStr; the two are set by separate setters and
     * nothing keeps them in step.
     */
    private SqlNodeList<Expression> valuesExprList;

    /**
     * INSERT_STMT 创建列表类型
     */
    private String valuesExprListStr;

    private SqlNodeList<Expression> lessThanExprList;

    /**
     * Holds children of the same type, so this class puts no limit on nesting depth; it is null
     * until set, which a walker must test before iterating.
     */
    private SqlNodeList<PartitionElement> subPartitionElementList;

    /**
     * 判断表达式是单个参数还是多个
     */
    private boolean haveEveryValue;



    /**
     * Returns the boxed Integer, which is null until setIndex runs; unboxing it into an int before
     * that throws a NullPointerException.
     */
    public Integer getIndex() {
        return index;
    }


    public boolean isDefaultPartition() {
        return defaultPartition;
    }

    public String getPartitionName() {
        return partitionName;
    }

    public Expression getPartitionStartExpr() {
        return partitionStartExpr;
    }

    public String getStartRangeParam() {
        return startRangeParam;
    }

    public Expression getPartitionEndExpr() {
        return partitionEndExpr;
    }

    public String getEndRangeParam() {
        return endRangeParam;
    }

    public Expression getPartitionEveryExpr() {
        return partitionEveryExpr;
    }

    public SqlNodeList<Expression> getValuesExprList() {
        return valuesExprList;
    }

    public String getValuesExprListStr() {
        return valuesExprListStr;
    }

    public SqlNodeList<Expression> getLessThanExprList() {
        return lessThanExprList;
    }

    public SqlNodeList<PartitionElement> getSubPartitionElementList() {
        return subPartitionElementList;
    }

    public boolean isHaveEveryValue() {
        return haveEveryValue;
    }

    public void setIndex(Integer index) {
        this.index = index;
    }

    public void setDefaultPartition(boolean defaultPartition) {
        this.defaultPartition = defaultPartition;
    }

    public void setPartitionName(String partitionName) {
        this.partitionName = partitionName;
    }

    public void setPartitionStartExpr(Expression partitionStartExpr) {
        this.partitionStartExpr = partitionStartExpr;
    }

    public void setStartRangeParam(String startRangeParam) {
        this.startRangeParam = startRangeParam;
    }

    public void setPartitionEndExpr(Expression partitionEndExpr) {
        this.partitionEndExpr = partitionEndExpr;
    }

    public void setEndRangeParam(String endRangeParam) {
        this.endRangeParam = endRangeParam;
    }

    public void setPartitionEveryExpr(Expression partitionEveryExpr) {
        this.partitionEveryExpr = partitionEveryExpr;
    }

    public void setValuesExprList(SqlNodeList<Expression> valuesExprList) {
        this.valuesExprList = valuesExprList;
    }

    public void setValuesExprListStr(String valuesExprListStr) {
        this.valuesExprListStr = valuesExprListStr;
    }

    public void setLessThanExprList(SqlNodeList<Expression> lessThanExprList) {
        this.lessThanExprList = lessThanExprList;
    }

    public void setSubPartitionElementList(SqlNodeList<PartitionElement> subPartitionElementList) {
        this.subPartitionElementList = subPartitionElementList;
    }

    public void setHaveEveryValue(boolean haveEveryValue) {
        this.haveEveryValue = haveEveryValue;
    }
}
