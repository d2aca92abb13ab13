/*
 * Builds an AnalyzeStmt from an ANALYZE parse context. It stores the keyword text, the optional
 * VERBOSE text and, for a named relation, that relation's qualified table name and column list
 * text.
 */
package com.huawei.hwclouds.migration.pg.parser.visitor;

import com.huawei.hwclouds.migration.pg.nodes.AnalyzeStmt;
import com.huawei.hwclouds.migration.pg.parser.PostgreSQLParser;

/**
 * AnalyzeStmtVisitor
 */
public class AnalyzeStmtVisitor extends AbstractVisitor<AnalyzeStmt> {
    private final AnalyzeStmt result = new AnalyzeStmt();

    @Override
    protected AnalyzeStmt defaultResult() {
        return result;
    }




    @Override
    public AnalyzeStmt visitAnalyzestmt(PostgreSQLParser.AnalyzestmtContext ctx) {
        result.setAnalyzeWord(ctx.analyzeKeyword().getText());

        if (ctx.VERBOSE() != null) {
            result.setVerbose(ctx.VERBOSE().getText());
        }

        // Without a relation only the keyword and VERBOSE are set; the column list is read only
        // inside a relation and is stored as the unparsed text of optNameList.
        if (ctx.vacuumRelation() != null) {
            result.setTableName(QualifiedNameVisitor.visitQualifiedNameText(ctx.vacuumRelation().qualifiedName()));
            if (ctx.vacuumRelation().optNameList() != null) {
                result.setColumnList(ctx.vacuumRelation().optNameList().getText());
            }
        }

        return defaultResult();
    }
}
