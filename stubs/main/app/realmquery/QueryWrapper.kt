// Stand-in for Realm Kotlin's internal query wrapper, as the R8-merged app/gallery/TaskDispatcher (kind 10)
// names it: the native query pointer that realm_query_find_all runs.
package app.realmquery

class QueryWrapper(val queryPointer: Any)
