/*
 * Lists words that must be double-quoted when used as identifiers, and rewrites identifiers that
 * match them. getUid splits a dotted name and quotes each part that matches. The two-argument form
 * checks the whole name at once, and also quotes name, type and content when the caller marks the
 * identifier as a column name. A match is lowercased, stripped of its backticks or quotes, and
 * wrapped in double quotes.
 */
package com.huawei.hwclouds.scs.sql.util;

import java.util.Locale;

public enum UidInKeyWord {
    ALL,
    ANALYSE,
    ANALYZE,
    AND,
    ANY,
    ARRAY,
    AS,
    ASC,
    ASYMMETRIC,
    AUTHID,
    AUTHORIZATION,
    BINARY,
    BOTH,
    BUCKETS,
    CASE,
    CAST,
    CHECK,
    COLLATE,
    COLLATION,
    COLUMN,
    CONCURRENTLY,
    CONSTRAINT,
    CREATE,
    CROSS,
    CURRENT_CATALOG,
    CURRENT_DATE,
    CURRENT_ROLE,
    CURRENT_SCHEMA,
    CURRENT_TIME,
    CURRENT_TIMESTAMP,
    CURRENT_USER,
    DEFAULT,
    DEFERRABLE,
    DESC,
    DISTINCT,
    DO,
    ELSE,
    END,
    EXCEPT,
    FALSE,
    FETCH,
    FOR,
    FOREIGN,
    FREEZE,
    FROM,
    FULL,
    GRANT,
    GROUP,
    HAVING,
    ILIKE,
    IN,
    INITIALLY,
    INNER,
    INTERNAL,
    INTERSECT,
    INTO,
    IS,
    JOIN,
    LEADING,
    LEFT,
    LESS,
    LIKE,
    LIMIT,
    LOCALTIME,
    LOCALTIMESTAMP,
    MAXVALUE,
    MINUS,
    MODIFY,
    NATURAL,
    NLSSORT,
    NOT,
    NOTNULL,
    NULL,
    OFFSET,
    ON,
    ONLY,
    OR,
    ORDER,
    OUTER,
    OVERLAPS,
    PERFORMANCE,
    PLACING,
    PLAN,
    PRIMARY,
    PROCEDURE,
    REFERENCES,
    REJECT,
    RETURNING,
    RIGHT,
    SELECT,
    SESSION_USER,
    SIMILAR,
    SOME,
    SYMMETRIC,
    SYSDATE,
    TABLE,
    THEN,
    TO,
    TRAILING,
    TRUE,
    TSTAG,
    TSTIME,
    TSFIELD,
    UNION,
    UNIQUE,
    USER,
    USING,
    VARIADIC,
    VERBOSE,
    WHEN,
    WHERE,
    WINDOW,
    WITH;

    public static String getUid(String oriUid) {
        String resUid = oriUid.trim();
        // String.split drops trailing empty parts, so db. comes back as db.
        String[] uidPart = resUid.split("\\.");
        for (int i = 0; i < uidPart.length; ++i) {
            for (UidInKeyWord uidInKeyWord : UidInKeyWord.values()) {
                // A part matches when it equals a keyword, ignoring case, after its backticks or
                // double quotes are removed. For example, `user`.Order becomes "user"."order",
                // while db.MyTable is left as it is.
                if (uidInKeyWord.name().equalsIgnoreCase(QuoteUtils.removeQuote(uidPart[i])) ||
                    uidInKeyWord.name().equalsIgnoreCase(QuoteUtils.removeDoubleQuote(uidPart[i]))) {
                    String keywordLower = QuoteUtils.removeAllQuote(uidPart[i]).toLowerCase(Locale.ROOT);
                    uidPart[i] = QuoteUtils.addDoubleQuote(keywordLower);
                    break;
                }
            }
        }

        StringBuilder res = new StringBuilder();
        for (int i = 0; i < uidPart.length; ++i) {
            res.append(uidPart[i]);
            if (i != uidPart.length - 1) {
                res.append(".");
            }
        }

        return res.toString();
    }

    public static String getUid(String oriUid, String type) {
        String resUid = oriUid.trim();
        // Because of short-circuit evaluation, type is read only when the name is one of the three
        // words. The words are compared without stripping quotes, so Name gives "name", but `name`
        // falls through to the keyword check.
        if ((resUid.equalsIgnoreCase("name") || resUid.equalsIgnoreCase("type") || resUid.equalsIgnoreCase("content")) && type.equals("columnName")) {
            String keywordLower = QuoteUtils.removeAllQuote(resUid.toLowerCase(Locale.ROOT));
            resUid = QuoteUtils.addDoubleQuote(keywordLower.toLowerCase(Locale.ROOT));
            return resUid;
        }

        // Unlike getUid(String), the name is not split, so schema.select stays unchanged while
        // `Select` gives "select".
        for (UidInKeyWord uidInKeyWord : UidInKeyWord.values()) {
            if (uidInKeyWord.name().equalsIgnoreCase(QuoteUtils.removeQuote(resUid)) ||
                    uidInKeyWord.name().equalsIgnoreCase(QuoteUtils.removeDoubleQuote(resUid))) {
                String keywordLower = QuoteUtils.removeAllQuote(resUid).toLowerCase(Locale.ROOT);
                resUid = QuoteUtils.addDoubleQuote(keywordLower);
                break;
            }
        }

        return resUid;
    }
}
