/*
 * Producer is a callable whose `kind` picks what it builds from `target`: a data file, a coroutine
 * context, a built packet, an iterator, a held value, or a list of class path roots. Each branch
 * casts `target` to the type that branch expects, so a mismatched pair throws ClassCastException.
 * For class path roots, directories come straight from the class loader, while each jar is opened
 * and its zip central directory is parsed into a ZipFileSystem.
 */
package app.async2

import androidx.lifecycle.c1_2
import androidx.lifecycle.p1_2
import classpath.PathFilter
import engine.ClientEngine
import handlers.ExceptionHandlerElement
import holders.ValueHolder
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.SupervisorJob
import okio.BufferedSource
import okio.Path.Companion.toPath
import okio.ZipFileSystem
import okio.buffer
import packets.PacketBuilder
import resources.ClasspathFileSystem
import resources.ZipEntryInfo
import shared.IoUtils
import wrappers.DelegateHolder
import zipdata.CentralDirectoryRecord
import zipformat.ZipFormat
import java.io.File
import java.io.IOException
import java.net.URI
import java.util.Collections

class Producer(@JvmField val target: Any?, @JvmField val kind: Int) : () -> Any? {

	/**
	 * Kind 0 records the provider's file path in a shared set and fails if it is already there.
	 * Every other kind that reaches here (kind 1) calls `target` for a File and insists on the
	 * preferences_pb extension.
	 */
	private fun resolveFile(): File {
		return when (kind) {
			0 -> {
				val file = (target as ResourceProvider<*>).reader()
				val path = file.absolutePath
				// The check and the add run under one lock, so two callers racing on the same path
				// cannot both pass the check.
				synchronized(ResourceProvider.activeFilesLock) {
					check(!ResourceProvider.activeFiles.contains(path)) {
						"There are multiple DataStores active for the same file: $file. You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled)."
					}
					ResourceProvider.activeFiles.add(path)
				}
				file
			}
			else -> {
				val file = (target as () -> Any?)() as File
				check(file.extension == "preferences_pb") {
					"File extension for file: $file does not match required extension for Preferences file: preferences_pb"
				}
				file
			}
		}
	}

