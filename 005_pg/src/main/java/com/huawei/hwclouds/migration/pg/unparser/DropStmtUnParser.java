/*
 * Turns a parsed DROP statement back into SQL text for the DWS dialect. When the statement names
 * exactly one object and that name carries a partition marker, it writes ALTER TABLE ... DROP
 * PARTITION instead and stops. Otherwise it writes DROP, the object type, the optional IF EXISTS,
 * name and ON parts, the comma-separated object list and the drop behaviour. The static partition
 * helper writes its statement itself and returns whether it did, so nothing else may be written
 * for that node once it returns true.
 */
package com.huawei.hwclouds.migration.pg.unparser;

import com.huawei.hwclouds.migration.pg.UnParser;
import com.huawei.hwclouds.migration.pg.UnParserAnnotation;
import com.huawei.hwclouds.migration.pg.UnParserContext;
import com.huawei.hwclouds.migration.pg.nodes.DropStmt;
import com.huawei.hwclouds.migration.pg.nodes.TypeName;
import com.huawei.hwclouds.migration.pg.util.SqlDialect;
import com.huawei.hwclouds.migration.pg.writer.SqlWriter;

import java.util.Locale;

/**
 * 删除语句
 * 【PG】DROP TABLE IF EXISTS tb1, tb2; # 同时删除多张表
 *
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = DropStmt.class)
public class DropStmtUnParser implements UnParser<DropStmt> {

    /**
     * Marker of the first level of a two-level partition name; it also contains PRT, so it must be
     * tested before PRT.
     */
    private static final String PRT_1 = "_1_prt_";
    private static final String PRT_2 = "_2_prt_";
    /**
     * Plain partition marker; it also matches inside PRT_1 and PRT_2.
     */
    private static final String PRT = "_prt_";

    @Override
    public void unParse(DropStmt sqlNode, SqlWriter writer, UnParserContext context) {
        // 判断删除分区标识
        if (sqlNode.getAnyNameList() != null && sqlNode.getAnyNameList().size() == 1) {
            // Only a single name is checked for partition markers; a list of several names is
            // written as an ordinary DROP so that no name is left out of the output.
            String sourceTableName = sqlNode.getAnyNameList().get(0);
            boolean ifExists = sqlNode.isIfExists();
            // A true result means the whole statement is already written.
            if (handlePartitionTableName(sourceTableName, ifExists, writer)) {
                return;
            }
        }
        // The DROP keyword is written only after the partition check fails, so nothing is
        // duplicated when the helper takes over.
        writer.append("DROP ").append(sqlNode.getObjectTypeAnyName()).writeSpace();

        if (sqlNode.isIfExists()) {
            writer.append("IF EXISTS ");
        }

        if (sqlNode.getName() != null) {
            writer.append(sqlNode.getName()).writeSpace();
        }

        if (sqlNode.isExistsOn()) {
            writer.append("ON ");
        }

        if (sqlNode.getAnyNameList() != null) {
            for (int i = 0; i < sqlNode.getAnyNameList().size(); i++) {
                // Each name is followed by a space before the comma, so tb1 and tb2 come out as
                // "tb1 , tb2 ".
                writer.append(sqlNode.getAnyNameList().get(i)).writeSpace();
                // 多个对象之间以逗号分隔
                if (i != sqlNode.getAnyNameList().size() - 1) {
                    writer.append(", ");
                }
            }
        } else {
            // With no plain name list, the objects come from the type name list, and each node
            // writes its own text.
            for (int i = 0; i < sqlNode.getTypeNameList().getNodes().size(); i++) {
                sqlNode.getTypeNameList().getNodes().get(i).unParse(writer, context);
                // 存在多个表，在所有的表直接添加逗号分隔
                if (i != sqlNode.getTypeNameList().getNodes().size() - 1) {
                    writer.append(", ");
                }
            }
        }

        if (sqlNode.getOptDropBehavior() != null) {
            writer.append(sqlNode.getOptDropBehavior()).writeSpace();
        }
    }

    /**
     * 处理分区表名字，DWS数据库中抽象封装了分区表删除的方法：ALTER TABLE ... DROP PARTITION
     *
     * @param sourceTableName 原始分区表名
     * @param ifExists IFEXISTS状态标识
     * @param writer 写出流
     * @return true 表示原始表名是分区表名，false表示不是分区表名
     */
    public static boolean handlePartitionTableName(String sourceTableName, boolean ifExists, SqlWriter writer) {
        // Indexes are found in the lower-cased copy, so markers match in any case, while the
        // substrings come from the original name and keep its case.
        String lowerCase = sourceTableName.toLowerCase(Locale.ROOT);
        String tableName = null;
        String partitionName = null;
        // 处理级联分区表中带_1_prt_和_2_prt_的子分区表名
        if (lowerCase.contains(PRT_1) && lowerCase.contains(PRT_2)
                && lowerCase.lastIndexOf(PRT_2) > lowerCase.lastIndexOf(PRT_1)) {
            // Example: sales_1_prt_p1_2_prt_s1 gives table sales and partition p1_s1, so the
            // output is ALTER TABLE sales DROP PARTITION p1_s1. The level check requires _2_prt_
            // to come after the last _1_prt_.
            tableName = sourceTableName.substring(0, lowerCase.lastIndexOf(PRT_1));
            partitionName = sourceTableName.substring(lowerCase.lastIndexOf(PRT_1) + PRT_1.length(), lowerCase.lastIndexOf(PRT_2))
                    + "_" + sourceTableName.substring(lowerCase.lastIndexOf(PRT_2) + PRT_2.length());
        } else if (lowerCase.contains(PRT_1)) { // 处理仅带_1_prt_的子分区表名
            tableName = sourceTableName.substring(0, lowerCase.lastIndexOf(PRT_1));
            partitionName = sourceTableName.substring(lowerCase.lastIndexOf(PRT_1) + PRT_1.length());
        } else if (lowerCase.contains(PRT)) { // 处理普通分区表名
            // A name with only _2_prt_ also lands here: t_2_prt_x gives table t_2 and partition x.
            tableName = sourceTableName.substring(0, lowerCase.lastIndexOf(PRT));
            partitionName = sourceTableName.substring(lowerCase.lastIndexOf(PRT) + PRT.length());
        }

        // A null table name means no marker was found, and nothing has been written yet.
        if (tableName != null) {
            // 输出分区表删除语法
            writer.append("ALTER TABLE ").append(tableName).writeSpace()
                    .append("DROP PARTITION ");
            if (ifExists) {
                writer.append("IF EXISTS ");
            }
            writer.append(partitionName);
            return true;
        }
        return false;
    }
}
