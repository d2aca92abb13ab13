/*
 * Writes CREATE SEQUENCE with the sequence name and then copies its options one by one, each
 * followed by a space. MAXVALUE is capped at the largest long, and the ordering and no-cache
 * options are left out.
 */
package com.huawei.hwclouds.migration.oracle.unparser;

import com.huawei.hwclouds.migration.oracle.UnParser;
import com.huawei.hwclouds.migration.oracle.UnParserAnnotation;
import com.huawei.hwclouds.migration.oracle.UnParserContext;
import com.huawei.hwclouds.migration.oracle.model.CreateSequence;
import com.huawei.hwclouds.migration.oracle.util.SqlDialect;
import com.huawei.hwclouds.migration.oracle.writer.SqlWriter;

import java.util.Locale;

@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = CreateSequence.class)
public class CreateSequenceUnParser implements UnParser<CreateSequence> {
    @Override
    public void unParse(CreateSequence sqlNode, SqlWriter writer, UnParserContext context) {
        writer.append("CREATE SEQUENCE ").append(sqlNode.getSequenceName()).writeSpace(1);
        // Long.MAX_VALUE, the ceiling written in place of any larger MAXVALUE.
        long maxValueOfSeq = 9223372036854775807L;
        for (int i = 0; i < sqlNode.getSequenceSpecList().size(); i++) {
            // Matching ignores case; MAXVALUE must start the option, so NOMAXVALUE is copied as
            // written, while the other words are found anywhere in an option's text.
            if (sqlNode.getSequenceSpecList().get(i).toLowerCase(Locale.ROOT).startsWith("maxvalue")) {
                // The option is lower-cased before "maxvalue" is removed, so the value part is
                // written in lower case. "MAXVALUE 1E20" parses as 1e20, exceeds the cap and is
                // written as MAXVALUE 9223372036854775807. Text that does not parse as a number
                // makes parseDouble throw.
                String maxValue = sqlNode.getSequenceSpecList().get(i).toLowerCase(Locale.ROOT).replace("maxvalue", "").trim();
                if (Double.parseDouble(maxValue) > maxValueOfSeq) {
                    maxValue = "9223372036854775807";
                }
                writer.append("MAXVALUE ").append(maxValue).writeSpace(1);
            } else if (!sqlNode.getSequenceSpecList().get(i).toLowerCase(Locale.ROOT).contains("order") && !sqlNode.getSequenceSpecList().get(i).toLowerCase(Locale.ROOT).contains("nocache")) {
                writer.append(sqlNode.getSequenceSpecList().get(i)).writeSpace(1);
            }
        }
    }
}
