// Stand-in for Firebase transport's Priority (readable package datatransport).
package datatransport

enum class Priority { DEFAULT, VERY_LOW, HIGHEST }
