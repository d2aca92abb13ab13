/*
 * Writes a routine call in DWS form. dealWithFunction first handles special routines: it drops
 * ignored ones, gives a bare .extend call the argument 1, and rewrites some DBMS package routines
 * as EXECUTE IMMEDIATE, pg_sleep or analyze. When it reports the call as handled, unParse stops.
 * Otherwise a CALL or PERFORM prefix is chosen from four things: the CALL keyword in the source,
 * whether the routine's first name part matches an AdvancedPackage, and the context's procedure
 * and exception flags. The name and bracketed arguments follow. In exception mode three extra
 * context arguments are appended.
 */
package com.huawei.hwclouds.migration.oracle.unparser;

import com.huawei.hwclouds.migration.oracle.UnParser;
import com.huawei.hwclouds.migration.oracle.UnParserAnnotation;
import com.huawei.hwclouds.migration.oracle.UnParserContext;
import com.huawei.hwclouds.migration.oracle.model.AdvancedPackage;
import com.huawei.hwclouds.migration.oracle.model.Argument;
import com.huawei.hwclouds.migration.oracle.model.Constant;
import com.huawei.hwclouds.migration.oracle.model.Expression;
import com.huawei.hwclouds.migration.oracle.model.FunctionArgument;
import com.huawei.hwclouds.migration.oracle.model.FunctionCall;
import com.huawei.hwclouds.migration.oracle.util.GetArgumentUtil;
import com.huawei.hwclouds.migration.oracle.util.SqlDialect;
import com.huawei.hwclouds.migration.oracle.writer.SqlWriter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * FunctionCall
 *
 * FunctionCall sql unparse processing class
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = FunctionCall.class)
public class FunctionCallUnParser implements UnParser<FunctionCall> {
    /**
     * Entries are compared against the lower-cased routine name, so they must be written in lower
     * case.
     */
    private static final List<String> IGNORE_LIST = Arrays.asList("dbms_application_info.set_client_info");

    @Override
    public void unParse(FunctionCall sqlNode, SqlWriter writer, UnParserContext context) {
        if (dealWithFunction(sqlNode, writer, context)) {
            return;
        }
        // For routines whose first part matches an AdvancedPackage name, only an explicit CALL
        // from the source is kept.
        if (!needCall(sqlNode.getRoutineName())) {
            if (sqlNode.isExistCall()) {
                writer.append("CALL ");
            }
        } else {
            // Because of the grouping this reads as isExistCall || (isProcedure && !isException).
            // Inside a procedure CALL is written unless exception mode is on, and in exception
            // mode PERFORM is written.
            if (sqlNode.isExistCall() || (context.isProcedure()) && !context.isException()) {
                writer.append("CALL ");
            }
            if (context.isException()) {
                writer.append("PERFORM ");
            }
        }

        // The routine name keeps its original case in the output.
        writer.append(sqlNode.getRoutineName());

        // Without brackets only the name is written, and neither arguments, exception arguments
        // nor a KEEP clause are added.
        if (sqlNode.isExistsBrackets()) {
            writer.append("( ");
            if (sqlNode.getFunctionArgument() != null) {
                sqlNode.getFunctionArgument().unParse(writer, context);
            }
            if (context.isException()) {
                if (sqlNode.getFunctionArgument() != null) {
                    writer.append(", ");
                }
                // These three names are added after any real arguments, so p(x) becomes "p( x,
                // v_exception_context, v_sqlstate, v_sqlerrm) ".
                writer.append("v_exception_context, v_sqlstate, v_sqlerrm");
            }
            writer.append(") ");
            if (sqlNode.getKeepClause() != null) {
                sqlNode.getKeepClause().unParse(writer, context);
            }
        }
    }

    // routines outside the advanced packages are the ones that may need CALL / PERFORM
    private boolean needCall(String routineName) {
        // Only the part before the first dot is compared, ignoring case, against AdvancedPackage
        // names. A name without a dot is compared whole.
        String[] parts = routineName.split("\\.");
        return Arrays.stream(AdvancedPackage.values()).noneMatch(advancedPackage -> advancedPackage.name().equalsIgnoreCase(parts[0]));
    }

