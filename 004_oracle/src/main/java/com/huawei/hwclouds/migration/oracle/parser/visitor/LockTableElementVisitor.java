/*
 * Fills one LockTableElement from a lock table element parse node. The table name is delegated to
 * TableNameVisitor. A partition extension clause becomes a PartitionExtensionClause carrying
 * PARTITION or SUBPARTITION, the FOR flag and any key expressions. Both handlers write into the
 * single instance that defaultResult returns, so which fields get set depends on which child nodes
 * the inherited traversal reaches.
 */
package com.huawei.hwclouds.migration.oracle.parser.visitor;

import com.huawei.hwclouds.migration.oracle.model.Expression;
import com.huawei.hwclouds.migration.oracle.model.LockTableElement;
import com.huawei.hwclouds.migration.oracle.model.PartitionExtensionClause;
import com.huawei.hwclouds.migration.oracle.model.TableName;
import com.huawei.hwclouds.migration.oracle.parser.OracleParser;

import java.util.ArrayList;
import java.util.List;

public class LockTableElementVisitor extends AbstractVisitor<LockTableElement> {
    private LockTableElement lockTableElement = new LockTableElement();

    @Override
    protected LockTableElement defaultResult() {
        return lockTableElement;
    }

    @Override
    public LockTableElement visitTableviewName(OracleParser.TableviewNameContext ctx) {
        lockTableElement.setTableName(new TableNameVisitor().visit(ctx));
        return defaultResult();
    }

    @Override
    public LockTableElement visitPartitionExtensionClause(OracleParser.PartitionExtensionClauseContext ctx) {
        PartitionExtensionClause extensionClause = new PartitionExtensionClause();
        // With no PARTITION token, the type falls back to SUBPARTITION.
        if (ctx.PARTITION() != null) {
            extensionClause.setPartitionType("PARTITION");
        } else {
            extensionClause.setPartitionType("SUBPARTITION");
        }
        extensionClause.setFor(ctx.FOR() != null);

        // Without an expressions node, the expression list is left unset rather than empty.
        // Otherwise each expression is parsed by its own ExpressionVisitor and kept in source
        // order.
        if (ctx.expressions() != null) {
            List<OracleParser.ExpressionContext> expressionContexts = ctx.expressions().expression();
            List<Expression> expressionList = new ArrayList<>();
            for (OracleParser.ExpressionContext expressionContext : expressionContexts) {
                expressionList.add(new ExpressionVisitor().visit(expressionContext));
            }
            extensionClause.setExpressionList(expressionList);
        }

        lockTableElement.setExtensionClause(extensionClause);

        return defaultResult();
    }
}
