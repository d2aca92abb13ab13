/*
 * Writes a unique table constraint as "[CONSTRAINT name] UNIQUE (col,...)", but only when the
 * current table's orientation setting is row or unset; any other orientation emits nothing. The
 * per-table config is looked up by the current table name held in the context, so the caller must
 * set that name before this node is unparsed. Index options are not translated: a non-empty list
 * fails after the column list has already been written.
 */
package com.huawei.hwclouds.scs.dws.unparser;

import com.huawei.hwclouds.migration.common.exception.ParserExceptionDef;
import com.huawei.hwclouds.migration.common.exception.ParserRuntimeException;
import com.huawei.hwclouds.scs.dws.enums.MysqlPropEnum;
import com.huawei.hwclouds.scs.dws.util.CreateIndexUtil;
import com.huawei.hwclouds.scs.dws.util.PropertyLoader;
import com.huawei.hwclouds.scs.sql.UnParser;
import com.huawei.hwclouds.scs.sql.UnParserAnnotation;
import com.huawei.hwclouds.scs.sql.UnParserContext;
import com.huawei.hwclouds.scs.sql.config.ConvertConfig;
import com.huawei.hwclouds.scs.sql.nodes.SqlUKeyTableConstraint;
import com.huawei.hwclouds.scs.sql.util.ConfigUtil;
import com.huawei.hwclouds.scs.sql.util.SqlDialect;
import com.huawei.hwclouds.scs.sql.writer.SqlWriter;

import java.util.Locale;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * merge : UKEY TABLECONSTRAINT
 *
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlnode = SqlUKeyTableConstraint.class)
public class SqlUKeyTableConstraintUnParser implements UnParser<SqlUKeyTableConstraint> {
    private static final Logger LOGGER = LogManager.getLogger(SqlUKeyTableConstraintUnParser.class);

    @Override
    public void unparse(SqlUKeyTableConstraint sqlNode, SqlWriter writer, UnParserContext context) {

        // getCurrentTableName() must be non-null here; a missing current table throws a
        // NullPointerException before anything is written.
        ConvertConfig tableOrientationConfig = writer.getConfig(context.getCurrentTableName()
            .getTableName().getIdentifier());
        //表类型配置为行存或未配置时
        if (ConfigUtil.getConfigValue(tableOrientationConfig, "table.orientation",
                "ROW").equalsIgnoreCase(
            "ROW")){
            // Reached when "table.orientation" equals ROW in any letter case or is absent, since
            // the default is ROW. For example, "row" passes, while any other value skips the whole
            // constraint.
            if (sqlNode.getIndexName() != null) {
                writer.append("CONSTRAINT").writeSpace(1);
                createConstraintNameByArgs(sqlNode, writer, context);
                writer.writeSpace(1);
            }
            writer.append("UNIQUE").writeSpace(1);
            //定义起始必须为"("

                writer.append("(");
                // Columns are joined with a bare comma, so columns a and b give "(a,b)".
                for (int j = 0; j < sqlNode.getIndexColumns().size(); j++) {
                    sqlNode.getIndexColumns().get(j).unparse(writer, context);
                    if (j != sqlNode.getIndexColumns().size() - 1) {
                        writer.append(",");
                    }
                }
                writer.append(")");
                // A null or empty option list is accepted; any other list is logged and rejected
                // with DSC_NOT_SUPPORT.
                if (sqlNode.getIndexOptions() != null && !sqlNode.getIndexOptions().isEmpty()) {
                    LOGGER.error("Other index options are not supported in DSC");
                    throw new ParserRuntimeException(ParserExceptionDef.DSC_NOT_SUPPORT, "index options");
                }
            }
    }

    /**
     * create index name from sql_mode or param.config.flag;
     *  if sql_mode contains INDEX_RENAME, it takes precedence over param.config.flag
     *
     * @param sqlUKeyTableConstraint sqlUKeyTableConstraint
     * @param writer writer
     * @param context context
     */
    private void createConstraintNameByArgs(SqlUKeyTableConstraint sqlUKeyTableConstraint,
        SqlWriter writer, UnParserContext context) {
        // Chooses the constraint name in three steps. First, an INDEX_RENAME token anywhere in the
        // sql_mode property, compared after upper-casing with Locale.ROOT, wins. Next comes the
        // "table.index.rename" key of the "param.config.flag" config, compared case-insensitively
        // with "true". Otherwise the original name is unparsed unchanged. The first two branches
        // write the name CreateIndexUtil builds from the constraint and current table names.
        String sql_mode = PropertyLoader.getStringProperty(MysqlPropEnum.
                MYSQL_OPTION_SQL_MODE.getValue());
        String constraintName = sqlUKeyTableConstraint.getIndexName().getIdentifier();
        String tableName = context.getCurrentTableName().getTableName().getIdentifier();

        if(sql_mode.toUpperCase(Locale.ROOT).contains("INDEX_RENAME")) {
            writer.writeSpace(1).append(CreateIndexUtil.appendIndexNameWithTableName(constraintName,
                    tableName));
            return;
        }

        ConvertConfig convertConfig = writer.getConfig("param.config.flag");
        if (ConfigUtil.getConfigValue(convertConfig, "table.index.rename",
                "false").equalsIgnoreCase(
                        "true")) {
            writer.writeSpace(1).append(CreateIndexUtil.appendIndexNameWithTableName(constraintName,
                    tableName));
        } else {
            writer.writeSpace(1);
            sqlUKeyTableConstraint.getIndexName().unparse(writer, context);
        }
    }
}
