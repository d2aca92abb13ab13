/*
 * Rewrites a parsed function call into DWS SQL text and writes it to the SqlWriter. unParse first
 * lets the convert helpers change the FuncApplication node in place: they rename the function,
 * reorder, drop or add arguments, or nest new calls. It then writes the name, the arguments, any
 * trailing VARIADIC argument and the sort clause. The helpers run in a fixed order (time, string,
 * math, other), and each checks the name left by the ones before it. regexp_count is the one call
 * whose whole text a helper writes, after which unParse stops. New argument nodes come from the
 * two GetType builders, which wrap a constant text or a nested call in an Expression → ExprIsNot →
 * ExprCompare → ExprCaret → Expr chain.
 */
package com.huawei.hwclouds.migration.pg.unparser;

import com.huawei.hwclouds.migration.common.exception.ParserExceptionDef;
import com.huawei.hwclouds.migration.common.exception.ParserRuntimeException;
import com.huawei.hwclouds.migration.pg.UnParser;
import com.huawei.hwclouds.migration.pg.UnParserAnnotation;
import com.huawei.hwclouds.migration.pg.UnParserContext;
import com.huawei.hwclouds.migration.pg.nodes.DataTypeBase;
import com.huawei.hwclouds.migration.pg.nodes.Expr;
import com.huawei.hwclouds.migration.pg.nodes.ExprCaret;
import com.huawei.hwclouds.migration.pg.nodes.ExprCompare;
import com.huawei.hwclouds.migration.pg.nodes.ExprCompareElem;
import com.huawei.hwclouds.migration.pg.nodes.ExprCon;
import com.huawei.hwclouds.migration.pg.nodes.ExprConst;
import com.huawei.hwclouds.migration.pg.nodes.ExprFunc;
import com.huawei.hwclouds.migration.pg.nodes.ExprIsNot;
import com.huawei.hwclouds.migration.pg.nodes.Expression;
import com.huawei.hwclouds.migration.pg.nodes.FuncApplication;
import com.huawei.hwclouds.migration.pg.nodes.FuncArgExpr;
import com.huawei.hwclouds.migration.pg.nodes.NumericType;
import com.huawei.hwclouds.migration.pg.nodes.SimpleTypeName;
import com.huawei.hwclouds.migration.pg.nodes.SqlNodeList;
import com.huawei.hwclouds.migration.pg.nodes.SqlTypeName;
import com.huawei.hwclouds.migration.pg.nodes.TypeName;
import com.huawei.hwclouds.migration.pg.util.ConfigUtil;
import com.huawei.hwclouds.migration.pg.util.SqlDialect;
import com.huawei.hwclouds.migration.pg.writer.SqlWriter;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * FuncApplication UnParser
 *
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = FuncApplication.class)
public class FuncApplicationUnParser implements UnParser<FuncApplication> {
    @Override
    public void unParse(FuncApplication sqlNode, SqlWriter writer, UnParserContext context) {
        // The name is stored before any conversion, so the context sees the source name, such as
        // month_between, even after the node is renamed below.
        context.setFuncName(sqlNode.getFuncName());
        // This runs before anything is written, so the name and arguments emitted below are the
        // converted ones.
        funcConvertWithPara(sqlNode, writer);
        // A false result means the helper has already written the whole expression, so writing the
        // name and brackets again would duplicate it.
        if (!funcConvertWithOutPara(sqlNode, writer)) {
            return;
        }
        // An empty name, which is what monthBetweenConvert leaves, makes this write only an
        // opening bracket, so the output is a bracketed expression.
        writer.append(sqlNode.getFuncName()).append("( ");
        if (sqlNode.isExistStar()) {
            // With a filter, count(*) becomes count( CASE WHEN <filter> THEN 1 ELSE NULL END ).
            // Rows failing the filter yield NULL, and NULL values are not counted.
            if (sqlNode.getFilterClause() != null) {
                writer.append("CASE WHEN ");
                sqlNode.getFilterClause().unParse(writer, context);
                writer.append(" THEN 1 ELSE NULL END");
            } else {
                writer.append("*");
            }
        } else if (sqlNode.getAllOrDistinct() != null) {
            // ALL or DISTINCT is written once, before the first argument, and is followed by a
            // comma-separated argument list and any ORDER BY.
            writer.append(sqlNode.getAllOrDistinct()).writeSpace();
            for (int i = 0; i < sqlNode.getFuncArgList().getNodes().size(); i++) {
                sqlNode.getFuncArgList().getNodes().get(i).unParse(writer, context);
                if (i != sqlNode.getFuncArgList().getNodes().size() - 1) {
                    writer.append(", ");
                }
            }
            // The sort clause goes inside the brackets, after the last argument.
            if (sqlNode.getSortClause() != null) {
                sqlNode.getSortClause().unParse(writer, context);
            }
        } else if (sqlNode.getTypeOfVariadic() != null && sqlNode.getTypeOfVariadic().equalsIgnoreCase("front")) {
            // Only funcArgExpr is written in this branch, and the ordinary argument list is not
            // emitted.
            writer.append("VARIADIC ");
            sqlNode.getFuncArgExpr().unParse(writer, context);
            if (sqlNode.getSortClause() != null) {
                sqlNode.getSortClause().unParse(writer, context);
            }
        } else {
            // timezone 有三个参数时去掉第一个参数
            if (sqlNode.getFuncName() != null && sqlNode.getFuncName().equalsIgnoreCase("timezone")
                    && sqlNode.getFuncArgList().getNodes().size() == 3) {
                // Example: convert_timezone(src, tgt, ts) is renamed to timezone in
                // timeFuncConvert and arrives here with three arguments, so it is written as
                // timezone(tgt, ts). The node's list itself is replaced.
                SqlNodeList<FuncArgExpr> funcArgExprSqlNodeList = new SqlNodeList<>();
                SqlNodeList<FuncArgExpr> funcArgExprList = sqlNode.getFuncArgList();
                for (int i = 1; i < funcArgExprList.getNodes().size(); i++) {
                    funcArgExprSqlNodeList.addNode(funcArgExprList.getNodes().get(i));
                }
                sqlNode.setFuncArgList(funcArgExprSqlNodeList);
            }
            if (sqlNode.getFuncArgList() != null) {
                for (int i = 0; i < sqlNode.getFuncArgList().getNodes().size(); i++) {
                    sqlNode.getFuncArgList().getNodes().get(i).unParse(writer, context);
                    if (i != sqlNode.getFuncArgList().getNodes().size() - 1) {
                        // Between position's arguments, "in " is written instead of a comma.
                        // charindex is renamed to position earlier, so charindex(a, b) is written
                        // as position(a in b).
                        if (sqlNode.getFuncName().equalsIgnoreCase("position")) {
                            writer.append("in ");
                        } else if (sqlNode.getFuncName().equalsIgnoreCase("ADDDATE") && i == 1) {
                            SqlNodeList<FuncArgExpr> funcArgExprList = sqlNode.getFuncArgList();
                            // amountCon is null when the second argument is not a constant, and
                            // the code then falls through to an ordinary comma.
                            ExprCon amountCon = funcArgExprList.getNodes().get(1).getExpression().getExprIsNot()
                                    .getExprCompare().getExprCaret().getExpr().getExprCon();
                            if (amountCon != null && amountCon.getExprConst() != null
                                    && amountCon.getExprConst().getConstValue().contains("interval")) {
                                continue;
                            }
                            writer.append(", ");
                        } else {
                            writer.append(", ");
                        }
                    }
                }
            }
            // A trailing variadic argument comes after the ordinary ones with its own comma, as in
            // f(a, VARIADIC arr).
            if (sqlNode.getFuncArgExpr() != null) {
                writer.append(", VARIADIC ");
                sqlNode.getFuncArgExpr().unParse(writer, context);
            }
            if (sqlNode.getSortClause() != null) {
                sqlNode.getSortClause().unParse(writer, context);
            }
        }
        writer.append(") ");
    }

