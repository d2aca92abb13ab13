/*
 * Wraps a StringBuilder and keeps a running count of single-quote characters appended to it.
 * SqlString.isSqlComment reads the count: an odd value means the collected text ends inside an
 * open quoted literal, so a following line is not treated as a comment.
 */
package com.huawei.hwclouds.migration.pg.util;

import java.util.function.Predicate;
import java.util.stream.IntStream;

/**
 * 封装含有特定含义的StringBuilder
 *
 */
public class StringBuilderWithCount {
    private StringBuilder stringBuilder;

    private int quotesCount;

    public StringBuilderWithCount() {
        this.stringBuilder = new StringBuilder();
        this.quotesCount = 0;
    }

    /**
     * 拼接字符串
     *
     * @param str str
     * @return StringBuilderWithCount
     */
    public StringBuilderWithCount append(String str) {
        this.stringBuilder.append(str);
        // Counts every apostrophe in the appended text, including doubled ones, e.g. "it''s 'x'"
        // adds 4.
        this.quotesCount += (int) IntStream.range(0, str.length()).mapToObj(str::charAt)
                .filter(new Predicate<Character>() {
                    @Override
                    public boolean test(Character c) {
                        return c == '\'';
                    }
                }).count();
        return this;
    }

    @Override
    public String toString() {
        return stringBuilder.toString();
    }

    /**
     * 删除字符串
     *
     * @param start start
     * @param end   end
     * @return StringBuilderWithCount
     */
    public StringBuilderWithCount delete(int start, int end) {
        stringBuilder.delete(start, end);
        // The count is reset to zero whatever range is removed, so it matches the text only when
        // the delete empties the buffer.
        this.quotesCount = 0;
        return this;
    }

    /**
     * 获取引号个数
     *
     * @return int
     */
    public int getQuotesCount() {
        return this.quotesCount;
    }

    /**
     * 获取长度
     *
     * @return int
     */
    public int length() {
        return stringBuilder.length();
    }
}
