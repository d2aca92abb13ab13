/*
 * Table option node holding a tablespace storage value as a plain string, stored and returned
 * without interpretation.
 */
package com.huawei.hwclouds.scs.sql.nodes;

public class SqlTableOptionTablespace extends SqlTableOption {
    private String tablespaceStorage;

    public void setTablespaceStorage(String tablespaceStorage) {
        this.tablespaceStorage = tablespaceStorage;
    }

    public String getTablespaceStorage() {
        return tablespaceStorage;
    }
}
