/*
 * Writes a specific-function node as DWS SQL. The unparse method renders only the first sub-call
 * that is set, checked in the if/else order, and writes nothing when none is set. A CAST goes
 * through getCastFunctionByArgs. That method pulls a literal constant out of the cast expression
 * and maps the target type with getConvertTypeName and its per-type helpers. It then rewrites a
 * few type names and writes "function (expr AS type)". The helpers either throw
 * ParserRuntimeException with DSC_NOT_SUPPORT or change the node itself, setting its function name
 * to try_cast or rewriting its complex text. These changes must happen before the node's fields
 * are read for output.
 */
package com.huawei.hwclouds.scs.dws.unparser;

import com.huawei.hwclouds.migration.common.exception.ParserExceptionDef;
import com.huawei.hwclouds.migration.common.exception.ParserRuntimeException;
import com.huawei.hwclouds.scs.dws.util.ColumnUtil;
import com.huawei.hwclouds.scs.sql.UnParser;
import com.huawei.hwclouds.scs.sql.UnParserAnnotation;
import com.huawei.hwclouds.scs.sql.UnParserContext;
import com.huawei.hwclouds.scs.sql.nodes.SqlCaseFunctionCall;
import com.huawei.hwclouds.scs.sql.nodes.SqlCastDataTypeFunctionCall;
import com.huawei.hwclouds.scs.sql.nodes.SqlCharFunctionCall;
import com.huawei.hwclouds.scs.sql.nodes.SqlConstantExpressionAtom;
import com.huawei.hwclouds.scs.sql.nodes.SqlConvertDataTypeFunctionCall;
import com.huawei.hwclouds.scs.sql.nodes.SqlFunctionArg;
import com.huawei.hwclouds.scs.sql.nodes.SqlSpecificFunction;
import com.huawei.hwclouds.scs.sql.nodes.SqlSubstrFunctionCall;
import com.huawei.hwclouds.scs.sql.nodes.SqlTrimFunctionCall;
import com.huawei.hwclouds.scs.sql.util.QuoteUtils;
import com.huawei.hwclouds.scs.sql.util.SqlDialect;
import com.huawei.hwclouds.scs.sql.writer.SqlWriter;

import java.math.BigDecimal;
import java.util.List;
import java.util.Locale;

