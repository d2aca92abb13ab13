/*
 * Writes a parsed SQL function call out as DWS SQL text. unparse first calls functionConvert,
 * which rewrites names, argument lists and cast types in place on the node tree, some of them
 * depending on flags read from the writer's config. It then emits the first non-null call variant
 * of the node. Scalar calls go through getSqlScalarFunctionCallByArgs, which hands JSON, concat,
 * dateDiff, timestamp and time calls to their own writers and otherwise picks a target name and
 * writes the arguments. The JSON writers switch flags on the shared UnParserContext on and off
 * around argument unparsing, so argument unparsers see those flags only while they run.
 */
package com.huawei.hwclouds.scs.dws.unparser;

import com.huawei.hwclouds.migration.common.exception.ParserExceptionDef;
import com.huawei.hwclouds.migration.common.exception.ParserRuntimeException;
import com.huawei.hwclouds.scs.dws.util.JsonFunctionUtil;
import com.huawei.hwclouds.scs.sql.UnParser;
import com.huawei.hwclouds.scs.sql.UnParserAnnotation;
import com.huawei.hwclouds.scs.sql.UnParserContext;
import com.huawei.hwclouds.scs.sql.config.ConvertConfig;
import com.huawei.hwclouds.scs.sql.nodes.SqlCastDataTypeFunctionCall;
import com.huawei.hwclouds.scs.sql.nodes.SqlConvertDataTypeFunctionCall;
import com.huawei.hwclouds.scs.sql.nodes.SqlFunctionArg;
import com.huawei.hwclouds.scs.sql.nodes.SqlFunctionArgs;
import com.huawei.hwclouds.scs.sql.nodes.SqlFunctionCall;
import com.huawei.hwclouds.scs.sql.nodes.SqlNodeList;
import com.huawei.hwclouds.scs.sql.nodes.SqlScalarFunctionCall;
import com.huawei.hwclouds.scs.sql.nodes.SqlSpecificFunctionCall;
import com.huawei.hwclouds.scs.sql.nodes.SqlUdfFunctionCall;
import com.huawei.hwclouds.scs.sql.util.ConfigUtil;
import com.huawei.hwclouds.migration.common.util.ConvertRuntimeException;
import com.huawei.hwclouds.scs.sql.util.QuoteUtils;
import com.huawei.hwclouds.scs.sql.util.SqlDialect;
import com.huawei.hwclouds.scs.sql.writer.SqlWriter;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;
import java.util.Locale;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * DWS function call syntax unparser
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlnode = SqlFunctionCall.class)
public class SqlFunctionCallUnParser implements UnParser<SqlFunctionCall> {

    /**
     * Used only to log the rejection of password function calls before the exception is thrown.
     */
    private static final Logger LOGGER = LogManager.getLogger(SqlFunctionCallUnParser.class);

