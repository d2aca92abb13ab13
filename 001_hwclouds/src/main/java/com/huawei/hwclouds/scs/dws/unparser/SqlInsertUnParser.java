/*
 * Renders a parsed insert statement node as INSERT SQL for SqlDialect.DWS. It throws
 * ParserRuntimeException for a table alias in the statement or in a FROM table of its simple
 * select, for OVERWRITE with a VALUES list, and for POINT or LINESTRING in a value. unparse can
 * write two statements, each closed by sqlEnd: one when a select, collection select or table
 * element is the source, and one when VALUES rows exist. Both write the target table with the
 * context's original-schema flag on only around the name. Both finish through duplicate, which
 * copies the source's ON DUPLICATE KEY UPDATE or, when table.insert.convert.upsert is true, builds
 * one as column = EXCLUDED.column.
 */
package com.huawei.hwclouds.scs.dws.unparser;

import com.huawei.hwclouds.migration.common.exception.ParserExceptionDef;
import com.huawei.hwclouds.migration.common.exception.ParserRuntimeException;
import com.huawei.hwclouds.scs.sql.UnParser;
import com.huawei.hwclouds.scs.sql.UnParserAnnotation;
import com.huawei.hwclouds.scs.sql.UnParserContext;
import com.huawei.hwclouds.scs.sql.config.ConvertConfig;
import com.huawei.hwclouds.scs.sql.nodes.SqlCommentNode;
import com.huawei.hwclouds.scs.sql.nodes.SqlFromClause;
import com.huawei.hwclouds.scs.sql.nodes.SqlFullColumnName;
import com.huawei.hwclouds.scs.sql.nodes.SqlInsertReplaceStatement;
import com.huawei.hwclouds.scs.sql.nodes.SqlNodeList;
import com.huawei.hwclouds.scs.sql.nodes.SqlTableSource;
import com.huawei.hwclouds.scs.sql.nodes.SqlUpdatedElement;
import com.huawei.hwclouds.scs.sql.util.ConfigUtil;
import com.huawei.hwclouds.scs.sql.util.SqlDialect;
import com.huawei.hwclouds.scs.sql.writer.SqlWriter;

import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * SqlInsert UnParser
 *
 */

@UnParserAnnotation(dialect = SqlDialect.DWS, sqlnode = SqlInsertReplaceStatement.class)
public class SqlInsertUnParser implements UnParser<SqlInsertReplaceStatement> {
    private static final Logger LOGGER = LogManager.getLogger(SqlInsertReplaceStatement.class);

