/*
 * Converts the MySQL data-type parse alternatives into SqlDataTypeSpec values, with one visit
 * method per alternative. Each method reads the type name with spaces removed and upper-cased,
 * parses any length, precision or scale digits with Long.valueOf or Integer.valueOf, and passes
 * them to a matching SqlDataTypeSpec factory. Array, map and struct types recurse through new
 * DataTypeVisitor instances for their element and field types.
 */
package com.huawei.hwclouds.scs.mysql.parser.visitor;

import com.huawei.hwclouds.scs.mysql.parser.MySqlParser;
import com.huawei.hwclouds.scs.sql.nodes.SqlArrayAndMapDataType;
import com.huawei.hwclouds.scs.sql.nodes.SqlDataTypeSpec;
import com.huawei.hwclouds.scs.sql.nodes.SqlNodeList;
import com.huawei.hwclouds.scs.sql.nodes.SqlStructDataType;
import com.huawei.hwclouds.scs.sql.nodes.SqlStructType;
import com.huawei.hwclouds.scs.sql.nodes.SqlTypeName;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class DataTypeVisitor extends AbstractVisitor<SqlDataTypeSpec> {
    /**
     * defaultResult hands out this blank spec as the fallback result for contexts this class does
     * not override.
     */
    private SqlDataTypeSpec type = new SqlDataTypeSpec();

    @Override
    protected SqlDataTypeSpec defaultResult() {
        return type;
    }

    @Override
    public SqlDataTypeSpec visitStringDataType(MySqlParser.StringDataTypeContext ctx) {
        // Type names are upper-cased with Locale.US, so the lookup does not depend on the default
        // locale.
        String typeName = getTypeName(ctx.typeName.getText()).toUpperCase(Locale.US);
        String length = null;
        String specPre = null;
        if (ctx.lengthOneDimension() != null) {
            // The literal max, in any case, goes on as specPre with a null length. Any other text
            // must be a whole number or Long.valueOf throws NumberFormatException, so VARCHAR(255)
            // gives length 255.
            if(ctx.lengthOneDimension().decimalLiteral().getText().equalsIgnoreCase("max")) {
                specPre = "max";
            } else {
                length = ctx.lengthOneDimension().decimalLiteral().getText();
            }
        }
        boolean binary = ctx.BINARY() != null;
        // Charset and collation keep their source text, or stay null when absent.
        String charsetName = ctx.charsetName() == null ? null : ctx.charsetName().getText();
        String collate = ctx.collationName() == null ? null : ctx.collationName().getText();
        return SqlDataTypeSpec.constructStringDataType(SqlTypeName.get(typeName),
            length == null ? null : Long.valueOf(length), binary, charsetName, collate, specPre);
    }

    @Override
    public SqlDataTypeSpec visitLengthOneDimensionDataType(MySqlParser.LengthOneDimensionDataTypeContext ctx) {
        Long precision = null;
        String specPre = null;
        if (ctx.lengthOneDimension() != null) {
            // This handles max the same way as string types: the marker goes in specPre and the
            // precision stays null.
            if(ctx.lengthOneDimension().decimalLiteral().getText().equalsIgnoreCase("max")) {
                specPre = "max";
            } else {
                precision = Long.valueOf(ctx.lengthOneDimension().decimalLiteral().getText());
            }

        }
        return SqlDataTypeSpec.oneDimensionDataType(SqlTypeName
            .get(getTypeName(ctx.typeName.getText()).toUpperCase(Locale.US)),
            precision, ctx.UNSIGNED() != null, ctx.ZEROFILL() != null, specPre);
    }

    @Override
    public SqlDataTypeSpec visitLengthOneTwoDimensionDataType(MySqlParser.LengthOneTwoDimensionDataTypeContext ctx) {
        Long precision = null;
        Integer scale = null;
        if (ctx.lengthOneDimension() != null) {
            precision = Long.valueOf(ctx.lengthOneDimension().decimalLiteral().getText());
        }
        // This is checked after the one-part form, so a two-part length wins when present.
        // DECIMAL(10,2) gives precision 10 and scale 2, while DECIMAL(10) gives precision 10 and a
        // null scale.
        if (ctx.lengthTwoDimension() != null) {
            precision = Long.valueOf(ctx.lengthTwoDimension().decimalLiteral(0).getText());
            scale = Integer.valueOf(ctx.lengthTwoDimension().decimalLiteral(1).getText());
        }
        return SqlDataTypeSpec
            .constructNumericDataType(SqlTypeName.get(getTypeName(ctx.typeName.getText()).toUpperCase(Locale.US)),
                precision, scale, ctx.UNSIGNED() != null, ctx.ZEROFILL() != null);
    }

    @Override
    public SqlDataTypeSpec visitLengthDoublePrecisionDataType(MySqlParser.LengthDoublePrecisionDataTypeContext ctx) {
        Long precision = null;
        Integer scale = null;
        // Without a length both precision and scale stay null, so the factory gets only the type
        // name and the UNSIGNED and ZEROFILL flags.
        if (ctx.lengthTwoDimension() != null) {
            precision = Long.valueOf(ctx.lengthTwoDimension().decimalLiteral(0).getText());
            scale = Integer.valueOf(ctx.lengthTwoDimension().decimalLiteral(1).getText());
        }
        return SqlDataTypeSpec
            .constructNumericDataType(SqlTypeName.get(getTypeName(ctx.typeName.getText()).toUpperCase(Locale.US)),
                precision, scale, ctx.UNSIGNED() != null, ctx.ZEROFILL() != null);
    }

    @Override
    public SqlDataTypeSpec visitLengthTwoOptionalDimensionDataType(MySqlParser.LengthTwoOptionalDimensionDataTypeContext ctx) {
        Long precision = null;
        Integer scale = null;
        if (ctx.lengthOneDimension() != null) {
            precision = Long.valueOf(ctx.lengthOneDimension().decimalLiteral().getText());
        }
        // As in the one-two form, a two-part length overrides a one-part one, so FLOAT(7,3) yields
        // precision 7 and scale 3.
        if (ctx.lengthTwoOptionalDimension() != null) {
            precision = Long.valueOf(ctx.lengthTwoOptionalDimension().decimalLiteral(0).getText());
            scale = Integer.valueOf(ctx.lengthTwoOptionalDimension().decimalLiteral(1).getText());
        }
        return SqlDataTypeSpec
            .constructNumericDataType(SqlTypeName.get(getTypeName(ctx.typeName.getText()).toUpperCase(Locale.US)),
                precision, scale, ctx.UNSIGNED() != null, ctx.ZEROFILL() != null);
    }

    @Override
    public SqlDataTypeSpec visitSimpleDataType(MySqlParser.SimpleDataTypeContext ctx) {
        String typeName = getTypeName(ctx.typeName.getText()).toUpperCase(Locale.US);
        return SqlDataTypeSpec.simpleDataType(SqlTypeName.get(typeName));
    }

    @Override
    public SqlDataTypeSpec visitBlobSimpleDataType(MySqlParser.BlobSimpleDataTypeContext ctx) {
        Long precision = null;
        if (ctx.lengthOneDimension() != null) {
            // An optional length such as BLOB(1024) becomes precision 1024, and with none the
            // precision stays null.
            precision = Long.valueOf(ctx.lengthOneDimension().decimalLiteral().getText());
        }
        return SqlDataTypeSpec.blobSimpleDataType(SqlTypeName
            .get(getTypeName(ctx.typeName.getText()).toUpperCase(Locale.US)), precision);
    }

    @Override
    public SqlDataTypeSpec visitCollectionDataType(MySqlParser.CollectionDataTypeContext ctx) {
        String typeName = getTypeName(ctx.typeName.getText()).toUpperCase(Locale.US);
        boolean binary = ctx.BINARY() != null;
        String charset = ctx.charSet() == null ? null : ctx.charSet().getText();
        String collate = ctx.COLLATE() == null ? null : ctx.COLLATE().getText();
        List<String> literalList = new ArrayList<>();
        if (ctx.STRING_LITERAL() != null) {
            for (int i = 0; i < ctx.STRING_LITERAL().size(); i++) {
                // String.valueOf on a terminal node gives its token text, so each enumerated value
                // keeps its quotes in declaration order: ENUM('a','b') gives 'a' then 'b'.
                String literal = String.valueOf(ctx.STRING_LITERAL(i));
                literalList.add(literal);
            }
        }
        return SqlDataTypeSpec
            .constructCollectionDataType(SqlTypeName.get(typeName), literalList, binary, charset, collate);
    }

    @Override
    public SqlDataTypeSpec visitSpatialDataType(MySqlParser.SpatialDataTypeContext ctx) {
        String typeName = getTypeName(ctx.typeName.getText()).toUpperCase(Locale.US);
        return SqlDataTypeSpec.spatialDataType(SqlTypeName.get(typeName));
    }

    @Override
    public SqlDataTypeSpec visitComplexDataType(MySqlParser.ComplexDataTypeContext ctx) {
        SqlArrayAndMapDataType sqlArrayAndMapDataType = new SqlArrayAndMapDataType();
        // ARRAY reads only the key type, while MAP also reads its value type. Each nested type
        // uses a fresh visitor, since a visitor carries its own spec field.
        if (ctx.ARRAY() != null) {
            sqlArrayAndMapDataType.setTypeName(SqlTypeName.ARRAY);
        } else {
            sqlArrayAndMapDataType.setTypeName(SqlTypeName.MAP);
            sqlArrayAndMapDataType.setValueType(new DataTypeVisitor().visit(ctx.valueType));
        }
        sqlArrayAndMapDataType.setKeyType(new DataTypeVisitor().visit(ctx.keyType));
        return SqlDataTypeSpec.complexDataType(sqlArrayAndMapDataType);
    }

    @Override
    public SqlDataTypeSpec visitStructDataType(MySqlParser.StructDataTypeContext ctx) {
        // This spec is built directly, not through a factory, with both the original and the
        // current type name set to STRUCT.
        SqlDataTypeSpec sqlDataTypeSpec = new SqlDataTypeSpec();
        sqlDataTypeSpec.setOriTypeName(SqlTypeName.STRUCT);
        sqlDataTypeSpec.setTypeName(SqlTypeName.STRUCT);
        SqlStructDataType structDataType = new SqlStructDataType();
        SqlNodeList<SqlStructType> sqlStructTypeSqlNodeList = new SqlNodeList<>();
        // Fields keep their declaration order. Each name is the uid text as written, and each type
        // comes from a fresh visitor.
        for (int i = 0; i < ctx.structType().size(); i++) {
            SqlStructType sqlStructType = new SqlStructType();
            sqlStructType.setUid(ctx.structType().get(i).uid().getText());
            sqlStructType.setDataType(new DataTypeVisitor().visit(ctx.structType().get(i).dataType()));
            sqlStructTypeSqlNodeList.addNode(sqlStructType);
        }
        structDataType.setSqlStructTypeSqlNodeList(sqlStructTypeSqlNodeList);
        sqlDataTypeSpec.setStructDataType(structDataType);
        return sqlDataTypeSpec;
    }

    /**
     * Removes every space from the type text, so a multi-word name such as LONG VARCHAR becomes
     * LONGVARCHAR before the SqlTypeName lookup; tabs and other whitespace are left as they are.
     */
    public String getTypeName(String typeName) {
        return typeName.replace(" ", "");
    }
}