    /**
     * Entry point for the writer. functionConvert must run first because the branches below print
     * names and arguments that it has already rewritten on the node, for example slice becoming
     * concat_ws.
     */
    @Override
    public void unparse(SqlFunctionCall sqlNode, SqlWriter writer, UnParserContext context) {
        functionConvert(sqlNode, writer);
        // The variants are tested in a fixed order, and only the first non-null one is written. If
        // every variant is null, nothing is appended.
        if (sqlNode.getSqlSpecificFunctionCall() != null)
            sqlNode.getSqlSpecificFunctionCall().getSqlSpecificFunction().unparse(writer, context);
        else if (sqlNode.getSqlAggregateFunctionCall() != null)
            sqlNode.getSqlAggregateFunctionCall().unparse(writer, context);
        else if (sqlNode.getSqlNonAggregateFunctionCall() != null)
            sqlNode.getSqlNonAggregateFunctionCall().unparse(writer, context);
        else if (sqlNode.getSqlScalarFunctionCall() != null) {
            getSqlScalarFunctionCallByArgs(sqlNode, writer, context);
        } else if (sqlNode.getSqlUdfFunctionCall() != null) {
            String functionName = sqlNode.getSqlUdfFunctionCall().getFullId();
            // get_json_object is matched case-insensitively. JsonFunctionUtil returns the complete
            // replacement text, so the return skips the generic name-and-arguments output.
            if (functionName.equalsIgnoreCase("get_json_object")) {
                String newFunction = JsonFunctionUtil.getNewFunction(sqlNode, writer, context);
                writer.append(newFunction);
                return;
            } else {
                // The name printed here is the one left after functionConvert, so split,
                // PARSE_DATE, FORMAT_DATE, APPROX_QUANTILES, REGEXP_CONTAINS and TO_HEX come out
                // under their DWS names.
                writer.append(functionName);
                writer.append("(");
                // A null argument list still produces empty parentheses, giving "name() ".
                if (sqlNode.getSqlUdfFunctionCall().getSqlFunctionArgs() != null) {
                    List<SqlFunctionArg> sqlFunctionArgList = sqlNode.getSqlUdfFunctionCall().getSqlFunctionArgs().getSqlFunctionArgSqlNodeList()
                        .getNodes();
                    // Arguments are separated by a comma and one space, with nothing after the
                    // last one.
                    for (int i = 0; i < sqlFunctionArgList.size(); i++) {
                        sqlFunctionArgList.get(i).unparse(writer, context);
                        // If it is not the last parameter, you need to add,
                        if (i != sqlFunctionArgList.size() - 1) {
                            writer.append(",").writeSpace(1);
                        }
                    }
                }
                writer.append(")").writeSpace(1);
                // A trailing subscript constant is written in brackets after the call, so split(s,
                // ',') with constant 2 becomes "split(s, ', ') [2 ] ". When functionConvert has
                // moved the constant into the arguments, it is null and this step is skipped.
                if (sqlNode.getSqlUdfFunctionCall().getConstant() != null) {
                    writer.append("[");
                    writer.append(sqlNode.getSqlUdfFunctionCall().getConstant()).writeSpace(1);
                    writer.append("]").writeSpace(1);
                }
            }
        } else if (sqlNode.getSqlPasswordFunctionCall() != null) {
            LOGGER.error("PasswordFunctionCall is not supported in DSC");
            // Password calls have no DWS output, so conversion stops with a not-supported error
            // naming password(args).
            throw new ParserRuntimeException(ParserExceptionDef.DSC_NOT_SUPPORT, "password(args)");
        }
    }

