/*
 * Extracts only the target table name of a MERGE statement into a MergeStatement, using
 * QualifiedNameVisitor.visitQualifiedNameText. No other part of the statement is read.
 */
package com.huawei.hwclouds.migration.pg.parser.visitor;

import com.huawei.hwclouds.migration.pg.nodes.MergeStatement;
import com.huawei.hwclouds.migration.pg.parser.PostgreSQLParser;

public class MergeStatementVisitor extends AbstractVisitor<MergeStatement> {
    private MergeStatement result = new MergeStatement();
    @Override
    protected MergeStatement defaultResult() {
        return result;
    }

    @Override
    public MergeStatement visitMergestmt(PostgreSQLParser.MergestmtContext ctx) {
        result.setMergeTableName(QualifiedNameVisitor.visitQualifiedNameText(ctx.mergeTableName));
        return defaultResult();
    }
}
