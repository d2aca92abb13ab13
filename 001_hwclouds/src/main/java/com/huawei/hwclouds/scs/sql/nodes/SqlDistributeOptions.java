/*
 * A table option that holds a keyword string and the list of uids it applies to. Both are filled
 * only by setters, on top of whatever SqlTableOption holds.
 */
package com.huawei.hwclouds.scs.sql.nodes;

import java.util.List;

public class SqlDistributeOptions extends SqlTableOption {

    private String keyWord;

    private List<String> uidList;

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public void setUidList(List<String> uidList) {
        this.uidList = uidList;
    }

    public String getKeyWord() {
        return keyWord;
    }

    public List<String> getUidList() {
        return uidList;
    }
}
