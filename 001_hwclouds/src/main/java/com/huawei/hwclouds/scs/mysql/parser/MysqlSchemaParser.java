/*
 * Turns MySQL text into a SqlRoot by lexing and parsing it with the generated MySQL grammar, then
 * walking the tree with RootVisitor. Lexer and parser errors both go to one shared listener. The
 * token stream is published through MigrationContextUtil before parsing, so comment-aware visitors
 * can later read hidden tokens from it.
 */
package com.huawei.hwclouds.scs.mysql.parser;

import com.huawei.db.migration.exception.ParserException;
import com.huawei.hwclouds.migration.common.MigrationTokenStream;
import com.huawei.hwclouds.migration.common.exception.ParserRuntimeException;
import com.huawei.hwclouds.migration.common.util.MigrationContextUtil;
import com.huawei.hwclouds.scs.mysql.parser.visitor.RootVisitor;
import com.huawei.hwclouds.scs.sql.AntlrErrorListener;
import com.huawei.hwclouds.scs.sql.AntlrErrorStrategy;
import com.huawei.hwclouds.scs.sql.AntlrIgnoreCaseStringStream;
import com.huawei.hwclouds.scs.sql.Parser;
import com.huawei.hwclouds.scs.sql.nodes.SqlRoot;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * mysql语句 <br/>
 */
public class MysqlSchemaParser implements Parser {
    private static final Logger LOGGER = LogManager.getLogger(MysqlSchemaParser.class);

    @Override
    public SqlRoot parse(String sql) throws ParserRuntimeException, ParserException {
        LOGGER.debug("start to parse sql");
        // 新建一个监听器
        AntlrErrorListener errorListener = new AntlrErrorListener();
        MySqlLexer lexer = new MySqlLexer(new AntlrIgnoreCaseStringStream(sql));

        // Removing ANTLR's default listeners leaves the shared listener as the only receiver of
        // syntax errors from both stages.
        lexer.removeErrorListeners();
        lexer.addErrorListener(errorListener);

        MigrationTokenStream tokens = new MigrationTokenStream(lexer);
        // 设置到上下文中，供注释解析使用
        MigrationContextUtil.setTokens(tokens);

        MySqlParser parser = new MySqlParser(tokens);
        // 可以自定义返回错误信息
        AntlrErrorStrategy errorHandler = new AntlrErrorStrategy();
        parser.setErrorHandler(errorHandler);
        parser.removeErrorListeners();
        parser.addErrorListener(errorListener);
        MySqlParser.RootContext tree = parser.root();

        // Errors are checked only after parser.root() returns, so a recorded lexing or parsing
        // exception is thrown before any visitor runs on the tree.
        if (errorListener.getRecException() != null) {
            throw errorListener.getRecException();
        }

        LOGGER.debug("Parse Completed");
        LOGGER.debug("Syntax tree visitor.");
        RootVisitor visitor = new RootVisitor(tokens);
        return visitor.visit(tree);

    }

}
