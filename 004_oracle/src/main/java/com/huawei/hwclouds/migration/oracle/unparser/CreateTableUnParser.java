/*
 * Writes a CREATE TABLE statement in a fixed order: the header, the column and constraint list, an
 * optional AS query, an optional WITH(period) clause for interval partitioning, then the commit,
 * physical, column and partitioning clauses. Any parallel clause is kept only inside a comment.
 * spellColumn builds the parenthesized list and reads a writer config option that decides how
 * foreign keys are separated. withParam derives the period clause from the interval expression.
 */
package com.huawei.hwclouds.migration.oracle.unparser;

import com.huawei.hwclouds.scs.sql.config.ConvertConfig;
import com.huawei.hwclouds.migration.oracle.UnParser;
import com.huawei.hwclouds.migration.oracle.UnParserAnnotation;
import com.huawei.hwclouds.migration.oracle.UnParserContext;
import com.huawei.hwclouds.migration.oracle.model.CreateTable;
import com.huawei.hwclouds.migration.oracle.model.PartitionIntervalExpression;
import com.huawei.hwclouds.migration.oracle.model.RelationalProperty;
import com.huawei.hwclouds.migration.oracle.model.RelationalTable;
import com.huawei.hwclouds.migration.oracle.model.TableConstraint;
import com.huawei.hwclouds.migration.oracle.model.TablePartitioningClauses;
import com.huawei.hwclouds.migration.oracle.model.TableStruct;
import com.huawei.hwclouds.migration.oracle.util.ConfigUtil;
import com.huawei.hwclouds.migration.oracle.util.SqlDialect;
import com.huawei.hwclouds.migration.oracle.writer.SqlWriter;

import java.util.List;
import java.util.Locale;
import java.util.Optional;

/**
 * The CreateTableUnParser Class
 *
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = CreateTable.class)
public class CreateTableUnParser implements UnParser<CreateTable> {
    @Override
    public void unParse(CreateTable sqlNode, SqlWriter writer, UnParserContext context) {
        // CREATE [GLOBAL TEMPORARY ]TABLE 表名称 (column_name1 data_type,column_name2 data_type,column_name3 data_type，...）
        writer.append("CREATE").writeSpace(1);
        if (sqlNode.isTemp()) {
            writer.append("GLOBAL TEMPORARY").writeSpace(1);
        }
        writer.append("TABLE").writeSpace(1);
        sqlNode.getTableName().unParse(writer, context);
        spellColumn(sqlNode, writer, context);
        if (sqlNode.getSelectOnlyStatement() != null) {
            writer.append(" AS ");
            sqlNode.getSelectOnlyStatement().unParse(writer, context);
        }
        withParam(sqlNode, writer, context);
        if (sqlNode.getRelationalTable() != null) {
            RelationalTable relationalTable = sqlNode.getRelationalTable();
            if (relationalTable.getCommitInfo() != null) {
                // Whenever commit info is present, the fixed text ON COMMIT PRESERVE ROWS is
                // written; the content of the commit info is not read.
                writer.append("ON COMMIT PRESERVE ROWS ");
            }
            if (relationalTable.getPhysicalProperties() != null) {
                relationalTable.getPhysicalProperties().unParse(writer, context);
            }
            if (relationalTable.getColumnPropertiesSqlNodeList() != null) {
                for (int i = 0; i < relationalTable.getColumnPropertiesSqlNodeList().getNodes().size(); i++) {
                    relationalTable.getColumnPropertiesSqlNodeList().getNodes().get(i).unParse(writer, context);
                }
            }

            if (relationalTable.getTablePartitioningClauses() != null) {
                relationalTable.getTablePartitioningClauses().unParse(writer, context);
            }

            if (relationalTable.getParallelClause() != null) {
                writer.append("/* ");
                writer.append(relationalTable.getParallelClause().getParallelClause()).writeSpace(1);
                writer.append(" */ ");
            }
        }
    }

    private void spellColumn(CreateTable sqlNode, SqlWriter writer, UnParserContext context) {
        boolean isComment;
        boolean isForeignKey = false;
        boolean isLoggingProps = false;
        // The option table.foreign.key.comment counts as on only for the text "true" in any case;
        // "false" is passed as the default.
        ConvertConfig config = writer.getConfig("param.config.flag");
        isComment = ConfigUtil.getConfigValue(config, "table.foreign.key.comment", "false").equalsIgnoreCase("true");

        if (sqlNode.getRelationalTable() != null) {
            List<RelationalProperty> nodes = sqlNode.getRelationalTable().getRelationalPropertySqlNodeList().getNodes();

            // With no relational properties nothing is written, not even empty parentheses. With
            // no relational table the method also writes nothing.
            if (nodes.isEmpty()) {
                return;
            }
            writer.append("(").writeSpace(1);

            // The two flags carry over between iterations. isForeignKey keeps the result of the
            // last table constraint seen, and isLoggingProps stays true once any supplemental
            // logging property appears.
            for (int i = 0; i < nodes.size(); i++) {
                if (nodes.get(i).getTableConstraint() != null) {
                    TableConstraint tableConstraint = nodes.get(i).getTableConstraint();
                    String constraintType = tableConstraint.getConstraintType().getIdentifier();
                    isForeignKey = constraintType.toUpperCase(Locale.ROOT).equals("FOREIGN KEY");
                }
                if (nodes.get(i).getSupplementalLoggingProps() != null) {
                    isLoggingProps = true;
                }
                // A comma goes before each property after the first, unless that last constraint
                // was a foreign key while the option is on, or a logging property has been seen.
                // With the option on, columns a and b followed by a foreign key give "( a, b" and
                // then the key with no comma before it.
                if (i != 0 && !(isForeignKey && isComment) && !isLoggingProps) {
                    writer.append(", ");
                }
                nodes.get(i).unParse(writer, context);
            }
            writer.append(")").writeSpace(1);
        }
    }

    private void withParam(CreateTable sqlNode, SqlWriter writer, UnParserContext context) {

        // A null at any step of the chain, from relational table to partitioning clauses to
        // interval expression, yields null, and the method then writes nothing.
        PartitionIntervalExpression partitionIntervalExpression = Optional.ofNullable(sqlNode.getRelationalTable())
                .map(TableStruct::getTablePartitioningClauses)
                .map(TablePartitioningClauses::getIntervalExpression).orElse(null);

        if (partitionIntervalExpression == null || partitionIntervalExpression.getIntervalPeriod() == null) {
            return;
        }

        // Quotes are stripped from the period. For an interval that prints as 1 and a period of
        // 'DAY', the clause reads WITH(period ='1 DAY').
        writer.append("WITH(period ='")
                .append(partitionIntervalExpression.getInterval().toString())
                .writeSpace()
                .append(partitionIntervalExpression.getIntervalPeriod().replace("'", ""))
                .append("')");

    }

}
