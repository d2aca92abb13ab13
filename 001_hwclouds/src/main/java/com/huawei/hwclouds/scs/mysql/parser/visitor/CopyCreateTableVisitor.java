/*
 * Maps a CREATE TABLE ... LIKE statement to SqlCreateTableLike, with the first table name as the
 * new table and the second as the source, and the copy always marked as including everything.
 */
package com.huawei.hwclouds.scs.mysql.parser.visitor;

import com.huawei.hwclouds.scs.mysql.parser.MySqlParser;
import com.huawei.hwclouds.scs.sql.nodes.SqlCreateTableLike;

public class CopyCreateTableVisitor extends AbstractVisitor<SqlCreateTableLike> {

    @Override
    protected SqlCreateTableLike defaultResult() {
        return null;
    }

    @Override
    public SqlCreateTableLike visitCopyCreateTable(MySqlParser.CopyCreateTableContext ctx) {
        SqlCreateTableLike copy = new SqlCreateTableLike();
        // Without a tableDescription the temporary flag is never set.
        if (ctx.tableDescription() != null) {
            copy.setTemporary(ctx.tableDescription().TEMPORARY() != null);
        }
        copy.setIfExists(ctx.ifNotExists() != null);
        copy.setTableName(new TableNameVisitor().visit(ctx.tableName().get(0)));
        copy.setOldTableName(new TableNameVisitor().visit(ctx.tableName().get(1)));
        copy.setIncludingAll(true);
        return copy;
    }
}
