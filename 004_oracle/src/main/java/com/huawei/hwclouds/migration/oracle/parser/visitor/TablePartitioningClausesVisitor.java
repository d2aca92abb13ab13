/*
 * Builds one TablePartitioningClauses model from an Oracle partitioning parse tree. The range,
 * list, hash and composite range and list visit methods write the partitioning columns and the
 * partition function into the one shared instance and return it. They also write partition
 * definitions, hash partition specs or interval settings. Bound values go through getExpressList
 * and per-partition attributes through SqlPartitionOptionVisitor, while storage and compression
 * clauses are flattened into space-separated text. The composite forms set the columns themselves
 * and then call the range or list description-list visitor, which sets the partition function and
 * the definitions.
 */
package com.huawei.hwclouds.migration.oracle.parser.visitor;

import com.huawei.hwclouds.migration.oracle.model.HashPartitionsByQuantity;
import com.huawei.hwclouds.migration.oracle.model.Identifier;
import com.huawei.hwclouds.migration.oracle.model.Literal;
import com.huawei.hwclouds.migration.oracle.model.PartitionDefinition;
import com.huawei.hwclouds.migration.oracle.model.PartitionIntervalExpression;
import com.huawei.hwclouds.migration.oracle.model.PartitionOption;
import com.huawei.hwclouds.migration.oracle.model.PartitioningStorage;
import com.huawei.hwclouds.migration.oracle.model.TablePartitioningClauses;
import com.huawei.hwclouds.migration.oracle.nodes.SqlNodeList;
import com.huawei.hwclouds.migration.oracle.parser.OracleParser;
import com.huawei.hwclouds.migration.oracle.parser.OracleParser.HashPartitionDescContext;
import com.huawei.hwclouds.migration.oracle.parser.OracleParser.HashPartitionsByQuantityContext;
import com.huawei.hwclouds.migration.oracle.parser.OracleParser.IndividualHashPartitionsContext;
import com.huawei.hwclouds.migration.oracle.parser.OracleParser.ListValuesPartitionContext;
import com.huawei.hwclouds.migration.oracle.parser.OracleParser.LiteralContext;
import com.huawei.hwclouds.migration.oracle.parser.OracleParser.PartitionIntervalExpressionContext;
import com.huawei.hwclouds.migration.oracle.parser.OracleParser.PartitioningStorageClauseContext;
import com.huawei.hwclouds.migration.oracle.parser.OracleParser.RangeValuesPartitionContext;
import com.huawei.hwclouds.migration.oracle.parser.OracleParser.TablePartitionDescriptionContext;
import com.huawei.hwclouds.migration.oracle.parser.OracleParser.TableSpaceListContext;
import com.huawei.hwclouds.migration.oracle.parser.OracleParser.TablespaceContext;

import java.util.ArrayList;
import java.util.List;

import org.antlr.v4.runtime.tree.TerminalNode;

public class TablePartitioningClausesVisitor extends AbstractVisitor<TablePartitioningClauses>{

    /**
     * The single result object that every visit method mutates and returns. Nothing resets it, so
     * values set by an earlier visit remain unless a later visit overwrites them. Each
     * partitioning clause therefore needs its own visitor instance.
     */
    private TablePartitioningClauses tablePartitioningClauses = new TablePartitioningClauses();

    @Override
    protected TablePartitioningClauses defaultResult() {
        // Returns the shared instance rather than a new object, so a node with no override here
        // still yields the model built so far.
        return tablePartitioningClauses;
    }

