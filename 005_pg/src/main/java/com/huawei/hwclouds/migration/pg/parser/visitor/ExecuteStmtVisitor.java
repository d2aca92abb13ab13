/*
 * Maps an EXECUTE of a prepared statement into an ExecuteStmt holding its qualified name and
 * optional parameter expressions. The CREATE TABLE AS EXECUTE form is rejected with
 * DSC_NOT_SUPPORT before anything is stored.
 */
package com.huawei.hwclouds.migration.pg.parser.visitor;

import com.huawei.hwclouds.migration.common.exception.ParserExceptionDef;
import com.huawei.hwclouds.migration.common.exception.ParserRuntimeException;
import com.huawei.hwclouds.migration.pg.nodes.ExecuteStmt;
import com.huawei.hwclouds.migration.pg.parser.PostgreSQLParser;

/**
 * ExecuteStmt
 */
public class ExecuteStmtVisitor extends AbstractVisitor<ExecuteStmt> {

    private final ExecuteStmt result = new ExecuteStmt();

    @Override
    protected ExecuteStmt defaultResult() {
        return result;
    }

    /**
     * executestmt
     *
     * @param ctx parse tree
     * @return ExecuteStmt
     */
    @Override
    public ExecuteStmt visitExecutestmt(PostgreSQLParser.ExecutestmtContext ctx) {
        if (null != ctx.CREATE()) {
            throw new ParserRuntimeException(ParserExceptionDef.DSC_NOT_SUPPORT, "CREATE TABLE AS EXECUTE");
        }

        // executeName
        result.setExecuteName(QualifiedNameVisitor.visitQualifiedNameText(ctx.qualifiedName()));

        // executeParamClause
        if (null != ctx.executeParamClause() && null != ctx.executeParamClause().exprList()) {
            // Parameters are set only when the parameter clause holds an expression list. EXECUTE
            // name with no parameters leaves exprList unset.
            result.setExprList(new ExprListVisitor().visit(ctx.executeParamClause().exprList()));
        }

        return defaultResult();
    }
}