	override fun invoke(): Any? {
		return when (kind) {
			0 -> resolveFile()
			1 -> resolveFile()
			2 -> c1_2.d(target as p1_2)
			3 -> DelegateHolder(target as Delegate)
			4 -> {
				val engine = target as ClientEngine
				// The coroutine context elements are joined with `+`, and the name is derived from
				// the engine, so an engine named "io" gives "io-context".
				SupervisorJob(null) + ExceptionHandlerElement(CoroutineExceptionHandler.Key) + engine.dispatcher +
					CoroutineName("${engine.name}-context")
			}
			5 -> (target as ValueHolder).value
			6 -> {
				val block = target as (PacketBuilder) -> Any?
				val builder = PacketBuilder()
				// The builder is closed only on failure, before rethrowing. On success the built
				// packet is returned and the builder is not closed here.
				try {
					block(builder)
					builder.build()
				} catch (e: Throwable) {
					builder.close()
					throw e
				}
			}
			7 -> {
				val bytes = target as ByteArray
				val builder = PacketBuilder()
				try {
					IoUtils.writeFully(builder, bytes)
					builder.build()
				} catch (e: Throwable) {
					builder.close()
					throw e
				}
			}
			8 -> (target as Array<*>).iterator()
			9 -> (target as Iterable<*>).iterator()
			else -> {
				val fileSystem = target as ClasspathFileSystem
				val classLoader = fileSystem.classLoader
				val systemFileSystem = fileSystem.systemFileSystem

				// directories on the class path
				val directoryRoots = Collections.list(classLoader.getResources("")).mapNotNull { url ->
					if (url.protocol != "file") {
						null
					} else {
						Pair(systemFileSystem, File(url.toURI()).toString().toPath(false))
					}
				}

				// jar files on the class path, found through their manifests
				val jarRoots = Collections.list(classLoader.getResources("META-INF/MANIFEST.MF")).mapNotNull { url ->
					val location = url.toString()
					// For "jar:file:/a/b.jar!/META-INF/MANIFEST.MF", the text between index 4 and
					// the last "!" is "file:/a/b.jar", which becomes the zip path.
					if (!location.startsWith("jar:file:")) return@mapNotNull null
					val separator = location.lastIndexOf("!")
					if (separator == -1) return@mapNotNull null
					val zipPath = File(URI.create(location.substring(4, separator))).toString().toPath(false)
					// `use` closes the file handle once the index is built, including when parsing
					// throws.
					val zipFileSystem = systemFileSystem.openReadOnly(zipPath).use { handle ->
						var scanOffset = handle.size() - 22
						if (scanOffset < 0L) {
							throw IOException("not a zip: size=${handle.size()}")
						}
						// The backward scan covers at most 65536 bytes below the start and never
						// goes below offset 0. For a 1000-byte file, it starts at 978 and stops at
						// 0.
						val stopOffset = maxOf(scanOffset - 65536L, 0L)

						// scan backwards for the end of central directory record
						lateinit var source: BufferedSource
						var diskNumber = 0
						var centralDirectoryDisk = 0
						var entryCount = 0L
						var totalEntryCount = 0L
						// Each step opens a fresh source at the current offset and reads a
						// little-endian int. On a match, the source stays open for the fields that
						// follow; otherwise it is closed and the offset moves back one byte.
						while (true) {
							source = handle.source(scanOffset).buffer()
							try {
								if (source.readIntLe() == 101010256) {
									// Masking with 0xffff reads the short as unsigned, so a stored
									// -1 becomes 65535.
									diskNumber = source.readShortLe().toInt() and 0xffff
									centralDirectoryDisk = source.readShortLe().toInt() and 0xffff
									entryCount = (source.readShortLe().toInt() and 0xffff).toLong()
									totalEntryCount = (source.readShortLe().toInt() and 0xffff).toLong()
									break
								}
							} catch (e: Throwable) {
								source.close()
								throw e
							}
							source.close()
							scanOffset -= 1L
							if (scanOffset < stopOffset) {
								throw IOException("not a zip: end of central directory signature not found")
							}
						}

						var record = try {
							if (entryCount != totalEntryCount || diskNumber != 0 || centralDirectoryDisk != 0) {
								throw IOException("unsupported zip: spanned")
							}
							// After skipping 4 bytes, the offset is read as an unsigned 32-bit
							// value, and the comment bytes are consumed so the source ends past
							// the record.
							source.skip(4L)
							val centralDirectoryOffset = source.readIntLe().toLong() and 0xffffffffL
							val commentByteCount = source.readShortLe().toInt() and 0xffff
							val result = CentralDirectoryRecord(entryCount, centralDirectoryOffset, commentByteCount)
							source.readUtf8(commentByteCount.toLong())
							result
						} catch (e: Throwable) {
							source.close()
							throw e
						}
						source.close()

						// a zip64 locator, if present, replaces the record
						val locatorOffset = scanOffset - 20
						// The locator is looked for 20 bytes before the record, and only when that
						// offset is positive.
						if (locatorOffset > 0L) {
							handle.source(locatorOffset).buffer().use { locator ->
								if (locator.readIntLe() == 117853008) {
									val zip64RecordDisk = locator.readIntLe()
									val zip64RecordOffset = locator.readLongLe()
									if (locator.readIntLe() != 1 || zip64RecordDisk != 0) {
										throw IOException("unsupported zip: spanned")
									}
									handle.source(zip64RecordOffset).buffer().use { zip64 ->
										val signature = zip64.readIntLe()
										if (signature != 101075792) {
											throw IOException(
												"bad zip: expected " + ZipFormat.hex(101075792) + " but was " + ZipFormat.hex(signature)
											)
										}
										zip64.skip(12L)
										val zip64DiskNumber = zip64.readIntLe()
										val zip64CentralDirectoryDisk = zip64.readIntLe()
										val zip64EntryCount = zip64.readLongLe()
										if (zip64EntryCount != zip64.readLongLe() || zip64DiskNumber != 0 || zip64CentralDirectoryDisk != 0) {
											throw IOException("unsupported zip: spanned")
										}
										zip64.skip(8L)
										val zip64CentralDirectoryOffset = zip64.readLongLe()
										// The 64-bit count and offset replace the earlier values,
										// but the comment length is kept from the first record.
										record = CentralDirectoryRecord(zip64EntryCount, zip64CentralDirectoryOffset, record.commentByteCount)
									}
								}
							}
						}

						val entries = ArrayList<ZipEntryInfo>()
						handle.source(record.centralDirectoryOffset).buffer().use { entrySource ->
							var index = 0L
							val count = record.entryCount
							// Exactly `entryCount` entries are read in sequence. Any entry whose
							// local offset is not below the central directory offset aborts the
							// whole jar.
							while (index < count) {
								val entry = ZipFormat.readEntry(entrySource)
								if (entry.offset >= record.centralDirectoryOffset) {
									throw IOException("bad zip: local file header offset >= central directory offset")
								}
								// Entries that PathFilter rejects are still read, so the stream
								// keeps its place, but they are left out of the index.
								if (PathFilter.keepPath(entry.canonicalPath)) {
									entries.add(entry)
								}
								index += 1L
							}
						}
						ZipFileSystem(zipPath, systemFileSystem, ZipFormat.buildIndex(entries))
					}
					// Every jar is mounted at ClasspathFileSystem.ROOT, whereas directories keep
					// their own absolute paths.
					Pair(zipFileSystem, ClasspathFileSystem.ROOT)
				}
				jarRoots + directoryRoots
			}
		}
	}
}
