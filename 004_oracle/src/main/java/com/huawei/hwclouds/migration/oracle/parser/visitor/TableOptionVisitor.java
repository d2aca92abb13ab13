/*
 * Turns the partition-maintenance clauses of an Oracle ALTER TABLE parse tree into table option
 * model objects. Each visit method builds one AlterBy object and fills it from the text of child
 * contexts. It then hands the object to addOption and returns defaultResult(), so callers get
 * their results through addOption, not through the return value. Partition description lists go to
 * a new TablePartitioningClausesVisitor, and the clauses it returns are flagged with
 * setOther(true). Subpartition forms, a split without a range or list description list, coalesce
 * and interval changes all throw ParserRuntimeException instead of adding an option.
 */
package com.huawei.hwclouds.migration.oracle.parser.visitor;

import com.huawei.hwclouds.migration.common.util.ParserRuntimeException;
import com.huawei.hwclouds.migration.oracle.model.AlterByAddPartition;
import com.huawei.hwclouds.migration.oracle.model.AlterByDropPartition;
import com.huawei.hwclouds.migration.oracle.model.AlterByExchangePartition;
import com.huawei.hwclouds.migration.oracle.model.AlterByMergePartition;
import com.huawei.hwclouds.migration.oracle.model.AlterByModifyPartition;
import com.huawei.hwclouds.migration.oracle.model.AlterBySplitPartition;
import com.huawei.hwclouds.migration.oracle.model.AlterByTruncatePartition;
import com.huawei.hwclouds.migration.oracle.model.Identifier;
import com.huawei.hwclouds.migration.oracle.model.TableOption;
import com.huawei.hwclouds.migration.oracle.model.TablePartitioningClauses;
import com.huawei.hwclouds.migration.oracle.nodes.SqlNodeList;
import com.huawei.hwclouds.migration.oracle.parser.OracleParser;

import java.util.List;

/**
 * Generic over the visitor result type T; every method here returns defaultResult() or throws.
 */
public abstract class TableOptionVisitor<T> extends AbstractVisitor<T> {
    /**
     * The sink for each built option, called once per successful visit and only after the option
     * object is fully populated.
     */
    protected abstract void addOption(TableOption option);

    @Override
    public T visitAddTablePartition(OracleParser.AddTablePartitionContext ctx) {
        AlterByAddPartition alterByAddPartition = new AlterByAddPartition();
        TablePartitioningClauses tablePartitioningClauses;
        // Range descriptions are tried first, then list; the hash branch is taken whenever neither
        // is present, and it has no null check of its own.
        if (ctx.rangePartitionDescList() != null) {
            tablePartitioningClauses = new TablePartitioningClausesVisitor().visit(ctx.rangePartitionDescList());
        } else if (ctx.listPartitionDescList() != null) {
            tablePartitioningClauses = new TablePartitioningClausesVisitor().visit(ctx.listPartitionDescList());
        } else {
            tablePartitioningClauses = new TablePartitioningClausesVisitor().visit(ctx.hashPartitionDesc());
        }
        // Marks the clauses with the same flag that visitSplitTablePartition sets before attaching
        // its clauses.
        tablePartitioningClauses.setOther(true);
        alterByAddPartition.setTablePartitioningClauses(tablePartitioningClauses);
        addOption(alterByAddPartition);

        return defaultResult();
    }

    @Override
    public T visitDropTablePartition(OracleParser.DropTablePartitionContext ctx) {
        AlterByDropPartition dropPartition = new AlterByDropPartition();
        // Partition names and FOR key values can both come from one extended-names context; each
        // list is set only when it is non-empty, so neither setter ever receives an empty list.
        if (ctx.partitionExtendedNames() != null) {
            OracleParser.PartitionExtendedNamesContext partitionExtendedNames = ctx.partitionExtendedNames();
            List<OracleParser.PartitionNameContext> partitionNameContexts = partitionExtendedNames.partitionName();
            if (partitionNameContexts != null && partitionNameContexts.size() > 0) {
                SqlNodeList<Identifier> partitions = new SqlNodeList();
                for (int i = 0; i < partitionExtendedNames.partitionName().size(); i++) {
                    partitions.addNode(new Identifier(partitionNameContexts.get(i).getText()));
                }
                dropPartition.setPartitions(partitions);
            }
            List<OracleParser.PartitionKeyValueContext> partitionKeyValue = partitionExtendedNames.partitionKeyValue();
            if (partitionKeyValue != null && partitionKeyValue.size() > 0) {
                SqlNodeList<Identifier> partitionsFor = new SqlNodeList();
                for (int i = 0; i < partitionKeyValue.size(); i++) {
                    partitionsFor.addNode(new Identifier(partitionKeyValue.get(i).getText()));
                }
                dropPartition.setPartitionsFor(partitionsFor);
            }
        }
        // This check runs after the drop object is filled but before addOption, so a subpartition
        // drop throws and records nothing.
        if (ctx.subpartitionExtendedNames() != null) {
            throw new ParserRuntimeException("Not supported");
        }
        addOption(dropPartition);
        return defaultResult();
    }

