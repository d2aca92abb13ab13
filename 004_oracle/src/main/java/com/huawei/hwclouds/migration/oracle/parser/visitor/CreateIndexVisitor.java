/*
 * Builds a CreateIndex model from a parsed CREATE INDEX statement. visitCreateIndex sets the name
 * and the index type. It then handles whichever of the table, cluster or bitmap-join clauses is
 * present, and finally the USABLE or UNUSABLE marker. Two private helpers fill the indexed column
 * list and the option list for the table and bitmap-join forms. All results are written into one
 * CreateIndex held by the instance, so the helpers depend on that shared field and each instance
 * serves a single statement.
 */
package com.huawei.hwclouds.migration.oracle.parser.visitor;

import com.huawei.hwclouds.migration.oracle.model.CreateIndex;
import com.huawei.hwclouds.migration.oracle.model.Identifier;
import com.huawei.hwclouds.migration.oracle.model.IndexColumnName;
import com.huawei.hwclouds.migration.oracle.model.IndexOptions;
import com.huawei.hwclouds.migration.oracle.model.TableName;
import com.huawei.hwclouds.migration.oracle.nodes.SqlNodeList;
import com.huawei.hwclouds.migration.oracle.parser.OracleParser;

import java.util.List;

/**
 * ConcreteVisitor
 */
public class CreateIndexVisitor extends AbstractVisitor<CreateIndex> {
    /**
     * The single result object. It is written by visitCreateIndex and both helpers, and is
     * returned by defaultResult.
     */
    private CreateIndex createIndex = new CreateIndex();

    @Override
    protected CreateIndex defaultResult() {
        return createIndex;
    }

    @Override
    public CreateIndex visitCreateIndex(OracleParser.CreateIndexContext ctx) {
        createIndex.setIndexName(new Identifier(ctx.indexName().getText()));
        // If both UNIQUE and BITMAP were present, the BITMAP check runs second and its value would
        // be kept; with neither, the index type is left unset.
        if (ctx.UNIQUE() != null) {
            createIndex.setIndexType("UNIQUE");
        }
        if (ctx.BITMAP() != null) {
            createIndex.setIndexType("BITMAP");
        }
        // Each clause check is independent. For example, a table clause sets the table name and
        // columns through dealWithTableIndexClause.
        if (ctx.tableIndexClause() != null) {
            OracleParser.TableIndexClauseContext tableIndexClause = ctx.tableIndexClause();
            dealWithTableIndexClause(tableIndexClause);
        }
        if (ctx.clusterIndexClause() != null) {
            OracleParser.ClusterIndexClauseContext clusterIndexClause = ctx.clusterIndexClause();
            // TableNameVisitor gets the whole cluster clause, and the name it returns is stored as
            // the cluster name, not as the table name.
            final TableName clusterName = new TableNameVisitor().visit(clusterIndexClause);
            createIndex.setClusterName(clusterName);
            // Each cluster index attribute becomes one IndexOptions entry, in source order.
            // Options are set only if the clause has attributes.
            if (clusterIndexClause.indexAttributes() != null) {
                SqlNodeList<IndexOptions> options = new SqlNodeList<>();
                for (int i = 0; i < ctx.clusterIndexClause().indexAttributes().size(); i++) {
                    IndexOptions indexOptions = new SqlIndexOptionsVisitor()
                            .visit(clusterIndexClause.indexAttributes().get(i));
                    options.addNode(indexOptions);
                }
                createIndex.setOptions(options);
            }
        }
        if (ctx.bitmapJoinIndexClause() != null) {
            OracleParser.BitmapJoinIndexClauseContext bitmapJoinIndexClause = ctx.bitmapJoinIndexClause();
            dealWithBitmapJoinIndexClause(bitmapJoinIndexClause);
        }
        // USABLE and UNUSABLE are checked in that order, so UNUSABLE would win if both were
        // present.
        if (ctx.USABLE() != null) {
            createIndex.setSpecialType("USABLE");
        }
        if (ctx.UNUSABLE() != null) {
            createIndex.setSpecialType("UNUSABLE");
        }
        return defaultResult();
    }