    @Override
    public TablePartitioningClauses visitRangePartitions(OracleParser.RangePartitionsContext ctx){
        tablePartitioningClauses.setPartitionFunction(TablePartitioningClauses.PartitionFunction.RANGE);

        SqlNodeList<Identifier> columnName = new SqlNodeList<>();
        // Partition key columns are kept in source order as raw identifier text. For example,
        // PARTITION BY RANGE (a, b) gives the list [a, b].
        for(int i=0;i<ctx.columnName().size();i++){
            columnName.addNode(new Identifier(ctx.columnName(i).getText()));
        }
        tablePartitioningClauses.setColumnName(columnName);

        // The interval settings are recorded only when the INTERVAL keyword is present. The
        // explicit range partitions below are processed either way.
        if(ctx.INTERVAL() != null) {
            dealWithInterval(ctx.partitionIntervalExpression(),ctx.STORE(),ctx.tablespace());
        }

        // Each range partition becomes one PartitionDefinition, in source order. Its name is
        // optional, its bounds come from the VALUES LESS THAN literals with no TIMESTAMP prefix
        // and no DEFAULT, and its options come from the partition description.
        List<RangeValuesPartitionContext> rangeValuesPartitions = ctx.rangeValuesPartition();
        SqlNodeList<PartitionDefinition> partitionDefs = new SqlNodeList<>();
        for(int i=0; i<rangeValuesPartitions.size(); ++i){
            RangeValuesPartitionContext rangeValuesPartition = rangeValuesPartitions.get(i);

            PartitionDefinition def = new PartitionDefinition();
            if(rangeValuesPartition.partitionName() != null) {
                def.setUid(new Identifier(rangeValuesPartition.partitionName().getText()));
            }
            def.setExpressions(getExpressList(rangeValuesPartition.rangeValuesClause().literal(),false,null));
            // isEmpty here is the ANTLR context check and not a list check. Options are attached
            // only when it reports a non-empty description.
            if(!rangeValuesPartition.tablePartitionDescription().isEmpty()){
                def.setPartitionOption(getPartitionOptionList(null,rangeValuesPartition.tablePartitionDescription()));
            }
            partitionDefs.addNode(def);

        }

        tablePartitioningClauses.setPartitionDefinition(partitionDefs);
        return defaultResult();
    }

    //interval 值分区
    private void dealWithInterval(PartitionIntervalExpressionContext intervalExpressionContext, TerminalNode store, List<TablespaceContext> tablespaceContext){
        PartitionIntervalExpression intervalExpression = new PartitionIntervalExpression();
        // Two interval shapes exist. In the expression form, the interval flag is set and the
        // expression is converted by ExpressionVisitor. Otherwise a numeric count plus a quoted
        // period string is stored.
        if(intervalExpressionContext.expression()!=null) {
            tablePartitioningClauses.setInterval(true);
            intervalExpression.setExpression(new ExpressionVisitor().visit(intervalExpressionContext.expression()));
        }
        else {
            // Integer.parseInt accepts only whole-number text. Input such as 1.5 throws
            // NumberFormatException and aborts the visit.
            intervalExpression.setInterval(Integer.parseInt(intervalExpressionContext.numeric().getText()));
            intervalExpression.setIntervalPeriod(intervalExpressionContext.quotedString().getText());
        }
        tablePartitioningClauses.setIntervalExpression(intervalExpression);
        // STORE IN tablespaces are copied as plain text, in order, only when the STORE keyword was
        // parsed.
        if(store != null) {
            List<String> tableSpaceList = new ArrayList<>();
            for (TablespaceContext tablespace : tablespaceContext) {
                tableSpaceList.add(tablespace.getText());
            }
            tablePartitioningClauses.setStoreInTableSpaces(tableSpaceList);
        }
    }

    @Override
    public TablePartitioningClauses visitListPartitions(OracleParser.ListPartitionsContext ctx) {
        tablePartitioningClauses.setPartitionFunction(TablePartitioningClauses.PartitionFunction.LIST);

        SqlNodeList<Identifier> columnName = new SqlNodeList<>();
        // A list partition has exactly one key column, so the column list always holds a single
        // entry here.
        columnName.addNode(new Identifier(ctx.columnName().getText()));
        tablePartitioningClauses.setColumnName(columnName);
        List<ListValuesPartitionContext> listValuesPartitions = ctx.listValuesPartition();
        SqlNodeList<PartitionDefinition> partitionDefs = new SqlNodeList<>();
        for(int i=0; i<listValuesPartitions.size(); ++i){
            ListValuesPartitionContext listValuesPartition = listValuesPartitions.get(i);

            PartitionDefinition def = new PartitionDefinition();
            if(listValuesPartition.partitionName() != null) {
                def.setUid(new Identifier(listValuesPartition.partitionName().getText()));
            }
            // TIMESTAMP applies when the partition's own values clause holds at least one
            // TIMESTAMP token.
            boolean isTemp = !listValuesPartition.listValuesClause().TIMESTAMP().isEmpty();
            // For every value in this partition's VALUES clause, the TIMESTAMP flag and any
            // DEFAULT keyword are passed along. For example, VALUES (TIMESTAMP '2020-01-01',
            // DEFAULT) yields the two literals "TIMESTAMP '2020-01-01'" and "DEFAULT".
            def.setExpressions(getExpressList(listValuesPartition.listValuesClause().literal(),
                    isTemp,listValuesPartition.listValuesClause().DEFAULT()));

            if(!listValuesPartition.tablePartitionDescription().isEmpty()){
                def.setPartitionOption(getPartitionOptionList(null,listValuesPartition.tablePartitionDescription()));
            }

            partitionDefs.addNode(def);
        }

        tablePartitioningClauses.setPartitionDefinition(partitionDefs);
        return defaultResult();
    }



