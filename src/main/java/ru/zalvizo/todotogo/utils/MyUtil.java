/*
 * Declares an empty class with no fields or methods.
 */
package ru.zalvizo.todotogo.utils;

public class MyUtil {
}
