// Stand-ins: kotlin.time's Duration and DurationUnit under the renamed names the merged client setup uses.
package duration

typealias DurationValue = kotlin.time.Duration
typealias TimeScale = kotlin.time.DurationUnit
