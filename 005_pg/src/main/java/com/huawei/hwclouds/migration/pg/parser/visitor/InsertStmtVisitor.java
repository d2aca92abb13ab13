/*
 * Builds an InsertStmt node from a parsed INSERT statement: it rejects a WITH prefix, then hands
 * the insert target and the rest of the statement to their own visitors. The node is one field
 * filled in place, so each visitor instance should serve one statement, as callers that create a
 * new visitor per statement do.
 */
package com.huawei.hwclouds.migration.pg.parser.visitor;

import com.huawei.hwclouds.migration.common.exception.ParserExceptionDef;
import com.huawei.hwclouds.migration.common.exception.ParserRuntimeException;
import com.huawei.hwclouds.migration.pg.nodes.InsertStmt;
import com.huawei.hwclouds.migration.pg.parser.PostgreSQLParser;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class InsertStmtVisitor extends AbstractVisitor<InsertStmt> {
    private static final Logger logger = LogManager.getLogger(InsertStmtVisitor.class);
    private final InsertStmt insertStmt = new InsertStmt();


    @Override
    protected InsertStmt defaultResult() {
        return insertStmt;
    }


    @Override
    public InsertStmt visitInsertStmt(PostgreSQLParser.InsertStmtContext ctx) {
        // A WITH prefix is refused before any field is set. Its position is logged and a
        // ParserRuntimeException with DSC_NOT_SUPPORT is thrown, so no partial node escapes.
        if (ctx.withClause() != null) {
            logger.error("with clause is not supported,context:[{}]", positionInfo(ctx.withClause()));
            throw new ParserRuntimeException(ParserExceptionDef.DSC_NOT_SUPPORT, "with clause");
        }
        insertStmt.setInsertTarget(new InsertTargetVisitor().visit(ctx.insertTarget()));
        insertStmt.setInsertRest(new InsertRestVisitor().visit(ctx.insertRest()));
        return defaultResult();
    }
}