    @Override
    public TablePartitioningClauses visitHashPartitions(OracleParser.HashPartitionsContext ctx) {
        tablePartitioningClauses.setPartitionFunction(TablePartitioningClauses.PartitionFunction.HASH);

        SqlNodeList<Identifier> columnName = new SqlNodeList<>();
        for(int i=0;i<ctx.columnName().size();i++){
            columnName.addNode(new Identifier(ctx.columnName(i).getText()));
        }
        tablePartitioningClauses.setColumnName(columnName);

        // Hash partitioning takes one of two forms. When individual partitions are named, each
        // becomes a PartitioningStorage holding its optional name and its flattened storage
        // clause. Otherwise the partition-count form is processed instead.
        if(ctx.individualHashPartitions()!=null){
            SqlNodeList<PartitioningStorage> individualHashPartitions = new SqlNodeList<>();
            IndividualHashPartitionsContext individualHashPartitionsContext = ctx.individualHashPartitions();
            for(int i=0;i<individualHashPartitionsContext.partitioningStorage().size();i++){
                PartitioningStorage partitioningStorage = new PartitioningStorage();
                if(individualHashPartitionsContext.partitioningStorage().get(i).partitionName()!=null){
                    partitioningStorage.setPartitionName(individualHashPartitionsContext.partitioningStorage().get(i).partitionName().getText());
                }
                if(individualHashPartitionsContext.partitioningStorage().get(i).partitioningStorageClause()!=null){
                    // The storage clause is kept only as text, built by
                    // dealWithPartitioningStorageClause, and is not modelled further.
                    partitioningStorage.setPartitioningStorageClause(dealWithPartitioningStorageClause(individualHashPartitionsContext.partitioningStorage().get(i).partitioningStorageClause()));
                }
                individualHashPartitions.addNode(partitioningStorage);
            }
            tablePartitioningClauses.setIndividualHashPartitions(individualHashPartitions);
        } else{
            tablePartitioningClauses.setHashPartitionsByQuantity(dealWithHashPartitionsByQuantity(ctx.hashPartitionsByQuantity()));
        }
        return defaultResult();
    }
    //hash分区
    private HashPartitionsByQuantity dealWithHashPartitionsByQuantity(HashPartitionsByQuantityContext hashPartitionsByQuantityContext){
        HashPartitionsByQuantity hashPartitionsByQuantity = new HashPartitionsByQuantity();
        // The partition count is stored as its source text and is not parsed into a number.
        hashPartitionsByQuantity.setHashPartitionQuantity(hashPartitionsByQuantityContext.hashPartitionQuantity().getText());
        // The first tablespace list, if present, is the partitions' STORE IN list. The second
        // list, secTableSpace below, is stored separately as the overflow tablespaces.
        if(hashPartitionsByQuantityContext.firTableSpace != null){
            List<String> tableSpaceList = getTableSpaceList(hashPartitionsByQuantityContext.firTableSpace);
            hashPartitionsByQuantity.setTableSpaceList(tableSpaceList);
        }
        // Table compression takes precedence over key compression, and at most one of the two is
        // recorded. Each child token's text is followed by a space, so the children X and Y give
        // "X Y " with a trailing space.
        if(hashPartitionsByQuantityContext.tableCompression()!=null){
            String compression="";
            for(int i=0;i<hashPartitionsByQuantityContext.tableCompression().getChildCount();i++){
                compression+=(hashPartitionsByQuantityContext.tableCompression().getChild(i).getText()+" ");
            }
            hashPartitionsByQuantity.setCompression(compression);
        }else if(hashPartitionsByQuantityContext.keyCompression() != null){
            String compression="";
            for(int i=0;i<hashPartitionsByQuantityContext.keyCompression().getChildCount();i++){
                compression+=(hashPartitionsByQuantityContext.keyCompression().getChild(i).getText()+" ");
            }
            hashPartitionsByQuantity.setCompression(compression);
        }
        if(hashPartitionsByQuantityContext.secTableSpace != null){
            List<String> tableSpaceList = getTableSpaceList(hashPartitionsByQuantityContext.secTableSpace);
            hashPartitionsByQuantity.setTableSpaceListForOverFlow(tableSpaceList);
        }
        return hashPartitionsByQuantity;
    }

