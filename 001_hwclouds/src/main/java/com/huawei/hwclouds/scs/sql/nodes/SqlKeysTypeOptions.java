/*
 * Extends a table option with a keyword, a uid list and a partition flag, and can build an index
 * name from them. getConstructedIndexName unparses the table name into an empty cloned writer and
 * keeps only the part after the last dot. It then joins the unquoted uids with underscores after
 * an IDX_ prefix and cuts the result to CommonUtils.MAX_LENGTH_INDEX_NAME characters. The uid list
 * must be set before that call, because streaming a null list throws.
 */
package com.huawei.hwclouds.scs.sql.nodes;

import com.huawei.hwclouds.scs.sql.UnParserContext;
import com.huawei.hwclouds.scs.sql.util.CommonUtils;
import com.huawei.hwclouds.scs.sql.util.QuoteUtils;
import com.huawei.hwclouds.scs.sql.writer.SqlWriter;

import java.util.List;
import java.util.stream.Collectors;

public class SqlKeysTypeOptions extends SqlTableOption {
    private String keyWord;
    private List<String> uidList;
    /**
     * Defaults to false; getConstructedIndexName does not read it.
     */
    private boolean partition = false;

    public SqlIdentifier getConstructedIndexName(SqlWriter writer, UnParserContext context) {
        //根据表名和uidlist构造 Index Name,然后转化为不带引号的字符串

        String idxPrefix = "IDX_";
        // 获取表名，转化为带引号的字符串
        SqlWriter nWriter = writer.cloneEmpty();
        this.getTableName().unparse(nWriter, context);
        String fullTName = nWriter.toSqlString().getSql();
        // 这里对表名可能包含库名的情况进行处理，去掉库名部分
        int dbNameIndex = fullTName.lastIndexOf(".");
        String tName;
        // A dot at index 0 does not count as a database qualifier, so in that case the full text
        // is kept. Double quotes are removed in both cases.
        if (dbNameIndex > 0) {
            // For example, "db"."t1" has its last dot at index 4, so only "t1" is kept. Because
            // lastIndexOf is used, only the text after the final dot survives.
            tName = QuoteUtils.removeDoubleQuote(fullTName.substring(dbNameIndex + 1));
        } else {
            tName = QuoteUtils.removeDoubleQuote(fullTName);
        }
        // 获取列名列表，转化为不带引号的字符串 加上下划线分隔
        String idxColumns = this.getUidList().stream().map(QuoteUtils::removeQuote).collect(Collectors.joining("_"));
        // 拼接索引名
        String idxName = idxPrefix + tName + "_" + idxColumns;
        // 长度限制
        if (idxName.length() > CommonUtils.MAX_LENGTH_INDEX_NAME) {
            // Example: with uids a and b on table t1 the name is IDX_t1_a_b. A longer result keeps
            // only its first MAX_LENGTH_INDEX_NAME characters, which may cut partway through a
            // column name.
            idxName = idxName.substring(0, CommonUtils.MAX_LENGTH_INDEX_NAME);
        }

        // The constructed name is always returned with case sensitivity set to false.
        return new SqlIdentifier(idxName, false);
    }

    public String getKeyWord() {
        return keyWord;
    }

    public List<String> getUidList() {
        return uidList;
    }

    public boolean isPartition() {
        return partition;
    }


    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public void setUidList(List<String> uidList) {
        this.uidList = uidList;
    }

    public void setPartition(boolean partition) {
        this.partition = partition;
    }
}
