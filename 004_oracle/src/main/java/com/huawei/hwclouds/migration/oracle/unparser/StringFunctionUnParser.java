/*
 * Writes a string function call: either a TRIM with its optional parts, or a named function whose
 * name may be replaced through the conversion table kept by StandardFunctionUnParser.
 */
package com.huawei.hwclouds.migration.oracle.unparser;

import com.huawei.hwclouds.migration.oracle.UnParser;
import com.huawei.hwclouds.migration.oracle.UnParserAnnotation;
import com.huawei.hwclouds.migration.oracle.UnParserContext;
import com.huawei.hwclouds.migration.oracle.model.FunctionTrim;
import com.huawei.hwclouds.migration.oracle.model.StringFunction;
import com.huawei.hwclouds.migration.oracle.util.SqlDialect;
import com.huawei.hwclouds.migration.oracle.writer.SqlWriter;

/**
 * The UnParser for node StringFunction.
 *
 * @see StringFunction
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = StringFunction.class)
public class StringFunctionUnParser implements UnParser<StringFunction> {

    @Override
    public void unParse(StringFunction sqlNode, SqlWriter writer, UnParserContext context) {
        // TRIM is checked first; if neither TRIM nor a function name is set, nothing is written.
        if (sqlNode.getFunctionTrim() != null) {
            FunctionTrim functionTrim = sqlNode.getFunctionTrim();

            // Optional parts keep their SQL order: mode, trim character, FROM, then the source. A
            // node with mode LEADING, character 'x' and FROM set gives "TRIM ( LEADING 'x' FROM "
            // followed by the source and ") ".
            writer.append("TRIM" + " ( ");
            if (functionTrim.getTrimOp() != null) {
                writer.append(functionTrim.getTrimOp()).writeSpace(1);
            }
            if (functionTrim.getTrimCharacter() != null) {
                writer.append(functionTrim.getTrimCharacter()).writeSpace(1);
            }
            if (functionTrim.isExistFrom()) {
                writer.append("FROM ");
            }
            functionTrim.getSourceString().unParse(writer, context);
            writer.append(")").writeSpace(1);
        } else if (sqlNode.getStringFunctionName() != null) {
            // The configured rename is applied only to the name; the argument and the trailing
            // keyword are written as parsed.
            String functionName = StandardFunctionUnParser
                    .convertFunctionName(sqlNode.getStringFunctionName(), writer);
            writer.append(functionName).writeSpace();
            writer.append("( ");
            sqlNode.getFunctionArgument().unParse(writer, context);

            if (sqlNode.getStrParameterKeyword() != null) {
                writer.append(sqlNode.getStrParameterKeyword()).writeSpace(1);
            }
            writer.append(")").writeSpace(1);
        }
    }
}