    /**
     * Collects the text of each tablespace in the list, in order. An empty list gives an empty
     * result.
     */
    private List<String> getTableSpaceList(TableSpaceListContext tableSpaceListContext){
        List<String> tableSpaceList = new ArrayList<>();
        for(int i=0;i<tableSpaceListContext.tablespace().size();i++){
            tableSpaceList.add(tableSpaceListContext.tablespace().get(i).getText());
        }
        return tableSpaceList;
    }

    /**
     * Flattens the clause one level deep into space-separated text. A child that has children
     * contributes each grandchild's getText, while a leaf contributes its own text. Deeper
     * subtrees are joined without spaces by getText. For example, a leaf A followed by a rule node
     * with the leaves B and C gives "A B C ".
     */
    private String dealWithPartitioningStorageClause(PartitioningStorageClauseContext partitioningStorageClauseContext){
        String partitioningStorageClause ="";
        for(int i=0;i<partitioningStorageClauseContext.getChildCount();i++){
            if(partitioningStorageClauseContext.getChild(i).getChildCount()>0){
                for (int j=0;j<partitioningStorageClauseContext.getChild(i).getChildCount();j++){
                    partitioningStorageClause+=(partitioningStorageClauseContext.getChild(i).getChild(j).getText()+" ");
                }
            } else {
                partitioningStorageClause+=(partitioningStorageClauseContext.getChild(i).getText()+" ");
            }
        }
        return partitioningStorageClause;
    }

    @Override
    public TablePartitioningClauses visitCompositeListPartitions(OracleParser.CompositeListPartitionsContext ctx) {
        // The composite list form sets only the single key column here. The partition function and
        // the definitions are set by visitListPartitionDescList.
        SqlNodeList<Identifier> columnName = new SqlNodeList<>();
        columnName.addNode(new Identifier(ctx.columnName().getText()));
        tablePartitioningClauses.setColumnName(columnName);
        visitListPartitionDescList(ctx.listPartitionDescList());
        return defaultResult();
    }

    @Override
    public TablePartitioningClauses visitCompositeRangePartitions(OracleParser.CompositeRangePartitionsContext ctx) {
        SqlNodeList<Identifier> columnName = new SqlNodeList<>();
        for(int i=0;i<ctx.columnName().size();i++){
            columnName.addNode(new Identifier(ctx.columnName(i).getText()));
        }
        tablePartitioningClauses.setColumnName(columnName);
        // The range descriptions are processed before the interval, so the definitions are already
        // in place when the interval fields are added.
        visitRangePartitionDescList(ctx.rangePartitionDescList());
        if(ctx.INTERVAL() != null) {
            dealWithInterval(ctx.partitionIntervalExpression(),ctx.STORE(),ctx.tablespace());
        }
        return defaultResult();
    }

    @Override
    public TablePartitioningClauses visitCompositeHashPartitions(OracleParser.CompositeHashPartitionsContext ctx) {
        return defaultResult();
    }

    /**
     * Converts the bound literals into Literal nodes in source order. A literal that contains a
     * system function or a string function is delegated to the matching visitor. Any other literal
     * keeps its raw text, prefixed with "TIMESTAMP " when isTimeStamp is true. A null literal list
     * gives no entries.
     */
    private SqlNodeList<Literal> getExpressList(List<LiteralContext> literalCtx, boolean isTimeStamp, TerminalNode defaultValue){
        SqlNodeList<Literal> literalSqlNodeList = new SqlNodeList<>();
        if(literalCtx!=null){
            for(int i=0;i<literalCtx.size();i++){
                Literal literalNode = new Literal();
                if(literalCtx.get(i).systemFunction()!=null){
                    literalNode.setSystemFunction(new SystemFunctionVisitor().visit(literalCtx.get(i).systemFunction()));
                } else if (literalCtx.get(i).stringFunction()!=null){
                    literalNode.setStringFunction(new StringFunctionVisitor().visit(literalCtx.get(i).stringFunction()));
                } else{
                    String identifier = literalCtx.get(i).getText();
                    if(isTimeStamp){
                        identifier = "TIMESTAMP "+ identifier;
                    }
                    literalNode.setLiteral(identifier);
                }
                literalSqlNodeList.addNode(literalNode);
            }
        }
        // DEFAULT is always appended after all the literals, so it is the last entry. For example,
        // VALUES (1, 2, DEFAULT) gives [1, 2, DEFAULT].
        if(defaultValue!=null){
            Literal defaultLiteral = new Literal();
            defaultLiteral.setLiteral("DEFAULT");
            literalSqlNodeList.addNode(defaultLiteral);
        }
        return literalSqlNodeList;
    }

