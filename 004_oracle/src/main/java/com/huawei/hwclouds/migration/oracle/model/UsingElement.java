package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;

/**
 * UsingElement
 *
 */
public class UsingElement implements SqlNode {
    /**
     * Raw keyword text. Null when none was given.
     */
    private String keywords;
    private SelectListElement selectListElements;

    /**
     * Getter for keywords.
     *
     * @return the keywords
     */
    public String getKeywords() {
        return keywords;
    }

    /**
     * Getter for selectListElements.
     *
     * @return the selectListElements
     */
    public SelectListElement getSelectListElements() {
        return selectListElements;
    }

    /**
     * Setter for keywords.
     *
     * @param keywords the keywords to set
     */
    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    /**
     * Setter for selectListElements.
     *
     * @param selectListElements the selectListElements to set
     */
    public void setSelectListElements(SelectListElement selectListElements) {
        this.selectListElements = selectListElements;
    }
}
