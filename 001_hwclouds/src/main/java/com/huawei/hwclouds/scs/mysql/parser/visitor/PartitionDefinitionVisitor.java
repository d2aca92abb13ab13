/*
 * Builds one SqlPartitionDefinition per instance from the parse node of a partition or
 * subpartition clause, filling a shared object that each visit method both changes and returns.
 * Every partition form records its kind and a name passed through
 * QuoteUtils.addDoubleQuoteAndToLowerCase. The comparison, list and fixed-range forms also convert
 * each definer atom through setDefinerAtom, and subpartition visits append to the same definition.
 * Because the field state persists, visiting several nodes with one instance mixes their data.
 */
package com.huawei.hwclouds.scs.mysql.parser.visitor;

import com.huawei.hwclouds.scs.mysql.parser.MySqlParser;
import com.huawei.hwclouds.scs.sql.nodes.SqlLiteral;
import com.huawei.hwclouds.scs.sql.nodes.SqlNodeList;
import com.huawei.hwclouds.scs.sql.nodes.SqlPartitionDefinerAtom;
import com.huawei.hwclouds.scs.sql.nodes.SqlPartitionDefinition;
import com.huawei.hwclouds.scs.sql.nodes.SqlSubPartitionDefinition;
import com.huawei.hwclouds.scs.sql.nodes.SqlTypeName;
import com.huawei.hwclouds.scs.sql.util.QuoteUtils;

public class PartitionDefinitionVisitor extends AbstractVisitor<SqlPartitionDefinition> {

    /**
     * The comparison and list-atom forms share this list; atoms are appended and never cleared, so
     * a second visit on the same instance adds to the atoms already stored.
     */
    private SqlNodeList<SqlPartitionDefinerAtom> definerAtomContexts = new SqlNodeList<>();

    /**
     * Returns null, unlike the visit methods, which all return partitionDefinition.
     */
    @Override
    protected SqlPartitionDefinition defaultResult() {
        return null;
    }

    private SqlPartitionDefinition partitionDefinition = new SqlPartitionDefinition();

    @Override
    public SqlPartitionDefinition visitPartitionComparison(MySqlParser.PartitionComparisonContext ctx) {
        partitionDefinition.setDefinition(SqlPartitionDefinition.DefinitionType.COMPARISION);
        partitionDefinition.setUid(new SqlLiteral(SqlTypeName.TEXT,
            QuoteUtils.addDoubleQuoteAndToLowerCase(ctx.uid().getText())));
        // Atoms are converted in grammar order and appended to definerAtomContexts before the
        // whole list is attached to the definition.
        for (int i = 0;i < ctx.partitionDefinerAtom().size();i++) {
            MySqlParser.PartitionDefinerAtomContext partitionDefinerAtom = ctx.partitionDefinerAtom(i);
            this.definerAtomContexts.addNode(setDefinerAtom(partitionDefinerAtom));
        }
        partitionDefinition.setPartitionDefinerAtom(this.definerAtomContexts);
        return partitionDefinition;
    }

    @Override
    public SqlPartitionDefinition visitPartitionListAtom(MySqlParser.PartitionListAtomContext ctx) {
        partitionDefinition.setDefinition(SqlPartitionDefinition.DefinitionType.LIST_ATOM);
        partitionDefinition.setUid(new SqlLiteral(SqlTypeName.TEXT,
            QuoteUtils.addDoubleQuoteAndToLowerCase(ctx.uid().getText())));
        for (int i = 0;i < ctx.partitionDefinerAtom().size();i++) {
            MySqlParser.PartitionDefinerAtomContext partitionDefinerAtom = ctx.partitionDefinerAtom(i);
            definerAtomContexts.addNode(setDefinerAtom(partitionDefinerAtom));
        }
        partitionDefinition.setPartitionDefinerAtom(definerAtomContexts);
        return partitionDefinition;
    }

    @Override
    public SqlPartitionDefinition visitPartitionSimple(MySqlParser.PartitionSimpleContext ctx) {
        // The simple form carries only the kind and the name; no atoms are attached.
        partitionDefinition.setDefinition(SqlPartitionDefinition.DefinitionType.SIMPLE);
        partitionDefinition.setUid(new SqlLiteral(SqlTypeName.TEXT,
            QuoteUtils.addDoubleQuoteAndToLowerCase(ctx.uid().getText())));
        return partitionDefinition;
    }

    @Override
    public SqlPartitionDefinition visitSubpartitionDefinition(MySqlParser.SubpartitionDefinitionContext ctx) {
        SqlSubPartitionDefinition subpartitionDefinition = new SqlSubPartitionDefinition();
        subpartitionDefinition.setUid(new SqlLiteral(SqlTypeName.TEXT,
            QuoteUtils.addDoubleQuoteAndToLowerCase(ctx.uid().getText())));
        // Subpartitions build up on the same definition, so visiting three subpartition nodes
        // leaves three entries in the order visited.
        partitionDefinition.addSubDefinition(subpartitionDefinition);
        return partitionDefinition;
    }

    @Override
    public SqlPartitionDefinition visitPartitionFixedRange(MySqlParser.PartitionFixedRangeContext ctx) {
        partitionDefinition.setDefinition(SqlPartitionDefinition.DefinitionType.FIXED_RANGE);
        partitionDefinition.setUid(new SqlLiteral(SqlTypeName.TEXT,
            QuoteUtils.addDoubleQuoteAndToLowerCase(ctx.uid().getText())));
        for (int i = 0;i < ctx.partitionDefinerList().size();i++) {
            MySqlParser.PartitionDefinerListContext partitionDefinerList = ctx.partitionDefinerList(i);
            // Each definer list gets a fresh SqlNodeList, unlike the shared list used by the
            // comparison and list forms.
            SqlNodeList<SqlPartitionDefinerAtom> definerAtomsContexts = new SqlNodeList<>();
            for(MySqlParser.PartitionDefinerAtomContext partitionDefinerAtomContext :
                    partitionDefinerList.partitionDefinerAtom()){
                definerAtomsContexts.addNode(setDefinerAtom(partitionDefinerAtomContext));
            }
            // 第一个定义列表作为起始值，其余作为结束值
            if (i == 0) {
                partitionDefinition.setPartitionDefinerAtomStart(definerAtomsContexts);
            } else {
                // With three lists, the second is set as the end and then replaced by the third,
                // so only the last list remains as the end.
                partitionDefinition.setPartitionDefinerAtomEnd(definerAtomsContexts);
            }
        }
        return partitionDefinition;
    }

    /**
     * Copies the raw text of whichever children exist. The checks are independent, so a MAXVALUE
     * token writes into the expression slot and replaces any expression text set just before. An
     * atom with no matching child comes back with both fields unset.
     */
    private SqlPartitionDefinerAtom setDefinerAtom(MySqlParser.PartitionDefinerAtomContext definerAtom){
        SqlPartitionDefinerAtom partitionDefinerAtom = new SqlPartitionDefinerAtom();
        if (definerAtom.expression() != null) {
            partitionDefinerAtom.setExpression(definerAtom.expression().getText());
        }
        if (definerAtom.constant() != null) {
            partitionDefinerAtom.setConstant(definerAtom.constant().getText());
        }
        if (definerAtom.MAXVALUE() != null) {
            partitionDefinerAtom.setExpression(definerAtom.MAXVALUE().getText());
        }
        return partitionDefinerAtom;
    }
}
