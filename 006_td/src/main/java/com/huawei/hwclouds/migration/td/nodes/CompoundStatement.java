/*
 * Node for a block statement that holds a label name and then separate lists of local
 * declarations, cursor declarations, condition handlers and body statements.
 */
package com.huawei.hwclouds.migration.td.nodes;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
public class CompoundStatement extends SqlCommentNode {
    private String labelName;
    private List<LocalDeclaration> localDeclarationList;
    private List<CursorDeclaration> cursorDeclarationList;
    private List<ConditionHandler> conditionHandlerList;
    /**
     * Body entries are typed as SqlCommentNode, so any statement node, including a nested
     * CompoundStatement, can appear here.
     */
    private List<SqlCommentNode> statementList;
}