@UnParserAnnotation(dialect = SqlDialect.DWS, sqlnode = SqlSpecificFunction.class)
public class SqlSpecificFunctionUnParser implements UnParser<SqlSpecificFunction> {
    @Override
    public void unparse(SqlSpecificFunction sqlSpecificFunction, SqlWriter writer, UnParserContext context) {
        // Each branch is reached only when every branch above it found null, so a node carrying
        // two sub-calls is written as the earlier one only.
        if (sqlSpecificFunction.getSimpleFunction() != null) {
            writer.append(sqlSpecificFunction.getSimpleFunction()).writeSpace(1);
            // A simple function N marked as having brackets becomes "N () ". Without the mark it
            // is just "N ".
            if (sqlSpecificFunction.isIfHaveBrackets()) {
                writer.append("()").writeSpace(1);
            }
        } else if (sqlSpecificFunction.getSqlLeftAndRightFunctionCall() != null) {
            // LEFT或RIGHT函数转换
            writer.append(sqlSpecificFunction.getSqlLeftAndRightFunctionCall().getLeftOrRight()).append("(");
            // The LEFT/RIGHT arguments are written as stored text, not unparsed. For example,
            // string s and length 3 give "LEFT(s, 3)".
            writer.append(sqlSpecificFunction.getSqlLeftAndRightFunctionCall().getLeftOrRightStr()).append(", ")
                    .append(sqlSpecificFunction.getSqlLeftAndRightFunctionCall().getLeftOrRightLength()).append(")");
        } else if (sqlSpecificFunction.getSqlPositionFunctionCall() != null) {
            // POSITION()函数转换
            writer.append("position(").append(sqlSpecificFunction.getSqlPositionFunctionCall().getPositionString());
            // POSITION is always written in its "position(a in b)" form from the two stored
            // strings.
            writer.append(" in ").append(sqlSpecificFunction.getSqlPositionFunctionCall().getInString()).append(")");
        } else if (sqlSpecificFunction.getSqlSubstrFunctionCall() != null) {
            SqlSubstrFunctionCall sqlSubstrFunctionCall = sqlSpecificFunction.getSqlSubstrFunctionCall();
            // SUBSTRING()函数转换
            writer.append("substring(").append(sqlSubstrFunctionCall.getSourceString()).append(" from ");
            writer.append(sqlSubstrFunctionCall.getFromDecimal());
            // The " for n" part appears only when a length was parsed. For example, from 2 and for
            // 3 give "substring(s from 2 for 3)".
            if (sqlSubstrFunctionCall.getForDecimal() != null) {
                writer.append(" for ").append(sqlSubstrFunctionCall.getForDecimal());
            }
            writer.append(")");
        } else if (sqlSpecificFunction.getSqlTrimFunctionCall() != null) {
            SqlTrimFunctionCall sqlTrimFunctionCall = sqlSpecificFunction.getSqlTrimFunctionCall();
            // TRIM()函数转换
            writer.append("trim(").append(sqlTrimFunctionCall.getPositionForm()).writeSpace(1)
                    .append(sqlTrimFunctionCall.getSourceString());
            writer.append(" from ").append(sqlTrimFunctionCall.getFromString()).append(")");
        } else if (sqlSpecificFunction.getSqlConvertDataTypeFunctionCall() != null) {
            SqlConvertDataTypeFunctionCall sqlConvertDataTypeFunctionCall =
                    sqlSpecificFunction.getSqlConvertDataTypeFunctionCall();
            // The function name and keywords are copied as parsed. The converted data type is
            // preferred, and the charset name is used only when there is no type.
            writer.append(sqlConvertDataTypeFunctionCall.getFunctionName()).writeSpace(1);
            writer.append("(");
            // This branch unparses the expression without a null check, so a convert call is
            // expected to carry one.
            sqlConvertDataTypeFunctionCall.getSqlExpression().unparse(writer, context);
            writer.append(sqlConvertDataTypeFunctionCall.getKeyWords()).writeSpace(1);
            if (sqlConvertDataTypeFunctionCall.getConvertedDataType() != null) {
                writer.append(sqlConvertDataTypeFunctionCall.getConvertedDataType()).writeSpace(1);
            } else if (sqlConvertDataTypeFunctionCall.getCharsetName() != null) {
                writer.append(sqlConvertDataTypeFunctionCall.getCharsetName()).writeSpace(1);
            }
            writer.append(")").writeSpace(1);
        } else if (sqlSpecificFunction.getSqlCastDataTypeFunctionCall() != null) {
            // 对CAST函数处理
            getCastFunctionByArgs(sqlSpecificFunction.getSqlCastDataTypeFunctionCall(), writer,
                    context);
        } else if (sqlSpecificFunction.getValuesFunctionFullColumnName() != null) {
            // The output takes the form "VALUES ( column ) ", with the column name rebuilt by
            // ColumnUtil.
            writer.append("VALUES").writeSpace(1);
            writer.append("(");
            // The column's backticks become double quotes, as in an expression atom: `a` gives "a".
            writer.append(ColumnUtil.getFullColumnName(
                    sqlSpecificFunction.getValuesFunctionFullColumnName().replace("`", "\""))).writeSpace(1);
            writer.append(")").writeSpace(1);
        } else if (sqlSpecificFunction.getCaseAndExpressionFunction() != null) {
            // CASE函数转换
            SqlCaseFunctionCall caseAndExpressionFunction = sqlSpecificFunction.getCaseAndExpressionFunction();
            writer.append("CASE").writeSpace(1);
            // A CASE with a subject expression is written as a simple CASE, and one without it as
            // a searched CASE. Each alternative node writes its own WHEN/THEN part.
            if (caseAndExpressionFunction.getSqlExpression() != null) {
                caseAndExpressionFunction.getSqlExpression().unparse(writer, context);
            }
            // The alternatives list is read without a null check, so every CASE node must carry
            // one, even if it is empty.
            for (int i = 0; i < caseAndExpressionFunction.getSqlCaseFuncAlternativeSqlNodeList().getNodes().size();
                 i++) {
                caseAndExpressionFunction.getSqlCaseFuncAlternativeSqlNodeList().getNodes().get(i).unparse(writer,
                        context);
            }
            // ELSE is written only when a default argument exists. END is always written.
            if (caseAndExpressionFunction.getSqlFunctionArg() != null) {
                writer.append("ELSE").writeSpace(1);
                caseAndExpressionFunction.getSqlFunctionArg().unparse(writer, context);
            }
            writer.append("END").writeSpace(1);
        } else if (sqlSpecificFunction.getSqlCharFunctionCall() != null) {
            SqlCharFunctionCall sqlCharFunctionCall = sqlSpecificFunction.getSqlCharFunctionCall();
            writer.append("CHAR").writeSpace(1);
            writer.append("(");
            // Arguments are comma-separated, and an optional "USING charset" follows inside the
            // parentheses. For example, args 65 and 66 with charset c give "CHAR (65, 66 USING c
            // )".
            if (sqlCharFunctionCall.getSqlFunctionArgs() != null) {
                List<SqlFunctionArg> sqlFunctionArgList =
                        sqlCharFunctionCall.getSqlFunctionArgs().getSqlFunctionArgSqlNodeList().getNodes();
                for (int i = 0; i < sqlFunctionArgList.size(); i++) {
                    sqlFunctionArgList.get(i).unparse(writer, context);
                    if (i != sqlFunctionArgList.size() - 1) {
                        writer.append(",").writeSpace(1);
                    }
                }
            }
            if (sqlCharFunctionCall.getCharsetName() != null) {
                writer.append("USING").writeSpace(1);
                writer.append(sqlCharFunctionCall.getCharsetName())
                        .writeSpace(1);
            }
            writer.append(")").writeSpace(1);
        } else if (sqlSpecificFunction.getSqlExtractFunctionCall() != null) {
            writer.append("EXTRACT (");
            // Locale.ROOT keeps lower-casing independent of the default locale. DAYOFWEEK in any
            // case becomes ISODOW, and every other unit is copied as written.
            switch (sqlSpecificFunction.getSqlExtractFunctionCall().getIntervalType().toLowerCase(Locale.ROOT)) {
                case "dayofweek":
                    writer.append("ISODOW");
                    break;
                default:
                    writer.append(sqlSpecificFunction.getSqlExtractFunctionCall().getIntervalType());
            }
            writer.writeSpace().append("FROM ");
            // A parsed complex expression is preferred. The plain complex text is the fallback.
            if (sqlSpecificFunction.getSqlExtractFunctionCall().getComplexExpression() != null) {
                sqlSpecificFunction.getSqlExtractFunctionCall().getComplexExpression().unparse(writer, context);
            } else {
                writer.append(sqlSpecificFunction.getSqlExtractFunctionCall().getComplex());
            }
            writer.writeSpace().append(")");
        }
    }

