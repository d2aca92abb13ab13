/*
 * Registers a DWS-dialect unparser for the insert-method table option; it is flagged Unsupported
 * and its unparse writes nothing for the node.
 */
package com.huawei.hwclouds.scs.dws.unparser;

import com.huawei.hwclouds.scs.sql.UnParser;
import com.huawei.hwclouds.scs.sql.UnParserAnnotation;
import com.huawei.hwclouds.scs.sql.UnParserContext;
import com.huawei.hwclouds.scs.sql.nodes.SqlTableOptionInsertMethod;
import com.huawei.hwclouds.scs.sql.util.SqlDialect;
import com.huawei.hwclouds.scs.sql.writer.SqlWriter;

/**
 * The dialect and sqlnode pair binds this class to SqlTableOptionInsertMethod nodes when DWS SQL
 * is written.
 */
@UnParserAnnotation(dialect = SqlDialect.DWS,
        sqlnode = SqlTableOptionInsertMethod.class,
        Unsupported = true)
public class SqlTableOptionInsertMethodUnParser implements UnParser<SqlTableOptionInsertMethod> {
    /**
     * Leaves the writer and context untouched, so no text or spacing for the option comes from
     * here.
     */
    @Override
    public void unparse(SqlTableOptionInsertMethod sqlNode, SqlWriter writer, UnParserContext context) {

    }
}
