/*
 * Node pairing a list of exception names with the statement sequence that handles them; Lombok
 * generates every getter and setter.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;
import com.huawei.hwclouds.migration.oracle.nodes.SqlNodeList;

import lombok.Getter;
import lombok.Setter;

import java.util.List;

@Setter
@Getter
public class ExceptionHandler implements SqlNode {
    private List<String> exceptionNameList;
    private SqlNodeList<SeqOfStatement> seqOfStatementSqlNodeList;
}
