// Stand-in for the Play in-app review component under its obfuscated name (see o9/b_2.kt): g provides the manager.
package eb

class c_2(@JvmField val g: da.c_2)
