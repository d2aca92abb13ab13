/*
 * Renders a CHANGE COLUMN action for DWS: the old column, the new name and data type, then a
 * nullability keyword, a default and the column comment. Nullability and the default depend on the
 * column's NOT NULL literal, on whether the type is JSONB, and on the table's orientation setting
 * read from a per-table config. A default literal that is not a special type is re-quoted in place
 * before it is written, so the node keeps the changed value.
 */
package com.huawei.hwclouds.scs.dws.unparser;

import com.huawei.hwclouds.scs.sql.UnParser;
import com.huawei.hwclouds.scs.sql.UnParserAnnotation;
import com.huawei.hwclouds.scs.sql.UnParserContext;
import com.huawei.hwclouds.scs.sql.config.ConvertConfig;
import com.huawei.hwclouds.scs.sql.nodes.SqlAlterTableChangeColumnAction;
import com.huawei.hwclouds.scs.sql.nodes.SqlLiteral;
import com.huawei.hwclouds.scs.sql.util.ConfigUtil;
import com.huawei.hwclouds.scs.sql.util.QuoteUtils;
import com.huawei.hwclouds.scs.sql.util.SqlDialect;
import com.huawei.hwclouds.scs.sql.writer.SqlWriter;

@UnParserAnnotation(dialect = SqlDialect.DWS,sqlnode = SqlAlterTableChangeColumnAction.class)
public class SqlAlterTableChangeColumnActionUnParser implements UnParser<SqlAlterTableChangeColumnAction> {

    @Override
    public void unparse(SqlAlterTableChangeColumnAction sqlNode, SqlWriter writer, UnParserContext context) {
        SqlLiteral defaultValueLiteral = sqlNode.getNewColumn().getDefaultValue();
        // The config is looked up by the table identifier; its table.orientation setting defaults
        // to ROW when absent.
        ConvertConfig copyConfig = writer.getConfig(sqlNode.getTableName().getTableName().getIdentifier());
        // Hands the new column's name to the data type before setRenameAndDataType unparses that
        // type.
        sqlNode.getNewColumn().getDataType().setFiledNameForEnum(sqlNode.getNewColumn().getColumnName().getIdentifier());
        setRenameAndDataType(sqlNode, writer, context);
        SqlLiteral nonNotNonLiteral = sqlNode.getNewColumn().getNonNotNon();
        if (nonNotNonLiteral != null) {
            // JSONB columns get no nullability keyword at all; otherwise a null literal yields
            // NULL, and a non-null one yields NOT NULL only for ROW-oriented tables, so any other
            // orientation drops NOT NULL.
            if(nonNotNonLiteral.isNull() || sqlNode.getNewColumn().getDataType().getTypeName().toString().equals("JSONB")){
                if(nonNotNonLiteral.isNull() && !sqlNode.getNewColumn().getDataType().getTypeName().toString().equals("JSONB") ){
                    writer.writeSpace(1).append("NULL");
                }
            }else{
                if(ConfigUtil.getConfigValue(copyConfig,"table.orientation","ROW").equalsIgnoreCase("ROW")){
                    writer.writeSpace(1).append("NOT NULL");
                }
            }
        } else {
            writer.writeSpace(1).append("NULL");
        }
        // Without a default literal the comment is written before DEFAULT NULL; with one, the
        // comment comes after the default.
        if (defaultValueLiteral == null) {
            SqlLiteral comment = sqlNode.getNewColumn().getComment();
            if(comment != null && comment.getValue() != null) {
                writer.writeSpace(1).append(comment.getValue().toString());
            }
            //null值需要特殊处理下
            if(nonNotNonLiteral == null || nonNotNonLiteral.isNull()){
                writer.writeSpace(1).append("DEFAULT NULL").writeSpace(1);
            }
        } else {
            if(defaultValueLiteral.getValue()!=null) {
                writer.writeSpace(1).append("DEFAULT")
                        .writeSpace(1);
                if(!defaultValueLiteral.isSpecialType()){
                    defaultValueLiteral.setValue(QuoteUtils.addSingleQuote(QuoteUtils.removeAllQuoteForField(
                            defaultValueLiteral.getValue().toString())));
                }
                defaultValueLiteral.unparse(writer, context);
            }else if(nonNotNonLiteral == null || nonNotNonLiteral.isNull()){
                writer.writeSpace(1).append("DEFAULT NULL").writeSpace(1);
            }
            SqlLiteral comment = sqlNode.getNewColumn().getComment();
            if(comment != null && comment.getValue() != null) {
                writer.writeSpace(1).append(comment.getValue().toString());
            }
        }
    }

    /**
     * Writes a leading space plus CHANGE COLUMN, the old column, the new name and the type; it
     * must run before the nullability and default parts, which append to the same writer.
     */
    private void setRenameAndDataType(SqlAlterTableChangeColumnAction sqlNode, SqlWriter writer, UnParserContext context){
        writer.writeSpace(1).append("CHANGE").writeSpace(1).append("COLUMN");
        writer.writeSpace(1);
        sqlNode.getOldColumn().unparse(writer, context);
        writer.writeSpace(1);
        sqlNode.getNewColumn().getColumnName().unparse(writer, context);
        writer.writeSpace(1);
        sqlNode.getNewColumn().getDataType().unparse(writer, context);
    }
}
