/*
 * Writes a SET variable node as DWS SQL, choosing the form from the "sql.conversion.type" value in
 * the writer's "param.config.flag" config. In plsql mode, a node marked isOnlyUid produces one
 * "SET uid := expr" statement per clause. A node not so marked produces no output. In any other
 * mode, the "table.sql.set.variable" value must be "false" (in any case) before setVariableChange
 * writes a single comma-separated SET statement. Otherwise, including when that value falls back
 * to "true", the method throws an unsupported error.
 */
package com.huawei.hwclouds.scs.dws.unparser;

import com.huawei.hwclouds.migration.common.exception.ParserExceptionDef;
import com.huawei.hwclouds.migration.common.exception.ParserRuntimeException;
import com.huawei.hwclouds.scs.sql.UnParser;
import com.huawei.hwclouds.scs.sql.UnParserAnnotation;
import com.huawei.hwclouds.scs.sql.UnParserContext;
import com.huawei.hwclouds.scs.sql.config.ConvertConfig;
import com.huawei.hwclouds.scs.sql.nodes.SqlSetVariable;
import com.huawei.hwclouds.scs.sql.nodes.SqlVariableClause;
import com.huawei.hwclouds.scs.sql.nodes.SqlVariableStatement;
import com.huawei.hwclouds.scs.sql.util.ConfigUtil;
import com.huawei.hwclouds.scs.sql.util.SqlDialect;
import com.huawei.hwclouds.scs.sql.writer.SqlWriter;

import java.util.List;

/**
 * 功能描述 set_var_stmt 的DWS反解析
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlnode = SqlSetVariable.class)
public class SqlSetVariableUnParser implements UnParser<SqlSetVariable> {
    @Override
    public void unparse(SqlSetVariable sqlNode, SqlWriter writer, UnParserContext context) {
        // Both config lookups read this one config object, so one flag set controls both the mode
        // and the permission check below.
        ConvertConfig config = writer.getConfig("param.config.flag");
        if (ConfigUtil.getConfigValue(config, "sql.conversion.type",
                "ddl").equalsIgnoreCase("plsql")) {
            // In plsql mode a node whose isOnlyUid is false writes nothing at all and raises no
            // error.
            if (sqlNode.isOnlyUid()) {
                List<SqlVariableStatement> sqlVariableClauseList = sqlNode.getSqlVariableClauseList();
                if (sqlVariableClauseList != null) {
                    for (int i = 0; i < sqlVariableClauseList.size(); i++) {
                        SqlVariableClause sqlVariableClause = sqlVariableClauseList.get(i).getSqlVariableClause();
                        // Only the uid is written here. Global id, local id and system variable
                        // parts are ignored in plsql mode.
                        writer.append("SET")
                                .writeSpace(1);
                        writer.append(sqlVariableClause.getUid())
                                .writeSpace(1);
                        // PL/SQL assignment uses ":=", whether the source wrote "=" or ":=".
                        writer.append(":=").writeSpace(1);
                        // A clause without an expression still produces "SET uid := " followed by
                        // the statement end.
                        if (sqlVariableClauseList.get(i).getSqlExpression() != null) {
                            sqlVariableClauseList.get(i).getSqlExpression().unparse(writer, context);
                        }
                        // Each variable ends its own statement, so "SET a = 1, b = 2" becomes two
                        // separate SET ... statements.
                        writer.sqlEnd();
                    }
                }
            }
        } else {
            // 非plsql转换类型时，只有配置为false才进行set variable转换，否则报不支持
            String configValue = ConfigUtil.getConfigValue(config, "table.sql.set.variable",
                    "true");
            if (configValue.equalsIgnoreCase("false")) {
                setVariableChange(sqlNode, writer, context);
            } else {
                throw new ParserRuntimeException(ParserExceptionDef.DSC_NOT_SUPPORT, "SET VARIABLE");
            }
        }
    }

    /**
     * Writes one SET statement for all clauses, separated by commas. For example, clauses with
     * uids a and b, the equal symbol, and expressions 1 and 2 give "SET a = 1, b = 2" and then a
     * single statement end.
     */
    private void setVariableChange(SqlSetVariable sqlNode, SqlWriter writer, UnParserContext context) {
        writer.append("SET")
                .writeSpace(1);
        List<SqlVariableStatement> sqlVariableClauseList = sqlNode.getSqlVariableClauseList();
        if (sqlVariableClauseList != null) {
            for (int i = 0; i < sqlVariableClauseList.size(); i++) {
                SqlVariableClause sqlVariableClause = sqlVariableClauseList.get(i).getSqlVariableClause();
                // The target is the first non-null of global id, local id and uid. If all three
                // are null, no target is written but the operator and value still are.
                if (sqlVariableClause.getGlobalId() != null) {
                    writer.append(sqlVariableClause.getGlobalId())
                            .writeSpace(1);
                } else if (sqlVariableClause.getLocalId() != null) {
                    writer.append(sqlVariableClause.getLocalId())
                            .writeSpace(1);
                } else if (sqlVariableClause.getUid() != null) {
                    // A system variable is written before the uid, with "@@" in front of it only
                    // when an at sign was parsed. Each piece is followed by a space.
                    if (sqlVariableClause.getSystemVariable() != null) {
                        if (sqlVariableClause.getAtSign() != null) {
                            writer.append("@@")
                                    .writeSpace(1);
                        }
                        writer.append(sqlVariableClause.getSystemVariable())
                                .writeSpace(1);
                    }
                    writer.append(sqlVariableClause.getUid())
                            .writeSpace(1);
                }
                // The operator the source used is kept: "=" when isEqualSymbol is set, ":="
                // otherwise.
                if (sqlVariableClauseList.get(i).isEqualSymbol()) {
                    writer.append("=").writeSpace(1);
                } else {
                    writer.append(":=").writeSpace(1);
                }
                if (sqlVariableClauseList.get(i).getSqlExpression() != null) {
                    sqlVariableClauseList.get(i).getSqlExpression().unparse(writer, context);
                } else {
                    // With no expression, the getIsHavingOn text stands in as the value.
                    writer.append(sqlVariableClauseList.get(i).getIsHavingOn());
                }
                // A comma goes after every clause except the last.
                if (i != sqlVariableClauseList.size() - 1) {
                    writer.append(",")
                            .writeSpace(1);
                }
            }
        }
        // The statement end is written once, even when the clause list is null, which leaves just
        // "SET ".
        writer.sqlEnd();
    }
}
