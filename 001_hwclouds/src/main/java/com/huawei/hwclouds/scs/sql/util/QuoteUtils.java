/*
 * Strips, escapes and converts SQL quoting across backticks, single quotes and double quotes.
 * Removal methods drop at most one leading and one trailing quote character and then collapse a
 * doubled quote back to one. Adding methods double any inner quote before wrapping, so adding and
 * removing mirror each other: addDoubleQuote turns a"b into "a""b", and removeDoubleQuote turns
 * that back into a"b.
 */
package com.huawei.hwclouds.scs.sql.util;

import java.util.Locale;
import java.util.regex.Pattern;

/**
 * quote related utils
 */

public class QuoteUtils {
    private static final String QUOTE = "`";
    private static final String SINGLE_QUOTE = "'";

    private static final String DOUBLE_QUOTE = "\"";

    /**
     * Removes one backtick at each end, turns backslash-escaped double quotes into plain ones, and
     * turns backslash-escaped single quotes into a doubled pair, so `it\'s` becomes it''s.
     */
    public static String replaceSingleQuote(String text){
        String newText = text;
        if(text.startsWith(QUOTE)) newText = newText.substring(1);
        if(newText.endsWith(QUOTE)) newText = newText.substring(0,newText.length() -1);
        if(newText.contains("\\\"")) newText = newText.replace("\\\"", "\"");
        return newText.replace("\\\'","\'\'");
    }

    public static String removeQuote(String text) {
        String newText = text;
        if(text.startsWith(QUOTE)) newText = newText.substring(1);
        if(newText.endsWith(QUOTE)) newText = newText.substring(0,newText.length() -1);
        // Only the ends are stripped; inner doubled backticks collapse, so `a``b` gives a`b.
        return newText.replace("``","`");
    }

    public static String removeSingleQuote(String text){
        String newText = text;
        if(text.startsWith(SINGLE_QUOTE)) newText = newText.substring(1);
        if(newText.endsWith(SINGLE_QUOTE)) newText = newText.substring(0,newText.length() -1);
        return newText.replace("''","'");
    }

    public static String removeDoubleQuote(String text){
        String newText = text;
        if(text.startsWith(DOUBLE_QUOTE)) newText = newText.substring(1);
        if(newText.endsWith(DOUBLE_QUOTE)) newText = newText.substring(0,newText.length() -1);
        return newText.replace("\"\"","\"");
    }

    /**
     * The leading and trailing quotes need not match: "abc' gives abc.
     */
    public static String removeAllQuote(String text) {
        String newText = text;
        if(text.startsWith(DOUBLE_QUOTE) || text.startsWith(QUOTE) || text.startsWith(SINGLE_QUOTE))
            newText = newText.substring(1);

        if(newText.endsWith(DOUBLE_QUOTE) || newText.endsWith(QUOTE) || newText.endsWith(SINGLE_QUOTE))
            newText = newText.substring(0,newText.length() -1);

        // The un-escape is chosen by the character the stripped text still ends with, so 'x'''
        // gives x'' and then x', while 'a''b' stays a''b.
        if(newText.endsWith(DOUBLE_QUOTE))
            newText = newText.replace("\"\"","\"");
        else if(newText.endsWith(QUOTE))
            newText = newText.replace("``","`");
        else if(newText.endsWith(SINGLE_QUOTE))
            newText = newText.replace("''","\'");
        return newText;
    }

    /**
     * Strips the ends the same way as removeAllQuote, but leaves doubled quotes inside as they
     * are.
     */
    public static String removeAllQuoteForField(String text) {
        String newText = text;
        if(text.startsWith(DOUBLE_QUOTE) || text.startsWith(QUOTE) || text.startsWith(SINGLE_QUOTE))
            newText = newText.substring(1);

        if(newText.endsWith(DOUBLE_QUOTE) || newText.endsWith(QUOTE) || newText.endsWith(SINGLE_QUOTE))
            newText = newText.substring(0,newText.length() -1);

        return newText;
    }

    /**
     * a`b becomes `a``b`, which removeQuote reverses.
     */
    public static String addQuote(String text){
        String newText = text;
        newText = newText.replace("`", "``");
        return QUOTE + newText + QUOTE;
    }

    public static String addSingleQuote(String text){
        String newText = text;
        // The text is wrapped before replaceSingleQuote runs, so its backtick stripping never
        // applies here; only the backslash escapes are rewritten.
        return replaceSingleQuote(SINGLE_QUOTE + newText + SINGLE_QUOTE);
    }

