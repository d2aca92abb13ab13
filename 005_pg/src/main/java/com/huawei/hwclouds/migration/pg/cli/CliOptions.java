/*
 * Holds the values taken from the command line: the source SQL dialect, the input and output
 * folders, and the retry flag. The setters store what they are given without checks, and the
 * getters return it unchanged. The dialect and the folders are null until set.
 */
package com.huawei.hwclouds.migration.pg.cli;

import com.huawei.hwclouds.migration.pg.util.SqlDialect;

/**
 * Command line values checked by CliParser: source dialect, input and output folders, retry mode.
 */
public class CliOptions {
    private SqlDialect sourceDialect;
    private String inputFolder;
    private String outputFolder;
    /**
     * False unless setRetry(true) is called.
     */
    private boolean retry;

    public void setSourceDialect(SqlDialect sourceDialect) {
        this.sourceDialect = sourceDialect;
    }

    public void setInputFolder(String inputFolder) {
        this.inputFolder = inputFolder;
    }

    public void setOutputFolder(String outputFolder) {
        this.outputFolder = outputFolder;
    }

    public void setRetry(boolean retry) {
        this.retry = retry;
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

    public boolean isRetry() {
        return retry;
    }
}
