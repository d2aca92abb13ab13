/*
 * Plain holder for a package name together with two string-to-string maps, typeMap and outputMap.
 */
package com.huawei.hwclouds.migration.oracle.config;

import java.util.HashMap;
import java.util.Map;

public class PackageInfo {

    private String pkgName;
    /**
     * Both maps start empty, so the getters return a non-null map until a setter replaces it; the
     * setters store the given map itself, not a copy.
     */
    private Map<String, String> typeMap = new HashMap<>();
    private Map<String, String> outputMap = new HashMap<>();

    public void setPkgName(String pkgName) {
        this.pkgName = pkgName;
    }

    public void setTypeMap(Map<String, String> typeMap) {
        this.typeMap = typeMap;
    }

    public void setOutputMap(Map<String, String> outputMap) {
        this.outputMap = outputMap;
    }

    public String getPkgName() {
        return pkgName;
    }

    public Map<String, String> getTypeMap() {
        return typeMap;
    }

    public Map<String, String> getOutputMap() {
        return outputMap;
    }
}
