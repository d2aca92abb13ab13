/*
 * Writes a VACUUM statement: the keyword, then each option keyword preceded by a space, then each
 * relation. Relation names pass through RelationExprUnParser.convertPartitionTableName before
 * being written. A relation's column list follows its name in parentheses. Null keyword or
 * relation lists are simply skipped.
 */
package com.huawei.hwclouds.migration.pg.unparser;

import com.huawei.hwclouds.migration.pg.UnParser;
import com.huawei.hwclouds.migration.pg.UnParserAnnotation;
import com.huawei.hwclouds.migration.pg.UnParserContext;
import com.huawei.hwclouds.migration.pg.nodes.VacuumStmt;
import com.huawei.hwclouds.migration.pg.util.SqlDialect;
import com.huawei.hwclouds.migration.pg.writer.SqlWriter;

/**
 * unparser for vacuum
 *
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = VacuumStmt.class)
public class VacuumStmtUnParser implements UnParser<VacuumStmt> {

    @Override
    public void unParse(VacuumStmt sqlNode, SqlWriter writer, UnParserContext context) {
        writer.append("VACUUM");
        if (sqlNode.getVacuumKeyWordList() != null) {
            sqlNode.getVacuumKeyWordList().forEach(keyWord -> writer.writeSpace().append(keyWord));
        }
        if (sqlNode.getVacuumRelationList() != null) {
            // Relations are separated only by spaces, not commas. Columns are joined with "," and
            // no spaces, directly after the name, as in "VACUUM ANALYZE t(a,b)".
            sqlNode.getVacuumRelationList().forEach(vacuumRelation -> {
                writer.writeSpace().append(
                        RelationExprUnParser.convertPartitionTableName(vacuumRelation.getTableName()));
                if (vacuumRelation.getColumnList() != null) {
                    writer.append("(").append(String.join(",", vacuumRelation.getColumnList())).append(")");
                }
            });
        }
    }
}
