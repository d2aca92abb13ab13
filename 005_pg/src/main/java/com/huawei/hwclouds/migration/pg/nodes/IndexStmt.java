/*
 * Holds every part of an index definition as independent fields: the target table, the element
 * list, naming, storage options and a predicate. Booleans default to false and object fields to
 * null, so an option that was never set reads as absent. No method checks how fields combine, for
 * example a unique flag together with a predicate. That is left to whoever consumes the node.
 */
package com.huawei.hwclouds.migration.pg.nodes;

/**
 * Parse node for CREATE INDEX.
 */
public class IndexStmt extends SqlCommentNode {
    /**
     * Access method as text, null until set.
     */
    private String accessMethodClause;
    /**
     * existConcurrently, ifNotExist and uniqueIndex are separate flags, each false until its
     * setter runs.
     */
    private boolean existConcurrently;
    private boolean ifNotExist;
    /**
     * May be null, since nothing requires a name to be set.
     */
    private String indexName;
    /**
     * Elements in list order. Each is a column, an expression or a function call, as described by
     * IndexElem.
     */
    private SqlNodeList<IndexElem> indexParams;
    /**
     * Held in its own node, null until set.
     */
    private OptInclude optInclude;
    private String optTablespace;
    /**
     * Index-level options, distinct from the per-element RelOptions in IndexElemOptions.
     */
    private RelOptions relOptions;
    /**
     * Table the index is built on, null until setRelationExpr runs.
     */
    private RelationExpr relationExpr;
    private boolean uniqueIndex;
    /**
     * Predicate as a Condition node, the same type DeleteStmt uses for its filter; null until set.
     */
    private Condition whereClause;

    public void setAccessMethodClause(String accessMethodClause) {
        this.accessMethodClause = accessMethodClause;
    }

    public void setExistConcurrently(boolean existConcurrently) {
        this.existConcurrently = existConcurrently;
    }

    public void setIfNotExist(boolean ifNotExist) {
        this.ifNotExist = ifNotExist;
    }

    public void setIndexName(String indexName) {
        this.indexName = indexName;
    }

    public void setIndexParams(SqlNodeList<IndexElem> indexParams) {
        this.indexParams = indexParams;
    }

    public void setOptInclude(OptInclude optInclude) {
        this.optInclude = optInclude;
    }

    public void setOptTablespace(String optTablespace) {
        this.optTablespace = optTablespace;
    }

    public void setRelOptions(RelOptions relOptions) {
        this.relOptions = relOptions;
    }

    public void setRelationExpr(RelationExpr relationExpr) {
        this.relationExpr = relationExpr;
    }

    public void setUniqueIndex(boolean uniqueIndex) {
        this.uniqueIndex = uniqueIndex;
    }

    public void setWhereClause(Condition whereClause) {
        this.whereClause = whereClause;
    }

    public String getAccessMethodClause() {
        return accessMethodClause;
    }

    public boolean isExistConcurrently() {
        return existConcurrently;
    }

    public boolean isIfNotExist() {
        return ifNotExist;
    }

    public String getIndexName() {
        return indexName;
    }

    public SqlNodeList<IndexElem> getIndexParams() {
        return indexParams;
    }

    public OptInclude getOptInclude() {
        return optInclude;
    }

    public String getOptTablespace() {
        return optTablespace;
    }

    public RelOptions getRelOptions() {
        return relOptions;
    }

    public RelationExpr getRelationExpr() {
        return relationExpr;
    }

    public boolean isUniqueIndex() {
        return uniqueIndex;
    }

    public Condition getWhereClause() {
        return whereClause;
    }
}
