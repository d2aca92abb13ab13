/*
 * Reports ANTLR no-viable-alternative parse errors with a message built from the token texts
 * between the failing decision's start token and the offending token, joined by single spaces. All
 * other recovery and reporting is inherited from DefaultErrorStrategy.
 */
package com.huawei.hwclouds.migration.pg;

import org.antlr.v4.runtime.DefaultErrorStrategy;
import org.antlr.v4.runtime.NoViableAltException;
import org.antlr.v4.runtime.Parser;
import org.antlr.v4.runtime.Token;
import org.antlr.v4.runtime.TokenStream;
import org.antlr.v4.runtime.misc.Interval;
import org.antlr.v4.runtime.misc.NotNull;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * antler异常修改，名称不做统一处理
 */
@SuppressWarnings({"AbbreviationAsWordInName", "checkstyle:MethodName"})
public class AntlrErrorStrategy extends DefaultErrorStrategy {
    private static final Logger LOGGER = LogManager.getLogger(AntlrErrorStrategy.class);

    @Override
    public void reportNoViableAlternative(@NotNull Parser recog, @NotNull NoViableAltException e) {
        TokenStream tokens = recog.getInputStream();
        String input;
        // A decision that started at end of input has no token text to show, so the literal <EOF>
        // is used instead.
        if (e.getStartToken().getType() == Token.EOF) {
            input = "<EOF>";
        } else {
            input = getText(tokens, e.getStartToken(), e.getOffendingToken());
        }
        String msg = "no viable alternative at input " + escapeWSAndQuote(input);
        recog.notifyErrorListeners(e.getOffendingToken(), msg, e);
    }

    @NotNull
    private String getText(TokenStream tokens, Interval interval) {
        int startIndex = interval.a;
        int stopIndex = interval.b;

        // ensure start/end are in range
        if (startIndex < 0 || stopIndex < 0) {
            return "";
        }
        // Clamping keeps tokens.get in range: for a 10-token stream, a stop index of 12 becomes 9.
        if (stopIndex >= tokens.size()) {
            stopIndex = tokens.size() - 1;
        }

        StringBuilder buf = new StringBuilder();
        for (int index = startIndex; index <= stopIndex; index++) {
            Token token = tokens.get(index);
            if (token.getType() == Token.EOF) {
                break;
            }

            buf.append(token.getText());
            // A space goes only between tokens, so SELECT, * and FROM at indexes 3 to 5 give
            // "SELECT * FROM".
            if (index != stopIndex) {
                buf.append(" ");
            }
        }

        return buf.toString();
    }

    @NotNull
    private String getText(TokenStream tokens, Token start, Token stop) {
        // If either token is null, the message text is empty instead of the call failing.
        if (start != null && stop != null) {
            return getText(tokens, Interval.of(start.getTokenIndex(), stop.getTokenIndex()));
        }

        return "";
    }
}
