/*
 * Writes a GRANT statement in this order: the privileges, each optionally followed by a bracketed
 * column list; an optional ON target with its object type; TO and the grantee; and an optional
 * WITH GRANT OPTION. Column names, the target name and the grantee names are all written through
 * SqlWriteUtil.appendSqlIdentifier.
 */
package com.huawei.hwclouds.migration.oracle.unparser;

import com.huawei.hwclouds.migration.oracle.UnParser;
import com.huawei.hwclouds.migration.oracle.UnParserAnnotation;
import com.huawei.hwclouds.migration.oracle.UnParserContext;
import com.huawei.hwclouds.migration.oracle.model.Grant;
import com.huawei.hwclouds.migration.oracle.model.GrantDetail;
import com.huawei.hwclouds.migration.oracle.model.Identifier;
import com.huawei.hwclouds.migration.oracle.nodes.SqlNodeList;
import com.huawei.hwclouds.migration.oracle.util.SqlDialect;
import com.huawei.hwclouds.migration.oracle.util.SqlWriteUtil;
import com.huawei.hwclouds.migration.oracle.writer.SqlWriter;

import java.util.List;

/**
 * Grant语句解析器
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = Grant.class)
public class GrantStatementUnParser implements UnParser<Grant> {

    private static final String GRANT = "GRANT";

    private static final String ON_RESERVED = "ON";

    private static final String TO_RESERVED = "TO";

    /**
     * Starts with a space because it is appended directly after the grantee names.
     */
    private static final String WITH_GRANT_OPTION = " WITH GRANT OPTION";
    /**
     * unParse
     *
     * @param sqlNode SqlNode
     * @param writer SqlWriter
     * @param context UnParserContext
     */
    @Override
    public void unParse(Grant sqlNode, SqlWriter writer, UnParserContext context) {
        writer.append(GRANT).writeSpace(1);
        List<GrantDetail> grantDetails = sqlNode.getGrantDetails();
        // Privileges are separated by a comma, with none after the last, so two privileges get one
        // separator. A column list is written only right after the privilege it belongs to.
        for (int i = 0; i < grantDetails.size(); i++) {
            GrantDetail grantDetail = grantDetails.get(i);
            writer.append(grantDetail.getGrantType().getName()).writeSpace(1);
            SqlNodeList<Identifier> columnNames = grantDetail.getColumnNames();
            if (columnNames != null) {
                writer.append("(");
                SqlWriteUtil.appendSqlIdentifier(writer, context, columnNames.getNodes(), false);
                writer.append(")");
            }
            if (i != grantDetails.size() - 1) {
                writer.append(", ");
            }
        }
        // The ON part is skipped when no target name is set. The object type keyword is written
        // only if present, and always before the name.
        if (sqlNode.getOnName() != null) {
            writer.append(" " + ON_RESERVED + " ").writeSpace(1);
            if (sqlNode.getOnType() != null) {
                writer.append(sqlNode.getOnType().getIdentifier()).writeSpace(1);
            }
            SqlWriteUtil.appendSqlIdentifier(writer, context, sqlNode.getOnName(), false);
        }
        // TO and the grantee are written on every path, so getToName() must be set.
        writer.writeSpace(1).append(TO_RESERVED).writeSpace(1);
        SqlWriteUtil.appendSqlIdentifier(writer, context, sqlNode.getToName(), false);
        if (sqlNode.isWithGrantOption()) {
            writer.append(WITH_GRANT_OPTION);
        }
    }
}
