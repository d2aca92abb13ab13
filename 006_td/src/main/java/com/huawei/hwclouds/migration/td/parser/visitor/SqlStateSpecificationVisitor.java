/*
 * Records a SQLSTATE specification: the code token's text and whether the optional VALUE keyword
 * was written.
 */
package com.huawei.hwclouds.migration.td.parser.visitor;

import com.huawei.hwclouds.migration.td.nodes.SqlStateSpecification;
import com.huawei.hwclouds.migration.td.parser.TeradataParser;

public class SqlStateSpecificationVisitor extends AbstractVisitor<SqlStateSpecification> {

    private final SqlStateSpecification result;

    public SqlStateSpecificationVisitor() {
        this.result = new SqlStateSpecification();
    }

    @Override
    protected SqlStateSpecification defaultResult() {
        return result;
    }

    @Override
    public SqlStateSpecification visitSqlstateSpecification(
        TeradataParser.SqlstateSpecificationContext context) {
        if (context.VALUE() != null) {
            result.setValue(true);
        }
        // The SQLSTATE token is read unconditionally, so the rule is expected to contain it. VALUE
        // only sets a flag.
        result.setSqlstateCode(context.SQLSTATE().getText());

        return defaultResult();
    }

}
