/*
 * Builds a FunctionArgumentAnalytic from an analytic function's argument list: each argument is
 * visited and wrapped together with its optional RESPECT or IGNORE NULLS setting, the wrappers are
 * gathered in order, and an optional KEEP clause is attached. Results go onto one object created
 * with the visitor and returned.
 */
package com.huawei.hwclouds.migration.oracle.parser.visitor;

import com.huawei.hwclouds.migration.oracle.model.Argument;
import com.huawei.hwclouds.migration.oracle.model.ArgumentWithRes;
import com.huawei.hwclouds.migration.oracle.model.FunctionArgumentAnalytic;
import com.huawei.hwclouds.migration.oracle.model.KeepClause;
import com.huawei.hwclouds.migration.oracle.nodes.SqlNodeList;
import com.huawei.hwclouds.migration.oracle.parser.OracleParser;

public class FunctionArgumentAnalyticVisitor extends AbstractVisitor<FunctionArgumentAnalytic> {
    private FunctionArgumentAnalytic functionArgumentAnalytic;

    {
        functionArgumentAnalytic = new FunctionArgumentAnalytic();
    }

    @Override
    protected FunctionArgumentAnalytic defaultResult() {
        return functionArgumentAnalytic;
    }

    @Override
    public FunctionArgumentAnalytic visitFunctionArgumentAnalytic(OracleParser.FunctionArgumentAnalyticContext ctx) {
        if (ctx.argumentWithRes() != null) {
            SqlNodeList<ArgumentWithRes> argumentWithResSqlNodeList = new SqlNodeList<>();
            for (int i = 0; i < ctx.argumentWithRes().size(); i++) {
                ArgumentWithRes argumentWithRes = new ArgumentWithRes();
                // Each argument gets its own ArgumentVisitor, so argument results never share an
                // object.
                Argument argument = new ArgumentVisitor().visit(ctx.argumentWithRes().get(i).argument());
                if (ctx.argumentWithRes().get(i).respectOrIgnoreNulls() != null) {
                    // Any nulls option without RESPECT is recorded as IGNORE NULLS, and with no
                    // option at all the field is left unset, so RESPECT NULLS and IGNORE NULLS are
                    // the only two values ever stored.
                    if (ctx.argumentWithRes().get(i).respectOrIgnoreNulls().RESPECT() != null) {
                        argumentWithRes.setRespectOrIgnoreNulls("RESPECT NULLS");
                    } else {
                        argumentWithRes.setRespectOrIgnoreNulls("IGNORE NULLS");
                    }
                }
                argumentWithRes.setArgument(argument);
                argumentWithResSqlNodeList.addNode(argumentWithRes);
            }
            functionArgumentAnalytic.setArgumentWithResSqlNodeList(argumentWithResSqlNodeList);
        }
        if (ctx.keepClause() != null) {
            functionArgumentAnalytic.setKeepClause(new KeepClauseVisitor().visit(ctx.keepClause()));
        }
        return defaultResult();
    }
}
