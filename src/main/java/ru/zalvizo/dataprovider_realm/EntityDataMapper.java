/*
 * Converts one parsed or stored data object into its domain counterpart.
 */
package ru.zalvizo.dataprovider_realm;

public interface EntityDataMapper<TDomain, TData> {
    TDomain transform(TData data);
}
