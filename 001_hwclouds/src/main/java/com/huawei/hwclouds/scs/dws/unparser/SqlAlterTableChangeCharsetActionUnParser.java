/*
 * Registers a DWS unparser for the change-charset action whose body writes nothing, so this action
 * adds no text to the converted statement.
 */
package com.huawei.hwclouds.scs.dws.unparser;

import com.huawei.hwclouds.scs.sql.UnParser;
import com.huawei.hwclouds.scs.sql.UnParserAnnotation;
import com.huawei.hwclouds.scs.sql.UnParserContext;
import com.huawei.hwclouds.scs.sql.nodes.SqlAlterTableChangeCharsetAction;
import com.huawei.hwclouds.scs.sql.util.SqlDialect;
import com.huawei.hwclouds.scs.sql.writer.SqlWriter;

@UnParserAnnotation(dialect = SqlDialect.DWS,sqlnode = SqlAlterTableChangeCharsetAction.class)
public class SqlAlterTableChangeCharsetActionUnParser implements UnParser<SqlAlterTableChangeCharsetAction> {

    /**
     * Neither the node nor the writer is touched.
     */
    @Override
    public void unparse(SqlAlterTableChangeCharsetAction sqlNode, SqlWriter writer, UnParserContext context) {
    }
}