    /**
     * Returns false after regexp_count has been written in full, and true for every other name,
     * which lets unParse go on.
     */
    private boolean funcConvertWithOutPara(FuncApplication sqlNode, SqlWriter writer) {
        if ("regexp_count".equalsIgnoreCase(sqlNode.getFuncName())) {
            regexpCountProcess(sqlNode, writer);
            return false;
        }
        return true;
    }

    /**
     * timeFuncConvert runs first. month_between leaves the name empty, so none of the later
     * converters match it.
     */
    private void funcConvertWithPara(FuncApplication sqlNode, SqlWriter writer) {
        timeFuncConvert(sqlNode, writer);
        strFuncConvert(sqlNode);
        mathFuncConvert(sqlNode);
        otherFuncConvert(sqlNode);
    }

    /**
     * These are renames only, and the arguments stay as they are, in the same order.
     */
    private void mathFuncConvert(FuncApplication sqlNode) {
        if ("dceils".equalsIgnoreCase(sqlNode.getFuncName())) {
            sqlNode.setFuncName("CEILING");
        }
        if ("dfloor".equalsIgnoreCase(sqlNode.getFuncName())) {
            sqlNode.setFuncName("FLOOR");
        }
        if ("pow".equalsIgnoreCase(sqlNode.getFuncName())) {
            sqlNode.setFuncName("POWER");
        }
        if ("numeric_sqrt".equalsIgnoreCase(sqlNode.getFuncName())) {
            sqlNode.setFuncName("SQRT");
        }
    }

