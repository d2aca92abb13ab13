package com.huawei.db.migration.interfaces;

/**
 * Result of converting one statement.
 */
public interface ISqlString {

    /**
     * Converted sql text.
     *
     * @return sql
     */
    String getSql();
}
