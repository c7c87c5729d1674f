// Stand-ins for Realm Kotlin's internal realm handle, scope and write-transaction classes, as the R8-merged
// app/gallery/TaskDispatcher (kinds 7-9) names them: each holds what it is built from.
package app.realm

interface RealmHandle

interface RealmScope

class RealmScopeImpl(val scope: RealmScope)

class TransactionRegistry(val transactor: Any?)

class TransactionHolder(val registry: TransactionRegistry, val owner: Any?)

class RealmTransaction(val registry: TransactionRegistry, val transactor: Any?, val owner: Any?)
