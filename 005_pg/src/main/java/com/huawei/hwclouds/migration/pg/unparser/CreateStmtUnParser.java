/*
 * Renders a parsed CREATE TABLE statement as DWS SQL text through a SqlWriter, rewriting it on the
 * way. unParse drives the whole output. It first emits CREATE SEQUENCE statements for nextval
 * defaults. It then moves some unique constraints out of the node and writes the table body,
 * taking DISTKEY and SORTKEY column constraints and logical partition settings as it goes. After
 * the body it writes the table options, a DISTRIBUTE BY clause and the partition clause, and ends
 * with CREATE INDEX statements for the moved unique constraints. The helpers change the CreateStmt
 * in place (element list, Distkey, Sortkey, OptWith), so the order of steps in unParse is what
 * makes those changes show up in the later clauses.
 */
package com.huawei.hwclouds.migration.pg.unparser;

import com.huawei.hwclouds.scs.sql.config.ConvertConfig;
import com.huawei.hwclouds.migration.common.exception.ParserExceptionDef;
import com.huawei.hwclouds.migration.common.exception.ParserRuntimeException;
import com.huawei.hwclouds.scs.sql.util.QuoteUtils;
import com.huawei.hwclouds.migration.pg.UnParser;
import com.huawei.hwclouds.migration.pg.UnParserAnnotation;
import com.huawei.hwclouds.migration.pg.UnParserContext;
import com.huawei.hwclouds.migration.pg.WriterUtil;
import com.huawei.hwclouds.migration.pg.nodes.BExpr;
import com.huawei.hwclouds.migration.pg.nodes.ColConstraint;
import com.huawei.hwclouds.migration.pg.nodes.ColumnDef;
import com.huawei.hwclouds.migration.pg.nodes.ConstraintElem;
import com.huawei.hwclouds.migration.pg.nodes.CreateStmt;
import com.huawei.hwclouds.migration.pg.nodes.Distkey;
import com.huawei.hwclouds.migration.pg.nodes.DistributeCol;
import com.huawei.hwclouds.migration.pg.nodes.DistributeColList;
import com.huawei.hwclouds.migration.pg.nodes.OptWith;
import com.huawei.hwclouds.migration.pg.nodes.RelOptionElem;
import com.huawei.hwclouds.migration.pg.nodes.RelOptions;
import com.huawei.hwclouds.migration.pg.nodes.SimpleTypeName;
import com.huawei.hwclouds.migration.pg.nodes.Sortkey;
import com.huawei.hwclouds.migration.pg.nodes.SqlNodeList;
import com.huawei.hwclouds.migration.pg.nodes.SqlTypeName;
import com.huawei.hwclouds.migration.pg.nodes.TableCons;
import com.huawei.hwclouds.migration.pg.nodes.TableElement;
import com.huawei.hwclouds.migration.pg.util.ConfigUtil;
import com.huawei.hwclouds.migration.pg.util.CreateIndexUtil;
import com.huawei.hwclouds.migration.pg.util.DistributeListUtil;
import com.huawei.hwclouds.migration.pg.util.SqlDialect;
import com.huawei.hwclouds.migration.pg.writer.SqlWriter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Registered for the DWS dialect and the CreateStmt node type, so the unparser framework picks
 * this class whenever a CreateStmt is written for DWS output.
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = CreateStmt.class)
public class CreateStmtUnParser implements UnParser<CreateStmt> {
    @Override
    public void unParse(CreateStmt sqlNode, SqlWriter writer, UnParserContext context) {
        // The same conversion config is passed to distributeByClause later, and it decides the
        // default distribution when the statement names none.
        ConvertConfig config = writer.getConfig("param.config.flag");
        // Runs before anything else is written, so any CREATE SEQUENCE statements come before the
        // CREATE TABLE that uses them.
        processColSequence(sqlNode, writer, context);
        writer.append("CREATE ");
        if (sqlNode.getTableType() != null) {
            writer.append(sqlNode.getTableType()).writeSpace();
        }
        writer.append("TABLE ");
        if (sqlNode.isIfNotExists()) {
            writer.append("IF NOT EXISTS ");
        }
        writer.append(sqlNode.getTableName()).writeSpace();
        // processing the create statement as a select statement.
        if (null != sqlNode.getSelectStmt()) {
            if (null != sqlNode.getDistkey()) {
                distributeByClause(sqlNode, writer, context, config);
            }
            writer.append("AS ");
            sqlNode.getSelectStmt().unParse(writer, context);
            if (sqlNode.getSortClause() != null) {
                writer.writeSpace();
                sqlNode.getSortClause().unParse(writer, context);
            }
            return;
        }
        // Must run before the elements are written, because it removes the moved unique
        // constraints from the node's own element list. The returned statement holds only those
        // removed elements and is used again at the end to write CREATE INDEX statements.
        CreateStmt createStmt = checkPrimaryKeyAndUnique(sqlNode);
        String logicalPartitionColId = null;
        // A logical partition key is output as RANGE. Its column is remembered so that period and
        // time_format options can be added when that column is reached in the loop below.
        if (sqlNode.getPartitionKey() != null && sqlNode.getPartitionKey().isLogical()) {
            logicalPartitionColId = sqlNode.getPartitionKey().getColId();
            sqlNode.getPartitionKey().setPartitionType("RANGE");
        }
        if (null != sqlNode.getTableElementList()) {
            writer.append("(");
            writer.newLine();
            List<String> colids = new ArrayList<>();
            List<TableElement> tableElementNodes = sqlNode.getTableElementList().getNodes();
            // Each element is written first and only then checked for DISTKEY and SORTKEY
            // constraints. The Distkey and Sortkey set here are read after the loop, by
            // createTableSortkey and distributeByClause.
            for (int i = 0; i < tableElementNodes.size(); i++) {
                TableElement tableElement = tableElementNodes.get(i);
                tableElement.unParse(writer, context);
                if (tableElement.getColumnDef() != null) {
                    if (tableElement.getColumnDef().getColConstraintSqlNodeList() != null) {
                        processColumnDistSortkey(tableElement, colids, sqlNode, writer);
                    }
                }
                // A comma and a newline go between elements but not after the last one; the sort
                // key clause brings its own leading comma.
                if (i != sqlNode.getTableElementList().getNodes().size() - 1) {
                    writer.append(", ").newLine();
                }
                if (logicalPartitionColId != null && tableElement.getColumnDef() != null &&
                        logicalPartitionColId.equals(tableElement.getColumnDef().getColId())) {
                    // set period and time_format for the logical partition column
                    processPartitionTimeFormat(sqlNode, tableElement.getColumnDef());
                }
            }
            // The cluster key clause is written inside the parentheses, right after the last
            // element. It appears whether the Sortkey came from parsing or was collected from
            // SORTKEY column constraints in the loop.
            if (null != sqlNode.getSortkey()) {
                createTableSortkey(sqlNode, writer);
            }
            writer.append(") ");
        }
        // create table option
        if (null != sqlNode.getOptWith()) {
            sqlNode.getOptWith().unParse(writer, context);
        } else {
            dealWithTableOption(writer);
        }
        // create distribute by clause
        distributeByClause(sqlNode, writer, context, config);
        // create partition
        if (sqlNode.getPartitionKey() != null) {
            writer.newLine();
            sqlNode.getPartitionKey().unParse(writer, context);
        }
        // create indexes for the removed unique constraints
        createIndexOfRemoveUnique(sqlNode, writer, createStmt);
    }