    /**
     * Writes a scalar call. The early-return branches write complete text through helpers. The
     * other branches only choose the output name and then share the common argument writer below,
     * which can add suffixes that depend on the function.
     */
    private void getSqlScalarFunctionCallByArgs(SqlFunctionCall sqlNode, SqlWriter writer, UnParserContext context) {
        String functionName = sqlNode.getSqlScalarFunctionCall().getScalarFunctionName();
        if (functionName.equalsIgnoreCase("json_extract")) {
            // The name is changed on the node before the node is passed to JsonFunctionUtil, which
            // builds the whole replacement text.
            sqlNode.getSqlScalarFunctionCall().setScalarFunctionName("jsonb_extract");

            String newFunction = JsonFunctionUtil.getNewFunction(sqlNode, writer, context);
            writer.append(newFunction);
            return;
        } else if (functionName.equalsIgnoreCase("json_set")) {
            dealWithJsonSet(sqlNode, writer, context);
            return;
        } else if (functionName.equalsIgnoreCase("json_unquote")) {
            dealWithJsonUnquote(sqlNode, writer, context);
            return;
        } else if (functionName.equalsIgnoreCase("concat")) {
            getConcatFunctionByArgs(sqlNode, writer, context);
            return;
        } else if (functionName.equalsIgnoreCase("dateDiff")) {
            getDateDiffFunctionByArgs(sqlNode, writer, context);
            return;
        } else if (functionName.equalsIgnoreCase("timestamp") || functionName.equalsIgnoreCase("time")) {
            getTimestampAndTimeFunctionByArgs(sqlNode, writer, context);
            return;
        } else if (functionName.equalsIgnoreCase("log") && sqlNode.getSqlScalarFunctionCall()
            .getSqlFunctionArgs()
            .getSqlFunctionArgSqlNodeList()
            .getNodes()
            .size() == 1) {
            // log with exactly one argument becomes the natural logarithm ln. A two-argument log
            // falls through to the default branch unchanged. The size check reads the argument
            // list without a null test, so a log call must carry arguments.
            writer.append("ln");
        } else if (functionName.equalsIgnoreCase("log2") ||
            functionName.equalsIgnoreCase("log10")) {
            // log2 and log10 become log, and the base is added as a first argument further down.
            // For example, log2(x) is written as "log(2, x) ".
            writer.append("log");
        } else if (functionName.equalsIgnoreCase("time_format")) {
            // Either date_format or time_format is chosen from the first argument's flag, see
            // getFunctionNameByArgs.
            getFunctionNameByArgs(sqlNode, writer);
        } else if (functionName.equalsIgnoreCase("mid")) {
            writer.append("substr");
        } else if (functionName.equalsIgnoreCase("from_base64")) {
            // The renamed encoding calls get a second argument added after the user arguments. For
            // example, from_base64(s) becomes "decode(s, 'BASE64') ", and to_base64 becomes encode
            // in the same way.
            writer.append("decode");
        } else if (functionName.equalsIgnoreCase("to_base64")) {
            writer.append("encode");
        } else if (functionName.equalsIgnoreCase("from_utf8")) {
            // from_utf8(s) becomes "convert_from(s, 'UTF8') ", and to_utf8 becomes convert_to with
            // the same suffix.
            writer.append("convert_from");
        } else if (functionName.equalsIgnoreCase("to_utf8")) {
            writer.append("convert_to");
        } else {
            // Only the default branch puts a space between the name and "(". For example, rand,
            // renamed by functionConvert, comes out as "random () ".
            writer.append(functionName).writeSpace(1);
        }
        writer.append("(");
        // When the argument list is null, the log base prefix and the IF, BASE64 and UTF8 suffixes
        // are all skipped, and only "()" is written.
        if (sqlNode.getSqlScalarFunctionCall().getSqlFunctionArgs() != null) {
            List<SqlFunctionArg> sqlFunctionArgs = sqlNode.getSqlScalarFunctionCall()
                .getSqlFunctionArgs()
                .getSqlFunctionArgSqlNodeList()
                .getNodes();
            if (functionName.equalsIgnoreCase("log2")) {
                writer.append("2, ");
            } else if (functionName.equalsIgnoreCase("log10")) {
                writer.append("10, ");
            }
            for (int i = 0; i < sqlFunctionArgs.size(); i++) {
                sqlFunctionArgs.get(i).unparse(writer, context);
                // If it is not the last parameter, you need to add,
                if (i != sqlFunctionArgs.size() - 1) {
                    writer.append(",").writeSpace(1);
                }
            }
            // A two-argument IF, reported as one comma, gets an explicit third argument. IF(c, x)
            // becomes "IF (c, x, NULL) ".
            if (functionName.equalsIgnoreCase("IF") && sqlNode.getSqlScalarFunctionCall().getCommasNum() == 1) {
                writer.append(", NULL");
            }
            if (functionName.equalsIgnoreCase("from_base64") || functionName.equalsIgnoreCase("to_base64")) {
                writer.append(", 'BASE64'");
            }
            if (functionName.equalsIgnoreCase("from_utf8") || functionName.equalsIgnoreCase("to_utf8")) {
                writer.append(", 'UTF8'");
            }
        }
        writer.append(")").writeSpace(1);
    }

    /**
     * Converts json_unquote to jsonb_extract_path_text. When the single argument is itself a
     * json_extract call, the outer call takes over the inner call's arguments. So
     * json_unquote(json_extract(doc, path)) becomes jsonb_extract_path_text( doc::jsonb, path),
     * where each argument's text comes from its own unparser with the unquote flag set. At least
     * one argument is required, because index 0 is read.
     */
    private void dealWithJsonUnquote(SqlFunctionCall sqlNode, SqlWriter writer, UnParserContext context) {
        sqlNode.getSqlScalarFunctionCall().setScalarFunctionName("jsonb_extract_path_text");
        List<SqlFunctionArg> nodes = sqlNode.getSqlScalarFunctionCall().getSqlFunctionArgs().getSqlFunctionArgSqlNodeList().getNodes();
        if (nodes.get(0).getSqlFunctionCall() != null &&
                nodes.get(0).getSqlFunctionCall().getSqlScalarFunctionCall() != null &&
                nodes.get(0).getSqlFunctionCall().getSqlScalarFunctionCall().getScalarFunctionName().equalsIgnoreCase("json_extract")) {
            SqlFunctionArgs sqlFunctionArgs = nodes.get(0).getSqlFunctionCall().getSqlScalarFunctionCall().getSqlFunctionArgs();
            // This replaces the argument list on the outer node itself. nodes is then re-read so
            // that the loop below walks the inner call's arguments.
            sqlNode.getSqlScalarFunctionCall().setSqlFunctionArgs(sqlFunctionArgs);
            nodes = sqlNode.getSqlScalarFunctionCall().getSqlFunctionArgs().getSqlFunctionArgSqlNodeList().getNodes();
        }

        writer.append(sqlNode.getSqlScalarFunctionCall().getScalarFunctionName());
        writer.append("(").writeSpace(1);
        // With several arguments, only the first, the JSON document, gets the ::jsonb cast, and
        // the rest are comma-separated. A single argument is written with the flag set but with no
        // cast.
        if (nodes.size() > 1) {
            context.setJsonUnquoteCase(true);
            for (int i = 0; i < nodes.size(); i++) {
                nodes.get(i).unparse(writer, context);
                if (i == 0) {
                    writer.append("::jsonb, ");
                } else if (i != nodes.size() - 1) {
                    writer.append(", ");
                }
            }
            context.setJsonUnquoteCase(false);
        } else {
            context.setJsonUnquoteCase(true);
            nodes.get(0).unparse(writer, context);
            context.setJsonUnquoteCase(false);
        }
        writer.append(") ");
    }

