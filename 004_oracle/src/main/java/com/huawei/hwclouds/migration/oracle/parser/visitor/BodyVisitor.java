/*
 * Converts a PL/SQL body into one Body model holding its statements in source order, its exception
 * handlers when EXCEPTION is present, and an optional closing label.
 */
package com.huawei.hwclouds.migration.oracle.parser.visitor;

import com.huawei.hwclouds.migration.oracle.model.Body;
import com.huawei.hwclouds.migration.oracle.model.ExceptionHandler;
import com.huawei.hwclouds.migration.oracle.model.SeqOfStatement;
import com.huawei.hwclouds.migration.oracle.nodes.SqlNodeList;
import com.huawei.hwclouds.migration.oracle.parser.OracleParser;

public class BodyVisitor extends AbstractVisitor<Body> {

    private Body body = new Body();

    /**
     * BodyVisitor.
     */
    public BodyVisitor() {
    }

    @Override
    protected Body defaultResult() {
        return body;
    }

    @Override
    public Body visitBody(OracleParser.BodyContext ctx) {
        // The statement list is always set, even if empty, and each statement goes through its own
        // SeqOfStatementVisitor.
        SqlNodeList<SeqOfStatement> seqOfStatementSqlNodeList
                = new SqlNodeList<>();
        for (int i = 0; i < ctx.seqOfStatement().size(); i++) {
            seqOfStatementSqlNodeList.addNode(new SeqOfStatementVisitor()
                    .visit(ctx.seqOfStatement().get(i)));
        }
        body.setSeqOfStatementSqlNodeList(seqOfStatementSqlNodeList);
        // Without EXCEPTION the handler list stays unset rather than empty.
        if (ctx.EXCEPTION() != null) {
            SqlNodeList<ExceptionHandler> exceptionHandler = new SqlNodeList<>();
            for (int i = 0; i < ctx.exceptionHandler().size(); i++) {
                exceptionHandler.addNode(new ExceptionHandlerVisitor()
                        .visit(ctx.exceptionHandler().get(i)));
            }
            body.setExceptionHandler(exceptionHandler);
        }
        if (ctx.labelName() != null) {
            // The label is stored as plain text, unlike most names in these visitors, which are
            // wrapped in Identifier.
            body.setLabelName(ctx.labelName().getText());
        }
        return defaultResult();
    }
}
