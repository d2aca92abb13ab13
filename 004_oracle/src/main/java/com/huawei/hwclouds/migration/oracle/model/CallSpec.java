/*
 * Holds a call spec as a SqlNode: two strings, javaSpec and name, an Identifier, two Expression
 * lists named cAgentInClause and cParametersClause, and an existContext flag. Setters store what
 * they receive without checks or copies. Unset references stay null and the flag defaults to
 * false.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;
import com.huawei.hwclouds.migration.oracle.nodes.SqlNodeList;

/**
 *callSpec
 */
public class CallSpec implements SqlNode {
    private String javaSpec;

    private String name;

    private Identifier identifier;

    /**
     * getCAgentInClause hands back this same list object, so edits made through it reach this
     * node.
     */
    private SqlNodeList<Expression> cAgentInClause;

    /**
     * Independent of both Expression lists; nothing here links it to cParametersClause.
     */
    private boolean existContext;

    private SqlNodeList<Expression> cParametersClause;

    public void setJavaSpec(String javaSpec) {
        this.javaSpec = javaSpec;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setIdentifier(Identifier identifier) {
        this.identifier = identifier;
    }

    public void setCAgentInClause(SqlNodeList<Expression> cAgentInClause) {
        this.cAgentInClause = cAgentInClause;
    }

    public void setExistContext(boolean existContext) {
        this.existContext = existContext;
    }

    public void setCParametersClause(SqlNodeList<Expression> cParametersClause) {
        this.cParametersClause = cParametersClause;
    }

    public String getJavaSpec() {
        return javaSpec;
    }

    public String getName() {
        return name;
    }

    public Identifier getIdentifier() {
        return identifier;
    }

    public SqlNodeList<Expression> getCAgentInClause() {
        return cAgentInClause;
    }

    public boolean isExistContext() {
        return existContext;
    }

    public SqlNodeList<Expression> getCParametersClause() {
        return cParametersClause;
    }
}
