/*
 * Writes the body of a SET statement for DWS: a SetRest node either hands off entirely to its
 * SetRestMore child, or is written as a keyword followed by its transaction mode items.
 */
package com.huawei.hwclouds.migration.pg.unparser;

import com.huawei.hwclouds.migration.pg.UnParser;
import com.huawei.hwclouds.migration.pg.UnParserAnnotation;
import com.huawei.hwclouds.migration.pg.UnParserContext;
import com.huawei.hwclouds.migration.pg.nodes.SetRest;
import com.huawei.hwclouds.migration.pg.nodes.TransactionModeItemWithComma;
import com.huawei.hwclouds.migration.pg.util.SqlDialect;
import com.huawei.hwclouds.migration.pg.writer.SqlWriter;

import java.util.List;

@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = SetRest.class)
public class SetRestUnParser implements UnParser<SetRest> {
    @Override
    public void unParse(SetRest sqlNode, SqlWriter writer, UnParserContext context) {
        if (sqlNode.getSetRestMore() != null) {
            sqlNode.getSetRestMore().unParse(writer, context);
            return;
        }
        writer.append(sqlNode.getKeyWord()).writeSpace();
        List<TransactionModeItemWithComma> lists = sqlNode.getTransactionModeItemWithCommaSqlNodeList().getNodes();
        for (int i = 0; i < lists.size(); i++) {
            // The comma comes from each item's own flag, not from its position, so separators
            // follow the parsed input; items A and B, with the comma flag on B, print "A , B ".
            if (lists.get(i).isExistComma()) {
                writer.append(", ");
            }
            writer.append(lists.get(i).getTransactionModeItem()).writeSpace();
        }
    }
}
