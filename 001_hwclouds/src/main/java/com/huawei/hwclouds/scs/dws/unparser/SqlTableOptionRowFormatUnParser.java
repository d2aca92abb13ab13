/*
 * Turns a ROW_FORMAT table option into a DWS ALTER fragment: DEFAULT becomes SET NOCOMPRESS, and
 * COMPRESSED becomes SET COMPRESS. Five other listed formats produce no text. The table's
 * orientation is read from a config keyed by the table's identifier, and a table not stored as ROW
 * gets no text, only an info log entry. A format outside the listed cases raises a parser
 * exception.
 */
package com.huawei.hwclouds.scs.dws.unparser;

import com.huawei.hwclouds.migration.common.exception.ParserExceptionDef;
import com.huawei.hwclouds.migration.common.exception.ParserRuntimeException;
import com.huawei.hwclouds.scs.sql.UnParser;
import com.huawei.hwclouds.scs.sql.UnParserAnnotation;
import com.huawei.hwclouds.scs.sql.UnParserContext;
import com.huawei.hwclouds.scs.sql.config.ConvertConfig;
import com.huawei.hwclouds.scs.sql.nodes.SqlTableOptionRowFormat;
import com.huawei.hwclouds.scs.sql.util.ConfigUtil;
import com.huawei.hwclouds.scs.sql.util.SqlDialect;
import com.huawei.hwclouds.scs.sql.writer.SqlWriter;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@UnParserAnnotation(dialect = SqlDialect.DWS,
        sqlnode = SqlTableOptionRowFormat.class,
        Unsupported = false)
public class SqlTableOptionRowFormatUnParser implements UnParser<SqlTableOptionRowFormat> {
    /**
     * Log entries carry the node class's name rather than this unparser's.
     */
    private static final Logger LOGGER = LogManager.getLogger(SqlTableOptionRowFormat.class);
    @Override
    public void unparse(SqlTableOptionRowFormat sqlNode, SqlWriter writer, UnParserContext context) {

        // 获取表是存储方向是行存还是列存
        ConvertConfig convertConfig = writer.getConfig(sqlNode.getTableName().getTableName().getIdentifier());
        // A missing setting defaults to ROW, so a table with no recorded orientation takes the row
        // path.
        String na = ConfigUtil.getConfigValue(convertConfig, "table.orientation", "ROW");
        // The comparison ignores case; for example, COLUMN returns here before the switch and
        // writes nothing.
        if (!na.equalsIgnoreCase("ROW")) {
            String information = "column-store relation doesn't support this ALTER yet";
            LOGGER.info(information);
            return;
        }
        // Each written fragment starts with one space, so the text already written needs no
        // trailing space.
        switch (sqlNode.getRowFormat()) {
            // These formats fall through to break, so they write nothing and raise no error.
            case FIXED:
            case DYNAMIC:
            case COMPACT:
            case IXED:
            case REDUNDANT:
                break;
            case DEFAULT:
                writer.writeSpace(1);
                writer.append("SET");
                writer.writeSpace(1);
                writer.append("NOCOMPRESS");
                break;
            case COMPRESSED:
                writer.writeSpace(1);
                writer.append("SET");
                writer.writeSpace(1);
                writer.append("COMPRESS");
                break;
            // Reached for any enum constant not listed above; the exception message ends with that
            // format's name.
            default:
                String dscMsg = "Other row_format options are not supported in DSC";
                LOGGER.error(dscMsg);
                throw new ParserRuntimeException(ParserExceptionDef.DSC_NOT_SUPPORT, "row format option " +
                        sqlNode.getRowFormat());
        }
    }
}
