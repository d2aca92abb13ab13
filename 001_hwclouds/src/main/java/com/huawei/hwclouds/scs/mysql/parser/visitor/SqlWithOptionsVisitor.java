/*
 * Gathers the table options of a WITH clause, in source order, into one SqlNodeList on a
 * SqlWithOptions, which SynapseCreateTableVisitor then attaches to the created table.
 */
package com.huawei.hwclouds.scs.mysql.parser.visitor;

import com.huawei.hwclouds.scs.mysql.parser.MySqlParser;
import com.huawei.hwclouds.scs.sql.nodes.SqlNodeList;
import com.huawei.hwclouds.scs.sql.nodes.SqlSynapseTableOption;
import com.huawei.hwclouds.scs.sql.nodes.SqlWithOptions;

public class SqlWithOptionsVisitor extends  AbstractVisitor<SqlWithOptions> {
    private SqlWithOptions sqlWithOptions = new SqlWithOptions();

    @Override
    protected SqlWithOptions defaultResult() {
        return sqlWithOptions;
    }

    @Override
    public SqlWithOptions visitWithOptions(MySqlParser.WithOptionsContext ctx) {
        SqlNodeList<SqlSynapseTableOption> sqlSynapseTableOptionSqlNodeList = new SqlNodeList<>();
        for (int i = 0; i < ctx.synapseTableOption().size();i++) {
            // A fresh option visitor is used for each entry because that visitor returns its own
            // shared field; reusing one visitor would add the same object every time.
            sqlSynapseTableOptionSqlNodeList.addNode(new SqlSynapseTableOptionVisitor().visit(ctx.synapseTableOption(i)));
        }
        sqlWithOptions.setSqlSynapseTableOptionSqlNodeList(sqlSynapseTableOptionSqlNodeList);
        return defaultResult();
    }

}
