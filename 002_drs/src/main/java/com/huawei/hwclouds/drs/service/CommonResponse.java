package com.huawei.hwclouds.drs.service;

/**
 * Common response type for message sent from MRS cluster
 *
 */
public class CommonResponse {

    /**
     * Default until set, so a response that was never given a code is neither OK nor any known
     * error.
     */
    public static final int UNDEFINED_CODE = -98979695;

    protected static final int NOT_AUTH_ERROR = 1;

    protected static final int INVALID_SECRET_ID_OR_KEY_ERR_CODE = 2;

    protected static final int CHANNEL_HAS_BEEN_OCCUPIED_ERR_CODE = 3;

    private int errno = UNDEFINED_CODE;

    /**
     * Add error msg for readability
     */
    private String error = "";

    /**
     * The error error code for readability, not fixed,using for debug.
     */
    private String readableErrorCode;

    /**
     * Codes 1 and 2 are fatal, 3 (channel occupied) is tolerated, and only 0 is OK.
     */
    public boolean isFatalError() {
        return NOT_AUTH_ERROR == errno || INVALID_SECRET_ID_OR_KEY_ERR_CODE == errno;
    }

    public boolean isTolerateErr() {
        return CHANNEL_HAS_BEEN_OCCUPIED_ERR_CODE == errno;
    }

    /**
     * Check if common response is ok and no error information is contained.
     *
     * @return return true if no error found.
     */
    public boolean isOK() {
        return this.errno == 0;
    }

    public void setErrno(int errno) {
        this.errno = errno;
    }

    /**
     * Check if the response reports a not-authed error
     *
     * @return return true if authority failed only.
     */
    public boolean isNotAuthed() {
        if (errno == NOT_AUTH_ERROR) {
            return true;
        } else {
            return false;
        }
    }

    public String getReadableErrorCode() {
        return readableErrorCode;
    }

    public void setReadableErrorCode(String readableErrorCode) {
        this.readableErrorCode = readableErrorCode;
    }

    @Override
    public String toString() {
        // The error text is never assigned in this class, so errno 3 prints as "3:".
        return errno + ":" + error;
    }
}
