/*
 * Declares an empty open class with no members, ready for subclassing.
 */
package com.soltara.plantidentify

open class PlantResponse
