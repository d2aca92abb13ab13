/*
 * Describes a data type: the type enum with its precision and scale, character options (binary,
 * charset, collation), numeric flags (unsigned, zerofill) and the value list of enum or set style
 * types. Each static factory builds an instance for one family of types and sets only the fields
 * that family uses, leaving the rest null. Every factory copies the same enum into both typeName
 * and oriTypeName, so the two start equal and differ only if a later step calls one setter alone.
 * No factory sets timeZone or filedNameForEnum, so these two need their own setters.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;

import java.util.List;
import java.util.TimeZone;

/**
 * DataType.java
 *
 * javacc中对应的类名： datatype
 * parser中对应规则： datatype
 *
 */
public class DataType implements SqlNode {

    /**
     * datatype的枚举类
     */
    private SqlTypeName typeName;

    /**
     * 转换为mysql中数据类型
     */
    private SqlTypeName oriTypeName;


    /**
     * 定义对应的精度大小
     */
    private Long precision;

    /**
     * 定义对应的范围
     */
    private Integer scale;

    /**
     * 时区定义
     */
    private TimeZone timeZone;

    /**
     * 二进制
     */
    private Boolean binary;

    /**
     * 字符集
     */
    private String charset;

    /**
     * 校验方式
     */
    private String collate;

    /**
     * 是否存在UNSIGNED关键字
     */
    private Boolean unsigned;

    /**
     * 是否存在ZEROFILL关键字
     */
    private Boolean zerofill;

    /**
     * 定义的Enum或者是集合中的字符串常量
     */
    private List<String> stringLiteral;

    /**
     * 自定义复合类型的名称
     */
    private String filedNameForEnum;



    /**
     * Builds a character-string type and leaves scale, unsigned and zerofill null. Because binary
     * is a primitive parameter, the stored Boolean is never null here, unlike
     * constructCollectionDataType, which takes a Boolean and can store null. Example: precision
     * 20L and binary false give getPrecision() == 20 and getBinary() == Boolean.FALSE, with
     * charset and collate null when null is passed.
     */
    public static DataType constructStringDataType(SqlTypeName typeName, Long precision, boolean binary, String charset, String collate){
        DataType dataType = new DataType();
        dataType.setTypeName(typeName);
        dataType.setOriTypeName(typeName);
        dataType.setPrecision(precision);
        dataType.setBinary(binary);
        dataType.setCharset(charset);
        dataType.setCollate(collate);

        return dataType;
    }

    /**
     * Builds a numeric type with both precision and scale. For instance, precision 10 and scale 2
     * describe ten significant digits with two after the decimal point. Each boxed argument may be
     * null and is stored as null.
     */
    public static DataType constructNumericDataType(SqlTypeName typeName, Long precision, Integer scale, Boolean unsigned, Boolean zerofill){
        DataType dataType = new DataType();
        dataType.setTypeName(typeName);
        dataType.setOriTypeName(typeName);
        dataType.setScale(scale);
        dataType.setPrecision(precision);
        dataType.setUnsigned(unsigned);
        dataType.setZerofill(zerofill);

        return dataType;
    }



    /**
     * Builds the same fields as the numeric factory except scale, which stays null. This suits
     * types that take a single size argument.
     */
    public static DataType oneDimensionDataType(SqlTypeName typeName, Long precision, Boolean unsigned, Boolean zerofill){
        DataType dataType = new DataType();
        dataType.setTypeName(typeName);
        dataType.setOriTypeName(typeName);
        dataType.setPrecision(precision);
        dataType.setUnsigned(unsigned);
        dataType.setZerofill(zerofill);

        return dataType;
    }

    /**
     * Sets only the two type-name fields; all size and option fields stay null.
     */
    public static DataType simpleDataType(SqlTypeName typeName){
        DataType dataType = new DataType();
        dataType.setTypeName(typeName);
        dataType.setOriTypeName(typeName);
        return dataType;
    }

    /**
     * Like simpleDataType, but it also keeps a precision, which may be null.
     */
    public static DataType blobSimpleDataType(SqlTypeName typeName, Long precision){
        DataType dataType = new DataType();
        dataType.setTypeName(typeName);
        dataType.setOriTypeName(typeName);
        dataType.setPrecision(precision);
        return dataType;
    }

    /**
     * Gives the same result as simpleDataType for the same enum: only the two type-name fields are
     * set.
     */
    public static DataType spatialDataType(SqlTypeName typeName) {
        DataType dataType = new DataType();
        dataType.setTypeName(typeName);
        dataType.setOriTypeName(typeName);
        return dataType;
    }

    /**
     * Builds an enum or set style type from its string values, leaving precision and scale null.
     * The list is stored by reference, not copied, so later edits to the caller's list show
     * through this node.
     */
    public static DataType constructCollectionDataType(SqlTypeName typeName, List<String> string_literal, Boolean binary, String charset, String collate){
        DataType dataType = new DataType();
        dataType.setTypeName(typeName);
        dataType.setOriTypeName(typeName);
        dataType.setStringLiteral(string_literal);
        dataType.setBinary(binary);
        dataType.setCharset(charset);
        dataType.setCollate(collate);

        return dataType;
    }

    public SqlTypeName getTypeName() {
        return typeName;
    }

    /**
     * Right after any factory this equals getTypeName(). It diverges only when one of the two
     * setters is called later.
     */
    public SqlTypeName getOriTypeName() {
        return oriTypeName;
    }

    public Long getPrecision() {
        return precision;
    }

    public Integer getScale() {
        return scale;
    }

    public TimeZone getTimeZone() {
        return timeZone;
    }

    public Boolean getBinary() {
        return binary;
    }

    public String getCharset() {
        return charset;
    }

    public String getCollate() {
        return collate;
    }

    public Boolean getUnsigned() {
        return unsigned;
    }

    public Boolean getZerofill() {
        return zerofill;
    }

    public List<String> getStringLiteral() {
        return stringLiteral;
    }

    public String getFiledNameForEnum() {
        return filedNameForEnum;
    }

    public void setTypeName(SqlTypeName typeName) {
        this.typeName = typeName;
    }

    public void setOriTypeName(SqlTypeName oriTypeName) {
        this.oriTypeName = oriTypeName;
    }

    public void setPrecision(Long precision) {
        this.precision = precision;
    }

    public void setScale(Integer scale) {
        this.scale = scale;
    }

    public void setTimeZone(TimeZone timeZone) {
        this.timeZone = timeZone;
    }

    public void setBinary(Boolean binary) {
        this.binary = binary;
    }

    public void setCharset(String charset) {
        this.charset = charset;
    }

    public void setCollate(String collate) {
        this.collate = collate;
    }

    public void setUnsigned(Boolean unsigned) {
        this.unsigned = unsigned;
    }

    public void setZerofill(Boolean zerofill) {
        this.zerofill = zerofill;
    }

    public void setStringLiteral(List<String> stringLiteral) {
        this.stringLiteral = stringLiteral;
    }

    public void setFiledNameForEnum(String filedNameForEnum) {
        this.filedNameForEnum = filedNameForEnum;
    }
}
