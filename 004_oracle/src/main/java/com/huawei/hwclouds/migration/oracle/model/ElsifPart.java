/*
 * Node for one ELSIF branch: the condition to test and the statement sequence that runs when it
 * holds, with Lombok-generated accessors.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;
import com.huawei.hwclouds.migration.oracle.nodes.SqlNodeList;

import lombok.Getter;
import lombok.Setter;

/*
 ELSIF condition THEN seq_of_statements
 */
@Getter
@Setter
public class ElsifPart implements SqlNode {
    private Condition condition;
    private SqlNodeList<SeqOfStatement> seqOfStatements;
}
