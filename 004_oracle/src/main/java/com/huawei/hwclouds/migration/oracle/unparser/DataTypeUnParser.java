/*
 * Writes a column or variable data type as DWS SQL. exchangeDataType first writes the target type
 * name, mapping RAW and LONG_RAW to BYTEA, LONG to TEXT and STRING to VARCHAR, and then unParse
 * appends any length. A precision with CHAR semantics is turned into a larger count, and otherwise
 * doAppendPrecision picks the suffix by type.
 */
package com.huawei.hwclouds.migration.oracle.unparser;

import com.huawei.hwclouds.migration.oracle.UnParser;
import com.huawei.hwclouds.migration.oracle.UnParserAnnotation;
import com.huawei.hwclouds.migration.oracle.UnParserContext;
import com.huawei.hwclouds.migration.oracle.model.DataType;
import com.huawei.hwclouds.migration.oracle.util.SqlDialect;
import com.huawei.hwclouds.migration.oracle.writer.SqlWriter;

/**
 * 字段转换
 *
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = DataType.class)
public class DataTypeUnParser implements UnParser<DataType> {

    @Override
    public void unParse(DataType sqlNode, SqlWriter writer, UnParserContext unParserContext) {
        exchangeDataType(sqlNode, writer);
        if (sqlNode.getPrecision() != null) {
            // Only a charset of exactly "CHAR" takes this path, and the precision text must parse
            // as an int or parseInt throws NumberFormatException.
            if (sqlNode.getCharset() != null && sqlNode.getCharset().equals("CHAR")) {
                writer.append("(");
                // The length is multiplied by 4, so a precision of 10 with CHAR is written as
                // (40).
                writer.append(String.valueOf(Integer.parseInt(sqlNode.getPrecision().toString()) * 4));
                writer.append(")");
            } else {
                doAppendPrecision(sqlNode, writer);
            }
        }
    }

    private void doAppendPrecision(DataType sqlNode, SqlWriter writer) {
        switch (sqlNode.getTypeName()) {
            case FLOAT:
                writer.append("(");
                int precision = Integer.parseInt(sqlNode.getPrecision().toString());
                // FLOAT precision is capped at 53, so 60 is written as (53) and 20 stays (20).
                if (precision > 53) {
                    writer.append("53");
                } else {
                    writer.append(sqlNode.getPrecision().toString());
                }
                writer.append(")");
                break;
            // RAW gets no length suffix, so its BYTEA name stands bare.
            case RAW:
                break;
            default:
                writer.append("(");
                writer.append(sqlNode.getPrecision().toString());
                // A scale is written only after a precision, so precision 10 and scale 2 give
                // (10,2).
                if (sqlNode.getScale() != null) {
                    writer.append(",")
                            .append(sqlNode.getScale().toString());
                }
                writer.append(")");
                break;
        }
    }

    private void exchangeDataType(DataType sqlNode, SqlWriter writer) {
        switch (sqlNode.getTypeName()) {
            case RAW:
            case LONG_RAW:
                writer.append("BYTEA");
                break;
            case DOUBLE_PRECISION:
                writer.append("DOUBLE PRECISION");
                break;
            case LONG:
                writer.append("TEXT");
                break;
            case STRING:
                writer.append("VARCHAR");
                break;
            default:
                // Any type not mapped above keeps the name its type enum gives.
                writer.append(sqlNode.getTypeName().getName());
                break;
        }
    }
}
