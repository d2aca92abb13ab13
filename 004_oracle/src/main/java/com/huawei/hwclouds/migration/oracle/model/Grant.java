/*
 * Holds the parts of a grant statement: a list of GrantDetail entries, an object type, the object
 * names, the grantee names and a grant-option flag. It extends SqlCommentNode instead of
 * implementing SqlNode directly. All lists are stored by reference and start null.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlCommentNode;

import java.util.List;

public class Grant extends SqlCommentNode {

    private List<GrantDetail> grantDetails;

    private Identifier onType;

    /**
     * A list, so one statement can name several objects; the setter keeps the caller's list, not a
     * copy.
     */
    private List<Identifier> onName;

    private List<Identifier> toName;

    /**
     * Defaults to false when no setter call is made.
     */
    private boolean withGrantOption;

    public List<GrantDetail> getGrantDetails() {
        return grantDetails;
    }

    public Identifier getOnType() {
        return onType;
    }

    public List<Identifier> getOnName() {
        return onName;
    }

    public List<Identifier> getToName() {
        return toName;
    }

    public boolean isWithGrantOption() {
        return withGrantOption;
    }

    public void setGrantDetails(List<GrantDetail> grantDetails) {
        this.grantDetails = grantDetails;
    }

    public void setOnType(Identifier onType) {
        this.onType = onType;
    }

    public void setOnName(List<Identifier> onName) {
        this.onName = onName;
    }

    public void setToName(List<Identifier> toName) {
        this.toName = toName;
    }

    public void setWithGrantOption(boolean withGrantOption) {
        this.withGrantOption = withGrantOption;
    }
}
