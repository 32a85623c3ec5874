/*
 * Reuses the inherited remote service under this package; the constructor only forwards its
 * configuration to the parent.
 */
package ru.zalvizo.data.remoteservice;

public class RemoteServiceImpl extends ru.zalvizo.remoteservice.RemoteServiceImpl {

    public RemoteServiceImpl(ru.zalvizo.remoteservice.RemoteServiceConfig remoteServiceConfig) {
        super(remoteServiceConfig);
    }
}
