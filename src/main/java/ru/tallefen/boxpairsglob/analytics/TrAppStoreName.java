/*
 * Four app store identifiers, declared as bare constants with no data.
 */
package ru.tallefen.boxpairsglob.analytics;

public enum TrAppStoreName {
    GP,
    SGS,
    AAS,
    RS,

}
