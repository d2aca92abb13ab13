/*
 * Turns a SystemFunction node into SQL text for the DWS dialect, first rewriting certain calls
 * inside the node itself. unParse maps the name through
 * StandardFunctionUnParser.convertFunctionName and then hands the node to
 * doConvertSpecialFunction. That step may replace the name and reorder or extend the argument list
 * for TRUNC, to_date, months_between, nvl2, REPLACE and wm_concat, after which unParse writes one
 * output shape. The rewrite changes the node's own fields, so anything that reads the node
 * afterwards sees the new name and arguments.
 */
package com.huawei.hwclouds.migration.oracle.unparser;

import com.huawei.hwclouds.migration.common.util.ConvertUtil;
import com.huawei.hwclouds.migration.oracle.UnParser;
import com.huawei.hwclouds.migration.oracle.UnParserAnnotation;
import com.huawei.hwclouds.migration.oracle.UnParserContext;
import com.huawei.hwclouds.migration.oracle.model.Argument;
import com.huawei.hwclouds.migration.oracle.model.Atom;
import com.huawei.hwclouds.migration.oracle.model.CompoundExpression;
import com.huawei.hwclouds.migration.oracle.model.Concatenation;
import com.huawei.hwclouds.migration.oracle.model.Constant;
import com.huawei.hwclouds.migration.oracle.model.Expression;
import com.huawei.hwclouds.migration.oracle.model.FunctionArgument;
import com.huawei.hwclouds.migration.oracle.model.FunctionListAgg;
import com.huawei.hwclouds.migration.oracle.model.ListaggOverflowClause;
import com.huawei.hwclouds.migration.oracle.model.LogicalExpression;
import com.huawei.hwclouds.migration.oracle.model.ModelExpression;
import com.huawei.hwclouds.migration.oracle.model.MultisetExpression;
import com.huawei.hwclouds.migration.oracle.model.RelationalExpression;
import com.huawei.hwclouds.migration.oracle.model.SystemFunction;
import com.huawei.hwclouds.migration.oracle.model.UnaryExpression;
import com.huawei.hwclouds.migration.oracle.util.GetArgumentUtil;
import com.huawei.hwclouds.migration.oracle.util.SqlDialect;
import com.huawei.hwclouds.migration.oracle.writer.SqlWriter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;

