/*
 * Writes ALTER ... OWNER TO for the DWS dialect: the object type, the target, then the new owner
 * rendered by the role spec node. An object type of external table is emitted as FOREIGN TABLE,
 * and any other type is copied as given.
 */
package com.huawei.hwclouds.migration.pg.unparser;

import com.huawei.hwclouds.migration.pg.UnParser;
import com.huawei.hwclouds.migration.pg.UnParserAnnotation;
import com.huawei.hwclouds.migration.pg.UnParserContext;
import com.huawei.hwclouds.migration.pg.nodes.AlterOwnerStmt;
import com.huawei.hwclouds.migration.pg.util.SqlDialect;
import com.huawei.hwclouds.migration.pg.writer.SqlWriter;

import java.util.Locale;

/**
 * AlterOwnerStmtUnParser
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = AlterOwnerStmt.class)
public class AlterOwnerStmtUnParser implements UnParser<AlterOwnerStmt> {
    @Override
    public void unParse(AlterOwnerStmt sqlNode, SqlWriter writer, UnParserContext context) {
        writer.append("ALTER").writeSpace();
        // The type must equal external table exactly once lowercased, so a single space between
        // the words is required for the mapping.
        if (sqlNode.getAlterOwnerType().toLowerCase(Locale.ROOT).equals("external table")) {
            writer.append("FOREIGN TABLE").writeSpace();
        } else {
            writer.append(sqlNode.getAlterOwnerType()).writeSpace();
        }
        // A plain target name wins over a target argument node; when both are null nothing is
        // written and OWNER TO follows the type directly.
        if (sqlNode.getTargetName() != null) {
            writer.append(sqlNode.getTargetName()).writeSpace();
        } else if (sqlNode.getTargetArg() != null) {
            sqlNode.getTargetArg().unParse(writer, context);
            writer.writeSpace();
        }
        writer.append("OWNER TO").writeSpace();
        sqlNode.getRoleSpec().unParse(writer, context);
    }
}
