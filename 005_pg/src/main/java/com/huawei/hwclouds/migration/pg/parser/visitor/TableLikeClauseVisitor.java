/*
 * Builds a TableLikeClause from a LIKE clause in a table definition. It stores the source table
 * name as text and each LIKE option as one string.
 */
package com.huawei.hwclouds.migration.pg.parser.visitor;

import com.huawei.hwclouds.migration.pg.nodes.TableLikeClause;
import com.huawei.hwclouds.migration.pg.parser.PostgreSQLParser;

import java.util.ArrayList;
import java.util.List;

public class TableLikeClauseVisitor extends AbstractVisitor<TableLikeClause> {

    private TableLikeClause result = new TableLikeClause();

    @Override
    protected TableLikeClause defaultResult() {
        return result;
    }

    @Override
    public TableLikeClause visitTablelikeclause(PostgreSQLParser.TablelikeclauseContext ctx) {

        result.setTableName(QualifiedNameVisitor.visitQualifiedNameText(ctx.qualifiedName()));

        // Without an option list the option field is never set. With an option list whose entries
        // are empty, the field gets an empty list.
        if (ctx.tablelikeoptionlist() != null && ctx.tablelikeoptionlist().tablelikeoptionCluase() != null) {
            List<String> tableLikeOptionList = new ArrayList<>();
            // Each option is stored as its type token and its option text joined by one space, so
            // INCLUDING and DEFAULTS give INCLUDING DEFAULTS; getText drops any whitespace inside
            // each part.
            ctx.tablelikeoptionlist().tablelikeoptionCluase().forEach(tablelikeoptionCluaseContext ->
                    tableLikeOptionList.add(tablelikeoptionCluaseContext.tablelikeoptionType.getText() + " " +
                    tablelikeoptionCluaseContext.tablelikeoption().getText()));
            result.setTableLikeOptionList(tableLikeOptionList);
        }

        return defaultResult();
    }
}
