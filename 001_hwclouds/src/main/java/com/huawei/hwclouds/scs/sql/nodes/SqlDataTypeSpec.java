/*
 * Describes the SQL data type of one column or variable as a mutable holder of type name, length,
 * scale, character and numeric flags, enum values and nested composite types. Each static factory
 * builds a fresh instance for one family of types and fills only the fields that family uses,
 * leaving the rest null. All but complexDataType set typeName and oriTypeName to the same value,
 * so a later setTypeName call changes typeName while oriTypeName still holds the type the factory
 * received. Fields that no factory fills, such as the column name, time zone, enum field name and
 * struct type, can only be set afterwards through setters.
 */
package com.huawei.hwclouds.scs.sql.nodes;

import java.util.List;
import java.util.TimeZone;

public class SqlDataTypeSpec implements SqlNode {
    //column_name
    private SqlIdentifier columnName;
    //mysql类型,统一标准后的类型
    private SqlTypeName typeName;
    //源类型
    private SqlTypeName oriTypeName;
    //数据精度，时间类型为小数位秒精度
    private Long precision;
    //数值小数保留位数
    private Integer scale;
    /**
     * No factory sets the time zone; it stays null unless setTimeZone is called.
     */
    private TimeZone timeZone;
    //二进制标志
    private Boolean binary;
    //字符编码
    private String charset;
    //校验规则
    private String collate;
    /**
     * These flags are boxed, so null means no value was supplied, which differs from false. Only
     * the numeric and one-dimension factories set them.
     */
    private Boolean unsigned;
    private Boolean zerofill;
    //ENUM类型值列表
    private List<String> stringLiteral;
    /**
     * Set only through setFiledNameForEnum; no factory fills it.
     */
    private String filedNameForEnum;
    //ARRAY/MAP复合类型
    private SqlArrayAndMapDataType sqlArrayAndMapDataType;
    /**
     * Filled only through setStructDataType; complexDataType fills the array and map slot, not
     * this one.
     */
    private SqlStructDataType structDataType;
    //字符串类型长度精度
    private String specPrecision;

    /**
     * Builds a character-type spec. The primitive binary argument is boxed, so binary is never
     * null here, unlike specs from factories that skip it. Scale, unsigned and zerofill stay null.
     */
    public static SqlDataTypeSpec constructStringDataType(SqlTypeName typeName, Long precision, boolean binary, String charset,
                                                          String collate, String specPrecision) {
        SqlDataTypeSpec type = new SqlDataTypeSpec();
        type.setTypeName(typeName);
        type.setOriTypeName(typeName);
        type.setPrecision(precision);
        type.setBinary(binary);
        type.setCharset(charset);
        type.setCollate(collate);
        type.setSpecPrecision(specPrecision);
        return type;
    }

    /**
     * This is the only factory that sets scale. For example, precision 10 and scale 2 give
     * getPrecision() 10 and getScale() 2, while binary, charset and collate stay null.
     */
    public static SqlDataTypeSpec constructNumericDataType(SqlTypeName typeName, Long precision, Integer scale,
                                                           Boolean unsigned, Boolean zerofill) {
        SqlDataTypeSpec type = new SqlDataTypeSpec();
        type.setTypeName(typeName);
        type.setOriTypeName(typeName);
        type.setScale(scale);
        type.setPrecision(precision);
        type.setUnsigned(unsigned);
        type.setZerofill(zerofill);
        return type;
    }

    /**
     * Like constructNumericDataType, but it takes no scale, so scale stays null. It also stores
     * specPrecision, the string-form precision, beside the numeric one.
     */
    public static SqlDataTypeSpec oneDimensionDataType(SqlTypeName typeName, Long precision, Boolean unsigned,
                                                       Boolean zerofill, String specPrecision) {
        SqlDataTypeSpec type = new SqlDataTypeSpec();
        type.setTypeName(typeName);
        type.setOriTypeName(typeName);
        type.setPrecision(precision);
        type.setUnsigned(unsigned);
        type.setZerofill(zerofill);
        type.setSpecPrecision(specPrecision);
        return type;
    }

    /**
     * Sets only the two type names; every other field stays null.
     */
    public static SqlDataTypeSpec simpleDataType(SqlTypeName typeName) {
        SqlDataTypeSpec type = new SqlDataTypeSpec();
        type.setTypeName(typeName);
        type.setOriTypeName(typeName);
        return type;
    }

    /**
     * Keeps a precision, but no charset, collate, scale or flags.
     */
    public static SqlDataTypeSpec blobSimpleDataType(SqlTypeName typeName, Long precision) {
        SqlDataTypeSpec type = new SqlDataTypeSpec();
        type.setTypeName(typeName);
        type.setOriTypeName(typeName);
        type.setPrecision(precision);
        return type;
    }

    /**
     * Produces the same result as simpleDataType.
     */
    public static SqlDataTypeSpec spatialDataType(SqlTypeName typeName) {
        SqlDataTypeSpec type = new SqlDataTypeSpec();
        type.setTypeName(typeName);
        type.setOriTypeName(typeName);
        return type;
    }

    /**
     * Stores the caller's list reference itself, not a copy, so later changes to that list show
     * through getStringLiteral. Precision and scale are not set.
     */
    public static SqlDataTypeSpec constructCollectionDataType(SqlTypeName typeName,
                                                              List<String> stringLiteral,
                                                              Boolean binary,
                                                              String charset,
                                                              String collate) {
        SqlDataTypeSpec type = new SqlDataTypeSpec();
        type.setTypeName(typeName);
        type.setOriTypeName(typeName);
        type.setStringLiteral(stringLiteral);
        type.setBinary(binary);
        type.setCharset(charset);
        type.setCollate(collate);
        return type;
    }

    /**
     * Takes typeName from the composite type and, unlike every other factory, leaves oriTypeName
     * null. A null columnType throws NullPointerException at the getTypeName call.
     */
    public static SqlDataTypeSpec complexDataType(SqlArrayAndMapDataType columnType) {
        SqlDataTypeSpec type = new SqlDataTypeSpec();
        type.setTypeName(columnType.getTypeName());
        type.setSqlArrayAndMapDataType(columnType);
        return type;
    }

    public void setColumnName(SqlIdentifier columnName) {
        this.columnName = columnName;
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

    public void setSqlArrayAndMapDataType(SqlArrayAndMapDataType sqlArrayAndMapDataType) {
        this.sqlArrayAndMapDataType = sqlArrayAndMapDataType;
    }

    public void setStructDataType(SqlStructDataType structDataType) {
        this.structDataType = structDataType;
    }

    public void setSpecPrecision(String specPrecision) {
        this.specPrecision = specPrecision;
    }

    public SqlIdentifier getColumnName() {
        return columnName;
    }

    public SqlTypeName getTypeName() {
        return typeName;
    }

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

    public SqlArrayAndMapDataType getSqlArrayAndMapDataType() {
        return sqlArrayAndMapDataType;
    }

    public SqlStructDataType getStructDataType() {
        return structDataType;
    }

    public String getSpecPrecision() {
        return specPrecision;
    }
}
