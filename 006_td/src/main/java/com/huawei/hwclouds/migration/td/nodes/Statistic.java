package com.huawei.hwclouds.migration.td.nodes;

import java.util.List;

import lombok.Generated;

public class Statistic extends SqlCommentNode {
    private boolean isUnique;
    private boolean isAll;
    private String indexName;
    private String columnName;
    private List<ColumnIndex> columnIndex;

    @Generated
    public void setUnique(boolean unique) {
        isUnique = unique;
    }

    @Generated
    public void setAll(boolean all) {
        isAll = all;
    }

    @Generated
    public void setIndexName(String indexName) {
        this.indexName = indexName;
    }

    @Generated
    public void setColumnName(String columnName) {
        this.columnName = columnName;
    }

    @Generated
    public void setColumnIndex(List<ColumnIndex> columnIndex) {
        this.columnIndex = columnIndex;
    }

    @Generated
    public boolean isUnique() {
        return isUnique;
    }

    @Generated
    public boolean isAll() {
        return isAll;
    }

    @Generated
    public String getIndexName() {
        return indexName;
    }

    @Generated
    public String getColumnName() {
        return columnName;
    }

    @Generated
    public List<ColumnIndex> getColumnIndex() {
        return columnIndex;
    }
}
