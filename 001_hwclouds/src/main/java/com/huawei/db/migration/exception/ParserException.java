package com.huawei.db.migration.exception;

/**
 * Checked exception for a statement that cannot be parsed or converted, raised by the parsers'
 * error listeners and by the convertors.
 */
public class ParserException extends Exception {

    /**
     * Carries only a message, with no cause and no failure kind.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Does not wrap another exception, so the original stack trace must be logged before this is
     * thrown.
     */
    public ParserException(String message) {
        super(message);
    }
}