    /**
     * Converts json_set(doc, path, value, ...) to "jsonb_set (doc::jsonb, path, value) ". The
     * document is written plainly with a jsonb cast. Every later argument is written with the
     * JsonCase and JsonSetCase flags set on the context, and both flags are cleared after each
     * argument.
     */
    private void dealWithJsonSet(SqlFunctionCall sqlNode, SqlWriter writer, UnParserContext context) {
        sqlNode.getSqlScalarFunctionCall().setScalarFunctionName("jsonb_set");
        writer.append(sqlNode.getSqlScalarFunctionCall().getScalarFunctionName()).writeSpace(1);
        SqlNodeList<SqlFunctionArg> sqlFunctionArgSqlNodeList =
                sqlNode.getSqlScalarFunctionCall().getSqlFunctionArgs().getSqlFunctionArgSqlNodeList();
        writer.append("(");
        for (int i = 0; i < sqlFunctionArgSqlNodeList.getNodes().size(); i++) {
            if (i == 0) {
                sqlFunctionArgSqlNodeList.getNodes().get(i).unparse(writer, context);
                writer.append("::jsonb");
            } else {
                context.setJsonCase(true);
                context.setJsonSetCase(true);
                sqlFunctionArgSqlNodeList.getNodes().get(i).unparse(writer, context);
                context.setJsonCase(false);
                context.setJsonSetCase(false);
            }
            if (i != sqlFunctionArgSqlNodeList.getNodes().size() - 1) {
                writer.append(", ");
            }
        }
        writer.append(") ");
    }

