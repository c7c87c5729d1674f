// Stand-in for openai-kotlin's file upload and file source under their shared obfuscated name (FileUpload:
// c = purpose, d = file; FileSource: c = name, d = the okio Source), as the merged multipart builder
// (app/async2/DispatchLambda.kt kinds 3 and 5) reads them.
package b4

class g_2(@JvmField val c: Any?, @JvmField val d: Any?)
