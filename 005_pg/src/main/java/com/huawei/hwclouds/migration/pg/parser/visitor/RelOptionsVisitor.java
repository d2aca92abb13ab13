/*
 * Collects every element of a relation options list into a SqlNodeList of RelOptionElem nodes, in
 * source order, and stores that list on the RelOptions node this instance returns.
 */
package com.huawei.hwclouds.migration.pg.parser.visitor;

import com.huawei.hwclouds.migration.pg.nodes.RelOptionElem;
import com.huawei.hwclouds.migration.pg.nodes.RelOptions;
import com.huawei.hwclouds.migration.pg.nodes.SqlNodeList;
import com.huawei.hwclouds.migration.pg.parser.PostgreSQLParser;

public class RelOptionsVisitor extends AbstractVisitor<RelOptions>{

    private RelOptions relOptions = new RelOptions();

    @Override
    protected RelOptions defaultResult() {
        return relOptions;
    }

    @Override public RelOptions visitRelOptions(PostgreSQLParser.RelOptionsContext ctx) {
        SqlNodeList<RelOptionElem> relOptionElemSqlNodeList = new SqlNodeList<>();
        for (int i = 0; i < ctx.reloptionList().relOptionElem().size(); i++) {
            // A fresh RelOptionElemVisitor per element is needed because each visitor fills one
            // node; reusing one would return the same object for every entry.
            RelOptionElem relOptionElem = new RelOptionElemVisitor().visit(ctx.reloptionList().relOptionElem().get(i));
            relOptionElemSqlNodeList.addNode(relOptionElem);
        }
        relOptions.setRelOptionElemSqlNodeList(relOptionElemSqlNodeList);
        return defaultResult();
    }
}
