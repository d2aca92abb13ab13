/*
 * Writes a literal according to its type. Numeric, TEXT and ANY values go through createNumeric,
 * VARCHAR and CHAR are re-quoted with single quotes, and BOOLEAN is written as stored. Any other
 * type throws ParserRuntimeException naming the type.
 */
package com.huawei.hwclouds.scs.dws.unparser;

import com.huawei.hwclouds.migration.common.exception.ParserExceptionDef;
import com.huawei.hwclouds.migration.common.exception.ParserRuntimeException;
import com.huawei.hwclouds.scs.sql.UnParser;
import com.huawei.hwclouds.scs.sql.UnParserAnnotation;
import com.huawei.hwclouds.scs.sql.UnParserContext;
import com.huawei.hwclouds.scs.sql.nodes.SqlLiteral;
import com.huawei.hwclouds.scs.sql.util.QuoteUtils;
import com.huawei.hwclouds.scs.sql.util.SqlDialect;
import com.huawei.hwclouds.scs.sql.writer.SqlWriter;

/**
 * SqlLiteral UnParser
 *
 */

@UnParserAnnotation(dialect = SqlDialect.DWS, sqlnode = SqlLiteral.class)
public class SqlLiteralUnParser implements UnParser<SqlLiteral> {
    @Override
    public void unparse(SqlLiteral sqlNode, SqlWriter writer, UnParserContext context)  {
        switch(sqlNode.getType()){
            case BIT:
            case TINYINT:
            case SMALLINT:
            case INTEGER:
            case BIGINT:
            case DECIMAL:
            case REAL:
            case INT:
            case TEXT:
            case ANY:
                String dateTime = sqlNode.getValue().toString();
                // A quoted 'CURRENT_TIMESTAMP' or 'CURRENT_DATE' (case ignored) has its quotes
                // removed so it is written as a bare keyword. Every other value is written
                // unchanged.
                if(dateTime.equalsIgnoreCase("'CURRENT_TIMESTAMP'")||dateTime.equalsIgnoreCase("'CURRENT_DATE'")) {
                    writer.append(createNumeric(QuoteUtils.removeAllQuoteForField(dateTime)));
                }
                else {
                    writer.append(createNumeric(dateTime));
                }
                break;
            case VARCHAR:
            case CHAR:
                String data=sqlNode.getValue().toString();
                // The stored text first has its quotes removed by removeAllQuoteForField and is
                // then wrapped by addSingleQuote.
                writer.append(QuoteUtils.addSingleQuote(QuoteUtils.removeAllQuoteForField(data)));
                break;
            case BOOLEAN:
                writer.append(sqlNode.getValue().toString());
                break;
            default:
                // Every type not listed in the cases above aborts the conversion.
                throw new ParserRuntimeException( ParserExceptionDef.DSC_NOT_SUPPORT, "date type " + sqlNode.getType().getName());
        }
    }

    // 用于处理数值类型的包装API
    public static String createNumeric(String str) {
        // Returns its argument unchanged, so the value is written exactly as the literal stored
        // it.
        return str;
    }

    // 用于处理文本类型的包装API
    public static String createText(String str) {
        // Returns its argument unchanged. It is not called from this class.
        return str;
    }
}
