/*
 * Reads a table name that may be qualified into one SqlTableName held by the visitor, which
 * defaultResult also returns. A name written as one uid is split on dots into database, schema and
 * table parts. A name given as separate parse parts is taken from uid, scheOrDbName and tabName.
 * Setters only overwrite the parts they touch, so each visitor should serve a single name.
 */
package com.huawei.hwclouds.scs.mysql.parser.visitor;

import com.huawei.hwclouds.scs.mysql.parser.MySqlParser;
import com.huawei.hwclouds.scs.sql.nodes.SqlIdentifier;
import com.huawei.hwclouds.scs.sql.nodes.SqlTableName;
import com.huawei.hwclouds.scs.sql.util.QuoteUtils;

public class TableNameVisitor extends AbstractVisitor<SqlTableName> {

    private SqlTableName context = new SqlTableName();

    @Override
    protected SqlTableName defaultResult() {
        return context;
    }

    @Override
    public SqlTableName visitFullId(MySqlParser.FullIdContext ctx) {
        if (ctx.uid() != null) {
            String fullName = QuoteUtils.removeQuote(ctx.uid().getText());
            // QuoteUtils.removeQuote runs on the whole text before the split; for example,
            // db.sch.t gives three parts, while a single part, or four or more parts, falls to the
            // last branch and the whole text becomes the table name.
            String[] splitFullName = fullName.split("\\.");
            if (splitFullName.length == 3) {
                //database.schema.tablename
                context.setDatabaseName(new SqlIdentifier(splitFullName[0], false));
                context.setSchemaName(new SqlIdentifier(splitFullName[1], false));
                context.setTableName(new SqlIdentifier(splitFullName[2], false));
            } else if (splitFullName.length == 2) {
                //database.tablename
                context.setDatabaseName(new SqlIdentifier(splitFullName[0], false));
                context.setTableName(new SqlIdentifier(splitFullName[1], false));
            } else {
                //tablename
                context.setTableName(new SqlIdentifier(fullName, false));
            }
        }
        // qualified name given as separate parse parts
        if (ctx.scheOrDbName != null) {
            // Here uid holds only the first part, and this overwrites the table name the block
            // above set from it; for example, uid db with .t gives database db and table t.
            context.setDatabaseName(new SqlIdentifier(QuoteUtils.removeQuote(ctx.uid().getText()), false));
            String tbName = ctx.scheOrDbName.getText().replace(".", "");
            context.setTableName(new SqlIdentifier(QuoteUtils.removeQuote(tbName), false));
        }
        if (ctx.tabName != null) {
            // This runs after the block above and reads scheOrDbName as the schema, so it expects
            // that part to be present as well; for example, db, .s and .t give database db, schema
            // s and table t.
            context.setDatabaseName(new SqlIdentifier(QuoteUtils.removeQuote(ctx.uid().getText()), false));
            String schName = ctx.scheOrDbName.getText().replace(".", "");
            context.setSchemaName(new SqlIdentifier(QuoteUtils.removeQuote(schName), false));
            String tbName = ctx.tabName.getText().replace(".", "");
            context.setTableName(new SqlIdentifier(QuoteUtils.removeQuote(tbName), false));
        }
        return context;
    }
}