    /**
     * Renames current_db and array_accum, rewrites TRUNC as DATE_TRUNC when its format is known,
     * and adds an INTEGER type name to LAG's second argument. Only the first matching branch runs.
     */
    private void otherFuncConvert(FuncApplication sqlNode) {
        if ("current_db".equalsIgnoreCase(sqlNode.getFuncName())) {
            sqlNode.setFuncName("CURRENT_DATABASE");
        } else if ("TRUNC".equalsIgnoreCase(sqlNode.getFuncName())) {
            // Only one or two arguments are handled, and other counts pass through unchanged.
            if (sqlNode.getFuncArgList().getNodes().size() == 2 || sqlNode.getFuncArgList().getNodes().size() == 1) {
                List<FuncArgExpr> nodes = sqlNode.getFuncArgList().getNodes();
                Expr exprOne = nodes.get(0).getExpression().getLogicalExpression().getExprIsNot().getExprCompare()
                        .getExprCaret().getExpr();
                String truncTypeValueStr = null;
                // With a single argument, only a nested to_date call is converted, using day as
                // the unit: TRUNC(to_date(s)) becomes DATE_TRUNC('day', to_date(s)). The inner
                // call is still named to_date here because its own unParse runs later, when the
                // argument is written.
                if (sqlNode.getFuncArgList().getNodes().size() == 1) {
                    if (exprOne.getExprFunc() != null && exprOne.getExprFunc().getFuncApplication() != null) {
                        if (exprOne.getExprFunc().getFuncApplication().getFuncName().equalsIgnoreCase("to_date")) {
                            sqlNode.setFuncName("DATE_TRUNC");
                            truncTypeValueStr = "'DD'";
                        }
                    }
                } else {
                    // 规则：如果第二个参数是合法的trunc_type时进行转写
                    Expr exprTwo = nodes.get(1).getExpression().getLogicalExpression().getExprIsNot().getExprCompare()
                            .getExprCaret().getExpr();
                    // Only a quoted constant qualifies. TRUNC(n, 2) keeps its name and arguments,
                    // because 2 is not quoted and truncTypeValueStr stays null.
                    if (exprTwo.getExprCon() != null && exprTwo.getExprCon().getExprConst() != null
                            && exprTwo.getExprCon().getExprConst().getConstValue() != null
                            && exprTwo.getExprCon().getExprConst().getConstValue().matches("^'.*'$")) {
                        truncTypeValueStr = nodes.get(1).getExpression().getLogicalExpression().getExprIsNot()
                                .getExprCompare().getExprCaret().getExpr().getExprCon().getExprConst().getConstValue();
                    }
                }
                // Keys include their quotes and are upper case. The lookup upper-cases the
                // argument, so 'mm' and 'MM' both map to month.
                Map<String, String> truncTypeToUnitMapping = new HashMap<>();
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
                if (truncTypeValueStr != null
                        && truncTypeToUnitMapping.containsKey(truncTypeValueStr.toUpperCase(Locale.ROOT))) {
                    // The new list puts the unit first and the value second, which is DATE_TRUNC's
                    // argument order. A format that is not in the map leaves the call
                    // unchanged.
                    sqlNode.setFuncName("DATE_TRUNC");
                    // Example: TRUNC(ts, 'hh24') becomes DATE_TRUNC('hour', ts). The unit is built
                    // as a new quoted constant, and the format argument is dropped.
                    SqlNodeList<FuncArgExpr> funcArgList = new SqlNodeList<>();
                    funcArgList.addNode(GetTypeOneFuncArgExpr("'"
                            + truncTypeToUnitMapping.get(truncTypeValueStr.toUpperCase(Locale.ROOT)) + "'"));
                    funcArgList.addNode(nodes.get(0));
                    sqlNode.setFuncArgList(funcArgList);
                }
            }
        } else if ("LAG".equalsIgnoreCase(sqlNode.getFuncName())) {
            // A LAG call with an offset gets a new INTEGER type name appended to its second
            // argument's type-name list.
            List<FuncArgExpr> nodes = sqlNode.getFuncArgList().getNodes();
            if (nodes.size() > 1) {
                FuncArgExpr funcArgExpr = nodes.get(1);
                if (funcArgExpr.getExpression() != null && funcArgExpr.getExpression().getLogicalExpression() != null
                        && funcArgExpr.getExpression().getLogicalExpression().getExprIsNot().getExprCompare() != null
                        && funcArgExpr.getExpression().getLogicalExpression().getExprIsNot().getExprCompare()
                        .getExprCaret() != null) {
                    SqlNodeList<TypeName> typeNameSqlNodeList = funcArgExpr.getExpression().getLogicalExpression()
                            .getExprIsNot().getExprCompare().getExprCaret().getTypeNameSqlNodeList();
                    // A fresh TypeName is built each time: INTEGER inside a NumericType, inside a
                    // SimpleTypeName.
                    NumericType numericType = new NumericType();
                    numericType.setNumeric(SqlTypeName.INTEGER);
                    SimpleTypeName integerType = new SimpleTypeName();
                    integerType.setNumericType(numericType);
                    TypeName typeName = new TypeName();
                    typeName.setSimpleTypeName(integerType);
                    typeNameSqlNodeList.addNode(typeName);
                }
            }
        } else if ("array_accum".equalsIgnoreCase(sqlNode.getFuncName())) {
            sqlNode.setFuncName("array_agg");
        }
    }

