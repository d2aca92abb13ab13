/*
 * Holds a model clause: three keyword strings for return rows and cell handling, any number of
 * reference models and one main model. Reference models accumulate through addReferenceModelList
 * or arrive as a whole list through the setter, while the main model is a single nullable field.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;
import com.huawei.hwclouds.migration.oracle.nodes.SqlNodeList;

public class ModelClause implements SqlNode{


    private String returnRowType;

    private String cellNavType;

    private String cellUniqueType;

    /**
     * Starts as an empty list, so an absent reference-model section reads as empty rather than
     * null; if a caller sets null, addReferenceModelList then throws NullPointerException.
     */
    private SqlNodeList<ReferenceModel> referenceModelList = new SqlNodeList<>();

    private MainModel mainModel;

    public void addReferenceModelList(ReferenceModel referenceModel) {
        this.referenceModelList.addNode(referenceModel);
    }

    public String getReturnRowType() {
        return returnRowType;
    }

    public String getCellNavType() {
        return cellNavType;
    }

    public String getCellUniqueType() {
        return cellUniqueType;
    }

    public SqlNodeList<ReferenceModel> getReferenceModelList() {
        return referenceModelList;
    }

    public MainModel getMainModel() {
        return mainModel;
    }

    public void setReturnRowType(String returnRowType) {
        this.returnRowType = returnRowType;
    }

    public void setCellNavType(String cellNavType) {
        this.cellNavType = cellNavType;
    }

    public void setCellUniqueType(String cellUniqueType) {
        this.cellUniqueType = cellUniqueType;
    }

    public void setReferenceModelList(SqlNodeList<ReferenceModel> referenceModelList) {
        this.referenceModelList = referenceModelList;
    }

    public void setMainModel(MainModel mainModel) {
        this.mainModel = mainModel;
    }

}