    /**
     * 用于函数cast的数据类型转换，因为在实际使用可能有些过渡值，则需要在这个函数里面进行处理
     *
     * @param sqlNode：sqlCastDataTypeFunctionCall
     * @param writer：SqlWriter
     * @param context：UnParserContext
     */
    private void getCastFunctionByArgs(SqlCastDataTypeFunctionCall sqlNode, SqlWriter writer,
                                       UnParserContext context) {
        // 获取转换类型
        String convertTypeName = sqlNode.getConvertedDataType();
        // The constant stays null unless the cast expression reduces to a constant atom.
        String constant = null;
        // 获取特殊的类型
        String complex = sqlNode.getComplex();
        // 判断当前是否为整数或者小数
        String regexNum = "-?[0-9]+(\\.[0-9]+)?";
        // 判断当前是否为整数
        String regexInt = "-?[0-9]+";
        if (sqlNode.getSqlExpression() != null) {
            // Only the final constant atom is null-checked, so each intermediate node on this path
            // is expected to exist for any cast expression.
            SqlConstantExpressionAtom sqlConstantExpressionAtom = sqlNode.getSqlExpression().getSqlPredicateExpression()
                    .getSqlPredicate().getSqlExpressionAtomPredicate().getSqlExpressionAtom()
                    .getSqlConstantExpressionAtom();
            if (sqlConstantExpressionAtom != null) {
                // For a string literal this text still has its quotes. The integer, bigint and
                // double helpers strip them with QuoteUtils.removeSingleQuote before matching.
                constant = sqlConstantExpressionAtom.getLiteral().getLiteral();
            }
        }
        // 根据不同的数据类型进行转换处理
        convertTypeName = getConvertTypeName(sqlNode, convertTypeName, constant, complex,
                regexNum, regexInt);
        // The rename is case-insensitive and applies anywhere in the name, so "decimalv3(10,2)"
        // becomes "DECIMAL(10,2)". The datetimev2 rename is tried only when decimalv3 is absent.
        if (convertTypeName.toLowerCase(Locale.ROOT).contains("decimalv3")) {
            convertTypeName = convertTypeName.replaceAll("(?i)decimalv3", "DECIMAL");
        } else if (convertTypeName.toLowerCase(Locale.ROOT).contains("datetimev2")) {
            convertTypeName = convertTypeName.replaceAll("(?i)datetimev2", "TIMESTAMP");
        }
        // The whole type name is compared, ignoring case.
        if (convertTypeName.equalsIgnoreCase("varbinary")) {
            throw new ParserRuntimeException(ParserExceptionDef.DSC_NOT_SUPPORT, "Varbinary type");
        }
        // Any name starting with array or map, such as "ARRAY<INT>", becomes text.
        if (convertTypeName.toLowerCase(Locale.ROOT).startsWith("array") || convertTypeName.toLowerCase(Locale.ROOT).
                startsWith("map")) {
            convertTypeName = "text";
        }
        // This runs after getConvertTypeName and the renames. A string literal cast to
        // "decimalv3(10,2)" therefore matches here as "DECIMAL(10,2)" and gets try_cast.
        if (convertTypeName.toLowerCase(Locale.ROOT).startsWith("decimal") && sqlNode.isStringLiteral()) {
            // 字符串转decimal时使用try_cast替换
            sqlNode.setFunctionName("try_cast");
        }
        // The function name is read from the node only now, so any try_cast set by the checks
        // above is what gets written.
        writer.append(sqlNode.getFunctionName()).writeSpace(1);
        writer.append("(");
        // The complex text is read again from the node rather than taken from the local copy, so a
        // datetime-to-timestamp rewrite done by a helper shows up in the output.
        if (sqlNode.getSqlExpression() != null) {
            sqlNode.getSqlExpression().unparse(writer, context);
        } else {
            writer.append(sqlNode.getComplex());
        }
        writer.append(" AS ").append(convertTypeName).writeSpace(1);
        writer.append(")").writeSpace(1);
    }

