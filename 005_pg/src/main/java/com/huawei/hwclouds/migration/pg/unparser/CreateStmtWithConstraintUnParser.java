/*
 * Writes a CREATE TABLE statement followed by its ALTER TABLE constraint statement. When the
 * constraint targets the same table and is a primary or unique key, the table's distribution key
 * is first adjusted to fit the key columns. The adjustment mutates the create statement's Distkey
 * before it is rendered, so the written CREATE TABLE reflects it.
 */
package com.huawei.hwclouds.migration.pg.unparser;

import com.huawei.hwclouds.migration.pg.UnParser;
import com.huawei.hwclouds.migration.pg.UnParserAnnotation;
import com.huawei.hwclouds.migration.pg.UnParserContext;
import com.huawei.hwclouds.migration.pg.nodes.CreateStmtWithConstraint;
import com.huawei.hwclouds.migration.pg.nodes.Distkey;
import com.huawei.hwclouds.migration.pg.util.SqlDialect;
import com.huawei.hwclouds.migration.pg.writer.SqlWriter;

import java.util.ArrayList;
import java.util.List;

/**
 * CreateStmtWithConstraintUnParser
 *
 */

@UnParserAnnotation(sqlNode = CreateStmtWithConstraint.class, dialect = SqlDialect.DWS)
public class CreateStmtWithConstraintUnParser implements UnParser<CreateStmtWithConstraint> {
    @Override
    public void unParse(CreateStmtWithConstraint sqlNode, SqlWriter writer, UnParserContext context) {
        // Table names are compared case-insensitively. Any other constraint, or one on a different
        // table, leaves the distribution key untouched.
        if (sqlNode.getAlterTableConstraintStmt().getRelationExpr().getQualifiedName().
                equalsIgnoreCase(sqlNode.getCreateStmt().getTableName()) &&
                sqlNode.getAlterTableConstraintStmt().getTableConstraint().
                        getConstraintElem().getUkOrPkTableConstraint() != null) {
            List<String> primaryKeyList = sqlNode.getAlterTableConstraintStmt().getTableConstraint().
                    getConstraintElem().getUkOrPkTableConstraint().getColumnList();
            if (sqlNode.getCreateStmt().getDistkey() != null) {
                List<String> distKeyList = sqlNode.getCreateStmt().getDistkey().getColumnList() == null ?
                        new ArrayList<>() : sqlNode.getCreateStmt().getDistkey().getColumnList();
                List<String> organizeKeyList = sqlNode.getCreateStmt().getDistkey().getOrganizeColumnList() == null ?
                        new ArrayList<>() : sqlNode.getCreateStmt().getDistkey().getOrganizeColumnList();
                List<String> resetDistKeyList;
                // The existing distribution columns are kept if they cover the key, otherwise the
                // organize columns, otherwise the key itself. For key (id, region), dist (id) and
                // organize (id, region, ts), the result is (id, region, ts). An empty key list is
                // covered by any list, so the dist columns are kept.
                if (distKeyList.containsAll(primaryKeyList)) {
                    resetDistKeyList = new ArrayList<>(distKeyList);
                } else if (organizeKeyList.containsAll(primaryKeyList)) {
                    resetDistKeyList = new ArrayList<>(organizeKeyList);
                } else {
                    resetDistKeyList = new ArrayList<>(primaryKeyList);
                }
                // A copy is stored so the key's column list and the distribution list are never
                // the same object.
                sqlNode.getCreateStmt().getDistkey().setColumnList(resetDistKeyList);
            } else {
                // With no distribution key, one is created from the key columns.
                Distkey distkey = new Distkey();
                List<String> colList = new ArrayList<>(primaryKeyList);
                distkey.setColumnList(colList);
                sqlNode.getCreateStmt().setDistkey(distkey);
            }
        }

        // The create statement is ended with sqlEnd and a newline before the constraint statement
        // is written after it.
        sqlNode.getCreateStmt().unParse(writer, context);
        writer.sqlEnd().newLine();
        sqlNode.getAlterTableConstraintStmt().unParse(writer, context);
    }
}
