/*
 * Records which cursor statement a parse node holds (CLOSE, OPEN, OPEN FOR or FETCH) by setting
 * the matching field on one CursorManipulationStatements result. The else-if chain sets at most
 * one field. If none matches, the empty result is returned.
 */
package com.huawei.hwclouds.migration.oracle.parser.visitor;

import com.huawei.hwclouds.migration.oracle.model.CursorManipulationStatements;
import com.huawei.hwclouds.migration.oracle.parser.OracleParser;

public class CursorManipulationStatementsVisitor extends AbstractVisitor<CursorManipulationStatements>{
    private final CursorManipulationStatements result = new CursorManipulationStatements();

    @Override
    protected CursorManipulationStatements defaultResult() {
        return result;
    }

    @Override
    public CursorManipulationStatements visitCursorManipulationStatements(final OracleParser.CursorManipulationStatementsContext ctx) {
        if (ctx.closeStatement() != null) {
            // CLOSE carries only a cursor name, so the parsed name is stored rather than a
            // separate statement model.
            result.setCloseStatement(new CursorNameVisitor().visit(ctx.closeStatement().cursorName()));
        } else if (ctx.openStatement() != null) {
            result.setOpenStatement(new OpenStatementVisitor().visit(ctx.openStatement()));
        } else if (ctx.openForStatement() != null) {
            result.setOpenForStatement(new OpenForStatementVisitor().visit(ctx.openForStatement()));
        } else if (ctx.fetchStatement() != null) {
            result.setFetchStatement(new FetchStatementVisitor().visit(ctx.fetchStatement()));
        }

        return defaultResult();
    }
}
