/*
 * Defines twelve fixed constants with no fields or methods.
 */
package ru.tallefen.boxpairsglob.utils;

public enum TrCategory {
    /**
     * name() returns these lowercase spellings exactly as written.
     */
    gameplay,
    handledError,
    error,
    payment,
    target,
    bonus,
    paymentErr,
    settings,
    metrics,
    ads,
    rate,
    message,
}
