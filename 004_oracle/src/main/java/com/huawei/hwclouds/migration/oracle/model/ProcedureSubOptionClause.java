/*
 * Holds the options that can follow a procedure header. PlsqlProcedureSource keeps a SqlNodeList
 * of these, so one instance may carry only some of the three parts. Any part that is not set stays
 * null.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;
import com.huawei.hwclouds.migration.oracle.nodes.SqlNodeList;

public class ProcedureSubOptionClause implements SqlNode {
    private String invokerRightsClause;
    private String defaultCollationClause;
    /**
     * Unlike the other two fields, which keep raw text, this part is a list of Accessor nodes.
     */
    private SqlNodeList<Accessor> accessibleByClause;

    public void setInvokerRightsClause(String invokerRightsClause) {
        this.invokerRightsClause = invokerRightsClause;
    }

    public void setDefaultCollationClause(String defaultCollationClause) {
        this.defaultCollationClause = defaultCollationClause;
    }

    public void setAccessibleByClause(SqlNodeList<Accessor> accessibleByClause) {
        this.accessibleByClause = accessibleByClause;
    }

    public String getInvokerRightsClause() {
        return invokerRightsClause;
    }

    public String getDefaultCollationClause() {
        return defaultCollationClause;
    }

    public SqlNodeList<Accessor> getAccessibleByClause() {
        return accessibleByClause;
    }
}
