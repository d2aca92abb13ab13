/*
 * Dispatches each DDL parse node to the visitor for its statement kind and returns that visitor's
 * result as a SqlCommentNode. Every handler creates a new specialized visitor, so no state is
 * shared between statements. Each result except the drop action's is cast to SqlCommentNode. An
 * other action that is neither a comment, a grant nor a truncate yields null.
 */
package com.huawei.hwclouds.migration.oracle.parser.visitor;

import com.huawei.hwclouds.migration.oracle.nodes.SqlCommentNode;
import com.huawei.hwclouds.migration.oracle.parser.OracleParser;

public class DdlStatementVisitor extends AbstractVisitor<SqlCommentNode> {

    @Override
    protected SqlCommentNode defaultResult() {
        // The visitor keeps no state, so its default result is null rather than an accumulating
        // object.
        return null;
    }

    @Override
    public SqlCommentNode visitAlterTable(OracleParser.AlterTableContext ctx) {
        // The cast is checked at run time and throws ClassCastException if the child visitor's
        // model is not a SqlCommentNode; the same holds for every cast handler below.
        return (SqlCommentNode) new AlterTableVisitor().visit(ctx);
    }

    @Override
    public SqlCommentNode visitAlterIndex(OracleParser.AlterIndexContext ctx) {
        return (SqlCommentNode) new AlterIndexVisitor().visit(ctx);
    }

    @Override
    public SqlCommentNode visitAlterView(OracleParser.AlterViewContext ctx) {
        return (SqlCommentNode) new AlterViewVisitor().visit(ctx);
    }

    @Override
    public SqlCommentNode visitAlterSequence(OracleParser.AlterSequenceContext ctx) {
        return (SqlCommentNode) new AlterSequenceVisitor().visit(ctx);
    }

    @Override
    public SqlCommentNode visitCreateTable(OracleParser.CreateTableContext ctx) {
        return (SqlCommentNode) new CreateTableVisitor().visit(ctx);
    }

    @Override
    public SqlCommentNode visitCreateIndex(OracleParser.CreateIndexContext ctx) {
        return (SqlCommentNode) new CreateIndexVisitor().visit(ctx);
    }

    @Override
    public SqlCommentNode visitCreateView(OracleParser.CreateViewContext ctx) {
        return (SqlCommentNode) new CreateViewVisitor().visit(ctx);
    }

    @Override
    public SqlCommentNode visitCreateSchema(OracleParser.CreateSchemaContext ctx) {
        return (SqlCommentNode) new CreateSchemaVisitor().visit(ctx);
    }

    @Override
    public SqlCommentNode visitDropAction(OracleParser.DropActionContext ctx) {
        // No cast is needed here because DropActionVisitor's visit result is already assignable to
        // SqlCommentNode.
        return new DropActionVisitor().visit(ctx);
    }

    @Override
    public SqlCommentNode visitOtherAction(OracleParser.OtherActionContext ctx) {
        // Comments on a column, table or materialized view send the whole node to
        // CommentOnVisitor. Otherwise grant is tried before truncate, and any other action returns
        // null.
        if (ctx.commentOnColumn() == null && ctx.commentOnTable() == null && ctx.commentOnMaterialized() == null) {
            if(ctx.grantStatement() != null) {
                // The grant and truncate visitors receive the inner statement node, whereas
                // CommentOnVisitor receives the whole action node.
                return (SqlCommentNode) new GrantStatementVisitor().visit(ctx.grantStatement());
            } else if(ctx.truncateTable() != null) {
                return (SqlCommentNode) new TruncateTableVisitor().visit(ctx.truncateTable());
            }
            return null;
        } else {
            return (SqlCommentNode) new CommentOnVisitor().visit(ctx);
        }
    }

    @Override
    public SqlCommentNode visitCreateFunctionBody(OracleParser.CreateFunctionBodyContext ctx) {
        return (SqlCommentNode) new CreateFunctionBodyVisitor().visit(ctx);
    }

    @Override
    public SqlCommentNode visitCreateProcedureBody(OracleParser.CreateProcedureBodyContext ctx) {
        return (SqlCommentNode) new CreateProcedureBodyVisitor().visit(ctx);
    }

    @Override
    public SqlCommentNode visitCreateSequence(OracleParser.CreateSequenceContext ctx) {
        return (SqlCommentNode) new CreateSequenceVisitor().visit(ctx);
    }

    @Override
    public SqlCommentNode visitCreatePackageBody(OracleParser.CreatePackageBodyContext ctx) {
        return (SqlCommentNode) new CreatePackageBodyVisitor().visit(ctx);
    }

    @Override
    public SqlCommentNode visitCreateType(OracleParser.CreateTypeContext ctx) {
        return (SqlCommentNode) new CreateTypeVisitor().visit(ctx);
    }

    @Override
    public SqlCommentNode visitCreatePackage(OracleParser.CreatePackageContext ctx) {
        return (SqlCommentNode) new CreatePackageVisitor().visit(ctx);
    }

}
