/*
 * Empty class with no fields or methods; its instances carry only their type.
 */
package ru.zalvizo.data.event;

public class NotAuthorizedEvent {
}
