/*
 * Mutable holder for the parts of a scalar subquery: its select-list elements, FROM clause, WHERE
 * clause, two alias strings and a list of column names. Every field is set and read through plain
 * accessors, with no checks or derived values.
 */
package com.huawei.hwclouds.migration.oracle.contextstuct;

import com.huawei.hwclouds.migration.oracle.model.FromClause;
import com.huawei.hwclouds.migration.oracle.model.SelectListElement;
import com.huawei.hwclouds.migration.oracle.model.WhereClause;
import com.huawei.hwclouds.migration.oracle.nodes.SqlNodeList;

import java.util.ArrayList;
import java.util.List;

public class ScalarSubQueryCtx {
    /**
     * The reference fields other than columnInWhereClause start null and stay null until their
     * setters run.
     */
    private SqlNodeList<SelectListElement> scalarColumnList;
    private FromClause scalarFromClause;
    private String asName;
    private WhereClause scalarWhereClause;
    /**
     * This is the only field with a default, an empty ArrayList, so getColumnInWhereClause returns
     * a list callers can add to; the setter replaces it with the given list, which may be null.
     */
    private List<String> columnInWhereClause=new ArrayList<>();
    private String asQueryName;

    public void setScalarColumnList(SqlNodeList<SelectListElement> scalarColumnList) {
        this.scalarColumnList = scalarColumnList;
    }

    public void setScalarFromClause(FromClause scalarFromClause) {
        this.scalarFromClause = scalarFromClause;
    }

    public void setAsName(String asName) {
        this.asName = asName;
    }

    public void setScalarWhereClause(WhereClause scalarWhereClause) {
        this.scalarWhereClause = scalarWhereClause;
    }

    public void setColumnInWhereClause(List<String> columnInWhereClause) {
        this.columnInWhereClause = columnInWhereClause;
    }

    public void setAsQueryName(String asQueryName) {
        this.asQueryName = asQueryName;
    }

    public SqlNodeList<SelectListElement> getScalarColumnList() {
        return scalarColumnList;
    }

    public FromClause getScalarFromClause() {
        return scalarFromClause;
    }

    public String getAsName() {
        return asName;
    }

    public WhereClause getScalarWhereClause() {
        return scalarWhereClause;
    }

    public List<String> getColumnInWhereClause() {
        return columnInWhereClause;
    }

    public String getAsQueryName() {
        return asQueryName;
    }
}