    /**
     * Rewrites the node in place before output, using the config stored on the writer under
     * "param.config.flag". Scalar names are checked against the name captured before any renaming,
     * so several of these checks never react to each other's renames.
     */
    public void functionConvert(SqlFunctionCall node, SqlWriter writer) {
        // config parse
        ConvertConfig config = writer.getConfig("param.config.flag");
        SqlScalarFunctionCall sqlScalarFunctionCall = node.getSqlScalarFunctionCall();
        if (sqlScalarFunctionCall != null) {
            String scalarFunctionName = sqlScalarFunctionCall.getScalarFunctionName();
            // uuid stays uuid only when table.function.uuid is "true", in any case. Under the
            // default "false", it becomes sys_guid.
            if (scalarFunctionName.equalsIgnoreCase("uuid")) {
                if (ConfigUtil.getConfigValue(config, "table.function.uuid", "false").equalsIgnoreCase("true")) {
                    sqlScalarFunctionCall.setScalarFunctionName("uuid");
                } else {
                    sqlScalarFunctionCall.setScalarFunctionName("sys_guid");
                }
            }
            if (scalarFunctionName.equalsIgnoreCase("curdate")) {
                sqlScalarFunctionCall.setScalarFunctionName("current_date");
            }
            if (scalarFunctionName.equalsIgnoreCase("rand")) {
                sqlScalarFunctionCall.setScalarFunctionName("random");
            }
            if (scalarFunctionName.equalsIgnoreCase("curtime")) {
                sqlScalarFunctionCall.setScalarFunctionName("current_time");
            }
            // For date_add, the second argument must exist and must be an expression whose chain
            // ends in an interval atom. That atom is tagged with the keyword date_add_interval. If
            // the second argument is not an expression, nothing changes.
            if (scalarFunctionName.equalsIgnoreCase("date_add") && sqlScalarFunctionCall
                .getSqlFunctionArgs()
                .getSqlFunctionArgSqlNodeList()
                .getNodes()
                .get(1).getSqlExpression() != null) {
                sqlScalarFunctionCall.getSqlFunctionArgs()
                    .getSqlFunctionArgSqlNodeList()
                    .getNodes()
                    .get(1).getSqlExpression()
                    .getSqlPredicateExpression()
                    .getSqlPredicate()
                    .getSqlExpressionAtomPredicate()
                    .getSqlExpressionAtom()
                    .getSqlIntervalExpressionAtom()
                    .setKeywords("date_add_interval");
            }
            // date_sub follows the same path as date_add and tags the interval atom with
            // date_sub_interval.
            if (scalarFunctionName.equalsIgnoreCase("date_sub") && sqlScalarFunctionCall
                .getSqlFunctionArgs()
                .getSqlFunctionArgSqlNodeList()
                .getNodes()
                .get(1).getSqlExpression() != null) {
                sqlScalarFunctionCall.getSqlFunctionArgs()
                    .getSqlFunctionArgSqlNodeList()
                    .getNodes()
                    .get(1).getSqlExpression()
                    .getSqlPredicateExpression()
                    .getSqlPredicate()
                    .getSqlExpressionAtomPredicate()
                    .getSqlExpressionAtom()
                    .getSqlIntervalExpressionAtom()
                    .setKeywords("date_sub_interval");
            }
        }
        // This runs for every node, but it only acts when a specific function call such as
        // convert, cast or try_cast is present.
        castFunctionConvert(node, config);

        if (node.getSqlUdfFunctionCall() != null) {
            // slice(inner, initPos, count) becomes concat_ws over count copies of the UDF call in
            // the first argument, one for each position. A copy of initPos is appended to the
            // inner call's arguments.
            if (node.getSqlUdfFunctionCall().getFullId().equalsIgnoreCase("slice")) {
                node.getSqlUdfFunctionCall().setFullId("concat_ws");
                SqlFunctionArg initPosArg = null;
                List<SqlFunctionArg> sqlFunctionArgs =
                    node.getSqlUdfFunctionCall().getSqlFunctionArgs().getSqlFunctionArgSqlNodeList().getNodes();
                try {
                    // This is a deep clone, so the appended argument is separate from the slot at
                    // index 1, which the loop below overwrites.
                    initPosArg = sqlFunctionArgs.get(1).deepClone();
                } catch (IOException | ClassNotFoundException e) {
                    throw new ConvertRuntimeException(e.getMessage());
                }
                sqlFunctionArgs.get(0)
                    .getSqlFunctionCall()
                    .getSqlUdfFunctionCall()
                    .getSqlFunctionArgs()
                    .getSqlFunctionArgSqlNodeList()
                    .addNode(initPosArg);

                // Both numbers are parsed before the loop replaces arguments 1 and 2 with calls,
                // because after that their constants are null.
                int initPos = Integer.parseInt(sqlFunctionArgs.get(1).getConstantUid());
                int numOfDigits = Integer.parseInt(sqlFunctionArgs.get(2).getConstantUid());
                // For each position from initPos + 1 to initPos + count - 1, a clone of the
                // extended inner call is made. Its argument at index 2 is set to that position,
                // and the clone is placed in slot j, with the slot's constant cleared. For
                // example, initPos 1 and count 3 set slots 1 and 2 to copies using positions 2 and
                // 3. The argument list must have at least count slots.
                for (int i = initPos + 1, j = 1; i < numOfDigits + initPos; i++, j++) {
                    try {
                        SqlFunctionCall newNode = sqlFunctionArgs.get(0).getSqlFunctionCall().deepClone();
                        newNode.getSqlUdfFunctionCall()
                            .getSqlFunctionArgs()
                            .getSqlFunctionArgSqlNodeList()
                            .getNodes()
                            .get(2).setConstantUid(String.valueOf(i));
                        sqlFunctionArgs.get(j).setSqlFunctionCall(newNode);
                        sqlFunctionArgs.get(j).setConstantUid(null);
                    } catch (IOException | ClassNotFoundException e) {
                        throw new ConvertRuntimeException(e.getMessage());
                    }
                }
            }

            SqlUdfFunctionCall sqlUdfFunctionCall = node.getSqlUdfFunctionCall();

            // split stays split unless table.function.split is set to something other than "true".
            // It then becomes split_part, and the bracket constant moves in as a third argument:
            // split(s, ',')[2] becomes split_part(s, ',', 2).
            if (sqlUdfFunctionCall.getFullId().equalsIgnoreCase("split")) {
                if (!ConfigUtil.getConfigValue(config, "table.function.split", "true").equalsIgnoreCase("true")) {
                    sqlUdfFunctionCall.setFullId("split_part");
                    if (sqlUdfFunctionCall.getConstant() != null) {
                        SqlFunctionArg sqlFunctionArg = new SqlFunctionArg();
                        sqlFunctionArg.setConstantUid(sqlUdfFunctionCall.getConstant());
                        sqlUdfFunctionCall.getSqlFunctionArgs()
                            .getSqlFunctionArgSqlNodeList()
                            .addNode(sqlFunctionArg);
                        sqlUdfFunctionCall.setConstant(null);
                    }
                }
            } else if (sqlUdfFunctionCall.getFullId().equalsIgnoreCase("PARSE_DATE")) {
                // PARSE_DATE(format, date) becomes TO_DATE(date, format). The format must be a
                // constant, and its %Y, %m and %d are rewritten, so '%Y-%m-%d' becomes
                // 'YYYY-MM-DD'. The new list holds only these two arguments, so any third argument
                // is dropped.
                sqlUdfFunctionCall.setFullId("TO_DATE");
                SqlNodeList<SqlFunctionArg> sqlFunctionArgSqlNodeList =
                    sqlUdfFunctionCall.getSqlFunctionArgs().getSqlFunctionArgSqlNodeList();
                SqlFunctionArg formatArg = sqlFunctionArgSqlNodeList.getNodes().get(0);
                SqlFunctionArg dateArg = sqlFunctionArgSqlNodeList.getNodes().get(1);
                sqlFunctionArgSqlNodeList = new SqlNodeList<>();
                sqlFunctionArgSqlNodeList.addNode(dateArg);
                formatArg.setConstantUid(
                    formatArg.getConstantUid().replace("%Y", "YYYY").replace("%m", "MM").replace("%d", "DD"));
                sqlFunctionArgSqlNodeList.addNode(formatArg);
                sqlUdfFunctionCall.getSqlFunctionArgs().setSqlFunctionArgSqlNodeList(sqlFunctionArgSqlNodeList);
            } else if (sqlUdfFunctionCall.getFullId().equalsIgnoreCase("FORMAT_DATE")) {
                // FORMAT_DATE(format, date) becomes DATE_FORMAT(date, format), and the constant
                // format has its double quotes turned into single quotes. As with PARSE_DATE, only
                // the first two arguments are kept.
                sqlUdfFunctionCall.setFullId("DATE_FORMAT");
                SqlNodeList<SqlFunctionArg> sqlFunctionArgSqlNodeList =
                    sqlUdfFunctionCall.getSqlFunctionArgs().getSqlFunctionArgSqlNodeList();
                SqlFunctionArg formatArg = sqlFunctionArgSqlNodeList.getNodes().get(0);
                SqlFunctionArg dateArg = sqlFunctionArgSqlNodeList.getNodes().get(1);
                sqlFunctionArgSqlNodeList = new SqlNodeList<>();
                sqlFunctionArgSqlNodeList.addNode(dateArg);
                formatArg.setConstantUid(
                    formatArg.getConstantUid().replace("\"", "'"));
                sqlFunctionArgSqlNodeList.addNode(formatArg);
                sqlUdfFunctionCall.getSqlFunctionArgs().setSqlFunctionArgSqlNodeList(sqlFunctionArgSqlNodeList);
            } else if (sqlUdfFunctionCall.getFullId().equalsIgnoreCase("APPROX_QUANTILES")) {
                // APPROX_QUANTILES(x, n)[k] becomes PERCENTILE_CONT(x, k/n), with the ratio
                // rounded half-up to two decimals. For example, n = 4 and k = 1 gives 0.25, and n
                // = 3 and k = 1 gives 0.33. Both values must parse as decimals, and an n of zero
                // makes BigDecimal.divide throw ArithmeticException. The constant is cleared so
                // that no bracket suffix is printed.
                sqlUdfFunctionCall.setFullId("PERCENTILE_CONT");
                SqlNodeList<SqlFunctionArg> sqlFunctionArgSqlNodeList =
                    sqlUdfFunctionCall.getSqlFunctionArgs().getSqlFunctionArgSqlNodeList();
                SqlFunctionArg splitCountArg = sqlFunctionArgSqlNodeList.getNodes().get(1);
                BigDecimal splitCount = new BigDecimal(splitCountArg.getConstantUid());
                BigDecimal offset = new BigDecimal(sqlUdfFunctionCall.getConstant());
                BigDecimal percentileCont = offset.divide(splitCount, 2, RoundingMode.HALF_UP);
                splitCountArg.setConstantUid(percentileCont.toPlainString());
                sqlUdfFunctionCall.setConstant(null);
            } else if (sqlUdfFunctionCall.getFullId().equalsIgnoreCase("REGEXP_CONTAINS")) {
                sqlUdfFunctionCall.setFullId("REGEXP_LIKE");
            } else if (sqlUdfFunctionCall.getFullId().equalsIgnoreCase("TO_HEX")) {
                sqlUdfFunctionCall.setFullId("HEX");
            }
        }
    }

