/*
 * Writes a column rename as a DWS "ALTER TABLE t RENAME COLUMN old TO new;" statement, quoting
 * both names through QuoteUtils and deciding whether to lowercase the new name. Case handling is
 * checked in order. The global table_column_case_sensitive property comes first, then the
 * table.create.columnCase setting of the writer's param.config.flag config.
 */
package com.huawei.hwclouds.scs.dws.unparser;

import com.huawei.hwclouds.scs.dws.enums.MysqlPropEnum;
import com.huawei.hwclouds.scs.dws.util.PropertyLoader;
import com.huawei.hwclouds.scs.sql.UnParser;
import com.huawei.hwclouds.scs.sql.UnParserAnnotation;
import com.huawei.hwclouds.scs.sql.UnParserContext;
import com.huawei.hwclouds.scs.sql.config.ConvertConfig;
import com.huawei.hwclouds.scs.sql.nodes.SqlRenameColumn;
import com.huawei.hwclouds.scs.sql.util.ConfigUtil;
import com.huawei.hwclouds.scs.sql.util.QuoteUtils;
import com.huawei.hwclouds.scs.sql.util.SqlDialect;
import com.huawei.hwclouds.scs.sql.writer.SqlWriter;

import java.util.Locale;

/**
 * alter table rename column方言转换实现类
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlnode = SqlRenameColumn.class)
public class SqlAlterRenameColumnUnParser implements UnParser<SqlRenameColumn> {
    @Override
    public void unparse(SqlRenameColumn sqlNode, SqlWriter writer, UnParserContext context) {
        writer.append("ALTER TABLE").writeSpace(1);
        sqlNode.getTableName().unparse(writer, context);
        // Both names go through the digit-field quoting helper. Only the new name can be
        // lowercased later; the old name keeps its case.
        String oldColumn = QuoteUtils.addDoubleQuoteForDigitField(sqlNode.getOldColumn());
        String newColumn = QuoteUtils.addDoubleQuoteForDigitField(sqlNode.getNewColumn());
        writer.append("RENAME COLUMN").writeSpace(1).append(oldColumn).writeSpace(1)
                .append("TO").writeSpace(1);
        String caseSensitive = PropertyLoader.getStringProperty(MysqlPropEnum.
                TABLE_COLUMN_CASE_SENSITIVE.getValue());
        // A "true" property writes the new name unchanged and never consults the writer config.
        if (caseSensitive.equalsIgnoreCase("true")) {
            writer.append(newColumn).append(";");
        } else {
            final ConvertConfig configForCase = writer.getConfig("param.config.flag");
            // When the setting is absent it defaults to true, so a new name Amount is written as
            // amount.
            if (ConfigUtil.getConfigValue(configForCase, "table.create.columnCase", "true").equalsIgnoreCase("true")) {
                writer.append(newColumn.toLowerCase(Locale.ROOT)).append(";");
            } else {
                writer.append(newColumn).append(";");
            }
        }
    }
}
