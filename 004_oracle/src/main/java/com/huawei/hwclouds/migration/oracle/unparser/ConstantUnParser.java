/*
 * Writes a constant node as SQL text, in one of two modes chosen by the context. For a scalar
 * query inside a WHERE clause, nothing is written. Instead, two-part quoted names whose first part
 * is the scalar's alias add their column part to the context's column list. Otherwise every
 * non-null field is written in a fixed order: numeric, quoted string, other constant, date,
 * timestamp, interval, each ending with a space. A quoted string is changed in this order: keyword
 * conversion, quote removal for execute-immediate, the COUNT rewrite, then exception-name mapping.
 */
package com.huawei.hwclouds.migration.oracle.unparser;

import com.huawei.hwclouds.migration.common.util.ConvertUtil;
import com.huawei.hwclouds.scs.sql.util.QuoteUtils;
import com.huawei.hwclouds.migration.oracle.UnParser;
import com.huawei.hwclouds.migration.oracle.UnParserAnnotation;
import com.huawei.hwclouds.migration.oracle.UnParserContext;
import com.huawei.hwclouds.migration.oracle.model.BindVariableOrDigit;
import com.huawei.hwclouds.migration.oracle.model.Constant;
import com.huawei.hwclouds.migration.oracle.model.IntervalConstant;
import com.huawei.hwclouds.migration.oracle.model.TimestampConstant;
import com.huawei.hwclouds.migration.oracle.util.SqlDialect;
import com.huawei.hwclouds.migration.oracle.writer.SqlWriter;

import java.util.List;
import java.util.Locale;

