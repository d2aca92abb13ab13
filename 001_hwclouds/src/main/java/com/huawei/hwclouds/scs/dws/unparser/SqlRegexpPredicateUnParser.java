/*
 * Writes a regular-expression predicate for DWS, placed between its front and behind predicates.
 * The table.function.regexp value from the writer's param.config.flag config defaults to false and
 * selects the output form. When it is true, NOT and the keyword REGEXP are written. Otherwise
 * negation becomes "!" and the operator text becomes "~".
 */
package com.huawei.hwclouds.scs.dws.unparser;

import com.huawei.hwclouds.scs.sql.UnParser;
import com.huawei.hwclouds.scs.sql.UnParserAnnotation;
import com.huawei.hwclouds.scs.sql.UnParserContext;
import com.huawei.hwclouds.scs.sql.config.ConvertConfig;
import com.huawei.hwclouds.scs.sql.nodes.SqlRegexpPredicate;
import com.huawei.hwclouds.scs.sql.util.ConfigUtil;
import com.huawei.hwclouds.scs.sql.util.SqlDialect;
import com.huawei.hwclouds.scs.sql.writer.SqlWriter;

/**
 * <p>  SqlRegexpPredicateUnParser类 </p>
 **/
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlnode = SqlRegexpPredicate.class)
public class SqlRegexpPredicateUnParser implements UnParser<SqlRegexpPredicate> {
    @Override
    public void unparse(final SqlRegexpPredicate sqlNode, final SqlWriter writer, final UnParserContext context) {
        sqlNode.getFrontPredicate().unparse(writer, context);
        ConvertConfig convertConfig = writer.getConfig("param.config.flag");
        String value = ConfigUtil.getConfigValue(convertConfig, "table.function.regexp", "false");
        // Only a case-insensitive "true" keeps the REGEXP form. A missing value or any other value
        // selects the "~" form.
        boolean isOriginal = value.equalsIgnoreCase("true");
        if (sqlNode.isIfHaveNot()) {
            if (isOriginal) {
                writer.append("NOT").writeSpace(1);
            } else {
                // No space follows "!", so it joins the rewritten operator: a negated REGEXP comes
                // out as "!~".
                writer.append("!");
            }
        }
        // When no regex text is present, no operator is written at all, and the two predicates
        // follow each other directly.
        if (sqlNode.getRegex() != null) {
            if (isOriginal) {
                writer.append("REGEXP");
            } else {
                // The match is case-insensitive, so "regexp", "REGEXP" and its synonym RLIKE all
                // become "~". The rest of the regex text is kept as is.
                writer.append(sqlNode.getRegex().replaceAll("(?i)REGEXP|RLIKE", "~"));
            }
        }
        sqlNode.getBehindPredicate().unparse(writer, context);
    }
}
