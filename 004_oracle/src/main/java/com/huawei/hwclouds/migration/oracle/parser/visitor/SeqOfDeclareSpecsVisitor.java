/*
 * Collects the declarations of a PL/SQL declare section into a SeqOfDeclareSpecs. Each declaration
 * is parsed by its own new DeclareSpecVisitor and appended in source order. The list is set on the
 * shared model even when it is empty.
 */
package com.huawei.hwclouds.migration.oracle.parser.visitor;

import com.huawei.hwclouds.migration.oracle.model.DeclareSpec;
import com.huawei.hwclouds.migration.oracle.model.SeqOfDeclareSpecs;
import com.huawei.hwclouds.migration.oracle.nodes.SqlNodeList;
import com.huawei.hwclouds.migration.oracle.parser.OracleParser;

public class SeqOfDeclareSpecsVisitor extends AbstractVisitor<SeqOfDeclareSpecs> {
    private SeqOfDeclareSpecs seqOfDeclareSpecs;

    public SeqOfDeclareSpecsVisitor() {
        this.seqOfDeclareSpecs = new SeqOfDeclareSpecs();
    }

    @Override
    protected SeqOfDeclareSpecs defaultResult() {
        return seqOfDeclareSpecs;
    }

    @Override
    public SeqOfDeclareSpecs visitSeqOfDeclareSpecs(OracleParser.SeqOfDeclareSpecsContext ctx) {
        SqlNodeList<DeclareSpec> sqlDeclareSpecSqlNodeList = new SqlNodeList<>();
        // A fresh DeclareSpecVisitor is created for each declaration, so no model is shared
        // between declarations.
        for (int i = 0; i < ctx.declareSpec().size(); i++) {
            DeclareSpec declareSpec = new DeclareSpecVisitor().visit(ctx.declareSpec().get(i));
            sqlDeclareSpecSqlNodeList.addNode(declareSpec);
        }
        seqOfDeclareSpecs.setDeclareSpecSqlNodeList(sqlDeclareSpecSqlNodeList);
        return defaultResult();
    }
}
