/*
 * Yields a single ElementSpecOptions created with the visitor; the element-spec override reads
 * nothing from its node and returns that object as constructed.
 */
package com.huawei.hwclouds.migration.oracle.parser.visitor;

import com.huawei.hwclouds.migration.oracle.model.ElementSpecOptions;
import com.huawei.hwclouds.migration.oracle.parser.OracleParser;

public class ElementSpecOptionsVisitor extends AbstractVisitor<ElementSpecOptions> {
	private ElementSpecOptions elementSpecOptions = new ElementSpecOptions();
	@Override
	protected ElementSpecOptions defaultResult() {
		return elementSpecOptions;
	}

	@Override
	public ElementSpecOptions visitElementSpec(OracleParser.ElementSpecContext ctx) {
		return defaultResult();
	}
}