    /**
     * 针对不同的类型进行类型转换
     *
     * @param sqlNode：SqlCastDataTypeFunctionCall
     * @param convertTypeName：类型转换
     * @param constant：默认参数
     * @param complex：当前为复杂的数据类型
     * @param regexNum：正则匹配小数或者整数
     * @param regexInt：正则匹配整数
     * @return 转换后的类型
     */
    private String getConvertTypeName(SqlCastDataTypeFunctionCall sqlNode, String convertTypeName, String constant,
                                      String complex, String regexNum,
                                      String regexInt) {
        // The target type must be non-null and is matched in lower case. Only signed, unsigned and
        // datev2 change the returned name. The other cases can only throw or switch the node to
        // try_cast.
        switch (convertTypeName.toLowerCase(Locale.ROOT)) {
            case "boolean":
                // cast(1.112233 as boolean)需要异常处理
                if (constant != null && constant.contains(".") && !constant.contains("'")) {
                    throw new ParserRuntimeException(ParserExceptionDef.DSC_NOT_SUPPORT, "Double type");
                } else {
                    // 其它情况使用try_cast处理
                    sqlNode.setFunctionName("try_cast");
                }
                break;
            case "int":
            case "integer":
                // The range check uses the int range. Smallint uses -32768..32767, and tinyint
                // uses 0..127, so a tinyint cast of -5 throws.
                integerTypeConvert(sqlNode, constant, regexInt, Integer.MAX_VALUE, Integer.MIN_VALUE);
                break;
            case "smallint":
                integerTypeConvert(sqlNode, constant, regexInt, 32767, -32768);
                break;
            case "tinyint":
                integerTypeConvert(sqlNode, constant, regexInt, 127, 0);
                break;
            case "bigint":
                bigintTypeConvert(sqlNode, constant, regexInt);
                break;
            case "json":
                // A string literal gets try_cast. A complex value or a numeric constant such as 12
                // throws. Anything else passes unchanged.
                if (sqlNode.isStringLiteral()) {
                    sqlNode.setFunctionName("try_cast");
                } else if (sqlNode.getComplex() != null || (constant != null && constant.matches(regexNum))) {
                    throw new ParserRuntimeException(ParserExceptionDef.DSC_NOT_SUPPORT, "Integer and " +
                            "complex type");
                }
                break;
            case "double precision":
                if (sqlNode.isStringLiteral()) {
                    // A quoted literal must be a plain decimal number once unquoted: '3.14'
                    // passes, while '1e5' does not match regexNum and throws.
                    constant = QuoteUtils.removeSingleQuote(constant);
                    if (!constant.matches(regexNum)) {
                        throw new ParserRuntimeException(ParserExceptionDef.DSC_NOT_SUPPORT, "Varchar type");
                    }
                } else if (sqlNode.getComplex() != null) {
                    throw new ParserRuntimeException(ParserExceptionDef.DSC_NOT_SUPPORT, "Complex type " +
                            "conversions");
                }
                break;
            case "time":
                timeTypeConvert(sqlNode, constant, complex, regexNum);
                break;
            case "date":
            case "timestamp":
                dateAndTimestampTypeConvert(sqlNode, constant, complex, regexNum);
                break;
            case "signed":
            case "unsigned":
                // The mapped names NUMBER and DATE are returned and then go through the remaining
                // checks in getCastFunctionByArgs.
                convertTypeName = "NUMBER";
                break;
            case "datev2":
                convertTypeName = "DATE";
                break;
            default:
                break;
        }
        return convertTypeName;
    }