/**
 * Constant UnParser
 *
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = Constant.class)
public class ConstantUnParser implements UnParser<Constant> {
    @Override
    public void unParse(Constant sqlNode, SqlWriter writer, UnParserContext context) {
        if (context.isScalarInWhereClause()) {

            // scalar query in where clause: collect "alias.column" references of the scalar alias
            if (sqlNode.getQuotedString() != null) {
                // The split uses a literal dot. A name with no dot, or with three parts, has a
                // length other than two and is ignored.
                String[] column = sqlNode.getQuotedString().split("\\.");
                // Example: with scalar alias "t", "T.id" matches because the alias compare ignores
                // case, and the converted "id" is collected. "s.t.id" is skipped.
                if (column.length == 2 && column[0].equalsIgnoreCase(context.getAsNameForScalar())) {
                    context.getColumnInWhereClause().add(ConvertUtil.keywordConvert(column[1]));
                }
            }
        } else {
            // The fields are not exclusive. Every non-null one is written in this order, so a node
            // carrying several emits them back to back.
            if (sqlNode.getNumeric() != null) {
                writer.append(sqlNode.getNumeric()).writeSpace(1);
            }
            if (sqlNode.getQuotedString() != null) {
                String input = ConvertUtil.keywordConvert(sqlNode.getQuotedString());
                // Quotes are stripped only in execute-immediate context, after keyword conversion,
                // so the COUNT and exception checks below see unquoted text.
                if (context.isExecuteImmediate()) {
                    input = QuoteUtils.removeAllQuote(input);
                }
                // A name whose last part is COUNT, e.g. a collection's "v_ids.COUNT", is rewritten.
                input = dealWithForLoopCount(input);
                // The mapping runs last, on already processed text. A name ending in COUNT has
                // become a subquery by now and no longer matches any exception name.
                if (context.isExceptionHandler()) {
                    input = dealExceptionConstant(input);
                }
                writer.append(input).writeSpace(1);
            }
            if (sqlNode.getOtherConstant() != null) {
                writer.append(sqlNode.getOtherConstant()).writeSpace(1);
            }
            if (sqlNode.getDateConstant() != null) {
                // DATE is followed directly by the converted date text, with no space between
                // them.
                writer.append("DATE");
                String input = ConvertUtil.keywordConvert(sqlNode.getDateConstant());
                writer.append(input).writeSpace(1);
            }
            if (sqlNode.getTimestampConstant() != null) {
                dealTimestampConstant(sqlNode.getTimestampConstant(), writer, context);
            }
            if (sqlNode.getIntervalConstant() != null) {
                dealIntervalConstant(sqlNode.getIntervalConstant(), writer, context);
            }
        }
    }

    /**
     * A name whose last part is COUNT in any case becomes a row-count subquery, e.g. "emp_tab.COUNT"
     * becomes "(SELECT COUNT(*) FROM emp_tab) ".
     */
    private String dealWithForLoopCount(String input) {
        String variableName = input;
        // The test runs on a lowercased copy, but the replacement uses a case-insensitive pattern
        // on the original, so the prefix keeps its case. ".+" needs at least one character before
        // the dot, so a bare ".count" is left alone. "a.b.COUNT" becomes "(SELECT COUNT(*) FROM
        // a.b) ".
        if (variableName.toLowerCase(Locale.ROOT).matches(".+\\.count")) {
            String tableName = variableName.replaceAll("(?i)\\.count$", "");
            // The result already ends with a space, and the caller appends one more.
            variableName = "(SELECT COUNT(*) FROM " + tableName + ") ";
        }
        return variableName;
    }

    /**
     * Compares ignoring case and maps three error-information names to the parameter names that
     * setExceptionParameter in CreateFunctionBodyUnParser adds to exception-handler functions.
     * SQLCODE becomes p_sqlstate. Any other input is returned unchanged.
     */
    private String dealExceptionConstant(String input) {
        if (input.equalsIgnoreCase("SQLCODE")) {
            return "p_sqlstate";
        }
        if (input.equalsIgnoreCase("SQLERRM")) {
            return "p_sqlerrm";
        }
        if (input.equalsIgnoreCase("dbms_utility.format_error_backtrace")) {
            return "p_exception_context";
        }
        return input;
    }


    /**
     * Writes the literal stamp string if present. Otherwise it unparses the stamp variable, which
     * must then be non-null. The optional AT TIME ZONE part appends the zone string with no
     * trailing space.
     */
    private void dealTimestampConstant(TimestampConstant timestampConstant, SqlWriter writer, UnParserContext context) {
        writer.append(" TIMESTAMP ");
        if (timestampConstant.getStampString() != null) {
            writer.append(timestampConstant.getStampString()).writeSpace(1);
        } else {
            timestampConstant.getStampVariable().unParse(writer, context);
        }
        if (timestampConstant.getZoneString() != null) {
            writer.append(" AT TIME ZONE ").append(timestampConstant.getZoneString());
        }

    }

    /**
     * Output order is the literal or variable, the interval part, the date type, an optional
     * parenthesised list, then the TO part. TO is written only with its target unit.
     */
    private void dealIntervalConstant(IntervalConstant intervalConstant, SqlWriter writer, UnParserContext context) {
        // The literal and the variable are checked independently, so if both are set both are
        // written with no separator. The date type is always written, between single spaces.
        writer.append(" INTERVAL ");
        if (intervalConstant.getIntervalString() != null) {
            writer.append(intervalConstant.getIntervalString());
        }
        if (intervalConstant.getIntervalVariable() != null) {
            intervalConstant.getIntervalVariable().unParse(writer, context);
        }
        if (intervalConstant.getIntervalPart() != null) {
            intervalConstant.getIntervalPart().unParse(writer, context);
        }
        writer.writeSpace(1)
              .append(intervalConstant.getDateType())
              .writeSpace(1);

        // A comma goes after every entry but the last. Example: digits "2" and "3" give " ( 2, 3 )
        // ". A non-null empty list gives " (  ) ".
        if (intervalConstant.getBindVariableOrDigits() != null) {
            List<BindVariableOrDigit> bindVariableOrDigits = intervalConstant.getBindVariableOrDigits();
            writer.append(" ( ");
            for (int i = 0; i < bindVariableOrDigits.size(); i++) {
                dealBindVariableOrDigit(bindVariableOrDigits.get(i), writer, context);
                if (i != bindVariableOrDigits.size() - 1) {
                    writer.append(", ");
                }
            }
            writer.append(" ) ");
        }
        dealToType(intervalConstant, writer, context);
    }

    /**
     * A bind variable takes precedence. Only when it is null is the digit appended as plain text,
     * with no space after it.
     */
    private void dealBindVariableOrDigit(BindVariableOrDigit bindVariableOrDigit, SqlWriter writer,
        UnParserContext context) {
        if (bindVariableOrDigit.getBindVariable() != null) {
            bindVariableOrDigit.getBindVariable().unParse(writer, context);
        } else {
            writer.append(bindVariableOrDigit.getDigit());
        }
    }

    /**
     * TO is written once if any of the four flags is set, and each set flag then adds its unit.
     * Several set flags therefore yield several units after one TO. The seconds precision is
     * written whenever present, even with no TO flag set.
     */
    private void dealToType(IntervalConstant intervalConstant, SqlWriter writer, UnParserContext context) {
        if (intervalConstant.isToDay() || intervalConstant.isToHour() || intervalConstant.isToMinute()
                || intervalConstant.isToSecond()) {
            writer.append(" TO ");
        }

        if (intervalConstant.isToDay()) {
            writer.append("DAY ");
        }
        if (intervalConstant.isToHour()) {
            writer.append("HOUR ");
        }
        if (intervalConstant.isToMinute()) {
            writer.append("MINUTE ");
        }
        if (intervalConstant.isToSecond()) {
            writer.append("SECOND ");
        }
        if (intervalConstant.getSecBindOrDigit() != null) {
            dealBindVariableOrDigit(intervalConstant.getSecBindOrDigit(), writer, context);
        }
    }
}
