/*
 * Parse node that records the object type as a string, targets held as one name, a list of name
 * strings or a list of TypeName nodes, two flags and the drop behavior text. Nothing here makes
 * the target fields exclusive, so several can be set at once, and a reader should check each one
 * for null.
 */
package com.huawei.hwclouds.migration.pg.nodes;

import java.util.List;

public class DropStmt extends SqlCommentNode {

    private String objectTypeAnyName;

    private boolean ifExists;

    private String name;

    /**
     * existsOn is kept separately from ifExists, and both default to false.
     */
    private boolean existsOn;

    private List<String> anyNameList;

    private SqlNodeList<TypeName> typeNameList;

    /**
     * Kept as raw text with no validation, and null until setOptDropBehavior runs.
     */
    private String optDropBehavior;

    public void setObjectTypeAnyName(String objectTypeAnyName) {
        this.objectTypeAnyName = objectTypeAnyName;
    }

    public void setIfExists(boolean ifExists) {
        this.ifExists = ifExists;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setExistsOn(boolean existsOn) {
        this.existsOn = existsOn;
    }

    public void setAnyNameList(List<String> anyNameList) {
        this.anyNameList = anyNameList;
    }

    public void setTypeNameList(SqlNodeList<TypeName> typeNameList) {
        this.typeNameList = typeNameList;
    }

    public void setOptDropBehavior(String optDropBehavior) {
        this.optDropBehavior = optDropBehavior;
    }

    public String getObjectTypeAnyName() {
        return objectTypeAnyName;
    }

    public boolean isIfExists() {
        return ifExists;
    }

    public String getName() {
        return name;
    }

    public boolean isExistsOn() {
        return existsOn;
    }

    public List<String> getAnyNameList() {
        return anyNameList;
    }

    public SqlNodeList<TypeName> getTypeNameList() {
        return typeNameList;
    }

    public String getOptDropBehavior() {
        return optDropBehavior;
    }
}
