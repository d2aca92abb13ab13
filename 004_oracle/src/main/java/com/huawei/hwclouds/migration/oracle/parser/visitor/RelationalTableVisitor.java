/*
 * Builds a RelationalTable model from the relational-table part of a parsed CREATE TABLE
 * statement, with one instance of the model per visitor. visitRelationalTable fills that shared
 * instance clause by clause, giving each sub-clause to a fresh visitor of its own, and returns it.
 * Each relational property becomes a column definition, an out-of-line constraint or a
 * supplemental-logging string, kept in source order.
 */
package com.huawei.hwclouds.migration.oracle.parser.visitor;

import com.huawei.hwclouds.migration.oracle.model.ColumnDefinition;
import com.huawei.hwclouds.migration.oracle.model.ColumnProperties;
import com.huawei.hwclouds.migration.oracle.model.RelationalProperty;
import com.huawei.hwclouds.migration.oracle.model.RelationalTable;
import com.huawei.hwclouds.migration.oracle.model.TableConstraint;
import com.huawei.hwclouds.migration.oracle.nodes.SqlNodeList;
import com.huawei.hwclouds.migration.oracle.parser.OracleParser;

public class RelationalTableVisitor extends AbstractVisitor<RelationalTable> {
    /**
     * Created once per visitor and only changed afterwards, so a visitor instance describes
     * exactly one table; reusing it for another table would mix both tables' clauses into this
     * object.
     */
    private RelationalTable relationalTable;

    public RelationalTableVisitor() {
        this.relationalTable = new RelationalTable();
    }

    @Override
    protected RelationalTable defaultResult() {
        // Hands back the shared table, so any fallback result from the base visitor is the same
        // object that visitRelationalTable fills.
        return relationalTable;
    }

    @Override
    public RelationalTable visitRelationalTable(OracleParser.RelationalTableContext ctx) {
        // The property list is always set, even when it is empty, so later code can read it
        // without a null check.
        SqlNodeList<RelationalProperty> relationalPropertySqlNodeList = new SqlNodeList<>();
        for (int i = 0; i < ctx.relationalProperty().size(); i++) {
            relationalPropertySqlNodeList.addNode(getRelationalProperty(ctx.relationalProperty().get(i)));
        }
        relationalTable.setRelationalPropertySqlNodeList(relationalPropertySqlNodeList);
        // DELETE is tested first; if neither keyword appears, the commit info stays unset rather
        // than getting a default.
        if (ctx.DELETE() != null) {
            relationalTable.setCommitInfo("DELETE");
        } else if (ctx.PRESERVE() != null) {
            relationalTable.setCommitInfo("PRESERVE");
        }
        if (ctx.physicalProperties() != null) {
            relationalTable.setPhysicalProperties(new PhysicalPropertiesVisitor().visit(ctx.physicalProperties()));
        }
        // Column properties are repeatable, so the accessor returns a list; the size check keeps
        // the field null when there are none, unlike the relational property list above.
        if (ctx.columnProperties().size() > 0) {
            SqlNodeList<ColumnProperties> columnPropertiesSqlNodeList = new SqlNodeList<>();
            for (int i = 0; i < ctx.columnProperties().size(); i++) {
                columnPropertiesSqlNodeList.addNode(new ColumnPropertiesVisitor().visit(ctx.columnProperties().get(i)));
            }
            relationalTable.setColumnPropertiesSqlNodeList(columnPropertiesSqlNodeList);
        }
        if (ctx.tablePartitioningClauses() != null) {
            relationalTable.setTablePartitioningClauses(new TablePartitioningClausesVisitor().visit(ctx.tablePartitioningClauses()));
        }
        if (ctx.parallelClause() != null) {
            relationalTable.setParallelClause(new ParallelClauseVisitor().visit(ctx.parallelClause()));
        }
        // Every clause was written into the shared instance, so returning the default result
        // returns the filled table.
        return defaultResult();
    }

    /**
     * Checks the three alternatives in order and fills exactly the first one present; if none is
     * present, an empty RelationalProperty comes back.
     */
    private RelationalProperty getRelationalProperty(OracleParser.RelationalPropertyContext ctx) {
        RelationalProperty relationalProperty = new RelationalProperty();
        if (ctx.columnDefinition() != null) {
            ColumnDefinition columnDefinition = new SqlColumnDefinitionVisitor().visit(ctx.columnDefinition());
            relationalProperty.setColumnDefinition(columnDefinition);
        } else if (ctx.outOfLineConstraint() != null) {
            TableConstraint tableConstraint = new SqlTableConstraintVisitor().visit(ctx.outOfLineConstraint());
            relationalProperty.setTableConstraint(tableConstraint);
        } else if (ctx.supplementalLoggingProps() != null) {
            // Rebuilds the clause text from the raw tokens instead of a model: each child's text
            // is appended followed by one space, so children GROUP, g1, (, c1, ) give
            // "SUPPLEMENTAL LOG GROUP g1 ( c1 ) " with a trailing space.
            String supplementalLoggingProps = "SUPPLEMENTAL LOG ";
            OracleParser.SupplementalLogGrpClauseContext supplementalLogGrpClauseContext = ctx.supplementalLoggingProps().supplementalLogGrpClause();
            OracleParser.SupplementalIdKeyClauseContext supplementalIdKeyClauseContext = ctx.supplementalLoggingProps().supplementalIdKeyClause();
            if (supplementalLogGrpClauseContext != null) {
                for (int i = 0; i < supplementalLogGrpClauseContext.getChildCount(); i++) {
                    supplementalLoggingProps += supplementalLogGrpClauseContext.getChild(i).getText() + " ";
                }
            } else {
                for (int i = 0; i < supplementalIdKeyClauseContext.getChildCount(); i++) {
                    supplementalLoggingProps += supplementalIdKeyClauseContext.getChild(i).getText() + " ";
                }
            }
            relationalProperty.setSupplementalLoggingProps(supplementalLoggingProps);
        }
        return relationalProperty;
    }

}
