/*
 * Stores a REGEXP predicate as a predicate on each side, a NOT flag and a regex string, so it
 * nests inside SqlPredicate trees. The pattern text is kept raw, and both side predicates are null
 * until set.
 */
package com.huawei.hwclouds.scs.sql.nodes;

public class SqlRegexpPredicate extends SqlCommentNode {
    private SqlPredicate frontPredicate;
    private boolean ifHaveNot;
    private String regex;
    private SqlPredicate behindPredicate;

    public void setFrontPredicate(SqlPredicate frontPredicate) {
        this.frontPredicate = frontPredicate;
    }

    /**
     * False unless set, which leaves the predicate in its non-negated form.
     */
    public void setIfHaveNot(boolean ifHaveNot) {
        this.ifHaveNot = ifHaveNot;
    }

    public void setRegex(String regex) {
        this.regex = regex;
    }

    public void setBehindPredicate(SqlPredicate behindPredicate) {
        this.behindPredicate = behindPredicate;
    }

    public SqlPredicate getFrontPredicate() {
        return frontPredicate;
    }

    public boolean isIfHaveNot() {
        return ifHaveNot;
    }

    public String getRegex() {
        return regex;
    }

    public SqlPredicate getBehindPredicate() {
        return behindPredicate;
    }
}
