/*
 * Node for a create-procedure statement, holding the name, parameter specs, data-access, set-count
 * and privilege options as raw strings, and the body statement.
 */
package com.huawei.hwclouds.migration.td.nodes;

import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
public class CreateProcedure extends SqlCommentNode{
    /**
     * Starts as false, so the flag stays off unless a setter turns it on.
     */
    private boolean replace = false;
    private String procedureName;
    private SqlNodeList<ParameterSpecification> parameterSpecificationList;
    private String sqlDataAccess;
    private String numberOfSets;
    private String privilegeOption;
    private Statement statement;
}
