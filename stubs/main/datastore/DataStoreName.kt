// Stand-in for the merged library's preferences DataStore delegate (androidx.datastore's
// preferencesDataStore(name), whose class is internal there): it holds only the file name that
// app/telvabex/ProviderLambda.kt reads.
package datastore

class DataStoreName(val name: String)
