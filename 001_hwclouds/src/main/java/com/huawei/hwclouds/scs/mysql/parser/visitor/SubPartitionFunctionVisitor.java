/*
 * Fills one SqlSubPartitionFunctionDefinition from a subpartition clause, choosing HASH, KEY or
 * LIST according to which grammar alternative is visited. The three visit methods all write into
 * the same field object and return it. defaultResult returns null, so only these alternatives
 * yield a definition. A second visit on the same instance would mix its settings into the earlier
 * object.
 */
package com.huawei.hwclouds.scs.mysql.parser.visitor;

import com.huawei.hwclouds.scs.mysql.parser.MySqlParser;
import com.huawei.hwclouds.scs.sql.nodes.SqlIdentifier;
import com.huawei.hwclouds.scs.sql.nodes.SqlNodeList;
import com.huawei.hwclouds.scs.sql.nodes.SqlSubPartitionFunctionDefinition;
import com.huawei.hwclouds.scs.sql.util.QuoteUtils;

public class SubPartitionFunctionVisitor extends AbstractVisitor<SqlSubPartitionFunctionDefinition> {

    @Override
    protected SqlSubPartitionFunctionDefinition defaultResult() {
        return null;
    }

    private SqlSubPartitionFunctionDefinition subPartitionFunctionDefinition = new SqlSubPartitionFunctionDefinition();

    @Override
    public SqlSubPartitionFunctionDefinition visitSubPartitionFunctionHash(MySqlParser.SubPartitionFunctionHashContext ctx) {
        subPartitionFunctionDefinition.setSubPartitionFunction(SqlSubPartitionFunctionDefinition.SubPartitionFunction.HASH);
        // For HASH the flag is set both ways, to true or false, while the KEY branch only ever
        // sets it to true.
        subPartitionFunctionDefinition.setLinear(ctx.LINEAR() != null);
        subPartitionFunctionDefinition.setExpression(ctx.expression().getText());
        return subPartitionFunctionDefinition;
    }

    @Override
    public SqlSubPartitionFunctionDefinition visitSubPartitionFunctionKey(MySqlParser.SubPartitionFunctionKeyContext ctx) {
        subPartitionFunctionDefinition.setSubPartitionFunction(SqlSubPartitionFunctionDefinition.SubPartitionFunction.KEY);
        if (ctx.LINEAR() != null) {
            subPartitionFunctionDefinition.setLinear(true);
        }
        if (ctx.ALGORITHM() != null) {
            // The algorithm is kept as the raw text of the algType token.
            subPartitionFunctionDefinition.setAlgorithm(ctx.algType.getText());
        }
        SqlNodeList<SqlIdentifier> partitionCols = new SqlNodeList<>();
        // Each column name has QuoteUtils.removeQuote applied before it is wrapped, and names keep
        // their list order.
        ctx.uidList().uid()
                .stream()
                .forEach(uid -> partitionCols.addNode(new SqlIdentifier(QuoteUtils.removeQuote(uid.getText()), false)));
        subPartitionFunctionDefinition.setColumnName(partitionCols);
        return subPartitionFunctionDefinition;
    }

    @Override
    public SqlSubPartitionFunctionDefinition visitSubPartitionFunctionList(MySqlParser.SubPartitionFunctionListContext ctx) {
        subPartitionFunctionDefinition.setSubPartitionFunction(SqlSubPartitionFunctionDefinition.SubPartitionFunction.LIST);
        if(ctx.LONG()!=null){
            subPartitionFunctionDefinition.setLong(true);
        }
        // The column name is stored as raw text, without QuoteUtils.removeQuote.
        subPartitionFunctionDefinition.setFullColumnName(ctx.fullColumnName().getText());
        return subPartitionFunctionDefinition;
    }
}
