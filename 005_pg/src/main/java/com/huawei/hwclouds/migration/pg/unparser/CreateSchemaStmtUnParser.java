/*
 * Writes CREATE SCHEMA, optionally with IF NOT EXISTS, in one of two forms: a plain schema name,
 * or a schema name followed by AUTHORIZATION and a role that renders itself.
 */
package com.huawei.hwclouds.migration.pg.unparser;

import com.huawei.hwclouds.migration.pg.UnParser;
import com.huawei.hwclouds.migration.pg.UnParserAnnotation;
import com.huawei.hwclouds.migration.pg.UnParserContext;
import com.huawei.hwclouds.migration.pg.nodes.CreateSchemaStmt;
import com.huawei.hwclouds.migration.pg.util.SqlDialect;
import com.huawei.hwclouds.migration.pg.writer.SqlWriter;

/**
 * CreateSchemaStmtUnParser
 *
 */

@UnParserAnnotation(sqlNode = CreateSchemaStmt.class, dialect = SqlDialect.DWS)
public class CreateSchemaStmtUnParser implements UnParser<CreateSchemaStmt> {

    @Override
    public void unParse(CreateSchemaStmt sqlNode, SqlWriter writer, UnParserContext context) {
        writer.append("CREATE SCHEMA ");
        if (sqlNode.isIfNotExists()) {
            writer.append("IF NOT EXISTS ");
        }

        // A plain name takes precedence. Only when it is null is the AUTHORIZATION form used, and
        // that form needs both the schema name and the role spec to be present.
        if (sqlNode.getColId() != null) {
            writer.append(sqlNode.getColId()).writeSpace();
        } else {
            // schema_name AUTHORIZATION role_specification
            writer.append(sqlNode.getOptSchemaName()).writeSpace()
                    .append("AUTHORIZATION ");
            sqlNode.getRoleSpec().unParse(writer, context);
            writer.writeSpace();
        }
    }
}
