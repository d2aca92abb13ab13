package com.huawei.hwclouds.scs.sql;

import org.antlr.v4.runtime.CharStream;
import org.antlr.v4.runtime.CharStreams;
import org.antlr.v4.runtime.misc.Interval;

/**
 * Character stream over a statement for case-insensitive lexing: the lexer's look-ahead sees
 * upper-case characters, so keywords in the grammar are written in upper case, while getText and
 * toString return the original text.
 */
public class AntlrIgnoreCaseStringStream implements CharStream {

    private final CharStream stream;

    public AntlrIgnoreCaseStringStream(String input) {
        this.stream = CharStreams.fromString(input);
    }

    @Override
    public int LA(int i) {
        int c = stream.LA(i);
        // EOF (-1) and the undefined LA(0) are passed on unchanged.
        if (c <= 0) {
            return c;
        }
        // Only look-ahead is upper-cased: "select" matches SELECT while its token text stays
        // "select".
        return Character.toUpperCase(c);
    }

    @Override
    public String getText(Interval interval) {
        // Text comes from the original stream, so identifiers and literals keep their case.
        return stream.getText(interval);
    }

    @Override
    public void consume() {
        stream.consume();
    }

    @Override
    public int mark() {
        return stream.mark();
    }

    @Override
    public void release(int marker) {
        stream.release(marker);
    }

    @Override
    public int index() {
        return stream.index();
    }

    @Override
    public void seek(int index) {
        stream.seek(index);
    }

    @Override
    public int size() {
        return stream.size();
    }

    @Override
    public String getSourceName() {
        return stream.getSourceName();
    }

    @Override
    public String toString() {
        return stream.toString();
    }
}
