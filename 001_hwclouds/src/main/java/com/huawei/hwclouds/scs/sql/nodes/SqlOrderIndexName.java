package com.huawei.hwclouds.scs.sql.nodes;

/**
 * This implements SqlNode directly, so it carries no comment data.
 */
public class SqlOrderIndexName implements SqlNode {
    /**
     * 索引名.
     */
    private String uid;

    /**
     * ASC 或者DESC.
     */
    private String orderType;

    /**
     * 方法set Uid 的功能描述.
     *
     * @param uid
     */
    public void setUid(String uid) {
        this.uid = uid;
    }

    /**
     * 方法set OrderType 的功能描述.
     *
     * @param orderType
     */
    public void setOrderType(String orderType) {
        // The order type is raw text, and null means no direction.
        this.orderType = orderType;
    }

    /**
     * 方法get Uid 的功能描述.
     *
     * @return uid
     */
    public String getUid() {
        return uid;
    }

    /**
     * 方法get OrderType 的功能描述.
     *
     * @return orderType
     */
    public String getOrderType() {
        return orderType;
    }
}