    @Override
    public T visitMergeTablePartition(OracleParser.MergeTablePartitionContext ctx) {
        AlterByMergePartition mergePartition = new AlterByMergePartition();
        SqlNodeList<Identifier> oldPartitions = new SqlNodeList<>();
        // The listed partitions become the source list in their written order, and
        // ctx.partitionName() names the target; for example, names p1 and p2 with target p12 give
        // oriPartitions [p1, p2] and newPartition p12.
        List<OracleParser.PartitionNameContext> partitionNames = ctx.partitionNameList().partitionName();
        for (int i = 0; i < partitionNames.size(); i++) {
            oldPartitions.addNode(new Identifier(partitionNames.get(i).getText()));
        }
        mergePartition.setOriPartitions(oldPartitions);
        // getText joins the tokens of the context without whitespace, so a name is stored exactly
        // as its tokens read.
        mergePartition.setNewPartition(new Identifier(ctx.partitionName().getText()));
        addOption(mergePartition);
        return defaultResult();
    }

    @Override
    public T visitModifyTablePartition(OracleParser.ModifyTablePartitionContext ctx) {
        AlterByModifyPartition modifyPartition = new AlterByModifyPartition();
        modifyPartition.setPartition(new Identifier(ctx.partitionName().getText()));
        // Rebuild is true only when the REBUILD token is present; otherwise it is stored as false,
        // not left unset.
        modifyPartition.setRebuild(ctx.REBUILD() != null);
        addOption(modifyPartition);
        return defaultResult();
    }

    @Override
    public T visitSplitTablePartition(OracleParser.SplitTablePartitionContext ctx) {
        AlterBySplitPartition splitPartition = new AlterBySplitPartition();
        splitPartition.setPartition(new Identifier(ctx.partitionName().getText()));
        // The AT point and the VALUES list are both optional and independent; each one present is
        // stored as a list of its literals' raw text.
        if (ctx.splitPointClause() != null) {
            List<OracleParser.LiteralContext> literal = ctx.splitPointClause().literal();
            SqlNodeList<Identifier> atInfos = getLiterals(literal);
            splitPartition.setAtInfos(atInfos);
        }
        if (ctx.splitValuesClause() != null) {
            List<OracleParser.LiteralContext> literal = ctx.splitValuesClause().literal();
            SqlNodeList<Identifier> valuesInfos = getLiterals(literal);
            splitPartition.setValuesInfos(valuesInfos);
        }
        // Starts as null and is assigned only for a range or list description list; with neither
        // present the split names no new partitions, which the written SPLIT needs, so it is not
        // supported.
        TablePartitioningClauses tablePartitioningClauses=null;
        if (ctx.rangePartitionDescList() != null) {
             tablePartitioningClauses = new TablePartitioningClausesVisitor().visit(ctx.rangePartitionDescList());
        } else if (ctx.listPartitionDescList() != null) {
             tablePartitioningClauses = new TablePartitioningClausesVisitor().visit(ctx.listPartitionDescList());
        }
        if (tablePartitioningClauses == null) {
            throw new ParserRuntimeException("Not supported");
        }
        tablePartitioningClauses.setOther(true);
        splitPartition.setTablePartitioningClauses(tablePartitioningClauses);
        addOption(splitPartition);
        return defaultResult();
    }

    /**
     * Copies each literal's token text in order into a new list, so a literal 100 becomes
     * Identifier "100" and a quoted string keeps its quotes; an empty input gives an empty list.
     */
    private SqlNodeList<Identifier> getLiterals(List<OracleParser.LiteralContext> literals) {
        SqlNodeList<Identifier> literalList = new SqlNodeList<>();
        for (int i = 0; i < literals.size(); i++) {
            literalList.addNode(new Identifier(literals.get(i).getText()));
        }
        return literalList;
    }

