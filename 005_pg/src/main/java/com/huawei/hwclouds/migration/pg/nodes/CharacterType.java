/*
 * Combines a SqlTypeName value with an iConst string; both are null until set, and the getters
 * return them without conversion or checking.
 */
package com.huawei.hwclouds.migration.pg.nodes;

public class CharacterType implements SqlNode{
    private SqlTypeName characterName;
    private String iConst;

    public void setCharacterName(SqlTypeName characterName) {
        this.characterName = characterName;
    }

    public void setIConst(String iConst) {
        this.iConst = iConst;
    }

    public SqlTypeName getCharacterName() {
        return characterName;
    }

    public String getIConst() {
        return iConst;
    }
}