    /**
     * Fills the table name and an ordered column list for a bitmap join index. Unlike the table
     * form, each column may name its own table or alias.
     */
    private void dealWithBitmapJoinIndexClause(OracleParser.BitmapJoinIndexClauseContext bitmapJoinIndexClause) {
        final TableName tableName = new TableNameVisitor().visit(bitmapJoinIndexClause.tableviewName());
        createIndex.setTableName(tableName);
        List<OracleParser.IndexColumnNameContext> indexColumnNames = bitmapJoinIndexClause.indexColumnName();
        SqlNodeList<IndexColumnName> indexColumns = new SqlNodeList<>();
        for (int i = 0; i < indexColumnNames.size(); i++) {
            OracleParser.IndexColumnNameContext indexColumnNameContext = indexColumnNames.get(i);
            IndexColumnName indexColumnName = new IndexColumnName();
            // Table and alias are optional per column and are set only when present; the column
            // name is always read.
            if (indexColumnNameContext.tableviewName() != null) {
                indexColumnName.setTableName(
                        new TableNameVisitor().visit(indexColumnNameContext.tableviewName()));
            }
            if (indexColumnNameContext.tableAlias() != null) {
                indexColumnName.setTableNameAlias(indexColumnNameContext.tableAlias().getText());
            }
            indexColumnName.setColumnName(new Identifier(indexColumnNameContext.columnName().getText()));
            // A sort type is stored only when ASC or DESC is written; otherwise it stays at the
            // IndexColumnName default.
            if (indexColumnNameContext.ASC() != null) {
                indexColumnName.setSortType(IndexColumnName.SortType.ASC);
            }
            if (indexColumnNameContext.DESC() != null) {
                indexColumnName.setSortType(IndexColumnName.SortType.DESC);
            }
            indexColumns.addNode(indexColumnName);
        }
        createIndex.setIndexColumns(indexColumns);
    }

    /**
     * Fills the table name, optional alias, indexed columns and options for the ordinary table
     * form of the index.
     */
    public void dealWithTableIndexClause(OracleParser.TableIndexClauseContext tableIndexClause) {
        final TableName tableName = new TableNameVisitor().visit(tableIndexClause.tableviewName());
        createIndex.setTableName(tableName);
        if (tableIndexClause.tableAlias() != null) {
            createIndex.setTableNameAlias(tableIndexClause.tableAlias().getText());
        }
        List<OracleParser.IndexExprClauseContext> indexExprClauseContexts = tableIndexClause.indexExprClause();
        SqlNodeList<IndexColumnName> indexColumns = new SqlNodeList<>();
        for (int i = 0; i < indexExprClauseContexts.size(); i++) {
            IndexColumnName indexColumnName = new IndexColumnName();
            // Each entry is either a plain column, stored as a name with the expression flag
            // false, or any other expression, stored as an expression tree with the flag true. For
            // example, a bare column name takes the first branch, while a function call on a
            // column takes the second.
            OracleParser.IndexExprContext indexExprContext = indexExprClauseContexts.get(i).indexExpr();
            if (indexExprContext.columnName() != null) {
                indexColumnName.setExpression(false);
                indexColumnName.setColumnName(new Identifier(indexExprContext.columnName().getText()));
            } else {
                indexColumnName.setExpression(true);
                indexColumnName.setExpressionValue(
                        new ExpressionVisitor().visit(indexExprContext.expression()));
            }
            if (indexExprClauseContexts.get(i).ASC() != null) {
                indexColumnName.setSortType(IndexColumnName.SortType.ASC);
            }
            if (indexExprClauseContexts.get(i).DESC() != null) {
                indexColumnName.setSortType(IndexColumnName.SortType.DESC);
            }
            indexColumns.addNode(indexColumnName);
        }
        createIndex.setIndexColumns(indexColumns);
        // Options are collected into one list in a fixed group order: global partitioning, then
        // local partitioning, then index attributes, each group in source order. They are set only
        // when an index-properties clause exists.
        if (tableIndexClause.indexProperties() != null) {
            SqlNodeList<IndexOptions> options = new SqlNodeList<>();
            if (tableIndexClause.indexProperties().globalPartitionedIndex() != null) {
                for (int i = 0; i < tableIndexClause.indexProperties().globalPartitionedIndex().size(); i++) {
                    IndexOptions indexOptions = new SqlIndexOptionsVisitor()
                            .visit(tableIndexClause.indexProperties().globalPartitionedIndex().get(i));
                    options.addNode(indexOptions);
                }
            }
            if (tableIndexClause.indexProperties().localPartitionedIndex() != null) {
                for (int i = 0; i < tableIndexClause.indexProperties().localPartitionedIndex().size(); i++) {
                    IndexOptions indexOptions = new SqlIndexOptionsVisitor()
                            .visit(tableIndexClause.indexProperties().localPartitionedIndex().get(i));
                    options.addNode(indexOptions);
                }
            }
            if (tableIndexClause.indexProperties().indexAttributes() != null) {
                for (int i = 0; i < tableIndexClause.indexProperties().indexAttributes().size(); i++) {
                    IndexOptions indexOptions = new SqlIndexOptionsVisitor()
                            .visit(tableIndexClause.indexProperties().indexAttributes().get(i));
                    options.addNode(indexOptions);
                }
            }
            createIndex.setOptions(options);
        }
    }
}
