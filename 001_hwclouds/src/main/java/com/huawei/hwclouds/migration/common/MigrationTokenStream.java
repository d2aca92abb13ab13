package com.huawei.hwclouds.migration.common;

import org.antlr.v4.runtime.CommonTokenStream;
import org.antlr.v4.runtime.TokenSource;

/**
 * Token stream over a lexer, shared with the visitors so they can read hidden comment tokens.
 */
public class MigrationTokenStream extends CommonTokenStream {

    /**
     * Adds no behaviour; buffering and hidden-channel access come from CommonTokenStream.
     */
    public MigrationTokenStream(TokenSource tokenSource) {
        super(tokenSource);
    }
}
