/*
 * Holds the outcome of converting one file: the resulting SQL text, how many statements failed,
 * and a log string, all set and read through plain accessors with no checks.
 */
package com.huawei.hwclouds.scs.dws;

/**
 * @Describe 转换后的文件结果
 */
public class FileResult {

    /** 结果sql*/
    private String resSql;

    /** 失败sql的数量*/
    private int failSqlCounts;

    /** 日志 */
    private String log;

    public String getResSql() {
        return resSql;
    }

    public void setResSql(String resSql) {
        this.resSql = resSql;
    }

    public int getFailSqlCounts() {
        return failSqlCounts;
    }

    public void setFailSqlCounts(int failSqlCounts) {
        this.failSqlCounts = failSqlCounts;
    }

    public String getLog() {
        return log;
    }
    public void setLog(String log) {
        this.log = log;
    }


}
