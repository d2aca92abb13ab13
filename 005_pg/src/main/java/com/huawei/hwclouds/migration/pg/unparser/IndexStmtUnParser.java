/*
 * Writes CREATE INDEX for SqlDialect.DWS in a fixed order. The order is: the UNIQUE, CONCURRENTLY
 * and IF NOT EXISTS keywords, then the name and relation, an optional access method, the column
 * list, INCLUDE, WITH storage parameters, tablespace and a partial-index WHERE. Index columns and
 * INCLUDE entries are written by their own unparsers. The static storage-parameter helper is also
 * called by IndexElemUnParser.
 */
package com.huawei.hwclouds.migration.pg.unparser;

import com.huawei.hwclouds.migration.pg.UnParser;
import com.huawei.hwclouds.migration.pg.UnParserAnnotation;
import com.huawei.hwclouds.migration.pg.UnParserContext;
import com.huawei.hwclouds.migration.pg.nodes.IndexStmt;
import com.huawei.hwclouds.migration.pg.nodes.RelOptions;
import com.huawei.hwclouds.migration.pg.util.SqlDialect;
import com.huawei.hwclouds.migration.pg.writer.SqlWriter;

/**
 * Writes CREATE INDEX with its columns, INCLUDE list, storage parameters, tablespace and WHERE.
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = IndexStmt.class)
public class IndexStmtUnParser implements UnParser<IndexStmt> {
    @Override
    public void unParse(IndexStmt sqlNode, SqlWriter writer, UnParserContext context) {
        writer.append("CREATE ");
        // For example, a unique, concurrent index prints "CREATE UNIQUE INDEX CONCURRENTLY ".
        if (sqlNode.isUniqueIndex()) {
            writer.append("UNIQUE ");
        }
        writer.append("INDEX ");
        if (sqlNode.isExistConcurrently()) {
            writer.append("CONCURRENTLY ");
        }
        if (sqlNode.isIfNotExist()) {
            writer.append("IF NOT EXISTS ");
        }
        // The index name, the relation and the index parameters are written without null checks,
        // so each must be set.
        writer.append(sqlNode.getIndexName()).append(" ON ");
        sqlNode.getRelationExpr().unParse(writer, context);
        if (sqlNode.getAccessMethodClause() != null) {
            // The access method text is appended directly after whatever the relation unparser
            // wrote, followed by a space.
            writer.append(sqlNode.getAccessMethodClause()).writeSpace();
        }
        writer.append("(");
        sqlNode.getIndexParams().unParse(writer, context);
        writer.append(")");
        if (sqlNode.getOptInclude() != null) {
            writer.append(" INCLUDE (");
            // INCLUDE entries are written from the node's own element list inside parentheses.
            sqlNode.getOptInclude().getIndexElemSqlNodeList().unParse(writer, context);
            writer.append(")");
        }
        if (sqlNode.getRelOptions() != null) {
            writer.append(" WITH ");
            unParseStorageParameters(sqlNode.getRelOptions(), writer, context);
        }
        if (sqlNode.getOptTablespace() != null) {
            // The tablespace text is written as stored after one space; no keyword is added here.
            writer.writeSpace().append(sqlNode.getOptTablespace());
        }
        if (sqlNode.getWhereClause() != null) {
            // The WHERE condition turns this into a partial index.
            writer.append(" WHERE ");
            sqlNode.getWhereClause().unParse(writer, context);
        }
    }

    /**
     * Writes "(name = value, ...)" as given; the table options RelOptionsUnParser adds do not
     * apply to an index.
     */
    static void unParseStorageParameters(RelOptions relOptions, SqlWriter writer, UnParserContext context) {
        // The element list must be non-null. Elements are separated by ", " with none after the
        // last one, so three elements print "(a, b, c)" and an empty list prints "()".
        writer.append("(");
        for (int i = 0; i < relOptions.getRelOptionElemSqlNodeList().getNodes().size(); i++) {
            relOptions.getRelOptionElemSqlNodeList().getNodes().get(i).unParse(writer, context);
            if (i != relOptions.getRelOptionElemSqlNodeList().getNodes().size() - 1) {
                writer.append(", ");
            }
        }
        writer.append(")");
    }
}
