/*
 * Collects the parts of one statement in independently set fields: three primitive flags, name and
 * format strings, a SqlNodeList of TableElement, lists of URLs, format options and Expressions, a
 * Distkey, a log-errors flag and a reject limit with its type. Nothing here cross-checks them; for
 * example, writable and readable may both be true.
 */
package com.huawei.hwclouds.migration.pg.nodes;

import java.util.List;

public class CreateExternalTableStmt extends SqlCommentNode {
    /**
     * Primitive booleans read false when never set, so an unset flag cannot be told apart from an
     * explicit false.
     */
    private boolean writable;
    private boolean readable;
    private boolean ifNotExists;
    private String tableName;
    private SqlNodeList<TableElement> tableElementList;
    /**
     * The three List fields and tableElementList keep the references passed to their setters
     * without copying, so a caller that later mutates its list changes this node as well.
     */
    private List<String> locationUrls;
    private String externalFormatType;
    private String formater;
    private List<CreateExternalTableFormatOption> formatOptions;
    private List<Expression> options;
    private String externalEncodingType;
    private Distkey distkey;
    private boolean logErrors;
    /**
     * Boxed Integer that is null until set, which is distinct from 0. Unboxing it while null, as
     * in int n = getRejectLimit() on a fresh node, throws NullPointerException.
     */
    private Integer rejectLimit;
    /**
     * Nothing here ties this string to rejectLimit, so either one can be set without the other.
     */
    private String rejectLimitType;

    public void setWritable(boolean writable) {
        this.writable = writable;
    }

    public void setReadable(boolean readable) {
        this.readable = readable;
    }

    public void setIfNotExists(boolean ifNotExists) {
        this.ifNotExists = ifNotExists;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    public void setTableElementList(SqlNodeList<TableElement> tableElementList) {
        this.tableElementList = tableElementList;
    }

    public void setLocationUrls(List<String> locationUrls) {
        this.locationUrls = locationUrls;
    }

    public void setExternalFormatType(String externalFormatType) {
        this.externalFormatType = externalFormatType;
    }

    public void setFormater(String formater) {
        this.formater = formater;
    }

    public void setFormatOptions(List<CreateExternalTableFormatOption> formatOptions) {
        this.formatOptions = formatOptions;
    }

    public void setOptions(List<Expression> options) {
        this.options = options;
    }

    public void setExternalEncodingType(String externalEncodingType) {
        this.externalEncodingType = externalEncodingType;
    }

    public void setDistkey(Distkey distkey) {
        this.distkey = distkey;
    }

    public void setLogErrors(boolean logErrors) {
        this.logErrors = logErrors;
    }

    public void setRejectLimit(Integer rejectLimit) {
        this.rejectLimit = rejectLimit;
    }

    public void setRejectLimitType(String rejectLimitType) {
        this.rejectLimitType = rejectLimitType;
    }

    public boolean isWritable() {
        return writable;
    }

    public boolean isReadable() {
        return readable;
    }

    public boolean isIfNotExists() {
        return ifNotExists;
    }

    public String getTableName() {
        return tableName;
    }

    public SqlNodeList<TableElement> getTableElementList() {
        return tableElementList;
    }

    public List<String> getLocationUrls() {
        return locationUrls;
    }

    public String getExternalFormatType() {
        return externalFormatType;
    }

    public String getFormater() {
        return formater;
    }

    public List<CreateExternalTableFormatOption> getFormatOptions() {
        return formatOptions;
    }

    public List<Expression> getOptions() {
        return options;
    }

    public String getExternalEncodingType() {
        return externalEncodingType;
    }

    public Distkey getDistkey() {
        return distkey;
    }

    public boolean isLogErrors() {
        return logErrors;
    }

    public Integer getRejectLimit() {
        return rejectLimit;
    }

    public String getRejectLimitType() {
        return rejectLimitType;
    }
}
