/*
 * Turns an SQL script string into a SqlRoot. The text goes through a case-insensitive lexer and
 * the ANTLR parser, both reporting to one shared error listener; a recorded error is thrown before
 * any tree walk. Only a parse without recorded errors reaches the visitor, which builds the node
 * tree from the tree and the token stream.
 */
package com.huawei.hwclouds.migration.oracle.parser;

import com.huawei.db.migration.exception.ParserException;
import com.huawei.hwclouds.scs.sql.AntlrErrorListener;
import com.huawei.hwclouds.migration.oracle.AntlrErrorStrategy;
import com.huawei.hwclouds.scs.sql.AntlrIgnoreCaseStringStream;
import com.huawei.hwclouds.migration.oracle.Parser;
import com.huawei.hwclouds.migration.oracle.nodes.SqlRoot;
import com.huawei.hwclouds.migration.oracle.parser.visitor.SqlScriptVisitor;

import org.antlr.v4.runtime.CommonTokenStream;

public class OracleEntranceParser implements Parser {

    @Override
    public SqlRoot parse(String sql) throws ParserException {
        // One listener shared by lexer and parser, so errors from both stages are checked in one
        // place.
        AntlrErrorListener antlrErrorListener = new AntlrErrorListener();
        OracleLexer oracleLexer = new OracleLexer(new AntlrIgnoreCaseStringStream(sql));
        // Removes the default listeners so lexer errors go only to the shared listener.
        oracleLexer.removeErrorListeners();
        oracleLexer.addErrorListener(antlrErrorListener);

        CommonTokenStream tokens = new CommonTokenStream(oracleLexer);
        OracleParser oracleParser = new OracleParser(tokens);
        // 行为匹配异常处理器
        AntlrErrorStrategy antlrErrorStrategy = new AntlrErrorStrategy();
        // Installs the project's error strategy in place of the default one used on a mismatched
        // rule.
        oracleParser.setErrorHandler(antlrErrorStrategy);
        // 语法异常监听器
        oracleParser.removeErrorListeners();
        oracleParser.addErrorListener(antlrErrorListener);

        // Parses the whole input from the sqlScript rule; errors are recorded by the listener
        // here, not thrown.
        OracleParser.SqlScriptContext tree = oracleParser.sqlScript();
        // Checked after parsing, so a faulty script raises the recorded exception and never
        // reaches the visitor.
        if (antlrErrorListener.getRecException() != null) {
            throw antlrErrorListener.getRecException();
        }

        // The visitor gets the token stream as well as the tree, since it may need tokens the tree
        // does not hold.
        SqlScriptVisitor sqlScriptVisitor = new SqlScriptVisitor(tokens);
        return sqlScriptVisitor.visit(tree);
    }
}
