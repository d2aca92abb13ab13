/*
 * Writes one COPY option for the DWS dialect by mapping the option key to DWS text. Some keys are
 * kept, one is renamed, some are wrapped in a block comment, and LOG ERRORS is dropped. A CSV key
 * also writes its nested option list by calling each item's own unParse, so this method can
 * recurse. The optional AS keyword is kept as a flag and written with spaces around it.
 */
package com.huawei.hwclouds.migration.pg.unparser;

import com.huawei.hwclouds.migration.pg.UnParser;
import com.huawei.hwclouds.migration.pg.UnParserAnnotation;
import com.huawei.hwclouds.migration.pg.UnParserContext;
import com.huawei.hwclouds.migration.pg.nodes.CopyOptionItem;
import com.huawei.hwclouds.migration.pg.util.SqlDialect;
import com.huawei.hwclouds.migration.pg.writer.SqlWriter;

/**
 * CopyOptionItemUnParser
 *
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = CopyOptionItem.class)
public class CopyOptionItemUnParser implements UnParser<CopyOptionItem> {
    @Override
    public void unParse(CopyOptionItem sqlNode, SqlWriter writer, UnParserContext context) {
        // A node with no key writes nothing.
        if (sqlNode.getCopyOptionKey() != null) {
            // 处理As
            String as = (sqlNode.getHasAs() != null && sqlNode.getHasAs()) ? " AS " : "";
            String copyOptionKey = sqlNode.getCopyOptionKey();
            // Keys are matched with case, so a key written in another case falls to the default
            // branch and is written unchanged.
            switch (copyOptionKey) {
                case "NEWLINE":
                    // The option is kept only as a block comment, so it has no effect in the
                    // output statement.
                    writer.append("/*");
                    writer.append(copyOptionKey).writeSpace();
                    writer.append(as);
                    writer.append(sqlNode.getCopyOptionValue());
                    writer.append("*/");
                    break;
                // LOG ERRORS writes nothing, which removes the option from the output.
                case "LOG ERRORS":
                    break;
                case "FILL MISSING FIELDS":
                    // The multi-word key is rewritten as one underscored keyword.
                    writer.append("FILL_MISSING_FIELDS").writeSpace();
                    break;
                case "ESCAPE":
                    // Only the quoted value 'OFF', in any case, is commented out; any other escape
                    // value is written as is.
                    if (sqlNode.getCopyOptionValue().equalsIgnoreCase("'OFF'")) {
                        writer.append("/*");
                        writer.append(copyOptionKey).writeSpace();
                        writer.append(as);
                        writer.append(" 'OFF'");
                        writer.append("*/");
                    } else {
                        writer.append(copyOptionKey).writeSpace();
                        writer.append(as);
                        writer.append(sqlNode.getCopyOptionValue());
                    }
                    break;
                case "IGNORE EXTERNAL PARTITIONS":
                    writer.append("/*");
                    writer.append(copyOptionKey);
                    writer.append("*/");
                    break;
                case "ON SEGMENT":
                    writer.append("/*");
                    writer.append(copyOptionKey);
                    writer.append("*/");
                    break;
                case "CSV":
                    writer.append(copyOptionKey).writeSpace();
                    // CSV下还有个子链表copyOpt
                    if (sqlNode.getCopyOptions() != null) {
                        // Nested items are written one after another; default-branch items each
                        // end with their own space.
                        for (CopyOptionItem copyOption : sqlNode.getCopyOptions()) {
                            copyOption.unParse(writer, context);
                        }
                    }
                    break;
                default:
                    // Any other key is written as it is, followed by AS when flagged, then its
                    // value when one is present.
                    writer.append(copyOptionKey);
                    writer.append(as).writeSpace();
                    if (sqlNode.getCopyOptionValue() != null) {
                        writer.append(sqlNode.getCopyOptionValue()).writeSpace();
                    }
                    break;
            }
        }
    }
}
