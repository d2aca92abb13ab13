package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;

/**
 * TableviewName
 */
public class TableviewName implements SqlNode {
    /**
     * fLinkName and sLinkName are independent. Setting the second does not require the first to be
     * set.
     */
    private Identifier identifier;
    private Identifier fLinkName;
    private Identifier sLinkName;
    private PartitionExtensionClause partitionExtensionClause;
    /**
     * Stored as given. Null means no sign, and the text is not validated.
     */
    private String outerJoinSign;

    /**
     * `identifier` 字段的 setter 方法，用于设置 `identifier` 字段的值。
     * @param identifier 要设置的 Identifier 对象。
     */
    public void setIdentifier(Identifier identifier) {
        this.identifier = identifier;
    }

    /**
     * `fLinkName` 字段的 setter 方法，用于设置 `fLinkName` 字段的值。
     * @param fLinkName 要设置的 Identifier 对象。
     */
    public void setFLinkName(Identifier fLinkName) {
        this.fLinkName = fLinkName;
    }

    /**
     * `sLinkName` 字段的 setter 方法，用于设置 `sLinkName` 字段的值。
     * @param sLinkName 要设置的 Identifier 对象。
     */
    public void setSLinkName(Identifier sLinkName) {
        this.sLinkName = sLinkName;
    }

    /**
     * `partitionExtensionClause` 字段的 setter 方法，用于设置 `partitionExtensionClause` 字段的值。
     * @param partitionExtensionClause 要设置的 PartitionExtensionClause 对象。
     */
    public void setPartitionExtensionClause(PartitionExtensionClause partitionExtensionClause) {
        this.partitionExtensionClause = partitionExtensionClause;
    }

    /**
     * `outerJoinSign` 字段的 setter 方法，用于设置 `outerJoinSign` 字段的值。
     * @param outerJoinSign 要设置的外连接符号。
     */
    public void setOuterJoinSign(String outerJoinSign) {
        this.outerJoinSign = outerJoinSign;
    }

    /**
     * 获取表或视图名称。
     * @return 返回一个 Identifier 对象，表示表或视图名称。
     */
    public Identifier getIdentifier() {
        return identifier;
    }

    /**
     * 获取第一个链接名称。
     * @return 返回一个 Identifier 对象，表示第一个链接名称。
     */
    public Identifier getFLinkName() {
        return fLinkName;
    }

    /**
     * 获取第二个链接名称。
     * @return 返回一个 Identifier 对象，表示第二个链接名称。
     */
    public Identifier getSLinkName() {
        return sLinkName;
    }

    /**
     * 获取分区扩展子句。
     * @return 返回一个 PartitionExtensionClause 对象，表示分区扩展子句。
     */
    public PartitionExtensionClause getPartitionExtensionClause() {
        return partitionExtensionClause;
    }

    /**
     * 获取外连接符号。
     * @return 返回一个表示外连接符号的字符串。
     */
    public String getOuterJoinSign() {
        return outerJoinSign;
    }
}
