/*
 * Turns index declarations inside a create-table body into SqlCreateIndex nodes tied to the table
 * name given to the constructor. A plain index with no written name gets one generated by
 * createNewIndexName from that table name and its column names. FULLTEXT and SPATIAL indexes leave
 * the name unset instead. Column entries go to IndexColumnNameVisitor and options to
 * IndexOptionVisitor. defaultResult is null, so other contexts yield no index.
 */
package com.huawei.hwclouds.scs.mysql.parser.visitor;

import com.huawei.hwclouds.scs.mysql.parser.MySqlParser;
import com.huawei.hwclouds.scs.sql.nodes.SqlCreateIndex;
import com.huawei.hwclouds.scs.sql.nodes.SqlIdentifier;
import com.huawei.hwclouds.scs.sql.nodes.SqlIndexOptions;
import com.huawei.hwclouds.scs.sql.nodes.SqlNodeList;
import com.huawei.hwclouds.scs.sql.nodes.SqlTableName;
import com.huawei.hwclouds.scs.sql.util.CommonUtils;
import com.huawei.hwclouds.scs.sql.util.QuoteUtils;

public class TableIndexDeclarationVisitor extends AbstractVisitor<SqlCreateIndex> {

    /**
     * The owning table: both index kinds point at it, and name generation reads its table part, so
     * it must hold a table identifier whenever a name is generated.
     */
    private SqlTableName tableName;

    public TableIndexDeclarationVisitor(SqlTableName tableName) {
        this.tableName = tableName;
    }

    @Override
    protected SqlCreateIndex defaultResult() {
        return null;
    }

    @Override
    public SqlCreateIndex visitSimpleIndexDeclaration(MySqlParser.SimpleIndexDeclarationContext ctx) {
        SqlCreateIndex index = new SqlCreateIndex();
        index.setIndexFormat(ctx.indexFormat.getText());
        // create index's table name
        index.setTableName(tableName);
        MySqlParser.UidContext uc = ctx.uid();
        if (uc != null) {
            index.setIndexName(new SqlIdentifier(QuoteUtils.removeQuote(uc.getText()),false));
        } else {
            index.setIndexName(new SqlIdentifier(createNewIndexName(ctx),false));
        }

        // create index type
        if (ctx.indexType() != null) {
            // Any index type other than BTREE is recorded as HASH.
            index.setIndexType(ctx.indexType().BTREE() == null ? "HASH" : "BTREE");
        }

        SqlNodeList indexColumns = new SqlNodeList();
        for (int i = 0; i < ctx.indexColumnNames().indexColumnName().size(); i++) {
            // Plain index columns use the ordinary visit, while special indexes and constraints
            // call visitIndexColumnNameIsConstraint with true.
            indexColumns.addNode(new IndexColumnNameVisitor().visit(ctx.indexColumnNames().indexColumnName(i)));
        }
        index.setIndexColumns(indexColumns);

        // index options
        if (ctx.indexOption() != null && ctx.indexOption().size() != 0) {
            // Options come from the whole declaration context, and only when at least one is
            // written.
            SqlIndexOptions indexOptions = new IndexOptionVisitor().visit(ctx);
            index.setOptions(indexOptions);
        }

        return index;
    }

    @Override
    public SqlCreateIndex visitSpecialIndexDeclaration(MySqlParser.SpecialIndexDeclarationContext ctx) {
        SqlCreateIndex index = new SqlCreateIndex();
        // The SPATIAL check runs second, so it overrides FULLTEXT; with neither keyword the
        // special type stays unset.
        if (ctx.FULLTEXT() != null) {
            index.setSpecialType(SqlCreateIndex.SpecialType.FULLTEXT);
        }
        if (ctx.SPATIAL() != null) {
            index.setSpecialType(SqlCreateIndex.SpecialType.SPATIAL);
        }
        if (ctx.indexFormat != null) {
            index.setIndexFormat(ctx.indexFormat.getText());
        }
        // No name is generated here, so without a uid the index name stays unset.
        if (ctx.uid() != null) {
            index.setIndexName(new SqlIdentifier(QuoteUtils.removeQuote(ctx.uid().getText()),false));
        }
        SqlNodeList indexColumns = new SqlNodeList();
        for (int i = 0; i < ctx.indexColumnNames().indexColumnName().size(); i++) {
            indexColumns.addNode(new IndexColumnNameVisitor().visitIndexColumnNameIsConstraint(ctx.indexColumnNames().indexColumnName(i),true));
        }
        index.setIndexColumns(indexColumns);
        // create index's table name
        index.setTableName(tableName);
        if (ctx.indexOption() != null && ctx.indexOption().size() != 0) {
            SqlIndexOptions options = new IndexOptionVisitor().visit(ctx);
            index.setOptions(options);
        }
        return index;
    }

    public String createNewIndexName(MySqlParser.SimpleIndexDeclarationContext ctx){
        //set index name, index names are in the form of "IDX_"+<tablename>+"_"+<fieldname>+"_"...
        String str = tableName.getTableName().getIdentifier();
        // Only the table part of the name is used, not the database or schema; for example, table
        // orders with columns `user_id` and `created_at` gives IDX_orders_user_id_created_at.
        StringBuilder indexNameBuffer = new StringBuilder();
        indexNameBuffer.append("IDX_" + str);
        for(int i=0;i<ctx.indexColumnNames().indexColumnName().size();i++){
            MySqlParser.IndexColumnNameContext column = ctx.indexColumnNames().indexColumnName(i);
            // A column gives its unquoted name, without a sort direction.
            String name = column.uid() != null ? QuoteUtils.removeQuote(column.uid().getText()) : column.getText();
            // Text from the first parenthesis onward is dropped, so a column text such as name(10)
            // contributes only name.
            if (name.indexOf("(") != -1){
                name = name.substring(0,name.indexOf("("));
            }
            indexNameBuffer.append("_"+name);
        }
        String indexName = indexNameBuffer.toString();
        // Names longer than the limit are cut to their first MAX_LENGTH_INDEX_NAME characters, so
        // the trailing column parts are what get lost.
        if(indexName.length() > CommonUtils.MAX_LENGTH_INDEX_NAME){
            indexName = indexName.substring(0, CommonUtils.MAX_LENGTH_INDEX_NAME);
        }
        return indexName;
    }
}
