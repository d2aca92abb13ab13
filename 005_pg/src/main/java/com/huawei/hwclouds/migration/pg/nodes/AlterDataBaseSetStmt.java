/*
 * SqlCommentNode carrying a name and a SetResetClause, both null until set; setters store their
 * arguments without checks or copies.
 */
package com.huawei.hwclouds.migration.pg.nodes;

public class AlterDataBaseSetStmt extends SqlCommentNode {
    private String name;
    private SetResetClause setResetClause;

    public void setName(String name) {
        this.name = name;
    }

    public void setSetResetClause(SetResetClause setResetClause) {
        this.setResetClause = setResetClause;
    }

    public String getName() {
        return name;
    }

    public SetResetClause getSetResetClause() {
        return setResetClause;
    }
}
