/*
 * Turns a rename statement node back into SQL text of the form ALTER <words> [IF EXISTS] <element>
 * [ON/USING <element>] RENAME [<kind>] [<old>] TO <new> [<drop behavior>]. Each literal piece is
 * written with one trailing space, so the finished text ends in a space.
 */
package com.huawei.hwclouds.migration.pg.unparser;

import com.huawei.hwclouds.migration.pg.UnParser;
import com.huawei.hwclouds.migration.pg.UnParserAnnotation;
import com.huawei.hwclouds.migration.pg.UnParserContext;
import com.huawei.hwclouds.migration.pg.nodes.RenameStmt;
import com.huawei.hwclouds.migration.pg.util.SqlDialect;
import com.huawei.hwclouds.migration.pg.writer.SqlWriter;

@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = RenameStmt.class)
public class RenameStmtUnParser implements UnParser<RenameStmt> {
    @Override
    public void unParse(RenameStmt sqlNode, SqlWriter writer, UnParserContext context) {
        writer.append("ALTER ");
        // The identifier words are written in list order, each with its own trailing space. A list
        // ["FOREIGN","TABLE"] gives "ALTER FOREIGN TABLE ".
        for (int i = 0; i < sqlNode.getIdentifier().size(); i++) {
            writer.append(sqlNode.getIdentifier().get(i)).writeSpace();
        }
        if (sqlNode.isIfExists()) {
            writer.append("IF EXISTS ");
        }
        // The first element is unparsed with no null check, so every rename node must carry it;
        // the second element is optional.
        sqlNode.getFElement().unParse(writer, context);
        if (sqlNode.getOnOrUsing() != null) {
            writer.append(sqlNode.getOnOrUsing()).writeSpace();
        }
        if (sqlNode.getSElement() != null) {
            sqlNode.getSElement().unParse(writer, context);
        }
        writer.append("RENAME ");
        if (sqlNode.getRenameEleKeyWord() != null) {
            writer.append(sqlNode.getRenameEleKeyWord()).writeSpace();
        }
        if (sqlNode.getOldName() != null) {
            writer.append(sqlNode.getOldName()).writeSpace();
        }
        writer.append("TO ");
        // The new name is always written; the optional parts around it are skipped when null.
        writer.append(sqlNode.getNewName()).writeSpace();
        if (sqlNode.getOptDropBehavior() != null) {
            writer.append(sqlNode.getOptDropBehavior()).writeSpace();
        }
    }
}
