/*
 * Writes a HAVING clause. Under the havingAddGroupBy setting, which defaults to true, it may first
 * write a positional GROUP BY built from the select list, or use WHERE in place of HAVING. Each
 * select element is unparsed into an empty clone of the writer, so its text can be tested against
 * an aggregate-call pattern apart from the main output. The condition is written last, after
 * whichever keyword was chosen.
 */
package com.huawei.hwclouds.scs.dws.unparser;

import com.huawei.hwclouds.scs.sql.UnParser;
import com.huawei.hwclouds.scs.sql.UnParserAnnotation;
import com.huawei.hwclouds.scs.sql.UnParserContext;
import com.huawei.hwclouds.scs.sql.config.ConvertConfig;
import com.huawei.hwclouds.scs.sql.nodes.SqlHavingClause;
import com.huawei.hwclouds.scs.sql.util.ConfigUtil;
import com.huawei.hwclouds.scs.sql.util.SqlDialect;
import com.huawei.hwclouds.scs.sql.writer.SqlWriter;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

@UnParserAnnotation(dialect = SqlDialect.DWS, sqlnode = SqlHavingClause.class)
public class SqlHavingClauseUnParser implements UnParser<SqlHavingClause> {
    @Override
    public void unparse(SqlHavingClause sqlHavingClause, SqlWriter writer, UnParserContext context) {
        ConvertConfig config = writer.getConfig("param.config.flag");
        if (ConfigUtil.getConfigValue(config, "table.database.havingAddGroupBy", "true").equalsIgnoreCase("true")) {
            // When the clause is flagged as having a star, its condition goes after WHERE in place
            // of HAVING, and no GROUP BY is added.
            if (sqlHavingClause.isIfHaveStar()) {
                writer.newLine().append("WHERE").writeSpace(1);
            } else {
                // GROUP BY is written only when a condition and a select list are present and the
                // select list holds at least one column that is not an aggregate call.
                // Otherwise just HAVING follows.
                if (sqlHavingClause.getCondition() != null && sqlHavingClause.getSelectElementSqlNodeList() != null) {
                    // Group by the positions of all selected columns that are not aggregate calls
                    List<Integer> groupByList = new ArrayList<>();
                    for (int i = 0; i < sqlHavingClause.getSelectElementSqlNodeList().getNodes().size(); i++) {
                        SqlWriter sqlWriter = writer.cloneEmpty();
                        sqlHavingClause.getSelectElementSqlNodeList().getNodes().get(i)
                                .unparse(sqlWriter, context);
                        String sql = sqlWriter.toSqlString().getSql();
                        // Matches text holding sum, count, max, min or avg, in any case, followed
                        // by optional whitespace and an opening parenthesis. The leading class
                        // matches any character, so the call may appear anywhere: "total + SUM(x)"
                        // matches, while "amount" does not.
                        String reg = "[\\S+\\s+]*(sum|count|max|min|avg)\\s*\\(.*";
                        Pattern pattern = Pattern.compile(reg, Pattern.CASE_INSENSITIVE);
                        if (!pattern.matcher(sql).matches()) {
                            // Positions are 1-based, so a select list a, SUM(b), c yields GROUP BY
                            // 1, 3.
                            groupByList.add(i+1);
                        }
                    }

                    // If every element is an aggregate call, no GROUP BY line is written.
                    if (!groupByList.isEmpty()) {
                        writer.newLine().append("GROUP BY").writeSpace(1);
                    }
                    for (int i = 0; i < groupByList.size(); i++){
                        writer.append(String.valueOf(groupByList.get(i)));
                        if (i != groupByList.size() - 1) {
                            writer.append(",").writeSpace(1);
                        }
                    }
                }

                writer.newLine().append("HAVING").writeSpace(1);
            }
        } else {
            writer.newLine().append("HAVING").writeSpace(1);
        }

        sqlHavingClause.getCondition().unparse(writer, context);
    }
}