    /**
     * convert calls are turned into cast with the AS keyword on the convert-data-type node. On the
     * cast-data-type node, try_cast is resolved by config first, and then some source type names
     * are mapped for cast.
     */
    private void castFunctionConvert(SqlFunctionCall node, ConvertConfig config) {
        SqlSpecificFunctionCall sqlSpecificFunctionCall = node.getSqlSpecificFunctionCall();
        if (sqlSpecificFunctionCall != null) {
            if (sqlSpecificFunctionCall.getSqlSpecificFunction().getSqlConvertDataTypeFunctionCall() != null) {
                SqlConvertDataTypeFunctionCall sqlConvertDataTypeFunctionCall =
                    sqlSpecificFunctionCall.getSqlSpecificFunction().getSqlConvertDataTypeFunctionCall();
                if (sqlConvertDataTypeFunctionCall.getFunctionName().equalsIgnoreCase("convert")) {
                    sqlConvertDataTypeFunctionCall.setFunctionName("cast");
                    sqlConvertDataTypeFunctionCall.setKeyWords("AS");
                }
            }
        }

        if (sqlSpecificFunctionCall != null) {
            if (sqlSpecificFunctionCall.getSqlSpecificFunction().getSqlCastDataTypeFunctionCall() != null) {
                SqlCastDataTypeFunctionCall sqlCastDataTypeFunctionCall =
                    sqlSpecificFunctionCall.getSqlSpecificFunction().getSqlCastDataTypeFunctionCall();
                if (sqlCastDataTypeFunctionCall.getFunctionName().equalsIgnoreCase("try_cast")) {
                    // try_cast is kept only when table.function.tryCast is "true". Under the
                    // default it becomes cast, so the type mapping below then applies to it too.
                    if (ConfigUtil.getConfigValue(config, "table.function.tryCast", "false")
                        .equalsIgnoreCase("true")) {
                        sqlCastDataTypeFunctionCall.setFunctionName("try_cast");
                    } else {
                        sqlCastDataTypeFunctionCall.setFunctionName("cast");
                    }
                }
                // The type mapping runs only for a node named cast, so a try_cast kept by config
                // keeps its original type name.
                if (sqlCastDataTypeFunctionCall.getFunctionName().equalsIgnoreCase("cast")) {
                    String convertTypeName = sqlCastDataTypeFunctionCall.getConvertedDataType();
                    // Type names are compared in lower case with Locale.ROOT, so DOUBLE, String
                    // and DateTime are all mapped. Any other type is left unchanged.
                    switch (convertTypeName.toLowerCase(Locale.ROOT)) {
                        case "double":
                            sqlCastDataTypeFunctionCall.setConvertedDataType("double precision");
                            break;
                        case "string":
                            sqlCastDataTypeFunctionCall.setConvertedDataType("varchar");
                            break;
                        case "datetime":
                            sqlCastDataTypeFunctionCall.setConvertedDataType("timestamp");
                            break;
                        default:
                            break;
                    }
                }
            }
        }
    }

