/*
 * Gathers the parts of a function creation node: the fullId string, the parameter list, a data
 * type spec, routine option strings, a routine body and an expression. All are set independently
 * through setters, with no check that they are consistent, and are returned as stored.
 */
package com.huawei.hwclouds.scs.sql.nodes;

import java.util.List;

public class SqlCreateFunction extends SqlCommentNode {
    private String fullId;

    private List<SqlProcedureParameter> procedureParameters;

    private SqlDataTypeSpec dataType;

    private List<String> routineOption;

    /**
     * The field has the same name as its type. The setter assigns it without this., which works
     * because its parameter, sqlRoutineBody, differs in case from the field name.
     */
    private SqlRoutineBody SqlRoutineBody;

    private SqlExpression sqlExpression;

    public void setFullId(String fullId) {
        this.fullId = fullId;
    }

    public void setProcedureParameters(List<SqlProcedureParameter> procedureParameters) {
        this.procedureParameters = procedureParameters;
    }

    public void setDataType(SqlDataTypeSpec dataType) {
        this.dataType = dataType;
    }

    public void setRoutineOption(List<String> routineOption) {
        this.routineOption = routineOption;
    }

    /**
     * The parameter and return types here are written fully qualified, so the type name cannot be
     * read as the field of the same name.
     */
    public void setSqlRoutineBody(com.huawei.hwclouds.scs.sql.nodes.SqlRoutineBody sqlRoutineBody) {
        SqlRoutineBody = sqlRoutineBody;
    }

    public void setSqlExpression(SqlExpression sqlExpression) {
        this.sqlExpression = sqlExpression;
    }

    public String getFullId() {
        return fullId;
    }

    public List<SqlProcedureParameter> getProcedureParameters() {
        return procedureParameters;
    }

    public SqlDataTypeSpec getDataType() {
        return dataType;
    }

    public List<String> getRoutineOption() {
        return routineOption;
    }

    public com.huawei.hwclouds.scs.sql.nodes.SqlRoutineBody getSqlRoutineBody() {
        return SqlRoutineBody;
    }

    public SqlExpression getSqlExpression() {
        return sqlExpression;
    }
}
