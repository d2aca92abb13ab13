package com.huawei.hwclouds.migration.pg.util;

import com.huawei.hwclouds.migration.common.util.CommonUtils;
import com.huawei.hwclouds.scs.sql.util.QuoteUtils;
import com.huawei.hwclouds.migration.pg.nodes.CreateStmt;
import com.huawei.hwclouds.migration.pg.nodes.TableConstraint;
import com.huawei.hwclouds.migration.pg.nodes.TableElement;

import java.util.List;
import java.util.Locale;

/**
 * 生成索引名称
 *
 */
public class CreateIndexUtil {
    /**
     * createIndex
     *
     * @param createStmt   createStmt
     * @param tableElement tableElement
     * @return index name
     */
    public static String getIndexName(CreateStmt createStmt, TableElement tableElement) {
        String fullTName = createStmt.getTableName();
        int dbNameIndex = fullTName.lastIndexOf(".");
        String idxPrefix = "IDX_";
        // The schema or database prefix before the last dot is dropped and the quotes are
        // stripped, e.g. "db"."Orders" becomes Orders. An unqualified name has its quotes
        // stripped as well.
        String tName = QuoteUtils.removeDoubleQuote(dbNameIndex > 0 ? fullTName.substring(dbNameIndex + 1) : fullTName);
        String idxColumns = tableElement.getColumnDef().getColId();
        // For example, table orders with column id gives IDX_orders_id, which then becomes
        // idx_orders_id.
        String idxName = idxPrefix + tName + "_" + idxColumns;
        // identifiers are limited to 63 characters
        if (idxName.length() > CommonUtils.MAX_LENGTH_INDEX_NAME) {
            // Truncation keeps the first 63 chars, so two long names that share that prefix give
            // the same index name.
            idxName = idxName.substring(0, CommonUtils.MAX_LENGTH_INDEX_NAME);
        }
        return idxName.toLowerCase(Locale.ROOT);
    }

    /**
     * create index for constraint sql node.
     *
     * @param createStmt      createStmt
     * @param tableConstraint tabConstraint
     * @return index name
     */
    public static String getIndexNameConstraint(CreateStmt createStmt, TableConstraint tableConstraint) {
        String fullTName = createStmt.getTableName();
        int dbNameIndex = fullTName.lastIndexOf(".");
        String idxPrefix = "IDX_";
        String tName = QuoteUtils.removeDoubleQuote(dbNameIndex > 0 ? fullTName.substring(dbNameIndex + 1) : fullTName);
        String idxColumns = "";
        if (tableConstraint.getConstraintElem().getUkOrPkTableConstraint() != null) {
            List<String> columnList = tableConstraint.getConstraintElem().getUkOrPkTableConstraint().getColumnList();
            // Columns are joined with "_", e.g. [a, b] gives a_b. Without a UK/PK constraint the
            // name ends in "_".
            for (int i = 0; i < columnList.size(); i++) {
                idxColumns = idxColumns + columnList.get(i);
                if (i != columnList.size() - 1) {
                    idxColumns = idxColumns + "_";
                }
            }
        }
        String idxName = idxPrefix + tName + "_" + idxColumns;
        // Same 63-character cut as getIndexName, done before lowercasing.
        if (idxName.length() > CommonUtils.MAX_LENGTH_INDEX_NAME) {
            idxName = idxName.substring(0, CommonUtils.MAX_LENGTH_INDEX_NAME);
        }
        return idxName.toLowerCase(Locale.ROOT);
    }

}
