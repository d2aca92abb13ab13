/*
 * Registers a DWS unparser for the change-default-charset action; its unparse body is empty, so
 * the action produces no output text.
 */
package com.huawei.hwclouds.scs.dws.unparser;

import com.huawei.hwclouds.scs.sql.UnParser;
import com.huawei.hwclouds.scs.sql.UnParserAnnotation;
import com.huawei.hwclouds.scs.sql.UnParserContext;
import com.huawei.hwclouds.scs.sql.nodes.SqlAlterTableChangeDefaultCharsetAction;
import com.huawei.hwclouds.scs.sql.util.SqlDialect;
import com.huawei.hwclouds.scs.sql.writer.SqlWriter;

@UnParserAnnotation(dialect = SqlDialect.DWS,sqlnode = SqlAlterTableChangeDefaultCharsetAction.class)
public class SqlAlterTableChangeDefaultCharsetActionUnParser implements UnParser<SqlAlterTableChangeDefaultCharsetAction> {

    /**
     * Leaves the writer untouched, so the surrounding actions are written as if this one were
     * absent.
     */
    @Override
    public void unparse(SqlAlterTableChangeDefaultCharsetAction sqlNode, SqlWriter writer, UnParserContext context) {
    }
}
