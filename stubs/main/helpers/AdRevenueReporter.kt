// Stand-in for the obfuscated Realm helper name helpers.AdRevenueReporter (a renamed alias of c5.a; no ad code).
package helpers

typealias AdRevenueReporter = c5.a
