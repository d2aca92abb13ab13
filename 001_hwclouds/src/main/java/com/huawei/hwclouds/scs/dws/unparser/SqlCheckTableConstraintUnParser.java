/*
 * Rejects every check-table-constraint node for the DWS dialect by throwing
 * ParserRuntimeException.
 */
package com.huawei.hwclouds.scs.dws.unparser;

import com.huawei.hwclouds.scs.sql.UnParser;
import com.huawei.hwclouds.scs.sql.UnParserAnnotation;
import com.huawei.hwclouds.scs.sql.UnParserContext;
import com.huawei.hwclouds.scs.sql.nodes.SqlCheckTableConstraint;
import com.huawei.hwclouds.migration.common.util.ParserRuntimeException;
import com.huawei.hwclouds.scs.sql.util.SqlDialect;
import com.huawei.hwclouds.scs.sql.writer.SqlWriter;

@UnParserAnnotation(dialect = SqlDialect.DWS, sqlnode = SqlCheckTableConstraint.class)
public class SqlCheckTableConstraintUnParser implements UnParser<SqlCheckTableConstraint> {

    @Override
    public void unparse(SqlCheckTableConstraint sqlNode, SqlWriter writer, UnParserContext context) {
        // Nothing is written before the throw, so the writer gets no partial output from this
        // node.
        throw new ParserRuntimeException("Not supported");
    }
}
