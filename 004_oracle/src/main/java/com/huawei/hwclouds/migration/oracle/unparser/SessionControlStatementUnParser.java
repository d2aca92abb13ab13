/*
 * Forwards a session control statement to whichever of its two children is set, so all of the text
 * comes from the ALTER SESSION or role unparser.
 */
package com.huawei.hwclouds.migration.oracle.unparser;

import com.huawei.hwclouds.migration.oracle.UnParser;
import com.huawei.hwclouds.migration.oracle.UnParserAnnotation;
import com.huawei.hwclouds.migration.oracle.UnParserContext;
import com.huawei.hwclouds.migration.oracle.model.SessionControlStatement;
import com.huawei.hwclouds.migration.oracle.util.SqlDialect;
import com.huawei.hwclouds.migration.oracle.writer.SqlWriter;

/**
 * Writes ALTER SESSION or the role statement a session control statement holds.
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = SessionControlStatement.class)
public class SessionControlStatementUnParser implements UnParser<SessionControlStatement> {
    @Override
    public void unParse(SessionControlStatement sqlNode, SqlWriter writer, UnParserContext context) {
        // ALTER SESSION is checked first and wins if both are set; with neither set, nothing is
        // written.
        if (sqlNode.getAlterSession() != null) {
            sqlNode.getAlterSession().unParse(writer, context);
        } else if (sqlNode.getRoleStruct() != null) {
            sqlNode.getRoleStruct().unParse(writer, context);
        }
    }
}
