/*
 * Holds one public string constant, SENDED_MESSAGE, for use by other classes.
 */
package ru.zalvizo.domain.service;

public class LocalServiceDefine {

    public static final String SENDED_MESSAGE = "SENDED_MESSAGE_KEY";
}
