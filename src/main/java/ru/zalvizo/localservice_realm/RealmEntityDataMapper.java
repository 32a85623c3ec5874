/*
 * Turns a data-layer value of type TData into a domain value of type TDomain; LocalServiceImpl
 * passes it the copied query results.
 */
package ru.zalvizo.localservice_realm;

public interface RealmEntityDataMapper <TDomain, TData> {
    TDomain transform(TData model);

}