    public static String addDoubleQuote(String text){
        String newText = text;
        newText = newText.replace("\"", "\"\"");
        return DOUBLE_QUOTE + newText + DOUBLE_QUOTE;
    }

    public static String replaceSingleToDoubleQuote(String text) {
        String newText = text;
        if (text.startsWith(SINGLE_QUOTE) && text.endsWith(SINGLE_QUOTE)) {
            newText = newText.substring(1);
            newText = newText.substring(0,newText.length() -1);
            return DOUBLE_QUOTE + newText + DOUBLE_QUOTE;
        }
        return newText;
    }

    /**
     * Quotes text that starts with digits followed by at least one non-digit: 1st becomes "1st",
     * while 123 and abc come back unchanged.
     */
    public static String addDoubleQuoteForDigitField(String text){
        String newText = text;
        String pattern = "[0-9]+\\D.*";
        boolean isMatch = Pattern.matches(pattern, text);
        if(isMatch)
            newText = addDoubleQuote(newText);
        return newText;
    }

    /**
     * Drops backticks at the ends, collapses doubled backticks and lowercases the name inside
     * double quotes: `MyCol` becomes "mycol".
     */
    public static String addDoubleQuoteAndToLowerCase(String text){
        String newText = text;
        if(text.startsWith(QUOTE))
            newText = newText.substring(1);

        if(newText.endsWith(QUOTE))
            newText = newText.substring(0,newText.length() -1);

        newText = newText.replace("``","`");

        return DOUBLE_QUOTE + newText.toLowerCase(Locale.ROOT) + DOUBLE_QUOTE;
    }

    /**
     * Backtick-wrapped text becomes double-quoted. Single-quoted text is unwrapped and stays bare
     * only if it begins with a letter, so 'abc' gives abc but '1a' gives "1a". Any other text is
     * double-quoted only when it matches the digits-then-non-digit pattern, as 12ab gives "12ab".
     */
    public static String changeQuoteToDouble(String text){
        String pattern = "[0-9]+\\D.*";
        boolean isMatch = Pattern.matches(pattern, text);
        if(text.startsWith(QUOTE) && text.endsWith(QUOTE)){
            String newText = text;
            if(text.startsWith(QUOTE))
                newText = newText.substring(1);

            if(newText.endsWith(QUOTE))
                newText = newText.substring(0,newText.length() -1);

            newText = newText.replace("``","`");

            return DOUBLE_QUOTE + newText + DOUBLE_QUOTE;
        } else if (text.startsWith(SINGLE_QUOTE) && text.endsWith(SINGLE_QUOTE)){
            String newText = text;
            if(text.startsWith(SINGLE_QUOTE))
                newText = newText.substring(1);

            if(newText.endsWith(SINGLE_QUOTE))
                newText = newText.substring(0,newText.length() -1);

            newText = newText.replace("``","`");

            String letter = "^[a-zA-Z].*";
            boolean isLetter = Pattern.matches(letter, newText);

            if(isLetter == false)
                return DOUBLE_QUOTE + newText + DOUBLE_QUOTE;
            return newText;
        } else if (isMatch){
            return addDoubleQuote(text);
        } else {
            return text;
        }
    }

    /**
     * Both checks trim first, so blanks around the text do not change the result.
     */
    public static boolean fieldWithDoubleQuote(String text) {
        String strWithOutBlank = text.trim();
        if (strWithOutBlank.startsWith(DOUBLE_QUOTE) && strWithOutBlank.endsWith(DOUBLE_QUOTE)) {
            return true;
        }

        return false;
    }

    public static boolean fieldWithSingleQuote(String text) {
        String strWithOutBlank = text.trim();
        if (strWithOutBlank.startsWith(SINGLE_QUOTE) && strWithOutBlank.endsWith(SINGLE_QUOTE)) {
            return true;
        }

        return false;
    }

    /**
     * Turns a double-quoted string into a single-quoted literal. Inner single quotes are doubled,
     * doubled double quotes collapse, and each "." between parts becomes '.', so "a"."b" turns
     * into 'a'.'b'.
     */
    public static String handleDoubleQuotedString(String text) {
        String newText = text;
        if (fieldWithDoubleQuote(newText)) {
            newText = newText.substring(1, newText.length() - 1);
            newText = newText.replace("'","''");
            newText = newText.replaceAll("\"{2}", "\"");
            newText = addSingleQuote(newText);
            newText = newText.replaceAll("\"\\.\"", "'.'");
        }

        return newText;
    }

}
