/*
 * Holds the settings for one package: its name, its schema, a map of string pairs and a flag. Each
 * field has a plain setter and getter, and no other logic runs.
 */
package com.huawei.hwclouds.migration.oracle.model;

import java.util.HashMap;
import java.util.Map;

public class PackageInfo {
    private String pkgName;

    private String schemaName;

    /**
     * Starts as an empty map so a new instance never returns null here unless the setter is given
     * null.
     */
    private Map<String, String> columnMapList = new HashMap<>();

    private boolean packageMapper;

    public void setPkgName(String pkgName) {
        this.pkgName = pkgName;
    }

    public void setSchemaName(String schemaName) {
        this.schemaName = schemaName;
    }

    /**
     * Stores the caller's map itself, not a copy, so later changes to that map show through the
     * getter.
     */
    public void setColumnMapList(Map<String, String> columnMapList) {
        this.columnMapList = columnMapList;
    }

    public void setPackageMapper(boolean packageMapper) {
        this.packageMapper = packageMapper;
    }

    public String getPkgName() {
        return pkgName;
    }

    public String getSchemaName() {
        return schemaName;
    }

    public Map<String, String> getColumnMapList() {
        return columnMapList;
    }

    public boolean isPackageMapper() {
        return packageMapper;
    }
}