    /**
     * Mostly renames, plus argument rewrites for isnumeric and nvl2. Each check is a separate if,
     * so each one sees the name left by those above it.
     */
    private void strFuncConvert(FuncApplication sqlNode) {
        if ("LEN".equalsIgnoreCase(sqlNode.getFuncName())) {
            sqlNode.setFuncName("LENGTH");
        }
        if ("charindex".equalsIgnoreCase(sqlNode.getFuncName())) {
            sqlNode.setFuncName("position");

        }
        if ("ISNULL".equalsIgnoreCase(sqlNode.getFuncName())) {
            sqlNode.setFuncName("IFNULL");
        }
        if ("isnumeric".equalsIgnoreCase(sqlNode.getFuncName())) {
            sqlNode.setFuncName("regexp_like");
            if (sqlNode.getFuncArgList() != null) {
                FuncArgExpr funcArgExpr = null;
                try {
                    // The first argument is cloned so that setting the pattern below changes only
                    // the new second argument. A clone failure is raised as a
                    // ParserRuntimeException that names isnumeric.
                    funcArgExpr = sqlNode.getFuncArgList().getNodes().get(0).deepClone();
                } catch (IOException | ClassNotFoundException e) {
                    throw new ParserRuntimeException(ParserExceptionDef.NON_COMPLIANT_STATEMENT,
                            "function clone error,please check the args,function name: isnumeric");
                }
                // The pattern goes into the clone's column-or-parameter slot and its indirection
                // is cleared, so only the literal is written: isnumeric(c) becomes regexp_like(c,
                // '^[0-9\.]+$').
                funcArgExpr.getExpression().getExprIsNot().getExprCompare().getExprCaret().getExpr().getExprIndirection().setColIdOrParam("'^[0-9\\.]+$'");
                funcArgExpr.getExpression().getExprIsNot().getExprCompare().getExprCaret().getExpr().getExprIndirection().setIndirection(null);
                sqlNode.getFuncArgList().addNode(funcArgExpr);
            }
        }
        // nvl2(a, b, c) becomes DECODE(a, NULL, c, b), where a matching NULL gives c and anything
        // else gives b. Indices 0 to 2 are read, so three arguments are needed and any further
        // ones are dropped.
        if ("nvl2".equalsIgnoreCase(sqlNode.getFuncName())) {
            List<FuncArgExpr> nodes = sqlNode.getFuncArgList().getNodes();
            SqlNodeList<FuncArgExpr> funcArgList = new SqlNodeList<>();
            funcArgList.addNode(nodes.get(0));
            funcArgList.addNode(GetTypeOneFuncArgExpr("NULL"));
            funcArgList.addNode(nodes.get(2));
            funcArgList.addNode(nodes.get(1));
            sqlNode.setFuncArgList(funcArgList);
            sqlNode.setFuncName("DECODE");
        }
        if ("unichr".equalsIgnoreCase(sqlNode.getFuncName())) {
            sqlNode.setFuncName("CHR");
        }
        if ("unicode".equalsIgnoreCase(sqlNode.getFuncName())) {
            sqlNode.setFuncName("ASCII");
        }
        if ("hex_to_binary".equalsIgnoreCase(sqlNode.getFuncName())) {
            sqlNode.setFuncName("HEXTORAW");
        }
    }

