/*
 * Formats column names and default values for output SQL and writes GROUP BY items.
 * fullGroupByArgs writes each group-by item with its comment. When the
 * table.database.onlyFullGroupBy setting is true, it also renders every select element on its own
 * and skips aggregate calls. checkFunctionElement and checkColumnElement then add the 1-based
 * position of each element that no group-by item covers to one shared list, and those positions
 * are written after the items. The CASE check uses getCaseFunction and getCaseColumnName to
 * compare the column that follows CASE.
 */
package com.huawei.hwclouds.scs.dws.util;

import com.huawei.hwclouds.scs.sql.UnParser;
import com.huawei.hwclouds.scs.sql.UnParserContext;
import com.huawei.hwclouds.scs.sql.config.ConvertConfig;
import com.huawei.hwclouds.scs.sql.nodes.SqlCaseFunctionCall;
import com.huawei.hwclouds.scs.sql.nodes.SqlDataTypeSpec;
import com.huawei.hwclouds.scs.sql.nodes.SqlExpressionAtom;
import com.huawei.hwclouds.scs.sql.nodes.SqlFunctionCall;
import com.huawei.hwclouds.scs.sql.nodes.SqlGroupByItem;
import com.huawei.hwclouds.scs.sql.nodes.SqlLiteral;
import com.huawei.hwclouds.scs.sql.nodes.SqlNodeList;
import com.huawei.hwclouds.scs.sql.nodes.SqlSelectElement;
import com.huawei.hwclouds.scs.sql.nodes.SqlTypeName;
import com.huawei.hwclouds.scs.sql.util.ConfigUtil;
import com.huawei.hwclouds.scs.sql.util.QuoteUtils;
import com.huawei.hwclouds.scs.sql.writer.SqlWriter;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ColumnUtil {

    /**
     * Group 1 takes a four-digit year and a one- or two-digit month and day joined by hyphens;
     * group 2 takes the rest, which must start with '+' or '-'.
     */
    private static final Pattern DATE_PAT = Pattern.compile("^([\\d]{4}-[\\d]{1,2}-[\\d]{1,2})([+-].*)$");

    /***
     * 获取字段全名称
     * @param fullColumn 字段
     * @return ‘a.b’
     */
    public static String getFullColumnName(String fullColumn) {
        // The name is split at every dot: one part is a bare column, two parts are table and
        // column, and three or more parts fall through and are returned unchanged.
        String[] columnSplit = fullColumn.split("\\.");
        if (columnSplit.length == 1) {
            return QuoteUtils.addDoubleQuoteForDigitField(columnSplit[0]);
        }
        else if (columnSplit.length == 2) {
            String tableName = QuoteUtils.addDoubleQuoteForDigitField(columnSplit[0]);
            // Only the column part has single quotes turned into double quotes before the
            // digit-field step; the table part gets only the digit-field step.
            String columnName = QuoteUtils.replaceSingleToDoubleQuote(columnSplit[1]);
            columnName = QuoteUtils.addDoubleQuoteForDigitField(columnName);
            return tableName + "." + columnName;
        }

        return fullColumn;
    }

    /**
     * Normalises a column default for output: the literal's value is taken as text, reshaped when
     * the column type is DATE, stripped of all quotes and then passed through
     * QuoteUtils.addSingleQuote. A null type name skips the date step.
     */
    public static String getDefaultValue(SqlDataTypeSpec dataTypeSpec, SqlLiteral defaultValue) {
        String defaultVal = defaultValue.getValue().toString();
        if (dataTypeSpec.getTypeName() != null && dataTypeSpec.getTypeName().equals(SqlTypeName.DATE)) {
            Matcher dateMatch = DATE_PAT.matcher(defaultVal);
            // A DATE value made of a date followed directly by a '+' or '-' suffix becomes the
            // date, one space and the trimmed suffix, so YYYY-M-D+08 becomes YYYY-M-D +08; values
            // that do not match keep their text.
            if (dateMatch.matches()) {
                String date = dateMatch.group(1);
                String other = dateMatch.group(2);
                if (other.trim().equals("")) {
                    defaultVal = date;
                } else {
                    defaultVal = date + " " + other.trim();
                }
            }
        }
        return QuoteUtils.addSingleQuote(QuoteUtils.removeAllQuoteForField(defaultVal));
    }

    /**
     * 输出group by的分组项，开启onlyFullGroupBy时补充select中未分组的非聚合字段序号
     * @param selectElementSqlNodeList select中若存在非聚合函数或者字段，自动添加到分组中
     * @param sqlGroupByItems 原定义的分组
     * @param writer 写
     * @param context 上下文
     * @param unParser 用于输出分组项的注释
     */
    public static void fullGroupByArgs(SqlNodeList<SqlSelectElement> selectElementSqlNodeList,
                                       List<SqlGroupByItem> sqlGroupByItems, SqlWriter writer,
                                       UnParserContext context, UnParser unParser) {
        // The flag is read from the converter config held by the writer, with "false" as the
        // default; only the value 'true', in any letter case, turns it on.
        ConvertConfig config = writer.getConfig("param.config.flag");
        boolean isFullGroupBy = ConfigUtil.getConfigValue(config, "table.database.onlyFullGroupBy",
                "false").equalsIgnoreCase("true");
        // The original group-by items are collected only when the flag is on, and both check
        // methods compare select elements against this list.
        List<SqlGroupByItem> sqlGroupByItemList = new ArrayList<>();
        for (int i = 0; i < sqlGroupByItems.size(); i++) {
            SqlGroupByItem sqlGroupByItem = sqlGroupByItems.get(i);
            if (isFullGroupBy) {
                sqlGroupByItemList.add(sqlGroupByItem);
            }
            sqlGroupByItem.unparse(writer, context);
            // Items are joined by ", "; after the last item a single space is written so that the
            // comment emitted by unparseComment stays apart from it.
            if (i != sqlGroupByItems.size() - 1) {
                writer.append(", ");

            } else {
                writer.writeSpace(1);
            }
            unParser.unparseComment(sqlGroupByItem, writer);
        }
        if (isFullGroupBy) {
            // Holds the 1-based select positions to add, in select order. For example, select a, b
            // group by a leaves b uncovered at position 2, so ", 2" is appended after the items.
            List<Integer> subscriptList = new ArrayList<>();
            if (selectElementSqlNodeList != null) {
                List<SqlSelectElement> sqlSelectElements = selectElementSqlNodeList.getNodes();
                for (int i = 0; i < sqlSelectElements.size(); i++) {
                    // 查询字段
                    SqlSelectElement sqlSelectElement = sqlSelectElements.get(i);
                    // 将查询字段单独输出为sql
                    SqlWriter sqlWriter = writer.cloneEmpty();
                    selectElementSqlNodeList.getNodes().get(i).unparse(sqlWriter, context);
                    String sql = sqlWriter.toSqlString().getSql();
                    // 第一步校验sum、count、avg、max、min、group_concat一律跳过
                    String sf = "[\\S+\\s+]*";
                    // The class [\S+\s+] matches any character, line breaks included, so the
                    // pattern accepts text that contains one of these names followed by optional
                    // spaces and '(' anywhere in it.
                    String reg = sf + "(sum|count|max|min|avg|group_concat)\\s*\\(.*";
                    Pattern pattern = Pattern.compile(reg, Pattern.CASE_INSENSITIVE);
                    if (pattern.matcher(sql).matches()) {
                        continue;
                    }
                    // Both checks run for every non-aggregate element; each acts only on its own
                    // element kind, function or column, and adds position i + 1 when the element
                    // is not covered.
                    checkFunctionElement(sqlGroupByItemList, subscriptList, i, sqlSelectElement, sql);
                    checkColumnElement(sqlGroupByItemList, subscriptList, sqlSelectElements, i, sqlSelectElement);
                }
            }
            // Each extra position is written as ", " and the number, after the items and the
            // trailing space already written.
            for (int i = 0; i < subscriptList.size(); i++) {
                writer.append(",").writeSpace(1).append(String.valueOf(subscriptList.get(i)));
            }
        }
    }

    /**
     * Decides whether a plain column in the select list is covered. A group-by constant equal to
     * its 1-based position, or a group-by column with an identical full name, counts as covered
     * and stops the scan. Otherwise the flag holds the outcome of the last group-by item that was
     * a constant or a column, so with no such items nothing is added.
     */
    private static void checkColumnElement(List<SqlGroupByItem> sqlGroupByItemList, List<Integer> subscriptList,
                                           List<SqlSelectElement> sqlSelectElements, Integer i,
                                           SqlSelectElement sqlSelectElement) {
        if (sqlSelectElement.getSqlSelectColumnElement() != null) {
            boolean columnElement = false;
            for (int j = 0; j < sqlGroupByItemList.size(); j++) {
                // Only the single expression atom at the end of this getter chain is compared for
                // each group-by item.
                SqlExpressionAtom sqlExpressionAtom = sqlGroupByItemList.get(j).getSqlExpression()
                                                                        .getSqlPredicateExpression()
                                                                        .getSqlPredicate()
                                                                        .getSqlExpressionAtomPredicate()
                                                                        .getSqlExpressionAtom();
                if (sqlExpressionAtom.getSqlConstantExpressionAtom() != null) {
                    String literal = sqlExpressionAtom.getSqlConstantExpressionAtom().getLiteral().getLiteral();
                    // A positional group-by such as 'group by 2' covers the select element at
                    // index 1.
                    if (Integer.parseInt(literal) == i + 1) {
                        columnElement = false;
                        break;
                    } else {
                        columnElement = true;
                    }
                }
                if (sqlExpressionAtom.getFullColumnName() != null) {
                    String groupByItemFullColumnName = sqlExpressionAtom.getFullColumnName();
                    String selectElementFullColumnName = sqlSelectElements.get(i).getSqlSelectColumnElement()
                                                                          .getFullColumnName();
                    // Names are compared as exact strings, so a qualified and an unqualified
                    // spelling of the same column do not match.
                    if (groupByItemFullColumnName.equals(selectElementFullColumnName)) {
                        columnElement = false;
                        break;
                    } else {
                        columnElement = true;
                    }
                }
            }
            if (columnElement) {
                subscriptList.add(i + 1);
            }
        }
    }

    /**
     * Decides whether a function in the select list is covered. A plain call, one with no specific
     * function call, is covered by a matching positional constant or by a group-by column name
     * found in its rendered SQL. A specific call is checked only when it is a CASE form, by
     * comparing the column after CASE with that of a CASE group-by item, and uncovered elements
     * get position i + 1.
     */
    private static void checkFunctionElement(List<SqlGroupByItem> sqlGroupByItemList, List<Integer> subscriptList,
                                             Integer i, SqlSelectElement sqlSelectElement, String sql) {
        if (sqlSelectElement.getSqlSelectFunctionElement() != null) {
            // 第二步校验非聚合函数
            SqlFunctionCall sqlFunctionCall = sqlSelectElement.getSqlSelectFunctionElement().getSqlFunctionCall();

            if (sqlFunctionCall.getSqlSpecificFunctionCall() == null) {
                boolean otherFunction = false;
                // 遍历groupby的字段或者数字名称
                for (int j = 0; j < sqlGroupByItemList.size(); j++) {
                    SqlExpressionAtom sqlExpressionAtom = sqlGroupByItemList.get(j).getSqlExpression()
                                                                            .getSqlPredicateExpression()
                                                                            .getSqlPredicate()
                                                                            .getSqlExpressionAtomPredicate()
                                                                            .getSqlExpressionAtom();
                    // A constant is read as a 1-based select position, as in checkColumnElement.
                    if (sqlExpressionAtom.getSqlConstantExpressionAtom() != null) {
                        String literal = sqlExpressionAtom.getSqlConstantExpressionAtom().getLiteral().getLiteral();
                        if (Integer.parseInt(literal) == i + 1) {
                            otherFunction = false;
                            break;
                        } else {
                            otherFunction = true;
                        }
                    }
                    String fullColumnName = sqlExpressionAtom.getFullColumnName();
                    if (fullColumnName != null) {
                        // A plain function counts as grouped when its rendered SQL contains a
                        // group-by column name as a whole name. For example group by "a" does not
                        // match "concat(ab)".
                        if (Pattern.compile("(?<!\\w)" + Pattern.quote(fullColumnName) + "(?!\\w)")
                                   .matcher(sql).find()) {
                            otherFunction = false;
                            break;
                        } else {
                            otherFunction = true;
                        }
                    }
                }
                if (otherFunction) {
                    subscriptList.add(i + 1);
                }
            } else {
                // 第三步case when then
                SqlCaseFunctionCall caseAndExpressionFunction = sqlFunctionCall.getSqlSpecificFunctionCall()
                                                                               .getSqlSpecificFunction()
                                                                               .getCaseAndExpressionFunction();

                if (caseAndExpressionFunction != null) {
                    boolean otherFunction = false;
                    // 遍历groupby的字段或者数字名称
                    for (int j = 0; j < sqlGroupByItemList.size(); j++) {
                        SqlExpressionAtom sqlExpressionAtom = sqlGroupByItemList.get(j).getSqlExpression()
                                                                                .getSqlPredicateExpression()
                                                                                .getSqlPredicate()
                                                                                .getSqlExpressionAtomPredicate()
                                                                                .getSqlExpressionAtom();
                        if (sqlExpressionAtom.getSqlFunctionCallExpressionAtom() != null) {
                            String groupByItemFullColumnName = getCaseColumnName(getCaseFunction(
                                    sqlExpressionAtom.getSqlFunctionCallExpressionAtom().getSqlFunctionCall()));
                            String selectElementFullColumnName = getCaseColumnName(caseAndExpressionFunction);
                            // A group-by item whose CASE column cannot be resolved yields null and
                            // counts as a mismatch.
                            if (groupByItemFullColumnName != null
                                    && groupByItemFullColumnName.equals(selectElementFullColumnName)) {
                                otherFunction = false;
                                break;
                            } else {
                                otherFunction = true;
                            }
                        }
                    }
                    if (otherFunction) {
                        subscriptList.add(i + 1);
                    }
                }
            }
        }
    }

    /**
     * Returns the CASE form inside a function call, or null when the call, its specific call or
     * its specific function is absent.
     */
    private static SqlCaseFunctionCall getCaseFunction(SqlFunctionCall functionCall) {
        if (functionCall == null || functionCall.getSqlSpecificFunctionCall() == null
                || functionCall.getSqlSpecificFunctionCall().getSqlSpecificFunction() == null) {
            return null;
        }
        return functionCall.getSqlSpecificFunctionCall().getSqlSpecificFunction().getCaseAndExpressionFunction();
    }

    /**
     * Returns the full column name of the expression after CASE by walking expression, predicate
     * expression, predicate, atom predicate and atom, and returns null as soon as any of them is
     * missing.
     */
    private static String getCaseColumnName(SqlCaseFunctionCall caseFunction) {
        if (caseFunction == null || caseFunction.getSqlExpression() == null
                || caseFunction.getSqlExpression().getSqlPredicateExpression() == null
                || caseFunction.getSqlExpression().getSqlPredicateExpression().getSqlPredicate() == null
                || caseFunction.getSqlExpression().getSqlPredicateExpression().getSqlPredicate()
                               .getSqlExpressionAtomPredicate() == null
                || caseFunction.getSqlExpression().getSqlPredicateExpression().getSqlPredicate()
                               .getSqlExpressionAtomPredicate().getSqlExpressionAtom() == null) {
            return null;
        }
        return caseFunction.getSqlExpression().getSqlPredicateExpression().getSqlPredicate()
                           .getSqlExpressionAtomPredicate().getSqlExpressionAtom().getFullColumnName();
    }
}
