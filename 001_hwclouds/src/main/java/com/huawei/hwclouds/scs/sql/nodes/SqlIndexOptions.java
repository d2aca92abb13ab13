/*
 * Holds index options in a string-to-string map that starts as an empty HashMap. setIndexOptions
 * replaces the whole map and does not reject null.
 */
package com.huawei.hwclouds.scs.sql.nodes;

import java.util.HashMap;
import java.util.Map;

public class SqlIndexOptions implements SqlNode {
    public void setIndexOptions(Map<String, String> indexOptions) {
        this.indexOptions = indexOptions;
    }

    private Map<String, String> indexOptions = new HashMap<>();

    public Map<String, String> getIndexOptions() {
        return indexOptions;
    }
}