    /**
     * Builds an argument whose ExprConst holds value as raw text, written exactly as given. String
     * literals must therefore carry their own quotes, as 'month' does, while NULL or 12 are passed
     * bare.
     */
    private FuncArgExpr GetTypeOneFuncArgExpr(String value) {
        FuncArgExpr funcArgExpr = new FuncArgExpr();
        ExprConst exprConst = new ExprConst();
        exprConst.setConstValue(value);
        ExprCon exprCon = new ExprCon();
        exprCon.setExprConst(exprConst);
        Expr expr = new Expr();
        expr.setExprCon(exprCon);
        ExprCaret exprCaret = new ExprCaret();
        exprCaret.setExpr(expr);
        ExprCompare exprCompare = new ExprCompare();
        exprCompare.setExprCaret(exprCaret);
        ExprIsNot exprIsNot = new ExprIsNot();
        exprIsNot.setExprCompare(exprCompare);
        Expression expression = new Expression();
        expression.setExprIsNot(exprIsNot);
        funcArgExpr.setExpression(expression);
        return funcArgExpr;
    }

    /**
     * Handles the date and time functions, renaming the node and, for several of them, rebuilding
     * its argument list.
     */
    private void timeFuncConvert(FuncApplication sqlNode, SqlWriter writer) {
        String funcName = sqlNode.getFuncName();
        // Only the part after the last dot is compared, so s.getdate matches GETDATE. A matching
        // branch replaces the whole name and drops the qualifier, while an unmatched name keeps
        // it.
        if (funcName.contains(".")) {
            funcName = funcName.substring(funcName.lastIndexOf(".") + 1);
        }
        if ("GETDATE".equalsIgnoreCase(funcName)) {
            sqlNode.setFuncName("SYSDATE");
        } else if ("convert_timezone".equalsIgnoreCase(funcName)) {
            sqlNode.setFuncName("timezone");
        } else if ("pgdate_part".equalsIgnoreCase(funcName)) {
            sqlNode.setFuncName("date_part");
        } else if ("date_diff".equalsIgnoreCase(funcName)) {
            // Example: date_diff('days', a, b) becomes timestampdiff(day, a, b).
            sqlNode.setFuncName("timestampdiff");
            timestampdiffProcess(sqlNode);
        } else if ("DATEADD".equalsIgnoreCase(funcName)) {
            // Example: DATEADD(day, 5, d) becomes ADDDATE(d, 5).
            sqlNode.setFuncName("ADDDATE");
            dateaddProcess(sqlNode);
        } else if ("DATE_ADD".equalsIgnoreCase(funcName)) {
            sqlNode.setFuncName("ADDDATE");
            dateaddSetInterval(sqlNode);
        } else if ("TO_DATE".equalsIgnoreCase(funcName)) {
            // The default "" means the conversion applies when the key is absent. Only an origin
            // type of greenplum skips it.
            if (!ConfigUtil.getConfigValue(writer.getConfig("param.config.flag"),
                    "table.origin.database.type", "").equalsIgnoreCase("greenplum")) {
                dateFormatProcess(sqlNode);
            }
        } else if ("month_between".equalsIgnoreCase(funcName)) {
            // month_between(x1, y1) -> (DATE_PART('year', AGE(x1, y1)) * 12 + DATE_PART('month', AGE(x1, y1)))
            monthBetweenConvert(sqlNode);
        } else if ("end_of_months".equalsIgnoreCase(funcName)) {
            sqlNode.setFuncName("LAST_DAY");
        } else if ("first_of_months".equalsIgnoreCase(funcName)) {
            // Example: first_of_months(d) becomes DATE_TRUNC('month', d), with every original
            // argument following the unit.
            sqlNode.setFuncName("DATE_TRUNC");
            SqlNodeList<FuncArgExpr> funcArgList = new SqlNodeList<>();
            // funcName转写 将第一参加数设定
            funcArgList.addNode(GetTypeOneFuncArgExpr("'month'"));
            funcArgList.getNodes().addAll(sqlNode.getFuncArgList().getNodes());
            sqlNode.setFuncArgList(funcArgList);
        }
    }

