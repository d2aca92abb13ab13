/*
 * Builds a TableElement from its parse node by reading an optional character-set name and the text
 * of every id expression, in source order. Unlike the other visitors here, it creates a new model
 * on each visit and its defaultResult is null, so no model is shared between visits.
 */
package com.huawei.hwclouds.migration.oracle.parser.visitor;

import com.huawei.hwclouds.migration.oracle.model.TableElement;
import com.huawei.hwclouds.migration.oracle.parser.OracleParser;

import java.util.ArrayList;
import java.util.List;

/**
 * TableElement访问类
 */
public class TableElementVisitor extends AbstractVisitor<TableElement>{
    @Override
    protected TableElement defaultResult() {
        return null;
    }

    @Override
    public TableElement visitTableElement(OracleParser.TableElementContext ctx) {
        TableElement tableElement = new TableElement();
        if (ctx.charSetName() != null) {
            tableElement.setCharsetName(ctx.charSetName().getText());
        }
        List<OracleParser.IdExpressionContext> idExpressionContexts = ctx.idExpression();
        List<String> idExpressions = new ArrayList<>();

        // ANTLR returns an empty list when there are no id expressions, so such an element still
        // gets an empty list rather than null.
        for(OracleParser.IdExpressionContext idExpressionContext : idExpressionContexts) {
            idExpressions.add(idExpressionContext.getText());
        }
        tableElement.setIdExpressions(idExpressions);

        return tableElement;
    }
}
