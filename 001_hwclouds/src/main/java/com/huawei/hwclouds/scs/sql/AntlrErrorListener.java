/*
 * Turns ANTLR syntax errors into a single ParserException whose message quotes the text near the
 * error. syntaxError keeps only the first report, and later reports on the same listener are
 * ignored. getRecException therefore gives the earliest error, or null if none came. The quoted
 * text comes from the offending token when the recognizer supplies one; otherwise it is cut from
 * the raw input around the error column.
 */
package com.huawei.hwclouds.scs.sql;

import com.huawei.db.migration.exception.ParserException;

import java.util.List;

import org.antlr.v4.runtime.BaseErrorListener;
import org.antlr.v4.runtime.CommonTokenStream;
import org.antlr.v4.runtime.RecognitionException;
import org.antlr.v4.runtime.Recognizer;
import org.antlr.v4.runtime.Token;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Records the first syntax error reported by the ANTLR recognizer as a ParserException.
 */
public class AntlrErrorListener extends BaseErrorListener {

    private static final Logger LOGGER = LogManager.getLogger(AntlrErrorListener.class);

    private static final String SYMBOL_EOF = "<EOF>";
    /**
     * minimum number of offending symbol
     */
    private static final int MIN_SIZE_FOR_TOKENS = 2;

    /**
     * Stays null until the first syntax error, and once set it is never replaced.
     */
    private ParserException parserExcep;

    @Override
    public void syntaxError(Recognizer<?, ?> recognizer, Object offendingSymbol, int line, int charPositionInLine,
            String msg, RecognitionException e) {
        if (parserExcep == null) {
            String errorSymbol = getOffendingSymbol(recognizer, offendingSymbol, charPositionInLine);
            parserExcep = new ParserException("You have an error in your SQL syntax; check the manual that "
                    + "corresponds to your Database version for the right syntax to use near '" + errorSymbol
                    + "' at line " + line + ":" + charPositionInLine);
            LOGGER.error(parserExcep.getMessage(), parserExcep);
            if (e != null) {
                LOGGER.error(e.getMessage(), e);
            }
        }
    }

    public ParserException getRecException() {
        return parserExcep;
    }

    /**
     * Without an offending token, the whole input is read back through toString. An empty input
     * yields an empty symbol, which also keeps the charAt calls below off an empty string.
     */
    private String getOffendingSymbol(Recognizer<?, ?> recognizer, Object offendingSymbol, int charPositionInLine) {
        if (null != offendingSymbol) {
            return getOffendingSymbolWithHint(recognizer, offendingSymbol);
        }
        String inputSentence = recognizer.getInputStream().toString();
        return inputSentence.isEmpty() ? "" : getOffendingSymbolWithoutHint(inputSentence, charPositionInLine);
    }

    private String getOffendingSymbolWithHint(Recognizer<?, ?> recognizer, Object offendingSymbol) {
        String tokenText = ((Token) offendingSymbol).getText();
        // At end of input the token text is "<EOF>", which says nothing useful, so the token
        // before it is shown instead; e.g. tokens [select, a, EOF] give "a". The input stream is
        // cast to CommonTokenStream, and fewer than two tokens give "".
        if (SYMBOL_EOF.equals(tokenText)) {
            List<Token> tokens = ((CommonTokenStream) recognizer.getInputStream()).getTokens();
            int tokensCount = tokens.size();
            return tokensCount < MIN_SIZE_FOR_TOKENS ? "" : tokens.get(tokensCount - 2).getText();
        }
        return tokenText;
    }

    /**
     * 向前找到一个非空格字符的位置
     */
    private int findPositionNotSpaceBackForward(String input, int offset) {
        // Scans backward for the nearest non-space character before offset. It returns 0 when
        // every earlier character is a space or offset is 0.
        String subStr = input.substring(0, offset);
        for (int index = offset - 1; index >= 0; index--) {
            if (subStr.charAt(index) != ' ')
                return index;
        }
        return 0;
    }

    private String getOffendingSymbolWithoutHint(String input, int charPositionInLine) {
        int start = 0;
        int offset = charPositionInLine;

        // The column is clamped into the string, so a column past the end points at the last
        // character and a negative one points at the first.
        if (offset >= input.length()) {
            offset = input.length() - 1;
        }

        if (offset < 0) {
            offset = 0;
        }

        if (input.charAt(offset) == ' ') {
            offset = findPositionNotSpaceBackForward(input, offset);
        }

        // The word is bounded by the spaces on each side of offset; for "select * fromm t" at
        // column 9, start becomes 9 and end 14, giving "fromm". A column on a space is first moved
        // back, so column 8 gives "*".
        start = input.lastIndexOf(" ", offset);
        int end = input.indexOf(" ", offset);

        start = (start == -1) ? 0 : start + 1;
        end = (end == -1) ? input.length() : end;

        return input.substring(start, end);
    }
}
