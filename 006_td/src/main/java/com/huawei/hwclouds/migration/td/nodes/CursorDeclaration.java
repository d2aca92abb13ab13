/*
 * Node for a cursor declaration, holding a cursor name, a scroll option and a select statement,
 * along with statementName, prepareStatementString and prepareStatementStringVariable fields.
 */
package com.huawei.hwclouds.migration.td.nodes;

import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
public class CursorDeclaration extends SqlCommentNode{
    private String cursorName;
    private String scrollOption;
    private SelectStatement selectStatement;
    private String statementName;
    private String prepareStatementString;
    private String prepareStatementStringVariable;
}