    @Override
    public void unparse(SqlInsertReplaceStatement sqlNode, SqlWriter writer, UnParserContext context)  {
        LOGGER.info("SqlInsert unparse enter");
        // Set when any table source in the simple select's FROM clause carries AS. Parenthesised
        // and collection selects are not inspected.
        boolean isHaveAs = false;
        if(sqlNode.getSqlSimpleSelect() != null) {
            SqlFromClause sqlFromClause = sqlNode.getSqlSimpleSelect().getSqlQuerySpecification().getSqlFromClause();
            if(sqlFromClause != null && sqlFromClause.getSqlTableSources() != null) {
                SqlNodeList<SqlTableSource> sqlTableSource = sqlFromClause.getSqlTableSources().getSqlTableSource();
                for(int i =0; i < sqlTableSource.getNodes().size(); i++) {
                    if(sqlTableSource.getNodes().get(i).getSqlTableSourceItem().isIfHaveAs()) {
                        isHaveAs = true;
                    }
                }
            }
        }
        // Either kind of alias aborts before anything is appended to the writer, so no partial
        // statement is left in the output.
        if(sqlNode.isHavingAs()||isHaveAs) {
            LOGGER.error("Alias is not supported in DWS");
            throw new ParserRuntimeException(ParserExceptionDef.DSC_NOT_SUPPORT, "as alias_name on duplicate key update");
        }
        // Stored in the shared context before any child node is unparsed.
        context.setCurrentTableName(sqlNode.getTableName());
        // Select-style source: INSERT [priority] INTO table ( cols ) followed by the select or
        // table element, then an optional ON DUPLICATE KEY UPDATE.
        if (sqlNode.getSqlSimpleSelect() != null || sqlNode.getSqlParenthesisSelect() != null || sqlNode.getSqlCollectionSelect()!= null||sqlNode.getSqlTableElement() != null){
            writer.append("INSERT").writeSpace(1);
            // Here the priority is written as-is through toString. The VALUES path instead goes
            // through priority, which may reject it or turn it into a comment.
            if(sqlNode.getDuplicationPriority() != null) {
                writer.append(sqlNode.getDuplicationPriority().toString()).writeSpace(1);
            }
            writer.append("INTO").writeSpace(1);
            // The flag is on only while the table name is written and is cleared right after, so
            // the column list and the select are rendered without it.
            context.setOriSchema(true);
            sqlNode.getTableName().unparse(writer, context);
            context.setOriSchema(false);
            writer.writeSpace(1);
            if (sqlNode.getParameterList() != null) {
                writer.append("(").writeSpace(1);
                // Columns are joined by ", ". Each column's comment is written after the column
                // and its separator.
                for (int i = 0; i < sqlNode.getParameterList().getNodes().size(); i++) {
                    sqlNode.getParameterList().getNodes().get(i).unparse(writer, context);
                    if (i != sqlNode.getParameterList().getNodes().size() - 1) {
                         writer.append(", ");
                    }
                    unparseComment(sqlNode.getParameterList().getNodes().get(i), writer);
                }
                writer.append(")").writeSpace(1);
            }
            // Only one of the three select forms is written, checked in this order. A table
            // element is written in addition when present.
            if (sqlNode.getSqlSimpleSelect() != null) {
                sqlNode.getSqlSimpleSelect().unparse(writer, context);
            }else if (sqlNode.getSqlParenthesisSelect() != null) {
                sqlNode.getSqlParenthesisSelect().unparse(writer, context);
            }
            else if (sqlNode.getSqlCollectionSelect()!= null) {
                sqlNode.getSqlCollectionSelect().unparse(writer, context);
            }
            if (sqlNode.getSqlTableElement() != null) {
                sqlNode.getSqlTableElement().unparse(writer, context);
            }
            duplicate(sqlNode, writer, context);
            writer.sqlEnd();
        }
        // This VALUES path is checked independently of the select path above, so a node carrying
        // both produces two statements.
        if (sqlNode.getSqlUpdatedElement().getNodes().size() > 0) {
            writer.append("INSERT").writeSpace(1);
            priority(sqlNode, writer);
            writer.append("INTO").writeSpace(1);
            context.setOriSchema(true);
            sqlNode.getTableName().unparse(writer, context);
            context.setOriSchema(false);
            writer.writeSpace(1);
            // The column list comes from the first row only: each element's column name is
            // written, and elements without a name are skipped.
            SqlNodeList<SqlUpdatedElement> row = sqlNode.getSqlUpdatedElement().getNodes().get(0);
            for (int i = 0; i < row.getNodes().size(); i++) {
                if (row.getNodes().get(i).getColumnName() == null) {
                    continue;
                }
                // "(" is written while handling index 0 and ")" while handling the last index. For
                // example, a first row whose elements name a and b yields (a,b).
                if (i == 0) {
                    writer.append("(");
                }
                row.getNodes().get(i).getColumnName().unparse(writer, context);
                if (i != row.getNodes().size() - 1) {
                    writer.append(",");
                    // For every column except the last, the comment follows the comma. For the
                    // last column, the comment comes before the closing parenthesis.
                    unparseComment(row.getNodes().get(i), writer);
                }
                else {
                    unparseComment(row.getNodes().get(i), writer);
                    writer.append(")");
                }
            }
            writer.writeSpace(1);
            writer.append("VALUES").writeSpace(1);
            // Each row becomes one parenthesised tuple, and tuples are separated by ", ". For
            // example, two rows of two values give (1,2), (3,4).
            for (int i = 0; i < sqlNode.getSqlUpdatedElement().getNodes().size(); i++) {
                writer.append("(");
                SqlNodeList<SqlUpdatedElement> value = sqlNode.getSqlUpdatedElement().getNodes().get(i);
                unparseValuesContent(writer, value, context);
                writer.append(")");
                if (i != sqlNode.getSqlUpdatedElement().getNodes().size() - 1) {
                    writer.append(",").writeSpace(1);
                }
            }
            // The upsert clause follows the last tuple, before the statement end.
            duplicate(sqlNode, writer, context);
            writer.sqlEnd();
        }
    }

