package com.huawei.hwclouds.migration.oracle.parser;

import org.antlr.v4.runtime.Parser;
import org.antlr.v4.runtime.TokenStream;

// 适用于Oracle分析核心类
public abstract class OracleParserBase extends Parser {
    /**
     * Both version flags start true, so their checks pass unless a setter turns them off.
     */
    private boolean version12 = true;
    private boolean version10 = true;

    /**
     * Refers to this instance once the constructor has run.
     */
    public OracleParserBase self;

    /**
     * Constructor for reuse with externally provided
     * {@link TokenStream}
     *
     * @param input the token stream from which to build the token tree
     */
    public OracleParserBase(TokenStream input) {
        super(input);
        this.self = this;
    }

    public boolean isVersion12() {
        return this.version12;
    }

    public void setVersion12(boolean value) {
        this.version12 = value;
    }

    public boolean isVersion10() {
        return this.version10;
    }

    public void setVersion10(boolean value) {
        this.version10 = value;
    }
}
