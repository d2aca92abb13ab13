package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlCommentNode;
import com.huawei.hwclouds.migration.oracle.nodes.SqlNodeList;

/**
 * UpdateStatement
 * <p>
 * 表示 UPDATE 语句节点。
 */
public class UpdateStatement extends SqlCommentNode {

    /**
     * Every field defaults to null. No check requires a SET clause or a target.
     */
    private GeneralTableRef generalTableRef;
    private UpdateSetClause updateSetClause;
    private WhereClause whereClause;
    /**
     * May be null when the statement has no FROM list.
     */
    private SqlNodeList<FromList> fromList;
    /**
     * Null when no RETURNING clause was parsed.
     */
    private StaticReturningClause returningClause;

    /**
     * Getter for generalTableRef.
     *
     * @return the generalTableRef
     */
    public GeneralTableRef getGeneralTableRef() {
        return generalTableRef;
    }

    /**
     * Getter for updateSetClause.
     *
     * @return the updateSetClause
     */
    public UpdateSetClause getUpdateSetClause() {
        return updateSetClause;
    }

    /**
     * Getter for whereClause.
     *
     * @return the whereClause
     */
    public WhereClause getWhereClause() {
        return whereClause;
    }

    /**
     * Getter for fromList.
     *
     * @return the fromList
     */
    public SqlNodeList<FromList> getFromList() {
        return fromList;
    }

    /**
     * Getter for returningClause.
     *
     * @return the returningClause
     */
    public StaticReturningClause getReturningClause() {
        return returningClause;
    }

    /**
     * Setter for generalTableRef.
     *
     * @param generalTableRef the generalTableRef to set
     */
    public void setGeneralTableRef(GeneralTableRef generalTableRef) {
        this.generalTableRef = generalTableRef;
    }

    /**
     * Setter for updateSetClause.
     *
     * @param updateSetClause the updateSetClause to set
     */
    public void setUpdateSetClause(UpdateSetClause updateSetClause) {
        this.updateSetClause = updateSetClause;
    }

    /**
     * Setter for whereClause.
     *
     * @param whereClause the whereClause to set
     */
    public void setWhereClause(WhereClause whereClause) {
        this.whereClause = whereClause;
    }

    /**
     * Setter for fromList.
     *
     * @param fromList the fromList to set
     */
    public void setFromList(SqlNodeList<FromList> fromList) {
        this.fromList = fromList;
    }

    /**
     * Setter for returningClause.
     *
     * @param returningClause the returningClause to set
     */
    public void setReturningClause(StaticReturningClause returningClause) {
        this.returningClause = returningClause;
    }
}
