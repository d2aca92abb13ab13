/*
 * Builds a SqlCreateIndex from a CREATE INDEX statement: the optional category and index type, the
 * quote-stripped index name, the target table and each indexed column in order. Options then come
 * from IndexOptionVisitor, and any ALGORITHM and LOCK clauses are added to the same option map.
 */
package com.huawei.hwclouds.scs.mysql.parser.visitor;

import com.huawei.hwclouds.scs.mysql.parser.MySqlParser;
import com.huawei.hwclouds.scs.sql.nodes.SqlCreateIndex;
import com.huawei.hwclouds.scs.sql.nodes.SqlIdentifier;
import com.huawei.hwclouds.scs.sql.nodes.SqlNodeList;
import com.huawei.hwclouds.scs.sql.util.QuoteUtils;

import java.util.Locale;

public class CreateIndexVisitor extends AbstractVisitor<SqlCreateIndex> {

    @Override
    public SqlCreateIndex visitCreateIndex(MySqlParser.CreateIndexContext ctx) {
        SqlCreateIndex index = new SqlCreateIndex();
        if (ctx.indexCategory != null) {
            // The category text is upper-cased with Locale.ROOT before the enum lookup, so unique
            // becomes UNIQUE, and valueOf throws IllegalArgumentException if no constant has that
            // name.
            String category = ctx.indexCategory.getText().toUpperCase(Locale.ROOT);
            index.setSpecialType(SqlCreateIndex.SpecialType.valueOf(category));
        }
        index.setIndexName(new SqlIdentifier(QuoteUtils.removeQuote(ctx.uid().getText()),
                false));
        if (ctx.indexType() != null) {
            // Any index type other than the BTREE token is recorded as HASH.
            index.setIndexType(ctx.indexType().BTREE() == null ? "HASH" : "BTREE");
        }
        index.setTableName(new TableNameVisitor().visit(ctx.tableName()));
        SqlNodeList indexColumns = new SqlNodeList();
        for(int i=0; i<ctx.indexColumnNames().indexColumnName().size(); i++) {
            indexColumns.addNode(new IndexColumnNameVisitor().visit(ctx.indexColumnNames().indexColumnName(i)));
        }
        index.setIndexColumns(indexColumns);
        
        if (ctx.indexOption() != null && ctx.indexOption().size() != 0) {
            index.setOptions(new IndexOptionVisitor().visit(ctx));
        }
        if (ctx.ALGORITHM() != null) {
            // The key is the keyword text as written and the value is the chosen algorithm text,
            // so ALGORITHM=INPLACE maps ALGORITHM to INPLACE.
            index.getOptions().getIndexOptions().put(ctx.ALGORITHM().getText(), ctx.algType.getText());
        }
        if (ctx.LOCK() != null) {
            index.getOptions().getIndexOptions().put(ctx.LOCK().getText(), ctx.lockType.getText());
        }
        return index;
    }

    @Override
    protected SqlCreateIndex defaultResult() {
        return null;
    }
}
