/*
 * Rewrites Oracle-style SQL fragments into another SQL dialect using simple string matching.
 * columnConvert rewrites q-quoted literals such as q'[text]' into $q$text$q$ form through
 * singleQuoteConvert. keywordConvert replaces a bare ROWID with a cast expression built from
 * xc_node_id, tableoid and ctid. functionConvert renames SYSTIMESTAMP to CURRENT_TIMESTAMP. Each
 * method is static and holds no state.
 */
package com.huawei.hwclouds.migration.oracle.util;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ConvertUtil {
    public static String columnConvert(String column) {
        column = singleQuoteConvert(column);
        return column;
    }

    /**
     * Returns null for null input; otherwise only a case-insensitive exact match of ROWID is
     * replaced, and any other text is returned unchanged.
     */
    public static String keywordConvert(String input) {
        String output = null;
        if (input != null) {
            output = input;
            String keyword = output.toUpperCase(Locale.ROOT);
            if (keyword.equalsIgnoreCase("ROWID")) {
                output = "CAST ( (" + "xc_node_id || '#' || tableoid || '#' || ctid) AS TEXT)" + " AS ROWID";
            }
        }
        return output;
    }

    /**
     * Calls toUpperCase on the input directly, so unlike keywordConvert it expects non-null input.
     */
    public static String functionConvert(String input) {
        String output = input;
        String keyword = output.toUpperCase(Locale.ROOT);
        if ("SYSTIMESTAMP".equals(keyword)) {
            output = "CURRENT_TIMESTAMP";
        }
        return output;
    }

    /**
     * Handle single quote (') followed by q
     *
     * @param column column of user input
     * @return updated column with replaced $q$ from q'
     */
    private static String singleQuoteConvert(String column) {
        String output = column;
        // Case-insensitive match of q, a quote and one delimiter character, with no quote before
        // the q. Group 1 is the quote plus the delimiter, and group 2 is the delimiter alone.
        String patternQuote = "(?i)(?<!')q(\\'([\\`|~|!|@|#|$|%|^|*|\\(|\\)|+|\\-|=|\\\\|\\||\\/|{|}|\\[|\\]|:|\\'|\"|<|>|,|.|?|\\w]))";

        Pattern pattern = Pattern.compile(patternQuote);
        Matcher matcher = pattern.matcher(output);

        StringBuffer strOutBuff = new StringBuffer();
        int tempIdx = 0;
        while (matcher.find()) {
            // The q sits at quoteStartIdx - 1, so the copy below stops just before it.
            int quoteStartIdx = matcher.start(1);
            int quoteStartEndIdx = matcher.end(1);
            String delimiter = matcher.group(2).trim();
            // An opening bracket is closed by its matching closing bracket; any other delimiter
            // closes itself.
            if (delimiter.equals("(")) {
                delimiter = ")";
            } else if (delimiter.equals("[")) {
                delimiter = "]";
            } else if (delimiter.equals("{")) {
                delimiter = "}";
            } else if (delimiter.equals("<")) {
                delimiter = ">";
            }
            String quoteEndDelimiter = delimiter + "'";
            // Both sides are lowercased, so a letter used as a delimiter matches in either case.
            // For q'[it's]' the search for "]'" starts at 3 and finds 7, which gives the inner
            // text "it's".
            int quoteEndIdx = toLower(output).indexOf(toLower(quoteEndDelimiter), quoteStartEndIdx);
            if (quoteEndIdx < 0) {
                // An unterminated literal is left as written.
                continue;
            }
            String strWithinQuotes = output.substring(quoteStartEndIdx, quoteEndIdx);
            strOutBuff.append(output, tempIdx, (quoteStartIdx - 1)).append(" ").append("$q$")
                    .append(strWithinQuotes).append("$q$").append(" ");
            // Skips the closing delimiter and quote, which is 9 in the example above.
            tempIdx = quoteEndIdx + 2;
        }
        strOutBuff.append(output.substring(tempIdx));
        output = strOutBuff.toString();

        return output;
    }

    /**
     * Converts input string into lower-case and null is handled.
     *
     * @param input null or non-null input String
     * @return lower-case return value.
     */
    private static String toLower(String input) {
        String inputString;
        if (input != null) {
            inputString = input.toLowerCase(Locale.ROOT);
        } else {
            inputString = "";
        }
        return inputString;
    }
}
