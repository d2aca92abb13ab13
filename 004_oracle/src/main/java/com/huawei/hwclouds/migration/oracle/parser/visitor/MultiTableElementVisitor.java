/*
 * Fills a MultiTableElement, one INTO target of a multi-table INSERT, from its insert_into_clause
 * and values_clause, and accepts an error logging clause but drops it. Each visit method writes
 * into the shared field and returns it, so one visitor instance gathers the parts of a single
 * element.
 */
package com.huawei.hwclouds.migration.oracle.parser.visitor;

import com.huawei.hwclouds.migration.oracle.model.GeneralTableRef;
import com.huawei.hwclouds.migration.oracle.model.InsertIntoClause;
import com.huawei.hwclouds.migration.oracle.model.MultiTableElement;
import com.huawei.hwclouds.migration.oracle.model.ValuesClause;
import com.huawei.hwclouds.migration.oracle.parser.OracleParser;
import com.huawei.hwclouds.migration.oracle.parser.util.OptionCommonUtil;

/**
 * multi_table_element  : (
 * insert_into_clause values_clause? error_logging_clause?
 * | values_clause
 * ) ;
 */
public class MultiTableElementVisitor extends AbstractVisitor<MultiTableElement> {
    private MultiTableElement multiTableElement = new MultiTableElement();

    @Override
    protected MultiTableElement defaultResult() {
        return multiTableElement;
    }

    @Override
    public MultiTableElement visitInsertIntoClause(OracleParser.InsertIntoClauseContext ctx) {
        InsertIntoClause insertIntoClause = new InsertIntoClause();
        // The target table is always parsed, but the column list is set only when a parenthesised
        // list is written; otherwise it stays unset rather than empty.
        insertIntoClause.setGeneralTableRef(new GeneralTableRefVisitor().visit(ctx.generalTableRef()));
        if (ctx.parenColumnList() != null) {
            insertIntoClause.setColumnList(OptionCommonUtil.optionColumn(ctx.parenColumnList().columnList().columnName()));
        }
        multiTableElement.setInsertIntoClause(insertIntoClause);
        return defaultResult();
    }

    @Override
    public MultiTableElement visitValuesClause(OracleParser.ValuesClauseContext ctx) {
        // The whole values_clause context is handed to a new ValuesClauseVisitor, so that
        // visitor's own dispatch does the parsing and this one only stores the result.
        multiTableElement.setValuesClause(new ValuesClauseVisitor().visit(ctx));
        return defaultResult();
    }

    /**
     * oracle错误日志记录子句
     * @param ctx ctx
     * @return 未修改的结果
     */
    @Override
    public MultiTableElement visitErrorLoggingClause(OracleParser.ErrorLoggingClauseContext ctx) {
        // 不支持，忽略
        return defaultResult();
    }

}
