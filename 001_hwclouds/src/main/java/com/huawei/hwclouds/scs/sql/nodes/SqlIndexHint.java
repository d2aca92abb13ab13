/*
 * Records an index hint as three strings (action, key format and hint type) plus a list of uid
 * strings. setUidList stores the list reference as given and getUidList returns the same
 * reference, so later changes to the caller's list show through here.
 */
package com.huawei.hwclouds.scs.sql.nodes;

import java.util.List;

public class SqlIndexHint extends SqlCommentNode {
    private String indexHintAction;
    private String keyFormat;
    private String indexHintType;
    private List<String> uidList;//uid列表

    public SqlIndexHint() {
    }

    public void setIndexHintAction(String indexHintAction) {
        this.indexHintAction = indexHintAction;
    }

    public void setKeyFormat(String keyFormat) {
        this.keyFormat = keyFormat;
    }

    public void setIndexHintType(String indexHintType) {
        this.indexHintType = indexHintType;
    }

    public void setUidList(List<String> uidList) {
        this.uidList = uidList;
    }

    public String getIndexHintAction() {
        return indexHintAction;
    }

    public String getKeyFormat() {
        return keyFormat;
    }

    public String getIndexHintType() {
        return indexHintType;
    }

    public List<String> getUidList() {
        return uidList;
    }
}
