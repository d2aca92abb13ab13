/*
 * Base for the Oracle parse-tree visitors. It fixes the result type, makes each subclass supply
 * its own defaultResult, and can hold a token stream given at construction. It also offers a
 * helper that turns a list of comment tokens into their text, trimming a leading line break from
 * the first one. ANTLR's default visitChildren starts from defaultResult, so a subclass that
 * returns a shared model there gets that model back from rules it does not override.
 */
package com.huawei.hwclouds.migration.oracle.parser.visitor;

import com.huawei.hwclouds.migration.oracle.parser.OracleParserBaseVisitor;

import java.util.ArrayList;
import java.util.List;

import org.antlr.v4.runtime.CommonTokenStream;
import org.antlr.v4.runtime.Token;

/**
 * Abstract visitor.
 *
 * @param <T> visit result type.
 */
public abstract class AbstractVisitor<T> extends OracleParserBaseVisitor<T> {

    private static final String LINE_SEPRATOR_WINDOWS = System
            .getProperty("line.separator");

    private static final String LINE_SEPRATOR_UNIX = "\n";

    /**
     * Stays null unless the token-stream constructor is used; getTokens hands back whatever was
     * given.
     */
    private CommonTokenStream tokens = null;

    /**
     * default Constructor.
     */
    public AbstractVisitor() {

    }

    /**
     * Constructor with commentsTokenStream.
     *
     * @param tokens CommonTokenStream
     */
    public AbstractVisitor(CommonTokenStream tokens) {
        this();
        this.tokens = tokens;
    }

    /**
     * get default result.
     *
     * @return T.
     */
    protected abstract T defaultResult();

    /**
     * get commentsTokenStream.
     */
    public CommonTokenStream getTokens() {
        return tokens;
    }

    /**
     * Returns null, not an empty list, for null or empty input. Only the first token is trimmed: a
     * leading platform separator from line.separator is cut, then a leading \n, and the token is
     * dropped if nothing is left. Later tokens are kept as they are, even if empty. With separator
     * \r\n, first text "\r\n-- a" becomes "-- a"; with separator \n, "\n\n-- a" loses both line
     * breaks.
     */
    protected List<String> parseCommets(List<Token> tokens) {
        if (tokens == null || tokens.isEmpty()) {
            return null;
        }
        List<String> comments = new ArrayList<>();
        Token token;
        String chr;
        for (int index = 0; index < tokens.size(); index++) {
            token = tokens.get(index);
            chr = token.getText();
            if (index == 0) {
                if (chr.startsWith(LINE_SEPRATOR_WINDOWS)) {
                    chr = chr.substring(LINE_SEPRATOR_WINDOWS.length());
                }
                if (chr.startsWith(LINE_SEPRATOR_UNIX)) {
                    chr = chr.substring(LINE_SEPRATOR_UNIX.length());
                }
                if (!chr.isEmpty()) {
                    comments.add(chr);
                }
            } else {
                comments.add(chr);
            }
        }
        return comments;
    }
}