    /**
     * date和timestamp类型时的逻辑处理
     *
     * @param sqlNode：SqlCastDataTypeFunctionCall
     * @param constant：默认参数
     * @param complex：当前为复杂的数据类型
     * @param regexNum：正则匹配小数或者整数
     */
    private void dateAndTimestampTypeConvert(SqlCastDataTypeFunctionCall sqlNode, String constant, String complex,
                                             String regexNum) {
        // String literals get try_cast and skip the other checks.
        if (sqlNode.isStringLiteral()) {
            sqlNode.setFunctionName("try_cast");
        } else if (complex != null) {
            // The pattern matches complex text beginning with "time" in any case, optional spaces
            // and a quote, for example "TIME '10:00:00'".
            String regexTime = "(?i)^(time)\\s*'[\\S+\\s+]*";
            // The whole complex text is lower-cased before "datetime" is replaced, so "DATETIME
            // 'X'" is stored as "timestamp 'x'", quoted part included.
            if (complex.toLowerCase(Locale.ROOT).startsWith("datetime")) {
                sqlNode.setComplex(complex.toLowerCase(Locale.ROOT).replaceAll("datetime",
                        "timestamp"));
            }
            // The original complex text is tested, not the rewritten one. A datetime value does
            // not begin with "time" and so never throws here.
            if (complex.matches(regexTime)) {
                throw new ParserRuntimeException(ParserExceptionDef.DSC_NOT_SUPPORT, "Time type");
            }
        } else if (constant != null && constant.matches(regexNum)) {
            throw new ParserRuntimeException(ParserExceptionDef.DSC_NOT_SUPPORT, "Number type");
        }
    }

    /**
     * time类型时的逻辑处理
     *
     * @param sqlNode：SqlCastDataTypeFunctionCall
     * @param constant：默认参数
     * @param complex：当前为复杂的数据类型
     * @param regexNum：正则匹配小数或者整数
     */
    private void timeTypeConvert(SqlCastDataTypeFunctionCall sqlNode, String constant, String complex,
                                 String regexNum) {
        // Same as the date/timestamp handling, without the time-literal check, so a TIME complex
        // value passes here.
        if (sqlNode.isStringLiteral()) {
            sqlNode.setFunctionName("try_cast");
        } else if (complex != null) {
            if (complex.toLowerCase(Locale.ROOT).startsWith("datetime")) {
                sqlNode.setComplex(complex.toLowerCase(Locale.ROOT).replaceAll("datetime",
                        "timestamp"));
            }
        } else if (constant != null && constant.matches(regexNum)) {
            throw new ParserRuntimeException(ParserExceptionDef.DSC_NOT_SUPPORT, "Number type");
        }
    }