    /**
     * Replaces month_between(x1, y1) with an empty-named call whose single argument is the
     * arithmetic sum. The sum reuses one AGE call, built from clones of the first two arguments,
     * inside both DATE_PART calls.
     */
    private void monthBetweenConvert(FuncApplication sqlNode) {
        sqlNode.setFuncName("DATE_PART");
        FuncApplication funcApplication = new FuncApplication();
        funcApplication.setFuncName("AGE");
        List<FuncArgExpr> nodes = sqlNode.getFuncArgList().getNodes();
        // 将各参数设定为TIMESTAMP类型
        for (int i = 0; i < nodes.size(); i++) {
            DataTypeBase dataTypeBase = new DataTypeBase();
            dataTypeBase.setDataType("TIMESTAMP");
            // Only constant arguments get the TIMESTAMP type. Columns and other expressions are
            // left as they are, and each constant gets its own DataTypeBase.
            ExprCon argCon = nodes.get(i).getExpression().getExprIsNot().getExprCompare().getExprCaret().getExpr()
                    .getExprCon();
            if (argCon != null && argCon.getExprConst() != null) {
                argCon.getExprConst().setDataTypeBase(dataTypeBase);
            }
        }
        SqlNodeList<FuncArgExpr> funcArgExprSqlNodeList = new SqlNodeList<>();
        try {
            // The arguments are cloned so that AGE holds its own copies. The original argument
            // list is then replaced, giving DATE_PART('month', AGE(x1, y1)) for the month part.
            FuncArgExpr arg1 = nodes.get(0).deepClone();
            // At least two arguments are needed, and any further ones are not copied into AGE.
            FuncArgExpr arg2 = nodes.get(1).deepClone();
            funcArgExprSqlNodeList.addNode(arg1);
            funcArgExprSqlNodeList.addNode(arg2);
        } catch (IOException | ClassNotFoundException e) {
            throw new ParserRuntimeException(ParserExceptionDef.NON_COMPLIANT_STATEMENT,
                    "function clone error,please check the args,function name: month_between");
        }

        funcApplication.setFuncArgList(funcArgExprSqlNodeList);
        // funcName转写 将age嵌套进DATE_PART 作为第二参加数
        SqlNodeList<FuncArgExpr> datePartArgList = new SqlNodeList<>();
        datePartArgList.addNode(GetTypeOneFuncArgExpr("'month'"));
        // funcApplication is wrapped again for the year part below. Both DATE_PART calls therefore
        // share the same AGE node and write the same cloned arguments.
        datePartArgList.addNode(GetTypeTwoFuncArgExpr(funcApplication));
        sqlNode.setFuncArgList(datePartArgList);
        // The years of the age count too, so the call is written in brackets as
        // DATE_PART('year', AGE(x1, y1)) * 12 + DATE_PART('month', AGE(x1, y1)).
        FuncApplication monthPart = new FuncApplication();
        monthPart.setFuncName("DATE_PART");
        // datePartArgList is reused here for the month part. Setting it on sqlNode above is only
        // temporary, since the list is replaced at the end.
        monthPart.setFuncArgList(datePartArgList);
        FuncApplication yearPart = new FuncApplication();
        yearPart.setFuncName("DATE_PART");
        yearPart.setFuncArgList(new SqlNodeList<>());
        yearPart.getFuncArgList().addNode(GetTypeOneFuncArgExpr("'year'"));
        yearPart.getFuncArgList().addNode(GetTypeTwoFuncArgExpr(funcApplication));
        // months wraps the year part, and two ExprCompareElems (* 12 and + month part) are
        // appended to its ExprCompare. An age of 1 year 3 months gives 1 * 12 + 3 = 15.
        FuncArgExpr months = GetTypeTwoFuncArgExpr(yearPart);
        ExprCompareElem timesTwelve = new ExprCompareElem();
        timesTwelve.setExprOperator("*");
        timesTwelve.setExprCaret(GetTypeOneFuncArgExpr("12").getExpression().getExprIsNot().getExprCompare()
                .getExprCaret());
        ExprCompareElem plusMonths = new ExprCompareElem();
        plusMonths.setExprOperator("+");
        plusMonths.setExprCaret(GetTypeTwoFuncArgExpr(monthPart).getExpression().getExprIsNot().getExprCompare()
                .getExprCaret());
        ExprCompare monthsCompare = months.getExpression().getExprIsNot().getExprCompare();
        monthsCompare.setExprCompareElemSqlNodeList(new SqlNodeList<>());
        monthsCompare.getExprCompareElemSqlNodeList().addNode(timesTwelve);
        monthsCompare.getExprCompareElemSqlNodeList().addNode(plusMonths);
        // An empty name with this single argument makes unParse write "( ... )", so the sum stays
        // grouped inside any enclosing expression.
        sqlNode.setFuncName("");
        sqlNode.setFuncArgList(new SqlNodeList<>());
        sqlNode.getFuncArgList().addNode(months);
    }

