/*
 * Copies an ALTER DATABASE or SCHEMA statement into one SqlAlterDatabase, recording the keyword
 * used, the optional name and a new database name taken from its options.
 */
package com.huawei.hwclouds.scs.mysql.parser.visitor;

import com.huawei.hwclouds.scs.mysql.parser.MySqlParser;
import com.huawei.hwclouds.scs.sql.nodes.SqlAlterDatabase;

/**
 * SqlAlterDatabaseVisitor
 */
public class AlterDatabaseVisitor extends AbstractVisitor<SqlAlterDatabase> {
    private SqlAlterDatabase sqlAlterDatabase = new SqlAlterDatabase();

    @Override
    protected SqlAlterDatabase defaultResult() {
        return sqlAlterDatabase;
    }

    @Override
    public SqlAlterDatabase visitAlterSimpleDatabase(MySqlParser.AlterSimpleDatabaseContext ctx) {
        sqlAlterDatabase.setDbFormat(ctx.DATABASE() != null ? "DATABASE" : "SCHEMA");
        if (ctx.uid() != null) {
            sqlAlterDatabase.setDatabaseName(ctx.uid().getText());
        }

        // Each option carrying a newDbName overwrites the previous one, so when several are given
        // the last one wins.
        for (int i = 0; i < ctx.createDatabaseOption().size(); i++) {
            if (ctx.createDatabaseOption().get(i).newDbName != null) {
                sqlAlterDatabase.setNewDbName(ctx.createDatabaseOption().get(i).newDbName.getText());
            }
        }

        return defaultResult();
    }
}
