package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;
import com.huawei.hwclouds.migration.oracle.nodes.SqlNodeList;

/**
 * UsingClause
 * <p>
 * 表示 USING 子句节点。
 */
public class UsingClause implements SqlNode {
    /**
     * The star flag and the element list are not kept exclusive here.
     */
    private boolean isStar;
    private SqlNodeList<UsingElement> usingElementSqlNodeList;

    /**
     * Getter for isStar.
     *
     * @return the isStar
     */
    public boolean isStar() {
        return isStar;
    }

    /**
     * Getter for usingElementSqlNodeList.
     *
     * @return the usingElementSqlNodeList
     */
    public SqlNodeList<UsingElement> getUsingElementSqlNodeList() {
        return usingElementSqlNodeList;
    }

    /**
     * Setter for isStar.
     *
     * @param star the isStar to set
     */
    public void setStar(boolean star) {
        isStar = star;
    }

    /**
     * Setter for usingElementSqlNodeList.
     *
     * @param usingElementSqlNodeList the usingElementSqlNodeList to set
     */
    public void setUsingElementSqlNodeList(SqlNodeList<UsingElement> usingElementSqlNodeList) {
        this.usingElementSqlNodeList = usingElementSqlNodeList;
    }
}
