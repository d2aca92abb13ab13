/*
 * Node for a condition handler, holding the handler type, a condition name, SQLSTATE
 * specifications and the conditions listed for it, plus one action statement.
 */
package com.huawei.hwclouds.migration.td.nodes;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
public class ConditionHandler extends SqlCommentNode {
    private String handlerType;
    private String conditionName;
    private SqlNodeList<SqlStateSpecification> sqlStateSpecificationSqlNodeList;
    private List<String> forConditionList;
    /**
     * The action is typed as SqlCommentNode, so it can be a single statement or a
     * CompoundStatement block.
     */
    private SqlCommentNode handlerActionStatement;
}
