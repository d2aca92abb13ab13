/*
 * Writes a function's arguments separated by commas. For TO_DATE, matched after trimming and
 * ignoring case, only the first two arguments are written, and SYYYY in the second one (the
 * format) becomes YYYY. Every other function has all its arguments written in order. A null or
 * empty list writes nothing.
 */
package com.huawei.hwclouds.migration.oracle.unparser;

import com.huawei.hwclouds.migration.oracle.UnParser;
import com.huawei.hwclouds.migration.oracle.UnParserAnnotation;
import com.huawei.hwclouds.migration.oracle.UnParserContext;
import com.huawei.hwclouds.migration.oracle.model.Argument;
import com.huawei.hwclouds.migration.oracle.model.FunctionArgument;
import com.huawei.hwclouds.migration.oracle.util.SqlDialect;
import com.huawei.hwclouds.migration.oracle.writer.SqlWriter;

import java.util.List;

/**
 * FunctionArgument
 *
 * FunctionArgument sql unparse processing class
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = FunctionArgument.class)
public class FunctionArgumentUnParser implements UnParser<FunctionArgument> {
    @Override
    public void unParse(FunctionArgument sqlNode, SqlWriter writer, UnParserContext context) {
        List<Argument> argumentList = sqlNode.getArgumentList();
        if (argumentList != null && argumentList.size() > 0) {
            if (sqlNode.getFuncName() != null && sqlNode.getFuncName().trim().equalsIgnoreCase("TO_DATE")) {
                toDateArgConvert(sqlNode.getArgumentList(), writer, context);
            } else {
                commonArgConvert(sqlNode.getArgumentList(), writer, context);
            }
        }
    }

    /**
     * 转换TO_DATE的参数，将格式中的SYYYY替换为YYYY
     *
     * @param argumentList 参数列表
     * @param writer       writer
     * @param context      上下文
     */
    private void toDateArgConvert(List<Argument> argumentList, SqlWriter writer, UnParserContext context) {
        // At most two arguments are rendered, so a third TO_DATE argument is dropped from the
        // output.
        for (int i = 0; i < Math.min(2, argumentList.size()); i++) {
            // Each argument is rendered into a scratch writer so its text can be examined before
            // it is copied out.
            SqlWriter sqlWriter = writer.cloneEmpty();
            argumentList.get(i).unParse(sqlWriter, context);
            String arg = sqlWriter.toSqlString().getSql();
            if (i == 0) {
                writer.append(arg);
                // A comma is written only when a second argument follows, so TO_DATE(x) gives just
                // "x".
                if (argumentList.size() > 1) {
                    writer.append(", ");
                }
            } else {
                // The replacement is case-sensitive and applies to every occurrence. 'SYYYY-MM-DD'
                // becomes 'YYYY-MM-DD', while 'syyyy-mm-dd' is left unchanged.
                if (arg.contains("SYYYY")) {
                    arg = arg.replace("SYYYY", "YYYY");
                }
                writer.append(arg);
            }
        }
    }

    /**
     * 通用 参数 转换
     *
     * @param argumentList 参数列表
     * @param writer       writer
     * @param context      上下文
     */
    private void commonArgConvert(List<Argument> argumentList, SqlWriter writer, UnParserContext context) {
        for (int i = 0; i < argumentList.size(); i++) {
            argumentList.get(i).unParse(writer, context);
            // A comma goes between arguments but not after the last one.
            if (i != argumentList.size() - 1) {
                writer.append(", ");
            }
        }
    }
}
