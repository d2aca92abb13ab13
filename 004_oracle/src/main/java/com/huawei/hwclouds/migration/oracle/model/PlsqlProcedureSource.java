/*
 * Holds the parsed parts of a procedure definition as one syntax-tree node: schema and procedure
 * name, parameter list, sharing clause, sub-option clauses, the IS or AS keyword, declarations,
 * and a body or a call spec. Each field is set on its own by its setter and read back by its
 * getter. Nothing is computed, validated or defaulted beyond the Java defaults of null and false.
 * ProcedureBody wraps one instance of this class.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;
import com.huawei.hwclouds.migration.oracle.nodes.SqlNodeList;

import java.util.List;

public class PlsqlProcedureSource implements SqlNode {

    private String schemaName;

    private String procedureName;

    private SqlNodeList<Parameter> parameterDeclaration;

    private String sharingClause;

    private SqlNodeList<ProcedureSubOptionClause> procedureSubOptionClause;

    /**
     * Keeps the keyword as raw text, so any string is accepted.
     */
    private String isOrAs;

    /**
     * Defaults to false until setExistDeclare is called.
     */
    private boolean existDeclare;

    private SeqOfDeclareSpecs seqOfDeclareSpecs;

    /**
     * A plain java.util.List rather than a SqlNodeList like the other collections here, so code
     * that walks the other lists cannot take it the same way.
     */
    private List<BulkCollectDeclaration> bulkCollectDeclarationList;

    /**
     * Both body and callSpec can be set at once. Nothing here makes them exclusive, so readers
     * must check each for null.
     */
    private Body body;

    private CallSpec callSpec;

    /**
     * Defaults to false, independent of whether callSpec is set.
     */
    private boolean existExternal;

    public void setSchemaName(String schemaName) {
        this.schemaName = schemaName;
    }

    public void setProcedureName(String procedureName) {
        this.procedureName = procedureName;
    }

    public void setParameterDeclaration(SqlNodeList<Parameter> parameterDeclaration) {
        this.parameterDeclaration = parameterDeclaration;
    }

    public void setSharingClause(String sharingClause) {
        this.sharingClause = sharingClause;
    }

    public void setProcedureSubOptionClause(SqlNodeList<ProcedureSubOptionClause> procedureSubOptionClause) {
        this.procedureSubOptionClause = procedureSubOptionClause;
    }

    public void setIsOrAs(String isOrAs) {
        this.isOrAs = isOrAs;
    }

    public void setExistDeclare(boolean existDeclare) {
        this.existDeclare = existDeclare;
    }

    public void setSeqOfDeclareSpecs(SeqOfDeclareSpecs seqOfDeclareSpecs) {
        this.seqOfDeclareSpecs = seqOfDeclareSpecs;
    }

    /**
     * Stores the caller's list object itself, so later changes to that list show up through the
     * getter.
     */
    public void setBulkCollectDeclarationList(List<BulkCollectDeclaration> bulkCollectDeclarationList) {
        this.bulkCollectDeclarationList = bulkCollectDeclarationList;
    }

    public void setBody(Body body) {
        this.body = body;
    }

    public void setCallSpec(CallSpec callSpec) {
        this.callSpec = callSpec;
    }

    public void setExistExternal(boolean existExternal) {
        this.existExternal = existExternal;
    }

    public String getSchemaName() {
        return schemaName;
    }

    public String getProcedureName() {
        return procedureName;
    }

    public SqlNodeList<Parameter> getParameterDeclaration() {
        return parameterDeclaration;
    }

    public String getSharingClause() {
        return sharingClause;
    }

    public SqlNodeList<ProcedureSubOptionClause> getProcedureSubOptionClause() {
        return procedureSubOptionClause;
    }

    public String getIsOrAs() {
        return isOrAs;
    }

    public boolean isExistDeclare() {
        return existDeclare;
    }

    public SeqOfDeclareSpecs getSeqOfDeclareSpecs() {
        return seqOfDeclareSpecs;
    }

    public List<BulkCollectDeclaration> getBulkCollectDeclarationList() {
        return bulkCollectDeclarationList;
    }

    public Body getBody() {
        return body;
    }

    public CallSpec getCallSpec() {
        return callSpec;
    }

    public boolean isExistExternal() {
        return existExternal;
    }
}
