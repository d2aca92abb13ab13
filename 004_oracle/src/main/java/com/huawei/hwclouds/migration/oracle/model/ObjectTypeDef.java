/*
 * Mutable SqlNode gathering the parts of an object type definition: an invoker-rights string, an
 * AS part, an UNDER TypeSpec, a SqlObjectType, the member list and modifier strings. Every field
 * starts null and is filled only by its setter; the getters return exactly what was stored, with
 * no defaults or checks.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;
import com.huawei.hwclouds.migration.oracle.nodes.SqlNodeList;

import java.util.List;

public class ObjectTypeDef implements SqlNode {

    private String invokerRightsClause;

    private ObjectAsPart objectAsPart;

    private TypeSpec objectUnderPart;

    private SqlObjectType sqlObjectType;

    /**
     * Ordered ObjectMemberSpec nodes; this is null, not an empty list, until
     * setObjectMemberSpecSqlNodeList is called.
     */
    private SqlNodeList<ObjectMemberSpec> objectMemberSpecSqlNodeList;

    private List<String> modifierClause;

    public void setInvokerRightsClause(String invokerRightsClause) {
        this.invokerRightsClause = invokerRightsClause;
    }

    public void setObjectAsPart(ObjectAsPart objectAsPart) {
        this.objectAsPart = objectAsPart;
    }

    public void setObjectUnderPart(TypeSpec objectUnderPart) {
        this.objectUnderPart = objectUnderPart;
    }

    public void setSqlObjectType(SqlObjectType sqlObjectType) {
        this.sqlObjectType = sqlObjectType;
    }

    public void setObjectMemberSpecSqlNodeList(SqlNodeList<ObjectMemberSpec> objectMemberSpecSqlNodeList) {
        this.objectMemberSpecSqlNodeList = objectMemberSpecSqlNodeList;
    }

    /**
     * Keeps the caller's list reference, so later edits to that list show up through
     * getModifierClause.
     */
    public void setModifierClause(List<String> modifierClause) {
        this.modifierClause = modifierClause;
    }

    public String getInvokerRightsClause() {
        return invokerRightsClause;
    }

    public ObjectAsPart getObjectAsPart() {
        return objectAsPart;
    }

    public TypeSpec getObjectUnderPart() {
        return objectUnderPart;
    }

    public SqlObjectType getSqlObjectType() {
        return sqlObjectType;
    }

    public SqlNodeList<ObjectMemberSpec> getObjectMemberSpecSqlNodeList() {
        return objectMemberSpecSqlNodeList;
    }

    public List<String> getModifierClause() {
        return modifierClause;
    }
}