    /**
     * Turns DISTKEY and SORTKEY column constraints into table-level settings on the statement. A
     * DISTKEY replaces any earlier Distkey with one that holds only this column, so the last
     * DISTKEY column wins. SORTKEY columns all go into the shared colids list that the caller
     * creates once per statement. So SORTKEY on columns a, then b, then c gives one Sortkey
     * holding [a, b, c].
     */
    private void processColumnDistSortkey(TableElement elementNode, List<String> colids, CreateStmt sqlNode, SqlWriter writer) {
        for (int j = 0; j < elementNode.getColumnDef().getColConstraintSqlNodeList().getNodes().size(); j++) {
            if (elementNode.getColumnDef().getColConstraintSqlNodeList().getNodes().get(j).getColConstraintElem() != null) {
                if (elementNode.getColumnDef().getColConstraintSqlNodeList().getNodes().get(j).getColConstraintElem().getKeyWord().equalsIgnoreCase("DISTKEY")) {
                    Distkey distkey = new Distkey();
                    List<String> colList = new ArrayList<>();
                    colList.add(elementNode.getColumnDef().getColId());
                    distkey.setColumnList(colList);
                    sqlNode.setDistkey(distkey);
                } else if (elementNode.getColumnDef().getColConstraintSqlNodeList().getNodes().get(j).getColConstraintElem().getKeyWord().equalsIgnoreCase("SORTKEY")) {
                    Sortkey sortkey = new Sortkey();
                    sortkey.setSortkey("SORTKEY");
                    colids.add(elementNode.getColumnDef().getColId());
                    sortkey.setColids(colids);
                    sqlNode.setSortkey(sortkey);
                }
            }
        }
    }

