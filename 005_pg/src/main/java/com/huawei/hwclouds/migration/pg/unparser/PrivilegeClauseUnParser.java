/*
 * Writes one privilege of a grant or revoke clause, converting the privilege name and adding an
 * optional column list in parentheses.
 */
package com.huawei.hwclouds.migration.pg.unparser;

import com.huawei.hwclouds.migration.pg.UnParser;
import com.huawei.hwclouds.migration.pg.UnParserAnnotation;
import com.huawei.hwclouds.migration.pg.UnParserContext;
import com.huawei.hwclouds.migration.pg.nodes.PrivilegeClause;
import com.huawei.hwclouds.migration.pg.util.SqlDialect;
import com.huawei.hwclouds.migration.pg.writer.SqlWriter;

/**
 * 节点PrivilegeClause语法解析
 **/
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = PrivilegeClause.class)
public class PrivilegeClauseUnParser implements UnParser<PrivilegeClause> {
    @Override
    public void unParse(PrivilegeClause sqlNode, SqlWriter writer, UnParserContext context) {
        // The privilege text is rewritten by the same helper used for role names before it is
        // appended.
        writer.append(RoleSpecUnParser.convertRoleName(sqlNode.getPrivilege(), writer));
        if (sqlNode.getColumnList() != null && !sqlNode.getColumnList().isEmpty()) {
            writer.writeSpace().append("(");
            // Columns are joined with bare commas after a space, so columns a and b come out as
            // (a,b).
            writer.append(String.join(",", sqlNode.getColumnList()));
            writer.append(")");
        }
    }
}
