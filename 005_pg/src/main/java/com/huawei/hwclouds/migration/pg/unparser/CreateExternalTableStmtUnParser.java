/*
 * Turns an external table definition into a DWS CREATE FOREIGN TABLE statement. It writes the
 * column list, then a SERVER clause whose name is read from the writer's config according to the
 * data format, then an OPTIONS list of location, format, format options and encoding, and finally
 * the access mode, error logging and reject limit clauses. unParseFormatOptions is called once per
 * format option after the format entry, and each call writes its own leading comma. For the custom
 * format, unParse changes the node's format to 'parquet' before anything reads it. That changed
 * value is what the format clause and every format option call receive.
 */
package com.huawei.hwclouds.migration.pg.unparser;

import com.huawei.hwclouds.scs.sql.config.ConvertConfig;
import com.huawei.hwclouds.migration.common.exception.ParserExceptionDef;
import com.huawei.hwclouds.migration.common.exception.ParserRuntimeException;
import com.huawei.hwclouds.migration.pg.UnParser;
import com.huawei.hwclouds.migration.pg.UnParserAnnotation;
import com.huawei.hwclouds.migration.pg.UnParserContext;
import com.huawei.hwclouds.migration.pg.nodes.CreateExternalTableFormatOption;
import com.huawei.hwclouds.migration.pg.nodes.CreateExternalTableStmt;
import com.huawei.hwclouds.migration.pg.util.ConfigUtil;
import com.huawei.hwclouds.migration.pg.util.SqlDialect;
import com.huawei.hwclouds.migration.pg.writer.SqlWriter;

import java.util.Locale;

/**
 * CreateExternalTableStmtUnParser
 *
 */

@UnParserAnnotation(sqlNode = CreateExternalTableStmt.class, dialect = SqlDialect.DWS)
public class CreateExternalTableStmtUnParser implements UnParser<CreateExternalTableStmt> {
    @Override
    public void unParse(CreateExternalTableStmt sqlNode, SqlWriter writer, UnParserContext context) {
        writer.append("CREATE FOREIGN TABLE").writeSpace();
        if (sqlNode.isIfNotExists()) {
            writer.append("IF NOT EXISTS").writeSpace();
        }
        writer.append(sqlNode.getTableName()).append("(");
        if (sqlNode.getTableElementList() != null) {
            sqlNode.getTableElementList().unParse(writer, context);
        }
        writer.append(")").newLine();

        // Parquet and custom formats take the OBS server setting, and all other formats take the
        // general foreign server setting. The format string is compared with its quotes included.
        ConvertConfig config = writer.getConfig("param.config.flag");
        String server;
        if (sqlNode.getExternalFormatType().equalsIgnoreCase("'parquet'") ||
                sqlNode.getExternalFormatType().equalsIgnoreCase("'custom'")) {
            server = ConfigUtil.getConfigValue(config, "table.output.foreign.obs.server", "obs_server");
            // This mutates the node, so a custom format is written as 'parquet' here and in the
            // option handling below.
            sqlNode.setExternalFormatType("'parquet'");
        } else {
            server = ConfigUtil.getConfigValue(config, "table.output.foreign.server", "gsmpp_server");
        }
        writer.append("SERVER").writeSpace().append(server).newLine();

        writer.append("OPTIONS").writeSpace().append("(");
        // A null or empty URL list leaves out the location entry entirely.
        if (sqlNode.getLocationUrls() != null && !sqlNode.getLocationUrls().isEmpty()) {
            writer.append("location").writeSpace().append("'");
            for (int i = 0; i < sqlNode.getLocationUrls().size(); i++) {
                String url = sqlNode.getLocationUrls().get(i);
                // Each URL must be a quoted literal at least two characters long. Anything else
                // stops the conversion with an exception, and nothing after this point is written.
                if (url == null || url.length() < 2 || !url.startsWith("'") || !url.endsWith("'")) {
                    throw new ParserRuntimeException(ParserExceptionDef.NON_COMPLIANT_STATEMENT,
                            "The format of the location URL is incorrect.");
                }

                url = url.substring(1, url.length() - 1);
                url = url.replace("gphdfs", "gsfs");
                url = url.replace("gpfdist", "gsfs");

                writer.append(url);
                if (i != sqlNode.getLocationUrls().size() - 1) {
                    writer.append("|");
                }
            }
            // The trailing comma is needed because the format entry is always written next.
            writer.append("'").append(",").newLine();
        }
        writer.append("format").writeSpace().append(sqlNode.getExternalFormatType());

        if (sqlNode.getFormatOptions() != null && !sqlNode.getFormatOptions().isEmpty()) {
            sqlNode.getFormatOptions()
                    .forEach(option -> unParseFormatOptions(option, writer,
                            context, sqlNode.getExternalFormatType()));
        }
        if (sqlNode.getExternalEncodingType() != null) {
            writer.append(",").newLine();
            writer.append("ENCODING").writeSpace().append(sqlNode.getExternalEncodingType());
        }
        writer.append(")");


        // If both flags are set, READ ONLY wins.
        if (sqlNode.isReadable()) {
            writer.newLine().append("READ ONLY");
        } else if (sqlNode.isWritable()) {
            writer.newLine().append("WRITE ONLY");
        }

        if (sqlNode.isLogErrors()) {
            // The error table name is the table name plus a suffix, so table t1 logs into
            // t1_error.
            writer.newLine().append("LOG INTO").writeSpace().append(sqlNode.getTableName() + "_error");
        }

        if (sqlNode.getRejectLimit() != null) {
            writer.newLine().append("PER NODE REJECT LIMIT").writeSpace();
            // A PERCENT limit is scaled by ten and a row limit is kept as is. For example, 5
            // PERCENT is written as '50', always as a quoted string.
            int rejectLimit = "PERCENT".equalsIgnoreCase(sqlNode.getRejectLimitType())
                    ? sqlNode.getRejectLimit() * 10 : sqlNode.getRejectLimit();
            writer.append("'").append(Integer.toString(rejectLimit)).append("'");
        }
    }

