/*
 * Rewrites a JSON extract call whose arguments are an object and a path string into nested
 * jsonb_extract_path and json_array_element calls. getNewFunction renders the arguments and splits
 * off the object and the path. It then walks the path's dot-separated steps and grows the output
 * expression one step at a time. getValuesOfArray splits a step such as b[2] into its key and its
 * index.
 */
package com.huawei.hwclouds.scs.dws.util;

import com.huawei.hwclouds.scs.sql.UnParserContext;
import com.huawei.hwclouds.scs.sql.nodes.SqlFunctionArgs;
import com.huawei.hwclouds.scs.sql.nodes.SqlFunctionCall;
import com.huawei.hwclouds.scs.sql.util.QuoteUtils;
import com.huawei.hwclouds.scs.sql.writer.SqlWriter;

import java.util.ArrayList;
import java.util.List;

public class JsonFunctionUtil {
    /**
     * 获取新的Function
     * @param sqlNode 原始函数
     * @param writer  写
     * @param context 上下文
     * @return string
     */
    public static String getNewFunction(SqlFunctionCall sqlNode, SqlWriter writer, UnParserContext context) {
        StringBuilder newFunctionSql = new StringBuilder();
        SqlFunctionArgs sqlFunctionArgs = null;
        // Arguments come from the scalar call, or from the UDF call when one is present, which
        // then takes precedence; with neither, an empty string is returned.
        if (sqlNode.getSqlScalarFunctionCall() != null) {
            sqlFunctionArgs = sqlNode.getSqlScalarFunctionCall().getSqlFunctionArgs();
        }
        if (sqlNode.getSqlUdfFunctionCall() != null) {
            sqlFunctionArgs = sqlNode.getSqlUdfFunctionCall().getSqlFunctionArgs();
        }
        if (sqlFunctionArgs != null) {
            SqlWriter emptyWriter = writer.cloneEmpty();
            for (int i = 0; i < sqlFunctionArgs.getSqlFunctionArgSqlNodeList().getNodes().size(); i++) {
                sqlFunctionArgs.getSqlFunctionArgSqlNodeList().getNodes().get(i)
                        .unparse(emptyWriter, context);
                if (i != sqlFunctionArgs.getSqlFunctionArgSqlNodeList().getNodes().size() - 1) {
                    emptyWriter.append(",").writeSpace(1);
                }
            }
            // The text with all whitespace removed decides the path's quote style. If a comma is
            // directly followed by a single quote, spaces before that quote are removed; otherwise
            // a comma, spaces and a double quote become ",'". Either way both styles split on the
            // same separator.
            String sql = emptyWriter.toSqlString().getSql().replaceAll("\\s", "");
            if (sql.contains(",'")) {
                sql = emptyWriter.toSqlString().getSql().replaceAll(",\\s*'", ",'");
            } else {
                sql = emptyWriter.toSqlString().getSql().replaceAll(",\\s*\"", ",'");
            }
            // The first piece is the object expression and the second is the path with every quote
            // removed, so the path is read from the second argument.
            String[] args = sql.split(",'");
            String obj = args[0];

            String path = QuoteUtils.removeAllQuote(args[1].trim());
            // A step counts as an array access when it is a key of letters, digits, $, _ or -,
            // followed by optional spaces and a bracketed number, such as items[0].
            String regex = "[a-zA-Z0-9$_-]+\\s*\\[[0-9]+]";
            // 按.拆分路径，普通属性拼入jsonb_extract_path，带数组下标的属性包装为json_array_element
            String[] parts = path.split("\\.");
            newFunctionSql = new StringBuilder(obj);
            // Trace for object col and path $.a.b[2], with keys quoted by addSingleQuote. The step
            // $ adds nothing, a gives jsonb_extract_path(col::jsonb,'a'), and b[2] inserts 'b'
            // into that call and wraps it, giving
            // json_array_element(jsonb_extract_path(col::jsonb,'a','b'),2).
            for (int i = 0; i < parts.length; i++) {
                boolean matches = parts[i].trim().matches(regex);
                // Only the first step can index the object directly, as $[0] giving
                // json_array_element(col,0); a plain first step such as $ is dropped.
                if (i == 0) {
                    if (matches) {
                        String index = getValuesOfArray(parts[i]).get(1);
                        newFunctionSql = new StringBuilder(
                            "json_array_element(" + newFunctionSql + "," + index + ")");
                    }
                } else {
                    String arg = parts[i].trim();
                    if (matches) {
                        List<String> list = getValuesOfArray(arg);
                        // When the expression so far is a jsonb_extract_path call, the key goes
                        // before its last ')', so one call collects consecutive keys. After a
                        // json_array_element wrap, the next key starts a new jsonb_extract_path
                        // around it.
                        if (newFunctionSql.toString().startsWith("jsonb_extract_path")) {
                            int index = newFunctionSql.lastIndexOf(")");
                            String s = newFunctionSql.substring(0, index) + "," + QuoteUtils.addSingleQuote(list.get(0))
                                    + ")";
                            newFunctionSql = new StringBuilder("json_array_element(" + s + "," + list.get(1) + ")");
                        } else {
                            // The object is cast to jsonb, as in the plain-key branch below.
                            String s = "jsonb_extract_path(" + newFunctionSql + "::jsonb," +
                                    QuoteUtils.addSingleQuote(list.get(0)) + ")";
                            newFunctionSql = new StringBuilder("json_array_element(" + s + "," + list.get(1) + ")");
                        }
                    } else {
                        if (newFunctionSql.toString().startsWith("jsonb_extract_path")) {
                            int index = newFunctionSql.lastIndexOf(")");
                            newFunctionSql = new StringBuilder(newFunctionSql.substring(0, index) + "," +
                                    QuoteUtils.addSingleQuote(arg) + ")");
                        } else {
                            newFunctionSql = new StringBuilder(
                                "jsonb_extract_path(" + newFunctionSql + "::jsonb," + QuoteUtils.addSingleQuote(arg)
                                    + ")");
                        }
                    }
                }
            }
        }
        return newFunctionSql.toString();
    }

    /**
     * Splits a step at its last '[' and last ']' into the key before the bracket and the text
     * between them; b[2] gives [b, 2].
     */
    private static List<String> getValuesOfArray(String arg) {
        List<String> result = new ArrayList<>();
        int left = arg.lastIndexOf("[");
        int right = arg.lastIndexOf("]");
        String index = arg.substring(left + 1, right);
        String name = arg.substring(0, left);
        result.add(name);
        result.add(index);
        return result;
    }
}
