/*
 * Declares no fields or methods, so instances carry no data at all.
 */
package com.huawei.hwclouds.migration.pg.nodes;

public class OverlayList {
}
