/*
 * Writes a grouping element in one of four shapes, checked in this order: a GROUPING SETS list
 * whose members are grouping elements unparsed recursively, an upper-cased group-by type followed
 * by its items in parentheses, an empty pair of parentheses, or a bare list of items. Item lists
 * are handed to ColumnUtil.fullGroupByArgs together with the element's select list and this
 * unparser.
 */
package com.huawei.hwclouds.scs.dws.unparser;

import com.huawei.hwclouds.scs.dws.util.ColumnUtil;
import com.huawei.hwclouds.scs.sql.UnParser;
import com.huawei.hwclouds.scs.sql.UnParserAnnotation;
import com.huawei.hwclouds.scs.sql.UnParserContext;
import com.huawei.hwclouds.scs.sql.nodes.SqlGroupByItem;
import com.huawei.hwclouds.scs.sql.nodes.SqlGroupingElement;
import com.huawei.hwclouds.scs.sql.nodes.SqlNodeList;
import com.huawei.hwclouds.scs.sql.nodes.SqlSelectElement;
import com.huawei.hwclouds.scs.sql.util.SqlDialect;
import com.huawei.hwclouds.scs.sql.writer.SqlWriter;

import java.util.List;
import java.util.Locale;
import java.util.Objects;

@UnParserAnnotation(dialect = SqlDialect.DWS, sqlnode = SqlGroupingElement.class)
public class SqlGroupingElementUnParser implements UnParser<SqlGroupingElement> {
    @Override
    public void unparse(SqlGroupingElement sqlGroupingElement, SqlWriter writer, UnParserContext context) {
        if (sqlGroupingElement.isGroupingSets()) {
            writer.append("GROUPING SETS( ");
            List<SqlGroupingElement> sqlGroupingElements = sqlGroupingElement.getSqlGroupingElements().getNodes();
            for (int i = 0; i < sqlGroupingElements.size(); i++) {
                sqlGroupingElements.get(i).unparse(writer, context);
                // The separator is skipped after the last member, so three members give a, b, c
                // with no trailing comma; an empty list writes just GROUPING SETS( ) .
                if (i != sqlGroupingElements.size() - 1) {
                    writer.append(", ");
                }
            }
            writer.append(") ");
        } else if (Objects.nonNull(sqlGroupingElement.getGroupByType())) {
            // Locale.ROOT keeps the upper-cased keyword the same whatever the default locale is.
            writer.append(sqlGroupingElement.getGroupByType().toUpperCase(Locale.ROOT)).append("( ");
            getGroupByItem(sqlGroupingElement, writer, context);
            writer.append(") ");
        } else if (sqlGroupingElement.isBrackets()) {
            writer.append("() ");
        } else {
            getGroupByItem(sqlGroupingElement, writer, context);
        }
    }

    /**
     * Used by both the keyword-wrapped branch and the bare branch.
     */
    private void getGroupByItem(SqlGroupingElement sqlGroupingElement, SqlWriter writer, UnParserContext context) {
        List<SqlGroupByItem> sqlGroupByItems = sqlGroupingElement.getSqlGroupByItems().getNodes();
        SqlNodeList<SqlSelectElement> selectElementSqlNodeList = sqlGroupingElement.getSelectElementSqlNodeList();
        ColumnUtil.fullGroupByArgs(selectElementSqlNodeList, sqlGroupByItems, writer, context, this);
    }
}
