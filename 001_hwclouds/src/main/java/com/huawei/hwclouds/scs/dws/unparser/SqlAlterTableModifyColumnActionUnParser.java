/*
 * Renders a MODIFY column action for DWS: the column name and data type, the column comment, a
 * nullability keyword and a default. Nullability follows the column's NOT NULL literal and, for
 * NOT NULL, the table's orientation setting. A missing or null literal gives NULL, plus DEFAULT
 * NULL when no default value is given. Default values that are not a special type are re-quoted in
 * place before being written.
 */
package com.huawei.hwclouds.scs.dws.unparser;

import com.huawei.hwclouds.scs.sql.UnParser;
import com.huawei.hwclouds.scs.sql.UnParserAnnotation;
import com.huawei.hwclouds.scs.sql.UnParserContext;
import com.huawei.hwclouds.scs.sql.config.ConvertConfig;
import com.huawei.hwclouds.scs.sql.nodes.SqlAlterTableModifyColumnAction;
import com.huawei.hwclouds.scs.sql.nodes.SqlLiteral;
import com.huawei.hwclouds.scs.sql.util.ConfigUtil;
import com.huawei.hwclouds.scs.sql.util.QuoteUtils;
import com.huawei.hwclouds.scs.sql.util.SqlDialect;
import com.huawei.hwclouds.scs.sql.writer.SqlWriter;

@UnParserAnnotation(dialect = SqlDialect.DWS,sqlnode = SqlAlterTableModifyColumnAction.class)
public class SqlAlterTableModifyColumnActionUnParser implements UnParser<SqlAlterTableModifyColumnAction> {

    @Override
    public void unparse(SqlAlterTableModifyColumnAction sqlNode, SqlWriter writer, UnParserContext context) {
        // Gives the column name to the data type before the type is unparsed below.
        sqlNode.getColumnDefinition().getDataType().setFiledNameForEnum(sqlNode.getColumnDefinition().getColumnName().getIdentifier());
        writer.writeSpace(1).append("MODIFY").writeSpace(1);
        sqlNode.getColumnDefinition().getColumnName().unparse(writer, context);
        writer.writeSpace(1);
        sqlNode.getColumnDefinition().getDataType().unparse(writer, context);
        // Unlike the CHANGE COLUMN path, the comment comes right after the data type, ahead of the
        // nullability keyword and the default.
        SqlLiteral comment = sqlNode.getColumnDefinition().getComment();
        if(comment != null && comment.getValue() != null) {
            writer.writeSpace(1).append(comment.getValue().toString());
        }
        SqlLiteral nonNotNonLiteral = sqlNode.getColumnDefinition().getNonNotNon();
        if (nonNotNonLiteral != null) {
            if(!nonNotNonLiteral.isNull()) {
                // The per-table config is fetched only for NOT NULL columns; NOT NULL is emitted
                // only when table.orientation is ROW, its default, so any other orientation gets
                // no nullability keyword here.
                ConvertConfig copyConfig = writer.getConfig(sqlNode.getTableName().getTableName().getIdentifier());
                if(ConfigUtil.getConfigValue(copyConfig,"table.orientation","ROW").equalsIgnoreCase("ROW")){
                    writer.writeSpace(1).append("NOT NULL");
                }
            }else{
                writer.writeSpace(1).append("NULL");
            }
        } else {
            writer.writeSpace(1).append("NULL");
        }
        SqlLiteral defaultValueLiteral = sqlNode.getColumnDefinition().getDefaultValue();
        if (defaultValueLiteral == null) {
            //null值需要特殊处理下
            if(nonNotNonLiteral == null || nonNotNonLiteral.isNull()){
                writer.writeSpace(1).append("DEFAULT NULL").writeSpace(1);
            }
        } else {
            // A default literal with a null value writes no DEFAULT clause unless the column is
            // nullable, in which case DEFAULT NULL is written.
            if(defaultValueLiteral.getValue()!=null) {
                writer.writeSpace(1).append("DEFAULT").writeSpace(1);
                if(!sqlNode.getColumnDefinition().getDefaultValue().isSpecialType()){
                    sqlNode.getColumnDefinition().getDefaultValue().setValue(QuoteUtils.addSingleQuote(QuoteUtils.removeAllQuoteForField(
                            sqlNode.getColumnDefinition().getDefaultValue().getValue().toString())));
                }
                defaultValueLiteral.unparse(writer, context);
            }else if(nonNotNonLiteral == null || nonNotNonLiteral.isNull()){
                writer.writeSpace(1).append("DEFAULT NULL").writeSpace(1);
            }
        }
    }
}
