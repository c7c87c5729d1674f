// Stand-in for a marker interface of a merged library class that proto/EnumLookup.kt implements (R8 merged
// several classes into it); it declares no member.
package common

interface Marker
