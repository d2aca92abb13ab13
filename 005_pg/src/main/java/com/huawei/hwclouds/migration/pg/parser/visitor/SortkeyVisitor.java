/*
 * Builds a Sortkey from a SORTKEY clause. It stores the keyword's own text when present and the
 * raw text of each column element, in order, as a list of strings on the visitor's single Sortkey.
 */
package com.huawei.hwclouds.migration.pg.parser.visitor;

import com.huawei.hwclouds.migration.pg.nodes.Sortkey;
import com.huawei.hwclouds.migration.pg.parser.PostgreSQLParser;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述SORTKEY(columnlist)
 */
public class SortkeyVisitor extends AbstractVisitor<Sortkey> {
    private Sortkey sortkey = new Sortkey();

    @Override
    protected Sortkey defaultResult() {
        return sortkey;
    }

    /**
     * 处理 SORTKEY 关键字及其列清单
     */
    @Override
    public Sortkey visitSortkey(PostgreSQLParser.SortkeyContext ctx) {
        if (ctx.SORTKEY() != null) {
            sortkey.setSortkey(ctx.SORTKEY().getText());
        }

        // Without a columnlist, the column list stays unset rather than becoming an empty list.
        if (ctx.columnlist() != null) {
            List<String> columnList = new ArrayList<>();
            for (int i = 0; i < ctx.columnlist().columnElem().size(); i++) {
                columnList.add(ctx.columnlist().columnElem(i).getText());
            }
            sortkey.setColids(columnList);
        }

        return defaultResult();
    }
}
