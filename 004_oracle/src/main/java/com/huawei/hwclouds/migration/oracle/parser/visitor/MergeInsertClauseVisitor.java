/*
 * Fills a MergeInsertClause as the traversal meets its parts. The parenthesised column names are
 * converted by OptionCommonUtil.optionColumn, the VALUES clause by ValuesClauseVisitor and the
 * filter by WhereClauseVisitor. Each handler sets its field on the shared instance returned by
 * defaultResult, so parts absent from the source leave their fields unset.
 */
package com.huawei.hwclouds.migration.oracle.parser.visitor;

import com.huawei.hwclouds.migration.oracle.model.MergeInsertClause;
import com.huawei.hwclouds.migration.oracle.model.ValuesClause;
import com.huawei.hwclouds.migration.oracle.model.WhereClause;
import com.huawei.hwclouds.migration.oracle.parser.OracleParser;
import com.huawei.hwclouds.migration.oracle.parser.util.OptionCommonUtil;

public class MergeInsertClauseVisitor extends AbstractVisitor<MergeInsertClause> {
    private MergeInsertClause mergeInsertClause = new MergeInsertClause();

    @Override
    protected MergeInsertClause defaultResult() {
        return mergeInsertClause;
    }

    @Override
    public MergeInsertClause visitParenColumnList(OracleParser.ParenColumnListContext ctx) {
        // Only the columnName nodes inside the column list are passed on, not the surrounding
        // parentheses.
        mergeInsertClause.setColumnList(OptionCommonUtil.optionColumn(ctx.columnList().columnName()));
        return defaultResult();
    }

    @Override
    public MergeInsertClause visitValuesClause(OracleParser.ValuesClauseContext ctx) {
        mergeInsertClause.setValuesClause(new ValuesClauseVisitor().visit(ctx));
        return defaultResult();
    }

    @Override
    public MergeInsertClause visitWhereClause(OracleParser.WhereClauseContext ctx) {
        mergeInsertClause.setWhereClause(new WhereClauseVisitor().visit(ctx));
        return defaultResult();
    }
}
