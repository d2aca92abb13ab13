/*
 * Replaces ANTLR's report for a no-viable-alternative error. The message text is read token by
 * token from the stream, from the start token of the failed decision through the offending token.
 * The tokens are joined by single spaces and cut at end of file. The message then goes to the
 * parser's error listeners together with the offending token and the exception.
 */
package com.huawei.hwclouds.migration.oracle;

import org.antlr.v4.runtime.DefaultErrorStrategy;
import org.antlr.v4.runtime.NoViableAltException;
import org.antlr.v4.runtime.Token;
import org.antlr.v4.runtime.TokenStream;
import org.antlr.v4.runtime.misc.Interval;
import org.antlr.v4.runtime.misc.NotNull;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * SQL Error strategy Controller
 *
 */
public class AntlrErrorStrategy extends DefaultErrorStrategy{
	private static final Logger LOGGER = LogManager.getLogger(AntlrErrorStrategy.class);

	@Override
	    public void reportNoViableAlternative(@NotNull org.antlr.v4.runtime.Parser recog, @NotNull NoViableAltException e)
		{
		TokenStream tokens = recog.getInputStream();
		        String input;
		        // When the failed decision starts at end of input there is no token text to show,
		        // so the literal <EOF> is used.
		        if (e.getStartToken().getType() == Token.EOF) {
		            input = "<EOF>";
		        } else {
		            input = getText(tokens, e.getStartToken(), e.getOffendingToken());
		        }
				String msg = "no viable alternative at input " + escapeWSAndQuote(input);
		        recog.notifyErrorListeners(e.getOffendingToken(), msg, e);
		}

	/**
	 * This function returns text from all token types.
	 */
	@NotNull
	private String getText(TokenStream tokens, Interval interval)
	{
		int startIndex = interval.a;
		int stopIndex = interval.b;
		// A negative index, as carried by a token that did not come from a stream, yields empty
		// text rather than an out-of-range read.
		if (startIndex < 0 || stopIndex < 0) {
			return "";
		}
		// An interval that runs past the stream's end is clamped to its last token.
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
			// The separator is added between tokens only, so a one-token interval gives just that
			// token's text.
			if (index != stopIndex) {
				buf.append(" ");
			}
		}
		return buf.toString();
	}

	@NotNull
	private String getText(TokenStream tokens, Token start, Token stop)
	{
		if (start != null && stop != null) {
			return getText(tokens, Interval.of(start.getTokenIndex(), stop.getTokenIndex()));
		}
		return "";
	}
	
	

}
