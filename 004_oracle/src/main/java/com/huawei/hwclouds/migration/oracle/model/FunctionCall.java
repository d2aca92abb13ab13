/*
 * Mutable syntax-tree node implementing SqlNode for a routine call. It keeps the routine name as
 * plain text, an optional argument node, an optional keep clause node and three boolean flags.
 * Each field is written only by its setter and returned unchanged by its getter, with no checks.
 * Until set, fields read as null or false, so callers must treat every getter result as possibly
 * absent.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;

/*
 *  定义 function_call 语法变量
 */
public class FunctionCall implements SqlNode {

    /**
     * Defaults to false and is never derived from the other fields, so the builder of the node
     * must set it next to routineName.
     */
    private boolean existCall;

    private String routineName;

    private boolean existsBrackets;

    private FunctionArgument functionArgument;

    private KeepClause keepClause;

    /**
     * Only stored and returned; nothing in this class writes or checks a semicolon itself.
     */
    private boolean skipSemicolon;

    public boolean isExistCall() {
        return existCall;
    }

    public String getRoutineName() {
        return routineName;
    }

    public boolean isExistsBrackets() {
        return existsBrackets;
    }

    public FunctionArgument getFunctionArgument() {
        return functionArgument;
    }

    public KeepClause getKeepClause() {
        return keepClause;
    }

    public boolean isSkipSemicolon() {
        return skipSemicolon;
    }

    public void setExistCall(boolean existCall) {
        this.existCall = existCall;
    }

    public void setRoutineName(String routineName) {
        this.routineName = routineName;
    }

    public void setExistsBrackets(boolean existsBrackets) {
        this.existsBrackets = existsBrackets;
    }

    public void setFunctionArgument(FunctionArgument functionArgument) {
        this.functionArgument = functionArgument;
    }

    public void setKeepClause(KeepClause keepClause) {
        this.keepClause = keepClause;
    }

    public void setSkipSemicolon(boolean skipSemicolon) {
        this.skipSemicolon = skipSemicolon;
    }
}
