/*
 * Builds one AlterIndex for an ALTER INDEX statement by filling a single model as the index name
 * and the operation clause are visited, and returns that same model from every visit. The
 * operation clause is handled as exactly one of partition change, rename or rebuild, checked in
 * that order. Anything else, and any first-set operation, throws ParserRuntimeException. Because
 * the model is created with the visitor, one instance should serve one statement.
 */
package com.huawei.hwclouds.migration.oracle.parser.visitor;

import com.huawei.hwclouds.migration.common.util.ParserRuntimeException;
import com.huawei.hwclouds.migration.oracle.model.AlterIndex;
import com.huawei.hwclouds.migration.oracle.model.AlterIndexPartition;
import com.huawei.hwclouds.migration.oracle.model.Identifier;
import com.huawei.hwclouds.migration.oracle.parser.OracleParser;

public class AlterIndexVisitor extends AbstractVisitor<AlterIndex> {

    private AlterIndex alterIndex = new AlterIndex();

    /**
     * AlterIndexVisitor.
     */
    public AlterIndexVisitor() {
    }

    @Override
    protected AlterIndex defaultResult() {
        return alterIndex;
    }

    @Override
    public AlterIndex visitIndexName(OracleParser.IndexNameContext ctx) {
        alterIndex.setIndexName(new Identifier(ctx.getText()));
        return defaultResult();
    }

    @Override
    public AlterIndex visitAlterIndexOpsSet1(OracleParser.AlterIndexOpsSet1Context ctx) {
        throw new ParserRuntimeException("Not supported");
    }

    @Override
    public AlterIndex visitAlterIndexOpsSet2(OracleParser.AlterIndexOpsSet2Context ctx) {
        if (ctx.alterIndexPartitioning() != null) {
            AlterIndexPartition alterIndexPartition = new AlterIndexPartitionVisitor().visit(ctx.alterIndexPartitioning());
            alterIndex.setAlterIndexPartition(alterIndexPartition);
        } else if (ctx.newIndexName() != null) {
            alterIndex.setRenameIndex(new Identifier(ctx.newIndexName().getText()));
        } else if (ctx.rebuildClause() != null) {
            // The rebuild flag is set even without a partition; the partition name is stored only
            // when the clause names one.
            OracleParser.RebuildClauseContext rebuildClauseContext = ctx.rebuildClause();
            if (rebuildClauseContext.partitionName() != null) {
                alterIndex.setRebuildPartitionName(rebuildClauseContext.partitionName().getText());
            }
            alterIndex.setRebuildClause(true);
        } else {
            throw new ParserRuntimeException("Not supported");
        }

        return defaultResult();
    }

}