    /**
     * Emits one CREATE SEQUENCE statement for each nextval call found in a column constraint
     * expression. This happens only when the table.output.generate.sequence setting is Y, which is
     * also its default, and the table has elements.
     */
    private void processColSequence(CreateStmt sqlNode, SqlWriter writer, UnParserContext context) {
        String generateSequenceFlag = ConfigUtil.getConfigValue(writer.getConfig("param.config.flag"), "table.output.generate.sequence", "Y");
        if (!"Y".equalsIgnoreCase(generateSequenceFlag)) {
            return;
        }
        if (sqlNode.getTableElementList() == null || sqlNode.getTableElementList().isEmpty()) {
            return;
        }

        for (TableElement tableElement : sqlNode.getTableElementList().getNodes()) {
            // find nextval
            if (tableElement.getColumnDef() == null || (tableElement.getColumnDef().getColConstraintSqlNodeList() == null || tableElement.getColumnDef().getColConstraintSqlNodeList().isEmpty())) {
                continue;
            }
            for (ColConstraint colConstraint : tableElement.getColumnDef().getColConstraintSqlNodeList().getNodes()) {
                if (colConstraint.getColConstraintElem() == null) {
                    continue;
                }
                BExpr bExpr = colConstraint.getColConstraintElem().getBExpr();
                if (bExpr != null && bExpr.getExpr() != null && bExpr.getExpr().getExprFunc() != null) {
                    if (bExpr.getExpr().getExprFunc().getFuncExprCommonSubExpr() != null && bExpr.getExpr().getExprFunc().getFuncExprCommonSubExpr().getFunctionExprName().equalsIgnoreCase("nextval")) {
                        // The nextval argument is written to an empty clone of the writer so that
                        // its text can be captured without going into the main output.
                        SqlWriter sequenceNameWriter = writer.cloneEmpty();
                        bExpr.getExpr().getExprFunc().getFuncExprCommonSubExpr().getExpression().unParse(sequenceNameWriter, context);
                        // For example, an argument rendered as 'seq_a'::regclass loses its quotes,
                        // its spaces and the ::regclass cast and becomes seq_a.
                        String sequenceName = sequenceNameWriter.toSqlString().getSql().replace("'", "").replace(" ", "").replace("::regclass", "");
                        writer.append("CREATE SEQUENCE ").writeSpace().append(sequenceName).sqlEnd().newLine();
                    }
                }
            }
        }
    }

    /**
     * Adds WITH options for a logical partition column and checks its type. The period option is
     * always set to '1 day'. Time types other than TIME get no time_format, while VARCHAR,
     * CHARACTER VARYING and TEXT get 'YYYY-MM-DD' and the integer types listed get 'YYYYMMDD'.
     * Every other type, TIME included, raises NON_COMPLIANT_STATEMENT.
     */
    private void processPartitionTimeFormat(CreateStmt sqlNode, ColumnDef columnDef) {
        addOptWith(sqlNode, "period", "'1 day'");
        SimpleTypeName simpleTypeName = columnDef.getTypeName().getSimpleTypeName();
        if (simpleTypeName.getTimeType() != null) {
            if (simpleTypeName.getTimeType().getTypeName() == SqlTypeName.TIME) {
                throw new ParserRuntimeException(ParserExceptionDef.NON_COMPLIANT_STATEMENT, "Partition Key must be of type TIMESTAMP/TIMESTAMPTZ/DATE/INT/BIGINT/VARCHAR/TEXT");
            }
        } else if (simpleTypeName.getCharacterType() != null) {
            if (simpleTypeName.getCharacterType().getCharacterName() == SqlTypeName.VARCHAR ||
                    simpleTypeName.getCharacterType().getCharacterName() == SqlTypeName.CHARACTERVARYING ||
                    simpleTypeName.getCharacterType().getCharacterName() == SqlTypeName.TEXT) {
                addOptWith(sqlNode, "time_format", "'YYYY-MM-DD'");
            } else {
                throw new ParserRuntimeException(ParserExceptionDef.NON_COMPLIANT_STATEMENT, "Partition Key must be of type TIMESTAMP/TIMESTAMPTZ/DATE/INT/BIGINT/VARCHAR/TEXT");
            }
        } else if (simpleTypeName.getNumericType() != null) {
            if (simpleTypeName.getNumericType().getNumeric() == SqlTypeName.INT ||
                    simpleTypeName.getNumericType().getNumeric() == SqlTypeName.INT4 ||
                    simpleTypeName.getNumericType().getNumeric() == SqlTypeName.INT8 ||
                    simpleTypeName.getNumericType().getNumeric() == SqlTypeName.INTEGER ||
                    simpleTypeName.getNumericType().getNumeric() == SqlTypeName.BIGINT) {
                addOptWith(sqlNode, "time_format", "'YYYYMMDD'");
            } else {
                throw new ParserRuntimeException(ParserExceptionDef.NON_COMPLIANT_STATEMENT, "Partition Key must be of type TIMESTAMP/TIMESTAMPTZ/DATE/INT/BIGINT/VARCHAR/TEXT");
            }
        } else {
            throw new ParserRuntimeException(ParserExceptionDef.NON_COMPLIANT_STATEMENT, "Partition Key must be of type TIMESTAMP/TIMESTAMPTZ/DATE/INT/BIGINT/VARCHAR/TEXT");
        }
    }

