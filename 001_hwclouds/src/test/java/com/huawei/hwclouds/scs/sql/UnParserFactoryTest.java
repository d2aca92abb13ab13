/*
 * Checks UnParserFactory lookup for the DWS dialect: a node with an annotated unparser gets an
 * instance of that unparser, and a node without one raises ConvertRuntimeException.
 */
package com.huawei.hwclouds.scs.sql;

import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.huawei.hwclouds.migration.common.util.ConvertRuntimeException;
import com.huawei.hwclouds.scs.dws.unparser.SqlUseUnParser;
import com.huawei.hwclouds.scs.sql.nodes.SqlDefaultRole;
import com.huawei.hwclouds.scs.sql.nodes.SqlUse;
import com.huawei.hwclouds.scs.sql.util.SqlDialect;

import org.junit.jupiter.api.Test;

class UnParserFactoryTest {
    @Test
    void annotatedUnparserIsFoundForItsNode() {
        assertInstanceOf(SqlUseUnParser.class, UnParserFactory.getUnParser(SqlUse.class, SqlDialect.DWS));
    }

    @Test
    void nodeWithoutUnparserFails() {
        // SqlDefaultRole serves here as a node with no DWS unparser.
        assertThrows(ConvertRuntimeException.class,
                () -> UnParserFactory.getUnParser(SqlDefaultRole.class, SqlDialect.DWS));
    }
}
