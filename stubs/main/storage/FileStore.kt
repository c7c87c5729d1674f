// Stand-in for Crashlytics' file store: rootDir is the folder its files (the cached settings among them) live in.
package storage

import java.io.File

class FileStore(@JvmField val rootDir: File)