    /**
     * Only the first argument decides the name, because the loop returns after one pass. It writes
     * date_format when that argument is flagged for date-format conversion and time_format
     * otherwise. With no arguments nothing is written, and the caller's "(" follows directly.
     */
    private void getFunctionNameByArgs(SqlFunctionCall sqlNode, SqlWriter writer) {
        List<SqlFunctionArg> sqlFunctionArgs = sqlNode.getSqlScalarFunctionCall()
            .getSqlFunctionArgs()
            .getSqlFunctionArgSqlNodeList()
            .getNodes();
        for (int i = 0; i < sqlFunctionArgs.size(); i++) {
            if (sqlFunctionArgs.get(i).isConvertDateFormat()) {
                writer.append("date_format");
            } else {
                writer.append("time_format");
            }
            return;
        }
    }

    /**
     * Writes concat with arguments separated by a comma and a space, and no space after the
     * closing parenthesis. A constant wrapped in double quotes is stored back on the node as
     * single-quoted, so concat(a, "x") becomes concat(a, 'x').
     */
    private void getConcatFunctionByArgs(SqlFunctionCall sqlNode, SqlWriter writer, UnParserContext context) {
        writer.append("concat(");
        List<SqlFunctionArg> sqlFunctionArgs = sqlNode.getSqlScalarFunctionCall()
                .getSqlFunctionArgs()
                .getSqlFunctionArgSqlNodeList()
                .getNodes();
        for (int i = 0; i < sqlFunctionArgs.size(); i++) {
            String constantUid = sqlFunctionArgs.get(i).getConstantUid();
            if (constantUid != null && constantUid.startsWith("\"") && constantUid.endsWith("\"")) {
                constantUid = QuoteUtils.addSingleQuote(QuoteUtils.removeDoubleQuote(constantUid));
            }
            sqlFunctionArgs.get(i).setConstantUid(constantUid);
            sqlFunctionArgs.get(i).unparse(writer, context);
            if (i != sqlFunctionArgs.size() - 1) {
                writer.append(",").writeSpace(1);
            }
        }
        writer.append(")");
    }

