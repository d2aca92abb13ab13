/*
 * Registers, through the annotation, the DWS-dialect unparser for SqlFlush nodes, which writes no
 * SQL and rejects every node by logging entry and throwing ParserRuntimeException.
 */
package com.huawei.hwclouds.scs.dws.unparser;

import com.huawei.hwclouds.scs.sql.UnParser;
import com.huawei.hwclouds.scs.sql.UnParserAnnotation;
import com.huawei.hwclouds.scs.sql.UnParserContext;
import com.huawei.hwclouds.scs.sql.nodes.SqlFlush;
import com.huawei.hwclouds.migration.common.util.ParserRuntimeException;
import com.huawei.hwclouds.scs.sql.util.SqlDialect;
import com.huawei.hwclouds.scs.sql.writer.SqlWriter;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * SqlFlush 实现unparser
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlnode = SqlFlush.class)
public class SqlFlushUnParser implements UnParser<SqlFlush> {

    /**
     * Log messages go under the SqlFlush class name, not this unparser's.
     */
    private static final Logger LOGGER = LoggerFactory.getLogger(SqlFlush.class);

    @Override
    public void unparse(SqlFlush sqlFlush, SqlWriter writer, UnParserContext context) {
        LOGGER.info("SqlFlush enter");
        // Nothing reaches the writer before this throw, so callers get the exception with no FLUSH
        // text emitted.
        throw new ParserRuntimeException("Not supported");
    }
}
