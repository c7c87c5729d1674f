// Stand-ins for the obfuscated Realm names of package objects (renamed aliases of of.f2_2, of.w0_2, of.o2_2).
package objects

typealias ManagedObject = of.f2_2
typealias RealmTypedValue = of.w0_2
typealias ObjectCopier = of.o2_2