    /**
     * Writes dateDiff. Argument lists whose size is not three are passed through unchanged.
     */
    private void getDateDiffFunctionByArgs(SqlFunctionCall sqlNode, SqlWriter writer, UnParserContext context) {
        writer.append("dateDiff(");
        List<SqlFunctionArg> sqlFunctionArgs =
            sqlNode.getSqlScalarFunctionCall().getSqlFunctionArgs().getSqlFunctionArgSqlNodeList().getNodes();
        // The three-argument form (unit, start, end) is accepted only for the unit day, compared
        // without single quotes and ignoring case. It is written with the two dates swapped, so
        // DATEDIFF(day, a, b) becomes "dateDiff(b, a)". Any other unit raises a not-supported
        // error.
        if (sqlFunctionArgs.size() == 3) {
            // The unit is a constant ('day') or, written bare as SQL Server does (day), a column name.
            SqlFunctionArg unit = sqlFunctionArgs.get(0);
            if (QuoteUtils.removeSingleQuote(unit.getConstantUid() != null ? unit.getConstantUid()
                : unit.getFullColumnName()).equalsIgnoreCase("day")) {
                sqlFunctionArgs.get(2).unparse(writer, context);
                writer.append(",").writeSpace(1);
                sqlFunctionArgs.get(1).unparse(writer, context);
            } else {
                throw new ParserRuntimeException(
                        ParserExceptionDef.DSC_NOT_SUPPORT, "Other time or date type");
            }
        } else {
            for (int i = 0; i < sqlFunctionArgs.size(); i++) {
                sqlFunctionArgs.get(i).unparse(writer, context);
                if (i != sqlFunctionArgs.size() - 1) {
                    writer.append(",").writeSpace(1);
                }
            }
        }
        writer.append(")");
    }

    /**
     * Writes timestamp or time calls as casts instead of calls, choosing the form by the number of
     * arguments.
     */
    private void getTimestampAndTimeFunctionByArgs(SqlFunctionCall sqlNode, SqlWriter writer,
            UnParserContext context) {
        List<SqlFunctionArg> sqlFunctionArgs =
                sqlNode.getSqlScalarFunctionCall().getSqlFunctionArgs().getSqlFunctionArgSqlNodeList().getNodes();
        // timestamp(x, t) adds the time t to x, giving (x::timestamp + t::interval).
        if (sqlFunctionArgs.size() == 2) {
            writer.append("(");
            sqlFunctionArgs.get(0).unparse(writer, context);
            writer.append("::timestamp + ");
            sqlFunctionArgs.get(1).unparse(writer, context);
            writer.append("::interval)");
            return;
        }
        // Any other argument count writes the arguments comma-separated and appends a cast to the
        // function's own name, with no parentheses added. For example, timestamp(x) becomes
        // "x::timestamp" and TIME(x) becomes "x::TIME".
        for (int i = 0; i < sqlFunctionArgs.size(); i++) {
            sqlFunctionArgs.get(i).unparse(writer, context);
            if (i != sqlFunctionArgs.size() - 1) {
                writer.append(",").writeSpace(1);
            }
        }
        writer.append("::").append(sqlNode.getSqlScalarFunctionCall().getScalarFunctionName());
    }
}
