/*
 * Registers a DWS unparser for the table lock action whose unparse writes nothing, so lock clauses
 * are left out of the converted statement.
 */
package com.huawei.hwclouds.scs.dws.unparser;

import com.huawei.hwclouds.scs.sql.UnParser;
import com.huawei.hwclouds.scs.sql.UnParserAnnotation;
import com.huawei.hwclouds.scs.sql.UnParserContext;
import com.huawei.hwclouds.scs.sql.nodes.SqlAlterTableLockAction;
import com.huawei.hwclouds.scs.sql.util.SqlDialect;
import com.huawei.hwclouds.scs.sql.writer.SqlWriter;

@UnParserAnnotation(dialect = SqlDialect.DWS,sqlnode = SqlAlterTableLockAction.class)
public class SqlAlterTableLockActionUnParser implements UnParser<SqlAlterTableLockAction> {

    /**
     * No space or text is appended.
     */
    @Override
    public void unparse(SqlAlterTableLockAction sqlNode, SqlWriter writer, UnParserContext context) {
    }
}
