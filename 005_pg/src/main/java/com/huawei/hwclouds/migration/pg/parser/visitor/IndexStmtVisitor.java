/*
 * Maps a CREATE INDEX statement onto one IndexStmt: keyword flags, index name, target relation,
 * key columns, INCLUDE columns, storage options, tablespace and partial-index condition. Each
 * column on both the key list and the INCLUDE list goes through its own IndexElemVisitor. Clauses
 * that are absent are not set.
 */
package com.huawei.hwclouds.migration.pg.parser.visitor;

import com.huawei.hwclouds.migration.pg.nodes.IndexElem;
import com.huawei.hwclouds.migration.pg.nodes.IndexStmt;
import com.huawei.hwclouds.migration.pg.nodes.OptInclude;
import com.huawei.hwclouds.migration.pg.nodes.RelOptionElem;
import com.huawei.hwclouds.migration.pg.nodes.RelOptions;
import com.huawei.hwclouds.migration.pg.nodes.SqlNodeList;
import com.huawei.hwclouds.migration.pg.parser.PostgreSQLParser;

import java.util.List;

public class IndexStmtVisitor extends AbstractVisitor<IndexStmt> {
    private IndexStmt indexStmt = new IndexStmt();

    @Override
    protected IndexStmt defaultResult() {
        return indexStmt;
    }

    @Override
    public IndexStmt visitIndexStmt(PostgreSQLParser.IndexStmtContext ctx) {
        // These three flags come from token presence, so each is always written, true or false.
        // For CREATE UNIQUE INDEX IF NOT EXISTS, they are unique true, concurrently false and
        // ifNotExist true.
        indexStmt.setUniqueIndex(ctx.UNIQUE() != null);
        indexStmt.setExistConcurrently(ctx.CONCURRENTLY() != null);
        indexStmt.setIfNotExist(ctx.IF_P() != null);
        // indexName is a labelled child of the rule and is read without a null check.
        indexStmt.setIndexName(ctx.indexName.getText());
        indexStmt.setRelationExpr(new RelationExprVisitor().visit(ctx.relationExpr()));
        if (ctx.accessMethodClause() != null) {
            // Optional clauses like this one and TABLESPACE are stored as text with their keyword
            // already prefixed, e.g. USING btree.
            indexStmt.setAccessMethodClause("USING " + ctx.accessMethodClause().name().getText());
        }
        SqlNodeList<IndexElem> indexElemSqlNodeList = new SqlNodeList<>();
        for (int i = 0; i < ctx.indexParams().indexElem().size(); i++) {
            // A new IndexElemVisitor is required per element because each keeps and returns a
            // single IndexElem; sharing one would put the same object in every slot.
            indexElemSqlNodeList.addNode(new IndexElemVisitor().visit(ctx.indexParams().indexElem(i)));
        }
        indexStmt.setIndexParams(indexElemSqlNodeList);
        if (ctx.optInclude() != null) {
            OptInclude optInclude = new OptInclude();
            SqlNodeList<IndexElem> indexElemList = new SqlNodeList<>();
            for (int i = 0; i < ctx.optInclude().indexIncludingParams().indexElem().size(); i++) {
                indexElemList.addNode(new IndexElemVisitor().visit(ctx.optInclude().indexIncludingParams().indexElem(i)));
            }
            optInclude.setIndexElemSqlNodeList(indexElemList);
            indexStmt.setOptInclude(optInclude);
        }
        if (ctx.optRelOptions() != null) {
            RelOptions relOptions = new RelOptions();
            SqlNodeList<RelOptionElem> relOptionElemSqlNodeList = new SqlNodeList<>();
            List<PostgreSQLParser.RelOptionElemContext> relOptionElemContexts = ctx.optRelOptions().relOptions().reloptionList().relOptionElem();
            for (int i = 0; i < relOptionElemContexts.size(); i++) {
                relOptionElemSqlNodeList.addNode(new RelOptionElemVisitor().visit(relOptionElemContexts.get(i)));
            }
            relOptions.setRelOptionElemSqlNodeList(relOptionElemSqlNodeList);
            indexStmt.setRelOptions(relOptions);
        }
        if (ctx.optTableSpace() != null) {
            indexStmt.setOptTablespace("TABLESPACE " + ctx.optTableSpace().name().getText());
        }
        if (ctx.whereClause() != null) {
            // Only the condition inside WHERE is visited; the keyword itself is not stored.
            indexStmt.setWhereClause(new ConditionVisitor().visit(ctx.whereClause().condition()));
        }
        return defaultResult();
    }
}
