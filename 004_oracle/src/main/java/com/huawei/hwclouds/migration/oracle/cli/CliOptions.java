/*
 * Holds the source dialect and the input and output folders taken from the command line; CliParser
 * fills it through the setters. Each field stays null until its setter is called, and the getters
 * return the values unchanged.
 */
package com.huawei.hwclouds.migration.oracle.cli;

import com.huawei.hwclouds.migration.oracle.util.SqlDialect;

/**
 * Options taken from the command line by CliParser.
 */
public class CliOptions {
    private SqlDialect sourceDialect;

    private String inputFolder;

    private String outputFolder;

    public SqlDialect getSourceDialect() {
        return sourceDialect;
    }

    public String getInputFolder() {
        return inputFolder;
    }

    public String getOutputFolder() {
        return outputFolder;
    }

    public void setSourceDialect(SqlDialect sourceDialect) {
        this.sourceDialect = sourceDialect;
    }

    public void setInputFolder(String inputFolder) {
        this.inputFolder = inputFolder;
    }

    public void setOutputFolder(String outputFolder) {
        this.outputFolder = outputFolder;
    }
}
