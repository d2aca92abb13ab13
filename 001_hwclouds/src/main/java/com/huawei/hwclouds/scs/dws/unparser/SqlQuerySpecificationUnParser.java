/*
 * Writes a SqlQuerySpecification node as a DWS SELECT. When a table statement is present, it
 * replaces all other output. Otherwise the code writes the optional WITH clause, SELECT, any
 * hints, the select spec, the select list and FROM. It then writes the optional closing bracket,
 * followed by GROUP BY, HAVING, WINDOW, ORDER BY and LIMIT in that fixed order. The select spec is
 * uppercased and mapped: some keywords are wrapped in a SQL comment, DISTINCTROW becomes DISTINCT,
 * cache and result-size keywords raise a not-supported exception, and any other spec passes
 * through.
 */
package com.huawei.hwclouds.scs.dws.unparser;

import com.huawei.hwclouds.migration.common.exception.ParserExceptionDef;
import com.huawei.hwclouds.migration.common.exception.ParserRuntimeException;
import com.huawei.hwclouds.scs.sql.UnParser;
import com.huawei.hwclouds.scs.sql.UnParserAnnotation;
import com.huawei.hwclouds.scs.sql.UnParserContext;
import com.huawei.hwclouds.scs.sql.nodes.SqlQuerySpecification;
import com.huawei.hwclouds.scs.sql.util.SqlDialect;
import com.huawei.hwclouds.scs.sql.writer.SqlWriter;

import java.util.Locale;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * <p>  SqlQuerySpecificationUnParser类 </p>
 **/
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlnode = SqlQuerySpecification.class)
public class SqlQuerySpecificationUnParser implements UnParser<SqlQuerySpecification> {
    /**
     * This logger is used only for the unsupported select-spec case, just before the exception is
     * thrown.
     */
    private static final Logger LOGGER = LogManager.getLogger(SqlQuerySpecificationUnParser.class);

    @Override
    public void unparse(final SqlQuerySpecification sqlNode, final SqlWriter writer, final UnParserContext context) {
        if (sqlNode.getTableStatement() != null) {
            sqlNode.getTableStatement().unparse(writer, context);
        } else {
            // The two bracket flags are checked independently. The closing bracket is written
            // after FROM and before GROUP BY, so grouping and the later clauses fall outside the
            // brackets.
            if (sqlNode.isIfHaveLBracket()) {
                writer.append("( ");
            }

            if (sqlNode.getSqlWithClause() != null) {
                sqlNode.getSqlWithClause().unparse(writer, context);
                writer.newLine();
            }
            writer.append("SELECT").writeSpace(1);
            // Each hint is written verbatim and followed by one space.
            if (sqlNode.getHint() != null) {
                for (int i = 0; i < sqlNode.getHint().size(); i++) {
                    writer.append(sqlNode.getHint().get(i)).writeSpace(1);
                }
            }
            if (sqlNode.getSelectSpec() != null) {
                // The spec is uppercased with Locale.ROOT, so the substring checks do not depend
                // on the default locale. The uppercased text, not the source text, is what gets
                // written.
                String priority = sqlNode.getSelectSpec().toUpperCase(Locale.ROOT);
                boolean priorityOne = priority.contains("SQL_NO_CACHE") || priority.contains("SQL_CACHE")
                        || priority.contains("SQL_CALC_FOUND_ROWS");
                boolean priorityTwo = priority.contains("SQL_BUFFER_RESULT") || priority.contains("SQL_BIG_RESULT")
                        || priority.contains("SQL_SMALL_RESULT");
                if (priority.contains("HIGH_PRIORITY") || priority.contains("STRAIGHT_JOIN")) {
                    writer.append("/* " + priority + "*/").writeSpace(1);
                } else if (priority.contains("DISTINCTROW")) {
                    // The whole spec is replaced by DISTINCT, so any other words in it are
                    // dropped.
                    writer.append("DISTINCT");
                } else if (priorityOne || priorityTwo) {
                    LOGGER.error("The conversion is not supported in DWS");
                    throw new ParserRuntimeException(ParserExceptionDef.DSC_NOT_SUPPORT, "select spec " + priority);
                } else {
                    // Any other spec, such as DISTINCT, is written unchanged apart from the
                    // uppercasing.
                    writer.append(priority);
                }
                // One space follows every branch, so the commented form ends with two spaces.
                writer.writeSpace(1);
            }
            if (sqlNode.getSqlSelectElements() != null) {
                sqlNode.getSqlSelectElements().unparse(writer, context);
            }
            if (sqlNode.getSqlFromClause() != null) {
                sqlNode.getSqlFromClause().unparse(writer, context);
            }

            if (sqlNode.isIfHaveRBracket()) {
                writer.append(") ");
            }

            if (sqlNode.getSqlGroupByClause() != null) {
                sqlNode.getSqlGroupByClause().unparse(writer, context);
            }
            if (sqlNode.getSqlHavingClause() != null) {
                sqlNode.getSqlHavingClause().unparse(writer, context);
            }
            if (sqlNode.getSqlWindowClause() != null) {
                sqlNode.getSqlWindowClause().unparse(writer, context);
            }
            if (sqlNode.getSqlOrderByClause() != null) {
                sqlNode.getSqlOrderByClause().unparse(writer, context);
            }
            if (sqlNode.getSqlLimitClause() != null) {
                sqlNode.getSqlLimitClause().unparse(writer, context);
            }
        }

    }
}
