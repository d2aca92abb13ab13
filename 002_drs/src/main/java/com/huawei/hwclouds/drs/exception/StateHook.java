package com.huawei.hwclouds.drs.exception;

/**
 *
 * Quit flag shared by the subscribe thread, the scheduled tasks and the netty handler
 *
 */
public class StateHook {
    /**
     * Volatile, so a quit set on one thread is seen by the others without locking.
     */
    private volatile boolean quit;

    public StateHook(boolean quit) {
        this.quit = quit;
    }

    public boolean isQuit() {
        return quit;
    }

    public void setQuit(boolean quit) {
        this.quit = quit;
    }
}