    private void priority(SqlInsertReplaceStatement sqlNode, SqlWriter writer) {
        if(sqlNode.getDuplicationPriority() != null) {
            String priority = sqlNode.getDuplicationPriority().name();
            if(priority.equalsIgnoreCase("OVERWRITE")) {
                LOGGER.error("The conversion is not supported in insert overwrite into values");
                throw new ParserRuntimeException(ParserExceptionDef.DSC_NOT_SUPPORT,"insert overwrite into values");
            }
            else if(priority.equalsIgnoreCase("HIGH_PRIORITY") || priority.equalsIgnoreCase("LOW_PRIORITY")) {
                writer.append("/* " + priority + "*/").writeSpace(1);
            } else {
                writer.append(sqlNode.getDuplicationPriority().toString()).writeSpace(1);
            }
        }
    }

    /**
     * Writes an ON DUPLICATE KEY UPDATE clause from the source statement or, when upsert
     * conversion is enabled and the source statement has none, one built from the column list.
     */
    private void duplicate(SqlInsertReplaceStatement sqlNode, SqlWriter writer, UnParserContext context) {
        // The config is read before branching but is only consulted when the source has no clause
        // of its own.
        ConvertConfig config = writer.getConfig("table.insert.convert.upsert");
        if(sqlNode.isHavingDuplicate()) {
            writer.append("ON").writeSpace(1).append("DUPLICATE").writeSpace(1)
                    .append("KEY").writeSpace(1).append("UPDATE").writeSpace(1);
            List<SqlUpdatedElement> sqlUpdatedElements = sqlNode.getSqlDuplicateUpdatedElement().getNodes();
            // Elements without an expression write nothing for themselves. The ", " separator
            // depends only on the element's position in the list.
            for(int j = 0;j < sqlUpdatedElements.size(); j++) {
                if(sqlUpdatedElements.get(j).getSqlExpression() != null) {
                    sqlUpdatedElements.get(j).unparse(writer, context);
                }
                if(j != sqlUpdatedElements.size()-1) {
                    writer.append(", ");
                }
            }
        }
        // Built only when the source has no clause of its own, the config value equals true
        // ignoring case ("false" is the fallback) and an explicit column list exists. For columns
        // (a, b) this gives ON DUPLICATE KEY UPDATE a = EXCLUDED.a, b = EXCLUDED.b.
        if(!sqlNode.isHavingDuplicate() && ConfigUtil.getConfigValue(config,"table.insert.convert.upsert", "false").equalsIgnoreCase("true")) {
            if(sqlNode.getParameterList() != null ) {
                writer.append("ON").writeSpace(1).append("DUPLICATE").writeSpace(1)
                        .append("KEY").writeSpace(1).append("UPDATE").writeSpace(1);
                for(int i = 0; i < sqlNode.getParameterList().getNodes().size(); i++) {
                    // Only the first name part of each column is used. For column "a" this
                    // writes "a = EXCLUDED.a".
                    String columnName = sqlNode.getParameterList().getNodes().get(i).getNames().getNodes().get(0).getIdentifier();
                    writer.append(columnName).append(" = ").append("EXCLUDED.").append(columnName);
                    if(i != sqlNode.getParameterList().getNodes().size()-1) {
                        writer.append(",").writeSpace(1);
                    }
                }
            }
        }
    }

    /**
     * Writes one row's values joined by "," with no spaces. A value flagged isUseDefault becomes
     * DEFAULT. Any other value has its expression unparsed and its rendered text checked.
     */
    private void unparseValuesContent(SqlWriter writer, SqlNodeList<SqlUpdatedElement> row, UnParserContext context) {
        for (int j = 0; j < row.getNodes().size(); j++) {
            if (row.getNodes().get(j).isUseDefault()) {
                writer.append("DEFAULT");
            }
            else {
                // The offset into the writer's SQL so far. If 40 characters are already written,
                // the value's text is the substring starting at 40.
                int start = writer.toSqlString().getSql().length();
                row.getNodes().get(j).getSqlExpression().unparse(writer, context);
                // The check scans only the text written for this value.
                String valueSql = writer.toSqlString().getSql().substring(start);
                // contains is case-sensitive, so only the upper-case text, anywhere in this
                // value's output, aborts the conversion.
                if(valueSql.contains("POINT")) {
                    LOGGER.error("The type point is not supported in DSC");
                    throw new ParserRuntimeException(ParserExceptionDef.DSC_NOT_SUPPORT, "The type point.");
                }
                if(valueSql.contains("LINESTRING")) {
                    LOGGER.error("The type linestring is not supported in DSC");
                    throw new ParserRuntimeException(ParserExceptionDef.DSC_NOT_SUPPORT, "The type linestring");
                }
            }
            if (j != row.getNodes().size() - 1) {
                writer.append(",");
            }
        }
    }
}
