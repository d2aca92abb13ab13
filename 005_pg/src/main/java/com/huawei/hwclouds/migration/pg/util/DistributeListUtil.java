/*
 * Derives distribution-key facts for a CREATE TABLE statement by scanning its table elements once
 * and attaching the result to the same statement, which is also returned. Columns that carry a
 * constraint list become DistributeCol entries, and column-level UNIQUE and PRIMARY KEY markers
 * feed the counters. Table-level UNIQUE or PRIMARY KEY constraints become a TableCons whose
 * columns get their types from getTypeName, which searches the statement's column definitions by
 * name. The counters and primary-key flag are written to the DistributeColList only after the loop
 * ends.
 */
package com.huawei.hwclouds.migration.pg.util;

import com.huawei.hwclouds.migration.pg.nodes.ColConstraint;
import com.huawei.hwclouds.migration.pg.nodes.ColInfo;
import com.huawei.hwclouds.migration.pg.nodes.CreateStmt;
import com.huawei.hwclouds.migration.pg.nodes.DistributeCol;
import com.huawei.hwclouds.migration.pg.nodes.DistributeColList;
import com.huawei.hwclouds.migration.pg.nodes.SqlNodeList;
import com.huawei.hwclouds.migration.pg.nodes.TableCons;
import com.huawei.hwclouds.migration.pg.nodes.TableElement;
import com.huawei.hwclouds.migration.pg.nodes.TypeName;
import com.huawei.hwclouds.migration.pg.nodes.UkOrPkTableConstraint;

import java.util.ArrayList;
import java.util.List;

/**
 * 获取distribute列表信息
 *
 */
public class DistributeListUtil {
    /**
     * 获取DistributeColList
     *
     * @param createStmt createStmt
     * @return createStmt
     */
    public static CreateStmt getDistributeColList(CreateStmt createStmt) {
        // Each table-level key constraint replaces the TableCons set by an earlier one, so only
        // the last one in element order is kept.
        DistributeColList distributeColList = new DistributeColList();
        int uniqueCntForCol = 0;
        int uniqueCntForTable = 0;
        int uniqueCol = 0;
        // 标识表中是否存在主键
        boolean existPrimaryKey = false;
        SqlNodeList<DistributeCol> distributeColSqlNodeList = new SqlNodeList<>();
        List<TableElement> nodes = createStmt.getTableElementList().getNodes();
        // Columns without a constraint list produce no DistributeCol, so the distribute list can
        // be shorter than the column list.
        for (TableElement node : nodes) {
            // 对于列加约束的，
            if (node.getColumnDef() != null && node.getColumnDef().getColConstraintSqlNodeList() != null) {
                DistributeCol distributeCol = new DistributeCol();
                distributeCol.setColName(node.getColumnDef().getColId());
                distributeCol.setColType(node.getColumnDef().getTypeName());
                List<ColConstraint> nodesForCon = node.getColumnDef().getColConstraintSqlNodeList().getNodes();
                for (ColConstraint colConstraint : nodesForCon) {
                    // Constraints with no element are skipped so they cannot overwrite the keyword
                    // recorded for the column.
                    if (colConstraint.getColConstraintElem() == null) {
                        continue;
                    }
                    // The keyword is set before the checks, so it ends as UNIQUE or PRIMARY KEY
                    // when one is found, or otherwise as the last element's keyword, e.g. NOT NULL
                    // followed by DEFAULT leaves DEFAULT.
                    distributeCol.setKeyword(colConstraint.getColConstraintElem().getKeyWord());
                    // The break stops at the first UNIQUE, so a column counts at most once toward
                    // uniqueCntForCol.
                    if (colConstraint.getColConstraintElem().getKeyWord().equalsIgnoreCase("unique")) {
                        uniqueCntForCol++;
                        break;
                    }
                    if (colConstraint.getColConstraintElem().getKeyWord().equalsIgnoreCase("primary key")) {
                        existPrimaryKey = true;
                        break;
                    }
                }
                distributeColSqlNodeList.addNode(distributeCol);
            }
            if (node.getTableconstraint() != null) {
                TableCons tableCons = new TableCons();
                List<ColInfo> colList = new ArrayList<>();
                if (node.getTableconstraint().getConstraintElem().getUkOrPkTableConstraint() != null) {
                    UkOrPkTableConstraint keyConstraint = node.getTableconstraint().getConstraintElem()
                            .getUkOrPkTableConstraint();
                    tableCons.setUniqueOrPrimary(keyConstraint.getKeyType());
                    if (keyConstraint.getKeyType().equalsIgnoreCase("primary key")) {
                        existPrimaryKey = true;
                    }
                    // A key is composite only when it lists more than one column, e.g. PRIMARY KEY
                    // (a, b).
                    tableCons.setCompositeKey(keyConstraint.getColumnList().size() > 1);
                    if (keyConstraint.getKeyType().equalsIgnoreCase("unique")) {
                        uniqueCntForTable++;
                        // This is overwritten by each later table-level UNIQUE, so it holds the
                        // column count of the last one.
                        uniqueCol = keyConstraint.getColumnList().size();
                    }
                    for (int i = 0; i < keyConstraint.getColumnList().size(); i++) {
                        ColInfo colInfo = new ColInfo();
                        String col = keyConstraint.getColumnList().get(i);
                        // The type is null when no column definition matches the name.
                        TypeName typeName = getTypeName(col, createStmt);
                        colInfo.setColName(col);
                        colInfo.setTypeName(typeName);
                        colList.add(colInfo);
                    }
                    tableCons.setColList(colList);
                    distributeColList.setTableCons(tableCons);
                }
            }
        }
        distributeColList.setDistributeColSqlNodeList(distributeColSqlNodeList);
        distributeColList.setUniqueCntForCol(uniqueCntForCol);
        distributeColList.setUniqueCntForTable(uniqueCntForTable);
        distributeColList.setExistPrimaryKey(existPrimaryKey);
        // Adds the last table UNIQUE's column count to the number of column-level UNIQUE columns,
        // e.g. two UNIQUE columns plus UNIQUE (a, b) gives 2 + 2 = 4.
        distributeColList.setUniqueCol(uniqueCol + uniqueCntForCol);
        createStmt.setDistributeColList(distributeColList);
        return createStmt;
    }

    /**
     * Returns the type of the first column definition whose name matches ignoring case, or null
     * when none matches.
     */
    private static TypeName getTypeName(String col, CreateStmt createStmt) {
        List<TableElement> nodes = createStmt.getTableElementList().getNodes();
        for (TableElement node : nodes) {
            if (node.getColumnDef() != null && node.getColumnDef().getColId().equalsIgnoreCase(col)) {
                return node.getColumnDef().getTypeName();
            }
        }
        return null;
    }
}
