// Stand-in for the obfuscated Realm helper name ads.AdRevenueReporter (a renamed alias of c5.a; no ad code).
package ads

typealias AdRevenueReporter = c5.a
