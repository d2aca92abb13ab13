/*
 * Collects the parts of an INSERT or REPLACE statement: the target table, a column parameter list,
 * column definitions, a nested list of updated-element lists, a flat list of duplicate-update
 * elements, one DuplicationPriority, and four alternative sources (simple select, parenthesised
 * select, collection select, table element). Setters store what they are given without checks, so
 * to find which source applies, test the getters for null. Only the two updated-element lists
 * start non-null, as empty SqlNodeList instances.
 */
package com.huawei.hwclouds.scs.sql.nodes;

public class SqlInsertReplaceStatement extends SqlCommentNode {
    private SqlTableName tableName;
    /**
     * Both booleans default to false. setHavingAs and setHavingDuplicate write them, and
     * isHavingAs and isHavingDuplicate read them.
     */
    private boolean isHavingAs;
    private boolean isHavingDuplicate;
    private SqlNodeList<SqlFullColumnName> parameterList;
    private SqlNodeList<SqlColumnDefinition> columns;
    /**
     * Each inner list is one group of updated elements. Because the outer list starts empty,
     * callers can add groups without a null check, unless setSqlUpdatedElement has replaced it
     * with null.
     */
    private SqlNodeList<SqlNodeList<SqlUpdatedElement>> sqlUpdatedElement = new SqlNodeList<>();
    private SqlNodeList<SqlUpdatedElement> sqlDuplicateUpdatedElement = new SqlNodeList<>();

    /**
     * Holds one value of the enum below, or null if never set, so a statement cannot record two of
     * these modifiers at once.
     */
    private DuplicationPriority duplicationPriority;
    /**
     * Nothing keeps these four sources exclusive, so more than one can be non-null at the same
     * time.
     */
    private SqlSimpleSelect sqlSimpleSelect;
    private SqlParenthesisSelect sqlParenthesisSelect;
    private SqlCollectionSelect sqlCollectionSelect;
    private SqlTableElement sqlTableElement;

    public SqlInsertReplaceStatement() {
    }

    public void setTableName(SqlTableName tableName) {
        this.tableName = tableName;
    }

    public void setHavingAs(boolean isHavingAs) {
        this.isHavingAs = isHavingAs;
    }

    public void setHavingDuplicate(boolean isHavingDuplicate) {
        this.isHavingDuplicate = isHavingDuplicate;
    }

    public void setParameterList(SqlNodeList<SqlFullColumnName> parameterList) {
        this.parameterList = parameterList;
    }

    public void setColumns(SqlNodeList<SqlColumnDefinition> columns) {
        this.columns = columns;
    }

    public void setSqlUpdatedElement(SqlNodeList<SqlNodeList<SqlUpdatedElement>> sqlUpdatedElement) {
        this.sqlUpdatedElement = sqlUpdatedElement;
    }

    public void setSqlDuplicateUpdatedElement(SqlNodeList<SqlUpdatedElement> sqlDuplicateUpdatedElement) {
        this.sqlDuplicateUpdatedElement = sqlDuplicateUpdatedElement;
    }

    public void setDuplicationPriority(DuplicationPriority duplicationPriority) {
        this.duplicationPriority = duplicationPriority;
    }

    public void setSqlSimpleSelect(SqlSimpleSelect sqlSimpleSelect) {
        this.sqlSimpleSelect = sqlSimpleSelect;
    }

    public void setSqlParenthesisSelect(SqlParenthesisSelect sqlParenthesisSelect) {
        this.sqlParenthesisSelect = sqlParenthesisSelect;
    }

    public void setSqlCollectionSelect(SqlCollectionSelect sqlCollectionSelect) {
        this.sqlCollectionSelect = sqlCollectionSelect;
    }

    public void setSqlTableElement(SqlTableElement sqlTableElement) {
        this.sqlTableElement = sqlTableElement;
    }

    public SqlTableName getTableName() {
        return tableName;
    }

    public boolean isHavingAs() {
        return isHavingAs;
    }

    public boolean isHavingDuplicate() {
        return isHavingDuplicate;
    }

    public SqlNodeList<SqlFullColumnName> getParameterList() {
        return parameterList;
    }

    public SqlNodeList<SqlColumnDefinition> getColumns() {
        return columns;
    }

    public SqlNodeList<SqlNodeList<SqlUpdatedElement>> getSqlUpdatedElement() {
        return sqlUpdatedElement;
    }

    public SqlNodeList<SqlUpdatedElement> getSqlDuplicateUpdatedElement() {
        return sqlDuplicateUpdatedElement;
    }

    public DuplicationPriority getDuplicationPriority() {
        return duplicationPriority;
    }

    public SqlSimpleSelect getSqlSimpleSelect() {
        return sqlSimpleSelect;
    }

    public SqlParenthesisSelect getSqlParenthesisSelect() {
        return sqlParenthesisSelect;
    }

    public SqlCollectionSelect getSqlCollectionSelect() {
        return sqlCollectionSelect;
    }

    public SqlTableElement getSqlTableElement() {
        return sqlTableElement;
    }

    /**
     * DEFAULT is an explicit choice, distinct from duplicationPriority being null.
     */
    public enum DuplicationPriority{
        IGNORE, OVERWRITE, REPLACE, DEFAULT, LOW_PRIORITY, HIGH_PRIORITY
    }
}
