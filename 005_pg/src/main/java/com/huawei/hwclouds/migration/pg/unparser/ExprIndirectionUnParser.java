/*
 * Writes an operand that may be followed by indirection: a column or parameter name, a
 * parenthesized subselect or a parenthesized expression, then each indirection element in order.
 * Names found in the configured keyword list are written lower-cased and wrapped in backticks.
 */
package com.huawei.hwclouds.migration.pg.unparser;

import com.huawei.hwclouds.migration.pg.UnParser;
import com.huawei.hwclouds.migration.pg.UnParserAnnotation;
import com.huawei.hwclouds.migration.pg.UnParserContext;
import com.huawei.hwclouds.migration.pg.nodes.ExprIndirection;
import com.huawei.hwclouds.migration.pg.nodes.IndirectionEl;
import com.huawei.hwclouds.migration.pg.util.ConfigUtil;
import com.huawei.hwclouds.migration.pg.util.SqlDialect;
import com.huawei.hwclouds.migration.pg.writer.SqlWriter;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = ExprIndirection.class)
public class ExprIndirectionUnParser implements UnParser<ExprIndirection> {

    @Override
    public void unParse(ExprIndirection sqlNode, SqlWriter writer, UnParserContext context) {
        if (sqlNode.getColIdOrParam() != null) {
            // 处理包含多个单引号的时间表达式
            if (context.getFuncName() != null && (context.getFuncName().equalsIgnoreCase("to_char"))) {
                if (sqlNode.getColIdOrParam().contains("YYYY-MM-DD")) {
                    sqlNode.setColIdOrParam(sqlNode.getColIdOrParam().replace("''", "'"));
                }
            }
            // 输出表名或者列名需要支持添加转义字符
            String configValue = ConfigUtil.getConfigValue(writer.getConfig("param.config.flag"),
                    "table.output.column.keyword", "");
            // The setting table.output.column.keyword is a comma-separated list, read from the
            // writer's param.config.flag config and compared exactly, with no trimming.
            List<String> keyWordList = Arrays.asList(configValue.split(","));
            // The match uses the lower-cased name, so with order in the list, Order is written as
            // `order` followed by a space.
            if (keyWordList.contains(sqlNode.getColIdOrParam().toLowerCase(Locale.ROOT))) {
                // 查找到关键词,需要在目标关键词上添加`,进行标识
                writer.append("`").append(sqlNode.getColIdOrParam().toLowerCase(Locale.ROOT)).append("`")
                        .writeSpace();
            } else {
                writer.append(sqlNode.getColIdOrParam()).writeSpace();
            }
        } else if (sqlNode.getSelectWithParens() != null) {
            sqlNode.getSelectWithParens().unParse(writer, context);
        } else if (sqlNode.getExpression() != null) {
            // The expression head is wrapped as "( expr ) ".
            writer.append("( ");
            sqlNode.getExpression().unParse(writer, context);
            writer.append(") ");
        }
        if (sqlNode.getIndirection() != null) {
            // indirectionElList
            for (int i = 0; i < sqlNode.getIndirection().getIndirectionElSqlNodeList().getNodes().size(); i++) {
                // Each element is written right after the head and emits its own punctuation, such
                // as a field dot or a subscript.
                IndirectionEl indirectionEl = sqlNode.getIndirection().getIndirectionElSqlNodeList().getNodes().get(i);
                indirectionEl.unParse(writer, context);
            }

        }
    }

}
