/*
 * Captures a table compression clause as flat text on the visitor's single TableCompression. The
 * visit joins the text of every direct child of the node and adds one space after each. Children
 * COMPRESS, FOR and OLTP give "COMPRESS FOR OLTP " with a trailing space, and a node with no
 * children gives an empty string.
 */
package com.huawei.hwclouds.migration.oracle.parser.visitor;

import com.huawei.hwclouds.migration.oracle.model.TableCompression;
import com.huawei.hwclouds.migration.oracle.parser.OracleParser;

public class TableCompressionVisitor extends AbstractVisitor<TableCompression> {
    private TableCompression tableCompression = new TableCompression();

    @Override
    protected TableCompression defaultResult() {
        return tableCompression;
    }

    @Override
    public TableCompression visitTableCompression(OracleParser.TableCompressionContext ctx) {
        String compress = "";
        for (int i = 0; i < ctx.getChildCount(); i++) {
            compress += ctx.getChild(i).getText() + " ";
        }
        tableCompression.setTableCompression(compress);
        return defaultResult();
    }
}
