/*
 * Turns one table option from a WITH clause into fields on a single SqlSynapseTableOption. The
 * option can be a column-store column list, a heap flag, clustered-index columns with their sort
 * order, a distribution kind, or a partition column with its boundary side and values. Every visit
 * method writes into the same object held in the field and returns it through defaultResult, so
 * one visitor instance gathers whatever options it is handed. SqlWithOptionsVisitor creates a new
 * instance for each option, which keeps each option in its own object.
 */
package com.huawei.hwclouds.scs.mysql.parser.visitor;

import com.huawei.hwclouds.scs.mysql.parser.MySqlParser;
import com.huawei.hwclouds.scs.sql.nodes.SqlDistributionOption;
import com.huawei.hwclouds.scs.sql.nodes.SqlNodeList;
import com.huawei.hwclouds.scs.sql.nodes.SqlOrderIndexName;
import com.huawei.hwclouds.scs.sql.nodes.SqlSynapsePartition;
import com.huawei.hwclouds.scs.sql.nodes.SqlSynapseTableOption;

import java.util.ArrayList;
import java.util.List;

public class SqlSynapseTableOptionVisitor extends  AbstractVisitor<SqlSynapseTableOption> {
    /**
     * Shared result object that every visit method changes in place instead of building a new one,
     * so all results from one instance are this same object.
     */
    private SqlSynapseTableOption sqlSynapseTableOption = new SqlSynapseTableOption();

    @Override
    protected SqlSynapseTableOption defaultResult() {
        return sqlSynapseTableOption;
    }

    @Override
    public SqlSynapseTableOption visitColumnStoreTableOption(MySqlParser.ColumnStoreTableOptionContext ctx) {
        // Without a column list nothing is set, and the object comes back unchanged.
        if (ctx.uidList() != null){
            List<String> uidList = new ArrayList<>();
            for (int i = 0; i < ctx.uidList().uid().size(); i++){
                uidList.add(ctx.uidList().uid(i).getText());
            }
            sqlSynapseTableOption.setUidList(uidList);
        }
        return defaultResult();
    }
    @Override
    public SqlSynapseTableOption visitHeapTableOption(MySqlParser.HeapTableOptionContext ctx) {
        sqlSynapseTableOption.setHeap(true);
        return defaultResult();
    }

    @Override
    public SqlSynapseTableOption visitClusteredIndexTableOption(MySqlParser.ClusteredIndexTableOptionContext ctx) {
        SqlNodeList<SqlOrderIndexName> sqlOrderIndexNameSqlNodeList = new SqlNodeList<>();
        // Columns keep their source order in a fresh list, which replaces any list set by an
        // earlier visit on this instance.
        for (int i = 0; i < ctx.orderIndexName().size(); i++) {
            SqlOrderIndexName sqlOrderIndexName = new SqlOrderIndexName();
            sqlOrderIndexName.setUid(ctx.orderIndexName(i).uid().getText());
            // ASC is checked first, and with neither keyword the order type stays unset; for
            // example, `a DESC, b` gives DESC for a and no order type for b.
            if (ctx.orderIndexName(i).ASC() != null) {
                sqlOrderIndexName.setOrderType("ASC");
            } else if (ctx.orderIndexName(i).DESC() != null) {
                sqlOrderIndexName.setOrderType("DESC");
            }
            sqlOrderIndexNameSqlNodeList.addNode(sqlOrderIndexName);
        }
        sqlSynapseTableOption.setSqlOrderIndexNameSqlNodeList(sqlOrderIndexNameSqlNodeList);
        return defaultResult();
    }

    @Override
    public SqlSynapseTableOption visitDistributionTableOption(MySqlParser.DistributionTableOptionContext ctx) {
        SqlDistributionOption sqlDistributionOption = new SqlDistributionOption();
        // Only HASH carries a column list, and any option that is neither HASH nor ROUND_ROBIN
        // falls to the else branch and is recorded as REPLICATE.
        if (ctx.distributionOption().HASH() != null) {
            List<String> uidList = new ArrayList<>();
            for (int i = 0; i < ctx.distributionOption().uidList().uid().size(); i++) {
                uidList.add(ctx.distributionOption().uidList().uid(i).getText());
            }
            sqlDistributionOption.setUidList(uidList);
            sqlDistributionOption.setDistributionType("HASH");
        } else if (ctx.distributionOption().ROUND_ROBIN() != null) {
            sqlDistributionOption.setDistributionType("ROUND_ROBIN");
        } else {
            sqlDistributionOption.setDistributionType("REPLICATE");
        }
        sqlSynapseTableOption.setSqlDistributionOption(sqlDistributionOption);
        return defaultResult();
    }

    @Override
    public SqlSynapseTableOption visitPartitionTableOption(MySqlParser.PartitionTableOptionContext ctx) {
        SqlSynapsePartition sqlSynapsePartition = new SqlSynapsePartition();
        sqlSynapsePartition.setPartitionColumnName(ctx.synapsePartition().partitionColumnName.getText());
        // With neither LEFT nor RIGHT written, the order type is left unset.
        if (ctx.synapsePartition().LEFT() != null) {
            sqlSynapsePartition.setOrderType("LEFT");
        } else if (ctx.synapsePartition().RIGHT() != null) {
            sqlSynapsePartition.setOrderType("RIGHT");
        }

        // Values are kept as raw token text in source order, and without a values part
        // setPartitionValue is never called.
        if (ctx.synapsePartition().partitionValues() != null) {
            List<String> partitionValues = new ArrayList<>();
            for (int i = 0; i < ctx.synapsePartition().partitionValues().partitionvalue().size(); i++) {
                partitionValues.add(ctx.synapsePartition().partitionValues().partitionvalue(i).getText());
            }
            sqlSynapsePartition.setPartitionValue(partitionValues);
        }

        sqlSynapseTableOption.setSqlSynapsePartition(sqlSynapsePartition);
        return defaultResult();
    }

}
