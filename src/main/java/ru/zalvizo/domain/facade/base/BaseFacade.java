/*
 * Empty base class with no fields or methods, so extending it adds nothing.
 */
package ru.zalvizo.domain.facade.base;

public class BaseFacade {
}
