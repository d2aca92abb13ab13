/*
 * Describes one join: the joined table source, up to four keyword strings kept as raw text, and a
 * join condition given either as an expression or as a uid list. Nothing ties the keyword strings
 * to the other fields. Whoever fills this node must therefore keep thirdKeyWord and fourthKeyWord
 * in step with whether sqlExpression or uidList is set. Each field stays null until its setter
 * runs.
 */
package com.huawei.hwclouds.scs.sql.nodes;

import java.util.List;

public class SqlJoinPart extends SqlCommentNode {
    private SqlTableSourceItem sqlTableSourceItem;
    /**
     * Set when the condition is an expression; left null when the join uses the uid list instead.
     */
    private SqlExpression sqlExpression;
    //uid 列表
    private List<String> uidList;
    private String firstKeyWord;//INNER、CROSS INNER、LEFT [OUTER]、RIGHT [OUTER]
    private String secondKeyWord;//STRAIGHT_JOIN、JOIN、OUTER JOIN
    private String thirdKeyWord;//{ON | USING}
    private String fourthKeyWord;//{表达式 | uid}

    public SqlJoinPart() {
    }

    public void setSqlTableSourceItem(SqlTableSourceItem sqlTableSourceItem) {
        this.sqlTableSourceItem = sqlTableSourceItem;
    }

    public void setSqlExpression(SqlExpression sqlExpression) {
        this.sqlExpression = sqlExpression;
    }

    public void setUidList(List<String> uidList) {
        this.uidList = uidList;
    }

    public void setFirstKeyWord(String firstKeyWord) {
        this.firstKeyWord = firstKeyWord;
    }

    public void setSecondKeyWord(String secondKeyWord) {
        this.secondKeyWord = secondKeyWord;
    }

    public void setThirdKeyWord(String thirdKeyWord) {
        this.thirdKeyWord = thirdKeyWord;
    }

    public void setFourthKeyWord(String fourthKeyWord) {
        this.fourthKeyWord = fourthKeyWord;
    }

    public SqlTableSourceItem getSqlTableSourceItem() {
        return sqlTableSourceItem;
    }

    public SqlExpression getSqlExpression() {
        return sqlExpression;
    }

    public List<String> getUidList() {
        return uidList;
    }

    public String getFirstKeyWord() {
        return firstKeyWord;
    }

    public String getSecondKeyWord() {
        return secondKeyWord;
    }

    public String getThirdKeyWord() {
        return thirdKeyWord;
    }

    public String getFourthKeyWord() {
        return fourthKeyWord;
    }
}
