// Stand-ins for okio's Buffer and Path under the renamed package: the real classes.
package io

typealias Buffer = okio.Buffer
typealias Path = okio.Path
