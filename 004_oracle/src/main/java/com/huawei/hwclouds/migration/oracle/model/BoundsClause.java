/*
 * Stores the bounds of a range as two Concatenation nodes, lowerBound and upperBound, next to two
 * Identifier nodes, collectionName and indexName. The class does not decide which pair is used.
 * Every field is optional and null until set.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;

public class BoundsClause implements SqlNode {
    private Concatenation lowerBound;

    private Concatenation upperBound;

    /**
     * An Identifier rather than a String, so the name keeps its node form.
     */
    private Identifier collectionName;

    private Identifier indexName;

    public Concatenation getLowerBound() {
        return lowerBound;
    }

    public Concatenation getUpperBound() {
        return upperBound;
    }

    public Identifier getCollectionName() {
        return collectionName;
    }

    public Identifier getIndexName() {
        return indexName;
    }

    public void setLowerBound(Concatenation lowerBound) {
        this.lowerBound = lowerBound;
    }

    public void setUpperBound(Concatenation upperBound) {
        this.upperBound = upperBound;
    }

    public void setCollectionName(Identifier collectionName) {
        this.collectionName = collectionName;
    }

    public void setIndexName(Identifier indexName) {
        this.indexName = indexName;
    }
}