    /**
     * Sets one key and value in the statement's WITH reloptions. If no clause exists, or the
     * clause is not WITH (for example WITHOUT), a new WITH clause holding only this option
     * replaces it. If the key is already present, its value is overwritten. Otherwise the option
     * is appended. For example, calling it twice with time_format leaves one time_format entry
     * that holds the second value.
     */
    private void addOptWith(CreateStmt sqlNode, String key, String value) {
        RelOptionElem newRelOptionElem = new RelOptionElem();
        newRelOptionElem.setFColLabel(key);
        newRelOptionElem.setDefArg(value);

        if (sqlNode.getOptWith() == null || !sqlNode.getOptWith().getWithOrWithOut().equals("WITH")) {
            OptWith optwith = new OptWith();
            optwith.setWithOrWithOut("WITH");
            RelOptions reloptions = new RelOptions();
            SqlNodeList<RelOptionElem> relOptionElemSqlNodeList = new SqlNodeList<RelOptionElem>();
            relOptionElemSqlNodeList.addNode(newRelOptionElem);
            reloptions.setRelOptionElemSqlNodeList(relOptionElemSqlNodeList);
            optwith.setReloptions(reloptions);
            sqlNode.setOptWith(optwith);
        } else {
            // Keys are compared with case-sensitive equals, so a key that differs only in case is
            // added as a new entry.
            for (RelOptionElem relOptionElem : sqlNode.getOptWith().getReloptions().getRelOptionElemSqlNodeList().getNodes()) {
                if (relOptionElem.getFColLabel().equals(key)) {
                    relOptionElem.setDefArg(value);
                    return;
                }
            }
            sqlNode.getOptWith().getReloptions().getRelOptionElemSqlNodeList().addNode(newRelOptionElem);
        }

    }

    /**
     * Writes the sort key as a PARTIAL CLUSTER KEY clause. It keeps no more than the first two
     * columns, so colids [a, b, c] becomes ", PARTIAL CLUSTER KEY(a, b)". When colids is null, it
     * writes empty parentheses.
     */
    private void createTableSortkey(CreateStmt sqlNode, SqlWriter writer) {
        writer.append(", PARTIAL CLUSTER KEY");
        writer.append("(");
        if (null != sqlNode.getSortkey().getColids()) {
            int colidSize = Math.min(sqlNode.getSortkey().getColids().size(), 2);
            for (int i = 0; i < colidSize; i++) {
                writer.append(sqlNode.getSortkey().getColids().get(i));
                if (i != colidSize - 1) {
                    writer.append(", ");
                }
            }
        }
        writer.append(")");

    }

