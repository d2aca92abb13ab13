/*
 * Collects the parts of a FOR UPDATE clause into one ForUpdateClause; the OF-column part and the
 * options part are handled by separate visit methods that both write to and return the same
 * object, so one visitor instance can be driven over both children.
 */
package com.huawei.hwclouds.migration.oracle.parser.visitor;

import com.huawei.hwclouds.migration.oracle.model.Expression;
import com.huawei.hwclouds.migration.oracle.model.ForUpdateClause;
import com.huawei.hwclouds.migration.oracle.model.Identifier;
import com.huawei.hwclouds.migration.oracle.nodes.SqlNodeList;
import com.huawei.hwclouds.migration.oracle.parser.OracleParser;
import com.huawei.hwclouds.migration.oracle.parser.util.OptionCommonUtil;

public class ForUpdateClauseVisitor extends AbstractVisitor<ForUpdateClause> {
    private ForUpdateClause forUpdateClause;

    {
        forUpdateClause = new ForUpdateClause();
    }

    @Override
    protected ForUpdateClause defaultResult() {
        return forUpdateClause;
    }

    @Override
    public ForUpdateClause visitForUpdateOfPart(OracleParser.ForUpdateOfPartContext ctx) {
        // Column names become Identifier nodes through the shared helper and replace any list set
        // earlier on this object.
        SqlNodeList<Identifier> columnList = OptionCommonUtil.optionColumn(ctx.columnList().columnName());
        forUpdateClause.setForUpdateOfPart(columnList);

        return defaultResult();
    }

    @Override
    public ForUpdateClause visitForUpdateOptions(OracleParser.ForUpdateOptionsContext ctx) {
        // Options are independent checks, so several may be recorded at once; keywords are stored
        // as literal text ready to be printed.
        if (ctx.expression() != null) {
            forUpdateClause.setWithExpression(new ExpressionVisitor().visit(ctx.expression()));
        }
        if (ctx.LOCKED() != null) {
            forUpdateClause.setSkipLocked("SKIP LOCKED");
        }
        if (ctx.NOWAIT() != null) {
            forUpdateClause.setNoWait("NOWAIT");
        }
        return defaultResult();
    }
}
