/*
 * Reads a distribution clause into a Distkey node. The clause is one of: a single DISTKEY column,
 * random distribution, replication, or a list of columns. An optional organize-key column list is
 * read as well.
 */
package com.huawei.hwclouds.migration.pg.parser.visitor;

import com.huawei.hwclouds.migration.pg.nodes.Distkey;
import com.huawei.hwclouds.migration.pg.parser.PostgreSQLParser;

import java.util.ArrayList;
import java.util.List;

public class DistkeyVisitor extends AbstractVisitor<Distkey> {
    private final Distkey distkey = new Distkey();

    @Override
    protected Distkey defaultResult() {
        return distkey;
    }

    @Override
    public Distkey visitDistkey(PostgreSQLParser.DistkeyContext ctx) {
        // The column list is set on every path. It is left empty for random or replicated
        // distribution.
        List<String> colList = new ArrayList<>();
        if (ctx.DISTKEY() != null) {
            colList.add(ctx.columnElem().getText());
        } else if (ctx.RANDOM() != null || ctx.RANDOMLY() != null) {
            distkey.setRandom(true);
        } else {
            if (ctx.REPLICATED() != null) {
                distkey.setReplicated(true);
            } else {
                // This fallback handles the column-list form, e.g. "(a, b)" gives ["a", "b"].
                for (int i = 0; i < ctx.columnlist().columnElem().size(); i++) {
                    colList.add(ctx.columnlist().columnElem().get(i).getText());
                }
            }
        }
        distkey.setColumnList(colList);

        // Organize columns are collected into a separate list, which is set only when organizekey
        // is present.
        if (ctx.organizekey() != null) {
            List<String> organizeColumnList = new ArrayList<>();
            for (int i = 0; i < ctx.organizekey().columnlist().columnElem().size(); i++) {
                organizeColumnList.add(ctx.organizekey().columnlist().columnElem().get(i).getText());
            }
            distkey.setOrganizeColumnList(organizeColumnList);
        }

        return defaultResult();
    }
}