    /**
     * create Table index
     *
     * @param sqlNode
     * @param writer
     * @param createStmt
     */
    private void createIndexOfRemoveUnique(CreateStmt sqlNode, SqlWriter writer, CreateStmt createStmt) {
        SqlNodeList<TableElement> tableElementList = createStmt.getTableElementList();
        // Each moved element produces a separate statement. sqlEnd closes the statement written
        // before it, which is the CREATE TABLE itself for the first index.
        for (int i = 0; i < tableElementList.getNodes().size(); i++) {
            // A column-level element gets a single-column index named by CreateIndexUtil, with the
            // index and column names in double quotes. An element may appear more than once in the
            // list if several of its unique constraints were removed.
            if (tableElementList.getNodes().get(i).getColumnDef() != null) {
                // column level
                writer.sqlEnd();
                String indexName = CreateIndexUtil.getIndexName(sqlNode, tableElementList.getNodes().get(i));
                String columnName = tableElementList.getNodes().get(i).getColumnDef().getColId();
                writer.newLine();
                writer.append("CREATE INDEX ");
                writer.append(QuoteUtils.addDoubleQuote(indexName));
                writer.writeSpace().append("ON ").append(sqlNode.getTableName()).writeSpace();
                writer.append("(").append(QuoteUtils.addDoubleQuote(columnName)).append(")");
            } else if (tableElementList.getNodes().get(i).getTableconstraint() != null) {
                // constraint level
                ConstraintElem constraintElem = tableElementList.getNodes().get(i).getTableconstraint().getConstraintElem();
                // A table-level element gets an index only for a unique constraint. Its columns
                // are joined with ", " exactly as stored, without adding quotes.
                if (constraintElem.getUkOrPkTableConstraint() != null &&
                        constraintElem.getUkOrPkTableConstraint().getKeyType().equalsIgnoreCase("unique")) {
                    writer.sqlEnd();
                    String indexName = CreateIndexUtil.getIndexNameConstraint(sqlNode, tableElementList.getNodes().get(i).getTableconstraint());
                    writer.newLine();
                    writer.append("CREATE INDEX ");
                    writer.append(QuoteUtils.addDoubleQuote(indexName));
                    writer.writeSpace().append("ON ").append(sqlNode.getTableName()).writeSpace();
                    // column_name
                    writer.append("(").append(String.join(", ", constraintElem.getUkOrPkTableConstraint().getColumnList()))
                            .append(")");
                }
            }
        }
    }

    /**
     * Decides which unique constraints cannot stay inline. With a primary key, any column-level or
     * table-level unique constraint is moved out. Without one, unique constraints are moved out
     * only when there are at least two in total, and then table-level unique constraints are moved
     * out as well. A single unique key with no primary key stays in place.
     */
    private CreateStmt checkPrimaryKeyAndUnique(CreateStmt sqlNode) {
        // The new statement is only a holder for the removed elements. Its table name and other
        // fields are not set, and callers read only its element list.
        CreateStmt createStmt = new CreateStmt();

        DistributeColList distributeColList = sqlNode.getDistributeColList();
        SqlNodeList<TableElement> tableEleWithUK = new SqlNodeList<>();
        List<TableElement> nodes = sqlNode.getTableElementList().getNodes();
        // with a primary key, unique constraints are moved out to become indexes
        if (distributeColList.isExistPrimaryKey()) {
            if (distributeColList.getUniqueCntForCol() + distributeColList.getUniqueCntForTable() > 0) {

                for (int i = 0; i < nodes.size(); i++) {
                    if (nodes.get(i).getColumnDef() != null) {
                        if (nodes.get(i).getColumnDef().getColConstraintSqlNodeList() != null) {
                            for (int j = 0; j < nodes.get(i).getColumnDef().getColConstraintSqlNodeList().getNodes().size(); j++) {
                                if (nodes.get(i).getColumnDef().getColConstraintSqlNodeList().getNodes().get(j).getColConstraintElem() != null) {
                                    if (nodes.get(i).getColumnDef().getColConstraintSqlNodeList().getNodes().get(j).getColConstraintElem().getKeyWord().equalsIgnoreCase("unique")) {
                                        // The whole column element is recorded, and then only its
                                        // unique constraint is removed from its constraint list,
                                        // so the column itself is still written in the table body.
                                        tableEleWithUK.addNode(nodes.get(i));
                                        nodes.get(i).getColumnDef().getColConstraintSqlNodeList().getNodes().remove(j);
                                    }
                                }
                            }
                        }
                    }
                    if (nodes.get(i).getTableconstraint() != null) {
                        if (nodes.get(i).getTableconstraint().getConstraintElem().getUkOrPkTableConstraint() != null &&
                                nodes.get(i).getTableconstraint().getConstraintElem().getUkOrPkTableConstraint().getKeyType().equalsIgnoreCase("unique")) {
                            // A table-level unique constraint is removed from the element list
                            // completely. The index is decremented so that the element moved into
                            // this position is checked next.
                            tableEleWithUK.addNode(nodes.remove(i--));
                        }
                    }
                }
            }
        } else {
            // With no primary key, the threshold is more than one unique constraint in total. For
            // example, one column-level and one table-level unique constraint add up to 2, so both
            // are moved, while a single one stays inline.
            if (distributeColList.getUniqueCntForCol() + distributeColList.getUniqueCntForTable() > 1) {
                // without a primary key and with several unique keys, all unique constraints are moved out
                for (int i = 0; i < nodes.size(); i++) {
                    if (nodes.get(i).getColumnDef() != null) {
                        if (nodes.get(i).getColumnDef().getColConstraintSqlNodeList() != null) {
                            for (int j = 0; j < nodes.get(i).getColumnDef().getColConstraintSqlNodeList().getNodes().size(); j++) {
                                if (nodes.get(i).getColumnDef().getColConstraintSqlNodeList().getNodes().get(j).getColConstraintElem() != null) {
                                    if (nodes.get(i).getColumnDef().getColConstraintSqlNodeList().getNodes().get(j).getColConstraintElem().getKeyWord().equalsIgnoreCase("unique")) {
                                        tableEleWithUK.addNode(nodes.get(i));
                                        nodes.get(i).getColumnDef().getColConstraintSqlNodeList().getNodes().remove(j);
                                    }
                                }
                            }
                        }
                    }
                    if (nodes.get(i).getTableconstraint() != null) {
                        if (nodes.get(i).getTableconstraint().getConstraintElem().getUkOrPkTableConstraint() != null &&
                                nodes.get(i).getTableconstraint().getConstraintElem().getUkOrPkTableConstraint().getKeyType().equalsIgnoreCase("unique")) {
                            tableEleWithUK.addNode(nodes.remove(i--));
                            continue;
                        }
                    }
                }
            }
        }
        createStmt.setTableElementList(tableEleWithUK);
        return createStmt;
    }