/**
 * 功能描述: 系统函数 <br/>
 *
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = SystemFunction.class)
public class SystemFunctionUnParser implements UnParser<SystemFunction> {
    /**
     * Emits one of four shapes, tested in this order: the systimestamp text as is, a DBMS_LOB
     * call, a LISTAGG call, or a plain name( arguments ) call. When none of those fields is set,
     * nothing is written.
     */
    @Override
    public void unParse(SystemFunction sqlNode, SqlWriter writer, UnParserContext context) {
        // Runs before doConvertSpecialFunction, which matches on the name as this step leaves it.
        sqlNode.setFuncName(StandardFunctionUnParser.convertFunctionName(sqlNode.getFuncName(), writer));
        // Must come before the branches below, because they read the possibly rewritten name and
        // argument list.
        doConvertSpecialFunction(sqlNode);
        // Tested first, so a node that carries systimestamp text is written as that text alone,
        // whatever its name or arguments.
        if (sqlNode.getFunctionSystimestamp() != null) {
            writer.append(sqlNode.getFunctionSystimestamp()).writeSpace(1);
        } else if (sqlNode.getFunctionDbmsLob() != null) {
            // The DBMS_LOB sub-node supplies its own name and arguments; the outer node's name is
            // not written.
            writer.append(sqlNode.getFunctionDbmsLob().getFuncName());
            writer.append("( ");
            sqlNode.getFunctionDbmsLob().getFunctionArgument().unParse(writer, context);
            writer.append(")").writeSpace(1);
        } else if (sqlNode.getFunctionListAgg() != null) {
            // Written as LISTAGG( [query type] arguments [ON OVERFLOW keyword with-clause] )
            // [WITHIN GROUP ( order by )] [over clause]. The overflow clause sits inside the
            // parentheses and the order by comes after them.
            FunctionListAgg functionListAgg = sqlNode.getFunctionListAgg();
            writer.append("LISTAGG( ");
            if (functionListAgg.getQueryType() != null) {
                writer.append(functionListAgg.getQueryType()).writeSpace(1);
            }
            functionListAgg.getFunctionArgument().unParse(writer, context);
            if (functionListAgg.getListaggOverflowClause() != null) {
                ListaggOverflowClause listaggOverflowClause = functionListAgg.getListaggOverflowClause();
                writer.append("ON OVERFLOW ");
                writer.append(listaggOverflowClause.getOverflowKeyword()).writeSpace(1);
                writer.append(listaggOverflowClause.getWithClause()).writeSpace(1);
            }
            writer.append(")").writeSpace(1);
            if (functionListAgg.getOrderByClause() != null) {
                writer.append("WITHIN GROUP ( ");
                functionListAgg.getOrderByClause().unParse(writer, context);
                writer.append(")").writeSpace(1);
            }
            if (functionListAgg.getOverClause() != null) {
                functionListAgg.getOverClause().unParse(writer, context);
            }
        } else if (sqlNode.getFuncName() != null) {
            // The name goes through a second mapping, ConvertUtil.functionConvert, on top of
            // convertFunctionName. Names set by doConvertSpecialFunction, such as DATE_TRUNC or
            // DECODE, therefore also pass through it before they are written.
            String funcName = ConvertUtil.functionConvert(sqlNode.getFuncName());
            writer.append(funcName);
            writer.append("( ");
            sqlNode.getFunctionArgument().unParse(writer, context);
            writer.append(")").writeSpace(1);
        }
    }

    /**
     * Rewrites the node in place for a handful of names, compared case-insensitively. At most one
     * branch runs, and any other name leaves the node unchanged.
     */
    private void doConvertSpecialFunction(SystemFunction sqlNode) {
        if (Objects.nonNull(sqlNode.getFuncName()) && sqlNode.getFuncName().equalsIgnoreCase("TRUNC")) {
            // Assumes at least one argument. An argument with an operator has no unary expression
            // and leaves TRUNC as it is.
            UnaryExpression unaryExpression = Optional.ofNullable(sqlNode.getFunctionArgument().getArgumentList().get(0))
                    .map(Argument::getExpression).map(Expression::getLogicalExpression)
                    .map(LogicalExpression::getMultisetExpression).map(MultisetExpression::getRelationalExpression)
                    .map(RelationalExpression::getCompoundExpression).map(CompoundExpression::getFConcatenation)
                    .map(Concatenation::getModelExpression).map(ModelExpression::getUnaryExpression).orElse(null);
            // 日期类型实参限制
            if (unaryExpression != null && (unaryExpression.getAtom() != null && unaryExpression.getAtom().getConstant() != null
                    && unaryExpression.getAtom().getConstant().getDateConstant() != null
                    || unaryExpression.getStandardFunction() != null
                    && unaryExpression.getStandardFunction().getSystemFunction() != null
                    && "to_date".equalsIgnoreCase(unaryExpression.getStandardFunction().getSystemFunction().getFuncName()))) {
                // Reached only when the first argument is a date constant or a to_date(...) call,
                // so TRUNC over a number or a column keeps its original form.
                FunctionArgument functionArguments = sqlNode.getFunctionArgument();
                // 一个或者两个都重置
                if (functionArguments.getArgumentList().size() == 2 || functionArguments.getArgumentList().size() == 1) {
                    // Default format when TRUNC has only the date argument, so TRUNC(d) becomes
                    // DATE_TRUNC('day', d).
                    String truncTypeValueStr = "'DD'";
                    if (functionArguments.getArgumentList().size() == 2) {
                        Argument truncTypeArgument = functionArguments.getArgumentList().get(1);
                        // Only a plain quoted string constant is read as the format, with double
                        // quotes stripped. Any other second argument, such as a column or an
                        // expression, falls back to 'DD'.
                        truncTypeValueStr = Optional.ofNullable(truncTypeArgument).map(Argument::getExpression)
                                .map(Expression::getLogicalExpression).map(LogicalExpression::getMultisetExpression)
                                .map(MultisetExpression::getRelationalExpression)
                                .map(RelationalExpression::getCompoundExpression)
                                .map(CompoundExpression::getFConcatenation).map(Concatenation::getModelExpression)
                                .map(ModelExpression::getUnaryExpression).map(UnaryExpression::getAtom)
                                .map(Atom::getConstant).map(Constant::getQuotedString).map(s -> s.replace("\"", ""))
                                .orElse("'DD'");
                    }
                    // Keys include the single quotes, matching the quoted string text read above
                    // and the 'DD' default. Several formats share one unit: 'HH', 'HH12' and
                    // 'HH24' all give hour, and the four year spellings all give year.
                    Map<String, String> truncTypeToUnitMapping = new HashMap<>();
                    // 添加转换规则
                    truncTypeToUnitMapping.put("'MI'", "minute");
                    truncTypeToUnitMapping.put("'HH'", "hour");
                    truncTypeToUnitMapping.put("'HH12'", "hour");
                    truncTypeToUnitMapping.put("'HH24'", "hour");
                    truncTypeToUnitMapping.put("'DD'", "day");
                    truncTypeToUnitMapping.put("'MM'", "month");
                    truncTypeToUnitMapping.put("'Q'", "quarter");
                    truncTypeToUnitMapping.put("'YYYY'", "year");
                    truncTypeToUnitMapping.put("'YYY'", "year");
                    truncTypeToUnitMapping.put("'YY'", "year");
                    truncTypeToUnitMapping.put("'Y'", "year");
                    truncTypeToUnitMapping.put("'IW'", "week");
                    // The lookup is case-insensitive: 'mm' maps to month. With an unknown format
                    // the function stays TRUNC and the original arguments stay.
                    if (truncTypeValueStr != null && truncTypeToUnitMapping.containsKey(truncTypeValueStr.toUpperCase(Locale.ROOT))) {
                        // The new list puts the unit first and the date second and drops the
                        // format. For example, TRUNC(TO_DATE(s), 'mm') looks up 'MM', finds month,
                        // and becomes DATE_TRUNC('month', TO_DATE(s)).
                        List<Argument> newArgumentsList = new ArrayList<>();
                        Constant truncUnitConstant = new Constant();
                        truncUnitConstant.setQuotedString("'" + truncTypeToUnitMapping.get(truncTypeValueStr.toUpperCase(Locale.ROOT)) + "'");
                        Argument truncUnitArgument = GetArgumentUtil.extracted(truncUnitConstant);
                        newArgumentsList.add(truncUnitArgument);
                        newArgumentsList.add(functionArguments.getArgumentList().get(0));
                        // The same FunctionArgument object is kept; only its list is replaced.
                        functionArguments.setArgumentList(newArgumentsList);
                        sqlNode.setFunctionArgument(functionArguments);
                        sqlNode.setFuncName("DATE_TRUNC");
                    }
                }
            }
            // 处理to_date函数转换时参数个数问题
        } else if (Objects.nonNull(sqlNode.getFuncName()) && sqlNode.getFuncName().equalsIgnoreCase("to_date")) {
            // A third argument is dropped, so TO_DATE(s, fmt, x) becomes TO_DATE(s, fmt); one or
            // two arguments pass unchanged.
            FunctionArgument functionArgument = sqlNode.getFunctionArgument();
            if (functionArgument.getArgumentList().size() == 3) {
                functionArgument.getArgumentList().remove(2);
            }
            sqlNode.setFunctionArgument(functionArgument);
            // 时间间隔处理
        } else if (Objects.nonNull(sqlNode.getFuncName()) && sqlNode.getFuncName().equalsIgnoreCase("months_between")) {
            // MONTHS_BETWEEN(a, b) becomes TIMESTAMPDIFF(month, b, a): the unit goes first and the
            // two dates swap places. The first two arguments are read, and any beyond the second
            // are dropped.
            Constant constant = new Constant();
            constant.setQuotedString("month");
            Argument argument = GetArgumentUtil.extracted(constant);
            FunctionArgument functionArgument = sqlNode.getFunctionArgument();
            // The new name is set on both the argument holder and the node.
            functionArgument.setFuncName("TIMESTAMPDIFF");
            List<Argument> newArgumentList = new ArrayList<>();
            newArgumentList.add(argument);
            newArgumentList.add(functionArgument.getArgumentList().get(1));
            newArgumentList.add(functionArgument.getArgumentList().get(0));
            functionArgument.setArgumentList(newArgumentList);
            sqlNode.setFunctionArgument(functionArgument);
            sqlNode.setFuncName("TIMESTAMPDIFF");
            // nvl2处理
        } else if (Objects.nonNull(sqlNode.getFuncName()) && sqlNode.getFuncName().equalsIgnoreCase("nvl2")) {
            // NVL2(e, x, y) becomes DECODE(e, null, y, x), so a null e selects y and anything else
            // falls to the default x. The first three arguments are read, and any later ones are
            // dropped.
            Constant constant = new Constant();
            constant.setOtherConstant("null");
            Argument argument = GetArgumentUtil.extracted(constant);
            FunctionArgument functionArgument = sqlNode.getFunctionArgument();
            functionArgument.setFuncName("DECODE");
            List<Argument> newArgumentList = new ArrayList<>();
            newArgumentList.add(functionArgument.getArgumentList().get(0));
            newArgumentList.add(argument);
            newArgumentList.add(functionArgument.getArgumentList().get(2));
            newArgumentList.add(functionArgument.getArgumentList().get(1));
            functionArgument.setArgumentList(newArgumentList);
            sqlNode.setFunctionArgument(functionArgument);
            sqlNode.setFuncName("DECODE");
            // 处理两参数REPLACE函数转换
        } else if (Objects.nonNull(sqlNode.getFuncName()) && sqlNode.getFuncName().equalsIgnoreCase("REPLACE")) {
            // Only a two-argument REPLACE changes: an empty string constant is appended to the
            // existing list, so REPLACE(s, 'a') becomes REPLACE(s, 'a', ''). A null list or any
            // other count is left alone.
            FunctionArgument functionArgument = sqlNode.getFunctionArgument();
            if (functionArgument.getArgumentList() != null && functionArgument.getArgumentList().size() == 2) {
                Constant constant = new Constant();
                constant.setOtherConstant("''");
                Argument argument = GetArgumentUtil.extracted(constant);
                functionArgument.getArgumentList().add(argument);
            }
            // 函数名修复
        } else if (Objects.nonNull(sqlNode.getFuncName()) && sqlNode.getFuncName().equalsIgnoreCase("wm_concat")) {
            // Only the name changes; the arguments pass through as given.
            sqlNode.setFuncName("GROUP_CONCAT");
        }

    }


}
