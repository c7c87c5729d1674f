/*
 * Conservation status levels, each carrying a serializeName string identical to its constant name;
 * renaming a constant leaves that string unchanged.
 */
package com.soltara.plantidentify.kindwise.insectModel

enum class RedList(public val serializeName: String) {
    NOT_EVALUATED("NOT_EVALUATED"),
    DATA_DEFICIENT("DATA_DEFICIENT"),
    LEAST_CONCERN("LEAST_CONCERN"),
    NEAR_THREATENED("NEAR_THREATENED"),
    VULNERABLE("VULNERABLE"),
    ENDANGERED("ENDANGERED"),
    CRITICALLY_ENDANGERED("CRITICALLY_ENDANGERED"),
    EXTINCT_IN_THE_WILD("EXTINCT_IN_THE_WILD"),
    EXTINCT("EXTINCT");
}