    /**
     * bigint类型时的逻辑处理
     *
     * @param sqlNode：SqlCastDataTypeFunctionCall
     * @param constant：默认参数
     * @param regexInt：正则匹配整数
     */
    private void bigintTypeConvert(SqlCastDataTypeFunctionCall sqlNode, String constant, String regexInt) {
        // 定义long的最大值和最小值
        BigDecimal maxBigDecimal = new BigDecimal(Long.MAX_VALUE);
        // Keeping the long bounds as BigDecimal lets larger literals compare without overflow. For
        // example, 9223372036854775808 is one above Long.MAX_VALUE and throws.
        BigDecimal minBigDecimal = new BigDecimal(Long.MIN_VALUE);
        if (sqlNode.isStringLiteral()) { // 当前为strLiteral,需要转换
            constant = QuoteUtils.removeSingleQuote(constant);
            // regexInt requires at least one digit, so the empty string and a lone "-" are
            // rejected here.
            if (!constant.matches(regexInt)) {
                throw new ParserRuntimeException(ParserExceptionDef.DSC_NOT_SUPPORT, "Varchar type " +
                        "conversions");
            } else {
                BigDecimal bigDecimal = new BigDecimal(constant);
                // The BigDecimal compareTo result is -1, 0 or 1, so this accepts exactly the range
                // from Long.MIN_VALUE to Long.MAX_VALUE inclusive.
                if (bigDecimal.compareTo(maxBigDecimal) == 1 || bigDecimal.compareTo(minBigDecimal) == -1) {
                    throw new ParserRuntimeException(ParserExceptionDef.DSC_NOT_SUPPORT,
                            "Exceeds the" + " boundary value");
                }
            }
        } else if (constant != null && constant.matches(regexInt)) { // 直接整数
            BigDecimal bigDecimal = new BigDecimal(constant);
            if (bigDecimal.compareTo(maxBigDecimal) == 1 || bigDecimal.compareTo(minBigDecimal) == -1) {
                throw new ParserRuntimeException(ParserExceptionDef.DSC_NOT_SUPPORT, "Exceeds " +
                        "the boundary value");
            }
        } else if (sqlNode.getComplex() != null) { // 复杂字母类型，直接报不支持
            throw new ParserRuntimeException(ParserExceptionDef.DSC_NOT_SUPPORT, "Complex type");
        }
    }

    /**
     * integer类型时的逻辑处理
     *
     * @param sqlNode：SqlCastDataTypeFunctionCall
     * @param constant：默认参数
     * @param regexInt：正则匹配整数
     * @param max：最大值
     * @param min：最小值
     */
    private void integerTypeConvert(SqlCastDataTypeFunctionCall sqlNode, String constant, String regexInt, int max,
                                    int min) {
        // A string literal, once unquoted, must be an integer within [min, max]. For example,
        // smallint '40000' is above 32767 and throws, and 'abc' throws as a varchar conversion.
        if (sqlNode.isStringLiteral()) { // 当前为strLiteral,需要转换
            constant = QuoteUtils.removeSingleQuote(constant);
            if (!constant.matches(regexInt)) {
                throw new ParserRuntimeException(ParserExceptionDef.DSC_NOT_SUPPORT, "Varchar type " +
                        "conversions");
            } else if (new BigDecimal(constant).compareTo(BigDecimal.valueOf(max)) > 0
                    || new BigDecimal(constant).compareTo(BigDecimal.valueOf(min)) < 0) {
                throw new ParserRuntimeException(ParserExceptionDef.DSC_NOT_SUPPORT, "Exceeds the" +
                        " boundary value");
            }
        } else if (constant != null) {
            if (constant.matches(regexInt) && (new BigDecimal(constant).compareTo(BigDecimal.valueOf(max)) > 0
                    || new BigDecimal(constant).compareTo(BigDecimal.valueOf(min)) < 0)) {
                throw new ParserRuntimeException(ParserExceptionDef.DSC_NOT_SUPPORT, "Exceeds the" +
                        " boundary value type");
            }
        }
    }
}
