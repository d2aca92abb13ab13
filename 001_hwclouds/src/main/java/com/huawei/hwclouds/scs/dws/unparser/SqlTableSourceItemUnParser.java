/*
 * Writes one table source for DWS, in this order: a table name with optional partitions or a
 * subquery, then AS, an alias, index hints and nested bracketed sources. Before writing, it may
 * rewrite the node's table name in place according to the origin database type in the config
 * stored under "param.config.flag", which defaults to mysql. Bigquery names are trimmed to two
 * parts, and two-part doris names are split and double-quoted. The context's delete flag is false
 * for the whole call and is restored at the end.
 */
package com.huawei.hwclouds.scs.dws.unparser;

import com.huawei.hwclouds.scs.sql.UnParser;
import com.huawei.hwclouds.scs.sql.UnParserAnnotation;
import com.huawei.hwclouds.scs.sql.UnParserContext;
import com.huawei.hwclouds.scs.sql.config.ConvertConfig;
import com.huawei.hwclouds.scs.sql.nodes.SqlTableSourceItem;
import com.huawei.hwclouds.scs.sql.util.ConfigUtil;
import com.huawei.hwclouds.scs.sql.util.QuoteUtils;
import com.huawei.hwclouds.scs.sql.util.SqlDialect;
import com.huawei.hwclouds.scs.sql.writer.SqlWriter;

@UnParserAnnotation(dialect = SqlDialect.DWS,
        sqlnode = SqlTableSourceItem.class)
public class SqlTableSourceItemUnParser implements UnParser<SqlTableSourceItem> {
    @Override
    public void unparse(SqlTableSourceItem sqlNode, SqlWriter writer, UnParserContext context) {
        // A subquery or bracketed sources among a DELETE's tables are written as in a query.
        boolean deleteCase = context.isDeleteCase();
        // This must come before the nested unparse calls below; it makes a nested SqlTableSources
        // write commas instead of USING.
        context.setDeleteCase(false);
        ConvertConfig convertConfig = writer.getConfig("param.config.flag");
        if (ConfigUtil
                .getConfigValue(convertConfig, "table.origin.database.type", "mysql")
                .equalsIgnoreCase("bigquery")) {
            // A three-part bigquery name keeps everything after the first dot, and a whole-path
            // back-quote loses its closing one: `project.ds.t`, project.ds.t give ds.t, and
            // `project`.`ds`.`t` gives `ds`.`t`.
            if (sqlNode.getTableName() != null && sqlNode.getTableName().split("\\.").length == 3) {
                String afterSplit = sqlNode.getTableName().substring(sqlNode.getTableName().indexOf(".") + 1).replaceFirst("^([^`]*)`$", "$1");
                // The name is changed on the node itself, so later steps and any later unparse of
                // the same node see the shortened name.
                sqlNode.setTableName(afterSplit);
            } else if (sqlNode.getTableName() != null && sqlNode.getTableName().matches("`[^`.]*\\.[^`.]*`")) {
                // A two-part name in one pair of back-quotes is split as for doris below, e.g.
                // `ds.t` becomes "ds"."t".
                String[] schemaTableName = QuoteUtils.removeQuote(sqlNode.getTableName()).split("\\.");
                sqlNode.setTableName(QuoteUtils.addDoubleQuote(schemaTableName[0]) + "." + QuoteUtils.addDoubleQuote(schemaTableName[1]));
            }
        }

        // This is the same config lookup as above; the type holds one value, so at most one of the
        // bigquery and doris branches applies.
        if ("doris".equalsIgnoreCase(ConfigUtil
                .getConfigValue(convertConfig, "table.origin.database.type", "mysql"))) {
            // Only names with exactly one dot are rewritten; the split counts every dot, including
            // dots inside quotes.
            if (sqlNode.getTableName() != null && sqlNode.getTableName().split("\\.").length == 2) {
                String[] schemaTableName = sqlNode.getTableName().split("\\.");
                String schemaName = QuoteUtils.removeQuote(schemaTableName[0]).trim();
                String tableName = QuoteUtils.removeQuote(schemaTableName[1]).trim();
                // Strips the default_cluster: prefix from the schema, so default_cluster:db.t
                // gives the parts db and t before quoting.
                schemaName = schemaName.replace("default_cluster:", "").trim();
                sqlNode.setTableName(QuoteUtils.addDoubleQuote(schemaName) + "." + QuoteUtils.addDoubleQuote(tableName));
            }
        }

        if (sqlNode.getTableName() != null) {
            // Remaining backquotes become double quotes before the digit-field quoting, and a
            // space always follows the name.
            writer.append(QuoteUtils.addDoubleQuoteForDigitField(sqlNode.getTableName().replace('`', '"'))).writeSpace(1);
            if (sqlNode.getPartitionUidList() != null) {
                // Captures the writer's text so far, including this table name, so each further
                // partition repeats that text after UNION ALL. For example, DELETE FROM t with
                // partitions p1 and p2 gives PARTITION (p1 ), UNION ALL, DELETE FROM t, then
                // PARTITION (p2 ).
                String falseBranch = writer.toSqlString().getSql();
                for (int i = 0; i < sqlNode.getPartitionUidList().size(); i++) {
                    if (sqlNode.getPartitionUidList().size() >= 1) {
                        writer.append("PARTITION").writeSpace(1).append("(");
                        writer.append(sqlNode.getPartitionUidList().get(i)).writeSpace(1);
                        writer.append(")");

                        // UNION ALL and the copied text follow every partition except the last.
                        if (i != (sqlNode.getPartitionUidList().size() - 1)) {
                            writer.newLine().append("UNION ALL").newLine();
                            writer.append(falseBranch);
                        }
                    }
                }
            }
        }
        if (sqlNode.getSqlSelectStatement() != null) {
            // A bracketed subquery is wrapped in space-padded parentheses; otherwise it is written
            // bare.
            if (sqlNode.isBrackets()) {
                writer.writeSpace(1).append("(").writeSpace(1);
                sqlNode.getSqlSelectStatement().unparse(writer, context);
                writer.writeSpace(1).append(")").writeSpace(1);
            } else {
                sqlNode.getSqlSelectStatement().unparse(writer, context);
            }
        }
        // AS is written only when the source had it; without it, an alias follows directly.
        if (sqlNode.isIfHaveAs()) {
            writer.append("AS").writeSpace(1);
        }
        if (sqlNode.getUid() != null) {
            writer.append(QuoteUtils.changeQuoteToDouble(sqlNode.getUid())).writeSpace(1);
        }
        // Index hints are written one after another, with no separator added here.
        if (sqlNode.getSqlIndexHintSqlNodeList() != null) {
            for (int i = 0; i < sqlNode.getSqlIndexHintSqlNodeList().getNodes().size(); i++) {
                sqlNode.getSqlIndexHintSqlNodeList().getNodes().get(i).unparse(writer, context);
            }
        }
        // Nested sources are wrapped in parentheses while the delete flag is still false.
        if (sqlNode.getTableSources() != null) {
            writer.append("(").writeSpace(1);
            sqlNode.getTableSources().unparse(writer, context);
            writer.append(")").writeSpace(1);
        }
        // Restores the caller's flag so that the enclosing SqlTableSources chooses between USING
        // and a comma from its own state.
        context.setDeleteCase(deleteCase);
    }
}
