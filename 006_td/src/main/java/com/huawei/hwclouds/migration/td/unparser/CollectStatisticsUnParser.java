package com.huawei.hwclouds.migration.td.unparser;

import com.huawei.hwclouds.migration.td.UnParser;
import com.huawei.hwclouds.migration.td.UnParserAnnotation;
import com.huawei.hwclouds.migration.td.UnParserContext;
import com.huawei.hwclouds.migration.td.nodes.CollectStatistics;
import com.huawei.hwclouds.migration.td.nodes.StatsTargetSpec;
import com.huawei.hwclouds.migration.td.util.SqlDialect;
import com.huawei.hwclouds.migration.td.util.SqlString;
import com.huawei.hwclouds.migration.td.writer.SqlWriter;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * CollectStatisticsUnparser
 *
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = CollectStatistics.class)
public class CollectStatisticsUnParser implements UnParser<CollectStatistics> {

    /**
     * Multiple targets are wrapped in one parenthesised list, which is then flattened; text
     * written before this statement is kept as it is.
     */
    @Override
    public void unParse(CollectStatistics sqlNode, SqlWriter writer, UnParserContext context) {
        String before = writer.toSqlString().toString();
        writer.append("ANALYZE ");
        sqlNode.getCollectionSource().unParse(writer, context);
        if (!sqlNode.getStatsTargetSpecSqlNodeList().getNodes().isEmpty()) {
            List<StatsTargetSpec> nodes = sqlNode.getStatsTargetSpecSqlNodeList().getNodes();
            if (nodes.size() > 1) {
                writer.append("( ");
                for (int i = 0; i < nodes.size(); i++) {
                    StatsTargetSpec node = nodes.get(i);
                    node.unParse(writer, context);
                    if (i < nodes.size() - 1) {
                        writer.append(", ");
                    }
                }
                writer.append(" )");
                // The writer is cleared and refilled with the earlier text and this statement
                // flattened.
                SqlString sqlString = writer.toSqlString();
                String s = flattenNestedParentheses(sqlString.toString().substring(before.length()));
                writer.clear();
                writer.append(before + s);
            } else {
                nodes.get(0).unParse(writer, context);
            }
        }
    }

    /**
     * 展平嵌套的括号
     *
     * @param input 输入字符串
     * @return 展平后的字符串
     */
    public static String flattenNestedParentheses(String input) {
        // 正则表达式匹配模式
        String pattern = "(ANALYZE\\s+[^(]+?\\s*\\()(.*)\\)";
        Pattern compiledPattern = Pattern.compile(pattern);

        // 使用匹配器来匹配字符串
        Matcher matcher = compiledPattern.matcher(input);

        // matches() requires the whole string to fit, from ANALYZE and the table (which may be
        // TEMPORARY or qualified) to a final ")"; otherwise input is returned unchanged. Example:
        // "ANALYZE s.t ( (a), (b) )" becomes "ANALYZE s.t (a, b)".
        if (matcher.matches()) {
            // 提取匹配的组
            String prefix = matcher.group(1);  // ANALYZE TABLE (
            String content = matcher.group(2); // 中间内容

            // 移除中间内容中的所有括号
            content = content.replaceAll("[()]", "");

            // 处理多余的空格
            content = content.replaceAll("\\s+", " ").trim();

            // 构建输出字符串
            return prefix + content + ")";
        } else {
            // 如果不匹配，返回原字符串
            return input;
        }
    }

}
