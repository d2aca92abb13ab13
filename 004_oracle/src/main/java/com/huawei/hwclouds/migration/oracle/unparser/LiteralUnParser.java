/*
 * Writes a literal value in DWS form, choosing the text by the literal's type. Booleans become 1
 * or 0, numeric and ANY values are written as their text, and character values are re-quoted with
 * embedded quotes doubled. Any other type stops the conversion with a ParserRuntimeException. The
 * public static create helpers can also be called by other unparsers.
 */
package com.huawei.hwclouds.migration.oracle.unparser;

import com.huawei.hwclouds.migration.common.util.ParserRuntimeException;
import com.huawei.hwclouds.scs.sql.util.QuoteUtils;
import com.huawei.hwclouds.migration.oracle.UnParser;
import com.huawei.hwclouds.migration.oracle.UnParserAnnotation;
import com.huawei.hwclouds.migration.oracle.UnParserContext;
import com.huawei.hwclouds.migration.oracle.model.SqlLiteral;
import com.huawei.hwclouds.migration.oracle.util.SqlDialect;
import com.huawei.hwclouds.migration.oracle.writer.SqlWriter;

/**
 * UnParser for {@link SqlLiteral}
 *
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = SqlLiteral.class)
public class LiteralUnParser implements UnParser<SqlLiteral> {

    @Override
    public void unParse(SqlLiteral sqlNode, SqlWriter writer, UnParserContext context) {
        switch (sqlNode.getType()) {
            case BOOLEAN:
                // The value must be a Boolean object here. True gives 1 and false gives 0.
                writer.append(createBoolean((boolean) sqlNode.getValue()));
                break;
            case INTEGER:
            case DECIMAL:
            case INT:
            case ANY:
                /* 缺省值'CURRENT_TIMESTAMP'按数字类型处理，去掉引号 */
                if (sqlNode.getValue().toString().equalsIgnoreCase("'CURRENT_TIMESTAMP'")) {
                    writer.append(createNumeric(QuoteUtils.removeAllQuoteForField(sqlNode.getValue().toString()))).writeSpace(1);
                } else {
                    // Numbers are written as their own text plus a space, so 12.50 stays 12.50
                    // with no reformatting.
                    writer.append(createNumeric(sqlNode.getValue().toString())).writeSpace(1);
                }
                break;
            case VARCHAR:
            case CHAR:
                // The value is the text between the quotes, with doubled quotes made single; they
                // are doubled again and single quotes added, so it's gives 'it''s'.
                writer.append(QuoteUtils.addSingleQuote(sqlNode.getValue().toString().replace("'", "''"))).writeSpace(1);
                break;
            default:
                // Reached for every type not listed in the cases above.
                throw new ParserRuntimeException("Other types are not supported in DSC");
        }
    }

    /**
     * Returns the text unchanged.
     */
    public static String createNumeric(String value) {
        return value;
    }

    public static String createText(String value) {
        return value;
    }

    /**
     * Gives numeric text rather than a boolean keyword: true becomes 1 and false becomes 0.
     */
    public static String createBoolean(boolean valueTrueOrFalse) {
        return valueTrueOrFalse ? "1" : "0";
    }
}
