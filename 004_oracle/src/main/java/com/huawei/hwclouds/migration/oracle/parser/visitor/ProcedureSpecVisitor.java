package com.huawei.hwclouds.migration.oracle.parser.visitor;

import com.huawei.hwclouds.migration.oracle.model.Parameter;
import com.huawei.hwclouds.migration.oracle.model.ProcedureSpec;
import com.huawei.hwclouds.migration.oracle.nodes.SqlNodeList;
import com.huawei.hwclouds.migration.oracle.parser.OracleParser;

/**
 * The identifier and the parameters are stored on the result.
 */
public class ProcedureSpecVisitor extends AbstractVisitor<ProcedureSpec> {
    private ProcedureSpec procedureSpec = new ProcedureSpec();

    @Override
    protected ProcedureSpec defaultResult() {
        return procedureSpec;
    }

    /**
     * visit a parse tree produced by {@link OracleParser#procedureSpec()}.
     *
     * @param ctx the parse tree
     * @return the visitor result
     */
    @Override
    public ProcedureSpec visitProcedureSpec(OracleParser.ProcedureSpecContext ctx){
        procedureSpec.setIdentifier(ctx.identifier().getText());
        SqlNodeList<Parameter> parameterSqlNodeList = new SqlNodeList<>();
        // Each parameter is visited with its own fresh ParameterVisitor.
        for (int i = 0; i < ctx.parameter().size(); i++) {
            parameterSqlNodeList.addNode(new ParameterVisitor().visit(ctx.parameter().get(i)));
        }
        procedureSpec.setParameterSqlNodeList(parameterSqlNodeList);
        return defaultResult();
    }
}
