/*
 * Node holding an index name, a BoundsClause, the SqlStatement to run and a save-exceptions flag
 * that defaults to false.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ForallStatement implements SqlNode {
    private Identifier indexName;
    private BoundsClause boundsClause;
    private SqlStatement sqlStatement;
    private boolean saveExceptions;
}
