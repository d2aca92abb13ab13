/*
 * With an index name, the result gets the name, the REVERSE flag, and both bounds, each parsed by
 * its own ConcatenationVisitor. Otherwise it gets a record name and then either a cursor reference
 * with optional argument expressions or an inline select statement. All of these are set on one
 * shared CursorLoopParam that the visit method returns.
 */
package com.huawei.hwclouds.migration.oracle.parser.visitor;

import com.huawei.hwclouds.migration.oracle.model.CursorLoopParam;
import com.huawei.hwclouds.migration.oracle.model.Expression;
import com.huawei.hwclouds.migration.oracle.model.RecordName;
import com.huawei.hwclouds.migration.oracle.nodes.SqlNodeList;
import com.huawei.hwclouds.migration.oracle.parser.OracleParser;

/**
 * Handles either an index range loop or a record loop over a cursor or a select statement.
 */
public class CursorLoopParamVisitor extends AbstractVisitor<CursorLoopParam> {
    private CursorLoopParam cursorLoopParam = new CursorLoopParam();

    @Override
    protected CursorLoopParam defaultResult() {
        return cursorLoopParam;
    }

    @Override
    public CursorLoopParam visitCursorLoopParam(OracleParser.CursorLoopParamContext ctx) {
        // An index name marks the range form; its absence means the record form, so the else
        // branch reads recordName without a null check.
        if (ctx.indexName() != null) {
            cursorLoopParam.setIndexName(ctx.indexName().getText());
            // REVERSE only sets a flag; the lower and upper bounds are stored as written, not
            // swapped.
            cursorLoopParam.setExistReverse(ctx.REVERSE() != null);
            cursorLoopParam.setLowerBound(new ConcatenationVisitor().visit(ctx.lowerBound()));
            cursorLoopParam.setUpperBound(new ConcatenationVisitor().visit(ctx.upperBound()));
        } else {
            cursorLoopParam.setRecordName(getRecordName(ctx.recordName()));
            if (ctx.cursorName() != null) {
                cursorLoopParam.setCursorName(new CursorNameVisitor().visit(ctx.cursorName()));
                // Cursor arguments are optional; when they are absent the expressions list is left
                // unset rather than empty.
                if (ctx.expressions() != null) {
                    SqlNodeList<Expression> expressions = new SqlNodeList<>();
                    for (int i = 0; i < ctx.expressions().expression().size(); i++) {
                        // Each argument expression gets a new ExpressionVisitor, and the arguments
                        // keep their source order.
                        expressions.addNode(new ExpressionVisitor().visit(ctx.expressions().expression().get(i)));
                    }
                    cursorLoopParam.setExpressions(expressions);
                }
            } else {
                cursorLoopParam.setSelectStatement(new SelectStatementVisitor().visit(ctx.selectStatement()));
            }
        }
        return defaultResult();
    }

    /**
     * recordName : (bindVariable | identifier);
     */
    private RecordName getRecordName(OracleParser.RecordNameContext ctx) {
        RecordName recordName = new RecordName();
        // A bind variable is checked first; otherwise, per the grammar above, the record is named
        // by the identifier's source text.
        if (ctx.bindVariable() != null) {
            recordName.setBindVariable(new BindVariableVisitor().visit(ctx.bindVariable()));
        } else {
            recordName.setIdentifier(ctx.identifier().getText());
        }
        return recordName;
    }
}
