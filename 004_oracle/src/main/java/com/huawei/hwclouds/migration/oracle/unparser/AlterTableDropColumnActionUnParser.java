/*
 * Writes one " DROP COLUMN name" clause for each column in a drop-column action. Clauses are
 * joined by ", ", so columns A and B give " DROP COLUMN A,  DROP COLUMN B".
 */
package com.huawei.hwclouds.migration.oracle.unparser;

import com.huawei.hwclouds.migration.oracle.UnParser;
import com.huawei.hwclouds.migration.oracle.UnParserAnnotation;
import com.huawei.hwclouds.migration.oracle.UnParserContext;
import com.huawei.hwclouds.migration.oracle.model.AlterTableDropColumnAction;
import com.huawei.hwclouds.migration.oracle.model.Identifier;
import com.huawei.hwclouds.migration.oracle.util.SqlDialect;
import com.huawei.hwclouds.migration.oracle.writer.SqlWriter;

import java.util.List;

/**
 * Alter Table Drop Column statement Class
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = AlterTableDropColumnAction.class)
public class AlterTableDropColumnActionUnParser implements UnParser<AlterTableDropColumnAction> {
    @Override
    public void unParse(AlterTableDropColumnAction sqlNode, SqlWriter writer, UnParserContext context) {
        // A null column list writes nothing.
        if (sqlNode.getColumnName() != null) {
            List<Identifier> columnNames = sqlNode.getColumnName().getNodes();
            for (int i = 0; i < columnNames.size(); i++) {
                writer.writeSpace(1).append("DROP").writeSpace(1).append("COLUMN").writeSpace(1)
                        .append(columnNames.get(i).getIdentifier());
                if (i != columnNames.size() - 1) {
                    writer.append(",").writeSpace(1);
                }
            }
        }
    }
}
