/*
 * Renders a parsed COPY statement back into DWS SQL text through the SqlWriter. It writes the
 * target name, the optional column list, an embedded query, the direction keyword and the file
 * name, each followed by a space. Options are handled in two passes. The first pass scans every
 * option item to decide whether a LOG_ERRORS marker, a WITH keyword (live or inside a block
 * comment) and an implicit CSV must come first. The second pass lets each item render itself. The
 * scan has to finish before anything is written, because those prefixes appear ahead of the first
 * option.
 */
package com.huawei.hwclouds.migration.pg.unparser;

import com.huawei.hwclouds.migration.pg.UnParser;
import com.huawei.hwclouds.migration.pg.UnParserAnnotation;
import com.huawei.hwclouds.migration.pg.UnParserContext;
import com.huawei.hwclouds.migration.pg.nodes.CopyOptionItem;
import com.huawei.hwclouds.migration.pg.nodes.CopyStmt;
import com.huawei.hwclouds.migration.pg.util.SqlDialect;
import com.huawei.hwclouds.migration.pg.writer.SqlWriter;

/**
 * CopyStmtUnParser
 *
 */

@UnParserAnnotation(sqlNode = CopyStmt.class, dialect = SqlDialect.DWS)
public class CopyStmtUnParser implements UnParser<CopyStmt> {

    @Override
    public void unParse(CopyStmt sqlNode, SqlWriter writer, UnParserContext context) {
        writer.append("COPY ");
        if (sqlNode.getQualifiedName() != null) {
            writer.append(sqlNode.getQualifiedName()).writeSpace();
        }

        if (sqlNode.getOptColumnList() != null) {
            writer.append("(");
            // Column names are joined by a bare comma, so [a, b] becomes "(a,b) ".
            writer.append(String.join(",", sqlNode.getOptColumnList()));
            writer.append(")").writeSpace();
        }

        if (sqlNode.getExpression() != null) {
            // 处理COPY语句中使用sql语句的情况
            sqlNode.getExpression().unParse(writer, context);
        }

        if (sqlNode.getCopyFrom() != null) {
            writer.append(sqlNode.getCopyFrom()).writeSpace();
        }

        if (sqlNode.getCopyFileName() != null) {
            writer.append(sqlNode.getCopyFileName()).writeSpace();
        }

        if (sqlNode.getCopyOptions() != null) {
            // These flags are set only by the scan below and are read after it ends; they do not
            // depend on option order.
            boolean hasHeader = false;
            boolean hasCSV = false;
            // 是否在DELIMITER等选项前添加WITH
            boolean ifHasWhen = false;
            boolean isLogErrors = false;
            for (CopyOptionItem item : sqlNode.getCopyOptions()) {
                String copyOptionKey = item.getCopyOptionKey();
                if ("HEADER".equalsIgnoreCase(copyOptionKey)) {
                    hasHeader = true;
                } else if ("CSV".equalsIgnoreCase(copyOptionKey)) {
                    hasCSV = true;
                }

                // A null flag counts as false, so one item with a true flag is enough to emit
                // LOG_ERRORS.
                if (item.getIsLogErrors() != null && item.getIsLogErrors()) {
                    isLogErrors = true;
                }

                // Only these keys, matched case-insensitively, can make WITH live; any other
                // option key leaves the flag as it is.
                String[] options = {"OIDS", "HEADER", "DELIMITER", "NULL", "CSV",
                    "FILL MISSING FIELDS", "BINARY", "ESCAPE"};
                for (String option : options) {
                    if (option.equalsIgnoreCase(copyOptionKey)) {
                        // ESCAPE选项值为'OFF'时不需要添加WITH
                        if ("ESCAPE".equalsIgnoreCase(copyOptionKey)) {
                            // The value is compared with its quotes, so ESCAPE 'off' adds no WITH
                            // on its own, but another listed option in the same statement still
                            // does.
                            if (!"'OFF'".equalsIgnoreCase(item.getCopyOptionValue())) {
                                ifHasWhen = true;
                            }
                            break;
                        }
                        ifHasWhen = true;
                        break;
                    }
                }
            }

            // LOG_ERRORS放在WITH之前，只有当语句错误登记标志为true时新增
            if (isLogErrors) {
                writer.append("LOG_ERRORS ").writeSpace();
            }
            // 没有需要WITH的选项时，将WITH注释掉
            if (ifHasWhen) {
                writer.append("WITH ");
            } else {
                // The keyword is kept in the output inside a block comment, so the text stays
                // readable while the database ignores it.
                writer.append("/*");
                writer.append("WITH ");
                writer.append("*/");
            }

            // 当HEADER出现，CSV没有时，在前面补一个CSV
            boolean isAddCSV = hasHeader && (!hasCSV);
            if (isAddCSV) {
                writer.append("CSV ");
            }

            // Second pass: each item writes itself in its original order, after all the prefixes.
            for (CopyOptionItem copyOption : sqlNode.getCopyOptions()) {
                copyOption.unParse(writer, context);
            }
        }
    }

}
