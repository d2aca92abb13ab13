/*
 * Turns a VACUUM command into a VacuumStmt that holds the option keywords as plain strings and a
 * list of target relations. Each relation carries its qualified table name and optional column
 * names. Neither list is set when the source has none, so the VacuumStmt keeps whatever defaults
 * it starts with.
 */
package com.huawei.hwclouds.migration.pg.parser.visitor;

import com.huawei.hwclouds.migration.pg.nodes.VacuumRelation;
import com.huawei.hwclouds.migration.pg.nodes.VacuumStmt;
import com.huawei.hwclouds.migration.pg.parser.PostgreSQLParser;

import java.util.ArrayList;
import java.util.List;

/**
 * VACUUM 命令解析
 */
public class VacuumStmtVisitor extends AbstractVisitor<VacuumStmt> {

    private final VacuumStmt result;

    public VacuumStmtVisitor() {
        result = new VacuumStmt();
    }

    @Override
    protected VacuumStmt defaultResult() {
        return result;
    }

    @Override
    public VacuumStmt visitVacuumstmt(PostgreSQLParser.VacuumstmtContext ctx) {

        // vacuumKeyword
        if (ctx.vacuumKeyword() != null && !ctx.vacuumKeyword().isEmpty()) {

            List<String> vacuumKeyWordList = new ArrayList<>();
            // Each keyword's text is stored in source order, one string per keyword.
            ctx.vacuumKeyword()
                    .forEach(vacuumKeywordContext -> vacuumKeyWordList.add(vacuumKeywordContext.getText()));

            result.setVacuumKeyWordList(vacuumKeyWordList);
        }

        // vacuumRelationList
        if (ctx.vacuumRelationList() != null && !ctx.vacuumRelationList().vacuumRelation().isEmpty()) {

            List<VacuumRelation> vacuumRelationList = new ArrayList<>();
            ctx.vacuumRelationList().vacuumRelation().forEach(vacuumRelationContext -> {

                VacuumRelation vacuumRelation = new VacuumRelation();

                // The table name comes from the static QualifiedNameVisitor helper as text, not as
                // a node.
                vacuumRelation.setTableName(
                        QualifiedNameVisitor.visitQualifiedNameText(vacuumRelationContext.qualifiedName()));

                // optNameList
                if (vacuumRelationContext.optNameList() != null) {

                    List<String> columnList = new ArrayList<>();

                    // Column names are taken only when optNameList exists; for t (a, b) the list
                    // becomes ["a", "b"].
                    vacuumRelationContext.optNameList()
                            .nameList()
                            .name()
                            .forEach(nameContext -> columnList.add(nameContext.getText()));

                    vacuumRelation.setColumnList(columnList);
                }

                // Relations are appended in source order.
                vacuumRelationList.add(vacuumRelation);
            });

            result.setVacuumRelationList(vacuumRelationList);
        }

        return defaultResult();
    }
}