    /**
     * Like GetTypeOneFuncArgExpr, but the Expr holds an ExprFunc, so the given call becomes a
     * nested call argument.
     */
    private FuncArgExpr GetTypeTwoFuncArgExpr(FuncApplication sqlNode) {
        FuncArgExpr funcArgExpr = new FuncArgExpr();
        ExprFunc exprFunc = new ExprFunc();
        exprFunc.setFuncApplication(sqlNode);
        Expr expr = new Expr();
        expr.setExprFunc(exprFunc);
        ExprCaret exprCaret = new ExprCaret();
        exprCaret.setExpr(expr);
        ExprCompare exprCompare = new ExprCompare();
        exprCompare.setExprCaret(exprCaret);
        ExprIsNot exprIsNot = new ExprIsNot();
        exprIsNot.setExprCompare(exprCompare);
        Expression expression = new Expression();
        expression.setExprIsNot(exprIsNot);
        funcArgExpr.setExpression(expression);
        return funcArgExpr;
    }

    /**
     * Only the first argument, which must be a constant, is changed. 'days' (6 characters) gives
     * substring(1, 4) = day, losing both its quotes and the s, while 'day' does not end in s' and
     * keeps its quotes. The list is rebuilt with the same nodes in the same order.
     */
    private void timestampdiffProcess(FuncApplication sqlNode) {
        if (sqlNode.getFuncArgList() != null) {
            SqlNodeList<FuncArgExpr> funcArgExprSqlNodeList = new SqlNodeList<>();
            SqlNodeList<FuncArgExpr> funcArgExprList = sqlNode.getFuncArgList();
            for (int i = 0; i < funcArgExprList.getNodes().size(); i++) {
                if (i == 0) {
                    String constant = funcArgExprList.getNodes().get(i).getExpression().getExprIsNot()
                            .getExprCompare().getExprCaret().getExpr().getExprCon().getExprConst().getConstValue();
                    constant = constant.endsWith("s'") ? constant.substring(1, constant.length() - 2) : constant;
                    funcArgExprList.getNodes().get(i).getExpression().getExprIsNot().getExprCompare()
                            .getExprCaret().getExpr().getExprCon().getExprConst().setConstValue(constant);
                }
                funcArgExprSqlNodeList.addNode(funcArgExprList.getNodes().get(i));
            }
            sqlNode.setFuncArgList(funcArgExprSqlNodeList);
        }
    }

    private void dateaddProcess(FuncApplication sqlNode) {
        if (sqlNode.getFuncArgList() != null) {
            SqlNodeList<FuncArgExpr> funcArgExprSqlNodeList = new SqlNodeList<>();
            SqlNodeList<FuncArgExpr> funcArgExprList = sqlNode.getFuncArgList();
            // The loop walks from the last argument down to index 1, so the unit at index 0 is
            // dropped and the rest are reversed: [day, 5, d] becomes [d, 5].
            for (int i = funcArgExprList.getNodes().size() - 1; i > 0; i--) {
                funcArgExprSqlNodeList.addNode(funcArgExprList.getNodes().get(i));
            }
            sqlNode.setFuncArgList(funcArgExprSqlNodeList);
        }
    }

