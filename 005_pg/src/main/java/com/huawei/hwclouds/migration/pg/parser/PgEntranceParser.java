/*
 * Turns one PostgreSQL SQL string into a SqlRoot tree. The string is lexed through a
 * case-insensitive character stream, parsed from the grammar's root rule, and the parse tree is
 * handed to RootVisitor. A single error listener is shared by the lexer and the parser, and any
 * recognition error it captured is rethrown before visiting starts. The token stream is also
 * published through MigrationContextUtil so that visitors can read hidden comment tokens.
 */
package com.huawei.hwclouds.migration.pg.parser;

import com.huawei.db.migration.exception.ParserException;
import com.huawei.hwclouds.migration.common.MigrationTokenStream;
import com.huawei.hwclouds.migration.common.exception.ParserRuntimeException;
import com.huawei.hwclouds.migration.common.util.MigrationContextUtil;
import com.huawei.hwclouds.scs.sql.AntlrErrorListener;
import com.huawei.hwclouds.migration.pg.AntlrErrorStrategy;
import com.huawei.hwclouds.scs.sql.AntlrIgnoreCaseStringStream;
import com.huawei.hwclouds.migration.pg.Parser;
import com.huawei.hwclouds.migration.pg.nodes.SqlRoot;
import com.huawei.hwclouds.migration.pg.parser.visitor.RootVisitor;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class PgEntranceParser implements Parser {

    private static final Logger LOGGER = LogManager.getLogger(PgEntranceParser.class);

    @Override
    public SqlRoot parse(String sql) throws ParserException, ParserRuntimeException {
        LOGGER.debug("start to parse sql");
        AntlrErrorListener errorListener = new AntlrErrorListener();
        PostgreSQLLexer lexer = new PostgreSQLLexer(new AntlrIgnoreCaseStringStream(sql));
        // Default console listeners are dropped so that syntax errors are collected only by the
        // shared listener.
        lexer.removeErrorListeners();
        lexer.addErrorListener(errorListener);
        MigrationTokenStream tokens = new MigrationTokenStream(lexer);
        PostgreSQLParser parser = new PostgreSQLParser(tokens);
        // This must happen before visiting, because AbstractVisitor.visitComment reads the stream
        // from here and skips comments when it is null.
        MigrationContextUtil.setTokens(tokens);
        AntlrErrorStrategy errorHandler = new AntlrErrorStrategy();
        parser.setErrorHandler(errorHandler);
        parser.removeErrorListeners();
        parser.addErrorListener(errorListener);
        PostgreSQLParser.RootContext tree = parser.root();
        // This is checked only after parser.root() returns, so a bad statement aborts before any
        // node is built.
        if (errorListener.getRecException() != null) {
            throw errorListener.getRecException();
        }
        RootVisitor visitor = new RootVisitor(tokens);
        return visitor.visit(tree);
    }
}
