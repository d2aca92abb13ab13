/*
 * Writes a table column definition as DWS text: column name, then the data type or a type name
 * mapped through SqlWriteUtil.typeNameExchange. After that come DEFAULT, NULL or NOT NULL, PRIMARY
 * KEY, UNIQUE and CHECK in that fixed order, and finally the constraint states through
 * dealWithConstraintStates. Each clause is written only when its node or flag is set, and most are
 * followed by one space.
 */
package com.huawei.hwclouds.migration.oracle.unparser;

import com.huawei.hwclouds.migration.oracle.UnParser;
import com.huawei.hwclouds.migration.oracle.UnParserAnnotation;
import com.huawei.hwclouds.migration.oracle.UnParserContext;
import com.huawei.hwclouds.migration.oracle.model.ColumnDefinition;
import com.huawei.hwclouds.migration.oracle.model.ConstraintState;
import com.huawei.hwclouds.migration.oracle.model.UsingIndex;
import com.huawei.hwclouds.migration.oracle.nodes.SqlNodeList;
import com.huawei.hwclouds.migration.oracle.util.SqlDialect;
import com.huawei.hwclouds.migration.oracle.util.SqlWriteUtil;
import com.huawei.hwclouds.migration.oracle.writer.SqlWriter;

import java.util.List;

@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = ColumnDefinition.class)
public class ColumnDefinitionUnParser implements UnParser<ColumnDefinition> {

    @Override
    public void unParse(ColumnDefinition sqlNode, SqlWriter writer, UnParserContext context) {
        if (sqlNode.getColumnName() != null) {
            sqlNode.getColumnName().unParse(writer, context);
        }
        if (sqlNode.getDataType() != null) {
            sqlNode.getDataType().unParse(writer, context);
        }
        if (sqlNode.getTypeName() != null) {
            SqlWriteUtil.typeNameExchange(writer, sqlNode.getTypeName());
        }
        writer.writeSpace(1);
        if (sqlNode.getDefaultValue() != null) {
            // A default node whose value is null is written as DEFAULT NULL instead of being
            // dropped.
            if (sqlNode.getDefaultValue().getValue() != null) {
                writer.append("DEFAULT").writeSpace(1);
                sqlNode.getDefaultValue().unParse(writer, context);
            } else {
                writer.append("DEFAULT NULL").writeSpace(1);
            }
        }
        if (sqlNode.getNonNotNon() != null) {
            if (sqlNode.getNonNotNon().isNull()) {
                writer.append("NULL").writeSpace(1);
            } else {
                writer.append("NOT NULL").writeSpace(1);
            }
        }
        if (sqlNode.isPrimaryKey()) {
            writer.append("PRIMARY KEY").writeSpace(1);
        }
        if (sqlNode.isUniqueKey()) {
            writer.append("UNIQUE").writeSpace(1);
        }
        if (sqlNode.getCheckConstraint() != null) {
            // The condition is wrapped as "( cond) ", and DISABLE is appended right after the
            // closing space when the check is marked disabled.
            writer.append("CHECK").writeSpace(1);
            writer.append("(").writeSpace(1);
            sqlNode.getCheckConstraint().getCondition().unParse(writer, context);
            writer.append(")").writeSpace(1);
            if (sqlNode.getCheckConstraint().isExistDisable()) {
                writer.append("DISABLE");
            }
        }
        // Constraint states come after every other clause, so they follow any CHECK or DISABLE
        // text.
        dealWithConstraintStates(writer, context, sqlNode.getConstraintStates());
    }

    private void dealWithConstraintStates(SqlWriter writer, UnParserContext context,
                                          SqlNodeList<ConstraintState> constraintStates) {
        // A null or empty states list writes nothing. Each state writes either USING INDEX with an
        // optional index name and optional nested create-index node, or a space and its state
        // keyword text, and each state ends with one space.
        if ((constraintStates != null) && (constraintStates.getNodes().size() > 0)) {
            List<ConstraintState> statesNodes = constraintStates.getNodes();
            for (int i = 0; i < statesNodes.size(); i++) {
                ConstraintState constraintState = statesNodes.get(i);
                UsingIndex usingIndex = constraintState.getUsingIndex();
                if (usingIndex != null) {
                    writer.append(" USING INDEX ");
                    if (usingIndex.getIndexName() != null) {
                        // The index name is written as its raw identifier instead of through its
                        // own unParse.
                        writer.append(usingIndex.getIndexName().getIdentifier());
                    }
                    if (usingIndex.getCreateIndex() != null) {
                        usingIndex.getCreateIndex().unParse(writer, context);
                    }
                } else {
                    writer.writeSpace(1).append(constraintState.getStateConstants());
                }
                writer.writeSpace(1);
            }
        }
    }


}
