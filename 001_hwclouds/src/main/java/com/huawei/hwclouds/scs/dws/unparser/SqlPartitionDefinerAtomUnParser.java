/*
 * Writes one partition bound value for the DWS dialect. A constant is written as text, with
 * enclosing double quotes swapped for single quotes. When there is no constant, the atom's
 * expression is written as is.
 */
package com.huawei.hwclouds.scs.dws.unparser;

import com.huawei.hwclouds.scs.sql.UnParser;
import com.huawei.hwclouds.scs.sql.UnParserAnnotation;
import com.huawei.hwclouds.scs.sql.UnParserContext;
import com.huawei.hwclouds.scs.sql.nodes.SqlPartitionDefinerAtom;
import com.huawei.hwclouds.scs.sql.util.SqlDialect;
import com.huawei.hwclouds.scs.sql.writer.SqlWriter;

/**
 * Convert {@link SqlPartitionDefinerAtom}
 *
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlnode = SqlPartitionDefinerAtom.class)
public class SqlPartitionDefinerAtomUnParser implements UnParser<SqlPartitionDefinerAtom> {
    private static final String SINGLE_QUOTE = "'";

    private static final String DOUBLE_QUOTE = "\"";

    /**
     * Convert {@link SqlPartitionDefinerAtom}
     *
     * @param partitionDefinerAtom partitionDefinerAtom
     * @param writer writer
     * @param context context
     */
    @Override
    public void unparse(SqlPartitionDefinerAtom partitionDefinerAtom, SqlWriter writer, UnParserContext context) {
        String constant = partitionDefinerAtom.getConstant();
        if (constant != null) {
            // Only a constant that both starts and ends with a double quote is rewritten, so "abc"
            // becomes 'abc'; constants such as 10 or 'x' pass through unchanged.
            if (constant.startsWith(DOUBLE_QUOTE) && constant.endsWith(DOUBLE_QUOTE)) {
                constant = SINGLE_QUOTE + constant.substring(1, constant.length() - 1) + SINGLE_QUOTE;
            }
            writer.append(constant);
        } else {
            // A null constant means the atom carries an expression instead.
            writer.append(partitionDefinerAtom.getExpression());
        }
    }
}
