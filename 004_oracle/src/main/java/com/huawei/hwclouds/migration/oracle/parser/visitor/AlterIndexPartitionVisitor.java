/*
 * Maps the partition clauses of an ALTER INDEX statement onto AlterIndexPartition models, building
 * only two forms: a partition marked UNUSABLE and a rename of a named partition. Each other clause
 * with an override here stops the conversion with a ParserRuntimeException, and so does any modify
 * clause without UNUSABLE. The visitor keeps no state, and AlterIndexVisitor creates one per
 * partitioning clause and takes the model it returns.
 */
package com.huawei.hwclouds.migration.oracle.parser.visitor;

import com.huawei.hwclouds.migration.common.util.ParserRuntimeException;
import com.huawei.hwclouds.migration.oracle.model.AlterIndexPartition;
import com.huawei.hwclouds.migration.oracle.model.Identifier;
import com.huawei.hwclouds.migration.oracle.model.ModifyIndexPartition;
import com.huawei.hwclouds.migration.oracle.model.RenameIndexPartition;
import com.huawei.hwclouds.migration.oracle.parser.OracleParser;

public class AlterIndexPartitionVisitor extends AbstractVisitor<AlterIndexPartition> {

    /**
     * AlterIndexPartitionVisitor.
     */
    public AlterIndexPartitionVisitor() { }

    /**
     * With ANTLR's default aggregation, a rule with no override here returns its last child's
     * result, or null when it has no children.
     */
    @Override
    protected AlterIndexPartition defaultResult() {
        return null;
    }

    @Override
    public AlterIndexPartition visitModifyIndexDefaultAttrs(OracleParser.ModifyIndexDefaultAttrsContext ctx) {
        throw new ParserRuntimeException("modify default is not supported");
    }

    @Override
    public AlterIndexPartition visitAddHashIndexPartition(OracleParser.AddHashIndexPartitionContext ctx) {
        throw new ParserRuntimeException("add hash index partition is not supported");
    }

    @Override
    public AlterIndexPartition visitModifyIndexPartition(OracleParser.ModifyIndexPartitionContext ctx) {
        // The partition name is recorded before the UNUSABLE check, but the model is returned only
        // for UNUSABLE; any other modify option throws and the model is discarded.
        ModifyIndexPartition modifyIndexPartition = new ModifyIndexPartition();
        modifyIndexPartition.setPartition(new Identifier(ctx.partitionName().getText()));
        if (ctx.UNUSABLE() != null) {
            modifyIndexPartition.setUnusable(new Identifier("UNUSABLE"));
            return modifyIndexPartition;
        }
        throw new ParserRuntimeException("Not supported");
    }

    @Override
    public AlterIndexPartition visitRenameIndexPartition(OracleParser.RenameIndexPartitionContext ctx) {
        RenameIndexPartition renameIndexPartition = new RenameIndexPartition();
        // The new name is read first, but a rename whose source partitionName is absent is
        // rejected rather than returned half-filled.
        renameIndexPartition.setNewPartition(new Identifier(ctx.newPartitionName().getText()));
        if (ctx.partitionName() == null) {
            throw new ParserRuntimeException("Not supported");
        }
        renameIndexPartition.setPartition(new Identifier(ctx.partitionName().getText()));
        return renameIndexPartition;
    }

    @Override
    public AlterIndexPartition visitDropIndexPartition(OracleParser.DropIndexPartitionContext ctx) {
        throw new ParserRuntimeException("Not supported");
    }

    @Override
    public AlterIndexPartition visitSplitIndexPartition(OracleParser.SplitIndexPartitionContext ctx) {
        throw new ParserRuntimeException("Not supported");
    }

    @Override
    public AlterIndexPartition visitCoalesceIndexPartition(OracleParser.CoalesceIndexPartitionContext ctx) {
        throw new ParserRuntimeException("Not supported");
    }

    @Override
    public AlterIndexPartition visitModifyIndexSubpartition(OracleParser.ModifyIndexSubpartitionContext ctx) {
        throw new ParserRuntimeException("Not supported");
    }
}
