/*
 * Turns a TRUNCATE statement node into DWS SQL text. When exactly one relation is named and its
 * name carries a partition marker, handlePartitionTableName splits the name into table and
 * partition and writes an ALTER TABLE ... TRUNCATE PARTITION statement. Otherwise a plain TRUNCATE
 * TABLE is written, followed by the relation list rendered by its own unparser.
 * handlePartitionTableName writes into the caller's writer only when it matches, and its return
 * value tells the caller whether output was produced.
 */
package com.huawei.hwclouds.migration.pg.unparser;

import com.huawei.hwclouds.migration.pg.UnParser;
import com.huawei.hwclouds.migration.pg.UnParserAnnotation;
import com.huawei.hwclouds.migration.pg.UnParserContext;
import com.huawei.hwclouds.migration.pg.nodes.TruncateStmt;
import com.huawei.hwclouds.migration.pg.util.SqlDialect;
import com.huawei.hwclouds.migration.pg.writer.SqlWriter;

import java.util.Locale;

/**
 * unparser for truncate
 *
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = TruncateStmt.class)
public class TruncateStmtUnParser implements UnParser<TruncateStmt> {

    /**
     * Markers are searched in a lowercased copy of the name, so matching ignores case, while the
     * parts are cut from the original name to keep its case.
     */
    private static final String PRT_1 = "_1_prt_";
    private static final String PRT_2 = "_2_prt_";
    private static final String PRT = "_prt_";

    @Override
    public void unParse(TruncateStmt sqlNode, SqlWriter writer, UnParserContext context) {
        // A lone relation is checked for a partition-style name; if it matches, the whole
        // statement becomes one ALTER TABLE.
        if (sqlNode.getRelationExprList().getNodes().size() == 1 && handlePartitionTableName(
                sqlNode.getRelationExprList().getNodes().get(0).getQualifiedName(), writer)) {
            return;
        }
        writer.append("TRUNCATE TABLE ");
        sqlNode.getRelationExprList().unParse(writer, context);
    }

    /**
     * handle partition table name
     *
     * @param sourceTableName partition table name
     * @param writer writer
     * @return is partition table name
     */
    public static boolean handlePartitionTableName(String sourceTableName, SqlWriter writer) {
        String sourceName = sourceTableName.toLowerCase(Locale.ROOT);
        String table = null;
        String partition = null;
        // Two-level form, used only when "_2_prt_" comes after "_1_prt_": for
        // "Sales_1_prt_p1_2_prt_m01", table is "Sales" and partition is "p1_m01", the two
        // partition parts joined by "_".
        if (sourceName.contains(PRT_1) && sourceName.contains(PRT_2)
                && sourceName.lastIndexOf(PRT_2) > sourceName.lastIndexOf(PRT_1)) {
            table = sourceTableName.substring(0, sourceName.lastIndexOf(PRT_1));
            partition = sourceTableName.substring(sourceName.lastIndexOf(PRT_1) + PRT_1.length(),
                    sourceName.lastIndexOf(PRT_2)) + "_"
                    + sourceTableName.substring(sourceName.lastIndexOf(PRT_2) + PRT_2.length());
        } else if (sourceName.contains(PRT_1)) {
            table = sourceTableName.substring(0, sourceName.lastIndexOf(PRT_1));
            partition = sourceTableName.substring(sourceName.lastIndexOf((PRT_1)) + PRT_1.length());
        } else if (sourceName.contains(PRT)) {
            table = sourceTableName.substring(0, sourceName.lastIndexOf((PRT)));
            partition = sourceTableName.substring(sourceName.lastIndexOf((PRT)) + PRT.length());
        }
        // table is set only when a marker matched, so nothing is written on a miss and the caller
        // can fall back to plain TRUNCATE.
        if (table != null) {
            writer.append("ALTER TABLE ").append(table).writeSpace()
                    .append("TRUNCATE PARTITION ").append(partition);
            return true;
        } else {
            return false;
        }
    }
}
