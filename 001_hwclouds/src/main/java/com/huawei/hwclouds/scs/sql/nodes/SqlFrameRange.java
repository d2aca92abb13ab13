/*
 * One frame bound, stored as up to two keyword strings and an optional expression; the keywords
 * stay raw text and are not checked against any list here.
 */
package com.huawei.hwclouds.scs.sql.nodes;

import lombok.Getter;

@Getter
public class SqlFrameRange extends SqlCommentNode {
    private String firstKeyWords;
    private String secondKeyWords;
    private SqlExpression sqlExpression;

    public void setFirstKeyWords(String firstKeyWords) {
        this.firstKeyWords = firstKeyWords;
    }

    public void setSecondKeyWords(String secondKeyWords) {
        this.secondKeyWords = secondKeyWords;
    }

    public void setSqlExpression(SqlExpression sqlExpression) {
        this.sqlExpression = sqlExpression;
    }
}
