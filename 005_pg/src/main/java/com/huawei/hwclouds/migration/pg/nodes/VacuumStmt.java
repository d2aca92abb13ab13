/*
 * Holds the option keywords and the relations of a VACUUM as two plain lists. Each list is stored
 * without copying and is null until set.
 */
package com.huawei.hwclouds.migration.pg.nodes;

import java.util.List;

/**
 * Parse node for VACUUM.
 */
public class VacuumStmt extends SqlCommentNode {
    /**
     * Keywords are kept as raw strings, so any word passes through unchanged.
     */
    private List<String> vacuumKeyWordList;
    private List<VacuumRelation> vacuumRelationList;

    public void setVacuumKeyWordList(List<String> vacuumKeyWordList) {
        this.vacuumKeyWordList = vacuumKeyWordList;
    }

    public void setVacuumRelationList(List<VacuumRelation> vacuumRelationList) {
        this.vacuumRelationList = vacuumRelationList;
    }

    public List<String> getVacuumKeyWordList() {
        return vacuumKeyWordList;
    }

    public List<VacuumRelation> getVacuumRelationList() {
        return vacuumRelationList;
    }
}