    @Override
    public T visitTruncateTablePartition(OracleParser.TruncateTablePartitionContext ctx) {
        AlterByTruncatePartition truncatePartition = new AlterByTruncatePartition();
        if (ctx.partitionExtendedNames() != null) {
            // As in drop, key values and names are checked separately and either or both may be
            // set; the helpers below are called only after their list is known to be non-empty.
            if (ctx.partitionExtendedNames().partitionKeyValue() != null && ctx.partitionExtendedNames().partitionKeyValue().size() > 0) {
                SqlNodeList<Identifier> partitionKeyValues = setPartitionKeyValues(ctx.partitionExtendedNames());
                truncatePartition.setPartitionKeyValues(partitionKeyValues);
            }
            if (ctx.partitionExtendedNames().partitionName() != null && ctx.partitionExtendedNames().partitionName().size() > 0) {
                SqlNodeList<Identifier> partitionNames = setPartitionNames(ctx.partitionExtendedNames());
                truncatePartition.setPartitionNames(partitionNames);
            }
        }
        // Subpartition truncation is rejected after the partition lists are read, so no option is
        // added when it throws.
        if (ctx.subpartitionExtendedNames() != null) {
            throw new ParserRuntimeException("Not supported");
        }
        // Cascade is recorded as a plain boolean from the presence of the CASCADE token.
        truncatePartition.setCascade(ctx.CASCADE() != null);
        addOption(truncatePartition);
        return defaultResult();
    }

    /**
     * Builds and returns a new list of key-value texts in order; it changes no state on the
     * visitor or on its argument.
     */
    public SqlNodeList<Identifier> setPartitionKeyValues(OracleParser.PartitionExtendedNamesContext partitionExtendedNames) {
        SqlNodeList<Identifier> partitionKeyValues = new SqlNodeList<>();
        List<OracleParser.PartitionKeyValueContext> keyValues = partitionExtendedNames.partitionKeyValue();
        for (int i = 0; i < keyValues.size(); i++) {
            partitionKeyValues.addNode(new Identifier(keyValues.get(i).getText()));
        }
        return partitionKeyValues;
    }

    /**
     * Like setPartitionKeyValues, this only builds a new list of partition-name texts; it needs a
     * non-null partitionName() list, which both callers check first.
     */
    public SqlNodeList<Identifier> setPartitionNames(OracleParser.PartitionExtendedNamesContext partitionExtendedNames) {
        SqlNodeList<Identifier> partitionNames = new SqlNodeList<>();
        List<OracleParser.PartitionNameContext> partitionNameContexts = partitionExtendedNames.partitionName();
        for (int i = 0; i < partitionNameContexts.size(); i++) {
            partitionNames.addNode(new Identifier(partitionNameContexts.get(i).getText()));
        }
        return partitionNames;
    }

    @Override
    public T visitExchangeTablePartition(OracleParser.ExchangeTablePartitionContext ctx) {
        AlterByExchangePartition exchangePartition = new AlterByExchangePartition();
        if (ctx.partitionExtendedNames() != null) {
            // Key values map to partitionsFor and names map to partitions, the same split of
            // fields that drop uses.
            if (ctx.partitionExtendedNames().partitionKeyValue() != null && ctx.partitionExtendedNames().partitionKeyValue().size() > 0) {
                SqlNodeList<Identifier> partitionKeyValues = setPartitionKeyValues(ctx.partitionExtendedNames());
                exchangePartition.setPartitionsFor(partitionKeyValues);
            }
            if (ctx.partitionExtendedNames().partitionName() != null && ctx.partitionExtendedNames().partitionName().size() > 0) {
                SqlNodeList<Identifier> partitionNames = setPartitionNames(ctx.partitionExtendedNames());
                exchangePartition.setPartitions(partitionNames);
            }
        }
        // The exchange target table is resolved by a separate TableNameVisitor from tableviewName.
        exchangePartition.setWithTable(new TableNameVisitor().visit(ctx.tableviewName()));
        // Validation type WITH is set only when exactly two WITH tokens are present; with one WITH
        // token it stays unset.
        if (ctx.WITH().size() == 2) {
            exchangePartition.setValidationType("WITH");
        }
        // Checked after the WITH case, so WITHOUT would replace WITH if both conditions held.
        if (ctx.WITHOUT() != null) {
            exchangePartition.setValidationType("WITHOUT");
        }
        // Only INCLUDING is recorded; without it the index type is left unset rather than set to
        // another value.
        if (ctx.INCLUDING() != null) {
            exchangePartition.setIndexType("INCLUDING");
        }
        addOption(exchangePartition);
        return defaultResult();
    }

    @Override
    public T visitCoalesceTablePartition(OracleParser.CoalesceTablePartitionContext ctx) {
        // Always throws, so a coalesce clause never produces an option.
        throw new ParserRuntimeException("Not supported");
    }

    @Override
    public T visitAlterIntervalPartition(OracleParser.AlterIntervalPartitionContext ctx) {
        // Always throws; interval partition changes are rejected before any option is built.
        throw new ParserRuntimeException("Not supported");
    }
}
