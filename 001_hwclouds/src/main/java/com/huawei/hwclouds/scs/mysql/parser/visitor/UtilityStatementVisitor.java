/*
 * Handles MySQL utility statements. Both DESCRIBE forms and HELP are rejected with a
 * DSC_NOT_SUPPORT ParserRuntimeException, while USE becomes a SqlUse node naming the target
 * database. No state is kept: defaultResult returns null, and the supported visit builds its own
 * node.
 */
package com.huawei.hwclouds.scs.mysql.parser.visitor;

import com.huawei.hwclouds.migration.common.exception.ParserExceptionDef;
import com.huawei.hwclouds.migration.common.exception.ParserRuntimeException;
import com.huawei.hwclouds.scs.mysql.parser.MySqlParser;
import com.huawei.hwclouds.scs.sql.nodes.SqlCommentNode;
import com.huawei.hwclouds.scs.sql.nodes.SqlIdentifier;
import com.huawei.hwclouds.scs.sql.nodes.SqlUse;
import com.huawei.hwclouds.scs.sql.util.QuoteUtils;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class UtilityStatementVisitor extends AbstractVisitor<SqlCommentNode> {
    /**
     * logger
     */
    private static final Logger LOGGER = LogManager.getLogger(UtilityStatementVisitor.class);

    @Override
    protected SqlCommentNode defaultResult() {
        return null;
    }

    @Override
    public SqlCommentNode visitSimpleDescribeStatement(MySqlParser.SimpleDescribeStatementContext ctx) {
        // Throwing here stops conversion of the input instead of producing a partial node; the
        // message names the statement kind.
        throw new ParserRuntimeException(ParserExceptionDef.DSC_NOT_SUPPORT, "simple describe statement info");
    }

    @Override
    public SqlCommentNode visitFullDescribeStatement(MySqlParser.FullDescribeStatementContext ctx) {
        throw new ParserRuntimeException(ParserExceptionDef.DSC_NOT_SUPPORT, "full describe statement info");
    }

    @Override
    public SqlCommentNode visitHelpStatement(MySqlParser.HelpStatementContext ctx) {
        throw new ParserRuntimeException(ParserExceptionDef.DSC_NOT_SUPPORT, "help statement info");
    }

    @Override
    public SqlCommentNode visitUseStatement(MySqlParser.UseStatementContext ctx) {
        LOGGER.info("visitUseStatement enter");
        SqlUse sqlUse = new SqlUse();
        // The database name passes through QuoteUtils.removeQuote and is wrapped the same way
        // savepoint names are in the transaction visitor.
        sqlUse.setDatabaseName(new SqlIdentifier(QuoteUtils.removeQuote(ctx.uid().getText()), false));
        return sqlUse;
    }
}
