/*
 * Converts a datatype parse node into a DataType model. The native type text, with spaces removed,
 * is looked up through SqlTypeName.find. An optional precision part supplies the precision, the
 * scale and a CHAR or BYTE length unit. Both visit methods write to one shared DataType and return
 * it.
 */
package com.huawei.hwclouds.migration.oracle.parser.visitor;

import com.huawei.hwclouds.migration.oracle.model.DataType;
import com.huawei.hwclouds.migration.oracle.model.SqlTypeName;
import com.huawei.hwclouds.migration.oracle.parser.OracleParser;

/**
 * Sql DATATYPE
 */
public class SqlDatatypeVisitor extends AbstractVisitor<DataType> {
    private DataType dataType = new DataType();

    @Override
    protected DataType defaultResult() {
        return dataType;
    }

    @Override
    public DataType visitDatatype(OracleParser.DatatypeContext ctx) {
        // Spaces are stripped before the lookup; for example, text written as "LONG RAW" becomes
        // "LONGRAW".
        String typeName = getTypeName(ctx.nativeDatatypeElement().getText());
        dataType.setTypeName(SqlTypeName.find(typeName));
        if (ctx.precisionPart() != null) {
            visitPrecisionPart(ctx.precisionPart());
        }
        return defaultResult();
    }

    private String getTypeName(String ctx) {
        return ctx.replace(" ", "");
    }


    @Override
    public DataType visitPrecisionPart(OracleParser.PrecisionPartContext ctx) {
        // With an asterisk, precision is fixed at 38 and a single numeric becomes the scale; for
        // example, (*, 2) gives precision 38 and scale 2.
        if (ctx.ASTERISK() != null) {
            dataType.setPrecision(38L);
            if (ctx.numeric().size() == 1) {
                int scale = Integer.parseInt(ctx.numeric(0).getText());
                dataType.setScale(scale);
            }
            if (ctx.numericNegative() != null) {
                int scale = Integer.parseInt(ctx.numericNegative().getText());
                dataType.setScale(scale);
            }
        } else {
            // Otherwise the first numeric is the precision and a second one is the scale; for
            // example, (10, 2) gives precision 10 and scale 2. A negative numeric, checked
            // afterward, replaces any scale already set.
            Long precision = Long.parseLong(ctx.numeric(0).getText());
            dataType.setPrecision(precision);
            if (ctx.numeric().size() == 2) {
                int scale = Integer.parseInt(ctx.numeric(1).getText());
                dataType.setScale(scale);
            }
            if (ctx.numericNegative() != null) {
                int scale = Integer.parseInt(ctx.numericNegative().getText());
                dataType.setScale(scale);
            }
        }
        // Only a CHAR or BYTE token sets the charset. With neither token, the charset stays unset.
        if(ctx.CHAR() != null){
            dataType.setCharset("CHAR");
        }else if(ctx.BYTE() != null){
            dataType.setCharset("BYTE");
        }
        return defaultResult();
    }
}
