/*
 * Registers an unparser for nodes the parser could not handle. Its unparse method writes nothing
 * and leaves the context untouched, so such a node contributes no text to the converted output.
 */
package com.huawei.hwclouds.scs.dws.unparser;

import com.huawei.hwclouds.scs.sql.UnParser;
import com.huawei.hwclouds.scs.sql.UnParserAnnotation;
import com.huawei.hwclouds.scs.sql.UnParserContext;
import com.huawei.hwclouds.scs.sql.nodes.SqlUnsupportParse;
import com.huawei.hwclouds.scs.sql.util.SqlDialect;
import com.huawei.hwclouds.scs.sql.writer.SqlWriter;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * merge : UNSUPPORT PARSE
 *
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlnode = SqlUnsupportParse.class)
public class SqlUnsupportParseUnParser implements UnParser<SqlUnsupportParse> {
    private static final Logger LOGGER = LogManager.getLogger(SqlUnsupportParse.class);

    @Override
    public void unparse(SqlUnsupportParse sqlNode, SqlWriter writer, UnParserContext context) {
        //预留，暂时不用
    }
}