    /**
     * Builds the option list with the entries from contexts first and then the single context.
     * Every caller here passes null as contexts, so the result holds at most one option.
     */
    private SqlNodeList<PartitionOption> getPartitionOptionList(List<TablePartitionDescriptionContext> contexts,
                                                                TablePartitionDescriptionContext context){
        SqlNodeList<PartitionOption> partitionOption = new SqlNodeList<>();
        if(contexts != null){
            for(int j=0;j<contexts.size();j++){
                PartitionOption sqlPartitionOption = new SqlPartitionOptionVisitor().visit(contexts.get(j));
                partitionOption.addNode(sqlPartitionOption);
            }
        }
        if(context != null){
            PartitionOption sqlPartitionOption = new SqlPartitionOptionVisitor().visit(context);
            partitionOption.addNode(sqlPartitionOption);
        }

        return partitionOption;
    }

    @Override
    public TablePartitioningClauses visitRangePartitionDescList(OracleParser.RangePartitionDescListContext ctx) {
        // The composite range form is recorded as RANGE. Each description gives one definition
        // whose bounds come from the literals without a TIMESTAMP prefix or DEFAULT.
        tablePartitioningClauses.setPartitionFunction(TablePartitioningClauses.PartitionFunction.RANGE);
        List<OracleParser.RangePartitionDescContext> rangePartitionDescList = ctx.rangePartitionDesc();
        SqlNodeList<PartitionDefinition> partitionDefs = new SqlNodeList<>();
        for(int i=0; i<rangePartitionDescList.size(); ++i){
            OracleParser.RangePartitionDescContext rangePartitionDesc = rangePartitionDescList.get(i);

            PartitionDefinition def = new PartitionDefinition();
            if(rangePartitionDesc.partitionName() != null) {
                def.setUid(new Identifier(rangePartitionDesc.partitionName().getText()));
            }
            def.setExpressions(getExpressList(rangePartitionDesc.rangeValuesClause().literal(),false,null));
            // Here the description is checked for null rather than with isEmpty, as it is in the
            // other definition builders.
            if(rangePartitionDesc.tablePartitionDescription()!=null){
                def.setPartitionOption(getPartitionOptionList(null,rangePartitionDesc.tablePartitionDescription()));
            }

            partitionDefs.addNode(def);
        }
        tablePartitioningClauses.setPartitionDefinition(partitionDefs);
        return defaultResult();
    }



    @Override
    public TablePartitioningClauses visitListPartitionDescList(OracleParser.ListPartitionDescListContext ctx) {
        tablePartitioningClauses.setPartitionFunction(TablePartitioningClauses.PartitionFunction.LIST);
        List<OracleParser.ListPartitionDescContext> listPartitionDescList = ctx.listPartitionDesc();
        SqlNodeList<PartitionDefinition> partitionDefs = new SqlNodeList<>();
        for(int i=0; i<listPartitionDescList.size(); ++i){
            OracleParser.ListPartitionDescContext listPartitionDesc = listPartitionDescList.get(i);

            PartitionDefinition def = new PartitionDefinition();
            if(listPartitionDesc.partitionName() != null) {
                def.setUid(new Identifier(listPartitionDesc.partitionName().getText()));
            }
            // Any TIMESTAMP token in this partition's values clause marks every plain literal in
            // that clause as a timestamp.
            boolean isTemp = !listPartitionDesc.listValuesClause().TIMESTAMP().isEmpty();
            def.setExpressions(getExpressList(listPartitionDesc.listValuesClause().literal(),
                    isTemp,listPartitionDesc.listValuesClause().DEFAULT()));

            if(!listPartitionDesc.tablePartitionDescription().isEmpty()){
                def.setPartitionOption(getPartitionOptionList(null,listPartitionDesc.tablePartitionDescription()));
            }

            partitionDefs.addNode(def);
        }
        tablePartitioningClauses.setPartitionDefinition(partitionDefs);
        return defaultResult();
    }

    @Override
    public TablePartitioningClauses visitHashPartitionDesc(HashPartitionDescContext ctx) {
        return defaultResult();
    }
}
