/*
 * Lists reserved words that cannot be used bare as identifiers. It double-quotes any dot-separated
 * part of an identifier that matches one of them, ignoring case and any quotes around the part.
 */
package com.huawei.hwclouds.migration.oracle.util;

import com.huawei.hwclouds.scs.sql.util.QuoteUtils;

public enum UidInKeyWord {
    ALL, ANALYSE, ANALYZE, AND, ANY, ARRAY, AS, ASC, ASYMMETRIC,
    AUTHID, AUTHORIZATION, BINARY, BOTH, BUCKETS,
    CASE, CAST, CHECK, COLLATE, COLLATION, COLUMN, CONCURRENTLY, CONSTRAINT, CREATE,
    CROSS, CURRENT_CATALOG, CURRENT_DATE, CURRENT_ROLE, CURRENT_SCHEMA, CURRENT_TIME, CURRENT_TIMESTAMP, CURRENT_USER,
    DEFAULT, DEFERRABLE, DESC, DISTINCT, DO,
    ELSE, END, EXCEPT, FALSE, FETCH, FOR, FOREIGN, FREEZE, FROM, FULL,
    GRANT, GROUP,
    HAVING,
    ILIKE, IN, INITIALLY, INNER, INTERNAL, INTERSECT, INTO, IS,
    JOIN,
    LEADING, LEFT, LESS, LIKE, LIMIT, LOCALTIME, LOCALTIMESTAMP,
    MAXVALUE, MINUS, MODIFY,
    NATURAL, NLSSORT, NOT, NOTNULL, NULL,
    OFFSET, ON, ONLY, OR, ORDER, OUTER, OVERLAPS,
    PERFORMANCE, PLACING, PLAN, PRIMARY, PROCEDURE,
    REFERENCES, REJECT, RETURNING, RIGHT,
    SELECT, SESSION_USER, SIMILAR, SOME, SYMMETRIC, SYSDATE,
    TABLE, THEN, TO, TRAILING, TRUE, TSTAG, TSTIME, TSFIELD,
    UNION, UNIQUE, USER, USING,
    VARIADIC, VERBOSE,
    WHEN, WHERE, WINDOW, WITH;

    /**
     * 为oriUid中属于关键字的部分加上双引号
     * @param oriUid 以点分隔的标识符
     * @return 处理后的标识符
     */
    public static String getUid(String oriUid) {
        // Each part is compared with every keyword after stripping quotes with either helper, and
        // stops at the first match. A matching part has all quotes removed and is wrapped in
        // double quotes with its case kept, so "s.user" becomes "s.\"user\"". Parts that do not
        // match are left exactly as given.
        String resUid = oriUid.trim();
        String[] uidPart = resUid.split("\\.");
        for (int i = 0; i < uidPart.length; i++) {
            for (UidInKeyWord uidInKeyWord: values()) {
                if (uidInKeyWord.name().equalsIgnoreCase(QuoteUtils.removeQuote(uidPart[i])) ||
                    uidInKeyWord.name().equalsIgnoreCase(QuoteUtils.removeDoubleQuote(uidPart[i]))) {
                    uidPart[i] = QuoteUtils.addDoubleQuote(QuoteUtils.removeAllQuote(uidPart[i]));
                    break;
                }
            }
        }
        StringBuilder res = new StringBuilder();
        // Rejoins the parts with the dots that split removed.
        for (int i = 0; i < uidPart.length; i++) {
            res.append(uidPart[i]);
            if (i != uidPart.length - 1) {
                res.append(".");
            }
        }
        return res.toString();
    }
}
