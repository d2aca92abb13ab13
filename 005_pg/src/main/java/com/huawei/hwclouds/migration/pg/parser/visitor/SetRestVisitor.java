/*
 * Builds a SetRest node from the tail of a SET statement by walking the parser's SetRestContext.
 * When the context carries transaction-mode items, it records the keyword form (TRANSACTION or
 * SESSION CHARACTERISTICS AS TRANSACTION) and one TransactionModeItemWithComma per item, each
 * flattened to text by getTransactionModeItemValue. Otherwise the setRestMore branch is handed to
 * a fresh SetRestMoreVisitor. Everything is written into the one SetRest held in a field, which
 * the visit method returns.
 */
package com.huawei.hwclouds.migration.pg.parser.visitor;

import com.huawei.hwclouds.migration.pg.nodes.SetRest;
import com.huawei.hwclouds.migration.pg.nodes.SqlNodeList;
import com.huawei.hwclouds.migration.pg.nodes.TransactionModeItemWithComma;
import com.huawei.hwclouds.migration.pg.parser.PostgreSQLParser;

import java.util.List;

/**
 * 功能描述 set文法
 */
public class SetRestVisitor extends AbstractVisitor<SetRest> {
    /**
     * The single result node: the visit method writes into it and returns it, so a second visit on
     * the same visitor object mutates the node it already returned.
     */
    private SetRest setRest = new SetRest();

    @Override
    protected SetRest defaultResult() {
        return setRest;
    }


    /**
     *开始解析
     * setRest： TRANSACTION transactionModeItemWithCommaList
     *     | SESSION CHARACTERISTICS AS TRANSACTION transactionModeItemWithCommaList
     *   | setRestMore
     */
    @Override
    public SetRest visitSetRest(PostgreSQLParser.SetRestContext ctx) {
        // Only a non-null, non-empty item list takes the transaction path; an empty list falls
        // through to the setRestMore branch.
        if (ctx.transactionModeItemWithComma() != null && ctx.transactionModeItemWithComma().size() > 0) {
            if (ctx.TRANSACTION() != null) {
                setRest.setKeyWord("TRANSACTION");
            } else if (ctx.SESSION() != null) {
                // If neither TRANSACTION nor SESSION is present, the keyword stays unset.
                setRest.setKeyWord("SESSION CHARACTERISTICS AS TRANSACTION");
            }

            SqlNodeList<TransactionModeItemWithComma> transactionModeItemWithCommaSqlNodeList = new SqlNodeList<>();
            List<PostgreSQLParser.TransactionModeItemWithCommaContext> transactionModeItemWithCommaContexts =
                ctx.transactionModeItemWithComma();
            for (int i = 0; i < transactionModeItemWithCommaContexts.size(); i++) {
                TransactionModeItemWithComma transactionModeItemWithComma = new TransactionModeItemWithComma();
                // The flag is set only when this item's own context holds a COMMA token and
                // otherwise keeps its default.
                if (transactionModeItemWithCommaContexts.get(i).COMMA() != null) {
                    transactionModeItemWithComma.setExistComma(true);
                }
                transactionModeItemWithComma.setTransactionModeItem(
                    getTransactionModeItemValue(transactionModeItemWithCommaContexts.get(i).transactionModeItem()));
                transactionModeItemWithCommaSqlNodeList.addNode(transactionModeItemWithComma);
            }
            setRest.setTransactionModeItemWithCommaSqlNodeList(transactionModeItemWithCommaSqlNodeList);
        } else {
            setRest.setSetRestMore(new SetRestMoreVisitor().visit(ctx.setRestMore()));
        }
        return defaultResult();
    }

    /**
     * Renders a transaction mode item as space-separated child texts. For an isolation level it
     * prefixes ISOLATION LEVEL and joins only the isoLevel children, so children READ and
     * COMMITTED give "ISOLATION LEVEL READ COMMITTED ". Otherwise it joins every child of the
     * item, so children READ and ONLY give "READ ONLY ". Each child is followed by one space, so a
     * non-empty result ends with a trailing space.
     */
    private String getTransactionModeItemValue(PostgreSQLParser.TransactionModeItemContext transactionModeItem) {
        if (transactionModeItem.isoLevel() != null) {
            PostgreSQLParser.IsoLevelContext isoLevelContext = transactionModeItem.isoLevel();
            String res = "ISOLATION LEVEL ";
            for (int i = 0; i < isoLevelContext.getChildCount(); i++) {
                res = res + isoLevelContext.getChild(i).getText() + " ";
            }
            return res;
        }

        String res = "";
        for (int i = 0; i < transactionModeItem.getChildCount(); i++) {
            res = res + transactionModeItem.getChild(i).getText() + " ";
        }

        return res;
    }

}
