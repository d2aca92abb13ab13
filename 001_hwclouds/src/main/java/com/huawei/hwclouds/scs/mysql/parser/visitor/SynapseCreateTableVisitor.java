/*
 * Builds a SqlCreateTable for the extended create-table statement: the column visitor produces the
 * table object, and then the table name and, when present, the WITH options are set on it.
 */
package com.huawei.hwclouds.scs.mysql.parser.visitor;

import com.huawei.hwclouds.scs.mysql.parser.MySqlParser;
import com.huawei.hwclouds.scs.sql.nodes.SqlCreateTable;
import com.huawei.hwclouds.scs.sql.nodes.SqlTableName;

public class SynapseCreateTableVisitor extends AbstractVisitor<SqlCreateTable> {

    private SqlCreateTable createTable = new SqlCreateTable();

    @Override
    protected SqlCreateTable defaultResult() {
        return createTable;
    }


    @Override
    public SqlCreateTable visitSynapseCreateTable(MySqlParser.SynapseCreateTableContext ctx) {
        // create definitions (columns, indexes, constraints)
        ColumnCreateTableVisitor columnVisitor = new ColumnCreateTableVisitor();
        // This replaces the field's initial object, so the name and options must be set after this
        // call or they would be lost.
        createTable = columnVisitor.visitCreateDefinitions(ctx.createDefinitions());
        // set table name
        TableNameVisitor tempTableNameVisitor = new TableNameVisitor();
        // Visiting the whole statement lets visitFullId fill the single SqlTableName held by the
        // name visitor, which is what it returns.
        SqlTableName tableName = tempTableNameVisitor.visit(ctx);
        createTable.setTableName(tableName);
        if(ctx.withOptions()!=null){
            SqlWithOptionsVisitor sqlWithOptionsVisitor = new SqlWithOptionsVisitor();
            createTable.setSqlWithOptions(sqlWithOptionsVisitor.visit(ctx.withOptions()));
        }
        return defaultResult();
    }

}
