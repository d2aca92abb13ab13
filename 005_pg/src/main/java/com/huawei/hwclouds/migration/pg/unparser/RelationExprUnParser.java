/*
 * Writes a table reference with optional ONLY, an optional trailing * and optional parentheses,
 * after rewriting partition child table names into a partition clause.
 */
package com.huawei.hwclouds.migration.pg.unparser;

import com.huawei.hwclouds.migration.pg.UnParser;
import com.huawei.hwclouds.migration.pg.UnParserAnnotation;
import com.huawei.hwclouds.migration.pg.UnParserContext;
import com.huawei.hwclouds.migration.pg.nodes.RelationExpr;
import com.huawei.hwclouds.migration.pg.util.SqlDialect;
import com.huawei.hwclouds.migration.pg.writer.SqlWriter;

import java.util.Locale;

/**
 * 节点RelationExpr语法解析
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = RelationExpr.class)
public class RelationExprUnParser implements UnParser<RelationExpr> {
    /**
     * Markers searched for in the lower-cased name: the level-one marker, the level-two marker,
     * and a generic marker with no level number.
     */
    private static final String PRT_1 = "_1_prt_";
    private static final String PRT_2 = "_2_prt_";
    private static final String PRT = "_prt_";

    @Override
    public void unParse(RelationExpr sqlNode, SqlWriter writer, UnParserContext context) {
        if (sqlNode.isExistOnly()) {
            writer.append("ONLY ");
        }
        // The rewritten name is stored back into the node, so after unparsing the node holds the
        // partition form.
        sqlNode.setQualifiedName(convertPartitionTableName(sqlNode.getQualifiedName()));
        // The brackets wrap only the name and the star, so ONLY stays outside them, as in ONLY ( t
        // * ).
        if (sqlNode.isExistBrackets()) {
            writer.append("( ");
            writer.append(sqlNode.getQualifiedName()).writeSpace();
            if (sqlNode.isExistStar()) {
                writer.append("* ");
            }
            writer.append(") ");
        } else {
            writer.append(sqlNode.getQualifiedName()).writeSpace();
            if (sqlNode.isExistStar()) {
                writer.append("* ");
            }
        }
    }

    /**
     * 支持分区表转换出现 表名如a_1_prt_b_2_prt_c 转换为a partition（b_c）；
     * 如果表名中仅存在b_prt 则转换为a partition(b)
     *
     * @param sourceTableName sourceTableName
     * @return String
     */
    public static String convertPartitionTableName(String sourceTableName) {
        String lowerCase = sourceTableName.toLowerCase(Locale.ROOT);
        // 二级分区表转换
        if (lowerCase.contains(PRT_1) && lowerCase.contains(PRT_2)
                && lowerCase.lastIndexOf(PRT_2) > lowerCase.lastIndexOf(PRT_1)) {
            // For a_1_prt_b_2_prt_c, the table is a and the partition is b_c, giving a
            // partition(b_c). The last occurrence of each marker decides the split, and substrings
            // are cut from the original name so letter case is kept.
            String tableName = sourceTableName.substring(0, lowerCase.lastIndexOf(PRT_1));
            String partitionName =
                    sourceTableName.substring(lowerCase.lastIndexOf(PRT_1) + PRT_1.length(),
                            lowerCase.lastIndexOf(PRT_2)) + "_" + sourceTableName.substring(
                            lowerCase.lastIndexOf(PRT_2) + PRT_2.length());
            return tableName + " partition(" + partitionName + ")";
        }
        // 一级分区表转换 _1_prt_
        if (lowerCase.contains(PRT_1)) {
            // When only the level-one marker is present, sales_1_prt_p1 for example becomes sales
            // partition(p1).
            String tableName = sourceTableName.substring(0, lowerCase.lastIndexOf(PRT_1));
            String partitionName =
                    sourceTableName.substring(lowerCase.lastIndexOf(PRT_1) + PRT_1.length());
            return tableName + " partition(" + partitionName + ")";
        }
        // 一级分区表转换_prt_
        if (lowerCase.contains(PRT)) {
            // Any name containing _prt_ takes this branch, so t_prt_x becomes t partition(x);
            // names with no marker are returned unchanged.
            String tableName = sourceTableName.substring(0, lowerCase.lastIndexOf(PRT));
            String partitionName = sourceTableName.substring(lowerCase.lastIndexOf(PRT) + PRT.length());
            return tableName + " partition(" + partitionName + ")";
        }
        return sourceTableName;
    }
}
