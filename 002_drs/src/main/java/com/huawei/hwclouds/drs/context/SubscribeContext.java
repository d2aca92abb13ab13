package com.huawei.hwclouds.drs.context;

/**
 *
 * Settings of one subscription: who logs in, to which server, and what the server told at login
 *
 */
public class SubscribeContext {
    /**
     * Plain holder with no checks: strings stay null and the count stays 0 until set.
     */
    private String userId;

    private String password;

    private String domainName;

    /**
     * Address of the replication server; the port is fixed by the netty service
     */
    private String ip;

    /**
     * Server version sent in the LOGIN answer; blank for a server that sends raw records
     */
    private String version;

    /**
     * Records asked for in each DATA request, taken from MESSAGE_COUNT in subscribe.properties
     */
    private int eventCountPerRequest;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getDomainName() {
        return domainName;
    }

    public void setDomainName(String domainName) {
        this.domainName = domainName;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public int getEventCountPerRequest() {
        return eventCountPerRequest;
    }

    /**
     * No range check; a zero or negative count is stored as given.
     */
    public void setEventCountPerRequest(int eventCountPerRequest) {
        this.eventCountPerRequest = eventCountPerRequest;
    }
}
