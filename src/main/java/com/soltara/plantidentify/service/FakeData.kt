/*
 * Holds fixed display names for plants, insects and mushrooms and turns them into three lists of
 * JSON strings when the object is first initialized. Each list wraps every name in a Gson
 * JsonObject with a single "name" property and serializes it with toString. The lists read the
 * name vals, so they must stay below them: Kotlin initializes object properties top to bottom, and
 * a list moved above its names would read them before they are set.
 */
package com.soltara.plantidentify.service

import com.google.gson.JsonObject

// Sample hot search terms for plants, insects and mushrooms; each list
// holds its terms as the JSON of a search detail that has only that name, as the hot-search lists parse them.
object FakeData {
    /**
     * The 25 plant names are used in this order by listHotSearch, so hotSearch1 ends up at index
     * 0.
     */
    val hotSearch1 = "Aloe vera"
    val hotSearch2 = "Miracle tree"
    val hotSearch3 = "Physic nut"
    val hotSearch4 = "Cassava"
    val hotSearch5 = "Hot air rose"
    val hotSearch6 = "Pondweed"
    val hotSearch7 = "Lotus"
    val hotSearch8 = "Magnolia off China"
    val hotSearch9 = "Gladiolus"
    val hotSearch10 = "The ten scholars of Gaosu"
    val hotSearch11 = "Heliconia"
    val hotSearch12 = "Cattleya"
    val hotSearch13 = "Vanilla plant"
    val hotSearch14 = "Aglaia odorata"
    val hotSearch15 = "Ixora"
    val hotSearch16 = "Spiderwort"
    val hotSearch17 = "Indian Ghe"
    val hotSearch18 = "Tebebuia"
    val hotSearch19 = "Nelumbo nucifera"
    val hotSearch20 = "United States"
    val hotSearch21 = "Gundi"
    val hotSearch22 = "Cotton"
    val hotSearch23 = "Labrador tea"
    val hotSearch24 = "Aspen"
    val hotSearch25 = "Black pine"
    /**
     * These ten insect names feed listInsectHostSearch in numeric order.
     */
    val insectHotSearch1 = "Ladybug"
    val insectHotSearch2 = "Tumblebug"
    val insectHotSearch3 = "Fasciculated beetle"
    val insectHotSearch4 = "Sphodroides heyrowskii"
    val insectHotSearch5 = "Carambyx spinosus"
    val insectHotSearch6 = "spiny tail beetles"
    val insectHotSearch7 = "Butterfly"
    val insectHotSearch8 = "Monarch Butterfly"
    val insectHotSearch9 = "Yellow Butterfly"
    val insectHotSearch10 = "Imperial Purple"
    /**
     * These ten mushroom names feed listMushroomHostSearch in numeric order.
     */
    val mushroomHotSearch1 = "Mushrooms"
    val mushroomHotSearch2 = "Bitter Bolete"
    val mushroomHotSearch3 = "Fairy Ring Mother Morel"
    val mushroomHotSearch4 = "Toxic Amanita"
    val mushroomHotSearch5 = "Cordyceps sinensis"
    val mushroomHotSearch6 = "Honey agaric"
    val mushroomHotSearch7 = "Shiitake"
    val mushroomHotSearch8 = "Mycena"
    val mushroomHotSearch9 = "Kiss of death"
    val mushroomHotSearch10 = "Ganoderma"
    /**
     * Each name becomes one compact JSON string. For example, "Lotus" becomes {"name":"Lotus"},
     * and Gson escapes any quotes or backslashes in a name. The list has 25 entries, one per plant
     * val.
     */
    val listHotSearch = listOf(
        hotSearch1,
        hotSearch2,
        hotSearch3,
        hotSearch4,
        hotSearch5,
        hotSearch6,
        hotSearch7,
        hotSearch8,
        hotSearch9,
        hotSearch10,
        hotSearch11,
        hotSearch12,
        hotSearch13,
        hotSearch14,
        hotSearch15,
        hotSearch16,
        hotSearch17,
        hotSearch18,
        hotSearch19,
        hotSearch20,
        hotSearch21,
        hotSearch22,
        hotSearch23,
        hotSearch24,
        hotSearch25
    ).map { JsonObject().apply { addProperty("name", it) }.toString() }
    /**
     * Same mapping as the plant list, giving ten entries.
     */
    val listInsectHostSearch = listOf(
        insectHotSearch1,
        insectHotSearch2,
        insectHotSearch3,
        insectHotSearch4,
        insectHotSearch5,
        insectHotSearch6,
        insectHotSearch7,
        insectHotSearch8,
        insectHotSearch9,
        insectHotSearch10
    ).map { JsonObject().apply { addProperty("name", it) }.toString() }
    /**
     * The trailing comma after mushroomHotSearch10 is allowed in Kotlin and adds no element, so
     * this list also has ten entries.
     */
    val listMushroomHostSearch = listOf(
        mushroomHotSearch1,
        mushroomHotSearch2,
        mushroomHotSearch3,
        mushroomHotSearch4,
        mushroomHotSearch5,
        mushroomHotSearch6,
        mushroomHotSearch7,
        mushroomHotSearch8,
        mushroomHotSearch9,
        mushroomHotSearch10,
    ).map { JsonObject().apply { addProperty("name", it) }.toString() }

}
