/*
 * Keeps ANTLR's default error recovery but rewrites the "no viable alternative" message so the
 * offending input appears as its token texts joined by single spaces. The message, the offending
 * token and the exception are then passed to the parser's error listeners.
 */
package com.huawei.hwclouds.scs.sql;

import org.antlr.v4.runtime.DefaultErrorStrategy;
import org.antlr.v4.runtime.NoViableAltException;
import org.antlr.v4.runtime.Token;
import org.antlr.v4.runtime.TokenStream;
import org.antlr.v4.runtime.misc.Interval;
import org.antlr.v4.runtime.misc.NotNull;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Error strategy that reports the offending input as space separated tokens.
 */
public class AntlrErrorStrategy extends DefaultErrorStrategy {
    private static final Logger LOGGER = LogManager.getLogger(AntlrErrorStrategy.class);

    @Override
    public void reportNoViableAlternative(@NotNull org.antlr.v4.runtime.Parser recog,
            @NotNull NoViableAltException e) {
        TokenStream tokens = recog.getInputStream();
        String input;
        // A start token at end of input is reported as "<EOF>" rather than as joined text.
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
        // Any negative index gives "". The stop index is clamped to the last token, and the loop
        // stops at an EOF token; e.g. tokens "select", "a", "from" become "select a from", with no
        // trailing space.
        if (startIndex >= 0 && stopIndex >= 0) {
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
                if (index != stopIndex) {
                    buf.append(" ");
                }
            }
            return buf.toString();
        }
        return "";
    }

    @NotNull
    private String getText(TokenStream tokens, Token start, Token stop) {
        // If either token is null, the result is "" instead of a range.
        if (start != null && stop != null) {
            return getText(tokens, Interval.of(start.getTokenIndex(), stop.getTokenIndex()));
        }
        return "";
    }

}