    /**
     * 处理需要忽略或特殊转换的函数
     *
     * @param sqlNode sqlNode
     * @param writer  writer
     * @param context context
     * @return 是否已处理
     */
    private boolean dealWithFunction(FunctionCall sqlNode, SqlWriter writer, UnParserContext context) {
        // The name is lower-cased once so that every later check matches whatever case the source
        // used.
        String lowerCase = sqlNode.getRoutineName().toLowerCase(Locale.ROOT);
        if (IGNORE_LIST.contains(lowerCase)) {
            // delete delimiter ';'
            sqlNode.setSkipSemicolon(true);
            // Returning true means nothing at all is written for an ignored call.
            return true;
        }
        // This matches any name with at least one character before ".extend". When there are no
        // arguments, one constant argument 1 is added and the method returns false, so normal
        // rendering writes it. The new argument shows only if the call has brackets.
        if (lowerCase.matches(".+\\.extend")) {
            if (sqlNode.getFunctionArgument() == null) {
                Constant constant = new Constant();
                constant.setNumeric("1");
                Argument argument = GetArgumentUtil.extracted(constant);
                FunctionArgument functionArgument = new FunctionArgument();
                List<Argument> argumentList = new ArrayList<>();
                argumentList.add(argument);
                functionArgument.setArgumentList(argumentList);
                sqlNode.setFunctionArgument(functionArgument);
            }
        } else {
            if (lowerCase.equalsIgnoreCase("dbms_utility.exec_ddl_statement")) {
                // The routine's arguments become the EXECUTE IMMEDIATE operand. The argument node
                // is dereferenced directly, so it must be present.
                writer.append("EXECUTE IMMEDIATE ");
                sqlNode.getFunctionArgument().unParse(writer, context);
                return true;
            } else if (lowerCase.equalsIgnoreCase("dbms_lock.sleep")) {
                // dbms_lock.sleep(5) becomes "select pg_sleep(5)".
                writer.append("select pg_sleep(");
                sqlNode.getFunctionArgument().unParse(writer, context);
                writer.append(")");
                return true;
            } else if (lowerCase.equalsIgnoreCase("dbms_stats.set_table_stats")) {
                // Schema and table are taken from the first two arguments, and are used only when
                // both are quoted string constants.
                if (sqlNode.getFunctionArgument() != null && sqlNode.getFunctionArgument().getArgumentList()!= null
                    && sqlNode.getFunctionArgument().getArgumentList().size() >= 2){
                    Expression schemaExpression = sqlNode.getFunctionArgument().getArgumentList().get(0).getExpression();
                    Expression tableExpression = sqlNode.getFunctionArgument().getArgumentList().get(1).getExpression();
                    if (schemaExpression != null && tableExpression != null &&
                        (schemaExpression.getConstant() != null && schemaExpression.getConstant().getQuotedString() != null) &&
                        (tableExpression.getConstant() != null && tableExpression.getConstant().getQuotedString() != null)){
                        writer.append("analyze").writeSpace();
                        // All single quotes are stripped, so 'HR' and 'EMP' give "analyze HR.EMP".
                        writer.append(schemaExpression.getConstant().getQuotedString().replace("'","")).append(".");
                        writer.append(tableExpression.getConstant().getQuotedString().replace("'",""));
                    }
                }else {
                    // With fewer than two arguments the statement's semicolon is skipped. With two
                    // arguments that are not both quoted strings, nothing is written but the
                    // semicolon is kept.
                    sqlNode.setSkipSemicolon(true);
                }
                // Every set_table_stats call counts as handled, so its normal call text is never
                // written.
                return true;
            }
        }
        // false sends unParse on to normal rendering, possibly with the .extend argument just
        // added.
        return false;
    }
}
