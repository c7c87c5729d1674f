// Stand-in for the obfuscated Realm helper name support.ObjectSupport (a renamed alias of c5.a).
package support

typealias ObjectSupport = c5.a
