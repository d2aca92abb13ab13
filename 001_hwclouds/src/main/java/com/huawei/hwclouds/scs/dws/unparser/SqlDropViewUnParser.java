/*
 * Writes DROP VIEW [IF EXISTS] v1, v2 [dropType] for DWS and ends the statement. View names and
 * the drop type are appended as plain strings, without quoting changes.
 */
package com.huawei.hwclouds.scs.dws.unparser;

import com.huawei.hwclouds.scs.sql.UnParser;
import com.huawei.hwclouds.scs.sql.UnParserAnnotation;
import com.huawei.hwclouds.scs.sql.UnParserContext;
import com.huawei.hwclouds.scs.sql.nodes.SqlDropView;
import com.huawei.hwclouds.scs.sql.util.SqlDialect;
import com.huawei.hwclouds.scs.sql.writer.SqlWriter;

/**
 * DROP VIEW 解析
 *
 */
@UnParserAnnotation(sqlnode = SqlDropView.class, dialect = SqlDialect.DWS)
public class SqlDropViewUnParser implements UnParser<SqlDropView> {
    @Override
    public void unparse(SqlDropView sqlDropView, SqlWriter writer, UnParserContext context) {
        writer.append("DROP").writeSpace(1).append("VIEW").writeSpace(1);
        if (sqlDropView.isIfExists()) {
            writer.append("IF").writeSpace(1).append("EXISTS").writeSpace(1);
        }
        if (sqlDropView.getViewNames() != null) {
            // Names are separated by a comma and a space, with nothing after the last name.
            for (int i = 0; i < sqlDropView.getViewNames().size(); i++) {
                writer.append(sqlDropView.getViewNames().get(i));
                if (i != sqlDropView.getViewNames().size() - 1) {
                    writer.append(",").writeSpace(1);
                }
            }
        }
        // The drop type text, for example CASCADE, is preceded by one space so it follows the last
        // view name directly.
        if (sqlDropView.getDropType() != null) {
            writer.writeSpace(1).append(sqlDropView.getDropType());
        }
        writer.sqlEnd();
    }
}
