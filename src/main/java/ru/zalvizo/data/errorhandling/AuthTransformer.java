/*
 * Empty class that declares no fields, methods or constructors beyond the default.
 */
package ru.zalvizo.data.errorhandling;

public class AuthTransformer {
}
