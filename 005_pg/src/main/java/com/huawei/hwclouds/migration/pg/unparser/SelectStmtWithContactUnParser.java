/*
 * Writes one set-operation part: the UNION or EXCEPT word followed by a new line, then an optional
 * ALL or DISTINCT, then the part's query. When both query forms exist, the bracketed query is
 * written before the unbracketed one.
 */
package com.huawei.hwclouds.migration.pg.unparser;

import com.huawei.hwclouds.migration.pg.UnParser;
import com.huawei.hwclouds.migration.pg.UnParserAnnotation;
import com.huawei.hwclouds.migration.pg.UnParserContext;
import com.huawei.hwclouds.migration.pg.nodes.SelectStmtWithContact;
import com.huawei.hwclouds.migration.pg.util.SqlDialect;
import com.huawei.hwclouds.migration.pg.writer.SqlWriter;

@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = SelectStmtWithContact.class)
public class SelectStmtWithContactUnParser implements UnParser<SelectStmtWithContact> {
    @Override
    public void unParse(SelectStmtWithContact sqlNode, SqlWriter writer, UnParserContext context) {
        writer.append(sqlNode.getUnionOrExcept()).newLine();
        if (sqlNode.getAllOrDistinct() != null) {
            writer.append(sqlNode.getAllOrDistinct()).writeSpace();
        }
        if (sqlNode.getSelectWithParens() != null) {
            sqlNode.getSelectWithParens().unParse(writer, context);
        }
        if (sqlNode.getSelectNoParens() != null) {
            sqlNode.getSelectNoParens().unParse(writer, context);
        }
    }
}
