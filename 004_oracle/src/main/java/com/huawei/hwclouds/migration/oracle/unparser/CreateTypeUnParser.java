/*
 * Converts a CREATE TYPE. A type whose object AS part holds a nested table or a varray becomes a
 * one-column table. Other types become CREATE TYPE with their attribute list, or pass through
 * their type body. unParse first calls getTypeOfCreateType, which stores the classification on the
 * node itself, and then branches on that stored value, so the call must come before the equals
 * checks.
 */
package com.huawei.hwclouds.migration.oracle.unparser;

import com.huawei.hwclouds.migration.oracle.UnParser;
import com.huawei.hwclouds.migration.oracle.UnParserAnnotation;
import com.huawei.hwclouds.migration.oracle.UnParserContext;
import com.huawei.hwclouds.migration.oracle.model.CreateType;
import com.huawei.hwclouds.migration.oracle.model.ObjectMemberSpec;
import com.huawei.hwclouds.migration.oracle.model.TypeDefinition;
import com.huawei.hwclouds.migration.oracle.nodes.SqlNodeList;
import com.huawei.hwclouds.migration.oracle.util.SqlDialect;
import com.huawei.hwclouds.migration.oracle.writer.SqlWriter;

@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = CreateType.class)
public class CreateTypeUnParser implements UnParser<CreateType> {
    @Override
    public void unParse(CreateType sqlNode, SqlWriter writer, UnParserContext context) {
        this.getTypeOfCreateType(sqlNode);
        TypeDefinition typeDefinition =  sqlNode.getTypeDefinition();
        // Both collection kinds give CREATE TABLE name(mig_col <element type>), with the element
        // type written by the type spec's own unparser.
        if (sqlNode.getType().equals(CreateType.TypeOfcType.UDT_TABLE)) {
            writer.append("CREATE TABLE ").append(typeDefinition.getTypeName())
                    .append("(");
            writer.append("mig_col ");
            typeDefinition.getObjectTypeDef().getObjectAsPart().getNestedTableTypeDef().getTypeSpec().unParse(writer, context);
            writer.append(")");
        } else if (sqlNode.getType().equals(CreateType.TypeOfcType.UDT_VARRAY)) {
            writer.append("CREATE TABLE ").append(typeDefinition.getTypeName())
                    .append("(");
            writer.append("mig_col ");
            typeDefinition.getObjectTypeDef().getObjectAsPart().getVarrayTypeDef().getTypeSpec().unParse(writer, context);
            writer.append(")");
        } else {
            // 自定义类型.如果是含body的,直接透传
            writer.append("CREATE TYPE ");
            // Without a type definition the node's type body is unparsed instead. With a
            // definition but no object type definition, only "CREATE TYPE name " is written.
            if (typeDefinition != null) {
                writer.append(typeDefinition.getTypeName()).writeSpace(1);
                if (typeDefinition.getObjectTypeDef() != null) {
                    writer.append("AS (");
                    SqlNodeList<ObjectMemberSpec> objectMemberSpecSqlNodeList = typeDefinition.getObjectTypeDef().getObjectMemberSpecSqlNodeList();
                    boolean wroteMember = false;
                    // For members a, a member with no identifier, and b, the output is "AS (a
                    // <type>, b <type>) ".
                    for (int i = 0;i < objectMemberSpecSqlNodeList.getNodes().size(); i++) {
                        ObjectMemberSpec objectMemberSpec = objectMemberSpecSqlNodeList.getNodes().get(i);
                        // Members without an identifier write nothing, and a comma is placed only
                        // between written members.
                        if (objectMemberSpec.getIdentifier() != null) {
                            if (wroteMember) {
                                writer.append(", ");
                            }
                            writer.append(objectMemberSpec.getIdentifier()).writeSpace(1);
                            objectMemberSpec.getTypeSpec().unParse(writer, context);
                            wroteMember = true;
                        }
                    }
                    // The closing ") " ends with a space, and an object type with no named members
                    // writes "AS () ".
                    writer.append(") ");
                }
            } else {
                sqlNode.getTypeBody().unParse(writer, context);
            }
        }
    }

    /**
     * 判断TYPE类型
     *      object as part中包含nested table类型 ==> UDT TABLE 创建表
     *      object as part中包含varray类型 ==> UDT VARRAY 创建表
     *      其他类型透传
     * @param sqlNode 待设置类型的CreateType节点
     */
    private void getTypeOfCreateType(CreateType sqlNode) {
        // The three null checks guard the reads of the AS part below. When a nested table and a
        // varray are both set, the nested table wins because it is tested first.
        boolean UDTTable = sqlNode.getTypeDefinition() != null && sqlNode.getTypeDefinition().getObjectTypeDef() != null &&
                sqlNode.getTypeDefinition().getObjectTypeDef().getObjectAsPart() != null;
        if (UDTTable && sqlNode.getTypeDefinition().getObjectTypeDef().getObjectAsPart().getNestedTableTypeDef() != null) {
            sqlNode.setType(CreateType.TypeOfcType.UDT_TABLE);
        } else if (UDTTable && sqlNode.getTypeDefinition().getObjectTypeDef().getObjectAsPart().getVarrayTypeDef() != null) {
            sqlNode.setType(CreateType.TypeOfcType.UDT_VARRAY);
        } else {
            sqlNode.setType(CreateType.TypeOfcType.NORMAL);
        }
    }
}
