package com.huawei.hwclouds.migration.oracle.unparser;

import com.huawei.hwclouds.migration.common.util.ParserRuntimeException;
import com.huawei.hwclouds.migration.oracle.UnParser;
import com.huawei.hwclouds.migration.oracle.UnParserAnnotation;
import com.huawei.hwclouds.migration.oracle.UnParserContext;
import com.huawei.hwclouds.migration.oracle.model.RoleStruct;
import com.huawei.hwclouds.migration.oracle.util.SqlDialect;
import com.huawei.hwclouds.migration.oracle.writer.SqlWriter;

/**
 * Writes CREATE, ALTER or DROP ROLE. IDENTIFIED BY takes its password quoted and NOT IDENTIFIED
 * becomes PASSWORD DISABLE; roles identified externally, globally or by a package have no DWS
 * form and fail the statement. The container clause has no DWS counterpart and is left out.
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = RoleStruct.class)
public class RoleStructUnParser implements UnParser<RoleStruct> {
    private static final String IDENTIFIED_BY = "IDENTIFIED BY ";

    @Override
    public void unParse(RoleStruct sqlNode, SqlWriter writer, UnParserContext context) {
        // Role type and name are always written; a null identified clause ends the statement
        // there, e.g. DROP ROLE r1.
        writer.append(sqlNode.getRoleType()).writeSpace(1).append(sqlNode.getRoleName());
        String identified = sqlNode.getRoleIdentifiedClause();
        if (identified == null) {
            return;
        }
        // The match is case-sensitive and needs the trailing space; IDENTIFIED BY abc becomes
        // IDENTIFIED BY 'abc', dropping the first 14 characters.
        if (identified.startsWith(IDENTIFIED_BY)) {
            writer.append(" IDENTIFIED BY '").append(identified.substring(IDENTIFIED_BY.length())).append("'");
        } else if (identified.equals("NOT IDENTIFIED")) {
            writer.append(" PASSWORD DISABLE");
        } else {
            throw new ParserRuntimeException("This role identification is not support");
        }
    }
}
