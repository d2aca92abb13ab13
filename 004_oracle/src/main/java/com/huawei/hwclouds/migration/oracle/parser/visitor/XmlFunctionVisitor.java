/*
 * Declares no visit methods, so no code here writes into the single XmlFunction that defaultResult
 * hands back.
 */
package com.huawei.hwclouds.migration.oracle.parser.visitor;

import com.huawei.hwclouds.migration.oracle.model.XmlFunction;

/**
 * XmlFunction visit
 */
public class XmlFunctionVisitor extends AbstractVisitor<XmlFunction> {
    private XmlFunction xmlFunction = new XmlFunction();

    @Override
    protected XmlFunction defaultResult() {
        return xmlFunction;
    }
}
