package com.huawei.hwclouds.migration.oracle.parser.visitor;

import com.huawei.hwclouds.migration.oracle.model.ProcedureBody;
import com.huawei.hwclouds.migration.oracle.parser.OracleParser;

/**
 * Delegates to a fresh PlsqlProcedureSourceVisitor, so the body model wraps exactly one procedure
 * source.
 */
public class ProcedureBodyVisitor extends AbstractVisitor<ProcedureBody> {
    private ProcedureBody procedureBody = new ProcedureBody();

    @Override
    protected ProcedureBody defaultResult() {
        return procedureBody;
    }

    /**
     * visit a parse tree produced by {@link OracleParser#procedureBody()}.
     *
     * @param ctx the parse tree
     * @return the visitor result
     */
    @Override
    public ProcedureBody visitProcedureBody(OracleParser.ProcedureBodyContext ctx){
        procedureBody.setPlsqlProcedureSource(new PlsqlProcedureSourceVisitor().visit(ctx.plsqlProcedureSource()));
        return defaultResult();
    }
}