    /**
     * Append the DISTRIBUTE BY clause
     *
     * @param sqlNode
     * @param writer
     * @param context
     * @param config
     */
    private void distributeByClause(CreateStmt sqlNode, SqlWriter writer, UnParserContext context, ConvertConfig config) {
        // Chooses the distribution in this order: an explicit Distkey, then an explicit DISTSTYLE,
        // then the table.type config. A DISTSTYLE of REPLICATION gives REPLICATION, and any other
        // style gives ROUNDROBIN.
        if (null != sqlNode.getDistkey()) {
            sqlNode.getDistkey().unParse(writer, context);
            return;
        } else if (sqlNode.getDiststyle() != null) {

            if (sqlNode.getDiststyle().getStyle().equalsIgnoreCase("REPLICATION")) {
                writer.append("DISTRIBUTE BY REPLICATION ");
            } else {
                writer.append("DISTRIBUTE BY ROUNDROBIN ");
            }
            return;
        }
        // Called only when no explicit distribution was given, before the config-driven branches
        // that read the statement's DistributeColList.
        DistributeListUtil.getDistributeColList(sqlNode);

        // An empty table.type adds no DISTRIBUTE BY clause, so the target's default distribution
        // applies.
        if (ConfigUtil.getConfigValue(config, "table.type", null).equals("")) {
            return;
        }

        //ROUND-ROBIN,REPLICATION
        if (ConfigUtil.getConfigValue(config, "table.type", null).equalsIgnoreCase("REPLICATION")) {
            writer.append("DISTRIBUTE BY REPLICATION ");
            return;
        } else if (ConfigUtil.getConfigValue(config, "table.type", null).equalsIgnoreCase("ROUND-ROBIN")) {
            // with a primary or unique key, or a configured distribution key, distribute by hash;
            // otherwise use ROUND ROBIN
            DistributeColList distributeColList = sqlNode.getDistributeColList();
            // Under ROUND-ROBIN config, a primary or unique key, or a distribution key set in the
            // context, still forces hash distribution. Only a table with none of these is written
            // as ROUNDROBIN. Any table.type other than REPLICATION, ROUND-ROBIN or HASH writes
            // nothing.
            if (havePkOrUk(distributeColList) || context.getDisKeyCol() != null) {
                appendHashList(sqlNode, writer, context);
                return;
            } else {
                writer.append("DISTRIBUTE BY ROUNDROBIN ");
                return;
            }

        } else if (ConfigUtil.getConfigValue(config, "table.type", null).equalsIgnoreCase("HASH")) {
            appendHashList(sqlNode, writer, context);
            return;
        }
    }

