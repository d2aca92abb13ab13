/*
 * Plain holder for the three command-line values: setters store what they are given without
 * checking, and each getter returns null until its setter has run.
 */
package com.huawei.hwclouds.scs.sql.cli;

import com.huawei.hwclouds.scs.sql.util.SqlDialect;

/**
 * Command line values checked by CliParser: source dialect, input folder and output folder.
 */
public class CliOptions {
    /**
     * Dialect that the input statements are written in, as chosen on the command line.
     */
    private SqlDialect sourceDialect;

    private String inputFolder;

    private String outputFolder;

    public void setSourceDialect(SqlDialect sourceDialect) {
        this.sourceDialect = sourceDialect;
    }

    public void setInputFolder(String inputFolder) {
        this.inputFolder = inputFolder;
    }

    public void setOutputFolder(String outputFolder) {
        this.outputFolder = outputFolder;
    }

    public SqlDialect getSourceDialect() {
        return sourceDialect;
    }

    public String getInputFolder() {
        return inputFolder;
    }

    public String getOutputFolder() {
        return outputFolder;
    }
}
