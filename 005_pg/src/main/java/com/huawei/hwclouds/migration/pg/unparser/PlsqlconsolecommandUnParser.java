/*
 * Turns a console command node into an SQL line comment by putting two dashes before its command
 * text, so the command is not executed.
 */
package com.huawei.hwclouds.migration.pg.unparser;

import com.huawei.hwclouds.migration.pg.UnParser;
import com.huawei.hwclouds.migration.pg.UnParserAnnotation;
import com.huawei.hwclouds.migration.pg.UnParserContext;
import com.huawei.hwclouds.migration.pg.nodes.Plsqlconsolecommand;
import com.huawei.hwclouds.migration.pg.util.SqlDialect;
import com.huawei.hwclouds.migration.pg.writer.SqlWriter;

/**
 * PLSqlconsolecommand节点Unparser类
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = Plsqlconsolecommand.class)
public class PlsqlconsolecommandUnParser implements UnParser<Plsqlconsolecommand> {

    @Override
    public void unParse(Plsqlconsolecommand sqlNode, SqlWriter writer, UnParserContext context) {
        // Nothing here ends the line, so anything the caller writes next on the same line also
        // becomes part of the comment.
        writer.append("--").append(sqlNode.getCommand());
    }
}
