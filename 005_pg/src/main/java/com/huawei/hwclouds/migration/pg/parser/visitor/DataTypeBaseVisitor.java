/*
 * Records which of the DATE, TIME, TIMESTAMP or YEAR tokens appears in a dataTypeBase rule. That
 * token's text becomes the data type of a DataTypeBase node.
 */
package com.huawei.hwclouds.migration.pg.parser.visitor;

import com.huawei.hwclouds.migration.pg.nodes.DataTypeBase;
import com.huawei.hwclouds.migration.pg.parser.PostgreSQLParser;

public class DataTypeBaseVisitor extends AbstractVisitor<DataTypeBase> {

    private DataTypeBase dataTypeBase = new DataTypeBase();

    @Override
    protected DataTypeBase defaultResult() {
        return dataTypeBase;
    }

    @Override
    public DataTypeBase visitDataTypeBase(PostgreSQLParser.DataTypeBaseContext ctx) {
        // dataType
        if (ctx.DATE() != null) {
            dataTypeBase.setDataType(ctx.DATE().getText());
        }
        // The checks are independent ifs rather than else-ifs, so if several tokens matched, the
        // last one checked wins. When none is present the data type stays unset.
        if (ctx.TIME() != null) {
            dataTypeBase.setDataType(ctx.TIME().getText());
        }
        if (ctx.TIMESTAMP() != null) {
            dataTypeBase.setDataType(ctx.TIMESTAMP().getText());
        }
        if (ctx.YEAR_P() != null) {
            dataTypeBase.setDataType(ctx.YEAR_P().getText());
        }
        return defaultResult();
    }

}
