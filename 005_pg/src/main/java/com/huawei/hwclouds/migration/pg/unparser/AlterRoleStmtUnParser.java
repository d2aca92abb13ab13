/*
 * Writes ALTER ROLE for the DWS dialect, with an optional WITH and then each role option node
 * preceded by a space. Before writing, CREATEEXTTABLE and NOCREATEEXTTABLE options are merged into
 * one. Only the first of them is kept, set to CREATEEXTTABLE if any option in the list is
 * CREATEEXTTABLE and to NOCREATEEXTTABLE otherwise. The kept option is renamed again by its own
 * unparser.
 */
package com.huawei.hwclouds.migration.pg.unparser;

import com.huawei.hwclouds.migration.pg.UnParser;
import com.huawei.hwclouds.migration.pg.UnParserAnnotation;
import com.huawei.hwclouds.migration.pg.UnParserContext;
import com.huawei.hwclouds.migration.pg.nodes.AlterOptRoleElem;
import com.huawei.hwclouds.migration.pg.nodes.AlterRoleStmt;
import com.huawei.hwclouds.migration.pg.util.SqlDialect;
import com.huawei.hwclouds.migration.pg.writer.SqlWriter;

import java.util.ArrayList;
import java.util.List;

/**
 * AlterRoleStmtUnParser
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = AlterRoleStmt.class)
public class AlterRoleStmtUnParser implements UnParser<AlterRoleStmt> {
    private static final String CREATE_EXT_TABLE = "CREATEEXTTABLE";

    private static final String NO_CREATE_EXT_TABLE = "NOCREATEEXTTABLE";

    @Override
    public void unParse(AlterRoleStmt sqlNode, SqlWriter writer, UnParserContext context) {
        writer.append("ALTER ");
        writer.append(sqlNode.getRole()).writeSpace();
        sqlNode.getRoleSpec().unParse(writer, context);
        if (sqlNode.isWith()) {
            writer.append(" WITH");
        }
        List<AlterOptRoleElem> alterOptRoleList = new ArrayList<>();
        // This scans the whole list first, so a CREATEEXTTABLE that comes after a NOCREATEEXTTABLE
        // still decides the result.
        boolean existsCreateExtTable = sqlNode.getAlterOptRoleList().getNodes().stream()
                .anyMatch(node -> CREATE_EXT_TABLE.equalsIgnoreCase(node.getKeyWord()));
        // Example: the options NOCREATEEXTTABLE, LOGIN, CREATEEXTTABLE become CREATEEXTTABLE,
        // LOGIN; the first slot is rewritten in place and the later one is dropped.
        boolean handleFlag = false;
        for (AlterOptRoleElem node : sqlNode.getAlterOptRoleList().getNodes()) {
            if (CREATE_EXT_TABLE.equalsIgnoreCase(node.getKeyWord())
                    || NO_CREATE_EXT_TABLE.equalsIgnoreCase(node.getKeyWord())) {
                if (handleFlag) {
                    continue;
                }
                node.setKeyWord(existsCreateExtTable ? CREATE_EXT_TABLE : NO_CREATE_EXT_TABLE);
                handleFlag = true;
            }
            alterOptRoleList.add(node);
        }
        alterOptRoleList.forEach(e -> {
            writer.writeSpace();
            e.unParse(writer, context);
        });
    }
}