    private void dateaddSetInterval(FuncApplication sqlNode) {
        if (sqlNode.getFuncArgList() != null) {
            SqlNodeList<FuncArgExpr> funcArgExprSqlNodeList = new SqlNodeList<>();
            SqlNodeList<FuncArgExpr> funcArgExprList = sqlNode.getFuncArgList();
            // 去掉形如'...'的单引号
            if (funcArgExprList.getNodes().get(0).getExpression().getExprIsNot().getExprCompare()
                    .getExprCaret().getExpr().getExprCon() != null) {
                String stringConstant = funcArgExprList.getNodes().get(0).getExpression().getExprIsNot()
                        .getExprCompare().getExprCaret().getExpr().getExprCon().getExprConst().getConstValue()
                        .split("'")[1];
                funcArgExprList.getNodes().get(0).getExpression().getExprIsNot().getExprCompare()
                        .getExprCaret().getExpr().getExprCon().getExprConst().setConstValue(stringConstant);
            }
            // 参数处理
            Expr expr = funcArgExprList.getNodes().get(1).getExpression().getExprIsNot()
                    .getExprCompare().getExprCaret().getExpr();
            // An amount that is not a constant returns before the reversal, leaving the original
            // order under the name ADDDATE.
            if (expr.getExprCon() == null) {
                return;
            }
            // Example: 5 becomes interval '5', which unParse's ADDDATE branch detects by the word
            // interval.
            String constValue = "interval '" + expr.getExprCon().getExprConst().getConstValue() + "'";
            expr.getExprCon().getExprConst().setConstValue(constValue);
            // 参数顺序变更
            for (int i = funcArgExprList.getNodes().size() - 1; i >= 0; i--) {
                funcArgExprSqlNodeList.addNode(funcArgExprList.getNodes().get(i));
            }
            sqlNode.setFuncArgList(funcArgExprSqlNodeList);
        }
    }

    /**
     * Writes the whole regexp_count expression itself. The source is taken as the
     * column-or-parameter text of the first argument, and the pattern as the constant text of the
     * second. For source abcab and pattern 'ab' this gives (5 - 1) / 2 = 2. Nothing is written
     * when the argument list is null.
     */
    private void regexpCountProcess(FuncApplication sqlNode, SqlWriter writer) {
        if (sqlNode.getFuncArgList() != null) {
            SqlNodeList<FuncArgExpr> funcArgExprList = sqlNode.getFuncArgList();
            String sourceString = funcArgExprList.getNodes().get(0).getExpression().getExprIsNot()
                    .getExprCompare().getExprCaret().getExpr().getExprIndirection().getColIdOrParam();
            String pattern = funcArgExprList.getNodes().get(1).getExpression().getExprIsNot()
                    .getExprCompare().getExprCaret().getExpr().getExprCon().getExprConst().getConstValue();
            // 以替换前后的长度差除以模式长度计算出现次数
            writer.append("((length(").append(sourceString).append(") ").append("-");
            writer.append("length(").append("replace(").append(sourceString).append(", ")
                    .append(pattern).append(", ").append("''").append(")))");
            writer.append("/(length(").append(pattern).append("))) ");
        }
    }

    /**
     * Only the second argument is inspected. 'YYYY-MM-DD' and 'YYYYMMDD' switch the call to
     * date_format with '%Y-%m-%d' or '%Y%m%d'. Any other format keeps the TO_DATE name, and its
     * constant is set back unchanged. The list is rebuilt with the same nodes in the same order.
     */
    private void dateFormatProcess(FuncApplication sqlNode) {
        if (sqlNode.getFuncArgList() != null) {
            SqlNodeList<FuncArgExpr> funcArgExprSqlNodeList = new SqlNodeList<>();
            SqlNodeList<FuncArgExpr> funcArgExprList = sqlNode.getFuncArgList();
            for (int i = 0; i < funcArgExprList.getNodes().size(); i++) {
                if (i == 1) {
                    ExprCon exprCon = funcArgExprList.getNodes().get(i).getExpression().getExprIsNot()
                            .getExprCompare().getExprCaret().getExpr().getExprCon();
                    if (exprCon != null) {
                        String constant = exprCon.getExprConst().getConstValue();
                        // Surrounding spaces are trimmed for the comparison, and the stored value
                        // becomes the new literal.
                        if (constant.trim().equalsIgnoreCase("'YYYY-MM-DD'")) {
                            sqlNode.setFuncName("date_format");
                            constant = "'%Y-%m-%d'";
                        } else if (constant.trim().equalsIgnoreCase("'YYYYMMDD'")) {
                            sqlNode.setFuncName("date_format");
                            constant = "'%Y%m%d'";
                        }
                        funcArgExprList.getNodes().get(i).getExpression().getExprIsNot()
                                .getExprCompare().getExprCaret().getExpr().getExprCon().getExprConst()
                                .setConstValue(constant);
                    }
                }
                funcArgExprSqlNodeList.addNode(funcArgExprList.getNodes().get(i));
            }
            sqlNode.setFuncArgList(funcArgExprSqlNodeList);
        }
    }
}
