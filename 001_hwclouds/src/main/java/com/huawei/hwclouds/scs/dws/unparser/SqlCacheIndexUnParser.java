/*
 * Rejects every cache-index statement for the DWS dialect: it logs an entry and then throws
 * ParserRuntimeException, writing nothing.
 */
package com.huawei.hwclouds.scs.dws.unparser;

import com.huawei.hwclouds.scs.sql.UnParser;
import com.huawei.hwclouds.scs.sql.UnParserAnnotation;
import com.huawei.hwclouds.scs.sql.UnParserContext;
import com.huawei.hwclouds.scs.sql.nodes.SqlCacheIndex;
import com.huawei.hwclouds.migration.common.util.ParserRuntimeException;
import com.huawei.hwclouds.scs.sql.util.SqlDialect;
import com.huawei.hwclouds.scs.sql.writer.SqlWriter;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@UnParserAnnotation(dialect = SqlDialect.DWS, sqlnode = SqlCacheIndex.class)
public class SqlCacheIndexUnParser implements UnParser<SqlCacheIndex> {
    /**
     * The logger is named after the SqlCacheIndex node class, so its messages appear under that
     * category and not under this unparser's.
     */
    private static final Logger LOGGER = LoggerFactory.getLogger(SqlCacheIndex.class);

    @Override
    public void unparse(SqlCacheIndex sqlCacheIndex, SqlWriter writer, UnParserContext context) {
        // Logged before the throw, so each rejected statement leaves one info entry.
        LOGGER.info("SqlCacheIndex enter");
        // dws无此语法
        throw new ParserRuntimeException("Not supported");
    }
}
