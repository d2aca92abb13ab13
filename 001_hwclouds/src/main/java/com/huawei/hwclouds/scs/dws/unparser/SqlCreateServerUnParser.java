/*
 * Converts CREATE SERVER into the DWS form CREATE SERVER name FOREIGN DATA WRAPPER wrapper OPTIONS
 * (...). unparse rejects statements without a port, and change then writes the shared header
 * through parameter and maps a MYSQL wrapper to gc_fdw. Database, user and password options are
 * copied under DBNAME, USERNAME and PASSWORD. Host and port are combined into one ADDRESS option.
 * A statement without a host throws after part of its text has already been appended to the
 * writer.
 */
package com.huawei.hwclouds.scs.dws.unparser;

import com.huawei.hwclouds.migration.common.exception.ParserExceptionDef;
import com.huawei.hwclouds.migration.common.exception.ParserRuntimeException;
import com.huawei.hwclouds.scs.sql.UnParser;
import com.huawei.hwclouds.scs.sql.UnParserAnnotation;
import com.huawei.hwclouds.scs.sql.UnParserContext;
import com.huawei.hwclouds.scs.sql.nodes.SqlCreateServer;
import com.huawei.hwclouds.scs.sql.nodes.SqlServerOption;
import com.huawei.hwclouds.scs.sql.util.SqlDialect;
import com.huawei.hwclouds.scs.sql.writer.SqlWriter;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * SqlCreateServer
 *
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlnode = SqlCreateServer.class)
public class SqlCreateServerUnParser implements UnParser<SqlCreateServer> {
    private static final Logger LOGGER = LogManager.getLogger(SqlCreateServerUnParser.class);

    @Override
    public void unparse(SqlCreateServer sqlNode, SqlWriter writer, UnParserContext context) {
        // 不支持解析无port的create server
        if (!sqlNode.isHavingPort()) {
            LOGGER.error("Creating a server without a port is not supported");
            throw new ParserRuntimeException(ParserExceptionDef.NON_COMPLIANT_STATEMENT,
                    "Creating a server without a port is not supported. Syntax : create server without port");
        }
        change(sqlNode, writer);
    }

    // 转换逻辑
    private void change(SqlCreateServer sqlNode, SqlWriter writer) {
        parameter(sqlNode, writer);
        // MYSQL包装器转换成gc_fdw
        if (sqlNode.getWrapperName() != null && sqlNode.getWrapperName().equalsIgnoreCase("MYSQL")) {
            writer.append("gc_fdw").writeSpace(1);
        }
        // (with options)
        writer.append("OPTIONS").writeSpace(1).append("(");
        // 需要拼接ADDRESS属性，因此需要临时存储host和port的取值
        String host = null;
        String port = null;
        // Host and port are held back, and every other option is written followed by ", ". That
        // trailing comma is what separates the last copied option from ADDRESS, as in DBNAME 'db',
        // USERNAME 'u', ADDRESS '...'.
        for (int i = 0; i < sqlNode.getSqlServerOptions().getNodes().size(); i++) {
            SqlServerOption sqlServerOption = sqlNode.getSqlServerOptions().getNodes().get(i);
            // The port test comes before the host test, so an option reporting both counts only as
            // the port. If the same kind appears twice, the later value replaces the earlier one.
            if (sqlServerOption.getPort() != null) {
                port = sqlServerOption.getDecimalLiteral();
            } else if (sqlServerOption.getHost() != null) {
                host = sqlServerOption.getStringLiteral();
            } else {
                // port属性不用拼接
                if (sqlServerOption.getDatabase() != null) {
                    // Several of these tests can match one option, and each match writes the same
                    // string literal under its own keyword.
                    writer.append("DBNAME").writeSpace(1).append(sqlServerOption.getStringLiteral());
                }
                if (sqlServerOption.getUser() != null) {
                    writer.append("USERNAME").writeSpace(1).append(sqlServerOption.getStringLiteral());
                }
                if (sqlServerOption.getPassword() != null) {
                    writer.append("PASSWORD").writeSpace(1).append(sqlServerOption.getStringLiteral());
                }
                writer.append(",").writeSpace(1);
            }
        }
        // A statement without a host option is rejected like one without a port. Quotes are stripped so that
        // 'db.local' and 3306 give 'db.local:3306'.
        if (host == null) {
            LOGGER.error("Creating a server without a host is not supported");
            throw new ParserRuntimeException(ParserExceptionDef.NON_COMPLIANT_STATEMENT,
                    "Creating a server without a host is not supported. Syntax : create server without host");
        }
        String ip = host.replace("'", "");
        // ADDRESS is written last, so it is the only option inside the parentheses without a
        // trailing comma.
        writer.append("ADDRESS").writeSpace(1).append("'").append(ip).append(":").append(port);
        writer.append("'");
        writer.append(")");
        writer.sqlEnd();
    }

    // 注释逻辑
    private void comment(SqlCreateServer sqlNode, SqlWriter writer) {
        // server_name
        if (sqlNode.getWrapperName() != null) {
            writer.append(sqlNode.getWrapperName());
        }
        // (with options)
        writer.writeSpace(1).append("OPTIONS").writeSpace(1).append("(");
        for (int i = 0; i < sqlNode.getSqlServerOptions().getNodes().size(); i++) {
            SqlServerOption sqlServerOption = sqlNode.getSqlServerOptions().getNodes().get(i);
            if (sqlServerOption.getHost() != null) {
                writer.append(sqlServerOption.getHost()).writeSpace(1).append(sqlServerOption.getStringLiteral());
            }
            if (sqlServerOption.getDatabase() != null) {
                writer.append(sqlServerOption.getDatabase()).writeSpace(1).append(sqlServerOption.getStringLiteral());
            }
            if (sqlServerOption.getUser() != null) {
                writer.append(sqlServerOption.getUser()).writeSpace(1).append(sqlServerOption.getStringLiteral());
            }
            if (sqlServerOption.getPassword() != null) {
                writer.append(sqlServerOption.getPassword()).writeSpace(1).append(sqlServerOption.getStringLiteral());
            }
            // The comma goes between entries by index, so none follows the last option even when
            // that option wrote nothing.
            if (i != sqlNode.getSqlServerOptions().getNodes().size() - 1) {
                writer.append(",").writeSpace(1);
            }
        }
        writer.append(")").append(";");
    }


    // 公共字段
    private void parameter(SqlCreateServer sqlNode, SqlWriter writer) {
        // CREATE SERVER
        writer.append("CREATE").writeSpace(1).append("SERVER");
        // Without an id the header reads CREATE SERVERFOREIGN DATA WRAPPER, since the spaces come
        // only with the id.
        if (sqlNode.getUid() != null) {
            writer.writeSpace(1).append(sqlNode.getUid()).writeSpace(1);
        }
        writer.append("FOREIGN").writeSpace(1).append("DATA").writeSpace(1)
                .append("WRAPPER").writeSpace(1);
    }
}
