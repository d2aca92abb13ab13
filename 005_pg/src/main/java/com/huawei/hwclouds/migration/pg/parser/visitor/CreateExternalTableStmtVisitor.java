/*
 * Converts a parsed CREATE EXTERNAL TABLE statement into a CreateExternalTableStmt node.
 * visitCreateExternalTableStmt makes one pass over the parse context and fills a single node held
 * in a field. It reads, in order, the read and write flags, the name, the columns, the location
 * strings, the format type and options, the encoding, the distribution key, error logging and the
 * reject limit. It then returns that node through defaultResult. Columns and the distribution key
 * go to fresh TableElementVisitor and DistkeyVisitor instances, so each nested part gets its own
 * result object. Because the node lives in the visitor, one instance serves one statement;
 * visiting again writes into the same node.
 */
package com.huawei.hwclouds.migration.pg.parser.visitor;

import com.huawei.hwclouds.migration.pg.nodes.CreateExternalTableFormatOption;
import com.huawei.hwclouds.migration.pg.nodes.CreateExternalTableStmt;
import com.huawei.hwclouds.migration.pg.nodes.SqlNodeList;
import com.huawei.hwclouds.migration.pg.nodes.TableElement;
import com.huawei.hwclouds.migration.pg.parser.PostgreSQLParser;

import java.util.ArrayList;
import java.util.List;

public class CreateExternalTableStmtVisitor extends AbstractVisitor<CreateExternalTableStmt> {

    /**
     * The single result object returned by defaultResult; every setter in the visit method mutates
     * this instance rather than building a new one.
     */
    private final CreateExternalTableStmt result = new CreateExternalTableStmt();

    @Override
    protected CreateExternalTableStmt defaultResult() {
        return result;
    }

    @Override
    public CreateExternalTableStmt visitCreateExternalTableStmt(PostgreSQLParser.CreateExternalTableStmtContext ctx) {
        if (ctx.WRITABLE() != null) {
            result.setWritable(true);
        }
        if (ctx.READABLE() != null) {
            result.setReadable(true);
        }
        if (ctx.IF_P() != null && ctx.NOT() != null && ctx.EXISTS() != null) {
            result.setIfNotExists(true);
        }
        result.setTableName(QualifiedNameVisitor.visitQualifiedNameText(ctx.qualifiedName()));
        if (ctx.tableElementList() != null) {
            SqlNodeList<TableElement> tableElementList = new SqlNodeList<>();
            List<PostgreSQLParser.TableElementContext> tableElementContexts = ctx.tableElementList().tableElement();
            for (int i = 0; i < tableElementContexts.size(); i++) {
                // A new TableElementVisitor for each element, because each visitor returns the one
                // node it owns; reusing a visitor would hand back the same TableElement for every
                // column.
                TableElement tableElement = new TableElementVisitor().visit(tableElementContexts.get(i));
                tableElementList.addNode(tableElement);
            }
            result.setTableElementList(tableElementList);
        }
        // The location list is set even when no anysconstList is present, so the node gets an
        // empty list rather than null; each entry is the constant's raw source text.
        List<String> locationUrls = new ArrayList<>();
        if (ctx.anysconstList() != null) {
            ctx.anysconstList().anysconst().forEach(x -> locationUrls.add(x.getText()));
        }
        result.setLocationUrls(locationUrls);
        result.setExternalFormatType(ctx.externalFormatType.getText());
        if (ctx.externalFormatOption() != null) {
            List<CreateExternalTableFormatOption> formatOptions = new ArrayList<>();
            for (PostgreSQLParser.ExternalFormatOptionContext externalFormatOptionContext : ctx.externalFormatOption()) {
                // A FORMATTER option is not added as a format option: its argument goes to the
                // node's formatter field and the loop moves on, so a later FORMATTER overwrites an
                // earlier one.
                if (externalFormatOptionContext.FORMATTER() != null) {
                    result.setFormater(externalFormatOptionContext.anysconst().getText());
                    continue;
                }
                CreateExternalTableFormatOption formatOption = new CreateExternalTableFormatOption();
                // The keyword comes from the first test that matches in this chain. The plain NULL
                // test excludes FORCE, so FORCE NOT NULL reaches its own branch and is recorded as
                // the three token texts joined by single spaces, 'FORCE NOT NULL', while a bare
                // NULL records just 'NULL'. If no test matches, the option is still added with no
                // keyword.
                if (externalFormatOptionContext.HEADER_P() != null) {
                    formatOption.setOption(externalFormatOptionContext.HEADER_P().getText());
                } else if (externalFormatOptionContext.DELIMITER() != null) {
                    formatOption.setOption(externalFormatOptionContext.DELIMITER().getText());
                } else if (externalFormatOptionContext.NULL_P() != null && externalFormatOptionContext.FORCE() == null) {
                    formatOption.setOption(externalFormatOptionContext.NULL_P().getText());
                } else if (externalFormatOptionContext.FORCE() != null) {
                    formatOption.setOption(externalFormatOptionContext.FORCE().getText() + " " +
                            externalFormatOptionContext.NOT().getText() + " " +
                            externalFormatOptionContext.NULL_P().getText());
                } else if (externalFormatOptionContext.ESCAPE() != null) {
                    formatOption.setOption(externalFormatOptionContext.ESCAPE().getText());
                } else if (externalFormatOptionContext.FILL_MISSING_FIELDS() != null) {
                    formatOption.setOption(externalFormatOptionContext.FILL_MISSING_FIELDS().getText());
                } else if (externalFormatOptionContext.QUOTE() != null) {
                    formatOption.setOption(externalFormatOptionContext.QUOTE().getText());
                } else if (externalFormatOptionContext.NEWLINE_P() != null) {
                    formatOption.setOption(externalFormatOptionContext.NEWLINE_P().getText());
                }
                // AS and the argument are copied independently of which keyword matched; for
                // example, DELIMITER AS with a constant gives option DELIMITER, as AS and arg set
                // to the constant's text.
                if (externalFormatOptionContext.AS() != null) {
                    formatOption.setAs(externalFormatOptionContext.AS().getText());
                }
                if (externalFormatOptionContext.anysconst() != null) {
                    formatOption.setArg(externalFormatOptionContext.anysconst().getText());
                }
                formatOptions.add(formatOption);
            }
            result.setFormatOptions(formatOptions);
        }
        if (ctx.externalEncodingType != null) {
            result.setExternalEncodingType(ctx.externalEncodingType.getText());
        }
        if (ctx.distkey() != null) {
            result.setDistkey(new DistkeyVisitor().visit(ctx.distkey()));
        }
        if (ctx.LOG() != null && ctx.ERRORS() != null) {
            result.setLogErrors(true);
        }
        if (ctx.iConst() != null) {
            // Integer.parseInt throws NumberFormatException when the integer text lies outside int
            // range.
            result.setRejectLimit(Integer.parseInt(ctx.iConst().getText()));
        }
        // ROWS is tested before PERCENT; with neither present, the limit type stays unset even
        // when a limit number was read above.
        if (ctx.ROWS() != null) {
            result.setRejectLimitType(ctx.ROWS().getText());
        } else if (ctx.PERCENT_P() != null) {
            result.setRejectLimitType(ctx.PERCENT_P().getText());
        }
        return defaultResult();
    }
}