    /**
     * unParseFormatOptions
     *
     */
    public void unParseFormatOptions(CreateExternalTableFormatOption sqlNode, SqlWriter writer,
                                     UnParserContext context, String format) {
        // The option name is lower-cased with the root locale so the case labels match. Options
        // without a case are dropped silently.
        switch (sqlNode.getOption().toLowerCase(Locale.ROOT)) {
            case "header":
                // HEADER is always written as true, whatever argument it carried.
                writer.append(",").newLine().append("header").writeSpace().append("true");
                break;
            case "delimiter":
                // A delimiter whose argument is 'null' (in any case) is left out.
                if (!sqlNode.getArg().equalsIgnoreCase("'null'")) {
                    writer.append(",").newLine().append("delimiter").writeSpace().append(sqlNode.getArg());
                }
                break;
            case "null":
                writer.append(",").newLine().append("null").writeSpace().append(sqlNode.getArg());
                break;
            case "escape":
                // Escape is only kept for the 'CSV' format; for others it is written without a comma
                // as a line comment on its own line so the option list still parses.
                if (!format.equalsIgnoreCase("'CSV'")) {
                    writer.newLine().append("-- ");
                } else {
                    writer.append(",").newLine();
                }
                writer.append("escape").writeSpace().append(sqlNode.getArg());
                if (!format.equalsIgnoreCase("'CSV'")) {
                    writer.newLine();
                }
                break;
            // The option name is rewritten with underscores, and its value is always true.
            case "fill missing fields":
                writer.append(",").newLine().append("fill_missing_fields").writeSpace().append("true");
                break;
            case "quote":
                writer.append(",").newLine().append("quote").writeSpace().append(sqlNode.getArg());
                break;
            default:
                break;
        }
    }
}
