/*
 * Turns a TRUNCATE TABLE parse node into one TruncateTable model held in a field. The table name
 * comes from a separate TableNameVisitor. The optional view-log and storage clauses become fixed
 * keyword identifiers, and CASCADE becomes a boolean flag.
 */
package com.huawei.hwclouds.migration.oracle.parser.visitor;

import com.huawei.hwclouds.migration.oracle.model.Identifier;
import com.huawei.hwclouds.migration.oracle.model.TableName;
import com.huawei.hwclouds.migration.oracle.model.TruncateTable;
import com.huawei.hwclouds.migration.oracle.parser.OracleParser;

public class TruncateTableVisitor extends AbstractVisitor<TruncateTable> {
    private TruncateTable truncateTable = new TruncateTable();

    @Override
    protected TruncateTable defaultResult() {
        return truncateTable;
    }

    @Override
    public TruncateTable visitTruncateTable(OracleParser.TruncateTableContext ctx) {
        TableName tableName = new TableNameVisitor().visit(ctx.tableviewName());
        truncateTable.setTableName(tableName);
        // A missing view-log clause leaves the type unset; a present clause without PRESERVE is
        // recorded as PURGE.
        if (ctx.truncateViewLogCase() != null) {
            if (ctx.truncateViewLogCase().PRESERVE() != null) {
                truncateTable.setViewLogType(new Identifier("PRESERVE"));
            } else {
                truncateTable.setViewLogType(new Identifier("PURGE"));
            }
        }

        if (ctx.truncateStorageClause() != null) {
            // REUSE is checked first, then ALL. A clause with ALL but not REUSE gives "DROP ALL",
            // and one with neither gives "DROP".
            if (ctx.truncateStorageClause().REUSE() != null) {
                truncateTable.setStorageType(new Identifier("REUSE"));
            } else if (ctx.truncateStorageClause().ALL() != null) {
                truncateTable.setStorageType(new Identifier("DROP ALL"));
            } else {
                truncateTable.setStorageType(new Identifier("DROP"));
            }
        }
        truncateTable.setCascade(ctx.CASCADE() != null);
        return defaultResult();
    }
}
