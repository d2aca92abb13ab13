/*
 * Holds one function option in seven independent fields: several strings and two body nodes.
 * Nothing here enforces that only one field is set, so readers test each for null. The body can be
 * held as a FunctionSqlBody or as a PlsqlBody, each with its own setter.
 */
package com.huawei.hwclouds.migration.pg.nodes;

/**
 * One option of CREATE FUNCTION: LANGUAGE, AS body, or a simple option.
 */
public class FuncOptItem implements SqlNode {
    /**
     * def, objFile and linKSymbol are plain strings stored as given, with no parsing or trimming.
     */
    private String def;
    /**
     * Independent of plsqlBody, so both may be non-null at once.
     */
    private FunctionSqlBody functionSqlBody;
    private String language;
    private String linKSymbol;
    private String objFile;
    private PlsqlBody plsqlBody;
    /**
     * Option text kept verbatim, null unless setSimpleOpt is called.
     */
    private String simpleOpt;

    public void setDef(String def) {
        this.def = def;
    }

    public void setFunctionSqlBody(FunctionSqlBody functionSqlBody) {
        this.functionSqlBody = functionSqlBody;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setLinKSymbol(String linKSymbol) {
        this.linKSymbol = linKSymbol;
    }

    public void setObjFile(String objFile) {
        this.objFile = objFile;
    }

    public void setPlsqlBody(PlsqlBody plsqlBody) {
        this.plsqlBody = plsqlBody;
    }

    public void setSimpleOpt(String simpleOpt) {
        this.simpleOpt = simpleOpt;
    }

    public String getDef() {
        return def;
    }

    public FunctionSqlBody getFunctionSqlBody() {
        return functionSqlBody;
    }

    public String getLanguage() {
        return language;
    }

    public String getLinKSymbol() {
        return linKSymbol;
    }

    public String getObjFile() {
        return objFile;
    }

    public PlsqlBody getPlsqlBody() {
        return plsqlBody;
    }

    public String getSimpleOpt() {
        return simpleOpt;
    }
}
