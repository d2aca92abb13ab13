/*
 * Empty SqlNode with no fields or methods; it carries only its type.
 */
package com.huawei.hwclouds.migration.pg.nodes;

public class AggregateWithArgTypes implements SqlNode {
}
