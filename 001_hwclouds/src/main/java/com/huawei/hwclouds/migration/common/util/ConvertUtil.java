/*
 * Rewrites SQL fragment text for the target dialect. "**" becomes "^", ROWID references become a
 * text CAST of xc_node_id, tableoid and ctid joined by '#', and SYSTIMESTAMP becomes
 * CURRENT_TIMESTAMP. q'<delim>...<delim>' literals become $q$...$q$ dollar-quoted strings.
 * positionInfo formats a parse context's start token for messages, and no method keeps state.
 */
package com.huawei.hwclouds.migration.common.util;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.antlr.v4.runtime.ParserRuleContext;

/**
 * keyword class
 */
public class ConvertUtil {

    public static String operatorConvert(String opt) {
        // String.replace is literal, not a regex, and changes every occurrence, e.g. "2**3"
        // becomes "2^3".
        opt = opt.replace("**", "^");
        return opt;

    }

    public static String columnConvert(String column) {
        column = singleQuoteConvert(column);
        return column;
    }

    public static String keywordConvert(String input) {
        String output = null;
        String keyword;
        String prefix;
        if (input != null) {
            output = input;
            keyword = output.toUpperCase(Locale.ROOT);
            // For "emp.rowid" the prefix is "emp", giving "CAST ( (emp.xc_node_id || '#' ||
            // emp.tableoid || '#' || emp.ctid) AS TEXT) ".
            if (keyword.matches(".*\\.(?i)rowid$")) {
                prefix = output.substring(0, keyword.lastIndexOf("."));
                return "CAST ( (" + prefix + ".xc_node_id || '#' || " + prefix + ".tableoid || '#' || " + prefix
                        + ".ctid) AS TEXT) ";
            } else if (keyword.matches("(?i)rowid")) {
                return "CAST ( (xc_node_id || '#' || tableoid || '#' || ctid) AS TEXT) ";
            }
        }

        // Null input returns null, and anything not ending in rowid is returned unchanged.
        return output;
    }

    public static String functionConvert(String input) {
        String output = input;
        String keyword = output.toUpperCase(Locale.ROOT);
        // The comparison ignores case, so "systimestamp" also converts; other names pass through.
        if ("SYSTIMESTAMP".equals(keyword)) {
            output = "CURRENT_TIMESTAMP";
        }
        return output;
    }

    // Rewrites q'<delim>...<delim>' quoted literals as $q$...$q$
    private static String singleQuoteConvert(String column) {
        String output = column;

        // Matches a q that does not follow a quote, then a quote, then one punctuation or word
        // character as the opening delimiter; group 1 starts at the quote.
        String patternQuote = "(?i)(?<!')q(\\'([\\`|~|!|@|#|$|%|^|*|\\(|\\)|+|\\-|=|\\\\|\\||\\/|{|}|\\[|\\]|:|\\'|\"|<|>|,|.|?|\\w]))";
        Pattern pattern = Pattern.compile(patternQuote);
        Matcher m = pattern.matcher(output);
        int quoteStartIdx;
        int quoteEndIdx;
        int quoteStartEndIdx;
        String quoteEndDelimiter;
        String strWithinQuotes;
        StringBuffer strOutBuff = new StringBuffer();
        int tempIdx = 0;
        while (m.find()) {
            quoteStartIdx = m.start(1);
            quoteStartEndIdx = m.end(1);
            String delimiter = m.group(2).trim();

            // Bracket delimiters close with their counterpart; every other delimiter closes with
            // itself.
            if (delimiter.equals("(")) {
                delimiter = ")";
            } else if (delimiter.equals("[")) {
                delimiter = "]";
            } else if (delimiter.equals("{")) {
                delimiter = "}";
            } else if (delimiter.equals("<")) {
                delimiter = ">";
            }

            quoteEndDelimiter = delimiter + "'";
            // Searches case-insensitively from just after the opening delimiter for the closing
            // delimiter followed by a quote.
            quoteEndIdx = toLower(output).indexOf(toLower(quoteEndDelimiter), quoteStartEndIdx);
            if (quoteEndIdx < 0) {
                // An unterminated literal is left untouched and is copied later with the
                // surrounding text.
                continue;
            }
            strWithinQuotes = output.substring(quoteStartEndIdx, quoteEndIdx);

            // Subtracting one drops the q. For "x q'[ab]' y" this appends "x " and " $q$ab$q$ ",
            // and the tail gives "x  $q$ab$q$  y".
            strOutBuff.append(output, tempIdx, quoteStartIdx - 1).append(" ")
                    .append("$q$").append(strWithinQuotes).append("$q$").append(" ");
            // Adding two skips the one-character closing delimiter and its quote.
            tempIdx = quoteEndIdx + 2;
        }

        // Appends the text after the last rewrite, or the whole input when nothing matched.
        strOutBuff.append(output.substring(tempIdx));
        output = strOutBuff.toString();
        return output;

    }

    private static String toLower(String input) {
        String inputString;
        if (input != null) {
            inputString = input.toLowerCase(Locale.ROOT);
        } else {
            inputString = "";
        }
        return inputString;
    }

    /**
     * positionInfo
     *
     * @param ctx
     *            The given  ParserRuleContext info
     */
    public static String positionInfo(ParserRuleContext ctx) {
        // ANTLR columns are 0-based, so a context starting a line yields e.g. "token: SELECT,line:
        // 3,position: 0".
        if (ctx != null && ctx.getStart() != null) {
            return String.format(Locale.ROOT, "token: %s,line: %d,position: %d",
                    ctx.getStart().getText(), ctx.getStart().getLine(), ctx.getStart().getCharPositionInLine());
        } else {
            return "context is null";
        }
    }

}
