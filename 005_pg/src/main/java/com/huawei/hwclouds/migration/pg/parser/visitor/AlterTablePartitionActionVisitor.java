/*
 * Turns an ALTER TABLE partition action context into an AlterTablePartitionAction node. It first
 * records the keyword action that matched (TRUNCATE, DROP, ADD or SPLIT), then fills in the IF
 * EXISTS flag and the target partition, either by name or by value expressions. ALTER partition
 * and DEFAULT PARTITION forms are rejected with a ParserRuntimeException marked as not supported.
 * The ADD branch returns early with the parsed partition element, so the flags and target checked
 * below are never read for it.
 */
package com.huawei.hwclouds.migration.pg.parser.visitor;

import com.huawei.hwclouds.migration.common.exception.ParserExceptionDef;
import com.huawei.hwclouds.migration.common.exception.ParserRuntimeException;
import com.huawei.hwclouds.migration.pg.nodes.AlterTablePartitionAction;
import com.huawei.hwclouds.migration.pg.nodes.Expression;
import com.huawei.hwclouds.migration.pg.nodes.SplitClause;
import com.huawei.hwclouds.migration.pg.nodes.SqlNodeList;
import com.huawei.hwclouds.migration.pg.parser.PostgreSQLParser;

import java.util.List;
import java.util.stream.Collectors;

/**
 * AlterTablePartitionActionVisitor
 */
public class AlterTablePartitionActionVisitor extends AbstractVisitor<AlterTablePartitionAction> {
    private final AlterTablePartitionAction result = new AlterTablePartitionAction();

    @Override
    protected AlterTablePartitionAction defaultResult() {
        return result;
    }

    @Override
    public AlterTablePartitionAction visitAlterTablePartitionAction(PostgreSQLParser.AlterTablePartitionActionContext ctx) {
        if (ctx.ALTER() != null) {
            // This throws before any field is set, so an ALTER partition action never yields a
            // node.
            throw new ParserRuntimeException(ParserExceptionDef.DWS_NOT_SUPPORT,"alter partition","alter");
        }else if(ctx.TRUNCATE() != null){
            result.setAction(ctx.TRUNCATE().getText());
        }else if(ctx.DROP() != null){
            result.setAction(ctx.DROP().getText());
        }else if(ctx.ADD_P() != null){
            result.setAction(ctx.ADD_P().getText());
            result.setPartitionElement(new PartitionElementVisitor().visit(ctx.partitionElement()));
            return defaultResult();
        }else if(ctx.SPLIT() != null){
            result.setAction(ctx.SPLIT().getText());
            SplitClause splitClause = new SplitClause();
            // The split point is kept as the raw text of the at_expression, and each INTO target
            // is kept as the raw text of its nameValue, in source order.
            splitClause.setAtPartition(ctx.at_expression.getText());
            List<PostgreSQLParser.NameValueContext> nameValues = ctx.into_clause().nameValue();
            List<String> partitionFragments = nameValues.stream().map(nameValue -> nameValue.getText()).collect(Collectors.toList());
            splitClause.setIntoPartitions(partitionFragments);
            result.setSplitClause(splitClause);
        }

        // This check runs after the action branch, so a DEFAULT PARTITION form throws even when an
        // action keyword was already recorded.
        if (ctx.DEFAULT() != null && ctx.PARTITION() != null) {
            throw new ParserRuntimeException(ParserExceptionDef.DWS_NOT_SUPPORT,"default partition","DEFAULT");
        }
        if (ctx.IF_P() != null && ctx.EXISTS() != null) {
            result.setIfExists(true);
        }
        // A labelled partition_name takes precedence. Otherwise each value expression is visited
        // with its own ExpressionVisitor and collected in order. If neither is present, no target
        // is set.
        if (ctx.partition_name != null) {
            result.setPartitionName(ctx.partition_name.getText());
        } else if (ctx.expression() != null && !ctx.expression().isEmpty()) {
            SqlNodeList<Expression> expressionList = new SqlNodeList<>();
            ctx.expression().forEach(expressionContext -> expressionList.addNode(new ExpressionVisitor().visit(expressionContext)));
            result.setExpressionList(expressionList);
        }
        return defaultResult();
    }
}