    /**
     * Returns true when the table has a primary key or any unique constraint, counting both
     * column-level and table-level ones.
     */
    private boolean havePkOrUk(DistributeColList distributeColList) {
        return distributeColList.isExistPrimaryKey() || distributeColList.getUniqueCntForTable() != 0 ||
                distributeColList.getUniqueCntForCol() != 0;
    }

    /**
     * Append Hash distribute Col
     */
    private void appendHashList(CreateStmt sqlNode, SqlWriter writer, UnParserContext context) {
        // Chooses the hash columns by key kind. The primary key comes first, then unique
        // constraints, and only then a configured or first usable column. Each branch writes its
        // own DISTRIBUTE BY HASH clause.
        DistributeColList distributeColList = sqlNode.getDistributeColList();
        List<DistributeCol> nodesForCol = distributeColList.getDistributeColSqlNodeList().getNodes();
        TableCons tableCons = distributeColList.getTableCons();

        List<String> disList = new ArrayList<>();
        if (distributeColList.isExistPrimaryKey()) {
            disListWithPK(writer, nodesForCol, tableCons, disList, context);
        } else {
            if (distributeColList.getUniqueCntForTable() != 0 || distributeColList.getUniqueCntForCol() != 0) {
                disListWithUK(writer, distributeColList, nodesForCol, tableCons, disList);
            } else {
                disListWithOutUK(sqlNode, writer, disList, context);
            }
        }

    }

    /**
     * Get attribute that is intended to be used to determine a distribution column
     */
    private void disListWithUK(SqlWriter writer, DistributeColList distributeColList, List<DistributeCol> nodesForCol, TableCons tableCons, List<String> disList) {

        // if col exist uk
        if (distributeColList.getUniqueCntForCol() == 1) {
            for (DistributeCol distributeCol : nodesForCol) {
                if ("unique".equalsIgnoreCase(distributeCol.getKeyword())) {
                    if (DWSTypeName.checkColType(distributeCol.getColType())) {
                        disList.add(distributeCol.getColName());
                    }
                }
            }
        } else if (distributeColList.getUniqueCntForCol() > 1) {
            throw new ParserRuntimeException(ParserExceptionDef.NON_COMPLIANT_STATEMENT, "UniqueIndex of distribute table must contain hash distribution column");
        }

        // if table exist uk
        if (tableCons != null && tableCons.getUniqueOrPrimary().equalsIgnoreCase("unique")) {
            for (int i = 0; i < tableCons.getColList().size(); i++) {
                if (DWSTypeName.checkColType(tableCons.getColList().get(i).getTypeName())) {
                    disList.add(tableCons.getColList().get(i).getColName());
                }
            }
        }

        // When no column survives the type check, the statement is rejected rather than written
        // without a distribution clause.
        if (disList.size() > 0) {
            writer.append("DISTRIBUTE BY HASH");
            writer.append("(");
            for (int i = 0; i < disList.size(); i++) {
                writer.append(disList.get(i));
                if (i != disList.size() - 1) {
                    writer.append(", ");
                }
            }
            writer.append(") ");
        } else {
            throw new ParserRuntimeException(ParserExceptionDef.NON_COMPLIANT_STATEMENT, "Col type with uk not a hash distributable data type");
        }
    }

    /**
     * With neither primary nor unique key, a distribution key set in the context takes priority.
     * Otherwise the first column definition with a hash-distributable type is used, and only that
     * one column is chosen.
     */
    private void disListWithOutUK(CreateStmt sqlNode, SqlWriter writer, List<String> disList, UnParserContext context) {
        // no primary key or no uk:
        // use the configured distribution key, or else the first column of a hash distributable type

        if (context.getDisKeyCol() == null) {
            List<TableElement> nodesForTableElement = sqlNode.getTableElementList().getNodes();
            for (TableElement node : nodesForTableElement) {
                if (node.getColumnDef() != null &&
                        DWSTypeName.checkColType(node.getColumnDef().getTypeName())) {
                    disList.add(node.getColumnDef().getColId());
                    break;
                }
            }
        } else {
            disColWithRelOptions(disList, context.getDisKeyCol());
        }

        // Unlike the key-based branches, finding no usable column here is not an error. The
        // DISTRIBUTE BY clause is simply left out.
        if (disList.size() > 0) {
            writer.append("DISTRIBUTE BY HASH");
            writer.append("(");
            for (int i = 0; i < disList.size(); i++) {
                writer.append(disList.get(i));
                if (i != disList.size() - 1) {
                    writer.append(", ");
                }
            }
            writer.append(") ");
        }
    }

