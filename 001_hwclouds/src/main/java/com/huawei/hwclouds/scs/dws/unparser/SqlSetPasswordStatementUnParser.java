/*
 * Writes a `SET PASSWORD` statement only when table.sql.set.password is exactly "false", ignoring
 * case. Any other value, including the "true" default, logs an error and throws DSC_NOT_SUPPORT.
 * setPasswordChange assembles the statement in this order: an optional `FOR user` clause, then
 * `=`, then a password function call or a plain string literal.
 */
package com.huawei.hwclouds.scs.dws.unparser;

import com.huawei.hwclouds.migration.common.exception.ParserExceptionDef;
import com.huawei.hwclouds.migration.common.exception.ParserRuntimeException;
import com.huawei.hwclouds.scs.sql.UnParser;
import com.huawei.hwclouds.scs.sql.UnParserAnnotation;
import com.huawei.hwclouds.scs.sql.UnParserContext;
import com.huawei.hwclouds.scs.sql.config.ConvertConfig;
import com.huawei.hwclouds.scs.sql.nodes.SqlSetPasswordStatement;
import com.huawei.hwclouds.scs.sql.util.ConfigUtil;
import com.huawei.hwclouds.scs.sql.util.SqlDialect;
import com.huawei.hwclouds.scs.sql.writer.SqlWriter;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@UnParserAnnotation(dialect = SqlDialect.DWS, sqlnode = SqlSetPasswordStatement.class)
public class SqlSetPasswordStatementUnParser implements UnParser<SqlSetPasswordStatement> {
    private static final Logger LOGGER = LogManager.getLogger(SqlSetPasswordStatementUnParser.class);

    @Override
    public void unparse(SqlSetPasswordStatement sqlSetPasswordStatement, SqlWriter sqlWriter,
                        UnParserContext unParserContext) {
        ConvertConfig convertConfig = sqlWriter.getConfig("param.config.flag");
        String setPasswordConfig = ConfigUtil.getConfigValue(convertConfig, "table.sql.set.password", "true");
        // A missing key counts as "true", so the statement is rejected unless it has been
        // explicitly turned off as "false".
        if (!setPasswordConfig.equalsIgnoreCase("false")) {
            LOGGER.error("Not supported set password statement");
            throw new ParserRuntimeException(ParserExceptionDef.DSC_NOT_SUPPORT, "set password");
        } else {
            setPasswordChange(sqlSetPasswordStatement, sqlWriter, unParserContext);
        }
    }

    /**
     * With user u and a function clause named PASSWORD, this writes "SET PASSWORD FOR u = PASSWORD
     * (" plus the unparsed argument plus ")". Without a user it writes "SET PASSWORD = ..."
     * instead.
     */
    private void setPasswordChange(SqlSetPasswordStatement sqlSetPasswordStatement, SqlWriter sqlWriter,
                                   UnParserContext unParserContext) {
        sqlWriter.append("SET").writeSpace(1)
                .append("PASSWORD").writeSpace(1);
        if (sqlSetPasswordStatement.getUserName() != null) {
            sqlWriter.append("FOR").writeSpace(1)
                    .append(sqlSetPasswordStatement.getUserName()).writeSpace(1);
        }
        sqlWriter.append("=").writeSpace(1);
        // The function clause takes precedence. The string literal is used only when no function
        // clause is present, and it is appended exactly as stored.
        if (sqlSetPasswordStatement.getPasswordFunctionClause() != null) {
            sqlWriter.append(sqlSetPasswordStatement.getPasswordFunctionClause()
                    .getFunctionName()).writeSpace(1);
            sqlWriter.append("(");
            // The argument node writes itself into the parentheses, using the shared context.
            sqlSetPasswordStatement.getPasswordFunctionClause().getFunctionArg().unparse(sqlWriter, unParserContext);
            sqlWriter.append(")");
        } else {
            sqlWriter.append(sqlSetPasswordStatement.getStringLiteral());
        }
        sqlWriter.sqlEnd();
    }
}
