/*
 * Translates a logical test parse node into a LogicalOperation. The NOT flag is always recorded.
 * Then either one keyword is chosen from the tokens present, or, for the OF form, the TYPE and
 * ONLY flags and the listed types are collected through SqlDatatypeVisitor.
 */
package com.huawei.hwclouds.migration.oracle.parser.visitor;

import com.huawei.hwclouds.migration.oracle.model.DataType;
import com.huawei.hwclouds.migration.oracle.model.LogicalOperation;
import com.huawei.hwclouds.migration.oracle.parser.OracleParser;

import java.util.ArrayList;
import java.util.List;

public class LogicalOperationVisitor extends AbstractVisitor<LogicalOperation> {
    private LogicalOperation logicalOperation = new LogicalOperation();

    @Override
    protected LogicalOperation defaultResult() {
        return logicalOperation;
    }

    @Override
    public LogicalOperation visitLogicalOperation(OracleParser.LogicalOperationContext ctx) {
        logicalOperation.setExistNot(ctx.NOT() != null);

        // The checks run in this order and the first token found wins, so at most one keyword is
        // set. The A_LETTER token is stored as "A SET". If no token matches and OF is absent, the
        // keyword stays unset.
        if (ctx.NULL_() != null) {
            logicalOperation.setOperationKeyword("NULL");
        } else if (ctx.NAN() != null) {
            logicalOperation.setOperationKeyword("NAN");
        } else if (ctx.PRESENT() != null) {
            logicalOperation.setOperationKeyword("PRESENT");
        } else if (ctx.INFINITE() != null) {
            logicalOperation.setOperationKeyword("INFINITE");
        } else if (ctx.A_LETTER() != null) {
            logicalOperation.setOperationKeyword("A SET");
        } else if (ctx.EMPTY() != null) {
            logicalOperation.setOperationKeyword("EMPTY");
        } else if (ctx.OF() != null) {
            logicalOperation.setExistType(ctx.TYPE() != null);
            logicalOperation.setExistOnly(ctx.ONLY() != null);
            // Each typeSpec is parsed by a fresh SqlDatatypeVisitor and kept in source order; two
            // typeSpec nodes give a list of two DataType entries.
            List<DataType> typeSpecList = new ArrayList<>();
            for (int i = 0; i < ctx.typeSpec().size(); i++) {
                DataType sqlTypeSpec = new SqlDatatypeVisitor().visit(ctx.typeSpec(i));
                typeSpecList.add(sqlTypeSpec);
            }
            logicalOperation.setDataType(typeSpecList);
        }

        return defaultResult();
    }
}