    /**
     * Strips all quotes and then splits on commas without trimming. For example, "a","b" gives a
     * and b, while a, b gives a and " b" with its leading space kept.
     */
    private void disColWithRelOptions(List<String> disList, String disKeyCol) {
        disKeyCol = QuoteUtils.removeAllQuote(disKeyCol);
        String[] colList = disKeyCol.split(",");
        disList.addAll(Arrays.asList(colList));
    }

    /**
     * A distribution key set in the context replaces the primary key columns entirely, and its
     * names are used without a type check. Otherwise column-level primary key columns come first,
     * followed by the columns of a table-level primary key, each kept only if checkColType accepts
     * its type.
     */
    private void disListWithPK(SqlWriter writer, List<DistributeCol> nodesForCol, TableCons tableCons, List<String> disList, UnParserContext context) {

        if (context.getDisKeyCol() != null) {
            disColWithRelOptions(disList, context.getDisKeyCol());
        } else {
            for (DistributeCol distributeCol : nodesForCol) {
                if ("primary key".equalsIgnoreCase(distributeCol.getKeyword())) {
                    if (DWSTypeName.checkColType(distributeCol.getColType())) {
                        disList.add(distributeCol.getColName());
                    }
                }
            }

            // table-level primary key columns
            if (tableCons != null && (tableCons.getUniqueOrPrimary().equalsIgnoreCase("primary key"))) {
                for (int i = 0; i < tableCons.getColList().size(); i++) {
                    if (DWSTypeName.checkColType(tableCons.getColList().get(i).getTypeName())) {
                        disList.add(tableCons.getColList().get(i).getColName());
                    }
                }
            }
        }
        if (disList.size() > 0) {
            writer.append("DISTRIBUTE BY HASH");
            writer.append("(");
            for (int i = 0; i < disList.size(); i++) {
                writer.append(disList.get(i));
                if (i != disList.size() - 1) {
                    writer.append(", ");
                }
            }
            writer.append(") ");
        } else {
            throw new ParserRuntimeException(ParserExceptionDef.NON_COMPLIANT_STATEMENT, "Col type with uk not a hash distributable data type");
        }
    }

    /**
     * Writes the default WITH (...) options from the config. Orientation is always written and
     * defaults to COLUMN when the setting is empty. compression, colversion and enable_delta are
     * added only when they are configured.
     */
    private void dealWithTableOption(SqlWriter writer) {
        ConvertConfig config = writer.getConfig("param.config.flag");
        String orientation = ConfigUtil.getConfigValue(config, "table.orientation", null).equals("") ? "COLUMN" : ConfigUtil.getConfigValue(config, "table.orientation", null);
        // The number of expected options is computed up front. It is decremented after each option
        // that is written, so writerNoOptionComma can tell from the remaining count whether a
        // separating comma should follow.
        int OptionSize = WriterUtil.getCommaCnt(config, orientation);

        writer.append("WITH ( ");
        writer.append("orientation = ").append(orientation);
        WriterUtil.writerNoOptionComma(OptionSize, writer);
        OptionSize--;

        // add table compress level
        String tableCompressLevel = ConfigUtil.getConfigValue(config, "table.compress.level", null);
        if (tableCompressLevel != null && !tableCompressLevel.isEmpty()) {
            writer.append("compression = ").append(tableCompressLevel);
            WriterUtil.writerNoOptionComma(OptionSize, writer);
            OptionSize--;
        }

        //colversion
        if (!WriterUtil.emptyOption(config, "table.colversion.version")) {
            // colversion is written only for column orientation. If it is configured under a
            // different orientation, it is skipped and OptionSize is not decremented.
            if (orientation.equalsIgnoreCase("COLUMN")) {
                writer.append("colversion = ").append(ConfigUtil.getConfigValue(config, "table.colversion.version", null));
                WriterUtil.writerNoOptionComma(OptionSize, writer);
                OptionSize--;
            }
        }
        //enable_delta
        if (!WriterUtil.emptyOption(config, "table.enable.delta")) {
            // enable_delta is the last possible option, so the counter is not decremented after
            // it.
            writer.append("enable_delta = ").append(ConfigUtil.getConfigValue(config, "table.enable.delta", null));
            WriterUtil.writerNoOptionComma(OptionSize, writer);
        }

        writer.append(") ");
    }
}
