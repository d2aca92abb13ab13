/*
 * Returns one TypeBodyElements model for a type-body-elements node; the visit method reads nothing
 * from the context, so the result carries no content from the parse tree.
 */
package com.huawei.hwclouds.migration.oracle.parser.visitor;

import com.huawei.hwclouds.migration.oracle.model.TypeBodyElements;
import com.huawei.hwclouds.migration.oracle.parser.OracleParser;

public class TypeBodyElementsVisitor extends AbstractVisitor<TypeBodyElements> {
    private TypeBodyElements typeBodyElements = new TypeBodyElements();

    @Override
    protected TypeBodyElements defaultResult() {
        return typeBodyElements;
    }

    @Override
    public TypeBodyElements visitTypeBodyElements(OracleParser.TypeBodyElementsContext ctx) {
        return defaultResult();
    }
}
