// Stand-in: ComparatorAdapter's RankedItem is the ranked element of app.rank (the same library element).
package app.util2

typealias RankedItem = app.rank.RankedItem
