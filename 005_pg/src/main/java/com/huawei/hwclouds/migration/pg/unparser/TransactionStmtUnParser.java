/*
 * Writes a transaction control statement by appending the node's stored SQL text unchanged, with
 * no keyword, spacing or child rendering added.
 */
package com.huawei.hwclouds.migration.pg.unparser;

import com.huawei.hwclouds.migration.pg.UnParser;
import com.huawei.hwclouds.migration.pg.UnParserAnnotation;
import com.huawei.hwclouds.migration.pg.UnParserContext;
import com.huawei.hwclouds.migration.pg.nodes.TransactionStmt;
import com.huawei.hwclouds.migration.pg.util.SqlDialect;
import com.huawei.hwclouds.migration.pg.writer.SqlWriter;

/**
 * begin;start transaction; 类型的sql，原sql本身实现就行
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = TransactionStmt.class)
public class TransactionStmtUnParser implements UnParser<TransactionStmt> {
    @Override
    public void unParse(TransactionStmt sqlNode, SqlWriter writer, UnParserContext context) {
        // No semicolon or space is added, so the output is exactly whatever the stored text holds.
        writer.append(sqlNode.getSqlText());
    }
}
