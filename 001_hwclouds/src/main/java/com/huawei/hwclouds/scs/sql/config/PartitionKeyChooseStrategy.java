package com.huawei.hwclouds.scs.sql.config;

import com.huawei.hwclouds.scs.sql.nodes.SqlColumnDefinition;
import com.huawei.hwclouds.scs.sql.nodes.SqlCreateTable;

import java.util.List;

public interface PartitionKeyChooseStrategy {
    /**
     * return the candidate partition key
     * @param node the candidate table.
     * @return partition key
     */
    List<SqlColumnDefinition> choosePartitionKey(SqlCreateTable node, ConvertConfig config);

    SqlCreateTable chooseDistributeKeyContainsConstraint(SqlCreateTable node, ConvertConfig config);
}
