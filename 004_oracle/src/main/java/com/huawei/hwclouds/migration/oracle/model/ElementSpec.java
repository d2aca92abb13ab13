package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;
import com.huawei.hwclouds.migration.oracle.nodes.SqlNodeList;

import lombok.Getter;
import lombok.Setter;

import java.util.List;

/**
 * Node for one element of a spec; lombok generates every getter and setter, so fields carry no
 * defaults and start null.
 */
@Getter
@Setter
public class ElementSpec implements SqlNode {
    private String modifierClause;
    private SqlNodeList<ElementSpecOptions> elementSpecOptionsSqlNodeList;
    private List<String> pragmaClause;
}
