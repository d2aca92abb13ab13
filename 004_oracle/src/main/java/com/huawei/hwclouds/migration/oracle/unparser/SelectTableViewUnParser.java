/*
 * Picks one of two source forms and then appends the alias as a raw string.
 */
package com.huawei.hwclouds.migration.oracle.unparser;

import com.huawei.hwclouds.migration.oracle.UnParser;
import com.huawei.hwclouds.migration.oracle.UnParserAnnotation;
import com.huawei.hwclouds.migration.oracle.UnParserContext;
import com.huawei.hwclouds.migration.oracle.model.SelectTableView;
import com.huawei.hwclouds.migration.oracle.util.SqlDialect;
import com.huawei.hwclouds.migration.oracle.writer.SqlWriter;

/**
 * Writes the source of MERGE ... USING: a table or a bracketed query, then its alias.
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = SelectTableView.class)
public class SelectTableViewUnParser implements UnParser<SelectTableView> {
    @Override
    public void unParse(SelectTableView sqlNode, SqlWriter writer, UnParserContext context) {
        // A set table name wins; otherwise the query branch relies on the select statement being
        // set.
        if (sqlNode.getTableName() != null) {
            sqlNode.getTableName().unParse(writer, context);
        } else {
            // A query used as a source must sit in brackets, e.g. (SELECT ...) s.
            writer.append("(");
            sqlNode.getSelectStatement().unParse(writer, context);
            writer.append(")");
        }
        // With no alias, nothing trails the source, not even a space.
        if (sqlNode.getTableAlias() != null) {
            writer.writeSpace(1).append(sqlNode.getTableAlias());
        }
    }
}
