/*
 * Builds a CreatePackageBody model from a parsed CREATE PACKAGE BODY statement. It records the
 * REPLACE flag, the optional schema and the package name, plus the repeated name after END if
 * there is one. It also stores whether IS or AS was used. Each body declaration goes through a new
 * DeclareSpecVisitor, and each statement sequence through a new SeqOfStatementVisitor, in source
 * order, all into one model object held by the instance.
 */
package com.huawei.hwclouds.migration.oracle.parser.visitor;

import com.huawei.hwclouds.migration.oracle.model.CreatePackageBody;
import com.huawei.hwclouds.migration.oracle.model.DeclareSpec;
import com.huawei.hwclouds.migration.oracle.model.SeqOfStatement;
import com.huawei.hwclouds.migration.oracle.nodes.SqlNodeList;
import com.huawei.hwclouds.migration.oracle.parser.OracleParser;

/**
 * ConcreteVisitor
 */
public class CreatePackageBodyVisitor extends AbstractVisitor<CreatePackageBody> {
    /**
     * Mutated by visitCreatePackageBody and returned both there and by defaultResult.
     */
    private CreatePackageBody createPackageBody = new CreatePackageBody();


    @Override
    protected CreatePackageBody defaultResult() {
        return createPackageBody;
    }

    @Override
    public CreatePackageBody visitCreatePackageBody(OracleParser.CreatePackageBodyContext ctx) {
        createPackageBody.setExistReplace(ctx.REPLACE() != null);
        if (ctx.schemaObjectName() != null) {
            createPackageBody.setSchemaObjectName(ctx.schemaObjectName().getText());
        }
        // The first package name is the declared name; a second one, when present, is the name
        // repeated at the end and is stored separately.
        createPackageBody.setPackageName(ctx.packageName().get(0).getText());
        if (ctx.packageName().size() > 1) {
            createPackageBody.setEndPackageName(ctx.packageName().get(1).getText());
        }
        // The keyword is stored as its source text, so its case follows the input rather than a
        // fixed constant.
        createPackageBody.setAsOrIs((ctx.IS() != null) ? ctx.IS().getText() : ctx.AS().getText());
        if (ctx.packageObjBody() != null) {
            SqlNodeList<DeclareSpec> packageObjBodySqlNodeList = new SqlNodeList<>();
            // Each body item is passed to a new DeclareSpecVisitor and added in order.
            for (int i = 0; i < ctx.packageObjBody().size(); i++) {
                packageObjBodySqlNodeList.addNode(
                        new DeclareSpecVisitor().visit(ctx.packageObjBody().get(i)));
            }
            createPackageBody.setPackageObjBodySqlNodeList(packageObjBodySqlNodeList);
        }
        if (ctx.seqOfStatement() != null) {
            SqlNodeList<SeqOfStatement> seqOfStatementSqlNodeList = new SqlNodeList<>();
            for (int i = 0; i < ctx.seqOfStatement().size(); i++) {
                seqOfStatementSqlNodeList.addNode(
                        new SeqOfStatementVisitor().visit(ctx.seqOfStatement().get(i)));
            }
            createPackageBody.setSeqOfStatementSqlNodeList(seqOfStatementSqlNodeList);
        }
        return createPackageBody;
    }
}
