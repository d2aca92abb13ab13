/*
 * Writes CREATE DATABASE with the name, an optional WITH keyword, and then hands the single option
 * item, if there is one, to its own unparser.
 */
package com.huawei.hwclouds.migration.pg.unparser;

import com.huawei.hwclouds.migration.pg.UnParser;
import com.huawei.hwclouds.migration.pg.UnParserAnnotation;
import com.huawei.hwclouds.migration.pg.UnParserContext;
import com.huawei.hwclouds.migration.pg.nodes.CreateDbStmt;
import com.huawei.hwclouds.migration.pg.util.SqlDialect;
import com.huawei.hwclouds.migration.pg.writer.SqlWriter;

/**
 * CreateDbStmtUnParser
 *
 */

@UnParserAnnotation(sqlNode = CreateDbStmt.class, dialect = SqlDialect.DWS)
public class CreateDbStmtUnParser implements UnParser<CreateDbStmt> {

    @Override
    public void unParse(CreateDbStmt sqlNode, SqlWriter writer, UnParserContext context) {
        writer.append("CREATE DATABASE ").append(sqlNode.getName()).writeSpace();
        // WITH follows the node's flag alone. The option item below is written whether or not WITH
        // was emitted.
        if (sqlNode.isWith()) {
            writer.append("WITH ");
        }
        if (sqlNode.getCreatedbOptItem() != null) {
            sqlNode.getCreatedbOptItem().unParse(writer, context);
        }
    }

}
